/*
 * Shows share buttons for a WxShareBean passed in the launching intent and sends it to WeChat chat
 * or timeline, QQ or Qzone, Weibo, or the SMS app. loadData reads the intent extras and stores a
 * default JPEG thumbnail in thumbData, and setupShareButtons builds one button per requested share
 * type. A click checks that the target app is installed, stores the choice in shareTarget and logs
 * an analytics event chosen by shareSource. If the bean has an image URL, a background thread
 * downloads and recompresses it into thumbData, then posts to handler, which dispatches on
 * shareTarget; otherwise the share is sent at once. Results return through tencentListener,
 * onActivityResult, onNewIntent and a(c_2), and most outcomes finish the activity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.a.e_2;
import com.sina.weibo.sdk.api.a.f_2;
import com.sina.weibo.sdk.api.a.h;
import com.sina.weibo.sdk.api.a.l;
import com.sina.weibo.sdk.api.a_2;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.galvobex.R;
import com.galvobex.bean.WxShareBean;
import com.galvobex.utils.AppInstallUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用的分享
 */
public class ShareActivity extends BaseActivity implements e_2.a_2 {
    @BindView(R.id.work_wx_layout)
    LinearLayout work_wx_layout;

    @BindView(R.id.cancel_share)
    TextView cancelShare;
    @BindView(R.id.share_qq_friend_btn)
    ImageView shareQqFriendBtn;
    @BindView(R.id.qq_zone_layout)
    LinearLayout qqZoneLayout;
    @BindView(R.id.share_qq_zone_btn)
    ImageView shareQqZoneBtn;
    @BindView(R.id.qq_layout)
    LinearLayout qqLayout;
    /**
     * shareContentLayout is the fixed button panel shown when no share types are given;
     * shareContentTypeLayout holds the buttons built at runtime from shareTypes.
     */
    @BindView(R.id.share_content_layout)
    LinearLayout shareContentLayout;
    @BindView(R.id.share_content_type_layout)
    LinearLayout shareContentTypeLayout;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    private static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 应用的APP_ID
    /**
     * source_details    -----商品详情
     * source_shop       -----店铺首页
     */
    public String shareSource;
    private WxShareBean shareData;
    public Tencent tencentApi;//qq
    /**
     * Order matters: the first three entries go in topLayout and every later entry goes in
     * bottomLayout.
     */
    private List<String> shareTypes;

    /**
     * Codes are 0 WeChat chat, 1 WeChat timeline, 2 Weibo, 3 QQ friend, 4 Qzone. The value is
     * stored before the download thread starts, because handler reads it only after that thread
     * finishes. At -1, handler sends nothing.
     */
    private int shareTarget = -1;

