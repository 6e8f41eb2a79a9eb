package com.zaltabex.module_home.utils;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class ScreenUtil {

    /**
     * Converts dp to px for the context's display density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
