/*
 * Returns, without creating it, the fixed "pic.jpg" path inside the app's internal files
 * directory.
 */
package com.galvobex.utils;

import android.content.Context;

import java.io.File;

public class PhotoFiles {
    public static File getPhotoFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

}
