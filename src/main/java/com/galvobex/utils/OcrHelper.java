package com.galvobex.utils;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.gson.Gson;
import com.galvobex.bean.OcrResultBean;

import java.io.File;

/**
 * 营业执照文字识别：初始化识别服务、拍照保存的文件、识别结果
 */
public class OcrHelper {

    private static Context appContext;
    private static boolean initialized;

    public interface OcrCallback {
        /**
         * 识别失败时 result 为 null
         */
        void onResult(OcrResultBean result);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        OCR.getInstance(appContext).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                initialized = true;
            }

            @Override
            public void onError(OCRError error) {
                initialized = false;
            }
        }, appContext);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * 拍照保存的图片文件
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "ocr_pic.jpg");
    }

    public static void recognize(File file, final OcrCallback callback) {
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(file);
        OCR.getInstance(appContext).recognizeBusinessLicense(params, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                callback.onResult(new Gson().fromJson(result.getJsonRes(), OcrResultBean.class));
            }

            @Override
            public void onError(OCRError error) {
                callback.onResult(null);
            }
        });
    }
}
