/*
 * Stand-in for the Baidu OCR SDK's OcrResponseResult (com.baidu.ocr, not served): what was read, as the
 * service's JSON.
 */
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
