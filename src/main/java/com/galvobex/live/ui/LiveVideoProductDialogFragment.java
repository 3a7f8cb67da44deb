/*
 * Shows a bottom dialog listing products during live playback, with a product count label and a
 * cart badge. The host fills the shared product list through addFloorProducts. When the view is
 * created, initViews loads the cart account and builds the RecyclerView adapter over that same
 * list. It then calls updateProductCount, which strips the "no_more_product" end markers and
 * re-appends exactly one. Taps in the list open the add-to-cart or product detail activities, and
 * the cart icon opens the cart. onStart anchors the window at the bottom at full width and 60
 * percent of screen height, and onDismiss forwards to an optional listener.
 */
package com.galvobex.live.ui;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.live.adapter.LiveVideoProductAdapter;
import com.galvobex.live.api.bean.LivePlayVideoBean;
import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.NewAddCartActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.CartManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 直播中商品信息详情
 */
public class LiveVideoProductDialogFragment extends DialogFragment {

    /**
     * Created in initRecyclerView over productList itself, so changes to productList appear once
     * notifyDataSetChanged is called.
     */
    private LiveVideoProductAdapter adapter;
    /**
     * Holds the host-added products and, after updateProductCount, one trailing entry whose
     * productId is "no_more_product", used as the bottom tip.
     */
    private List<BargainPriceProductBean> productList = new ArrayList<>();

    /**
     * Callback for the host, run from onDismiss after the dialog closes.
     */
    public interface DismissListener {
        void onDismissed();
    }

    Unbinder unbinder;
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

    private DismissListener dismissListener;

    private CartManager cartManager;
    /**
     * Last account from cartManager; it stays null until the fetch callback runs, and while null
     * the badge stays hidden.
     */
    private CartAccountBean cartAccount;

    /**
     * 添加悬停商品
     */
    public void addFloorProducts(LivePlayVideoBean condition) {
        // Only appends and does not notify the adapter, so products added before the view exists
        // are counted when initViews runs updateProductCount.
        productList.addAll(condition.getFloorProductDtos());
    }

