/*
 * Starts an activity of the given class from an activity, with no extras or flags.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.content.Intent;

public class JumpActivityUtils {

    public static void goNormalActivity(Activity activity, Class<?> clazz) {
        activity.startActivity(new Intent(activity, clazz));
    }
}
