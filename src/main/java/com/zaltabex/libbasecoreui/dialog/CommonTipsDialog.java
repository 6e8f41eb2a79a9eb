/*
 * Builds a tip dialog with no title from R.layout.dialog_common_tips and sets its text. Callers
 * then attach click handlers to the two buttons.
 */
package com.zaltabex.libbasecoreui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/**
 * A tip with 取消 / 确定; each button does what its listener says.
 */
public class CommonTipsDialog extends Dialog {

    public CommonTipsDialog(Activity activity, String tip) {
        super(activity);
        // requestWindowFeature has to run before setContentView; the window throws if it comes
        // after.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common_tips);
        ((TextView) findViewById(R.id.tvTip)).setText(tip);
    }

    public void setCancelListener(View.OnClickListener listener) {
        // Neither button closes the dialog by itself, so the listener has to call dismiss, as
        // BaseActivity.checkAppUpdate does.
        findViewById(R.id.tvCancel).setOnClickListener(listener);
    }

    public void setConfirmListener(View.OnClickListener listener) {
        findViewById(R.id.tvConfirm).setOnClickListener(listener);
    }
}
