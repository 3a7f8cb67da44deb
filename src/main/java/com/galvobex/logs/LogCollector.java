package com.galvobex.logs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.galvobex.api2.RetrofitFactory;
import com.galvobex.logs.bean.LogResult;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.Md5Util;
import com.galvobex.utils.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import log.core.Logger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * 埋点日志收集：init 之后应用经日志门面（Logger / Timber）写的每一行都记进 LogContentProvider，
 * 上传时连同设备 id 写成一个文件提交，成功后删除已上传的记录
 */
public class LogCollector {

    private static final String TRADER_NAME = "android";

    private static LogCollector instance;

    private Context context;
    private DeviceInfo deviceInfo;

    public static synchronized LogCollector getInstance() {
        if (instance == null) {
            instance = new LogCollector();
        }
        return instance;
    }

    public void init() {
        if (context == null) {
            Logger.plant(new Timber.Tree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    ContentValues values = new ContentValues();
                    values.put("content", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date())
                            + " " + "VDIWEA".charAt(priority - Log.VERBOSE) + " " + message);
                    context.getContentResolver().insert(LogContentProvider.CONTENT_URI, values);
                }
            });
        }
        context = MyApplication.getInstance().getApplicationContext();
        deviceInfo = new DeviceInfo();
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public boolean hasLogsToUpload() {
        Cursor cursor = context.getContentResolver().query(LogContentProvider.CONTENT_URI, new String[]{"_id"}, null, null, null);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * 把现有日志写入文件上传；manual 为 true 时是用户手动触发，日志写入缓存目录下的 manual 文件
     */
    public void upload(boolean manual) {
        final ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(LogContentProvider.CONTENT_URI, new String[]{"_id", "content"}, null, null, "_id");
        if (cursor == null) {
            return;
        }
        final File file = new File(context.getCacheDir(), manual ? "logs_manual.txt" : "logs.txt");
        long lastId = -1;
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(("deviceId: " + deviceInfo.getDeviceId() + "\n").getBytes("UTF-8"));
                while (cursor.moveToNext()) {
                    lastId = cursor.getLong(0);
                    out.write((cursor.getString(1) + "\n").getBytes("UTF-8"));
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            return;
        } finally {
            cursor.close();
        }
        if (lastId < 0) {
            return;
        }
        final String maxId = String.valueOf(lastId);
        String requestTime = String.valueOf(System.currentTimeMillis());
        MediaType text = MediaType.parse("text/plain");
        RetrofitFactory.createLoggedApiService().uploadFileLog(
                RequestBody.create(text, TRADER_NAME),
                RequestBody.create(text, Md5Util.md5(TRADER_NAME + requestTime)),
                RequestBody.create(text, requestTime),
                MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(text, file)))
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<LogResult>() {
                    @Override
                    public void call(LogResult logResult) {
                        // 只删除已写进文件的记录，上传期间新加的日志留到下次
                        resolver.delete(LogContentProvider.CONTENT_URI, "_id <= ?", new String[]{maxId});
                        file.delete();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * 日志里带的设备信息
     */
    public class DeviceInfo {

        public String getDeviceId() {
            return DeviceUtils.getDeviceCode(context);
        }

        /**
         * "WIFI"、"MOBILE" 等，没有网络时为空串
         */
        public String getNetType() {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected() ? info.getTypeName() : "";
        }
    }
}
