package com.galvobex.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情
 * 底部三个入口：店铺首页、全部商品、联系客服
 */
public class ShopDetailActivity extends BaseFragmentActivity {
    @BindView(R.id.shop_detail_bottom_bar_customer_img_view)
    View bottomBarCustomerImgView;
    @BindView(R.id.shop_detail_bottom_bar_layout)
    View shopDetailBottomRootView;

    @BindView(R.id.shop_detail_top_bar_search_tv)
    TextView shopDetailTopBarSearchTv;
    @BindView(R.id.shop_detail_view_page)
    CustomViewPager shopDetailViewPage;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.shop_detail_bottom_bar_info_img)
    ImageView shopDetailBottomBarInfoImg;
    @BindView(R.id.shop_detail_bottom_bar_all_num)
    TextView shopDetailBottomBarAllNum;
    @BindView(R.id.shop_detail_bottom_bar_customer_img)
    ImageView shopDetailBottomBarCustomerImg;
    @BindView(R.id.shop_detail_bottom_bar_info_tv)
    TextView shopDetailBottomBarInfoTv;
    @BindView(R.id.shop_detail_bottom_bar_all_tv)
    TextView shopDetailBottomBarAllTv;
    @BindView(R.id.shop_detail_bottom_bar_customer_tv)
    TextView shopDetailBottomBarCustomerTv;
    @BindView(R.id.shop_detail_top_bar_back)
    ImageView shopDetailTopBarBack;
    @BindView(R.id.shop_detail_top_bar_car_img)
    ImageView shopDetailTopBarCarImg;
    @BindView(R.id.shop_detail_top_bar_product_number)
    TextView shopDetailTopBarProductNumber;
    @BindView(R.id.goHistory)
    LinearLayout goHistory;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.shop_detail_top_bar_search_view)
    View shopDetailTopBarSearchView;

    private String enterpriseId;
    //是否专区店铺
    private boolean specialArea;
    private String telPhone;
    private String mobilePhone;

    private ShopDetailMainFragment mainFragment;
    private NewShopAllProductFragment allProductFragment;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        enterpriseId = getIntent().getStringExtra("enterprise_id");
        specialArea = getIntent().getBooleanExtra("special_area", false);
    }

    @Override
    protected boolean isCartObserved() {
        return true;
    }

    @Override
    public void onCountUpdate(Integer count) {
        super.onCountUpdate(count);
        refreshCartCount();
    }

    @Override
    protected void initViews() {
        mainFragment = ShopDetailMainFragment.newInstance(enterpriseId);
        mainFragment.setSpecialArea(specialArea);
        allProductFragment = NewShopAllProductFragment.newInstance(enterpriseId);
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(mainFragment);
        fragments.add(allProductFragment);
        shopDetailViewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        selectTab(0);
        refreshCartCount();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.shop_detail_bottom_bar_info_img, R.id.shop_detail_bottom_bar_all_num, R.id.shop_detail_bottom_bar_customer_img,
            R.id.shop_detail_bottom_bar_info_tv, R.id.shop_detail_bottom_bar_all_tv, R.id.shop_detail_bottom_bar_customer_tv,
            R.id.shop_detail_top_bar_back, R.id.shop_detail_top_bar_search_view, R.id.shop_detail_top_bar_car_img,
            R.id.shop_detail_top_bar_product_number, R.id.goHistory, R.id.close, R.id.shop_detail_top_bar_bar_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shop_detail_bottom_bar_info_img:
            case R.id.shop_detail_bottom_bar_info_tv:
                selectTab(0);
                break;
            case R.id.shop_detail_bottom_bar_all_num:
            case R.id.shop_detail_bottom_bar_all_tv:
                selectTab(1);
                break;
            case R.id.shop_detail_bottom_bar_customer_img:
            case R.id.shop_detail_bottom_bar_customer_tv:
                // 联系客服：优先手机号，其次座机
                if (!TextUtils.isEmpty(mobilePhone)) {
                    callPhone(mobilePhone);
                } else if (!TextUtils.isEmpty(telPhone)) {
                    callPhone(telPhone);
                }
                break;
            case R.id.shop_detail_top_bar_back:
                finish();
                break;
            case R.id.shop_detail_top_bar_search_view:
            case R.id.shop_detail_top_bar_bar_search:
                Intent searchIntent = new Intent(this, SearchActivity.class);
                searchIntent.putExtra("enterprise_id", enterpriseId);
                startActivity(searchIntent);
                break;
            case R.id.shop_detail_top_bar_car_img:
            case R.id.shop_detail_top_bar_product_number:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.goHistory:
                // 切到全部商品并回到上次浏览的位置
                selectTab(1);
                allProductFragment.restoreHistory();
                break;
            case R.id.close:
                goHistory.setVisibility(View.GONE);
                break;
        }
    }

    private void selectTab(int position) {
        shopDetailViewPage.setCurrentItem(position);
        shopDetailBottomBarInfoImg.setSelected(position == 0);
        shopDetailBottomBarInfoTv.setSelected(position == 0);
        shopDetailBottomBarAllNum.setSelected(position == 1);
        shopDetailBottomBarAllTv.setSelected(position == 1);
    }

    private void callPhone(final String phone) {
        DialogHelper.showButtonDialog(this, phone, "拨号", "取消", true, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 全部商品页准备好后，有浏览记录时显示"回到上次浏览位置"
     */
    public void onAllProductFragmentReady() {
        if (allProductFragment.checkSavedHistory()) {
            goHistory.setVisibility(View.VISIBLE);
        }
    }

    public void hideHistoryTip() {
        goHistory.setVisibility(View.GONE);
    }

    /**
     * 浏览记录已恢复：隐藏入口并提示
     */
    public void onHistoryRestored() {
        goHistory.setVisibility(View.GONE);
        hint.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hint.setVisibility(View.GONE);
            }
        }, 1500);
    }

    public void refreshCartCount() {
        int count = UserSession.getCartCount();
        if (count > 0) {
            shopDetailTopBarProductNumber.setVisibility(View.VISIBLE);
            shopDetailTopBarProductNumber.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            shopDetailTopBarProductNumber.setVisibility(View.GONE);
        }
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setProductCount(String count) {
        shopDetailBottomBarAllNum.setText(count);
    }
}
