package com.zaltabex.libbasecoreui.baseswitch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * The paid-feature gate.
 */
public class PublicFunction {

    /**
     * True when the pay switch is off or the user is VIP. Otherwise false, and with toVip the
     * open-VIP page is opened.
     */
    public static boolean checkCanUsedByPosition(int position, boolean toVip) {
        if (!SwitchKeyUtils.getPayStatus() || UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (toVip) {
            ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
        }
        return false;
    }
}
