/*
 * Sends the image file at the given path to the OCR SDK's bank-card recognizer and passes the
 * asynchronous outcome to the caller's callback: the parsed result on success, or only the error
 * message on failure.
 */
package com.galvobex.service.ocr;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

import java.io.File;

public class BankCardRecognizer {

    public interface BankCardCallback {
        void onResult(BankCardResult result);
        void onError(String error);
    }

    public static void recognizeBankCard(Context context, String bitmap, final BankCardCallback callback) {
            BankCardParams params=new BankCardParams();
        // The bitmap argument is used as a file path, and the SDK reads the image from that file.
        params.setImageFile(new File(bitmap));
            OCR.getInstance(context).recognizeBankCard(params, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    callback.onResult(result);
                }

                @Override
                public void onError(OCRError error) {
                    // Only the message text is passed on; the rest of the OCRError is dropped.
                    callback.onError(error.getMessage());
                }
            });
    }
}
