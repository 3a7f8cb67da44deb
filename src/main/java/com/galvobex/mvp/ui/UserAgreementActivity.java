package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;

/**
 * 用户协议：网页展示协议内容，标题跟随网页标题
 */
public class UserAgreementActivity extends FragmentActivity {

    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        titleTv = (TextView) findViewById(R.id.title_tv);
        ImageView backIv = (ImageView) findViewById(R.id.back_iv);
        backIv.setOnClickListener(new UserAgreementBackClickListener(this));
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new UserAgreementWebViewClient(this));
        webView.setWebChromeClient(new UserAgreementWebChromeClient(this));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
