/*
 * Key strings for MMKV entries. The readers in SwitchKeyUtils, UserInfoUtils, BaseActivity and
 * PermissionTimeUtil each pass their own default for when a key is absent.
 */
package com.zaltabex.lib_data.constants;

/**
 * Keys of the values kept in MMKV.
 */
public class KVConstants {
    //收藏的宠物文章
    public static final String KEY_COLLECT_PET_ARTICLE = "key_collect_pet_article";
    //开关配置，由获取配置的一方写入
    public static final String KEY_PAY_STATUS = "key_pay_status";
    public static final String KEY_AD_STATUS = "key_ad_status";
    public static final String KEY_FEEDBACK_TYPE = "key_feedback_type";
    /**
     * BaseActivity.checkAppUpdate compares this with the installed version code. An absent value
     * reads as 0, so no update prompt appears.
     */
    public static final String KEY_NEWEST_VERSION_CODE = "key_newest_version_code";
    //用户信息，由登录与支付一方写入
    public static final String KEY_USER_TOKEN = "key_user_token";
    public static final String KEY_USER_VIP = "key_user_vip";
    //上次申请权限的时间
    public static final String KEY_PERMISSION_APPLY_TIME = "key_permission_apply_time";
}
