/*
 * Receives push SDK callbacks and turns pass-through payloads into app actions. Each payload's
 * bytes are parsed as JSON. A url containing the message-box link triggers a refresh broadcast and
 * a system notification; any other url is opened directly through the deep-link handler. The
 * client id delivered by the SDK is saved under "getuiclientid". popupHandler builds a short-lived
 * PopupView from a Bundle's title, content and url when it receives a message with what 66.
 */
package com.galvobex.service;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galvobex.R;
import com.galvobex.deeplink.DeepLinkHandler;
import com.galvobex.utils.SpUtils;
import com.galvobex.widget.PopupView;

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
@Deprecated
@NBSInstrumented
public class GeTuiIntentService extends GTIntentService {

    /**
     * Generated once each time the class is loaded, so the notification channel group id changes
     * after every process restart.
     */
    private static final String channelGroupId = UUID.randomUUID().toString();
    private NotificationManager mNM;
    private Notification notification;//通知
    private KeyguardManager keyguardManager;
    @SuppressLint("HandlerLeak")
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            // Only what 66 is handled. The bundle must hold non-null "title", "content" and "url"
            // values, or toString throws.
            if (msg.what == 66) {
                final PopupView popupView = new PopupView(getApplicationContext(), null,
                        msg.getData().get("title").toString(),
                        msg.getData().get("content").toString(),
                        msg.getData().get("url").toString());
                popupView.show();
                // When the keyguard is not restricting input, the popup closes itself after 3000
                // ms. On a locked screen it stays until something else dismisses it.
                if (!keyguardManager.inKeyguardRestrictedInputMode()) {
                    popupHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            popupView.dismiss();
                        }
                    }, 3000);
                }

            }

        }

    };

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * Stays at 0, so each new notification replaces the previous one instead of stacking up.
     */
    private int notificationId = 0;
    private String channelId = "channel_003";

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {

        byte[] payload = msg.getPayload();
        // A null payload ends handling with no action.
        if (payload == null) {
            return;
        }
        // The bytes are decoded with the platform default charset.
        String data = new String(payload);

        // Stored in the field so popupHandler can check the lock state later.
        keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(data);
            // Uses get rather than optString, so a payload without "url" throws JSONException and
            // lands in the catch block with no action taken.
            String url = jsonObject.get("url").toString();

            if (url.contains("fky://message/box")) {
                String title = jsonObject.optString("title", "");
                String content = jsonObject.optString("content", "");
                Intent intent = new Intent("refreshImMsgNumber");
                // Limiting the broadcast to this package means only this app's receivers get it.
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                // Content is passed first and title second. The title becomes both the channel
                // name and the notification title.
                showNotification(content, title, url, context);
            } else {
                DeepLinkHandler.openUrl(context, url);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Saves the client id so other code can read it later by key.
        SpUtils.putValue(context, "getuiclientid", clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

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

    private void showNotification(String content, String appInfo, String url, Context context) {

        mNM = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "商家聊天";
            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelGroupId, name);
            mNM.createNotificationChannelGroup(notificationChannelGroup);
            // The channel id is fixed. Creating a channel with an existing id updates its name and
            // description, so the channel takes the latest title and content.
            NotificationChannel mChannel = new NotificationChannel(channelId, appInfo, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription(content);
            mChannel.setGroup(channelGroupId);
            // Turns off sound for the whole channel, not only for this notification.
            mChannel.setSound(null, null);
            mNM.createNotificationChannel(mChannel);

            Intent intent = DeepLinkHandler.createIntentForUrl(context, url);
            // If the deep-link handler returns no intent for the url, no notification is posted at
            // all.
            if (intent != null) {
                // With FLAG_ONE_SHOT the pending intent can be sent only once.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                notification = new Notification.Builder(context, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(appInfo)
                        .setContentText(content)
                        .setContentIntent(contentIntent)
                        .setAutoCancel(false).build();
                // Assigning flags replaces everything the builder set with FLAG_AUTO_CANCEL alone,
                // so tapping removes the notification even though setAutoCancel(false) was called.
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                mNM.notify(notificationId, notification);
            }
        } else {
            notification = new Notification.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(appInfo)
                    .setContentText(content)
                    .build();
            // Before Android O there are no channels, so the legacy fields are set directly on the
            // built notification.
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
}
