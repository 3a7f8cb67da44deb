package com.galvobex.file;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页里选文件前检查读存储权限：没有权限时申请权限，并以空结果结束这次选择（网页可以再次触发），
 * 返回 true 表示已处理；有权限时返回 false，由调用方照常打开选图。
 */
public class FileChooserHelper {

    private static final int REQUEST_STORAGE = 0x51;
    private static FileChooserHelper instance;

    public static FileChooserHelper getInstance() {
        if (instance == null) {
            instance = new FileChooserHelper();
        }
        return instance;
    }

    public boolean handleOpenFileChooser(ValueCallback<Uri> valueCallback, String acceptType, Activity activity) {
        if (hasStoragePermission(activity)) {
            return false;
        }
        requestStoragePermission(activity);
        valueCallback.onReceiveValue(null);
        return true;
    }

    public boolean handleShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
        if (hasStoragePermission(activity)) {
            return false;
        }
        requestStoragePermission(activity);
        filePathCallback.onReceiveValue(null);
        return true;
    }

    private boolean hasStoragePermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
    }
}
