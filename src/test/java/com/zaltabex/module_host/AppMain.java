package com.zaltabex.module_host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app in its host:
 * mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.zaltabex.module_host.AppMain
 */
public final class AppMain {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric's sandbox main thread is not a daemon thread: end the JVM here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
