/*
 * Collects feedback and hands it to a mail app through an ACTION_SENDTO intent. onCreate asks
 * showContact whether the contact box appears; TwoFeedbackActivity overrides showContact. submit
 * checks the content, appends any contact, starts the mail intent and then finishes.
 */
package com.zaltabex.libbasecoreui.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;

/**
 * Feedback type 1: a content box only; submitting hands the text to a mail app addressed to
 * customer service.
 */
public class OneFeedbackActivity extends BaseActivity {

    private EditText etContent;
    private EditText etContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback, getString(R.string.title_feedback));
        etContent = findViewById(R.id.etContent);
        etContact = findViewById(R.id.etContact);
        // Both boxes are inflated in every case. A hidden contact box stays empty, so submit
        // appends nothing for it.
        etContact.setVisibility(showContact() ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    /**
     * Whether the contact box is shown; type 1 has none.
     */
    protected boolean showContact() {
        return false;
    }

    private void submit() {
        // The text is trimmed, so input of only spaces counts as empty and is refused with a
        // toast.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        String text = content;
        String contact = etContact.getText().toString().trim();
        if (!TextUtils.isEmpty(contact)) {
            // For example, content "app crashes" and contact "123" give two lines: the content,
            // then 联系方式：123.
            text += "\n联系方式：" + contact;
        }
        // A mailto URI with ACTION_SENDTO limits the handlers to mail apps. The address comes from
        // R.string.service_email.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + getString(R.string.service_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // startActivity throws when no mail app is installed; the toast reports this instead of
        // crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到邮件应用");
        }
        // Closes either way; the typed text is not kept.
        finish();
    }
}
