// Stand-in for ARouter's Postcard: carries a route path; ARouter (also a stand-in) does the navigation.
package com.alibaba.android.arouter.facade;

import com.alibaba.android.arouter.launcher.ARouter;

public class Postcard {

    private final String path;

    public Postcard(String path) {
        this.path = path;
    }

    public Object navigation() {
        return ARouter.getInstance().navigate(path);
    }
}
