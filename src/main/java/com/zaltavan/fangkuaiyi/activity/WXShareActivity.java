/*
 * Shows a share panel that sends a product's detail page to WeChat as a web-page message, either
 * to a chat or to the timeline. onCreate registers the API. initData then reads the "Product"
 * extra. If WeChat is installed, it also takes the first uploaded file's URL as the thumbnail
 * source and enables both share buttons. A share click stores the target in type: with an image
 * URL, a background thread downloads the bitmap and messages handler, which calls share on the
 * main thread; without one, share runs at once. share builds and sends the request, then closes
 * the activity.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.pojo.ProductDetailJO;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.StringUtil;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 微信分享界面
 */
public class WXShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 微信api
     */
    private IWXAPI api;
    /**
     * 分享内容界面
     */
    private LinearLayout shareContentLayout;

    /**
     * Read from the "Product" intent extra; its id and name fill the shared link and title.
     */
    private ProductDetailJO product;

    /**
     * URL of the first uploaded file; it stays null when the product has no usable file or WeChat
     * is missing, and then clicks share without downloading.
     */
    private String imageUrl;
    /**
     * 分享图片
     */
    private Bitmap bitmap = null;

    private ImageView shareBtn;

    private ImageView shareFriendBtn;

    private TextView canceShare;

    private TextView unInstalledTxt;

    /**
     * 0 微信  1 朋友圈 -1初始化状态
     */
    private int type = -1;

    /**
     * Created on the thread running the activity, so share runs there after the download thread
     * posts its empty message; the -1 check skips sharing if no button has set type.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (type != -1){
                share(type);
            }

        }
    };

    /**
     * Downloads imageUrl into bitmap. A non-200 status or an exception leaves bitmap unchanged
     * (null on a first attempt), so share then falls back to the default thumbnail.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // http地址
            HttpGet httpRequest = new HttpGet(imageUrl);
            HttpClient httpclient = new DefaultHttpClient();
            try {
                HttpResponse httpResponse = httpclient.execute(httpRequest);
                // 请求成功(200)
                if (httpResponse.getStatusLine().getStatusCode() == 200) {
                    //获取相应的实体
                    HttpEntity httpEntity = httpResponse.getEntity();
                    //获取内容流
                    InputStream is = httpEntity.getContent();

                    System.out.println(is.available());

                    System.out.println("Get, Yes!");

                    bitmap = BitmapFactory.decodeStream(is);

                    is.close();
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                httpclient.getConnectionManager().shutdown();
            }

            // Sent after the try block, so sharing happens whether the download succeeded or
            // failed.
            handler.sendMessage(new Message());

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before initData calls isWXAppInstalled and before share calls
        // sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        setContentView(R.layout.activity_wx_share);
        // initView has to run first because initData attaches listeners to the views it looks up.
        initView();
        initData();
    }

    /**
     * Each check guards the next step, so a null list, an empty list or a null first entry leaves
     * imageUrl null.
     */
    private void initShare() {

        if (product != null && product.getListFileUpload() != null && product.getListFileUpload().size() > 0 && product.getListFileUpload().get(0) != null){
            imageUrl = product.getListFileUpload().get(0).getUrl();
        } else if (product == null) {
            finish();
        }
    }

    private void initView() {

        shareContentLayout = (LinearLayout) findViewById(R.id.share_content_layout);
        shareBtn = (ImageView) findViewById(R.id.share_btn);
        shareFriendBtn = (ImageView) findViewById(R.id.share_friend_btn);
        canceShare = (TextView) findViewById(R.id.cance_share);
        unInstalledTxt = (TextView) findViewById(R.id.unInstalled_txt);

    }

    private void initData() {

        shareContentLayout.setOnClickListener(this);
        product = (ProductDetailJO) getIntent().getSerializableExtra("Product");
        // finish only schedules closing, so the rest of initData still runs; share tolerates a
        // null product.
        if (product == null) {
            finish();
        }
        
        // Without WeChat the buttons are disabled and get no listeners, leaving cancel as the only
        // action.
        if (api.isWXAppInstalled()) {
            unInstalledTxt.setVisibility(View.INVISIBLE);
            initShare();
            shareBtn.setOnClickListener(this);
            shareFriendBtn.setOnClickListener(this);

        } else {
            unInstalledTxt.setVisibility(View.VISIBLE);
            shareBtn.setEnabled(false);
            shareFriendBtn.setEnabled(false);
        }
        canceShare.setOnClickListener(this);
    }

    /**
     * Touches that no view consumes, such as ones outside the content layout, close the panel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        // shareContentLayout has no case here, so its clicks are consumed without effect and do
        // not close the panel.
        switch (v.getId()) {

            case R.id.share_btn:
                // Kept in a field because handler reads it after the download thread finishes.
                type = 0;
                if (StringUtil.isNotBlank(imageUrl)) {
                    new Thread(runnable).start();
                } else {
                    share(type);
                }
                break;
            case R.id.share_friend_btn:
                type = 1;
                if (StringUtil.isNotBlank(imageUrl)) {
                    new Thread(runnable).start();
                } else {
                    share(type);
                }
                break;
            case R.id.cance_share:
                finish();
                break;
        }
    }

    private void share(int towhere) {
        WXWebpageObject webpage = new WXWebpageObject();
        if (product != null){
            // With a null product webpageUrl is left unset.
            webpage.webpageUrl = NetWorkUtils.getShareHttPurl() + "proDetailApp?productId=" +product.getProductId();
        }
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = (product != null ?product.getProductName():"药品") + "-方快1";
        msg.description = "批发方便、快捷、服务第一的药品就上方快1";


        if(bitmap!=null){

            Bitmap defaultImage = getDeafaltImage();
            // The download is resized to the default image's exact size without keeping its aspect
            // ratio, e.g. 800x600 becomes 120x120 if the default were 120x120.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, defaultImage.getWidth(), defaultImage.getHeight(), true));
        }else{

            //使用默认图片
            msg.setThumbImage(getDeafaltImage());
        }

        SendMessageToWX.Req resp = new SendMessageToWX.Req();
        // Current time in milliseconds serves as the transaction id.
        resp.transaction = String.valueOf(System.currentTimeMillis());
        resp.message = msg;
        // 0 sends to a chat session; any other value, including 1, posts to the timeline.
        if (towhere == 0) {
            resp.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            resp.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(resp);
        finish();
    }

    private Bitmap getDeafaltImage() {

        return ((BitmapDrawable) getResources().getDrawable(R.drawable.share_default)).getBitmap();
    }
}
