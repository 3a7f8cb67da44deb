/*
 * A labeled picture slot for one credential that shows a name and an optional required mark taken
 * from XML attributes. It tracks the chosen picture's path and file name. Tapping the slot first
 * tells the listener the credential code, then opens a picture-source chooser if no path is set or
 * a full-screen preview if one is, with result codes 11000 and 11001 on the host activity.
 * showImage or setPicInfo put a picture into the slot, and the clear button empties it.
 * setUploadListener must be called for either tap to act, and setActivity for the chooser or
 * preview to open.
 */
package com.galvobex.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.mvp.ui.BigImageActivity;
import com.galvobex.mvp.ui.SelectPicWayActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资质证书上传
 */
@NBSInstrumented
public class UploadCredentialsView extends LinearLayout {

    /**
     * Host used to start the chooser and preview and as context for image loading and size
     * conversion; null until setActivity.
     */
    private Activity activity;
    /**
     * Empty or null means no picture; onClick uses this to choose between picking and previewing.
     */
    private String picPath;
    private String fileName = "";
    private String credName = "";
    /**
     * Defaults to 0 when the cred_code attribute is absent; passed to onSelect to identify this
     * slot to the listener.
     */
    private int credCode = 0;
    private boolean credRequired = false;
    private UploadListener uploadListener;
    @BindView(R.id.cred_name_tv)
    TextView credNameTv;
    @BindView(R.id.upload_img_fl)
    FrameLayout uploadImgFl;
    @BindView(R.id.pic_iv)
    ImageView picIv;
    @BindView(R.id.required_tv)
    TextView credRequiredTv;
    @BindView(R.id.clear_pic_iv)
    ImageView clearPicIv;
    /**
     * Thumbnail size in pixels last computed by getEndUrl.
     */
    private int imageSize;

    public UploadCredentialsView(Context context) {
        this(context,null);
    }

    public UploadCredentialsView(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as the parent so the layout's children belong to it and
        // ButterKnife can bind them immediately after.
        LayoutInflater.from(context).inflate(R.layout.view_upload_credentials,this);
        ButterKnife.bind(this);
        // Attributes are read after binding because their values go straight into the bound views;
        // the TypedArray is recycled at the end.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadCredentialsView);
        credName = typedArray.getString(R.styleable.UploadCredentialsView_cred_name);
        credCode = typedArray.getInt(R.styleable.UploadCredentialsView_cred_code,0);
        credRequired = typedArray.getBoolean(R.styleable.UploadCredentialsView_cred_required,false);
        credNameTv.setText(credName);
        if (credRequired) {
            credRequiredTv.setVisibility(VISIBLE);
        } else {
            credRequiredTv.setVisibility(GONE);
        }
        typedArray.recycle();
    }

    /**
     * 显示图片
     */
    public void showImage(String picPath,String fileName) {
        // An empty or null path clears the slot instead, which also blanks fileName even if one
        // was passed.
        if (!TextUtils.isEmpty(picPath)) {
            this.picPath = picPath;
            this.fileName = fileName;
            // The URL gets a size suffix, for example "@300w_300h" when 100 dp is 300 px on this
            // screen.
            ImageLoader2.loadFitWidth(activity,this.picPath+getEndUrl(),picIv);
            picIv.setBackgroundResource(R.drawable.certificates_img_border);
            clearPicIv.setVisibility(VISIBLE);
        } else {
            resetPicture();
        }
    }

    public void setPicInfo(String picPath, String fileName) {
        showImage(picPath, fileName);
    }

    @OnClick({R.id.upload_img_fl, R.id.clear_pic_iv})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The enter and exit calls and trackViewOnClick bracket the handler for the monitoring and
        // analytics SDKs.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.upload_img_fl:
                // Nothing happens without a listener, and onSelect fires before any activity is
                // started, even when activity is null.
                if (uploadListener != null) {
                    uploadListener.onSelect(credCode);
                    if (activity != null) {
                        // No picture opens the chooser limited to one picture; an existing picture
                        // opens the preview with deletion allowed, wrapping the path in a one-item
                        // list shown at index 0.
                        if (TextUtils.isEmpty(picPath)) {
                            //  选择上传方式
                            Intent intent = new Intent(activity, SelectPicWayActivity.class);
                            intent.putExtra("select_pic_num", 1);
                            // The distinct request codes 11000 and 11001 are how the host activity
                            // tells the chooser result from the preview result.
                            activity.startActivityForResult(intent, 11000);
                        } else {
                            //  查看大图预览
                            List<ShopCertificatesBean> photoList = new ArrayList<>();
                            photoList.add(new ShopCertificatesBean("", picPath));
                            Intent intent = new Intent(activity, BigImageActivity.class);
                            intent.putExtra("index", 0);
                            intent.putExtra("is_delete", true);
                            intent.putExtra("image_url", (Serializable) photoList);
                            intent.putExtra("index_position", 0);
                            activity.startActivityForResult(intent, 11001);
                        }
                    }
                }
                break;
            case R.id.clear_pic_iv:
                if (uploadListener != null) {
                    uploadListener.onSelect(credCode);
                    // Clearing only resets this view's own state, after the listener has been told
                    // which credential was touched.
                    resetPicture();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 重置图片
     */
    private void resetPicture() {
        // Both fields become empty rather than null, the placeholder image returns, its border is
        // removed and the clear button hides.
        picPath = "";
        fileName = "";
        picIv.setImageResource(R.drawable.upload_pic_bg);
        picIv.setBackgroundDrawable(null);
        clearPicIv.setVisibility(GONE);
    }

    public String getFileName() {
        return fileName;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public int getCredCode() {
        return credCode;
    }

    public String getCredName() {
        return credName;
    }

    public void setCredName(String credName) {
        this.credName = credName;
    }

    public void setCredCode(int credCode) {
        this.credCode = credCode;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public boolean isCredRequired() {
        return credRequired;
    }

    /**
     * Updates the required mark immediately, the same way the constructor does from the attribute.
     */
    public void setCredRequired(boolean credRequired) {
        this.credRequired = credRequired;
        if (this.credRequired) {
            credRequiredTv.setVisibility(VISIBLE);
        }else {
            credRequiredTv.setVisibility(GONE);
        }
    }

    public interface UploadListener {

        void onSelect(int credCode);
    }

    /**
     * 缩略规则拼接
     */
    private String getEndUrl() {
        // Converts 100 dp to pixels using activity as context and builds "@<size>w_<size>h" from
        // it.
        imageSize = ScreenUtils.dp2px(activity, 100);
        return "@"+imageSize+"w_"+imageSize+"h";
    }
}
