/*
 * Stand-in for AndroidUtilCode's ActivityUtils (com.blankj:utilcode, served only built on androidx): the
 * activities alive in this app, in the order they were opened, the one in front last. Like the library,
 * it finds the application itself on first use and from then on follows the activities' lifecycle.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class ActivityUtils {
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    private static boolean following;

    private ActivityUtils() {
    }

    public static List<Activity> getActivityList() {
        follow();
        return new ArrayList<>(ACTIVITIES);
    }

    public static Activity getTopActivity() {
        follow();
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.getLast();
    }

    private static void toFront(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    private static synchronized void follow() {
        if (following) {
            return;
        }
        Application application;
        try {
            application = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The application can't be found", e);
        }
        following = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toFront(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (!ACTIVITIES.contains(activity)) {
                    toFront(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toFront(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }
}
