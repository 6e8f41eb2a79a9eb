package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Hands out the providers of the other modules, looked up through ARouter.
 */
public class ProviderManager {
    private static final ProviderManager instance = new ProviderManager();

    public static ProviderManager getInstance() {
        return instance;
    }

    /**
     * Null when no user module is in the build.
     */
    public IUserModuleProvider getUserModuleProvider() {
        return (IUserModuleProvider) ARouter.getInstance().build(IUserModuleProvider.PATH).navigation();
    }
}
