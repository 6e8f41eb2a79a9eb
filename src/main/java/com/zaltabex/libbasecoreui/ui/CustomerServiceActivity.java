/*
 * Shows one text line built from the service_info format string, filled with the mail address and
 * the service-hours resources.
 */
package com.zaltabex.libbasecoreui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Shows the customer service mail address and service hours.
 */
public class CustomerServiceActivity extends BaseActivity {

    /**
     * Launch helper. It needs an Activity because the intent carries no NEW_TASK flag.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CustomerServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service, getString(R.string.title_customer_service));
        TextView tvServiceInfo = findViewById(R.id.tvServiceInfo);
        // service_info must hold two format placeholders, filled with the email first and the
        // hours second.
        tvServiceInfo.setText(getString(R.string.service_info,
                getString(R.string.service_email), getString(R.string.service_hours)));
    }
}
