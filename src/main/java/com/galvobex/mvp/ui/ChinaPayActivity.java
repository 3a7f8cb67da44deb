/*
 * Runs an online payment for one order. loadData asks the app's API for the payment fields, posts
 * them as a UTF-8 form to the pay gateway on an IO thread, and then, on the main thread, either
 * shows a failure toast or renders the returned HTML in the web view. merOrderNo comes from the
 * intent. merPageUrl is written by the background step and read by the web view client on each
 * page start, which opens the success screen when the URL matches it. Back, whether from the
 * header or the key, asks for confirmation before leaving.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.data.ResultData;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.AppLogger;
import com.galvobex.widget.ProgressWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChinaPayActivity
        extends BaseActivity {
    /**
     * Set to null in onDestroy, so callbacks that can arrive later check it first.
     */
    @BindView(R.id.pay_webview)
    ProgressWebView webView;
    /**
     * Held so onDestroy can cancel a pay request that is still running.
     */
    private Subscription subscription;

    /**
     * Base and path are joined in postPayRequest and passed through ApiConfig.url before posting.
     */
    private String baseUrl = "https://payment.chinapay.com/";
    private String payPath = "CTITS/service/rest/page/nref/000000000017/0/0/0/0/0";
    /**
     * Written on the IO thread in postPayRequest and compared with each page-start URL to detect
     * the return page.
     */
    private String merPageUrl = "";

    /**
     * Order number read from the MerOrderNo extra and passed with 4 to requestPayData.
     */
    private String merOrderNo = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_china_pay;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        merOrderNo = getIntent().getStringExtra("MerOrderNo");
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.pay_online_chinapay);
    }

    /**
     * No presenter is created; loadData calls the API client directly.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {
        // Dismissed in the result or error callback, or when a page finishes loading.
        showProcessDialog();
        // The API call and the blocking gateway POST both run on Schedulers.io(); only the toast
        // or the web view update runs on the main thread.
        subscription = ApiClient.getService().requestPayData(merOrderNo, 4).

                map(new Func1<Object, String>() {

                    @Override
                    public String call(Object o) {
        // The cast expects ResultData wrapping a string map; any other type throws, and the
        // exception reaches the error callback.
        return postPayRequest((ResultData<Map<String, String>>) o);
                    }

                    public String postPayRequest(ResultData<Map<String, String>> data){
                        // Stays empty if the post throws, so in that case an empty string reaches
                        // showPayResult instead of the error callback.
                        String chinaPayResult = "";

                        Map<String, String> mapInfo = data.getData();
                        String targetUrl = baseUrl + payPath;
                        // the app's server setting, when set, points the pay gateway's host at it too
                        HttpPost httpRequest = new HttpPost(ApiConfig.url(targetUrl));
                        List<NameValuePair> params = new ArrayList<NameValuePair>();

                        // Every field is sent in this order even when the map lacks it, because
                        // addFormParam then uses an empty value.
                        addFormParam("TranType", params, mapInfo);
                        addFormParam("TranDate", params, mapInfo);
                        addFormParam("SplitMethod", params, mapInfo);
                        addFormParam("CurryNo", params, mapInfo);
                        addFormParam("MerOrderNo", params, mapInfo);
                        addFormParam("OrderAmt", params, mapInfo);
                        addFormParam("Signature", params, mapInfo);
                        addFormParam("CommodityMsg", params, mapInfo);
                        addFormParam("BusiType", params, mapInfo);
                        addFormParam("MerBgUrl", params, mapInfo);
                        addFormParam("AccessType", params, mapInfo);
                        addFormParam("MerSplitMsg", params, mapInfo);
                        addFormParam("BankInstNo", params, mapInfo);
                        addFormParam("MerId", params, mapInfo);
                        addFormParam("TranTime", params, mapInfo);
                        addFormParam("SplitType", params, mapInfo);
                        addFormParam("Version", params, mapInfo);
                        addFormParam("MerPageUrl", params, mapInfo);
                        // Remembered so the web view client can recognise the merchant return
                        // page.
                        if(mapInfo.get("MerPageUrl")!=null)
                            merPageUrl = mapInfo.get("MerPageUrl");
                        try {
                            // Non-ASCII values are percent-encoded as UTF-8 bytes.
                            HttpEntity httpEntity = new UrlEncodedFormEntity(params, "UTF-8");
                            httpRequest.setEntity(httpEntity);
                            // A new client is made for each request; execute blocks, which is why
                            // the chain subscribes on the IO scheduler.
                            HttpClient httpClient = new DefaultHttpClient();
                            HttpResponse httpResponse = httpClient.execute(httpRequest);
                            // A 200 gives the response body. Any other status gives Error Response
                            // joined directly to the status line, e.g. Error ResponseHTTP/1.1 500
                            // Internal Server Error, and that text is later rendered in the web
                            // view.
                            chinaPayResult = httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK
                                    ? EntityUtils.toString(httpResponse.getEntity())
                                    : "Error Response"
                                    + httpResponse.getStatusLine().toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return chinaPayResult;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).

                subscribe(new Action1<Object>() {

                    @Override
                    public void call(Object o) {
                        showPayResult((String)o);
                    }

                    public void showPayResult(String payResult) {
                        AppLogger.log(payResult);
                        dismissProcessDialog();
                        // If the page contains an element with id payFail, only a toast is shown.
                        // Otherwise the whole string, including an Error Response text, is loaded
                        // as HTML.
                        if(payResult.contains("id=\"payFail\"")){
                            Toast.makeText(ChinaPayActivity.this, R.string.pay_online_fail, Toast.LENGTH_SHORT).show();
                        }else{
                            webView.loadData(payResult, "text/html; charset=UTF-8", null);
                        }
                    }
                }, new Action1() {

                    @Override
                    public void call(Object o) {
                        // Reached for API failures and for exceptions thrown in the map step, such
                        // as a failed cast.
                        showPayError((Throwable)o);
                    }

                    public void showPayError(Throwable t) {
                        t.printStackTrace();
                        dismissProcessDialog();
                        Toast.makeText(ChinaPayActivity.this, R.string.pay_online_fail, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    /**
     * Adds paramName with its map value, or with an empty string when the key is missing or maps
     * to null. The raw Map needs the String cast, so a non-String value throws ClassCastException.
     */
    private void addFormParam(String paramName, List<NameValuePair> params, Map mapInfo) {
        String paramValue = "";
        if (mapInfo.get(paramName) != null)
            paramValue = (String) mapInfo.get(paramName);
        params.add(new BasicNameValuePair(paramName, paramValue));
    }

    @Override
    protected void initViews() {
        WebSettings settings = webView.getSettings();
        // JavaScript is on for the gateway pages; saved passwords, saved form data and zoom are
        // turned off.
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportZoom(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                AppLogger.log("load: "+url);
                // Checked when the page starts loading, before the return page renders;
                // surrounding whitespace in the URL is ignored.
                if(url.trim().equals(merPageUrl)){
                    Intent intent = new Intent(ChinaPayActivity.this, PayOnlineSuccessActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this web view, so redirects also pass through
                // onPageStarted and can hit the return-page check.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProcessDialog();
                // Guards against a callback arriving after onDestroy has cleared the field.
                if(webView!=null)
                    webView.requestFocus();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops delivery to the callbacks, which would otherwise touch the destroyed web view.
        if(subscription!=null){
            subscription.unsubscribe();
            subscription = null;
        }
        // Stops, clears and detaches the web view before destroy so it lets go of its page before
        // the activity ends.
        if(webView!=null){
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHeaderBtnClick(View v) {
        switch (v.getId()){
            case R.id.back:
                showExitConfirm();
                break;
        }
    }

    /**
     * onCancel finishes the activity; onConfirm does nothing, so the user stays on the payment
     * page.
     */
    protected void showExitConfirm() {
        Resources res = getResources();
        DialogHelper.showConfirm(ChinaPayActivity.this, res.getString(R.string.pay_dialog_title),
                res.getString(R.string.pay_dialog_contiune),
                res.getString(R.string.pay_dialog_cancel), true, new DialogHelper.DialogCallback() {

                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is intercepted; repeats from holding the key fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
