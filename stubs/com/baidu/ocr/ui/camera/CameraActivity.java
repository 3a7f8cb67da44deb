/*
 * Stand-in for the Baidu OCR SDK's camera screen (com.baidu.ocr, not served). Taking a picture is a
 * device: the screen closes at once with nothing taken (RESULT_CANCELED).
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
