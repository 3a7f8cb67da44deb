/*
 * Holds the path-to-module table and runs an open: ask the interceptor, check the path, run the
 * module, then report success or failure. It also implements Interceptor itself, forwarding each
 * hook to an optional installed interceptor so that open never tests for null. Router reaches one
 * shared instance through getInstance, which holds every registration and the interceptor.
 */
package com.zenlavel.android.route;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.zenlavel.android.common.Preconditions;

import java.util.HashMap;
import java.util.Map;

class RouteMap implements IRoute, Interceptor {
    private static RouteMap sInstance = new RouteMap();

    private Map<String, RouteModule> modules = new HashMap<>();
    private Interceptor interceptor;

    public RouteMap() {
    }

    public static RouteMap getInstance() {
        return sInstance;
    }

    public RouteMap register(@NonNull String path, @NonNull RouteModule module) {
        Preconditions.checkNotNull(module);

        modules.put(path, module);
        return this;
    }

    public RouteMap register(@NonNull String path, @NonNull Class<? extends Activity> klass) {
        Preconditions.checkNotNull(klass);

        modules.put(path, new ActivityModule(klass));
        return this;
    }

    /**
     * Loads the class by name and registers it as an Activity if it is assignable to Activity,
     * otherwise creates it as a RouteModule through its no-arg constructor. A class that is
     * neither, or any failure to load or create it, leaves the map unchanged.
     */
    public RouteMap register(@NonNull String path, @NonNull String className) {
        try {
            Class<Activity> activityType = Activity.class;
            Class<?> aClass = Class.forName(className);
            if (activityType.isAssignableFrom(aClass)) {
                register(path, (Class<? extends Activity>) aClass);
            } else if (RouteModule.class.isAssignableFrom(aClass)) {
                register(path, (RouteModule) aClass.newInstance());
            }
        } catch (Exception e) {
        }
        return this;
    }

    @Override
    public void open(String path, RouteContext context) {
        // The veto comes first, so a vetoed path throws RouteCanceledException even when it is
        // unregistered, and notFound is not called.
        if (!shouldOpen(path, context)) {
            throw new RouteCanceledException();
        }
        if (!canOpen(path)) {
            notFound(path);
            throw new RouteNotFoundException("Not found: " + path);
        }
        RouteModule module = modules.get(path);
        try {
            module.run(context);
            // openSuccess sits inside the try, so if the interceptor's openSuccess throws,
            // openFailed is also called and that exception propagates.
            openSuccess(path, context);
        } catch (Exception e) {
            openFailed(path, context, e);
            throw e;
        }
    }

    @Override
    public boolean canOpen(String path) {
        // A key mapped to null counts as absent.
        return modules.containsKey(path) && modules.get(path) != null;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public boolean shouldOpen(String path, RouteContext context) {
        // With no interceptor, every path may open.
        return interceptor == null || interceptor.shouldOpen(path, context);
    }

    @Override
    public void notFound(String path) {
        if (interceptor != null) {
            interceptor.notFound(path);
        }
    }

    @Override
    public void openSuccess(String path, RouteContext context) {
        if (interceptor != null) {
            interceptor.openSuccess(path, context);
        }
    }

    @Override
    public void openFailed(String path, RouteContext context, Throwable e) {
        if (interceptor != null) {
            interceptor.openFailed(path, context, e);
        }
    }
}
