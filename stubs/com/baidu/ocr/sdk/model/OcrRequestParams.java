/*
 * Stand-in for the Baidu OCR SDK's OcrRequestParams (com.baidu.ocr, not served): the picture to read.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class OcrRequestParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
