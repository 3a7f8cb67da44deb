/*
 * Downloads a file from a URL passed in the start intent into a fixed path on a background thread.
 * It reports progress through a custom-layout notification and through broadcasts. onStartCommand
 * shows the starting notification and starts a thread, which starts a second thread running
 * downloadTask. That task posts messages to handler: what 1 for progress, 0 for completion and 3
 * for failure. The handler runs on the service's main thread and updates the notification and
 * broadcasts. The volatile downloading flag, set on start and cleared in the task's finally block,
 * keeps a second start from launching a parallel download.
 */
package com.galvobex.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.galvobex.R;
import com.galvobex.manager.LocalBroadcastHolder;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.UpdateDialogActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;
import java.util.UUID;

public class DownloadService extends Service {

    /**
     * Channel for the progress notifications; it is separate from the "download_service" channel
     * that initForeground uses.
     */
    private String channelId = "channel_002";
    /**
     * Static and random, so it is generated once per process and each new process registers a new
     * channel group.
     */
    private static final String notificationGroupId = UUID.randomUUID().toString() + "download";

    private String notificationTitle = "1示例应用 正在下载...";
    private RemoteViews remoteViews;
    /**
     * Field initializers run after the Service constructor, so this holds the service itself.
     */
    private Context context = this;
    private String downloadUrl;
    /**
     * Highest percentage already posted to handler; the download loop compares against it to
     * throttle progress messages.
     */
    private int lastProgress = 0;

    private InputStream inputStream = null;
    private FileOutputStream outputStream = null;
    private int progress;
    private Thread downloadThread;
    boolean finished;
    /**
     * Volatile because the download thread clears it while onStartCommand reads it on the main
     * thread.
     */
    private volatile boolean downloading;

    private static final String downloadDir = DownloadConfig.downloadDir;
    /**
     * Fixed at class load from DownloadConfig, so every download overwrites the same file, and the
     * completion broadcast reports this path.
     */
    private static final String downloadFilePath = downloadDir + "/" + DownloadConfig.getApkFileName();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Notification notification = null;
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Normally already created by showStartNotification; it is recreated here only if that
            // has not run in this instance.
            if (remoteViews == null) {
                remoteViews = new RemoteViews(getPackageName(), R.layout.update_download_notification_layout);
            }

            // The group and channel are registered again on every message; registering an existing
            // channel id updates it rather than adding a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelGroup channelGroup = new NotificationChannelGroup(notificationGroupId,"示例应用更新通知");
                manager.createNotificationChannelGroup(channelGroup);

                NotificationChannel channel = new NotificationChannel(channelId, "示例应用更新", NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription("示例应用更新通知");
                channel.setGroup(notificationGroupId);
                channel.setSound(null, null);// 去掉通知栏声音
                manager.createNotificationChannel(channel);

                Notification.Builder notificationBuilder = new Notification.Builder(context, channelId).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("示例应用更新")
                    .setContentText("示例应用更新通知")
                    .setTicker("开始下载")
                    .setAutoCancel(false)
                    .setCustomContentView(remoteViews);

                notification = notificationBuilder.build();
                notification.flags = android.app.Notification.FLAG_ONGOING_EVENT; // 将此通知放到通知栏的"Ongoing"即"正在运行"组中
            }
            else {
                notification = new Notification();
                notification.flags = Notification.FLAG_ONGOING_EVENT;
                notification.icon = R.mipmap.ic_launcher;
                notification.sound = null;
                notification.when = System.currentTimeMillis();
                notification.tickerText = "开始下载";
                notification.contentView = remoteViews;
            }

