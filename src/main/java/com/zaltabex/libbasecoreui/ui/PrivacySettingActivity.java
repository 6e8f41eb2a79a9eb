package com.zaltabex.libbasecoreui.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Lists the permissions the app asks for with their current state; a tap on a row opens the
 * app's page in the system settings.
 */
@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
public class PrivacySettingActivity extends BaseActivity {

    // Same index in all three arrays: permission, its row, its status text.
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
    private static final int[] ROW_IDS = {R.id.llRecordAudio, R.id.llPhoneState};
    private static final int[] STATUS_IDS = {R.id.tvRecordAudio, R.id.tvPhoneState};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting, getString(R.string.title_privacy_setting));
        for (int rowId : ROW_IDS) {
            findViewById(rowId).setOnClickListener(v -> openAppSettings());
        }
    }

    /**
     * Refreshed on every resume, so a change made in the system settings shows on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            boolean granted = ContextCompat.checkSelfPermission(this, PERMISSIONS[i])
                    == PackageManager.PERMISSION_GRANTED;
            TextView tvStatus = findViewById(STATUS_IDS[i]);
            tvStatus.setText(granted ? R.string.permission_granted : R.string.permission_denied);
        }
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
