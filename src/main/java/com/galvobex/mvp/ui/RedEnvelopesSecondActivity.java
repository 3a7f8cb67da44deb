package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.RedEnvelopeApi;
import com.galvobex.bean.RedEnvelopeDetailBean;
import com.galvobex.bean.RedEnvelopeDetailCoupon;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.MyToolBar;
import com.zenlavel.android.net.ApiListener;

import me.grantland.widget.AutofitTextView;

/**
 * 红包
 */
public class RedEnvelopesSecondActivity extends BaseFragmentActivity {
    @BindView(R.id.blankView)
    View blankView;
    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.myToolBar)
    MyToolBar myToolBar;
    @BindView(R.id.noCouponLayout)
    LinearLayout noCouponLayout;
    @BindView(R.id.noCouponText)
    TextView noCouponText;
    @BindView(R.id.hasCouponLayout)
    RelativeLayout hasCouponLayout;
    @BindView(R.id.couponView)
    RelativeLayout couponView;
    @BindView(R.id.red_envelope_second_coupon_down_grid_layout)
    RecyclerView redEnvelopeSecondCouponDownGridLayout;
    @BindView(R.id.red_envelope_second_coupon_up_price)
    AutofitTextView redEnvelopeSecondCouponUpPrice;
    @BindView(R.id.red_envelope_second_coupon_up_price_explain)
    AutofitTextView redEnvelopeSecondCouponUpPriceExplain;
    @BindView(R.id.red_envelope_second_coupon_up_title_view)
    LinearLayout redEnvelopeSecondCouponUpTitleView;
    @BindView(R.id.red_envelope_second_coupon_name)
    AutofitTextView redEnvelopeSecondCouponName;
    @BindView(R.id.red_envelope_second_coupon_time)
    AutofitTextView redEnvelopeSecondCouponTime;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.noCouponBtn)
    AutofitTextView noCouponBtn;
    @BindView(R.id.red_envelope_second_coupon_see_seller)
    AutofitTextView redEnvelopeSecondCouponSeeSeller;
    @BindView(R.id.red_envelope_second_coupon_use_button)
    AutofitTextView redEnvelopeSecondCouponUseButton;

    private boolean appBarExpanded = true;
    private RedEnvelopeDetailBean detail;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_red_envelopes_second;
    }

    @Override
    protected void initViews() {
        updateCartNum(UserSession.getCartCount());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                appBarExpanded = verticalOffset == 0;
            }
        });
        // 拆红包：有券时显示券，没中时显示提示
        new RedEnvelopeApi().drawRedEnvelope(new ApiListener<RedEnvelopeDetailBean>() {
            @Override
            public void onSuccess(@NonNull RedEnvelopeDetailBean data) {
                detail = data;
                RedEnvelopeDetailCoupon coupon = data.getCouponDto();
                hasCouponLayout.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
                noCouponLayout.setVisibility(coupon == null ? View.VISIBLE : View.GONE);
                if (coupon == null) {
                    noCouponText.setText(data.getLosingDesc());
                    noCouponBtn.setText(data.getLosingBtnDesc());
                    return;
                }
                redEnvelopeSecondCouponUpPrice.setText(coupon.getDenomination());
                redEnvelopeSecondCouponUpPriceExplain.setText("满" + coupon.getLimitprice() + "可用");
                redEnvelopeSecondCouponName.setText(coupon.getCouponName());
                redEnvelopeSecondCouponTime.setText(coupon.getBegindate() + "-" + coupon.getEndDate());
                redEnvelopeSecondCouponUseButton.setText(data.getWinningBtnDesc());
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                hasCouponLayout.setVisibility(View.GONE);
                noCouponLayout.setVisibility(View.VISIBLE);
                noCouponText.setText(msg);
            }
        });
    }

    @OnClick({R.id.noCouponBtn, R.id.red_envelope_second_coupon_see_seller, R.id.red_envelope_second_coupon_use_button, R.id.set_together_back_bg, R.id.set_together_title_car, R.id.set_together_title_product_number})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.noCouponBtn:
                if (detail != null && detail.getLosingJumpUrl() != null) {
                    UrlRouter.openUrl(this, detail.getLosingJumpUrl());
                }
                finish();
                break;
            case R.id.set_together_back_bg:
                finish();
                break;
            case R.id.red_envelope_second_coupon_see_seller:
                if (detail != null && detail.getCouponDto() != null) {
                    Intent shop = new Intent(this, ShopDetailActivity.class);
                    shop.putExtra("enterprise_id", detail.getCouponDto().getEnterpriseId());
                    startActivity(shop);
                }
                break;
            case R.id.red_envelope_second_coupon_use_button:
                if (detail != null && detail.getWinningJumpUrl() != null) {
                    UrlRouter.openUrl(this, detail.getWinningJumpUrl());
                }
                break;
            case R.id.set_together_title_car:
            case R.id.set_together_title_product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }

    public boolean isAppBarExpanded() {
        return appBarExpanded;
    }

    public ImageView getCartImage() {
        return (ImageView) findViewById(R.id.set_together_title_car);
    }

    public void updateCartNum(int count) {
        TextView productNumber = (TextView) findViewById(R.id.set_together_title_product_number);
        productNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        productNumber.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
