/*
 * Checks for an app upgrade by sending spare and type to a Venus-created UpgradeApi and passing
 * the VersionBean reply to the listener.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.VersionBean;

/**
 * 升级接口
 */
public class VersionApi {

    private UpgradeApi service = Venus.create(UpgradeApi.class);

    public void checkVersion(String spare, int type, @NonNull ApiListener<VersionBean> listener) {
        // An exception thrown while building or enqueueing the call is printed and swallowed, and
        // this path does not call the listener.
        try {
            service.getUpgrade(spare, type).enqueue(listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
