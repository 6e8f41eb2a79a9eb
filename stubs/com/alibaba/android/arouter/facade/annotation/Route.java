// Stand-in for ARouter's @Route: the served arouter-api finds routes by scanning the APK's dex
// files, which the JVM host lacks, so routes are found at runtime through this annotation instead.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Route {
    String path();
}
