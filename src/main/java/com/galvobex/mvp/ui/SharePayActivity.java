/*
 * Lets the user hand off payment of an order by sharing a payment link. It reads the order from
 * the launching intent, asks the presenter for the link, and then sends that link to a WeChat chat
 * or QQ, or copies it to the clipboard. loadData relies on readIntentExtras and initPresenter
 * having already set sharePayBean and presenter. The presenter's answer comes back through the
 * ShareView methods at the end of the class. The SDK handles are created in onCreate, used by the
 * click handlers and released in onDestroy.
 */
package com.galvobex.mvp.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.galvobex.R;
import com.galvobex.bean.SharePayBean;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.SharePayPresenter;
import com.galvobex.mvp.view.ShareView;
import com.galvobex.utils.AppInstallUtils;
import com.galvobex.utils.StringUtils;

public class SharePayActivity extends BaseActivity<SharePayPresenter> implements IWeiboHandler.Response,ShareView {

    /**
     * WeChat handle: created and registered in onCreate, used for the install check and for
     * sendReq, and detached in onDestroy.
     */
    private IWXAPI wxApi;
    /**
     * QQ handle: used by shareToQq and released in onDestroy.
     */
    public Tencent tencentApi;
    private String shareTitle;   //分享标题
    /**
     * Stays null until onShareLinkLoaded receives a non-empty link, so the share buttons do
     * nothing before then.
     */
    private String shareUrl;     //分享链接
    private SharePayBean sharePayBean;
        private SharePayPresenter presenter;
    /**
     * Passed both to shareToQQ and to Tencent.onActivityResultData, so a QQ result delivered
     * through onActivityResult reaches these same callbacks. Every outcome closes the screen, and
     * only completion shows a toast.
     */
    IUiListener uiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            Toast.makeText(SharePayActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onError(UiError uiError) {
            finish();
        }
        @Override
        public void onCancel() {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_pay;
    }

    @Override
    protected void readIntentExtras() {
        // The launching intent must carry a SharePayBean under "share_data", because getOrderPrice
        // is called on it directly. The price is joined into the title by string concatenation, so
        // whatever getOrderPrice returns, for example 120.5, appears as written.
        sharePayBean = (SharePayBean) getIntent().getSerializableExtra("share_data");
        shareTitle = "我在百草商城采购了一批商品，总金额为"+sharePayBean.getOrderPrice()+"，点击链接帮我支付吧！";
    }

    @Override
    protected void initPresenter() {
        // The activity implements ShareView, so the presenter's results arrive at
        // onShareLinkLoaded, onResult and onFailure below.
        presenter = new SharePayPresenter(this,this);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void loadData() {
        // Loading stays visible until onShareLinkLoaded or onFailure runs; a failed request
        // closes the screen with a message.
        showProcessDialog();
        presenter.getShareLink(sharePayBean.getOrderId(),sharePayBean.getPayType());

    }

    /**
     * Each of the three share actions requires both a non-empty title and a non-empty URL.
     * Otherwise the click is ignored silently and the screen stays open. A click on
     * share_content_layout matches its case and does nothing.
     */
    @OnClick({R.id.cancel_share,R.id.share_content_layout,R.id.share_wx_friend_btn,R.id.share_qq_friend_btn,R.id.share_link_btn})
    public void onClickView(View view){
        switch(view.getId()){
            case R.id.cancel_share:
                finish();
                break;
            case R.id.share_content_layout:
                break;
            case R.id.share_wx_friend_btn:
                if (!StringUtils.isEmpty(shareTitle) && !StringUtils.isEmpty(shareUrl)) {
                    // If WeChat is missing, only a toast is shown and the screen stays open, so
                    // the user can pick another option.
                    if (wxApi.isWXAppInstalled()) {
                        // This dialog is dismissed as the first step of shareToWeChat.
                        showProcessDialog();
                        shareToWeChat();
                    } else {
                        Toast.makeText(appContext, "未安装", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.share_qq_friend_btn:
                if (!StringUtils.isEmpty(shareTitle) && !StringUtils.isEmpty(shareUrl)) {
                    if (AppInstallUtils.isQQInstalled(SharePayActivity.this)) {
                        // For QQ the dialog stays up until a uiListener callback finishes the
                        // activity.
                        showProcessDialog();
                        shareToQq();
                    } else {
                        Toast.makeText(appContext, "未安装", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.share_link_btn:

                if (!StringUtils.isEmpty(shareTitle) && !StringUtils.isEmpty( shareUrl)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the URL is copied, not the title.
                    ClipData mClipData = ClipData.newPlainText(null, shareUrl);
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(appContext, "支付链接自动复制成功，请立即粘贴支付信息发送给贵司财务！", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }

    /**
     * 分享到QQ
     */
    private void shareToQq() {
        // The QQ SDK reads these keys. The summary is sent empty, and the outcome is reported to
        // uiListener.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", shareTitle);
        params.putString("summary", "");//摘要
        params.putString("targetUrl", shareUrl);
        params.putString("appName", "百草商城");
        tencentApi.shareToQQ(this, params, uiListener);
    }


    /**
     * 分享到微信
     */
    private void shareToWeChat() {
        dismissProcessDialog();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = "";

            msg.setThumbImage(createThumbBitmap());

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request a distinct transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the link into a single chat rather than to the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        boolean result = wxApi.sendReq(req);
        // If sendReq returns false, the screen stays open so the user can try again or choose
        // another option.
        if (result) {
            finish();
        }
    }

    private Bitmap createThumbBitmap() {
        // The cast requires share_default_img to be a bitmap drawable.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.share_default_img);
        return bitmapDrawable.getBitmap();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 分享的请求码
        if (requestCode == 10103) {
            // Only the QQ request code is forwarded, so the QQ share outcome reaches uiListener
            // and closes the screen.
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    /**
     * 微博分享结果回调
     */
    @Override
    public void onResponse(final BaseResponse baseResponse) {
        if (baseResponse != null) {
            // Error codes other than 0, 1 and 2 show nothing and leave the screen open.
            switch (baseResponse.errCode) {
                case 0: // 分享成功
                    Toast.makeText(SharePayActivity.this, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 1: // 分享取消
                    Toast.makeText(SharePayActivity.this, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 2: // 分享失败
                    String message = getString(R.string.weibosdk_demo_toast_share_failed);
                    Toast.makeText(SharePayActivity.this, message + "Error Message: " + baseResponse.errMsg, Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both handles are set in onCreate, and each is checked for null before it is released.
        if (tencentApi != null) {
            tencentApi.releaseResource();
        }
        if (wxApi != null) {
            wxApi.detach();
        }
    }

    @Override
    public void onResult(ResultData data) {
        // A request the server refuses ends as a failed one does.
        onFailure(null);
    }

    @Override
    public void onShareLinkLoaded(String shareUrl) {
        // The dialog is dismissed before the link is checked, so it closes on both branches. An
        // empty link is handled like a failed request: a toast is shown and the screen closes.
        dismissProcessDialog();
        if(StringUtils.isNotEmpty(shareUrl)){
            this.shareUrl = shareUrl;
        }else {
            Toast.makeText(SharePayActivity.this, "获取数据失败，请重试", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // The Throwable is never read, which is why onResult can pass null.
        dismissProcessDialog();
        Toast.makeText(SharePayActivity.this, "获取数据失败，请重试", Toast.LENGTH_SHORT).show();
        finish();

    }
}
