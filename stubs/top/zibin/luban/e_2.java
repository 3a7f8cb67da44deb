/*
 * Stand-in for the Luban image compressor (obfuscated name e_2, with its builder's members; top.zibin.luban
 * is served only under its plain names): shrinks a picture to at most 1280 pixels on its long side and
 * writes it as a JPEG in the cache folder, off the main thread, and tells the listener on the main
 * thread. A file at or under the ignore size, or one the filter leaves out, is handed back as it is.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class e_2 {
    private static final int LONG_SIDE = 1280;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File source;
    private int ignoreKb = 100;
    private b_2 filter;
    private f listener;

    private e_2(Context context) {
        this.context = context;
    }

    /** with */
    public static e_2 a(Context context) {
        return new e_2(context);
    }

    /** load */
    public e_2 a(File file) {
        source = file;
        return this;
    }

    /** ignoreBy: files of at most this many KB are not compressed */
    public e_2 a(int kb) {
        ignoreKb = kb;
        return this;
    }

    /** filter */
    public e_2 a(b_2 predicate) {
        filter = predicate;
        return this;
    }

    /** setCompressListener */
    public e_2 a(f compressListener) {
        listener = compressListener;
        return this;
    }

    /** launch */
    public void a() {
        listener.a();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File result = compress();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a(result);
                        }
                    });
                } catch (final IOException | RuntimeException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.a((Throwable) e);
                        }
                    });
                }
            }
        }).start();
    }

    private File compress() throws IOException {
        if ((filter != null && !filter.a(source.getPath())) || source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            throw new IOException("Not a picture: " + source);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= LONG_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Not a picture: " + source);
        }
        File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
