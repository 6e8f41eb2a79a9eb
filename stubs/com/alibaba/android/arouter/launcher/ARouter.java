// Stand-in for ARouter: the served arouter-api finds its routes by scanning the APK's dex files,
// which the JVM host lacks; this one finds @Route classes through the class loader instead.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {

    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static Application app;

    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<Class<?>, Object> providers = new HashMap<>();

    private ARouter() {
    }

    public static ARouter getInstance() {
        // Returns the one instance even before init() has run, in this stub, unlike ARouter, which
        // throws when getInstance() is called before init().
        return INSTANCE;
    }

    public static void init(Application application) {
        app = application;
        String[] parts = application.getPackageName().split("\\.");
        String root = parts.length >= 2 ? parts[0] + "." + parts[1] : parts[0];
        ClassLoader loader = application.getClassLoader();
        try {
            Enumeration<URL> urls = loader.getResources(root.replace('.', '/'));
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    scanDir(new File(URLDecoder.decode(url.getFile(), "UTF-8")), root, loader);
                } else if ("jar".equals(url.getProtocol())) {
                    scanJar(((JarURLConnection) url.openConnection()).getJarFile(), root, loader);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "route scan failed", e);
        }
    }

    private static void scanDir(File dir, String pkg, ClassLoader loader) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                scanDir(f, pkg + "." + f.getName(), loader);
            } else if (f.getName().endsWith(".class")) {
                String name = f.getName();
                register(pkg + "." + name.substring(0, name.length() - 6), loader);
            }
        }
    }

    private static void scanJar(JarFile jar, String root, ClassLoader loader) {
        String prefix = root.replace('.', '/') + "/";
        Enumeration<JarEntry> entries = jar.entries();
        while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            if (name.startsWith(prefix) && name.endsWith(".class")) {
                register(name.substring(0, name.length() - 6).replace('/', '.'), loader);
            }
        }
    }

    private static void register(String className, ClassLoader loader) {
        try {
            Class<?> clazz = Class.forName(className, false, loader);
            Route route = clazz.getAnnotation(Route.class);
            if (route != null) {
                INSTANCE.routes.put(route.path(), clazz);
            }
        } catch (Throwable ignored) {
            // not loadable on this host: skip it
        }
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Called by Postcard.navigation(). */
    public synchronized Object navigate(String path) {
        Class<?> clazz = routes.get(path);
        if (clazz == null) {
            Log.w(TAG, "no route for " + path);
            return null;
        }
        try {
            if (androidx.fragment.app.Fragment.class.isAssignableFrom(clazz)) {
                return clazz.getDeclaredConstructor().newInstance();
            }
            if (Activity.class.isAssignableFrom(clazz)) {
                Intent intent = new Intent(app, clazz);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
                return null;
            }
            Object provider = providers.get(clazz);
            if (provider == null) {
                // A provider is made with its no-argument constructor and cached, but its
                // init(Context) is never called here, unlike ARouter, which calls init once when
                // it first creates a provider.
                provider = clazz.getDeclaredConstructor().newInstance();
                providers.put(clazz, provider);
            }
            return provider;
        } catch (Exception e) {
            Log.w(TAG, "navigation failed for " + path, e);
            return null;
        }
    }
}
