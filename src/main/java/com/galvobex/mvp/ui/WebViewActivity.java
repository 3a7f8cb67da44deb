/*
 * Shows a web page in an embedded browser with back, forward and refresh buttons, and bridges the
 * page's requests to native screens. Intent extras give the URL, the title and whether to show a
 * title bar. initViews builds the browser and attaches an H5BridgeHandler, and loadData loads the
 * URL. onH5Call and onH5Pay store the page's call id and start a picker or payment screen, and
 * onActivityResult sends the outcome back through H5BridgeDispatcher under that id. Login and
 * logout events resync cookies into the browser.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.galvobex.R;
import com.galvobex.utils.H5Response;
import com.galvobex.utils.H5BridgeDispatcher;
import com.galvobex.bean.PayFromH5Bean;
import com.galvobex.bean.UploadPicBean;
import com.galvobex.manager.ImageUploader;
import com.galvobex.data.LoginData;
import com.galvobex.utils.H5BridgeHandler;
import com.galvobex.utils.H5ActionListener;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.CookieHelper;
import com.galvobex.widget.WebViewBrowser;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.b.b_2;
import rx.Subscription;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    private WebViewBrowser webView;
    private Button backButton;
    private Button forwardButton;
    private Button refreshButton;
    private Subscription subscription;
    private H5ActionListener h5Bridge;
    private String pageTitle = "";
    private String pageUrl = "";
    private boolean isNavMode = false;
    private static final int REQUEST_PICK_IMAGE = 3001;
    private static final int REQUEST_PAY = 3002;
    /**
     * Each field holds only the latest call id of its kind. If a second request arrives before the
     * first returns, the reply is sent under the later id.
     */
    private int pickImageCallId;
    private int payCallId;

    @Override
    protected void initViews() {
        backButton = (Button) findViewById(R.id.web_back);
        forwardButton = (Button) findViewById(R.id.web_forward);
        refreshButton = (Button) findViewById(R.id.web_refresh);
        backButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        // Relies on readIntentExtras having already set isNavMode and pageTitle; otherwise the
        // title bar is skipped.
        webView = WebViewBrowser.create(this, (LinearLayout) findViewById(R.id.webview_container), false, false);
        h5Bridge = new H5BridgeHandler(this, webView);
        webView.setH5Listener(h5Bridge);
        if (isNavMode) {
            webView.showTitleBar(pageTitle, navStyle(), false);
        }
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        pageTitle = getIntent().getStringExtra("web_title");
        pageUrl = getIntent().getStringExtra("web_url");
        isNavMode = getIntent().getBooleanExtra("is_nav", false);
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (webView != null) {
            webView.release();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_view;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    @RequiresApi(api = 19)
    protected void loadData() {
        AppLogger.info("url:" + pageUrl);
        webView.loadUrl(pageUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.web_back:
                goBackIfPossible();
                break;
            case R.id.web_forward:
                goForwardIfPossible();
                break;
            case R.id.web_refresh:
                webView.reload();
                break;
            default:
                break;
        }
    }

    private void goBackIfPossible() {
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    private void goForwardIfPossible() {
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return false;
    }

    /**
     * 导航栏样式：0 为默认，WebViewRedTitleActivity 用 1
     */
    protected int navStyle() {
        return 0;
    }

    /**
     * 网页标题变化时更新页面标题
     */
    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * H5 请求选择图片：用 App 的选图页选至多 maxImages 张，逐张上传，全部上传后把地址回调给 H5
     */
    public void onH5Call(int callId, String pickType, String allowEdit, String maxImages) {
        pickImageCallId = callId;
        Intent intent = new Intent(this, SelectPicWayActivity.class);
        intent.putExtra("select_pic_num", Integer.parseInt(maxImages));
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * H5 发起支付：用 App 的在线支付页付这笔订单，支付页关闭后把支付结果回调给 H5
     */
    public void onH5Pay(int callId, PayFromH5Bean payFromH5Bean) {
        payCallId = callId;
        Intent intent = new Intent(this, SelectPayWayOnLineActivity.class);
        intent.putExtra("order_id", payFromH5Bean.orderId);
        intent.putExtra("pay_money", payFromH5Bean.payMoney);
        intent.putExtra("supply_id", payFromH5Bean.supplyId);
        startActivityForResult(intent, REQUEST_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY) {
            // A non-OK result reports payStatus cancel without reading data. On OK, the status
            // comes from the payStatus extra.
            String payStatus = resultCode == RESULT_OK ? data.getStringExtra("payStatus") : "cancel";
            H5BridgeDispatcher.sendCallback(webView, new H5Response(payCallId, 0, "ok", "{\"payStatus\":\"" + payStatus + "\"}"));
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            // Cancelling the picker gives an empty list, so uploadImages replies at once with an
            // empty images array.
            List<b_2> photos = resultCode == RESULT_OK ? (List<b_2>) data.getSerializableExtra("select_pic") : new ArrayList<b_2>();
            uploadImages(pickImageCallId, photos, new JSONArray());
        }
    }

    /**
     * 按顺序上传第 uploaded.length() 张以后的图片，传完回调 H5 全部地址；有一张失败就回调失败
     */
    private void uploadImages(final int callId, final List<b_2> photos, final JSONArray uploaded) {
        // uploaded also counts progress. With three photos, each success grows it from 0 to 1, 2
        // and 3, and the images array is sent only when it reaches 3.
        if (uploaded.length() == photos.size()) {
            H5BridgeDispatcher.sendCallback(webView, new H5Response(callId, 0, "ok", "{\"images\":" + uploaded + "}"));
            return;
        }
        // Uploads run one at a time, and each one starts from the previous upload's success
        // callback. The first argument to upload is always 0 here.
        new ImageUploader(this).upload(0, new File(photos.get(uploaded.length()).a()), new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(UploadPicBean result) {
                uploaded.put(result.getUrl());
                uploadImages(callId, photos, uploaded);
            }

            @Override
            public void onFailure(String msg) {
                // A failure ends the chain with code 1, and the URLs already uploaded are not
                // reported.
                H5BridgeDispatcher.sendCallback(webView, new H5Response(callId, 1, "pickImage error: " + msg, "{}"));
            }
        });
    }

    @Override
    protected boolean needsUserBObserver() {
        return true;
    }

    @Override
    public void onLoginData(LoginData login) {
        super.onLoginData(login);
        // Resyncs after each change of login state; skipped when this arrives before initViews has
        // created the browser.
        if (webView != null) {
            CookieHelper.syncCookies(webView);
        }
    }

    @Override
    public void onLoggedOut() {
        super.onLoggedOut();
        if (webView != null) {
            CookieHelper.syncCookies(webView);
        }
    }
}
