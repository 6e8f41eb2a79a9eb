/*
 * Checks the update prompt that depends on the newest version code stored in MMKV. A stored 1
 * leaves the main screen without any dialog. A stored 2 makes startup show a CommonTipsDialog, and
 * tapping its confirm button closes it and starts a view intent aimed at the store page of the
 * host package.
 */
package com.zaltabex.libbasecoreui;

import static com.zaltabex.TestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.tencent.mmkv.MMKV;
import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.module_host.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void updateDialogOnlyForNewerStoredVersionAndConfirmOpensStore() {
        try (ActivityController<MainActivity> c = startMain()) {
            // No dialog is shown at start before a version is stored, and the explicit check after
            // storing 1 must also show none.
            assertNull(ShadowDialog.getLatestDialog());
            MMKV.defaultMMKV().encode(KVConstants.KEY_NEWEST_VERSION_CODE, 1);
            c.get().checkAppUpdate();
            assertNull(ShadowDialog.getLatestDialog());
        }
        // This is written between the two activities so it is in place before the next start,
        // because the dialog below is expected from startup alone, with no call to checkAppUpdate.
        MMKV.defaultMMKV().encode(KVConstants.KEY_NEWEST_VERSION_CODE, 2);
        try (ActivityController<MainActivity> c = startMain()) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof CommonTipsDialog && dialog.isShowing());
            dialog.findViewById(R.id.tvConfirm).performClick();
            assertFalse(dialog.isShowing());
            Intent store = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.zaltabex.module_host", store.getDataString());
        }
    }
}
