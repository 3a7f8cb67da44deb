/*
 * Sends navigation requests through a shared RouteMap singleton. The static methods register
 * targets and an interceptor on that singleton. init reads application metadata keys that start
 * with "route.package." and, for each value, calls a public no-argument init method on that
 * package's AutoInit class. Each Router instance comes from create and holds one path name with
 * its own RouteContext. Its chained setters fill the context's parameter Bundle and activity
 * config, and open stores the Android Context before passing the name and context to
 * RouteMap.open.
 */
package com.zenlavel.android.route;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.AnimatorRes;
import android.support.annotation.NonNull;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Router {

    private static final String CLASS_NAME = "AutoInit";
    private static final String INIT_METHOD_NAME = "init";
    private static final String PACKAGE_ID_PREFIX = "route.package.";
    private RouteMap routeMap;
    private String name;
    private RouteContext routeContext;

    private Router(String name, RouteMap routeMap, RouteContext routeContext) {
        this.name = name;
        this.routeMap = routeMap;
        this.routeContext = routeContext;
    }

    public static void init(Context context) {
        autoInit(context.getApplicationContext());
    }

    /**
     * Returns silently when the package lookup fails or the manifest has no metadata, so a missing
     * setup is not an error.
     */
    private static void autoInit(Context context) {
        Bundle bundle;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            bundle = appInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (bundle == null) {
            return;
        }
        List<String> packageNames = new ArrayList<>();
        for (String key : bundle.keySet()) {
            if (key.startsWith(PACKAGE_ID_PREFIX)) {
                // A key whose value is not a String yields null, so its class name becomes
                // "null.AutoInit", whose lookup fails and is skipped below.
                packageNames.add(bundle.getString(key));
            }
        }
        for (String pkg : packageNames) {
            try {
                // For example, the value "a.b" loads the class "a.b.AutoInit".
                Class c = Class.forName(pkg + "." + CLASS_NAME);
                Method initMethod = c.getMethod(INIT_METHOD_NAME);
                // The Class object is passed as receiver, which works only if init is static; any
                // other case throws and is dropped by the generic catch.
                initMethod.invoke(c);
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside init itself are logged, with their cause; missing
                // classes or methods are ignored without a trace.
                Log.e("Router", "init failed for package " + pkg, e.getCause());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Each request gets a fresh RouteContext, so parameters never carry over between routers,
     * while all of them share one RouteMap.
     */
    public static Router create(String name) {
        return new Router(name, RouteMap.getInstance(), new RouteContext());
    }

    /**
     * Registrations go to the process-wide map and apply to every Router created afterwards.
     */
    public static void registe(String path, @NonNull RouteModule module) {
        RouteMap.getInstance().register(path, module);
    }

    public static void registe(String path, Class<? extends Activity> klass) {
        RouteMap.getInstance().register(path, klass);
    }

    public static void registe(String path, String className) {
        RouteMap.getInstance().register(path, className);
    }

    public static void setInterceptor(Interceptor interceptor) {
        RouteMap.getInstance().setInterceptor(interceptor);
    }

    /**
     * Without a callback, any exception from RouteMap.open is swallowed. With one, openSuccess
     * runs only if open returns normally, and an exception thrown by openSuccess itself is also
     * reported through openFailed.
     */
    private void open(Callback cb) {
        if (cb == null) {
            try {
                routeMap.open(name, routeContext);
            } catch (Exception ignored) {
            }
        } else {
            try {
                routeMap.open(name, routeContext);
                cb.openSuccess(name, routeContext);
            } catch (Exception e) {
                cb.openFailed(name, routeContext, e);
            }
        }
    }

    public void open(Context context) {
        open(context, null);
    }

    public void open(Context context, Callback cb) {
        // The context is replaced on every call, so reopening the same Router uses the latest
        // context and the parameters gathered so far.
        this.routeContext.setAndroidContext(context);
        open(cb);
    }

    public Router from(String from) {
        this.routeContext.setFrom(from);
        return this;
    }

    public Router putBundle(Bundle bundle) {
        // Copies entries into the existing parameter Bundle; a later put with the same key
        // overwrites the earlier value.
        this.routeContext.getParam().putAll(bundle);
        return this;
    }

    public Router putString(String key, String value) {
        this.routeContext.getParam().putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        this.routeContext.getParam().putInt(key, value);
        return this;
    }

    public Router putFloat(String key, float value) {
        this.routeContext.getParam().putFloat(key, value);
        return this;
    }

    public Router putBoolean(String key, Boolean value) {
        this.routeContext.getParam().putBoolean(key, value);
        return this;
    }

    public Router putStringArrayList(String key, ArrayList<String> value) {
        this.routeContext.getParam().putStringArrayList(key, value);
        return this;
    }

    public Router putIntegerArrayList(String key, ArrayList<Integer> value) {
        this.routeContext.getParam().putIntegerArrayList(key, value);
        return this;
    }

    public Router requestCode(int requestCode) {
        routeContext.getActivityConfig().setRequestCode(requestCode);
        return this;
    }

    public Router anim(@AnimatorRes int enterAnim, @AnimatorRes int exitAnim) {
        routeContext.getActivityConfig().setEnterAnim(enterAnim);
        routeContext.getActivityConfig().setExitAnim(exitAnim);
        return this;
    }

    public Router addFlag(int flag) {
        routeContext.getActivityConfig().addIntentFlag(flag);
        return this;
    }

    /**
     * Both methods are called synchronously on the thread that calls open.
     */
    public interface Callback {
        void openSuccess(String path, RouteContext context);

        void openFailed(String path, RouteContext context, Throwable e);
    }
}
