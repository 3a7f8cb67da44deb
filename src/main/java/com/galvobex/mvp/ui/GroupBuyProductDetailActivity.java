package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galvobex.api.CartApi;
import com.galvobex.api.GroupBuyApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.data.GroupPurchaseProductBean;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.OneHalfViewPager;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.countdownview.CountdownView;
import com.galvobex.widget.exposure.view.ExposureScrollView;
import com.zenlavel.android.net.ApiListener;

import java.util.List;

import cn.xiaoneng.o.g;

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

    private GroupPurchaseProductBean product;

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
        showProcessDialog();
        new GroupBuyApi().getGroupProductDetail(groupBuyingId, sellerCode, spuCode, new ApiListener<GroupPurchaseProductBean>() {
            @Override
            public void onSuccess(@NonNull GroupPurchaseProductBean data) {
                dismissProcessDialog();
                product = data;
                showProduct(data);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                dismissProcessDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    private void showProduct(GroupPurchaseProductBean data) {
        tvProductName.setText(data.getProductName());
        productDescTv.setText(data.getTitle());
        productFactory.setText(data.getFactoryName());
        approvalNumber.setText(data.getApprovalNum());
        deadlineTv.setText(data.getExpiryDate());
        manufactureDateTv.setText(data.getProductionTime());
        productDetailShopName.setText(data.getEnterpriseName());
        ImageLoader2.loadImage(this, data.getEnterpriseLogo(), shopImg);
        qisongMoneyTv.setText(data.getDeliveryThreshold());
        freeDeliveryMoneyTv.setText(data.getPostageThreshold());
        minPackageTv.setText(data.getMiniPackage() + (data.getPackageUnit() == null ? "" : data.getPackageUnit()));
        groupBuyProgressTv.setText(data.getSaleRate());
        nonPurchaseMsgTv.setText(data.getStatusMsg());
        nonPurchaseMsgTv.setVisibility(TextUtils.isEmpty(data.getStatusMsg()) ? View.GONE : View.VISIBLE);
        // 拼团剩余时间
        try {
            long left = Long.parseLong(data.getEndTime()) - Long.parseLong(data.getCurrentTime());
            groupEndTimeCv.start(Math.max(0, left));
        } catch (NumberFormatException e) {
            groupEndTimeLayout.setVisibility(View.GONE);
        }
        final List<String> images = data.getImgList();
        final int total = images == null ? 0 : images.size();
        totalPageTv.setText(String.valueOf(total));
        currentPageTv.setText(total > 0 ? "1" : "0");
        final LinearLayoutManager imageLayout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewPagerRecyclerView.setLayoutManager(imageLayout);
        viewPagerRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageLoader2.loadProductAlt(GroupBuyProductDetailActivity.this, images.get(position), (ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return total;
            }
        });
        // 图片翻页时更新页码
        viewPagerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                currentPageTv.setText(String.valueOf(imageLayout.findFirstVisibleItemPosition() + 1));
            }
        });
    }

    /**
     * 按起购量（中包装）参团加入进货单
     */
    private void addToCart() {
        if (product == null) {
            return;
        }
        NewCartAddParams params = new NewCartAddParams(1);
        params.putItem(TextUtils.isEmpty(product.getMinOrderNum1()) ? product.getMiniPackage() : product.getMinOrderNum1(),
                groupBuyingId, "", spuCode, sellerCode);
        showProcessDialog();
        new CartApi().addToCart(params, new ApiListener<NewCartAddVO>() {
            @Override
            public void onSuccess(@NonNull NewCartAddVO data) {
                dismissProcessDialog();
                if (data.getStatusCode() == 0) {
                    ToastUtil.showToast(getString(R.string.product_add_shopcart_success));
                    UserSession.setCartCount(data.getProductsCount());
                } else {
                    ToastUtil.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                dismissProcessDialog();
                ToastUtil.showToast(msg);
            }
        });
    }

    @OnClick({R.id.back_img, R.id.right_btn, R.id.product_detail_go_shop, R.id.ll_store, R.id.product_ntalker, R.id.tv_add_cart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.product_detail_go_shop:
            case R.id.ll_store:
                Intent shop = new Intent(this, ShopDetailActivity.class);
                shop.putExtra("enterprise_id", product == null ? sellerCode : product.getEnterpriseId());
                startActivity(shop);
                break;
            case R.id.tv_add_cart:
                addToCart();
                break;
            case R.id.right_btn:
            case R.id.product_ntalker:
                // 客服：同商品详情，按商品的 settingId 打开小能会话
                if (product != null && !TextUtils.isEmpty(product.getSettingId())) {
                    g.b().a(this, product.getSettingId(), "", null);
                }
                break;
        }
    }
}