    //全屏显示
    public static void hideSystemUi(Window window){
        // Static so it can be applied to any window; together with the immersive flags it hides
        // the status and navigation bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN|
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE
        );
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog() != null) {
            //dialog全屏显示
            final Window window = getDialog().getWindow();
            if (window != null) {
                // The window stays non-focusable until shown; onShow then restores focus and
                // applies the immersive flags, so the dialog gaining focus does not bring the
                // system bars back.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        hideSystemUi(window);
                    }
                });
            }
        }
        View view = inflater.inflate(R.layout.live_main_push_product_dialog_fragment, null);
        // Binding must happen before initViews, which reads the bound views; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the fragment creates its dialog.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog);
    }

    /**
     * 初始化ui
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initViews() {
        liveMainPushProductDialogName.setVisibility(View.GONE);
        initCartManager();
        // Order matters here: initRecyclerView creates the adapter that updateProductCount
        // notifies, so swapping them would dereference a null adapter; the cart callback checks
        // adapter for null in case it arrives first.
        initRecyclerView();
        disableRefresh();
        updateProductCount();
    }

    private void disableRefresh() {
        liveMainPushProductDialogRefreshLayout.d(false);
        liveMainPushProductDialogRefreshLayout.b(false);
        liveMainPushProductDialogRefreshLayout.c(false);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.shop_detail_product_cart_img})
    public void onClickView(View view) {
        // Only the cart image is bound to this handler; the id check ignores any other view passed
        // in.
        if (view.getId() == R.id.shop_detail_product_cart_img) {
            openCartActivity();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openCartActivity() {
        Intent intent = new Intent(getContext(), CartActivity.class);
        startActivity(intent);
    }

    /**
     * 更新商品数量
     */
    private void updateProductCount() {
        // Walks backward so removing an element does not shift indexes still to be visited; this
        // drops any earlier end marker so the count covers real products only.
        for (int i = productList.size() - 1; i >= 0; i--) {
            if ("no_more_product".equals(productList.get(i).getProductId())) {
                productList.remove(i);
            }
        }
        String productCount = String.valueOf(ListUtils.getSize(productList));
        if (liveMainPushProductDialogNum != null && getActivity() != null) {
            String productDetailLabel = getActivity().getString(R.string.live_main_push_product_dialog_num, productCount);
            // Colors characters from index 4 up to 6 plus the count's length; for a count of 12
            // the span is [4, 8). The offsets assume the formatted resource string puts the count
            // at that position.
            liveMainPushProductDialogNum.setText(buildColoredText(productDetailLabel,
                    4, 6 + productCount.length(), "#FF2D5C"));
        }
        //底部提示
        BargainPriceProductBean nullIt = new BargainPriceProductBean();
        nullIt.setProductId("no_more_product");
        productList.add(nullIt);
        adapter.notifyDataSetChanged();
    }

    private SpannableStringBuilder buildColoredText(String fullText, int start, int end, String colorHex) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);
        // An empty or null color falls back to "#333333"; Color.parseColor throws on an unparsable
        // string.
        int color = Color.parseColor(TextUtils.isEmpty(colorHex) ? "#333333" : colorHex);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 配置对话框
     */
    @Override
    public void onStart() {
        super.onStart();
        // Position and size are set here, after the dialog window exists, so they apply each time
        // the fragment starts.
        Window window = getDialog().getWindow();
        if (window != null) {
            setBottomDialogStyle(window);
            setDialogSize(window);
        }
    }

    /**
     * 初始化购物车
     */
    public void initCartManager() {
        if (null == cartManager) {
            // Created once and reused on later calls; the two nulls go straight to its
            // constructor.
            cartManager = new CartManager(getActivity(), null, null);
        }
        cartManager.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
                cartAccount = cartAccountBean;
                if (adapter != null) {
                    adapter.setCartAccount(cartAccountBean);
                }
                updateCartBadge();
            }
        });
    }

    /**
     * 更新购物车角标
     */
    private void updateCartBadge() {
        if (liveMainPushProductDialogCarNum != null) {
            boolean hasCount = hasCartItems();
            if (hasCount) {
                // Counts above 99 are capped for display, so 150 shows "99+" and 7 shows "7"; a
                // count of 0 or a missing account hides the badge instead.
                liveMainPushProductDialogCarNum.setText(cartAccount.getCount() > 99 ? "99+" : String.valueOf(cartAccount.getCount()));
            }
            liveMainPushProductDialogCarNum.setVisibility(hasCount ? View.VISIBLE : View.GONE);
        }
    }

    private boolean hasCartItems() {
        return cartAccount != null && cartAccount.getCount() > 0;
    }

    /**
     * 设置弹窗类型和进入效果
     */
    private void setBottomDialogStyle(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the dialog to the screen bottom and applies the enter animation style.
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(params);
    }

    /**
     * 对话框高度占屏幕 60%
     */
    private void setDialogSize(Window window) {
        DisplayMetrics dm = new DisplayMetrics();
        // Objects.requireNonNull throws if the fragment is no longer attached at this point.
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Width is the full screen width, and height is 60 percent truncated to an int, so a 1920
        // px screen gives 1152.
        int height = (int) (dm.heightPixels * 0.6);
        window.setLayout(width, height);
    }

    /**
     * 商品列表
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initRecyclerView() {
        // The listener sends add-to-cart taps and item taps to the launch methods below, passing
        // the adapter position along.
        adapter = new LiveVideoProductAdapter(getContext(), productList, new LiveVideoProductAdapter.OnProductActionListener() {
            @Override
            public void onAddToCart(int position, BargainPriceProductBean productBean, CartNumBean cartNumBean) {
                openAddCartActivity(position, productBean, cartNumBean);
            }

            @Override
            public void onProductClick(int position, BargainPriceProductBean productBean) {
                openProductDetail(position, productBean);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        liveMainPushProductDialogRecycleView.setHasFixedSize(true);
        liveMainPushProductDialogRecycleView.setFocusableInTouchMode(false);
        liveMainPushProductDialogRecycleView.setLayoutManager(linearLayoutManager);
        liveMainPushProductDialogRecycleView.setAdapter(adapter);
    }

    /**
     * 打开添加购物车页面
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openAddCartActivity(int postion, BargainPriceProductBean bean, CartNumBean cartNumBean) {
        // Pauses playback on the hosting live activity before leaving it; any other host is left
        // as is.
        if (getActivity() instanceof LivePlayVideoActivity) {
            ((LivePlayVideoActivity) getActivity()).setPlaying(false);
        }
        Intent intent = new Intent(getContext(), NewAddCartActivity.class);
        //由视频弹窗进入
        intent.putExtra("FROM_video_ACTIVITY", true);
        intent.putExtra("position", postion);
        // The product is wrapped in a one-element list for the converter, and the single result is
        // taken back out.
        intent.putExtra("baseProductBean", BaseBeanUtils.changeOtherBeanToBaseProductBean(Collections.singletonList(bean)).get(0));
        intent.putExtra("cartNumBean", cartNumBean);
        startActivity(intent);
        if (getActivity() != null) {
            // Replaces the default transition with a bottom slide-in for the new screen; skipped
            // when the fragment is detached.
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    /**
     * 打开商品详情
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void openProductDetail(int position, BargainPriceProductBean bean) {
        Intent intent = new Intent(getContext(), ProductDetailActivity.class);
        // The detail screen receives the product code under "productId" and the supply id under
        // "enterpriseId".
        intent.putExtra("productId", bean.getProductCode());
        intent.putExtra("enterpriseId", bean.getProductSupplyId());
        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Releases the ButterKnife bindings so the fragment does not keep views from a
            // destroyed layout; the Unbinder is null when the view was never created.
            unbinder.unbind();
        }
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional, set through setDismissListener and checked for null before
        // use.
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }
}
