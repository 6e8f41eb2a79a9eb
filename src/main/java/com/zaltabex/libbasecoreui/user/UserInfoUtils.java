package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Reads the signed-in user kept in MMKV; only the sign-in and billing side writes it.
 */
public class UserInfoUtils {
    private static final UserInfoUtils instance = new UserInfoUtils();

    public static UserInfoUtils getInstance() {
        return instance;
    }

    //保存了登录token即为已登录
    public boolean isLogin() {
        return !TextUtils.isEmpty(MmkvUtils.getString(KVConstants.KEY_USER_TOKEN));
    }

    public boolean isVip() {
        return isLogin() && MmkvUtils.getBoolean(KVConstants.KEY_USER_VIP, false);
    }
}
