/*
 * Keeps the click and exposure bindings of the resumed activity in step with the stored page
 * configuration. A singleton registers LifecycleListener on the application. Each resume runs
 * bindActivity, which reads the activity's config in loadBindings, turns it into EventBinding
 * objects in buildBindings and attaches eventTracker; each pause detaches the tracker and queues
 * an exposure disappear task. The constructor starts the config download on a one-thread executor,
 * and onConfigDownloaded reports back by posting MSG_CONFIG_LOADED to a main-thread handler that
 * exists only between a resume and the next pause.
 */
package com.umeng.vt.vismode.binding;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.vt.constants.AppMetaConstants;
import com.umeng.vt.facade.EventFacade;
import com.umeng.vt.utils.LogUtil;
import com.umeng.vt.vismode.config.ConfigTools;
import com.umeng.vt.vismode.config.NamedThreadFactory;
import com.umeng.vt.vismode.event.EventBinding;
import com.umeng.vt.vismode.event.EventBindingFactory;
import com.umeng.vt.vismode.event.EventBuilder;
import com.umeng.vt.vismode.event.EventTracker;
import com.umeng.vt.vismode.exposure.ExposureEventEngine;
import com.umeng.vt.vismode.ids.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 管理binding的加载与Activity的Monitor
 */

public class BindingManager implements ConfigDownloadListener {
    private final static int MSG_CONFIG_LOADED = 0x100;
    private static final BindingManager INSTANCE = new BindingManager();
    //binding的工厂
    private EventBindingFactory eventFactory;
    /**
     * Non-null only from onActivityResumed until onActivityPaused, so a config that arrives while
     * no activity is resumed posts nothing.
     */
    private Handler handler;
    //页面事件绑定构造器,用于构造页面事件绑定，页面是所有Behavior的父Event
    private EventBuilder eventBuilder;
    //埋点跟踪器，用于分配Activity对应的Event，并将事件添加跟进
    private EventTracker eventTracker;
    /**
     * Pairs of target_activity name and raw binding JSON from the latest loadBindings call. An
     * empty list is what lets a late config download trigger a rebind.
     */
    private List<Pair<String, JSONObject>> pendingBindings = null;
    //单例线程池
    private ExecutorService executor;

