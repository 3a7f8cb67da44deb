/*
 * Sends Volley HTTP requests to a fixed server and hands each outcome to an Android Handler as a
 * Message. Both request methods first create a single shared RequestQueue if none exists. They
 * then build the address from the base JSON path plus the caller's method name, passed through
 * ApiConfig.url. On success the handler receives the caller's messageId with the response as obj;
 * on any error it receives what = 1234 with a fixed failure text. stringRequest posts form
 * parameters, while jsonObjectRequest sends a JSON body.
 */
package com.zaltavan.fangkuaiyi.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galvobex.api.ApiConfig;

import java.util.Map;

import org.json.JSONObject;

public class NetWorkUtils {
    private static final String TAG = "NewWorkUtils";
    private static String httpUrlIp = "http://mobile.pharmacy-app.example";
    private static String shareHttPurl = "http://www.pharmacy-app.example/json/";
    private static String versionUpdateHttpUrl = "http://mobile.pharmacy-app.example";
    private static String picHttpUrl = "http://www.pharmacy-app.example";
    /**
     * Concatenated once at class initialisation, so it depends on httpUrlIp being declared above
     * it; reassigning httpUrlIp later would not change it.
     */
    private static String httpurl = httpUrlIp + "/json/";
    /**
     * Created by the first call to initVolley using that call's Context and reused for every later
     * request.
     */
    private static RequestQueue requestQueue;
    /**
     * Sent as Message.obj alongside what = 1234 whenever a request fails.
     */
    private static String MSG_REQUEST_FAILED = "网络不给力，请检查网络！";

    public static String getHttpurl() {
        return httpurl;
    }

    public static String getShareHttPurl() {
        return shareHttPurl;
    }

    public static String getVersionUpdateHttpUrl() {
        return versionUpdateHttpUrl;
    }

    public static String getPicHttpUrl() {
        return picHttpUrl;
    }

    public static void stringRequest(Context context,final Handler handler,final int messageId,final Map<String,String> map, String method) {
        initVolley(context);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                getUrl(method),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Message message = handler.obtainMessage();
                        message.what = messageId;
                        message.obj = response;
                        handler.sendMessage(message);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Message message = handler.obtainMessage();
                // Both methods use this fixed code for failures, so a caller's messageId must
                // differ from 1234 for the handler to tell success from failure.
                message.what = 1234;
                message.obj = MSG_REQUEST_FAILED;
                handler.sendMessage(message);
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                // Volley form-encodes this map into the POST body.
                return  map;
            }
        };

        requestQueue.add(stringRequest);
    }

    public static void jsonObjectRequest(Context context, final Handler handler, final int messageId, JSONObject jsonObject, String method) {
        initVolley(context);
        // With this constructor Volley chooses POST when jsonObject is non-null and GET when it is
        // null.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(getUrl(method), jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Message message = handler.obtainMessage();
                    message.what = messageId;
                    message.obj = response;
                    handler.sendMessage(message);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("TAG", error.getMessage(), error);
                    Message message = handler.obtainMessage();
                    message.what = 1234;
                    message.obj = MSG_REQUEST_FAILED;
                handler.sendMessage(message);
                }
            });
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Creates the queue only when none exists, so later calls ignore their Context.
     */
    private static void initVolley(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
    }

    private static String getUrl(String method) {
        return ApiConfig.url(httpurl + method);
    }
}
