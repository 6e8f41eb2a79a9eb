package com.zaltabex.libbasecoreui.mvp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;

import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.widget.MyActionBar;

public class BaseActivity extends AppCompatActivity {

    /**
     * A layout with a MyActionBar (id myActionBar): it shows the title and its back icon finishes.
     */
    protected void setContentView(int layoutResID, String title) {
        setContentView(layoutResID);
        MyActionBar myActionBar = findViewById(R.id.myActionBar);
        myActionBar.setTitle(title);
        myActionBar.setLeftIconClick(data -> finish());
    }

    /**
     * Offers the store page when the switch settings hold a newer version code than the installed
     * one; nothing stored means nothing to do.
     */
    public void checkAppUpdate() {
        long versionCode;
        try {
            versionCode = PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (MmkvUtils.getInt(KVConstants.KEY_NEWEST_VERSION_CODE, 0) <= versionCode) {
            return;
        }
        CommonTipsDialog dialog = new CommonTipsDialog(this, "发现新版本，是否立即更新？");
        dialog.setCancelListener(v -> dialog.dismiss());
        dialog.setConfirmListener(v -> {
            dialog.dismiss();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException ignored) {
            }
        });
        dialog.show();
    }
}
