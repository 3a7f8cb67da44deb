package com.galvobex.live.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.CouponBean;
import com.galvobex.bean.FreeDeliveryBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.live.adapter.LiveMainPushProductAdapter;
import com.galvobex.live.adapter.LivePreCouponAdapter;
import com.galvobex.live.api.bean.LiveCouponBean;
import com.galvobex.live.api.bean.LiveDetailData;
import com.galvobex.live.api.bean.LiveMainPushProductData;
import com.galvobex.live.api.bean.LivePreNoticeBean;
import com.galvobex.live.api.bean.LiveSetPreNoticeBean;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 直播预告
 */
public class LivePreNoticeActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.iv_live_pic)
    ImageView ivLivePic;
    @BindView(R.id.live_time)
    TextView liveTime;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.tv_live_desc)
    TextView tvLiveDesc;
    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;
    @BindView(R.id.product_list)
    RecyclerView productList;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.live_main_push_product_dialog_refresh_footer)
    ClassicsFooter liveMainPushProductDialogRefreshFooter;
    @BindView(R.id.live_main_push_product_dialog_refresh_layout)
    SmartRefreshLayout liveMainPushProductDialogRefreshLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_go_room_detail)
    LinearLayout llGoRoomDetail;
    @BindView(R.id.iv_room_logo)
    CircleImageView ivRoomLogo;
    @BindView(R.id.live_remind_me)
    TextView liveRemindMe;

    private String activityId;
    private int position;
    private boolean hasSetNotice;
    private List<LiveCouponBean> coupons = new ArrayList<>();
    private LivePreCouponAdapter couponAdapter;
    private String roomId;
    private final List<Object> products = new ArrayList<>();
    private LiveMainPushProductAdapter productAdapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_pre_notice;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        activityId = getIntent().getStringExtra("activity_id");
        position = getIntent().getIntExtra("activity_position", 0);
    }

    @Override
    protected void initViews() {
        couponAdapter = new LivePreCouponAdapter(this, coupons, new LivePreCouponAdapter.CouponActionListener() {
            @Override
            public void onCouponClicked(int index) {
            }

            @Override
            public void onGoToShop(int index) {
                Intent shop = new Intent(LivePreNoticeActivity.this, ShopDetailActivity.class);
                shop.putExtra("enterprise_id", coupons.get(index).getEnterpriseId());
                startActivity(shop);
            }

            @Override
            public void onReceiveCoupon(final int index) {
                new LiveApiRepository().receiveCoupon(coupons.get(index).getTemplateCode(), new ApiListener<CouponBean>() {
                    @Override
                    public void onSuccess(@NonNull CouponBean data) {
                        ToastUtil.showToast("优惠券领取成功");
                        coupons.get(index).setReceived(true);
                        couponAdapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        ToastUtil.showToast(msg);
                    }
                });
            }
        });
        couponList.setLayoutManager(new LinearLayoutManager(this));
        couponList.setAdapter(couponAdapter);
        // 预告里的商品只能看，开播后才能买
        productAdapter = new LiveMainPushProductAdapter(this, "", false, products, new LiveMainPushProductAdapter.ProductClickListener() {
            @Override
            public void onProductClick(int position, ProductBean data) {
                Intent intent = new Intent(LivePreNoticeActivity.this, ProductDetailActivity.class);
                intent.putExtra("productId", data.getSpuCode());
                intent.putExtra("enterpriseId", data.getVendorId());
                startActivity(intent);
            }

            @Override
            public void onProductCartClick(int position, ProductBean data, CartNumBean cartNumBean) {
            }

            @Override
            public void onFreeDeliveryClick(int position, FreeDeliveryBean data) {
            }

            @Override
            public void onProductAddToCart(int position, ProductBean data) {
            }
        });
        productList.setLayoutManager(new LinearLayoutManager(this));
        productList.setAdapter(productAdapter);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        new LiveApiRepository().getPreNotice(activityId, new ApiListener<LivePreNoticeBean>() {
            @Override
            public void onSuccess(@NonNull LivePreNoticeBean data) {
                LiveDetailData detail = data.getActivityDetail();
                if (detail != null) {
                    roomId = detail.getRoomId();
                    tvRoomName.setText(detail.getRoomName());
                    tvLiveTitle.setText(detail.getName());
                    tvLiveDesc.setText(detail.getDescription());
                    liveTime.setText(detail.getBeginTime());
                    ImageLoader2.loadImage(LivePreNoticeActivity.this, detail.getPic(), ivLivePic);
                    ImageLoader2.loadImage(LivePreNoticeActivity.this, detail.getLogo(), ivRoomLogo);
                }
                coupons.clear();
                if (data.getCoupons() != null) {
                    coupons.addAll(data.getCoupons());
                }
                llCoupons.setVisibility(coupons.isEmpty() ? View.GONE : View.VISIBLE);
                couponAdapter.notifyDataSetChanged();
                showNoticeState("1".equals(data.getHasSetNotice()));
                loadProducts();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void loadProducts() {
        new LiveApiRepository().getAllProducts(activityId, 1, new ApiListener<LiveMainPushProductData>() {
            @Override
            public void onSuccess(@NonNull LiveMainPushProductData data) {
                for (NewHomePageProductBean product : data.getResult()) {
                    products.add(LiveMainPushProductDialogFragment.toProductBean(product, ""));
                }
                llProducts.setVisibility(products.isEmpty() ? View.GONE : View.VISIBLE);
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    private void showNoticeState(boolean set) {
        hasSetNotice = set;
        liveRemindMe.setText(set ? "取消提醒" : "开播提醒我");
    }

    /**
     * 设置或取消开播提醒
     */
    private void toggleNotice() {
        final boolean target = !hasSetNotice;
        new LiveApiRepository().setPreNotice(activityId, target ? "1" : "2", new ApiListener<LiveSetPreNoticeBean>() {
            @Override
            public void onSuccess(@NonNull LiveSetPreNoticeBean data) {
                if (!"0".equals(data.getStatus())) {
                    ToastUtil.showToast("设置失败，请重新设置");
                    return;
                }
                showNoticeState(target);
                ToastUtil.showToast(target ? "设置提醒成功" : "已取消提醒");
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public void finish() {
        // 列表页按结果码 0 取回提醒状态和位置
        Intent data = new Intent();
        data.putExtra("hasSetNotice", hasSetNotice);
        data.putExtra("position", position);
        setResult(0, data);
        super.finish();
    }

    @OnClick({R.id.iv_close, R.id.ll_go_room_detail, R.id.iv_room_logo, R.id.live_remind_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_go_room_detail:
            case R.id.iv_room_logo:
                if (roomId != null) {
                    Intent room = new Intent(this, LiveRoomDetailActivity.class);
                    room.putExtra("room_id", roomId);
                    startActivity(room);
                }
                break;
            case R.id.live_remind_me:
                toggleNotice();
                break;
        }
    }
}
