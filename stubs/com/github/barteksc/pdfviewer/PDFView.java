/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer, not served): showing a
 * PDF needs a renderer, so this view draws nothing. It keeps the document it is given, counts its pages
 * and reports it loaded.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private byte[] document;
    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(final File file) {
        return new Configurator() {
            @Override
            InputStream open() throws IOException {
                return new FileInputStream(file);
            }
        };
    }

    public Configurator fromUri(final Uri uri) {
        return new Configurator() {
            @Override
            InputStream open() throws IOException {
                return getContext().getContentResolver().openInputStream(uri);
            }
        };
    }

    public Configurator fromStream(final InputStream stream) {
        return new Configurator() {
            @Override
            InputStream open() {
                return stream;
            }
        };
    }

    public int getPageCount() {
        return pageCount;
    }

    public abstract class Configurator {
        private OnLoadCompleteListener onLoadCompleteListener;

        abstract InputStream open() throws IOException;

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public void load() {
            try (InputStream in = open()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                document = out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open the PDF", e);
            }
            Matcher matcher = PAGE.matcher(new String(document, StandardCharsets.ISO_8859_1));
            pageCount = 0;
            while (matcher.find()) {
                pageCount++;
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
        }
    }
}
