package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.widget.OneHalfViewPager;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.countdownview.CountdownView;
import com.galvobex.widget.exposure.view.ExposureScrollView;

/**
 * 团购详情
 */
public class GroupBuyProductDetailActivity extends BaseActivity {
    @BindView(R.id.date_rl)
    View date_rl;

    @BindView(R.id.imgViewPager)
    OneHalfViewPager viewPagerRecyclerView;
    @BindView(R.id.currentPage)
    TextView currentPageTv;
    @BindView(R.id.totalPage)
    TextView totalPageTv;
    @BindView(R.id.group_buyer_rv)
    RecyclerView groupBuyerRv;
    @BindView(R.id.product_detail_tab)
    TabLayout productDetailTab;
    @BindView(R.id.dot_layout)
    FrameLayout dotLayout;
    @BindView(R.id.group_end_time_ll)
    ViewGroup groupEndTimeLayout;
    @BindView(R.id.group_end_time_cv)
    CountdownView groupEndTimeCv;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.group_buy_price_rl)
    RelativeLayout groupBuyPriceLayout;
    @BindView(R.id.bag_img)
    ImageView bagImg;
    @BindView(R.id.price_container_ll)
    LinearLayout priceContainerLl;
    @BindView(R.id.tv_product_name)
    BaseTagTextView tvProductName;
    @BindView(R.id.product_desc_tv)
    TextView productDescTv;
    @BindView(R.id.group_buy_progressbar)
    ProgressBar groupBuyProgressbar;
    @BindView(R.id.group_buy_progress_text)
    TextView groupBuyProgressTv;
    @BindView(R.id.group_buy_progressbar_fl)
    FrameLayout groupBuyProgressbarFl;
    @BindView(R.id.product_information_layout)
    LinearLayout productInformationLayout;
    @BindView(R.id.factory_label)
    TextView factoryLabel;
    @BindView(R.id.product_factory)
    TextView productFactory;
    @BindView(R.id.product_factory_ll)
    RelativeLayout productFactoryLl;
    @BindView(R.id.approval_number_label)
    TextView approvalNumberLabel;
    @BindView(R.id.approval_number)
    TextView approvalNumber;
    @BindView(R.id.approval_number_ll)
    RelativeLayout approvalNumberLl;
    @BindView(R.id.deadline_lable)
    TextView deadlineLable;
    @BindView(R.id.deadline_tv)
    TextView deadlineTv;
    @BindView(R.id.date_tips_img)
    ImageView dateTipsImg;
    @BindView(R.id.manufacture_date_label)
    TextView manufactureDateLabel;
    @BindView(R.id.manufacture_date_tv)
    TextView manufactureDateTv;
    @BindView(R.id.group_buyer_ll)
    ViewGroup groupBuyerLayout;
    @BindView(R.id.group_buyer_num_tv)
    TextView groupBuyerNumTv;
    @BindView(R.id.product_detail_shop_img)
    ImageView shopImg;
    @BindView(R.id.product_detail_img_view)
    FrameLayout productDetailImgView;
    @BindView(R.id.product_detail_shop_name)
    BaseTagTextView productDetailShopName;
    @BindView(R.id.qisong_money_tv)
    TextView qisongMoneyTv;
    @BindView(R.id.free_delivery_money_tv)
    TextView freeDeliveryMoneyTv;
    @BindView(R.id.product_detail_shop_info_view)
    LinearLayout productDetailShopInfoView;
    @BindView(R.id.product_detail_shop_view)
    LinearLayout productDetailShopView;
    @BindView(R.id.product_detail_hot_sell_title)
    TextView productDetailHotSellTitle;
    @BindView(R.id.product_detail_hot_sell_viewPager)
    ViewPager productDetailHotSellViewPager;
    @BindView(R.id.product_detail_hot_sell_points)
    LinearLayout productDetailHotSellPoints;
    @BindView(R.id.product_detail_hot_sell_root_view)
    LinearLayout productDetailHotSellRootView;
    @BindView(R.id.footer)
    TextView footer;
    @BindView(R.id.footer_layout)
    RelativeLayout footerLayout;
    @BindView(R.id.scroll_layout)
    ExposureScrollView scrollLayout;
    @BindView(R.id.group_buy_product_detail_bottom_ll)
    LinearLayout groupBuyProductDetailBottomLl;
    @BindView(R.id.deadline_ll)
    LinearLayout deadline_ll;
    @BindView(R.id.manufacture_date_ll)
    LinearLayout manufacture_date_ll;
    @BindView(R.id.min_step_buy_num_tv)
    TextView minPackageTv;
    @BindView(R.id.shop_tips_tv)
    TextView shopTipsTv;
    @BindView(R.id.non_purchase_msg_tv)
    TextView nonPurchaseMsgTv;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.product_detail_go_shop)
    TextView productDetailGoShop;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.product_ntalker)
    LinearLayout productNtalker;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;

    private String groupBuyingId;
    private String spuCode;
    private String sellerCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_product_detail;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        groupBuyingId = getIntent().getStringExtra("groupBuyingId");
        spuCode = getIntent().getStringExtra("spuCode");
        sellerCode = getIntent().getStringExtra("sellerCode");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.back_img, R.id.right_btn, R.id.product_detail_go_shop, R.id.ll_store, R.id.product_ntalker, R.id.tv_add_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.right_btn:
            case R.id.product_detail_go_shop:
            case R.id.ll_store:
            case R.id.product_ntalker:
            case R.id.tv_add_cart:
                break;
        }
    }
}
