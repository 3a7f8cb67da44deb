package com.galvobex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前的图片压缩：长边不超过 MAX_SIZE，JPEG 质量 QUALITY
 */
public class BitmapUtils {

    private static final int MAX_SIZE = 1280;
    private static final int QUALITY = 80;

    /**
     * 压缩后覆盖原文件，返回原路径
     */
    public static String compress(String path) {
        compressTo(path, new File(path));
        return path;
    }

    /**
     * 压缩到临时目录中的新文件，返回新文件路径；压缩失败时返回原路径
     */
    public static String compressImage(String path) {
        File dir = getTempDir();
        dir.mkdirs();
        File dest = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName());
        return compressTo(path, dest) ? dest.getAbsolutePath() : path;
    }

    public static String compressToPath(String path) {
        return compressImage(path);
    }

    /**
     * 删除压缩产生的临时文件
     */
    public static void clearTempFiles() {
        File[] files = getTempDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void clearCache() {
        clearTempFiles();
    }

    private static File getTempDir() {
        return new File(MyApplication.getInstance().getCacheDir(), "compress");
    }

    private static boolean compressTo(String path, File dest) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dest);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
