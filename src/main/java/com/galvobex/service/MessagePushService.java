/*
 * Fetches unread in-app messages when started with taskName "task1" and shows them one after
 * another as MessagePushDialog fragments on the top FragmentActivity. The fetch callback replaces
 * the messages list and sets totalCount. showMessage adds a dialog, advances currentIndex and
 * schedules dismissHandler, which calls showMessage again 5000 ms later until currentIndex reaches
 * totalCount. These fields are shared by the callback, the handler and showMessage. onCreate puts
 * the service in the foreground on Android O and later.
 */
package com.galvobex.service;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.MessagePushBean;
import com.galvobex.mvp.ui.MessagePushDialog;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 商务请求消息弹框服务
 */

public class MessagePushService extends IntentService {

    /**
     * Passed to IntentService as the name of its worker thread.
     */
    private static final String serviceName = "myIntentService";
    /**
     * 弹框消息总数量
     **/
    private int totalCount = 0;
    /**
     * 当前弹出消息索引
     **/
    private int currentIndex = 0;
    /**
     * 消息体
     **/
    private List<MessagePushBean> messages = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private Handler dismissHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Example with 3 messages: the first show sets currentIndex to 1. The handler then
            // shows index 1, which sets it to 2, and then index 2, which sets it to 3. The next
            // what 10 finds 3 < 3 false and stops the chain.
            if (msg.what == 10 && currentIndex < totalCount) {
                showMessage(currentIndex);
            }
        }
    };
    MessagePushDialog pushDialog;

    public MessagePushService() {
        super(serviceName);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // A null extras bundle throws here, and a missing "taskName" makes the switch on a null
        // string throw NullPointerException.
        String taskName = bundle.getString("taskName");
        // Only "task1" does any work; any other name returns without effect.
        switch (taskName) {
            case "task1":
                MessageApi api = new MessageApi();
                api.fetchUnreadMessages(new ApiListener<List<MessagePushBean>>() {
                    @Override
                    public void onSuccess(@NonNull List<MessagePushBean> messagePushBeans) {
                        onMessagesLoaded(messagePushBeans);
                    }

                    @Override
                    public void onError(String code, String message, @NonNull Throwable throwable) {

                    }

                    public void onMessagesLoaded(@NonNull List<MessagePushBean> messagePushBeans) {
                        // A null or empty result leaves the previous messages and totalCount
                        // unchanged.
                        if (ListUtils.getSize(messagePushBeans) > 0) {
                            totalCount = messagePushBeans.size();
                            if (!ListUtils.isEmpty(messages)) {
                                // The previous batch is dropped so that positions point into this
                                // batch.
                                messages.clear();
                            }
                            messages.addAll(messagePushBeans);
                            if (ListUtils.getSize(messages) > 0) {
                                showMessage(0);
                            }
                        }
                    }
                });
                break;
        }


    }

    private void showMessage(int position) {
        // With no FragmentActivity on top, nothing is shown, currentIndex does not move and no
        // follow-up is scheduled, so the sequence ends there.
        if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() instanceof FragmentActivity) {
            // Incremented before the dialog is added, so the handler's next call shows the
            // following entry. This works only while position equals currentIndex.
            currentIndex++;
            pushDialog = new MessagePushDialog();
            FragmentTransaction fragmentTransaction = ((FragmentActivity) ActivityUtils
                    .getTopActivity()).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            Bundle bundle = new Bundle();
            bundle.putSerializable("messagePushBean", messages.get(position));
            bundle.putSerializable("put_type", "站内信");
            pushDialog.setArguments(bundle);
            if (pushDialog.isAdded()) {
                fragmentTransaction.remove(pushDialog).commit();
            }
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state.
            fragmentTransaction.add(pushDialog, "df").commitAllowingStateLoss();
            //5秒后弹出下一条消息
            dismissHandler.sendEmptyMessageDelayed(10, 5000);
        }

    }

    // 初始化service 的时候会调用该方法
    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses channel id "get_location", the same id the location service creates, here with
            // low importance.
            NotificationChannel notificationChannel = new NotificationChannel("get_location", this.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(getApplicationContext(), "get_location").build();
            startForeground(1, notification);
        }

    }

    // 启动service调用的方法
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissHandler != null) {
            // Removing pending messages stops the 5-second chain once the service is destroyed.
            dismissHandler.removeCallbacksAndMessages(null);
        }
    }
}
