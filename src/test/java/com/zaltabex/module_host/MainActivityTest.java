/*
 * Tests the host screen MainActivity. It covers a ViewPager of four fragments linked to a tab bar,
 * and the mine tab that follows the pay switch and the login state. It also covers cache clearing
 * behind a confirm dialog, and the phone-state permission request limited by a time stored in
 * MMKV. TestSupport helpers start the activity, pick tabs, log in, switch pay off and advance the
 * main looper, and assertStarted reads the next intent recorded on the application.
 */
package com.zaltabex.module_host;

import static com.zaltabex.TestSupport.idle;
import static com.zaltabex.TestSupport.idleFor;
import static com.zaltabex.TestSupport.latestToast;
import static com.zaltabex.TestSupport.login;
import static com.zaltabex.TestSupport.payOff;
import static com.zaltabex.TestSupport.showTab;
import static com.zaltabex.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.module_home.fragment.HomePageFragment;
import com.zaltabex.module_home.fragment.MoodFragment;
import com.zaltabex.module_home.fragment.VoiceFragment;
import com.zaltabex.module_host.fragment.NotUserModuleMineFragment;
import com.zaltabex.module_host.utils.PermissionTimeUtil;
import com.zaltabex.module_user.UserModuleStandIn;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fourPagesUnderTheTabBarSwitchBothWays() {
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            ViewPager pager = activity.findViewById(R.id.viewPager);
            ViewGroup tabbar = activity.findViewById(R.id.tabbar);
            // Page fragments and tab labels in the order the pager and the tab bar must share.
            Class<?>[] pages = {HomePageFragment.class, MoodFragment.class, VoiceFragment.class, NotUserModuleMineFragment.class};
            String[] titles = {"首页", "心情", "物语", "我的"};
            assertEquals(4, pager.getAdapter().getCount());
            for (int i = 0; i < 4; i++) {
                assertTrue(pages[i].isInstance(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
                assertEquals(titles[i], ((TextView) tabbar.getChildAt(i)).getText().toString());
            }
            // The window is expected to draw under a transparent status bar.
            assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());

            // The link works both ways: a tab click moves the pager, and moving the pager selects
            // the tab.
            tabbar.getChildAt(2).performClick();
            idle();
            assertEquals(2, pager.getCurrentItem());

            pager.setCurrentItem(3);
            idle();
            TextView mine = (TextView) tabbar.getChildAt(3);
            assertTrue(mine.isSelected());
            // Index 1 of getCompoundDrawables is the top drawable; the selected tab shows its sel
            // icon, while tab 2 shows nor.
            assertEquals(R.mipmap.icon_mine_sel, shadowOf(mine.getCompoundDrawables()[1]).getCreatedFromResId());
            assertEquals(R.mipmap.icon_thestory_nor,
                    shadowOf(((TextView) tabbar.getChildAt(2)).getCompoundDrawables()[1]).getCreatedFromResId());
        }
    }

    @Test
    public void mineTabFollowsPaySwitchAndLoginState() {
        try (ActivityController<MainActivity> controller = startMain()) {
            View mine = showTab(controller.get(), 3, NotUserModuleMineFragment.class).requireView();
            TextView userName = mine.findViewById(R.id.tvUserName);
            // Logged out with pay on, the VIP row shows, the name row reads the login prompt and
            // the header uses the VIP background.
            assertEquals(View.VISIBLE, mine.findViewById(R.id.stVipContainer).getVisibility());
            assertEquals("登录/注册", userName.getText().toString());
            assertEquals(R.drawable.shape_main_page_bg_vip, shadowOf(mine.findViewById(R.id.constraintLayout).getBackground()).getCreatedFromResId());
            mine.findViewById(R.id.userInfoContainer).performClick();
            assertStarted(UserModuleStandIn.Login.class);
            mine.findViewById(R.id.stVipContainer).performClick();
            assertStarted(UserModuleStandIn.OpenVip.class);

            // login(false) logs in without VIP, and the tab is expected to update once the
            // LOGIN_SUCCESS event is posted on the default EventBus.
            login(false);
            EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
            assertEquals("用户中心", userName.getText().toString());
            mine.findViewById(R.id.userInfoContainer).performClick();
            assertStarted(UserModuleStandIn.Info.class);

            // With pay off, the checks run after a pause and resume of the activity; both rows are
            // then gone and the header uses the plain background.
            payOff();
            controller.pause().resume();
            assertEquals(View.GONE, mine.findViewById(R.id.stVipContainer).getVisibility());
            assertEquals(View.GONE, mine.findViewById(R.id.userInfoContainer).getVisibility());
            assertEquals(R.drawable.shape_main_page_bg, shadowOf(mine.findViewById(R.id.constraintLayout).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void clearCacheAsksFirstThenEmptiesTheCacheDirs() throws Exception {
        try (ActivityController<MainActivity> controller = startMain()) {
            MainActivity activity = controller.get();
            // One file sits in a subfolder of the internal cache and one directly in the external
            // cache, so the test can check that folders are removed as well as files.
            File cached = new File(activity.getCacheDir(), "a/b.tmp");
            File externalCached = new File(activity.getExternalCacheDir(), "c.tmp");
            assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile() && externalCached.createNewFile());
            View row = showTab(activity, 3, NotUserModuleMineFragment.class).requireView().findViewById(R.id.stCacheclear);

            row.performClick();
            Dialog tips = ShadowDialog.getLatestDialog();
            assertTrue(tips instanceof CommonTipsDialog && tips.isShowing());
            // Cancel closes the tips dialog and deletes nothing.
            tips.findViewById(com.zaltabex.libbasecoreui.R.id.tvCancel).performClick();
            assertFalse(tips.isShowing());
            assertTrue(cached.exists());

            row.performClick();
            ShadowDialog.getLatestDialog().findViewById(com.zaltabex.libbasecoreui.R.id.tvConfirm).performClick();
            // Confirm replaces the tips dialog with a separate loading dialog. The deletion is
            // checked before any idling, so it must happen during the click, and the cache
            // directory itself must remain.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertNotSame(tips, loading);
            assertTrue(loading.isShowing());
            assertFalse(cached.exists() || externalCached.exists() || new File(activity.getCacheDir(), "a").exists());
            assertTrue(activity.getCacheDir().exists());
            // By the time 1500 ms of looper time have passed, the loading dialog must be closed
            // and the success toast shown.
            idleFor(1500);
            assertFalse(loading.isShowing());
            assertEquals("缓存已成功清理", latestToast());
        }
    }

    @Test
    public void phoneStatePermissionIsAskedAtMostOnceIn48Hours() {
        try (ActivityController<MainActivity> controller = startMain()) {
            // A first start asks for READ_PHONE_STATE, and after it the check reports false and a
            // second start asks for nothing.
            assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        }
        assertFalse(PermissionTimeUtil.checkIsShowApplyPermission());
        try (ActivityController<MainActivity> controller = startMain()) {
            assertNull(shadowOf(controller.get()).getLastRequestedPermission());
        }
        // Backdating the stored apply time by 49 hours (176,400,000 ms) moves it past the 48-hour
        // window, so the check turns true again.
        MMKV.defaultMMKV().encode(KVConstants.KEY_PERMISSION_APPLY_TIME, System.currentTimeMillis() - 49 * 3600_000L);
        assertTrue(PermissionTimeUtil.checkIsShowApplyPermission());
    }

    /**
     * Compares the class of the next activity intent recorded on the application with the given
     * screen.
     */
    private static void assertStarted(Class<?> screen) {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals(screen.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
    }
}
