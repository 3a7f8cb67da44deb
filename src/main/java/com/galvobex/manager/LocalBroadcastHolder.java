package com.galvobex.manager;

import android.support.v4.content.LocalBroadcastManager;

import com.galvobex.utils.MyApplication;

/**
 * 应用内广播：整个应用共用同一个 LocalBroadcastManager，发送方和接收方拿到的是同一个实例。
 */
public class LocalBroadcastHolder {

    public static LocalBroadcastManager getInstance() {
        return LocalBroadcastManager.getInstance(MyApplication.getContext());
    }
}
