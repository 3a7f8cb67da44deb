/*
 * Holds the reply to one bridge call and serialises it as JSON with callid, errcode, errmsg and
 * optional data. The single-argument constructor builds a success reply: errcode 0, "ok" and no
 * data. Every toString call logs the JSON it returns.
 */
package com.galvobex.utils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class H5Response {
    private int callId;
    private int errCode;
    private String errMsg;
    private String data;

    public H5Response(int callId, int errCode, String errMsg, String data) {
        this.callId = callId;
        this.data = data;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public H5Response(int callId) {
        this(callId, 0, "ok", null);
    }

    public int getCallId() {
        return callId;
    }

    @Override
    public String toString() {
        JSONObject o = new JSONObject();
        try {
            o.put("callid", callId);
            o.put("errcode", errCode);
            o.put("errmsg", errMsg);
            // data must be JSON-object text. If parsing fails, the exception is caught and the
            // reply is returned without a data key.
            if (data != null) {
                o.put("data", NBSJSONObjectInstrumentation.init(data));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLogger.logError("H5SdkCallback: " + NBSJSONObjectInstrumentation.toString(o));
        return NBSJSONObjectInstrumentation.toString(o);
    }
}
