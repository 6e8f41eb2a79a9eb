/*
 * Fills the about page from the package's own metadata: icon and label from ApplicationInfo, and
 * version name from PackageInfo. BaseActivity.setContentView(layout, title) puts a titled action
 * bar above them.
 */
package com.zaltabex.libbasecoreui.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Shows the app's icon, name and version name.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us, getString(R.string.title_about_us));

        PackageManager pm = getPackageManager();
        ApplicationInfo appInfo = getApplicationInfo();
        ImageView ivIcon = findViewById(R.id.ivIcon);
        // loadIcon and loadLabel resolve through the PackageManager, so they show the manifest's
        // icon and label.
        ivIcon.setImageDrawable(appInfo.loadIcon(pm));
        TextView tvAppName = findViewById(R.id.tvAppName);
        tvAppName.setText(appInfo.loadLabel(pm));
        TextView tvVersion = findViewById(R.id.tvVersion);
        try {
            // Flags of 0 request the basic PackageInfo, which already includes versionName.
            tvVersion.setText("版本号：" + pm.getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed; the version line just stays empty.
        }
    }
}
