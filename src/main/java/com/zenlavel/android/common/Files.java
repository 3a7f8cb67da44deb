/*
 * Provides static file helpers: recursive directory deletion, reading a whole file into a string
 * through Okio, and extracting a zip archive as an RxJava Single. unzip reads entries in archive
 * order from one ZipInputStream and hands each to unzipEntry. unzipEntry builds the entry's target
 * path, checks that it stays inside the output directory, and copies the entry's bytes. The Single
 * emits null on success, or the first exception raised.
 */
package com.zenlavel.android.common;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import rx.Single;
import rx.SingleSubscriber;

public final class Files {
    private static final String TAG = "Files";

    private Files() {
        // Static class
    }

    public static boolean deleteContentsAndDir(File dir) {
        if (deleteContents(dir)) {
            return dir.delete();
        }
        return false;
    }

    /**
     * Works depth-first, emptying each subdirectory before deleting it, because File.delete fails
     * on a non-empty directory. A failure is logged and the loop continues. A null listFiles
     * result, such as for a non-directory, counts as success.
     */
    public static boolean deleteContents(File dir) {
        File[] files = dir.listFiles();
        boolean success = true;
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // The &= keeps any earlier false.
                    success &= deleteContents(file);
                }
                if (!file.delete()) {
                    Log.w(TAG, "Failed to delete " + file);
                    success = false;
                }
            }
        }
        return success;
    }

    public static String toString(File file) throws IOException {
        return toString(file, Charsets.UTF_8);
    }

    /**
     * Reads the entire file into memory; closer.close in finally runs whether reading succeeds or
     * throws.
     */
    public static String toString(File file, Charset charset) throws IOException {
        Closer closer = Closer.create();
        try {
            Source source = closer.register(Okio.source(file));
            BufferedSource bufferedSource = closer.register(Okio.buffer(source));
            return bufferedSource.readString(charset);
        } finally {
            closer.close();
        }
    }

    /**
     * Nothing is extracted until the Single is subscribed. A failing entry stops extraction but
     * leaves files already written.
     */
    public static Single<Void> unzip(final String zipPath, final String outPath) {
        return Single.create(new Single.OnSubscribe<Void>() {
            @Override
            public void call(SingleSubscriber<? super Void> subscriber) {
                Closer closer = Closer.create();
                try {
                    ZipInputStream in = closer.register(new ZipInputStream(
                        closer.register(new BufferedInputStream(
                            closer.register(new FileInputStream(new File(zipPath)))))));
                    ZipEntry entry;
                    while ((entry = in.getNextEntry()) != null) {
                        unzipEntry(in, entry, outPath);
                    }
                    subscriber.onSuccess(null);
                } catch (Exception e) {
                    subscriber.onError(e);
                } finally {
                    closer.close();
                }
            }
        });
    }

    private static void unzipEntry(ZipInputStream zipInputStream, ZipEntry zipEntry, String outPath) throws IOException {
        File file;
        int count;

        byte[] buffer = new byte[1024];
        // For example, outPath "/data/out" and entry "a/b.txt" give "/data/out/a/b.txt", and a
        // trailing separator is not doubled.
        String tempPath = outPath.endsWith(File.separator) ? outPath : outPath.concat(File.separator);
        tempPath = tempPath.concat(zipEntry.getName());
        file = new File(tempPath);
        // Reject entries that would be written outside the output directory
        String outDir = new File(outPath).getCanonicalPath() + File.separator;
        // Canonical paths resolve ".." segments. The appended separator keeps "/data/outside" from
        // matching "/data/out". Entry "../x" resolves to "/data/x" and is rejected.
        if (!file.getCanonicalPath().startsWith(outDir)) {
            throw new IOException("Unzip error: Entry is outside of the output directory (" + zipEntry.getName() + ")");
        }
        // mkdirs() returns false for a directory that already exists, so that case is accepted.
        if (zipEntry.isDirectory() && !file.mkdirs() && !file.isDirectory()) {
            throw new IOException("Unzip error: Make directories failed (" + file.getPath() + ")");
        }

        // Only a newly created file is written; an existing file is kept and this entry's data is
        // left unread. Missing parent directories are created first.
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (file.createNewFile()) {
            Closer closer = Closer.create();
            try {
                OutputStream out = closer.register(new FileOutputStream(file));
                OutputStream bufferedOut = closer.register(new BufferedOutputStream(out));
                // read returns -1 at the end of the current entry, so this copies exactly one
                // entry.
                while ((count = zipInputStream.read(buffer)) != -1) {
                    bufferedOut.write(buffer, 0, count);
                }
                bufferedOut.flush();
            } finally {
                closer.close();
            }
        }
    }

}
