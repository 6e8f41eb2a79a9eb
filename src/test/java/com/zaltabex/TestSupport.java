package com.zaltabex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_host.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * What the tests share: the app started as its manifest starts it, the gate set by the test's own
 * call, the host's media decoder, touches and toasts.
 */
public final class TestSupport {

    /** MainActivity through the manifest's Application, with the host's media decoder. */
    public static ActivityController<MainActivity> startMain() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Taps tab item index of the tab bar and hands back the page's fragment of that class. */
    public static <T extends Fragment> T showTab(MainActivity activity, int index, Class<T> page) {
        ViewGroup tabbar = activity.findViewById(R.id.tabbar);
        tabbar.getChildAt(index).performClick();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return page.cast(fragment);
            }
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The test's own call: pay switch off, so the usage checks pass. */
    public static void payOff() {
        MMKV.defaultMMKV().encode(KVConstants.KEY_PAY_STATUS, false);
    }

    /** The test's own call: a signed-in user, VIP or not. */
    public static void login(boolean vip) {
        MMKV.defaultMMKV().encode(KVConstants.KEY_USER_TOKEN, "token");
        MMKV.defaultMMKV().encode(KVConstants.KEY_USER_VIP, vip);
    }

    /** Presses the view and lets go after heldMs. */
    public static void hold(View view, long heldMs) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + heldMs, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Text of the latest toast (utilcode shows it in a custom view), or null. */
    public static String latestToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
