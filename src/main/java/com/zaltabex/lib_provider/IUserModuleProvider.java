package com.zaltabex.lib_provider;

/**
 * What the user module offers to the other modules, registered with ARouter at PATH.
 */
public interface IUserModuleProvider {
    String PATH = "/usermodule/route/USER_MODULE_PROVIDER";

    //根据保存的token刷新用户信息
    void updateUserInfoByToken();
}
