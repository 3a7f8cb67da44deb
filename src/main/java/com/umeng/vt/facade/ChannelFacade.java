/*
 * Reflection bridge to an optional channel class: a static initializer looks up
 * com.umeng.vt.diff.Channel by name, and each method calls into it, or into accsClass, only when
 * that reference is non-null. A failed lookup leaves the field null instead of throwing, which
 * turns the matching calls into no-ops. Reflective failures inside every method are caught and
 * logged, never rethrown.
 */
package com.umeng.vt.facade;

import android.content.Context;

import com.umeng.vt.utils.ClassUtils;
import com.umeng.vt.utils.LogUtil;

import java.lang.reflect.Method;

public class ChannelFacade {
    private static Class<?> accsClass;
    private static Class<?> channelClass;

    static {
        // ClassUtils.loadClass already returns null rather than throwing, so a missing class shows
        // up as a null channelClass.
        try {

            channelClass = ClassUtils.loadClass("com.umeng.vt.diff.Channel");

        } catch (Exception e) {
            LogUtil.e("ChannelFacade init error");
        }
    }

    /**
     * Calls the static no-arg init on accsClass first, then builds a Channel with its no-arg
     * constructor and calls init(Context) on that instance. A null context returns after the
     * accsClass step and skips the channel step.
     */
    public static void initChannel(Context context) {

        try {
            if (accsClass != null) {
                Method method = accsClass.getMethod("init");
                if (method != null) {
                    method.invoke(null);
                }
            }

            if (channelClass != null) {
                if (context == null) {
                    return;
                }
                Method method = channelClass.getMethod("init", Context.class);
                if (method != null) {
                    method.invoke(channelClass.newInstance(), context);
                }
            }
        } catch (Exception e) {
            LogUtil.e("Channel init error");
        }
    }

    /**
     * openAccsAndNetworkSdk runs before the three-argument init; if it throws, init is skipped.
     * env is autoboxed for invoke and matched against the primitive int.class signature.
     */
    public static void initChannelWithOrange(Context context, String appKey, int env) {
        try {
            if (accsClass != null) {
                Method method = accsClass.getMethod("openAccsAndNetworkSdk");
                if (method != null) {
                    method.invoke(null);
                }

                Method method2 = accsClass.getMethod("init", Context.class, String.class, int.class);
                if (method2 != null) {
                    method2.invoke(null, context, appKey, env);
                }
            }
        } catch (Exception e) {
            LogUtil.e("Channel initWithOrange4Test error");
        }
    }

    public static void registerChannelListener(Context context) {
        try {
            if (accsClass != null) {
                Method method = accsClass.getMethod("registerListener");
                if (method != null) {
                    method.invoke(null);
                }
            }
            if (channelClass != null) {
                if (context == null) {
                    return;
                }
                Method method = channelClass.getMethod("registerListener", Context.class);
                if (method != null) {
                    // Unlike initChannel, registerListener is invoked with a null receiver, so it
                    // must be static on the channel class.
                    method.invoke(null, context);
                }
            }
        } catch (Exception e) {
            LogUtil.e("registerListener error");
        }
    }


}
