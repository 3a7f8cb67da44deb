package com.galvobex.manager;

import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.MyApplication;

/**
 * 启动时的初始化，由 InitAppService 在后台执行。
 */
public class AppInitializer {

    /**
     * 腾讯云 IM 的 SDKAppID，直播聊天室初始化 IM 时使用；在 IM 控制台申请后填写。
     */
    public static int sdkAppId = 0;

    /**
     * 加载页面编码表：EventTracker.lookupPageCode 和页面统计依赖它。
     */
    public static void initSdks() {
        EventTracker.loadPageProperties(MyApplication.getContext());
    }
}
