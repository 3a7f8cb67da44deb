package com.zenlavel.android.h5;

import android.support.annotation.NonNull;

import com.zenlavel.android.common.MoreObjects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

/**
 * The class encapsulates js to native call data protocol.
 */
@NBSInstrumented
public class JSRequest {

    /**
     * js call param name: callback function id.
     */
    public static final String JS_CALL_ID = "callid";

    private String jsonParam;
    private Map<String, String> param;

    /**
     * construct a new JSRequest.
     *
     * @param jsonParam the param(JSON string) of js to native call.
     */
    public JSRequest(String jsonParam) {
        this.jsonParam = jsonParam;
        Gson gson = new GsonBuilder().create();
        try {
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            param = gson.fromJson(jsonParam, type);
            if (param == null) {
                param = Collections.emptyMap();
            }
        } catch (Exception e) {
            Timber.e(e, "Parse js to native call param error: %s", jsonParam);
            param = Collections.emptyMap();
        }
    }

    /**
     * create a new JSRequest.
     *
     * @param jsonParam the param(JSON string) of js to native call.
     *
     * @return the new JSRequest.
     */
    public static JSRequest from(String jsonParam) {
        return new JSRequest(jsonParam);
    }

    /**
     * get the callback function id from the js to native call param.
     *
     * @param jsonParam the param.
     *
     * @return callback function id.
     */
    public static String getCallId(String jsonParam) {
        return from(jsonParam).getCallId();
    }

    /**
     * get the callback function id.
     *
     * @return the callback id.
     */
    public @NonNull String getCallId() {
        return MoreObjects.firstNonNull(param.get(JS_CALL_ID), "");
    }

    /**
     * get the param.
     *
     * @param key          the key.
     * @param defaultValue the default param of the key.
     *
     * @return the value of the key, or the default value.
     */
    public String getString(String key, String defaultValue) {
        return param.get(key) != null ? param.get(key) : defaultValue;
    }

    /**
     * get the param.
     *
     * @param key          the key.
     * @param defaultValue the default param of the key.
     *
     * @return the value of the key, or the default value.
     */
    public int getInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(param.get(key));
        } catch (Exception e) {
            Timber.d(e);
            return defaultValue;
        }
    }

    /**
     * get the param.
     *
     * @param key          the key.
     * @param defaultValue the default param of the key.
     *
     * @return the value of the key, or the default value.
     */
    public double getDouble(String key, double defaultValue) {
        try {
            return Double.parseDouble(param.get(key));
        } catch (NumberFormatException | NullPointerException e) {
            Timber.d(e);
            return defaultValue;
        }
    }

    /**
     * convert string to boolean.
     *
     * @param value the string.
     *
     * @return the boolean value.
     */
    public boolean getBoolean(String value) {
        return Boolean.parseBoolean(value);
    }
}
