package com.zaltabex.libbasecoreui.feedback;

/**
 * Feedback type 2: like type 1 plus an optional contact box.
 */
public class TwoFeedbackActivity extends OneFeedbackActivity {

    @Override
    protected boolean showContact() {
        return true;
    }
}
