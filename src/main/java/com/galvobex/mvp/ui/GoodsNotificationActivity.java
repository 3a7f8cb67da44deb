package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.GoodsNotificationProductAdapter;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.GoodsNotificationBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.CustomizedRoundImageView;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 到货通知
 */
public class GoodsNotificationActivity extends BaseFragmentActivity {
    @BindView(R.id.product_root_view)
    View productRootView;

    @BindView(R.id.title_product_number)
    TextView title_product_number;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.et_num)
    EditText minUnitEt;
    @BindView(R.id.et_phone)
    EditText phoneEt;
    @BindView(R.id.refresh_footer)
    ClassicsFooter refreshFooter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.product_name_tv)
    BaseTagTextView productNameTv;
    @BindView(R.id.tv_factory_name)
    TextView tv_factory_name;
    @BindView(R.id.dead_line_ll)
    LinearLayout deadLineLi;
    @BindView(R.id.dead_line_tv)
    TextView deadLineTv;
    @BindView(R.id.product_icon_iv)
    CustomizedRoundImageView productIconIv;
    @BindView(R.id.empty_view)
    ImageView empty_view;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.notice_view)
    LinearLayout notice_view;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.title_back_bg)
    ImageView title_back_bg;
    @BindView(R.id.submit_goods_notification)
    TextView submit_goods_notification;

    private String spuCode;
    private String sellerCode;
    private String unit;
    private static final int PAGE_SIZE = 10;
    private int page = 1;
    private List<BaseProductBean> products = new ArrayList<>();
    private GoodsNotificationProductAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_goods_notification;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        spuCode = getIntent().getStringExtra("spuCode");
        sellerCode = getIntent().getStringExtra("sellerCode");
        unit = getIntent().getStringExtra("unit");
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

    private void refreshCartCount() {
        int count = UserSession.getCartCount();
        title_product_number.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        title_product_number.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 加车弹层关闭后，列表按最新的购物车数量重绘
        if (adapter != null) {
            adapter.updateCartAccount(CartManager.currentCart);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initViews() {
        if (!TextUtils.isEmpty(unit)) {
            minUnitEt.setHint("采购数量（" + unit + "）");
        }
        adapter = new GoodsNotificationProductAdapter(this, products, new GoodsNotificationProductAdapter.ProductActionListener() {
            @Override
            public void onAddToCart(int applyCount, ProductBean product, CartNumBean cartNum, ImageView homeGoodsImageView, int position, boolean skipConfirm) {
            }

            @Override
            public void onProductConfirmed(ProductBean product) {
            }

            @Override
            public void onCartNumChanged(BaseProductBean baseProductBean, BaseStatisticsBean homeGoodsBean, CartNumBean cartNumBean, int layer) {
                Intent intent = new Intent(GoodsNotificationActivity.this, NewAddCartActivity.class);
                intent.putExtra("baseProductBean", baseProductBean);
                intent.putExtra("cartNumBean", cartNumBean);
                intent.putExtra("position", layer);
                intent.putExtra("baseStatisticsBean", homeGoodsBean);
                intent.putExtra("showAnim", true);
                intent.putExtra("productType", BaseProductType.normal);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_bottom_in, 0);
            }

            @Override
            public void onDescriptionClick(String description) {
            }

            @Override
            public void onVendorPermissionRequest(String vendorId) {
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        refreshCartCount();
    }

    @Override
    protected void initListeners() {
        // 只有上拉加载下一页同类商品
        refreshLayout.c(false);
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshlayout) {
                page++;
                loadProducts();
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        loadProducts();
    }

    /**
     * 第一页带回缺货的商品本身；每页是同类的其他商品，取满 totalCount 后不再加载
     */
    private void loadProducts() {
        showProgress();
        new EnterpriseApi().loadOutOfStockRecommendations(spuCode, sellerCode, page, PAGE_SIZE, new ApiListener<GoodsNotificationBean>() {
            @Override
            public void onSuccess(@NonNull GoodsNotificationBean data) {
                hideProgress();
                if (page == 1) {
                    products.clear();
                    bindProduct(data.getProductInfo());
                }
                if (data.getProductList() != null) {
                    products.addAll(data.getProductList());
                }
                if (ListUtils.isEmpty(data.getProductList()) || products.size() >= data.getTotalCount()) {
                    refreshLayout.g();
                } else {
                    refreshLayout.f();
                }
                adapter.updateCartAccount(CartManager.currentCart);
                adapter.notifyDataSetChanged();
                empty_view.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                hideProgress();
                refreshLayout.f();
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(message);
            }
        });
    }

    private void bindProduct(BaseProductBean product) {
        if (product == null) {
            return;
        }
        String name = product.getSpuName();
        if (TextUtils.isEmpty(name)) {
            name = product.getProductName() + " " + product.getSpec();
        }
        productNameTv.setText(name);
        tv_factory_name.setText(product.getFactoryName());
        price_tv.setText(PriceFormatter.formatYuanTwoDecimals(product.getPrice()));
        shopName.setText(product.getShopName());
        ImageLoader2.loadImage(this, product.getImgPath(), productIconIv);
        deadLineLi.setVisibility(TextUtils.isEmpty(product.getExpiryDate()) ? View.GONE : View.VISIBLE);
        deadLineTv.setText(getString(R.string.base_product_item_expiration_date_tips, String.valueOf(product.getExpiryDate()).split(" ")[0]));
    }

    @OnClick({R.id.title_back_bg, R.id.submit_goods_notification, R.id.title_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_bg:
                finish();
                break;
            case R.id.submit_goods_notification:
                submitNotification();
                break;
            case R.id.title_car:
                startActivity(new Intent(this, CartActivity.class));
                break;
        }
    }

    /**
     * 提交到货通知：手机号和采购数量
     */
    private void submitNotification() {
        String phone = phoneEt.getText().toString().trim();
        String amount = minUnitEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        showProgress();
        new EnterpriseApi().notifyArrival(spuCode, sellerCode, phone, amount, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                hideProgress();
                ToastUtil.showToast("提交成功");
                finish();
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                hideProgress();
                ToastUtil.showToast(message);
            }
        });
    }
}
