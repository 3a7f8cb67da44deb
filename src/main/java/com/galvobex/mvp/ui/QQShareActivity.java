/*
 * Shows two QQ share choices, passes a fixed share payload to the Tencent SDK, and closes once the
 * SDK reports back. loadData looks up the views and setupHeader wires them, so loadData must run
 * before initListeners. initViews creates the Tencent instance that both share paths use. One
 * button sends a single-image bundle through shareToQQ; the other builds a three-image list and
 * posts shareToQzone through the SDK's main handler. Results come back through onActivityResult to
 * uiListener, which finishes the activity, and onDestroy releases the SDK.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.open.utils.ThreadManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.galvobex.R;
import com.galvobex.bean.WxShareBean;

import java.util.ArrayList;

@NBSInstrumented
public class QQShareActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout contentLayout;
    private ImageView shareBtn, shareFriendBtn;
    private TextView cancelShareBtn, unInstalledText;
    /**
     * Set in initViews; inflateContentView calls it directly, so initViews must have run before
     * share_btn can be clicked.
     */
    public Tencent tencent;
    private WxShareBean shareBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qq_share;
    }

    @Override
    protected void loadData() {
        contentLayout = (LinearLayout) findViewById(R.id.share_content_layout);
        shareBtn = (ImageView) findViewById(R.id.share_btn);
        shareFriendBtn = (ImageView) findViewById(R.id.share_friend_btn);
        cancelShareBtn = (TextView) findViewById(R.id.cance_share);
        unInstalledText = (TextView) findViewById(R.id.unInstalled_txt);
    }

    @Override
    protected void initViews() {
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
    }

    @Override
    protected void initListeners() {
        setupHeader();
    }

    private void setupHeader() {

        // A click listener makes the content area consume its taps, so those taps never reach
        // onTouchEvent, which would close the activity.
        contentLayout.setOnClickListener(this);
        shareBean = (WxShareBean) getIntent().getSerializableExtra("qq_share");
        unInstalledText.setVisibility(View.INVISIBLE);

        shareBtn.setOnClickListener(this);
        shareFriendBtn.setOnClickListener(this);
        cancelShareBtn.setOnClickListener(this);
    }

    /**
     * Activity.onTouchEvent receives only touches that no view consumed, so a tap outside the
     * content area and the buttons closes the activity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes go to the SDK, which delivers the result to uiListener;
        // other codes are ignored here.
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }


    /**
     * Success, error and cancel all finish the activity, so the screen never stays open once the
     * SDK answers.
     */
    IUiListener uiListener = new IUiListener() {

        @Override
        public void onComplete(Object response) {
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


    private void inflateContentView() {
        // Builds a single-image bundle with a title, summary, target link, one imageUrl string and
        // appName, then sends it through shareToQQ.
        Bundle data = new Bundle();
        data.putInt("req_type", 1);
        data.putString("title", "tc要分享的标题");

        data.putString("summary", "tc要分享的摘要");
        // 内容地址
        data.putString("targetUrl", "http://m.91xsj.com/item/get/2485990663758228");

        // 网络图片地址　　
        data.putString("imageUrl", "http://www.sample-shop.example/include/uploadImages/spu/10602/10602_0_big.jpg");

        data.putString("appName", "示例应用");
        tencent.shareToQQ(QQShareActivity.this, data, uiListener);
    }


    // 展示多图到空间：
    private void unobserveLogin() {
        // Unlike the QQ bundle, "imageUrl" here holds an ArrayList of three strings, and the share
        // goes through postToQzone.
        Bundle data = new Bundle();
        data.putInt("req_type", 1);
        data.putString("title", "风景标题");// 标题
        data.putString("summary", "风景摘要");// 摘要
        data.putString("targetUrl", "http://mp.weixin.qq.com/s?__biz=MjM5MTAxODI2OQ==&mid=411222438&idx=1&sn=ee31d4e0640fe39e028eb5b0aa0c8528&scene=0#wechat_redirect");// 分享链接
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add("http://pic.nipic.com/2008-07-05/20087584237954_2.jpg");
        imageUrls.add("http://pic4.nipic.com/20090903/2125404_132352014851_2.jpg");
        imageUrls.add("http://img.kutoo8.com//upload/image/78018037/201305280911_960x540.jpg");

        data.putStringArrayList("imageUrl", imageUrls);
        data.putString("appName", "示例应用");
        postToQzone(data);
    }

    private void postToQzone(final Bundle params) {
        // Posting to the main-thread handler runs the share after the current click handling
        // returns; the runnable checks tencent because it runs later.
        ThreadManager.getMainHandler().post(new Runnable() {
            public void run() {
                if (tencent != null)
                    tencent.shareToQzone(QQShareActivity.this, params, uiListener);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The trace enter call here and the exit call at the end wrap the whole dispatch, and the
        // Sensors tracking runs last.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int i = v.getId();
        if (i == R.id.share_content_layout) {
            // clicks inside the content area keep the dialog open
        } else if (i == R.id.share_btn) {
            inflateContentView();

        } else if (i == R.id.share_friend_btn) {
            unobserveLogin();

        } else if (i == R.id.cance_share) {
            finish();

        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tencent != null)
            tencent.releaseResource();
    }
}
