/*
 * Tags the current thread's name with download_config_thread once, then forces a config download
 * through ConfigTools, logging any exception instead of throwing it.
 */
package com.umeng.vt.vismode.config;

import com.umeng.vt.utils.LogUtil;

public class DownloadRunnable implements Runnable{
    @Override
    public void run() {
        if (!Thread.currentThread().getName().contains("download_config_thread")) {
            Thread.currentThread().setName(Thread.currentThread().getName() + ":download_config_thread");
        }
        try {
            ConfigTools.getInstance().forceConfigDownload();
        } catch (Exception e) {
            LogUtil.e("DownloadRunnable", "onRun", e);
        }
    }
}
