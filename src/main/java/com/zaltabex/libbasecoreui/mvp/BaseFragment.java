/*
 * Gives fragments one reusable loading dialog that can't be cancelled, created on the first show.
 */
package com.zaltabex.libbasecoreui.mvp;

import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    private Dialog loadingDialog;

    public void showLoadingDialog() {
        // The dialog is built once and kept, so later shows reuse it. requireContext throws if the
        // fragment is detached.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(requireContext());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(new ProgressBar(requireContext()));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog has been shown yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
