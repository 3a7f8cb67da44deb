/*
 * Stand-in for the Baidu OCR SDK's OCR entry (com.baidu.ocr, not served). Reading text from a picture is
 * an outside service that can't be had: it grants the access token, and a recognition answers "nothing
 * found" (onError), unless a result has been handed in with handResult, which the next recognition of
 * that kind answers.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();
    private static OcrResponseResult handedResult;

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    /** the result the next recognition of its kind (a BankCardResult for a bank card) answers */
    public static void handResult(OcrResponseResult result) {
        handedResult = result;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onResult(new AccessToken());
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        OcrResponseResult result = handedResult;
        handedResult = null;
        if (result == null || result instanceof BankCardResult) {
            listener.onError(new OCRError("未识别到内容"));
        } else {
            listener.onResult(result);
        }
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        OcrResponseResult result = handedResult;
        handedResult = null;
        if (result instanceof BankCardResult) {
            listener.onResult((BankCardResult) result);
        } else {
            listener.onError(new OCRError("未识别到银行卡"));
        }
    }
}
