/*
 * Reflection bridge to an optional event class that a static initializer loads once by name. init,
 * commit and both getPageName methods forward to static methods on it when it loaded, and
 * otherwise do nothing. Any reflective or invocation failure is caught and logged, so callers
 * never see an exception, and the getPageName methods return null in that case.
 */
package com.umeng.vt.facade;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.umeng.vt.common.VTTracker;
import com.umeng.vt.constants.BasicConstants;
import com.umeng.vt.utils.ClassUtils;
import com.umeng.vt.utils.LogUtil;

import java.lang.reflect.Method;
import java.util.Map;

public class EventFacade {

    private static Class<?> eventClass4Umeng;

    static {
        try {
            eventClass4Umeng = ClassUtils.loadClass("com.umeng.vt.diff.Event");
        } catch (Exception e) {
            LogUtil.e("EventFacade class load error");
        }
    }

    public static void init(Application application, String appKey, String appVersion, int env, String id) {
        try {
            if (eventClass4Umeng != null) {
                // getDeclaredMethod searches only methods declared directly on that class, public
                // or not. The int.class entry requires a primitive int parameter.
                Method method = eventClass4Umeng.getDeclaredMethod("init", new Class[]{Context.class, String.class, String.class, int.class, String.class});
                if (method != null) {
                    // A null application throws here and the catch absorbs it, so init quietly
                    // does nothing.
                    method.invoke(null, new Object[]{application.getApplicationContext(), appKey, appVersion, env, id});
                }
            }
        } catch (Exception e) {
            LogUtil.e("EventFacade init error");
        }
    }

    public static void monitor(Context context, View v, String eventType, String eventId, String cnt) {
    }

    public static void monitor(Context context, View v, String eventType, String eventId, Throwable e) {
    }

    /**
     * Only context, v, param3 (cast to String), the param map and a computed flag are forwarded;
     * param1, param2, param4 and param5 are not used. A param3 that is not a String throws
     * ClassCastException, which the catch absorbs.
     */
    public static void commit(Context context, View v, String param1, int param2, Object param3, Object param4, Object param5, Map<String, Object> param) {
        try {
            if (eventClass4Umeng != null) {
                // The signature uses Boolean.class, not boolean.class, so the target commit must
                // declare the wrapper type; the flag below is autoboxed to match.
                Method method = eventClass4Umeng.getMethod("commit", new Class[]{Context.class, View.class, String.class, Map.class, Boolean.class});
                if (method != null) {
                    method.invoke(null, new Object[]{context, v, (String) param3, param, VTTracker.VT_MODEL == BasicConstants.VT_SDK_CONFIG});
                }
            }
        } catch (Exception e) {
            LogUtil.e("EventFacade commit error");
        }
    }

    public static void openDebug(String key) {
    }


    public static void openDoubleTrack() {

    }

    public static void closeDoubleTrack() {
    }


    /**
     * Returns null when the class did not load, the method is missing or the call throws, so
     * callers must handle null.
     */
    public static String getPageName(View v) {
        try {
            if (eventClass4Umeng != null) {
                Method method = eventClass4Umeng.getMethod("getPageName", new Class[]{View.class});
                if (method != null) {
                    return (String) method.invoke(null, new Object[]{v});
                }
            }
        } catch (Exception e) {
            LogUtil.e("EventFacade getPageName(View) error");
        }
        return null;
    }

    public static String getPageName() {
        try {
            if (eventClass4Umeng != null) {
                Method method = eventClass4Umeng.getMethod("getPageName");
                if (method != null) {
                    return (String) method.invoke(null);
                }
            }
        } catch (Exception e) {
            LogUtil.e("EventFacade getPageName error");
        }
        return null;
    }

    public static void removePageNameOnPause(Object page) {
    }

    public static void addPageNameOnResume(Object page, String pageName) {
    }

}
