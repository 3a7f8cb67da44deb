package com.zenlavel.android.h5;

import com.google.gson.annotations.Expose;

/**
 * 服务器上一个 H5 App 压缩包的最新版本和下载地址
 */
class H5PackageInfo {
    @Expose private String version;
    @Expose private String url;

    String getVersion() {
        return version;
    }

    String getUrl() {
        return url;
    }
}
