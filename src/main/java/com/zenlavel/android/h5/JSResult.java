package com.zenlavel.android.h5;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.zenlavel.android.common.MoreObjects;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import timber.log.Timber;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * send the returned result to js, which used to get the result of the native
 * method call.
 */
@NBSInstrumented
public class JSResult {

    private static final String JS_CALL_BACK_ERROR_CODE = "errorCode";
    private static final String JS_CALL_BACK_MESSAGE = "errorMsg";
    private static final String JS_CALL_BACK_SUCCESS_CODE = "0";

    private Map<String, Object> results;

    private String callId;
    private WebView webView;

    /**
     * constructs a new JSResult.
     *
     * @param callId  the id of js callback function.
     * @param webView the WebView object.
     */
    public JSResult(String callId, WebView webView) {
        this.callId = callId;
        this.webView = webView;
        results = new LinkedHashMap<>();
    }

    /**
     * create a new JSResult.
     *
     * @param callId  the id of js callback function.
     * @param webView the WebView object.
     */
    public static JSResult create(String callId, WebView webView) {
        return new JSResult(callId, webView);
    }

    /**
     * Set error code for the call back of js.
     *
     * @param errorCode the code.
     *
     * @return this JSResult.
     */
    public JSResult setErrorCode(String errorCode) {
        put(JS_CALL_BACK_ERROR_CODE, errorCode);
        return this;
    }

    /**
     * Get error code.
     *
     * @return the error code.
     */
    public String getErrorCode() {
        return MoreObjects.firstNonNull(results.get(JS_CALL_BACK_ERROR_CODE), "")
                          .toString();
    }

    /**
     * Set error message for the call back of js.
     *
     * @param message the message.
     *
     * @return this JSResult.
     */
    public JSResult setMessage(String message) {
        put(JS_CALL_BACK_MESSAGE, message);
        return this;
    }

    /**
     * Get the result message.
     *
     * @return the result message.
     */
    public String getMessage() {
        return MoreObjects.firstNonNull(results.get(JS_CALL_BACK_MESSAGE), "")
                          .toString();
    }

    /**
     * Set success result to result set.
     *
     * @param message success message.
     *
     * @return this JSResult.
     */
    public JSResult setSuccess(String message) {
        setErrorCode(JS_CALL_BACK_SUCCESS_CODE);
        setMessage(message);
        return this;
    }

    /**
     * Put the result.
     *
     * @param key   the key.
     * @param value the value.
     *
     * @return this JSResult.
     */
    public JSResult put(String key, Object value) {
        results.put(key, value);
        return this;
    }

    /**
     * Get the value of key.
     *
     * @param key the key.
     *
     * @return the value of key.
     */
    public Object get(String key) {
        return results.get(key);
    }

    /**
     * remove the key.
     *
     * @param key the key.
     *
     * @return this JSResult.
     */
    public JSResult remove(String key) {
        results.remove(key);
        return this;
    }

    /**
     * whether contains the key.
     *
     * @param key the key.
     *
     * @return true is contains key.
     */
    public boolean containsKey(String key) {
        return results.containsKey(key);
    }

    /**
     * construct the javascript that send result to js.<br/>
     * The return script format obtained by this method is:
     * "javascript:nativeCallback(\"$callId\",\"$nnResults\");", the value of $nnResults
     * is the JSON data of method {@link #put(String, Object)} which the caller putted.<br/>
     * the JSON string and errorCode, message which {@link #setErrorCode(String)}'s param
     * errorCode, {@link #setMessage(String)}'s param message, are present to the javascript programer.
     *
     * @return the script.
     */
    String build() {
        Gson gson = new GsonBuilder().create();
        return String.format(
                "javascript:nativeCallback(\"%s\",\"%s\");",
                escapeJs(callId),
                escapeJs(gson.toJson(results)));
    }

    /**
     * Escape a value so it can be placed inside a double-quoted js string literal.
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\")
                    .replace("\"", "\\\"")
                    .replace("\n", "\\n")
                    .replace("\r", "\\r");
    }

    /**
     * push the js code to main thread and send to WebView.loadUrl.
     */
    public void post() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String script = build();
                Timber.d("Load js: %s", script);

                webView.loadUrl(script);
            }
        });
    }

    @Override
    public String toString() {
        return build();
    }
}
