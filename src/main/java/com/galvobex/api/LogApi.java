/*
 * Posts a log entry through LogService; the listener is a raw ApiListener because the response is
 * typed only as Object.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;

public class LogApi {

    private LogService service = Venus.create(LogService.class);

    public void addLog(String bizCode, String remark, @NonNull ApiListener listener){
        service.requestAddLog(bizCode, remark).enqueue(listener);
    }
}