            switch (msg.what) {
                case 1:
                    // arg1 carries the percentage computed in downloadTask.
                    int rate = msg.arg1;
                    // 100 is not broadcast here; listeners receive 100 only from case 0, so
                    // completion is announced once.
                    if (rate != 100) {
                        broadcastProgress(rate);
                    }
                    // For example, rate 42 shows "42%" and fills the bar to 42 of 100.
                    if (rate < 100) {
                        remoteViews.setTextViewText(R.id.tv_progress,rate+"%");
                        remoteViews.setTextViewText(R.id.name, notificationTitle);
                        //更新进度
                        remoteViews.setProgressBar(R.id.progressbar, 100, rate, false);

                        // Tapping the ongoing notification opens UpdateDialogActivity.
                        Intent intent = new Intent(context, UpdateDialogActivity.class);
                        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        notification.contentIntent = pIntent;
                        // 显示在“正在进行中”
                        //没下载完成的时候 显示通知
                        manager.notify(0, notification);

                    } else {
                        // At 100% the notification is removed and the service stops itself; the
                        // completion message 0 that follows still reaches this handler.
                        manager.cancel(0);
                        stopSelf();
                    }
                    break;

                // Code 2 removes the notification and broadcasts -1.
                case 2:
                    manager.cancel(0);
                    broadcastProgress(-1);
                    break;

                // Failure: broadcasts -2, makes the notification dismissible, sets the failure
                // title and stops the service.
                case 3:

                    broadcastProgress(-2);
                    if (notification != null) {
                        notification.flags = Notification.FLAG_AUTO_CANCEL;
                        remoteViews.setTextViewText(R.id.name, "下载失败");
                        //更新
                        notification.contentView = remoteViews;

                        // After a failure, tapping the notification opens MainActivity instead of
                        // the update dialog.
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        notification.contentIntent = pIntent;
                        manager.notify(0, notification);
                    }
                    stopSelf();
                    break;
                // Completion: removes the notification, broadcasts 100 and sends the saved file
                // path.
                case 0:
                    manager.cancel(0);
                    broadcastProgress(100);
                    notifyDownloadComplete();
                    break;
            }
        }

    };

    /**
     * System broadcast restricted to this app by setPackage. Values sent are 0–99 for progress,
     * 100 for done, -1 for code 2 and -2 for failure.
     */
    private void broadcastProgress(int progress) {
        Intent intent = new Intent("com.fangkuaiyi.download");
        intent.putExtra("download_progress", progress);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Sent through LocalBroadcastHolder rather than the system, with the file path in
     * "save_file_name".
     */
    private void notifyDownloadComplete() {
        if (!TextUtils.isEmpty(downloadFilePath)) {

            Intent intent = new Intent(MainActivity.ACTION_DOWNLOAD_COMPLETE);
            intent.putExtra("save_file_name", downloadFilePath);
            intent.setPackage(getPackageName());
            LocalBroadcastHolder.getInstance().sendBroadcast(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * On API 26 and above, this enters the foreground with an empty notification (id 11) on a
     * high-importance channel and immediately leaves it, removing that notification. Below API 26
     * it does nothing.
     */
    public void initForeground(){
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            String channelId = "download_service";
            String channelName = "下载服务";
            NotificationChannel notificationChannel = new NotificationChannel(channelId,channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(),channelId);
            Notification notification = builder.build();
            startForeground(11,notification);

            stopForeground(true);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Runs before the null check, so it happens on every start, including repeated ones.
        initForeground();
        if (intent != null) {

            // A start that arrives while a download is running is ignored, including any new url
            // it carries.
            if (downloading) {
                return START_STICKY;
            }
            downloading = true;

            // Without a "url" extra, downloadUrl keeps whatever value it already had.
            if (intent.hasExtra("url")) {
                downloadUrl = (String) Objects.requireNonNull(intent.getExtras()).get("url");
            }
            progress = 0;

            showStartNotification();

            // This thread only calls prepareDownload, which starts downloadThread, so the actual
            // transfer runs on that second thread.
            new Thread() {
                public void run() {
                    prepareDownload();
                }
            }.start();
        } else {
            // A null intent arrives when the system restarts a sticky service; any leftover
            // notification is cleared and the service stops.
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.cancel(0);
            stopSelf();
        }

        return START_STICKY;
    }

    private void prepareDownload() {
        // Reset before each run because the read loop exits only when finished becomes true.
        finished = false;
        startDownloadTask();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Streams the response into downloadFilePath in 1 KB chunks. It reports progress through
     * handler and always clears downloading at the end.
     */
    private Runnable downloadTask = new Runnable() {
        @SuppressLint("SdCardPath")
        @Override
        public void run() {
            try {
                URL url = new URL(downloadUrl);
                // The connection is wrapped through NBSInstrumentation before connecting.
                HttpURLConnection conn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
                conn.connect();
                // 获取文件大小
                int length = conn.getContentLength();
                // 创建输入流
                inputStream = conn.getInputStream();

                File file = new File(downloadDir);
                if (!file.exists()) {
                    file.mkdirs();// 创建文件夹
                }
                String apkFile = downloadFilePath;
                File ApkFile = new File(apkFile);
                // FileOutputStream truncates any file already at this path.
                outputStream = new FileOutputStream(ApkFile);

                int count = 0;
                byte buffer[] = new byte[1024];

                while (true) {
                    // 读取到的数据长度
                    int numread = inputStream.read(buffer);
                    count += numread;
                    // 当前进度
                    progress = (int) (((float) count / length) * 100);
                    // 更新进度
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = progress;
                    // Posts only when progress has risen by at least one point. With lastProgress
                    // at 50, another 50 is skipped and 51 is sent.
                    if (progress >= lastProgress + 1) {

                        handler.sendMessage(msg);

                        lastProgress = progress;

                    }
                    // read returns -1 at end of stream. That sends completion message 0, sets
                    // finished, and the check below closes both streams and leaves the loop.
                    if (numread <= 0) {
                        // 下载完成
                        handler.sendEmptyMessage(0);
                        finished = true;
                    } else {
                        outputStream.write(buffer, 0, numread);
                    }
                    if (finished) {
                        outputStream.close();
                        inputStream.close();
                        break;
                    }
                }
            } catch (Exception e) {
                // 下载失败
                Message msg = handler.obtainMessage();
                msg.what = 3;
                handler.sendMessage(msg);
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    inputStream.close();

                    if (inputStream != null) {
                        inputStream.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Cleared on both success and failure, so a later onStartCommand can start a new
                // download.
                downloading = false;
            }
        }
    };

    private void startDownloadTask() {
        // The thread is kept in downloadThread.
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }
    /**
     * Posts the initial notification under id 0, the same id that handler later updates and
     * cancels. It replaces remoteViews with a fresh layout showing the start text.
     */
    private void showStartNotification() {
        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(getPackageName(), R.layout.update_download_notification_layout);
        remoteViews.setTextViewText(R.id.name, "开始下载");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelGroup channelGroup = new NotificationChannelGroup(notificationGroupId,"示例应用更新通知");
            manager.createNotificationChannelGroup(channelGroup);

            NotificationChannel channel = new NotificationChannel(channelId, "示例应用更新", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("示例应用更新通知");
            channel.setGroup(notificationGroupId);
            channel.setSound(null, null);// 去掉通知栏声音
            manager.createNotificationChannel(channel);

            Notification.Builder notificationBuilder = new Notification.Builder(context, channelId).setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("示例应用更新")
                    .setContentText("示例应用更新通知")
                    .setTicker("开始下载")
                    .setAutoCancel(false)
                    .setCustomContentView(remoteViews);

            Notification notification = notificationBuilder.build();
            notification.flags = android.app.Notification.FLAG_ONGOING_EVENT; // 将此通知放到通知栏的"Ongoing"即"正在运行"组中
            manager.notify(0, notification);

        }
        else {
            Notification notification = new Notification();
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            notification.icon = R.mipmap.ic_launcher;
            notification.sound = null;
            notification.when = System.currentTimeMillis();
            notification.tickerText = "开始下载";
            notification.contentView = remoteViews;

            // Only this pre-API 26 branch sets a tap target here; the API 26 branch above posts
            // without a contentIntent.
            Intent intent = new Intent(this, UpdateDialogActivity.class);

            PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentIntent = pIntent;
            // 显示在“正在进行中”
            //没下载完成的时候 显示通知
            manager.notify(0, notification);
        }
    }
}
