/*
 * Holds download progress and the APK location in mutable static fields shared across the process,
 * with a fixed download directory under external storage.
 */
package com.galvobex.utils;

import android.content.Context;
import android.os.Environment;

/**
 * 间接获取下载地址
 * 以及需要更新的std
 */
public class DownloadConfig {
    public static int downloadedSize = 0;
    public static int totalSize = 0;
    public static String downloadUrl;
    public static String apkPath;
    public static String apkName;
    public static boolean downloading = false;
    public final static String downloadDir = Environment.getExternalStorageDirectory() + "/fangkuaiyi/download";

    /**
     * 是否有升级数据
     */
    public static boolean hasDownloadedSize(Context context){
        return totalSize>0;
    }

    /**
     * apk文件名称
     */
    public static String getApkFileName(){
        String apkPath = DownloadConfig.apkPath;
        if(StringUtils.isNotEmpty(apkPath)){
            // The substring starts at the last slash, so "/x/app.apk" gives "/app.apk" with the
            // slash kept; a blank path falls back to the default name.
            return apkPath.substring(apkPath.lastIndexOf("/"),apkPath.length());
        }
        return "yhyc.apk";
    }
}
