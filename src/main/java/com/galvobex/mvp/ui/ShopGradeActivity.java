package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.GradeImageAdapter;
import com.galvobex.api.OrderEvaluationApi;
import com.galvobex.bean.GradeOrderBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.GradeStarView;
import com.zenlavel.android.net.ApiListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单评分：evaluateStatus 为 "0" 时查看已评分，否则填写评分
 */
public class ShopGradeActivity extends BaseFragmentActivity {

    @BindView(R.id.title_name_n)
    TextView titleName;
    @BindView(R.id.score_view_quality)
    GradeStarView scoreViewQuality;
    @BindView(R.id.score_view_speed)
    GradeStarView scoreViewSpeed;
    @BindView(R.id.score_view_service)
    GradeStarView scoreViewService;
    @BindView(R.id.et_reason_dec)
    EditText et_reason_dec;
    @BindView(R.id.tv_text_num)
    TextView tv_text_num;
    @BindView(R.id.reason_photo)
    RecyclerView rvReasonPhoto;
    @BindView(R.id.product_img)
    ImageView product_img;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.product_factory)
    TextView product_factory;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.product_name)
    TextView product_name;
    @BindView(R.id.content_view)
    RelativeLayout content_view;
    @BindView(R.id.upload_view)
    LinearLayout upload_view;
    @BindView(R.id.submit_view)
    LinearLayout submit_view;
    @BindView(R.id.grade_view)
    LinearLayout grade_view;
    @BindView(R.id.grade_content)
    TextView grade_content;
    @BindView(R.id.grade_img_list)
    RecyclerView grade_img_list;
    @BindView(R.id.image_title)
    TextView image_title;
    @BindView(R.id.iv_select_photo)
    ImageView ivSelectPhoto;

    private String orderId;
    private String evaluateStatus;
    private String enterpriseId;
    private List<String> photoUrls = new ArrayList<>();
    private FormPhotoHelper photos;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_grade;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        orderId = getIntent().getStringExtra("orderId");
        evaluateStatus = getIntent().getStringExtra("evaluateStatus");
    }

    private boolean isEvaluated() {
        return "0".equals(evaluateStatus);
    }

    @Override
    protected void initViews() {
        titleName.setText(isEvaluated() ? "查看评分" : "评分");
        order_id.setText(orderId);
        scoreViewQuality.setGradeTypeName("商品质量");
        scoreViewSpeed.setGradeTypeName("配送速度");
        scoreViewService.setGradeTypeName("服务态度");
        RecyclerView list = isEvaluated() ? grade_img_list : rvReasonPhoto;
        photos = new FormPhotoHelper(this, list, photoUrls, new GradeImageAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int pos, int all, String url) {
                Intent intent = new Intent(ShopGradeActivity.this, ImageBrowserActivity.class);
                intent.putExtra(ImageBrowserActivity.EXTRA_IMAGES, (Serializable) photoUrls);
                intent.putExtra("position", all);
                startActivity(intent);
            }
        }, ivSelectPhoto);
        boolean evaluated = isEvaluated();
        grade_view.setVisibility(evaluated ? View.VISIBLE : View.GONE);
        upload_view.setVisibility(evaluated ? View.GONE : View.VISIBLE);
        submit_view.setVisibility(evaluated ? View.GONE : View.VISIBLE);
        et_reason_dec.setVisibility(evaluated ? View.GONE : View.VISIBLE);
        tv_text_num.setVisibility(evaluated ? View.GONE : View.VISIBLE);
        scoreViewQuality.setStarClickAble(!evaluated);
        scoreViewSpeed.setStarClickAble(!evaluated);
        scoreViewService.setStarClickAble(!evaluated);
    }

    @Override
    protected void initListeners() {
        FormPhotoHelper.countText(et_reason_dec, tv_text_num);
    }

    @Override
    protected void initData() {
        ApiListener<GradeOrderBean> listener = new ApiListener<GradeOrderBean>() {
            @Override
            public void onSuccess(@NonNull GradeOrderBean data) {
                showOrder(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        };
        if (isEvaluated()) {
            new OrderEvaluationApi().queryOrderEvaluation(orderId, listener);
        } else {
            new OrderEvaluationApi().queryOrderDetail(orderId, listener);
        }
    }

    private void showOrder(GradeOrderBean data) {
        enterpriseId = data.getEnterpriseId();
        ImageLoader2.loadProductAlt(this, data.getImgUrl(), product_img);
        product_name.setText(data.getProductName());
        product_factory.setText(data.getFactoryName());
        money.setText(data.getOrderMoney());
        if (isEvaluated()) {
            scoreViewQuality.setStar(data.getProductQualityScore());
            scoreViewSpeed.setStar(data.getDeliverySpeedScore());
            scoreViewService.setStar(data.getServiceAttitudeScore());
            grade_content.setText(data.getRemark());
            photoUrls.clear();
            if (!TextUtils.isEmpty(data.getImgUrlArray())) {
                for (String url : data.getImgUrlArray().split(",")) {
                    photoUrls.add(url);
                }
            }
            image_title.setVisibility(photoUrls.isEmpty() ? View.GONE : View.VISIBLE);
            photos.adapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        showProgress();
        new OrderEvaluationApi().saveOrderEvaluation(String.valueOf(scoreViewSpeed.getScore()), enterpriseId,
                TextUtils.join(",", photoUrls), orderId, String.valueOf(scoreViewQuality.getScore()),
                et_reason_dec.getText().toString().trim(), String.valueOf(scoreViewService.getScore()),
                new ApiListener<String>() {
                    @Override
                    public void onSuccess(@NonNull String data) {
                        hideProgress();
                        ToastUtil.showToast("评分成功");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        hideProgress();
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photos.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_select_photo, R.id.back_n, R.id.submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_select_photo:
                photos.pick();
                break;
            case R.id.submit:
                submit();
                break;
            case R.id.back_n:
                finish();
                break;
        }
    }
}
