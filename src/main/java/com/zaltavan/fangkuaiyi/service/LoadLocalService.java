/*
 * Fetches the area list from the server once per start, parses the JSON reply into a
 * LocationDataJO kept in Config.otherLocalData, then sets the current area and stops the service.
 * onHandleIntent only sends the request, and the handler receives the reply and does the rest.
 */
package com.zaltavan.fangkuaiyi.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.pojo.LocationDataJO;
import com.zaltavan.fangkuaiyi.utils.Config;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;

import org.json.JSONObject;

public class LoadLocalService extends IntentService {

    /*请求所有的城市信息*/
    private final static int LOAD_ALL_LOCATION = 12377;

    public LoadLocalService(String name) {
        super(name);

    }

    public LoadLocalService() {
        super("loadLocation");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // No parameters are sent. The reply comes back to handler under the LOAD_ALL_LOCATION
        // code.
        NetWorkUtils.jsonObjectRequest(this, handler, LOAD_ALL_LOCATION, null, "user/mainProvince");

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //加载所有城市信息
                case LOAD_ALL_LOCATION:
                    JSONObject result = (JSONObject) msg.obj;
                    Gson gson = new Gson();
                    // The reply is turned back into text so Gson can map it onto LocationDataJO's
                    // fields by name.
                    LocationDataJO resultJO = gson.fromJson(result.toString(), LocationDataJO.class);
                    //设置城市信息数据
                    Config.otherLocalData = resultJO;
                    break;
                default:
                    break;
            }

            //设置当前地区
            Config.setCurrentLocal(LoadLocalService.this,Config.substationArea);

            // Reached for every message code, not just LOAD_ALL_LOCATION. The service therefore
            // stops after any reply, and the current area has already been set from
            // Config.substationArea.
            LoadLocalService.this.stopSelf();

        }

    };


}
