package com.umeng.vt.vismode.binding;

/**
 * 配置下载监听
 */
public interface ConfigDownloadListener {
    /**
     * 当配置下载完毕时触发回调。
     */
    void onConfigDownloaded();
}
