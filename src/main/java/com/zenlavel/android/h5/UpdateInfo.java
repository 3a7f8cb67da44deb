package com.zenlavel.android.h5;

/**
 * 一个 H5 App 压缩包的更新记录：包信息、下载状态和下载到的文件
 */
class UpdateInfo {
    private H5PackageInfo packageInfo;
    @UpdateRecord.Status private int status = UpdateRecord.WAITING_FOR_DOWNLOAD;
    private String filePath;

    UpdateInfo(H5PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    H5PackageInfo getPackageInfo() {
        return packageInfo;
    }

    void setStatus(@UpdateRecord.Status int status) {
        this.status = status;
    }

    String getFilePath() {
        return filePath;
    }

    void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    boolean needDownload() {
        return status == UpdateRecord.WAITING_FOR_DOWNLOAD;
    }

    boolean needInstall() {
        return status == UpdateRecord.DOWNLOAD_SUCCESS && filePath != null;
    }
}
