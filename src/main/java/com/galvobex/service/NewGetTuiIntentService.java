/*
 * Receives push SDK callbacks and turns each pass-through JSON payload into one MessagePushBean.
 * When H5UrlUtils.isDebugged is true it posts a system notification. Otherwise it shows the bean
 * as a MessagePushDialog on the top FragmentActivity, closes it after 3000 ms through
 * dismissHandler, and reports the display to the server. pushId and messageId are fields set by
 * onReceiveMessageData and read by showPushDialog, so each report uses values from the payload
 * being handled. The client id from onReceiveClientId is saved under "getuiclientid" and read back
 * for the report.
 */
package com.galvobex.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenlavel.android.net.ApiListener;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galvobex.R;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.MessagePushBean;
import com.galvobex.deeplink.DeepLinkHandler;
import com.galvobex.manager.ShareCommandHelper;
import com.galvobex.mvp.ui.MessagePushDialog;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest 中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
@NBSInstrumented
public class NewGetTuiIntentService extends GTIntentService {


    /**
     * Generated once per class load, so the channel group id changes after every process restart.
     */
    private static final String channelGroupId = UUID.randomUUID().toString();
    private NotificationManager mNM;
    private Notification notification;//通知
    private KeyguardManager keyguardManager;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // showPushDialog reads this back for reportPush. Until this callback has run, the report
        // sends an empty string.
        SpUtils.putValue(context, "getuiclientid", clientid);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    /**
     * Overwritten by each payload. It becomes "" when the key is missing, because optString
     * defaults to the empty string.
     */
    String pushId = "";
    String messageId = "";
    MessagePushDialog pushDialog;

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        if (payload == null) {
            return;
        }
        String data = new String(payload);

        keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        try {
            // Every field is read with opt methods, so missing keys give defaults and only
            // malformed JSON reaches the catch block.
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(data);
            pushId = jsonObject.optString("pushId");
            messageId = jsonObject.optString("id");
            // url and jumpUrl read the same key, and both are "" when it is absent.
            String url = jsonObject.optString("url");

            // Only a non-empty pushId is saved, so a payload without one keeps the value stored
            // earlier.
            if (!TextUtils.isEmpty(pushId)) {
                savePushId(pushId);
            }

            List<MessagePushBean> messageBeanList = new ArrayList<>();

            String title = jsonObject.optString("title", "");
            String content = jsonObject.optString("content", "");
            String jumpUrl = jsonObject.optString("url", "");

            MessagePushBean bean = new MessagePushBean();
            bean.setTitle(title);
            bean.setContent(content);
            bean.setJumpUrl(jumpUrl);
            bean.setPushId(pushId);
            // optInt gives 0 when "type" is missing or not numeric.
            bean.setType(jsonObject.optInt("type"));
            messageBeanList.add(bean);

            // When the debug flag is set, a notification replaces the dialog and no report is
            // sent.
            if (H5UrlUtils.isDebugged) {
                try {
                    // Exceptions from the notification path are caught here so they do not escape
                    // the callback.
                    showNotification(content, title, url, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // For type 27 the dialog appears only when jumpUrl has a non-empty activityId
                // query parameter that differs from ShareCommandHelper.lastActivityId. Example:
                // activityId=42 with lastActivityId "42" shows nothing, while lastActivityId "7"
                // shows the dialog.
                if (jsonObject.optInt("type") == 27) {
                    Uri uri = Uri.parse(jumpUrl);
                    if (!TextUtils.isEmpty(uri.getQueryParameter("activityId"))) {
                        if (!uri.getQueryParameter("activityId").equals(ShareCommandHelper.lastActivityId)) {
                            showPushDialog(0, messageBeanList);
                        }
                    }
                } else {
                    showPushDialog(0, messageBeanList);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 保存推送ID
     */
    private void savePushId(String pushId) {
        // Written to the "businessPushId" preferences file under the key "pushId". apply saves the
        // change asynchronously.
        SharedPreferences sharedPreferences = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (!TextUtils.isEmpty(pushId)) {
            editor.putString("pushId", pushId);
        }
        editor.apply();
    }

    @SuppressLint("HandlerLeak")
    private Handler dismissHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 10) {
                // msg.obj carries the dialog to close, so each delayed message dismisses the
                // dialog it was posted for, not whatever pushDialog holds now.
                MessagePushDialog dialog = (MessagePushDialog) msg.obj;
                // The showing check leaves a dialog that is already closed untouched.
                if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }
    };

    private void showPushDialog(int position, List<MessagePushBean> messages) {
        Activity topActivity = ActivityUtils.getTopActivity();
        // If there is no top activity or it is not a FragmentActivity, no dialog is shown and no
        // report is sent.
        FragmentActivity mActivity = topActivity instanceof FragmentActivity ? (FragmentActivity) topActivity : null;
        if (mActivity != null) {
            pushDialog = new MessagePushDialog();
            FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            Bundle bundle = new Bundle();
            // Both callers pass position 0 with a one-element list.
            bundle.putSerializable("messagePushBean", messages.get(position));
            bundle.putSerializable("put_type", "push");
            pushDialog.setArguments(bundle);
            if (pushDialog.isAdded()) {
                fragmentTransaction.remove(pushDialog).commit();
            }
            fragmentTransaction.add(pushDialog, "df").commitAllowingStateLoss();
            //默认消失时间是3秒
            dismissHandler.sendMessageDelayed(dismissHandler.obtainMessage(10, pushDialog), 3000);
            // Reads the client id saved by onReceiveClientId, or "" if none has arrived yet.
            String clientid = SpUtils.getValue(NewGetTuiIntentService.this, "getuiclientid", "").toString();

            // One report is sent per dialog shown, right after the dismissal is scheduled.
            reportPush(messageId, clientid, pushId);
        }
    }

    /**
     * Stays at 0, so each notification replaces the previous one.
     */
    private int notificationId = 0;
    private String channelId = "channel_003";

    private void showNotification(String content, String appInfo, String url, Context context) {

        mNM = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "商家聊天";
            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelGroupId, name);
            mNM.createNotificationChannelGroup(notificationChannelGroup);
            // The channel id is fixed. Creating a channel with an existing id updates its name and
            // description to the latest title and content.
            NotificationChannel mChannel = new NotificationChannel(channelId, appInfo, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(content);
            mChannel.setGroup(channelGroupId);
            mChannel.setSound(null, null);
            mNM.createNotificationChannel(mChannel);

            Intent intent = DeepLinkHandler.createIntentForUrl(context, url);
            // If the deep-link handler returns no intent for the url, no notification is posted.
            if (intent != null) {
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                notification = new Notification.Builder(context, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(appInfo)
                        .setContentText(content)
                        .setContentIntent(contentIntent)
                        .setAutoCancel(false).build();
                // Assigning flags replaces all builder flags with FLAG_AUTO_CANCEL alone, so
                // tapping removes the notification despite setAutoCancel(false).
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                mNM.notify(notificationId, notification);
            }
        } else {
            notification = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(appInfo)
                    .setContentText(content)
                    .build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.icon = R.mipmap.ic_launcher;
            notification.sound = null;
            notification.when = System.currentTimeMillis();

            Intent intent = DeepLinkHandler.createIntentForUrl(context, url);
            if (intent != null) {
                PendingIntent pending = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                notification.contentIntent = pending;
                mNM.notify(notificationId, notification);
            }
        }

    }


    @Override
    public void onCreate() {
        super.onCreate();
        setupForeground();
    }

    public void setupForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("push_service", "推送服务", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(getApplicationContext(), "push_service").build();
            // Entering the foreground and then leaving it with removal means no notification stays
            // visible afterwards.
            startForeground(11, notification);
            stopForeground(true);
        }
    }

    private void reportPush(String messageId, String cid, String pushId) {
        MessageApi api = new MessageApi();
        // Both callbacks take no action, so the result of the report has no effect on the app.
        api.dismissPopMessage(messageId, cid, pushId, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                onPushIdSaved(s);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
            }

            public void onPushIdSaved(@NonNull String pushId) {

            }
        });
    }

}
