/*
 * Inflates a vertical layout holding a WebView, a progress bar and a URL field. It then wires the
 * WebView to ContainerClient, ContainerChrome and DownLoader, and each of these receives this view
 * so it can reach those widgets. The URL field loads whatever is typed when Done or Go is pressed,
 * and enableDebug switches both that field's visibility and WebView content debugging.
 */
package com.zenlavel.android.h5;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlavel.android.R;

/**
 * 容器视图
 */
public class ContainerView extends LinearLayout {
    /**
     * 是否为调试模式
     */
    private boolean debugable;

    private View rootView;

    private WebView webView;

    private EditText urlInput;

    private ProgressBar progressBar;

    public ContainerView(Context context) {
        super(context);

        init(context);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setFocusableInTouchMode(true);

        // With this view passed as root, the layout is attached here and the returned rootView is
        // this container.
        rootView = inflate(context, R.layout.container_view_root, this);

        webView = (WebView) rootView.findViewById(R.id.container_view_root_webview);
        progressBar = (ProgressBar) rootView.findViewById(R.id.container_view_root__progressbar);

        urlInput = (EditText) rootView.findViewById(R.id.container_view_root_url_input);
        urlInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO) {
                    webView.loadUrl(urlInput.getText().toString());
                    // Focus is dropped after a submitted URL so the field stops editing; the
                    // container is focusable in touch mode so it can take focus.
                    urlInput.clearFocus();

                    return true;
                }
                return false;
            }
        });

        initWebView();
    }

    private void initWebView() {
        // Skipped if the layout lacks the WebView id, leaving the view without clients.
        if (webView == null) {
            return;
        }

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new ContainerClient(this));
        webView.setWebChromeClient(new ContainerChrome(this));
        webView.setDownloadListener(new DownLoader(this));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void enableDebug(boolean debugable) {
        this.debugable = debugable;
        // The debugging switch exists only from KitKat on, and because the method is static it
        // applies to every WebView in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debugable);
        }

        urlInput.setVisibility(debugable ? VISIBLE : GONE);
    }

    public boolean isDebugable() {
        return debugable;
    }

    public WebView getWebView() {
        return webView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public EditText getUrlInput() {
        return urlInput;
    }
}