    private IWXAPI wxApi;
    private f_2 weiboApi = null;
    /**
     * Starts as the default image from loadDefaultThumb and is replaced only when a downloaded
     * image decodes. The download thread writes it and the main thread reads it.
     */
    private byte[] thumbData = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The WeChat, QQ and Weibo API objects are created here so that every click handler and
        // result callback can use them. WeChat is registered with the same APP_ID it was created
        // with.
        wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), APP_ID);
        wxApi.registerApp(APP_ID);

        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        weiboApi = l.a(this.getApplicationContext(), "YOUR_WEIBO_APP_KEY");
        weiboApi.b();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        shareSource = intent.getStringExtra("source");
        shareData = (WxShareBean) intent.getSerializableExtra("share_data");
        // share_type must have been put in the intent as an ArrayList, or this cast fails.
        shareTypes = (ArrayList<String>) intent.getSerializableExtra("share_type");

        // Runs before any click, so a share with no image URL, or with a failed download, still
        // has thumbnail bytes.
        loadDefaultThumb();

        // Only a toast appears here; onClickView later returns early for every button while
        // shareData is null.
        if (shareData == null) {
            Toast.makeText(appContext, "未传分享参数", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For each share type, inflates a share_item and sets its icon, label and id. It then pads the
     * last row with empty items so that rows keep three slots.
     */
    protected void setupShareButtons() {
        if (ListUtils.getSize(shareTypes) > 0) {
            shareContentLayout.setVisibility(View.GONE);
            shareContentTypeLayout.setVisibility(View.VISIBLE);

            LinearLayout layout = null;
            View shareView = null;
            LayoutInflater inflater = LayoutInflater.from(this);
            String shareText = "";
            int viewId = 0;
            int imageId = 0;
            String type = "";
            for (int i = 0; i < shareTypes.size(); i++) {
                //超过3个分享类型后进入下一层
                if (i < 3) {
                    layout = topLayout;
                    // With three or fewer types, bottomLayout stays hidden; it becomes visible
                    // once a fourth item is placed.
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    layout = bottomLayout;
                    bottomLayout.setVisibility(View.VISIBLE);
                }

                // Inflated with attachToRoot false so the item gets the parent's layout params; it
                // is added explicitly below.
                shareView = inflater.inflate(R.layout.share_item, layout, false);
                type = shareTypes.get(i);

                // Unknown type strings fall to default and produce an item with no text, no image
                // and id 0.
                switch (type) {
                    case "wxfriend":
                        shareText = "微信好友";
                        imageId = R.drawable.wx_share_friend_bg;
                        viewId = R.id.share_wx_friend_btn;
                        break;
                    case "wxzone":
                        shareText = "微信朋友圈";
                        imageId = R.drawable.wx_share_bg;
                        viewId = R.id.share_circle_friends_btn;
                        break;
                    case "qqfriend":
                        shareText = "QQ好友";
                        imageId = R.drawable.qq_share_bg;
                        viewId = R.id.share_qq_friend_btn;
                        break;
                    case "qqzone":
                        shareText = "QQ空间";
                        imageId = R.drawable.qq_zone_share_bg;
                        viewId = R.id.share_qq_zone_btn;
                        break;
                    case "weibo":
                        shareText = "微博";
                        imageId = R.drawable.wb_share_bg;
                        viewId = R.id.share_wb_btn;
                        break;
                    case "sms":
                        shareText = "短信";
                        imageId = R.drawable.share_to_smg;
                        viewId = R.id.btn_2_sms;
                        break;
                    default:
                        shareText = "";
                        imageId = 0;
                        viewId = 0;
                        break;
                }
                ImageView imageView = shareView.findViewById(R.id.image);
                TextView textView = shareView.findViewById(R.id.shareText);
                imageView.setImageResource(imageId);
                textView.setText(shareText);

                // The generated item takes the same id as the static button for that target, so
                // onClickView's switch on getId handles both in the same case.
                shareView.setId(viewId);
                // These items exist only at runtime, so each gets its own listener that routes to
                // onClickView.
                shareView.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickView(view);
                    }
                });

                layout.addView(shareView);
            }

            //最后一行不足3个时，用空白项补齐
            int blankCount = 0;
            // Example: 5 types put 3 items in topLayout and 2 in bottomLayout, so 6 - 5 = 1 blank
            // item pads bottomLayout; 2 types give 3 - 2 = 1 blank in topLayout. With more than 6
            // types the count is negative and the loop adds nothing.
            if(ListUtils.getSize(shareTypes) > 3){
                blankCount = 6-ListUtils.getSize(shareTypes);
            } else {
                blankCount = 3-ListUtils.getSize(shareTypes);
            }
            for (int i = 0; i < blankCount; i++) {
                if (layout != null) {
                    shareView = inflater.inflate(R.layout.share_item, layout, false);
                    layout.addView(shareView);
                }
            }
        } else {
            // No types were passed, so the fixed layout is shown instead.
            shareContentLayout.setVisibility(View.VISIBLE);
            shareContentTypeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        weiboApi.a(intent, this);
    }

    @Override
    protected void initListeners() {
        setupShareButtons();
    }

    @OnClick({R.id.cancel_share, R.id.share_qq_friend_btn, R.id.share_qq_zone_btn, R.id.share_wx_friend_btn,
            R.id.share_circle_friends_btn, R.id.share_wb_btn,R.id.share_content_layout})
    public void onClickView(View view) {
        if (shareData == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.share_wx_friend_btn:
                if (wxApi.isWXAppInstalled()) {
                    shareTarget = 0;
                    showProcessDialog();
                    if (StringUtils.isNotEmpty(shareData.getImgUrl())) {
                        // The thread ends by posting to handler, which dismisses the dialog and
                        // performs the share for shareTarget.
                        new Thread(downloadThumbTask).start();
                    } else {
                        shareToWeChat(shareTarget);
                    }

                    if (shareSource.equals("source_details")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.product_yc_share_wechat));

                    } else if (shareSource.equals("source_shop")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.mainstore_yc_share_wechat));
                    }
                } else {
                    Toast.makeText(appContext, "未安装", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_qq_friend_btn:
                if (AppInstallUtils.isQQInstalled(this)) {
                    shareTarget = 3;
                    showProcessDialog();
                    if (StringUtils.isNotEmpty(shareData.getImgUrl())) {
                        new Thread(downloadThumbTask).start();
                    } else {
                        shareToQq(false);
                    }

                    if (shareSource.equals("source_details")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.product_yc_qq));

                    } else if (shareSource.equals("source_shop")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.mainstore_yc_share_qq));
                    }
                } else {
                    Toast.makeText(appContext, "未安装", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_qq_zone_btn:
                if (AppInstallUtils.isQQInstalled(this)) {
                    shareTarget = 4;
                    showProcessDialog();
                    if (StringUtils.isNotEmpty(shareData.getImgUrl())) {
                        new Thread(downloadThumbTask).start();
                    } else {
                        shareToQq(true);
                    }

                    if (shareSource.equals("source_details")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.product_yc_qzone));

                    } else if (shareSource.equals("source_shop")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.mainstore_yc_share_qzone));
                    }
                } else {
                    Toast.makeText(appContext, "未安装", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_circle_friends_btn:
                if (wxApi.isWXAppInstalled()) {
                    shareTarget = 1;
                    showProcessDialog();
                    if (StringUtils.isNotEmpty(shareData.getImgUrl())) {
                        new Thread(downloadThumbTask).start();
                    } else {
                        shareToWeChat(shareTarget);
                    }

                    if (shareSource.equals("source_details")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.product_yc_share_moments));

                    } else if (shareSource.equals("source_shop")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.mainstore_yc_share_moments));
                    }
                } else {
                    Toast.makeText(appContext, "未安装", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_wb_btn:
                // The Weibo branch uses weiboApi.a() as its install check.
                if (weiboApi.a()) {
                    shareTarget = 2;
                    showProcessDialog();
                    if (StringUtils.isNotEmpty(shareData.getImgUrl())) {
                        new Thread(downloadThumbTask).start();
                    } else {
                        shareToWeibo();
                    }

                    if (shareSource.equals("source_details")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.product_yc_weibo));

                    } else if (shareSource.equals("source_shop")) {
                        com.galvobex.tracking.EventTracker.onEvent(getString(R.string.mainstore_yc_share_weibo));
                    }
                } else {
                    Toast.makeText(appContext, "未安装", Toast.LENGTH_SHORT).show();
                }
                break;
            // btn_2_sms is missing from the @OnClick list, so only a generated sms item reaches
            // this case. It opens an SMS compose screen with no recipient and the image URL as the
            // message body, and does nothing when that URL is empty.
            case R.id.btn_2_sms:
                if (StringUtils.isNotEmpty(shareData.getImgUrl())){
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("smsto:"));
                    intent.putExtra("sms_body", shareData.getImgUrl());
                    startActivity(intent);
                }
                break;
            case R.id.cancel_share:
                // Cancel closes the activity regardless of shareData being set, but only after the
                // null check above has passed.
                finish();
                break;
        }
    }

    private void shareToQq(boolean qZone) {
        Bundle bundle = new Bundle();
        // req_type 1 sends title, summary, target link and image URL together.
        bundle.putInt("req_type", 1);// 分享类型为图文分享
        bundle.putString("title", shareData.getTitle());//消息的标题
        bundle.putString("summary", shareData.getDescription()); // 消息的摘要
        bundle.putString("targetUrl", shareData.getWebpageUrl());//消息的跳转连接
        bundle.putString("imageUrl", shareData.getImgUrl());//消息的图片url
        bundle.putString("appName", "示例应用");//应用的名称
        // cflag 1 is added only for Qzone; without it the same bundle goes to a QQ friend.
        if (qZone) {
            bundle.putInt("cflag", 1);//内容分享到QQ空间标识
        }
        tencentApi.shareToQQ(this, bundle, tencentListener);
    }

    /**
     * Every outcome closes the activity; only success shows a toast.
     */
    IUiListener tencentListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            Toast.makeText(ShareActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onError(UiError error) {
            finish();
        }

        @Override
        public void onCancel() {
            finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request codes 10103 or 10104 are handed back to the QQ SDK so that
        // tencentListener receives the outcome; other codes are ignored here.
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, tencentListener);
        }
    }

    @Override
    public void a(com.sina.weibo.sdk.api.a.c_2 response) {
        if (response != null) {
            switch (response.b) {
                case 0:
                    Toast.makeText(this, R.string.weibosdk_demo_toast_share_success, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 1:
                    Toast.makeText(this, R.string.weibosdk_demo_toast_share_canceled, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 2:
                    Toast.makeText(this,
                            getString(R.string.weibosdk_demo_toast_share_failed) + "Error Message: " + response.c,
                            Toast.LENGTH_LONG).show();
                    finish();
                    break;
            }
        }
    }


    /**
     * Created during activity construction on the main thread, so handleMessage runs there even
     * though downloadThumbTask posts from a worker thread. The message content is ignored; only
     * shareTarget decides the action.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissProcessDialog();
            switch (shareTarget) {
                case 0:
                case 1:
                    shareToWeChat(shareTarget);
                    break;
                case 2:
                    shareToWeibo();
                    break;
                case 3:
                    shareToQq(false);
                    break;
                case 4:
                    shareToQq(true);
                    break;
            }
        }
    };

    /**
     * 分享到微信
     */
    private void shareToWeChat(int scene) {
        // Dismissed here as well because the no-image path calls this method directly without
        // going through handler.
        dismissProcessDialog();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareData.getWebpageUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = shareData.getTitle();
        msg.description = shareData.getDescription();
        // Uses the downloaded or default JPEG bytes when present; otherwise falls back to the
        // launcher icon.
        if (thumbData != null && thumbData.length > 0) {
            msg.thumbData = thumbData;
        } else {
            msg.setThumbImage(getLauncherBitmap());
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction string for the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Scene 0 sends to a chat; any other value, which is 1 from the callers, sends to the
        // timeline.
        if (scene == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        boolean sent = wxApi.sendReq(req);
        // The activity stays open when sendReq returns false, so the user can pick another target.
        if (sent) finish();
    }

    /**
     * Encodes the share_default_img drawable as a JPEG at quality 100 into thumbData. It requires
     * that drawable to be a BitmapDrawable, and an IOException from close is ignored.
     */
    private void loadDefaultThumb() {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            ((BitmapDrawable) getResources().getDrawable(R.drawable.share_default_img)).getBitmap().
                    compress(Bitmap.CompressFormat.JPEG, 100, stream);
            thumbData = stream.toByteArray();
            stream.close();
        } catch (IOException e) {
        }
    }

    /**
     * Used by shareToWeChat only when thumbData is null or empty.
     */
    private Bitmap getLauncherBitmap() {
        return ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher)).getBitmap();
    }

    /**
     * Runs on its own thread. It downloads shareData's image URL, decodes it and shrinks the JPEG
     * toward 32 KB before storing it in thumbData.
     */
    private Runnable downloadThumbTask = new Runnable() {
        @Override
        public void run() {
            HttpURLConnection conn = null;
            InputStream is = null;
            try {
                URL url = new URL(shareData.getImgUrl());
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();

                is = conn.getInputStream();
                // decodeStream returns null for content that is not an image; thumbData then keeps
                // its previous value.
                Bitmap bitmap = BitmapFactory.decodeStream(is);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // 内容无法解码为图片时保留默认缩略图
                if (bitmap != null) {
                    // 压缩bitmap
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    // The loop keeps recompressing while the output is larger than 32768 bytes and
                    // quality is not 10. Its body uses quality 100, 90 and so on down to 20, then
                    // stops. Example: a 50 KB image at 100 is tried again at 100, then at 90,
                    // stopping at the first result of 32 KB or less; if none is, the quality-20
                    // result is kept.
                    for (int quality = 100; baos.toByteArray().length > 1024 * 32
                            && quality != 10; quality -= 10) {
                        baos.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    thumbData = baos.toByteArray();
                }

                // release
                if (bitmap != null && !bitmap.isRecycled()) {
                    // Safe to recycle here because thumbData holds its own JPEG bytes copied from
                    // baos.
                    bitmap.recycle();
                }
                baos.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }

            // Reached whether the download succeeded or failed, so the dialog is always dismissed
            // and the share goes ahead with whatever thumbData holds.
            handler.sendMessage(new Message());
        }
    };

    /**
     * 微博分享
     */
    private void shareToWeibo() {
        sendWeiboMessage();
    }

    /**
     * 发送微博消息, 由客户端触发. 既图片又文字
     */
    private void sendWeiboMessage() {
        a_2 weiboMessage = new a_2();
        TextObject textObject = new TextObject();
        // Example: title "A", description "B" and URL "u" give the text "A\nB u\n".
        String text = shareData.getTitle() + "\n"
                + shareData.getDescription() + " " + shareData.getWebpageUrl() + "\n";
        textObject.g = text;
        weiboMessage.a = textObject;

        ImageObject imageObject = new ImageObject();
        // Prefers the current thumbData, which is the downloaded or default JPEG, and uses the
        // default drawable only when those bytes are empty.
        if (thumbData != null && thumbData.length > 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(thumbData, 0, thumbData.length);
            imageObject.a(bitmap);
        } else {
            imageObject.a(getDefaultBitmap());
        }
        weiboMessage.b = imageObject;

        // 初始化从第三方到微博的消息请求
        h request = new h();
        // 用transaction唯一标识一个请求
        request.a = String.valueOf(System.currentTimeMillis());
        request.b = weiboMessage;

        // 发送请求消息到微博，唤起微博分享界面
        weiboApi.a(this, request);
    }

    /**
     * Reads the same share_default_img drawable that loadDefaultThumb encodes.
     */
    private Bitmap getDefaultBitmap() {
        return ((BitmapDrawable) getResources().getDrawable(R.drawable.share_default_img)).getBitmap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where onCreate did not reach these assignments.
        if (tencentApi != null) {
            tencentApi.releaseResource();
        }
        if (wxApi != null) {
            wxApi.detach();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event that reaches the activity closes it, and returning true marks the event
        // as handled.
        finish();
        return true;//事件捕获
    }
}
