package com.galvobex.live.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.FreeDeliveryBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.live.adapter.LiveMainPushProductAdapter;
import com.galvobex.live.api.bean.LiveMainPushProductData;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.NewAddCartActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间的全部商品弹窗（主推商品标为讲解中），从底部弹出：加进货单、套餐、缺货通知，右下角进货单
 */
public class LiveMainPushProductDialogFragment extends DialogFragment {

    @BindView(R.id.live_main_push_product_dialog_name)
    TextView liveMainPushProductDialogName;
    @BindView(R.id.live_main_push_product_dialog_num)
    TextView liveMainPushProductDialogNum;
    @BindView(R.id.live_main_push_product_dialog_refresh_footer)
    ClassicsFooter liveMainPushProductDialogRefreshFooter;
    @BindView(R.id.live_main_push_product_dialog_refresh_layout)
    SmartRefreshLayout liveMainPushProductDialogRefreshLayout;
    @BindView(R.id.live_main_push_product_dialog_recycle_view)
    RecyclerView liveMainPushProductDialogRecycleView;
    @BindView(R.id.shop_detail_product_cart_num)
    TextView liveMainPushProductDialogCarNum;

    private Unbinder unbinder;
    private final List<Object> products = new ArrayList<>();
    private LiveMainPushProductAdapter adapter;
    private LiveMainPushProductData pageData;
    private int page = 1;

    public static LiveMainPushProductDialogFragment newInstance(String activityId, String activityName, String currentProductId) {
        LiveMainPushProductDialogFragment fragment = new LiveMainPushProductDialogFragment();
        Bundle args = new Bundle();
        args.putString("activity_id", activityId);
        args.putString("activity_name", activityName);
        args.putString("current_product_id", currentProductId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            // 显示前不抢焦点，显示后再恢复（见 LiveMainPushProductDialogShowListener）
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getDialog().setOnShowListener(new LiveMainPushProductDialogShowListener(this, window));
        }
        View view = inflater.inflate(R.layout.live_main_push_product_dialog_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        liveMainPushProductDialogName.setText(getArguments().getString("activity_name"));
        adapter = new LiveMainPushProductAdapter(getContext(), "", true, products, new LiveMainPushProductAdapter.ProductClickListener() {
            @Override
            public void onProductClick(int position, ProductBean data) {
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("productId", data.getSpuCode());
                intent.putExtra("enterpriseId", data.getVendorId());
                startActivity(intent);
            }

            @Override
            public void onProductCartClick(int position, ProductBean data, CartNumBean cartNumBean) {
                Intent intent = new Intent(getContext(), NewAddCartActivity.class);
                intent.putExtra("productBean", data);
                intent.putExtra("cartNumBean", cartNumBean);
                intent.putExtra("productType", BaseProductType.liveProduct);
                startActivity(intent);
            }

            @Override
            public void onFreeDeliveryClick(int position, FreeDeliveryBean data) {
                // 直播商品里没有包邮商品
            }

            @Override
            public void onProductAddToCart(int position, ProductBean data) {
                Intent intent = new Intent(getContext(), LiveAddPackageActivity.class);
                intent.putExtra("dinner", data.getPromotionDinnerVO());
                startActivity(intent);
            }
        });
        liveMainPushProductDialogRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        liveMainPushProductDialogRecycleView.setAdapter(adapter);
        liveMainPushProductDialogRefreshLayout.d(false);
        liveMainPushProductDialogRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (pageData != null && pageData.getHasNextPage()) {
                    page = pageData.getNextPage();
                    loadProducts();
                }
            }
        });
        loadProducts();
        loadCart();
        return view;
    }

    /**
     * 显示后：贴底，高为屏幕的六成，隐藏系统栏
     */
    void onDialogShown() {
        Window window = getDialog().getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(params);
        window.setLayout(dm.widthPixels, (int) (dm.heightPixels * 0.6));
        LiveVideoProductDialogFragment.hideSystemUi(window);
    }

    private void loadProducts() {
        final String current = getArguments().getString("current_product_id");
        new LiveApiRepository().getAllProducts(getArguments().getString("activity_id"), page, new ApiListener<LiveMainPushProductData>() {
            @Override
            public void onSuccess(@NonNull LiveMainPushProductData data) {
                if (unbinder == null) {
                    return;
                }
                pageData = data;
                for (NewHomePageProductBean product : data.getResult()) {
                    products.add(toProductBean(product, current));
                }
                if (!data.getHasNextPage()) {
                    ProductBean bottom = new ProductBean();
                    bottom.setProductId("no_more_product");
                    products.add(bottom);
                }
                String count = String.valueOf(data.getRows());
                SpannableStringBuilder text = new SpannableStringBuilder(getString(R.string.live_main_push_product_dialog_num, count));
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2D5C")), 4, 4 + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                liveMainPushProductDialogNum.setText(text);
                liveMainPushProductDialogRefreshLayout.b(data.getHasNextPage());
                liveMainPushProductDialogRefreshLayout.e();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 列表的行读 ProductBean 的字段：直播商品换成它，正在讲解的标为主推
     */
    static ProductBean toProductBean(NewHomePageProductBean product, String currentProductId) {
        ProductBean bean = new ProductBean();
        bean.setProductId(product.getProductId());
        bean.setProductName(product.getProductName());
        bean.setSpec(product.getSpec());
        bean.setProductPicUrl(product.getImgPath());
        bean.setProductPrice(product.getPrice());
        bean.setSpuCode(product.getSpuCode());
        bean.setVendorId(product.getSupplyId());
        bean.setVendorName(product.getSupplyName());
        bean.setFactoryName(product.getFactoryName());
        bean.setUnit(product.getPackageUnit());
        bean.setDeadLine(product.getExpiryDate());
        bean.setStockCount(product.getProductInventory());
        bean.setStatusDesc(product.getStatusDesc());
        bean.setLiveStreamingFlag(product.getLiveStreamingFlag());
        bean.setLivingIsCurrent(product.getProductId() != null && product.getProductId().equals(currentProductId) ? "1" : "0");
        bean.setPromotionDinnerVO(product.getPromotionDinnerVO());
        return bean;
    }

    /**
     * 进货单：各商品已加的数量和角标
     */
    private void loadCart() {
        new CartManager(getActivity(), null, null).fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccount) {
                if (unbinder == null) {
                    return;
                }
                adapter.setCartAccount(cartAccount);
                boolean hasCount = cartAccount != null && cartAccount.getCount() > 0;
                if (hasCount) {
                    liveMainPushProductDialogCarNum.setText(cartAccount.getCount() > 99 ? "99+" : String.valueOf(cartAccount.getCount()));
                }
                liveMainPushProductDialogCarNum.setVisibility(hasCount ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.shop_detail_product_cart_img) {
            startActivity(new Intent(getContext(), CartActivity.class));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