    private BindingManager() {
        handler = null;
        eventBuilder = new EventBuilder();
        eventTracker = new EventTracker();
        pendingBindings = new ArrayList<Pair<String, JSONObject>>();
        // One worker with a queue of ten: when the queue is full, DiscardOldestPolicy drops the
        // oldest waiting task to admit the new one.
        executor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(10),
                new NamedThreadFactory("bindService"),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        if (null != executor && !executor.isShutdown()) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ConfigTools.getInstance().getAppParam();
                        // getInstance(null) returns the singleton without registering callbacks.
                        // Because this runs on the worker thread, the call waits for class
                        // initialization to finish and then receives the constructed INSTANCE.
                        ConfigTools.getInstance().download(BindingManager.getInstance(null));
                    } catch (Exception e) {
                        EventFacade.monitor(null, null, null, "EXCEPTION_GET_APP_PARAM_AND_DOWNLOAD", e);
                    }
                }
            });
        }
    }


    @Override
    public void onConfigDownloaded() {
        //已经下载到新的配置，需要重新套loadBinding。
        UMRTLog.i("MobclickRT", "--->>> 下载配置完成，通知加载配置。");
        if (null != handler) {
            //如果handler不为null，说明此时处在前台
            Message msg = handler.obtainMessage();
            msg.what = MSG_CONFIG_LOADED;
            handler.sendMessage(msg);
        }
    }

    /**
     * Every call with a non-null context runs init again, which registers one more
     * LifecycleListener and replaces eventFactory.
     */
    public static BindingManager getInstance(Context context) {
        if (context != null) {
            INSTANCE.init(context);
        }
        return INSTANCE;
    }

    /**
     * 监听器，用于处理Activity的恢复和暂停的消息
     * 对于4.0以上使用registerActivityLifecycleCallbacks进行监听
     */
    @TargetApi(14)
    private class LifecycleListener implements Application.ActivityLifecycleCallbacks {
        Activity currentActivity;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        public LifecycleListener() {
        }

        @Override
        public void onActivityResumed(final Activity activity) {
            currentActivity = activity;
            if (handler == null) {
                // Created once per foreground stretch. On MSG_CONFIG_LOADED it rebinds the current
                // activity only when pendingBindings is empty, that is, when the earlier bind
                // found no config.
                handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == MSG_CONFIG_LOADED) {
                            if (currentActivity != null) {
                                int pendSize = pendingBindings.size();
                                if (pendSize == 0) {
                                    UMRTLog.i("MobclickRT", "--->>>首次启动，补位读取事件配置。");
                                    bindActivity(currentActivity);
                                }
                            }
                        }
                    }
                };
            }
            // Runs on every resume, including a return to an activity that is already bound, so
            // bindings are reloaded from the latest stored config.
            bindActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            try{
                // Detaching happens on the calling thread, while onPageDisAppear is queued on the
                // single worker and may run later or be dropped when the queue is full.
                eventTracker.detach(activity);
                if (!executor.isShutdown()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            ExposureEventEngine.getInstance().onPageDisAppear();
                        }
                    });
                }
            }catch (Exception e){
                EventFacade.monitor(null, null, activity.getClass().getName(), "EXCEPTION_REMOVE_BINDING", e);
            }
            if (handler != null) {
                // Clearing both means a config that finishes downloading while paused is ignored;
                // the next resume binds from storage.
                handler = null;
            }
            if (currentActivity != null) {
                currentActivity = null;
            }
        }
    }

    @TargetApi(14)
    private void init(Context context) {
        Context app = context.getApplicationContext();
        ((Application) app).registerActivityLifecycleCallbacks(new LifecycleListener());
        String packageName = context.getPackageName();
        ResourceIds.PackageIds resourceIds = new ResourceIds.PackageIds(packageName, context);
        eventFactory = new EventBindingFactory(context, resourceIds);
    }


    /**
     * 读取Activity对应的Binding参数，生成一个Binding列表，准备绑定。
     *
     * @param activity 需要读取配置的activity
     */
    public void loadBindings(Activity activity) {
        // A null canonical name, as for anonymous or local classes, returns here and leaves the
        // existing bindings in place.
        String activityName = activity.getClass().getCanonicalName();
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        pendingBindings.clear();
        JSONObject jsonObject = ConfigTools.getInstance().getConfig(activityName);
        if (jsonObject != null) {
            // An event_bindings value that is present but not an array makes the cast throw, and
            // the catch in bindActivity reports it.
            if (jsonObject.opt("event_bindings") != null) {
                JSONArray bindArray = (JSONArray) jsonObject.opt("event_bindings");
                if (bindArray != null) {
                    for (int i = 0; i < bindArray.length(); i++) {
                        JSONObject aBinding = bindArray.optJSONObject(i);
                        // Entries without a target_activity are skipped, because buildBindings
                        // groups bindings under that name.
                        if (null == aBinding || TextUtils.isEmpty(aBinding.optString("target_activity"))) {
                            continue;
                        }
                        pendingBindings.add(new Pair(aBinding.optString("target_activity"), aBinding));
                    }
                } else {
                    LogUtil.i("Binding", "binding json array is null");
                }
            } else {
                LogUtil.i("Binding", "binding json object is null");
            }
        } else {
            LogUtil.i("Binding", "binding json is null");
        }

        if (pendingBindings.size() > 0) {
            this.buildBindings();
        }

        // If this activity now has no bindings but the tracker still knows it, clearEvents drops
        // what an older config left behind.
        if (pendingBindings.size() == 0 && eventTracker.containsActivity(activityName)) {
            eventTracker.clearEvents();
        }


    }

    private void buildBindings() {
        List<Pair<String, EventBinding>> eventList = new ArrayList<Pair<String, EventBinding>>();
        for (int i = 0, size = pendingBindings.size(); i < size; i++) {
            Pair<String, JSONObject> pair = pendingBindings.get(i);
            try {
                // An entry is skipped silently when the factory returns null or throws, so one bad
                // entry does not stop the others.
                EventBinding eventBinder = eventFactory.createBinding(pair.second, eventBuilder);

                if (eventBinder != null) {
                    eventList.add(new Pair<String, EventBinding>(pair.first, eventBinder));
                }
            } catch (Exception e) {
            }
        }

        // 组装EventTracker，将事件Event按activity归档
        Map<String, List<EventBinding>> eventMapForActivity = new HashMap<String, List<EventBinding>>();
        // Groups bindings by target activity and keeps config order: [(A,j1),(B,j2),(A,j3)]
        // becomes {A:[b1,b3], B:[b2]}.
        for (int i = 0, size = eventList.size(); i < size; i++) {
            Pair<String, EventBinding> pair = eventList.get(i);
            List<EventBinding> eventForTracker = null;
            if (eventMapForActivity.containsKey(pair.first)) {
                eventForTracker = eventMapForActivity.get(pair.first);
            } else {
                eventForTracker = new ArrayList<EventBinding>();
                eventMapForActivity.put(pair.first, eventForTracker);
            }

            eventForTracker.add(pair.second);
        }

        // If every entry failed, the tracker is not called and keeps its previous events.
        if (eventMapForActivity.size() > 0) {
            eventTracker.putEvents(eventMapForActivity);
        }
    }


    /**
     * 当activity变化时，执行event的绑定动作。
     *
     * @param activity 最新的activity
     */
    private void bindActivity(final Activity activity) {
        try {
            // A null canonical name makes contains throw; the catch below reports it through
            // EventFacade.monitor.
            String tempActivityName = activity.getClass().getCanonicalName();
            if (tempActivityName.contains("Weex") || tempActivityName.contains("WebView")) {
                return;
            }
            // Bindings load only when StoreOrangeRunnable has set the click or the exposure switch
            // to 1; otherwise nothing is loaded or attached.
            if (AppMetaConstants.isClick == 1 || AppMetaConstants.isExposure == 1) {
                this.loadBindings(activity);
                this.eventTracker.attach(activity);
            }
        } catch (Exception e) {
            EventFacade.monitor(null, null, activity.getClass().getName(), "EXCEPTION_BINDING_VIEW", e);
        }
    }
}
