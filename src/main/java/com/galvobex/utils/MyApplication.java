package com.galvobex.utils;

import android.content.Context;

import com.zenlavel.android.BaseApplication;
import com.zenlavel.android.core.AppComponent;
import com.zenlavel.android.core.AppModule;
import com.zenlavel.android.core.DaggerAppComponent;
import com.galvobex.data.LoginData;
import com.galvobex.manager.VenusInitializer;
import com.galvobex.manager.AppInitializer;
import com.galvobex.tracking.AppConstants;
import com.hjq.toast.ToastUtils;

/**
 * 应用入口，启动时初始化设备信息和网络请求
 */
public class MyApplication extends BaseApplication {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        // 先保存实例，初始化过程中即可使用 getInstance()
        instance = this;
        super.onCreate();
        ToastUtils.init(this);
        AppConstants.init(this);
        VenusInitializer.initDefault(this);
        // 上次登录保存的用户（退出登录时已删除）
        UserSession.setLoginData(CacheManager.getInstance().<LoginData>get("user_data"));
        UserSession.syncGlobalUser();
        // 页面编码表须在首个页面 onResume 之前载入
        AppInitializer.initSdks();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected AppComponent initApp(DaggerAppComponent.Builder builder) {
        return builder.appModule(new AppModule(this)).build();
    }

    @Override
    protected boolean isDebug() {
        return AppConfig.debugLogging;
    }
}
