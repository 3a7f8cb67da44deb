/*
 * Takes the JSON string stored under "data-track" in the parameter map and stores its app-level
 * tracking settings in the ali_track_app table through the ConfigTools singleton. It then copies
 * the click, exposure and threshold values into static fields of AppMetaConstants and
 * BasicConstants. selectCount is used as an existence check, with ContentValues as the match
 * criteria. A new app_key, or a known app_key whose md5, version or URL changed, is marked "new"
 * and triggers forceConfigDownload. An unchanged record only gets its switches refreshed. Errors
 * are logged and reported through EventFacade instead of being thrown.
 */
package com.umeng.vt.vismode.config;

import android.content.ContentValues;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.umeng.vt.constants.AppMetaConstants;
import com.umeng.vt.constants.BasicConstants;
import com.umeng.vt.facade.EventFacade;
import com.umeng.vt.utils.LogUtil;

import java.util.Map;

import org.json.JSONObject;

@NBSInstrumented
public class StoreOrangeRunnable implements Runnable {
    private Map<String, String> params;

    public StoreOrangeRunnable(Map<String, String> param) {
        this.params = param;
    }

    /**
     * Leaves params null, so run throws a NullPointerException at params.get, which the catch
     * block logs and reports.
     */
    public StoreOrangeRunnable() {

    }


    @Override
    public void run() {
        ConfigTools configTools = ConfigTools.getInstance();
        // The contains check keeps the suffix from being appended again when a reused thread runs
        // this task a second time.
        if (!Thread.currentThread().getName().contains("store_orange_info_thread")) {
            Thread.currentThread().setName(Thread.currentThread().getName() + ":store_orange_info_thread");
        }
        try {
            JSONObject orange_dataTrackJSON;
            String dataTrackStr = this.params.get("data-track");

            if (!TextUtils.isEmpty(dataTrackStr)) {
                orange_dataTrackJSON = NBSJSONObjectInstrumentation.init(dataTrackStr);
            } else {
                // A missing or empty value changes neither the database nor the static settings.
                return;
            }

            ContentValues cv = new ContentValues();
            // At this point cv holds only these four identity fields, so the first selectCount
            // matches on all four together; optString turns missing keys into "".
            cv.put("app_version", orange_dataTrackJSON.optString("app_version"));
            cv.put("app_key", orange_dataTrackJSON.optString("app_key"));
            cv.put("md5", orange_dataTrackJSON.optString("md5"));
            cv.put("cdn_url", orange_dataTrackJSON.optString("cdn_url"));

            // optInt returns 0 when a key is absent or not numeric, so a missing click or exposure
            // is stored and applied as 0.
            Integer click_value = orange_dataTrackJSON.optInt("click");
            Integer exposure_value = orange_dataTrackJSON.optInt("exposure");
            Integer exposure_time_threshold = orange_dataTrackJSON.optInt("exposure_time_threshold");
            Double exposur_dim_threshold = orange_dataTrackJSON.optDouble("exposure_dim_threshold");

            // A value of 0, a negative value, or one above MAX_TIME_THRESHOLD falls back to the
            // current TIME_THRESHOLD, so the write-back at the end keeps the previous setting.
            if (exposure_time_threshold > BasicConstants.MAX_TIME_THRESHOLD || exposure_time_threshold <= 0) {
                exposure_time_threshold = BasicConstants.TIME_THRESHOLD;
            }

            // Dim threshold must lie in (0, 1]. A missing value gives NaN, which is not in
            // that range and falls back as well.
            if (!(exposur_dim_threshold > 0 && exposur_dim_threshold <= 1)) {
                exposur_dim_threshold = BasicConstants.DIM_THRESHOLD;
            }

            // 将有效的cdn json 存入DB
            if ("1".equals(orange_dataTrackJSON.optString("is_valid"))) {

                // No row matches all four identity fields, so either the app_key is new or its
                // md5, version or URL has changed.
                if (!configTools.selectCount("ali_track_app", new String[]{"id"}, cv, null, null, null, null)) {
                    ContentValues appContentValues = new ContentValues();
                    appContentValues.put("app_key", cv.get("app_key").toString());

                    // The app_key alone matches an existing row, which is updated in place with
                    // the new identity fields; its click and exposure columns are left as they
                    // were.
                    if (configTools.selectCount("ali_track_app", new String[]{"id"}, appContentValues, null, null, null, null)) {
                        // md5 变更，更新DB的状态为new
                        cv.put("app_status", "new");
                        cv.put("update_time", ConfigTools.getCurrentTime());
                        configTools.update("ali_track_app", cv, appContentValues);
                    } else {
                        // 插入新的app_key
                        cv.put("app_status", "new");
                        cv.put("click", click_value);
                        cv.put("exposure", exposure_value);
                        cv.put("exposure_time_threshold", exposure_time_threshold);
                        cv.put("exposure_dim_threshold", exposur_dim_threshold);
                        cv.put("create_time", ConfigTools.getCurrentTime());
                        configTools.add("ali_track_app", cv);
                    }

                    // 发出下载配置的信号
                    configTools.forceConfigDownload();
                } else {
                    // The identity fields are unchanged. cv is extended with the switches so that
                    // the next check finds out whether any switch or threshold differs from the
                    // stored row.
                    ContentValues clickCV = new ContentValues();
                    clickCV.put("app_key", cv.get("app_key").toString());

                    cv.put("click", click_value);
                    cv.put("exposure", exposure_value);
                    cv.put("exposure_time_threshold", exposure_time_threshold);
                    cv.put("exposure_dim_threshold", exposur_dim_threshold);

                    if (!configTools.selectCount("ali_track_app", new String[]{"id"}, cv, null, null, null, null)) {
                        ContentValues clickCVTemp = new ContentValues();
                        clickCVTemp.put("click", click_value);
                        clickCVTemp.put("exposure", exposure_value);
                        clickCVTemp.put("exposure_time_threshold", exposure_time_threshold);
                        clickCVTemp.put("exposure_dim_threshold", exposur_dim_threshold);
                        clickCVTemp.put("update_time", ConfigTools.getCurrentTime());
                        // Writes only the switch columns and update_time to the row selected by
                        // app_key.
                        configTools.update("ali_track_app", clickCVTemp, clickCV);
                    }
                }
            } else {
                // Any is_valid other than "1" clears all three tables, and the static settings
                // below are still updated.
                configTools.delete("ali_track_app", null, null);
                configTools.delete("ali_track_page", null, null);
                configTools.delete("ali_track_event", null, null);
            }

            // 更新DataTrack全局配置参数
            AppMetaConstants.isClick = click_value;
            AppMetaConstants.isExposure = exposure_value;
            BasicConstants.TIME_THRESHOLD = exposure_time_threshold;
            BasicConstants.DIM_THRESHOLD = exposur_dim_threshold;

        } catch (Exception e) {
            // Also catches JSON parse errors from a malformed data-track string.
            LogUtil.e("StoreRunnable", "onStoreOrange", "Result", e.getMessage());
            EventFacade.monitor(null,null,null,"EXCEPTION_STORE_ORANGE",e);
        }
    }
}
