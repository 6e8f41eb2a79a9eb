package com.zaltabex.libbasecoreui.baseswitch;

import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Switch values kept in MMKV by whoever fetches the switch config. Nothing stored: pay on, ads
 * off, feedback type 1.
 */
public class SwitchKeyUtils {

    public static boolean getAdStatus() {
        return MmkvUtils.getBoolean(KVConstants.KEY_AD_STATUS, false);
    }

    public static boolean getPayStatus() {
        return MmkvUtils.getBoolean(KVConstants.KEY_PAY_STATUS, true);
    }

    public static int getFeedbackType() {
        return MmkvUtils.getInt(KVConstants.KEY_FEEDBACK_TYPE, 1);
    }
}
