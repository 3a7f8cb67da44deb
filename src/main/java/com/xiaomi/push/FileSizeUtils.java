/*
 * Reports a file's size in bytes, read with Os.stat.
 */
package com.xiaomi.push;

import android.os.Build;
import android.system.Os;

import com.xiaomi.channel.commonutils.logger.Logger;

import java.io.File;

public class FileSizeUtils {

    public static long getFileSize(String fileName) {
        // Returns 0 below API 21, when the file does not exist, or when stat throws; the exception
        // is logged, not rethrown.
        long fileSize = 0L;
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                File file = new File(fileName);
                if (file.exists()) {
                    fileSize = Os.stat(fileName).st_size;
                }
            } catch (Exception e) {
                Logger.log(e);
            }
        }
        return fileSize;
    }
}
