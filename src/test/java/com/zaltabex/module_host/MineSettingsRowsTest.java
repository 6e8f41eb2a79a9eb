/*
 * Each test starts MainActivity, shows NotUserModuleMineFragment at tab index 3, clicks one
 * settings row and takes the intent that row started. That intent goes to open, which checks its
 * target class and builds that activity from it, so the checks run on the screen the row reaches.
 * The test then reads that screen's views or the next intent it starts: permission states and the
 * app-details settings page, feedback checks and a mailto message, the app name and version, and
 * the service contact text. Granted permissions and the feedback type stored in MMKV are state
 * shared between the row, the screen and the test.
 */
package com.zaltabex.module_host;

import static com.zaltabex.TestSupport.latestToast;
import static com.zaltabex.TestSupport.showTab;
import static com.zaltabex.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.AboutUsActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.ui.PrivacySettingActivity;
import com.zaltabex.module_host.fragment.NotUserModuleMineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineSettingsRowsTest {

    /** Taps the row on the mine tab and hands back the intent it started (from the activity or the app). */
    private static Intent tapRow(int rowId, boolean fromApp) {
        // The controller is closed when the block ends, so only the recorded intent is carried out
        // to the caller.
        try (ActivityController<MainActivity> main = startMain()) {
            showTab(main.get(), 3, NotUserModuleMineFragment.class);
            main.get().findViewById(rowId).performClick();
            // A start made through the application context is recorded on the application's
            // shadow, not the activity's, so fromApp picks the queue the row's start lands in;
            // only the privacy test passes true.
            Intent started = fromApp ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                    : shadowOf(main.get()).getNextStartedActivity();
            // Failing here marks a row that started nothing, before open would fail on a null
            // intent.
            org.junit.Assert.assertNotNull(started);
            return started;
        }
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // Checking the target class first makes a row that opens the wrong screen fail with both
        // class names; setup() then takes the built activity through create, start and resume, so
        // its views are filled.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView; any other type gives a ClassCastException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void privacyRowShowsPermissionStatesAndOpensAppSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen is built, so its first render shows audio on, while phone
        // state, not granted yet, shows off.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = tapRow(com.zaltabex.module_host.R.id.stPrivacySetting, true);
        try (ActivityController<PrivacySettingActivity> c = open(PrivacySettingActivity.class, intent)) {
            PrivacySettingActivity a = c.get();
            assertEquals("已开启", text(a, R.id.tvRecordAudio));
            assertEquals("未开启", text(a, R.id.tvPhoneState));
            // Granting after creation and then pausing and resuming checks that the screen reads
            // the permission states again on resume, not only on create.
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            c.pause().resume();
            assertEquals("已开启", text(a, R.id.tvPhoneState));
            // Clicking the phone-state row must open this app's details page in system settings,
            // named by a package: URI.
            a.findViewById(R.id.llPhoneState).performClick();
            Intent settings = shadowOf(a).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:com.zaltabex.module_host", settings.getDataString());
        }
    }

    @Test
    public void feedbackRowOpensTheScreenOfTheTypeAndMailsTheText() {
        try (ActivityController<OneFeedbackActivity> c =
                     open(OneFeedbackActivity.class, tapRow(com.zaltabex.module_host.R.id.stFeedback, false))) {
            OneFeedbackActivity a = c.get();
            // No feedback type has been stored yet in this test, and that case opens the One
            // screen, which hides the contact field.
            assertEquals(View.GONE, a.findViewById(R.id.etContact).getVisibility());
            // Submitting with empty content must keep the screen open and only show a toast.
            a.findViewById(R.id.btnSubmit).performClick();
            assertFalse(a.isFinishing());
            assertEquals("请输入反馈内容", latestToast());
            ((TextView) a.findViewById(R.id.etContent)).setText(" 很好用 ");
            // The content has spaces at both ends, and the mail text below must hold it trimmed,
            // so 很好用 is sent.
            a.findViewById(R.id.btnSubmit).performClick();
            Intent mail = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("mailto", mail.getData().getScheme());
            assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
            // A successful send starts the mail app and finishes the screen.
            assertTrue(a.isFinishing());
        }
        // Storing type 2 before the second tap makes the same row open TwoFeedbackActivity
        // instead; the value stays in the MMKV store for the rest of this test.
        MMKV.defaultMMKV().encode(KVConstants.KEY_FEEDBACK_TYPE, 2);
        try (ActivityController<TwoFeedbackActivity> c =
                     open(TwoFeedbackActivity.class, tapRow(com.zaltabex.module_host.R.id.stFeedback, false))) {
            TwoFeedbackActivity a = c.get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.etContact).getVisibility());
            ((TextView) a.findViewById(R.id.etContent)).setText("建议");
            ((TextView) a.findViewById(R.id.etContact)).setText("13800000000");
            a.findViewById(R.id.btnSubmit).performClick();
            String sent = shadowOf(a).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
            // The sent text is the failure message, so a failure shows it; the content must lead
            // and the contact must appear somewhere in it, in whatever form the screen joins them.
            assertTrue(sent, sent.startsWith("建议") && sent.contains("13800000000"));
        }
    }

    @Test
    public void aboutUsRowShowsAppNameAndVersion() {
        try (ActivityController<AboutUsActivity> c =
                     open(AboutUsActivity.class, tapRow(com.zaltabex.module_host.R.id.stAboutUs, false))) {
            assertEquals("宠物翻译", text(c.get(), R.id.tvAppName));
            // Using contains, not equals, lets the version label carry other text around 1.0.0.
            assertTrue(text(c.get(), R.id.tvVersion).contains("1.0.0"));
        }
    }

    @Test
    public void customerServiceRowShowsAddressAndHours() {
        try (ActivityController<CustomerServiceActivity> c = open(CustomerServiceActivity.class,
                tapRow(com.zaltabex.module_host.R.id.stContactServer, false))) {
            String info = text(c.get(), R.id.tvServiceInfo);
            // Both parts are looked for with contains, and the whole text is the failure message.
            assertTrue(info, info.contains("service@zaltabex.example") && info.contains("工作日 9:00-18:00"));
        }
    }
}
