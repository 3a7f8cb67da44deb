/*
 * Tracks how long each activity page stays in the foreground and reports each finished visit to
 * the push service as a comma-separated string. Lifecycle callbacks build a pending visit record
 * on pause and send it on the next resume, or when the last tracked activity is destroyed. A
 * background task polling every 500 ms reports sub-page switches inside the same activity. Both
 * paths share currentPage, pausedPage, lastPage, the timestamps and the pending record, and the
 * tracker only receives events once it is registered as lifecycle callbacks.
 */
package com.igexin.push.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.igexin.sdk.PushConsts;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks, Runnable {

    private static ActivityTracker instance;

    private ActivityTracker() {
        // The first run is immediate, and each later run starts 500 ms after the previous one
        // ends.
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutorService.scheduleWithFixedDelay(this, 0, 500, TimeUnit.MILLISECONDS);
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Created minus destroyed activities, floored at startState by onActivityDestroyed.
     */
    private int activityCount;
    // null until the first start; -1 if no activity was created before it, else 0
    private Integer startState = null;
    private String currentPage;
    private String pausedPage;
    private long resumeTime;
    private long pauseTime;
    /**
     * Visit recorded on pause but not yet reported; null means nothing is pending.
     */
    private com.igexin.push.core.bean.ActivityPageBean pageBean;

    private final StringBuilder params = new StringBuilder();

    private WeakReference<Activity> activityRef;

    private String lastPage; // 上一页
    private String prevPage;
    private long pageChangeTime;

    /**
     * Gives the class canonical name, plus "#key" when the sub-page key is non-empty, e.g.
     * com.example.Main#tab2, so sub-pages of one activity compare as different pages.
     */
    private String getPageName(Activity activity) {
        String key = com.igexin.push.util.ActivityPageUtils.getSubPageName(activity);
        return activity.getClass().getCanonicalName()
                + (TextUtils.isEmpty(key) ? "" : "#" + key);
    }

    public void startActiveService(Context context, String fpage, String page, String startTime, String endTime, String pageId) {
        try {
            // The shared builder is cleared first so only this visit is sent: e.g. A, B, 1000,
            // 5000 and "" give "A,B,1000,5000,"; a null page is appended as "null".
            params.delete(0, params.length());
            params.append(fpage)
                    .append(",")
                    .append(page)
                    .append(",")
                    .append(startTime)
                    .append(",")
                    .append(endTime)
                    .append(",")
                    .append(pageId);
            Intent serviceIntent = new Intent(context, com.igexin.push.core.action.ServiceRouter.getInstance().getServiceClass(context));
            serviceIntent.putExtra("action", PushConsts.ACTION_SERVICE_ON_ACTIVE);
            serviceIntent.putExtra("params", params.toString());
            ServiceManager.getInstance().startPushService(context, serviceIntent);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        com.igexin.push.util.SharedPrefsUtils.commitString(activity.getApplicationContext(), "", "", "getui_sp_at");
        // A destroy that arrives before any start sets the floor to -1.
        if (startState == null) {
            startState = -1;
        }

        // With startState 0 and one created activity, destroying it gives max(0, 0) = 0, which
        // equals startState, so the pending visit is flushed when the last activity goes away;
        // with -1 the count reaches -1 the same way.
        activityCount = Math.max(startState, activityCount - 1);
        if (activityCount == startState && pageBean != null) {
            startActiveService(activity.getApplicationContext(), pageBean.getFromPage(), pageBean.getPage(), pageBean.getStartTime(), pageBean.getEndTime(), "");
            pageBean = null;
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        pauseTime = System.currentTimeMillis();
        // Only the first pause after a report creates the record, taking the previous page as its
        // source and the last resume time as its start; later pauses only move its end time.
        if (pageBean == null) {
            pageBean = new com.igexin.push.core.bean.ActivityPageBean();
            pageBean.setFromPage(pausedPage);
            pageBean.setPage(currentPage);
            pageBean.setStartTime(resumeTime + "");
        }

        pageBean.setEndTime(pauseTime + "");
        com.igexin.push.util.SharedPrefsUtils.applyString(activity.getApplicationContext(), "", pageBean.toString() + ",1", "getui_sp_at");
        // This activity becomes the source page for the next visit record.
        pausedPage = getPageName(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
        resumeTime = System.currentTimeMillis();
        currentPage = getPageName(activity);

        // Resuming any activity closes the previous visit: e.g. A resumed at 1000 and paused at
        // 5000, then B resumed, sends A from 1000 to 5000, and lastPage becomes A for the poller.
        if (pageBean != null) {
            lastPage = pageBean.getPage();
            startActiveService(activity.getApplicationContext(), pageBean.getFromPage(), pageBean.getPage(), pageBean.getStartTime(), pageBean.getEndTime(), "");
            pageBean = null;
            // Restarts the sub-page timer that run() uses as the start of the next reported span.
            pageChangeTime = System.currentTimeMillis();
        }

        com.igexin.push.util.SharedPrefsUtils.commitString(activity.getApplicationContext(), "", "", "getui_sp_at");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startState == null) {
            // activityCount 0 here means the first activity's create was not counted, so the floor
            // is -1 to let the count reach it on destroy.
            startState = activityCount == 0 ? -1 : 0;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    // Polls the resumed activity to detect page changes within the same activity
    @Override
    public void run() {
        // Nothing is polled until an activity has resumed, or after that activity has been garbage
        // collected.
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        Activity activity = activityRef.get();
        String key = this.getPageName(activity);
        long currTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(prevPage)) {
            // Same page as the last poll: return early without touching the timestamps, so the
            // visit keeps its start.
            if (prevPage.equals(key)) {
                return;
            }

            // Only a switch within the same activity is reported here; a switch to another
            // activity is left to the lifecycle callbacks. The span runs from pageChangeTime to
            // now, and the pending record is retargeted so its later report names the new
            // sub-page.
            if (prevPage.startsWith(activity.getClass().getCanonicalName())) {
                startActiveService(activity.getApplicationContext(), lastPage, prevPage, pageChangeTime + "", currTime + "", "");
                lastPage = prevPage;
                pausedPage = lastPage;
                currentPage = key;
                if (pageBean != null) {
                    pageBean.setFromPage(pausedPage);
                    pageBean.setPage(currentPage);
                }
            }
        }
        // Every new page name, including the first one seen, restarts both resumeTime and
        // pageChangeTime.
        prevPage = key;
        resumeTime = currTime;
        pageChangeTime = currTime;
    }
}
