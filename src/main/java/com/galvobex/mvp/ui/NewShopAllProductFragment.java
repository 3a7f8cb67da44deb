/*
 * Shows one shop's products as a paged list of ten per request, with pull-to-refresh, scroll
 * paging, two sort toggles and a category picker. It also saves the reader's scroll position to a
 * local history table so a later visit can resume. Each load goes through loadProducts to the
 * presenter, which answers in showShopProducts. That callback either replaces or appends to
 * productList, the same list the adapter draws. Paging relies on the shared fields page,
 * isLoadMore, isLoadingPage, sortType and categoryId. Before restoreHistory can do anything,
 * checkSavedHistory must run, because it sets userId and firstViewHistory.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.adapter.ShopAllProductAdapter;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.vo.shop.detail.ShopDetailInfoVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.NewShopAllProductBean;
import com.galvobex.bean.NewShopAllProductData;
import com.galvobex.bean.NewShopDetailAllProductData;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.db.ViewHistory;
import com.galvobex.db.util.ViewHistoryDaoUtil;
import com.galvobex.mvp.presenter2.ShopDetailPresenter;
import com.galvobex.mvp.view.ShopDetailView;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.request.PurchaseParams;
import com.galvobex.tracking.AppConstants;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.NetworkUtil;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ImageLoadScrollListener;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view callback, the adapter's product action listener and the category
 * picker's listener, so most public methods are entry points called from outside this class.
 */
@NBSInstrumented
public class NewShopAllProductFragment extends BaseFragment<ShopDetailPresenter> implements View.OnClickListener, XRecyclerView.LoadingListener,
        ShopAllProductAdapter.ProductActionListener, ShopDetailView, NewShopAllProductPicker.OnCategorySelectedListener {
    @BindView(R.id.rv_all_product)
    RecyclerView rv_all_product;
    @BindView(R.id.monthly_store_number)
    CheckBox monthly_store_number;
    @BindView(R.id.sales_volume)
    CheckBox sales_volume;
    @BindView(R.id.monthly_store_number_view)
    LinearLayout monthly_store_number_view;
    @BindView(R.id.sales_volume_view)
    LinearLayout sales_volume_view;
    @BindView(R.id.new_shop_all_refresh_bt)
    TextView mNewShopRefreshBt;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_product_type)
    RelativeLayout ll_product_type;
    @BindView(R.id.page_num_ll)
    LinearLayout pageNumLayout;
    @BindView(R.id.tv_page_total_number)
    TextView totalNum;
    @BindView(R.id.tv_page_number)
    TextView pageNumber;
    @BindView(R.id.ll_all_Product)
    LinearLayout ll_all_Product;
    @BindView(R.id.sortView)
    LinearLayout sortView;
    @BindView(R.id.page_num_divider)
    View divider;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.new_shop_all_empty_view)
    View mNewShopEmptyView;
    @BindView(R.id.product_type_img)
    ImageView product_type_img;
    @BindView(R.id.product_type_txt)
    TextView product_type_txt;
    /**
     * Holds the latest server response, and hasMorePages reads its totalPage; it stays null until
     * the first response arrives, so paging checks report no more pages until then.
     */
    private NewShopAllProductData productData;
    private ShopAllProductAdapter productAdapter;
    private LinearLayoutManager layoutManager;

    private NewShopAllProductPicker typePicker;
    private NewShopProductTypeBean productTypeBean;
    private CartManager cartHelper;
    private ImageView cartIcon;
    private View cartView;
    /**
     * Is handed to the adapter's constructor, so it is only ever cleared and refilled in place;
     * assigning a new list would leave the adapter drawing the old one.
     */
    private List<BaseProductBean> productList = new ArrayList<>();

    /**
     * userId is assigned only in checkSavedHistory, to the session user id or "unLogin", and every
     * history query and write is keyed by it together with enterpriseId.
     */
    private String enterpriseId, categoryId, userId;

    /**
     * 当前页数
     */
    private int page = 1;
    /**
     * 是否为加载更多
     */
    private boolean isLoadMore = false;
    /**
     * 商家id
     */
    private String vendorId = "";

    // 滚动位置相关的成员变量
    private ViewHistoryDaoUtil viewHistoryDao;
    //SimpleDateFormat用于格式化日期
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Sort mode sent with every request: onClick sets "1" while the sales toggle is checked, "2"
     * while the monthly store toggle is checked and "0" when neither is.
     */
    private String sortType = "0";
    /**
     * First stored history row for this user and shop, loaded by checkSavedHistory and read by
     * restoreHistory and saveHistoryAsync; clearHistory sets it back to null.
     */
    private ViewHistory firstViewHistory;
    /**
     * historyCleared makes loadProducts drop old history only once; hasValidHistory marks that
     * checkSavedHistory accepted a stored row; historyRestored marks that restoreHistory ran,
     * which lets persistScrollState save at any page.
     */
    private Boolean historyCleared = false;
    private Boolean hasValidHistory = false;
    private Boolean historyRestored = false;
    /**
     * Time of the last transition to idle scroll; it stays 0 until the first idle state, and the
     * scroll listener uses it to cancel a save pending from the last second.
     */
    private long lastScrollTime = 0;
    /**
     * Paging and scroll snapshot copied into each history row: pageCount comes from totalPage, and
     * the saved positions and offset come from captureScrollPosition.
     */
    private int pageCount, savedPosition = 0, savedOffset = 0, savedLastPosition = 0, sum;
    private boolean isDefault = true;
    private boolean isNotDefault = false;
    private CartAccountBean cartAccount;
    /**
     * Created with the fragment, so its posted runnables run on the thread that created it after
     * the current callback returns; both delayed scroll saves and database writes go through it.
     */
    private Handler handler = new Handler();
    private Boolean hasDragged = false;
    private ScrollEndTask scrollEndTask;
    private int defaultPageSize = 5;
    /**
     * Set by loadNextPage and cleared by either response callback, so the refresh layout and the
     * scroll listener cannot both advance page while a request is in flight.
     */
    private boolean isLoadingPage = false;
    private ShopDetailActivity shopDetailActivity;

    /**
     * The id goes into the arguments bundle rather than a field, so onCreate can read it back
     * whenever the fragment is built.
     */
    public static NewShopAllProductFragment newInstance(String enterpriseId) {
        NewShopAllProductFragment fragment = new NewShopAllProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("enterprise_id", enterpriseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        presenter = new ShopDetailPresenter(this, getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_shop_all_product2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        // A missing key yields an empty string instead of null.
        enterpriseId = extras.getString("enterprise_id", "");
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * Runs the first request for page 1 with a page size of 10 and the current sort; categoryId is
     * still null at this point unless a category was picked earlier.
     */
    @Override
    protected void onLazyLoad() {
        presenter.requestShopProducts(enterpriseId, "", "1", categoryId, "10", sortType);
    }

    @Override
    protected void initView(View view) {

        // Created only once, and refreshCart has the same null check, so whichever of them runs
        // first builds it.
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), cartIcon, cartView);
        }
        ll_product_type.setOnClickListener(this);
        mNewShopRefreshBt.setOnClickListener(this);
        // The adapter draws productList directly, so the later clear and addAll calls followed by
        // notifyDataSetChanged are how the list refreshes.
        productAdapter = new ShopAllProductAdapter(getActivity(), this, productList, enterpriseId);
        layoutManager = new LinearLayoutManager(context);
        rv_all_product.setLayoutManager(layoutManager);
        rv_all_product.setAdapter(productAdapter);

        mRefreshLayout.a(new ClassicsHeader(context));
        mRefreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshlayout) {
                // A pull to refresh restarts at page 1, and clearing isLoadMore makes
                // showShopProducts replace the list instead of appending to it.
                page = 1;
                isLoadMore = false;
                loadProducts();
            }
        });
        mRefreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshlayout) {
                // Skipped while a page is loading; otherwise a load here and one from the scroll
                // listener would each increment page and skip a page.
                if (!isLoadingPage) {
                    loadNextPage();
                }
            }
        });
        sales_volume.setOnClickListener(this);
        sales_volume_view.setOnClickListener(this);
        monthly_store_number.setOnClickListener(this);
        monthly_store_number_view.setOnClickListener(this);

        // 添加滚动监听器
        rv_all_product.addOnScrollListener(new ImageLoadScrollListener(context, new ImageLoadScrollListener.ScrollLoadCallback() {
            @Override
            public void onLoadMore() {
                // Requests the next page only when page is below totalPage and no request is
                // pending.
                if (hasMorePages() && !isLoadingPage) {
                    loadNextPage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 更新当前页码信息
                int currentPage = (int) Math.ceil(layoutManager.findLastVisibleItemPosition() / 10); // 每页10个商品
                pageNumber.setText(String.valueOf(currentPage + 1));
                totalNum.setText(String.valueOf(pageCount));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (recyclerView.getLayoutManager() != null) {
                    // Once scrolling stops, a save is scheduled for 1000 ms later, so a quick
                    // fling followed by another scroll writes the position only once.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 记录停止滚动的时间
                        lastScrollTime = System.currentTimeMillis();
                        scrollEndTask = new ScrollEndTask();
                        // 延迟1000ms执行位置保存任务
                        handler.postDelayed(scrollEndTask, 1000);
                    } else {
                        // 如果在延迟时间内又开始滚动，取消之前的任务
                        if (lastScrollTime != 0 && System.currentTimeMillis() - lastScrollTime < 1000) {
                            scrollEndTask.cancel();
                        }
                        // Records the first finger drag; restoreHistory sets it back to false
                        // after jumping to the saved position.
                        if (!hasDragged && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            hasDragged = true;
                        }
                    }
                }

                // 控制页码可见性
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    pageNumLayout.setVisibility(View.INVISIBLE);
                } else {
                    pageNumLayout.setVisibility(View.VISIBLE);
                }
            }
        }));


        viewHistoryDao = ViewHistoryDaoUtil.getInstance(getContext());

        ((ShopDetailActivity) getActivity()).onAllProductFragmentReady();

        // The two placeholder labels show in black with a black arrow, and any real category name
        // switches the label and arrow to blue.
        product_type_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("商品分类") || s.toString().equals("全部分类")) {
                    product_type_txt.setTextColor(getResources().getColor(R.color.new_shop_black));
                    product_type_img.setImageResource(R.drawable.svg_down_black);
                } else {
                    product_type_txt.setTextColor(getResources().getColor(R.color.theme_blue));
                    product_type_img.setImageResource(R.drawable.svg_down_blue);
                }
            }
        });
    }

    /**
     * isLoadingPage is set before page is incremented; showShopProducts or showShopDetailError
     * clears it.
     */
    private void loadNextPage() {
        isLoadingPage = true;
        page++;
        isLoadMore = true;
        loadProducts();
    }

    /**
     * Builds the picker from the productTypeBean field, not from the argument, so a null response
     * reopens the types loaded last time.
     */
    private void showTypePicker(NewShopProductTypeBean newProductTypeBean) {
        typePicker = new NewShopAllProductPicker(getActivity(), productTypeBean, categoryId, enterpriseId);
        typePicker.setOutsideTouchable(true);
        typePicker.setFocusable(true);
        typePicker.setListener(this);
        // While the picker is open the arrow points up, in black for the placeholder labels and in
        // blue for a chosen category.
        if (product_type_txt.getText().toString().equals("商品分类") || product_type_txt.getText().toString().equals("全部分类")) {
            product_type_img.setImageResource(R.drawable.svg_up_black);
        } else {
            product_type_img.setImageResource(R.drawable.svg_up_blue);
        }
        typePicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The category bar becomes clickable again 200 ms after dismissal, so the same tap
                // that closes the popup cannot reopen it at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_product_type.setClickable(true);
                    }
                }, 200);
                if (product_type_txt.getText().toString().equals("商品分类") || product_type_txt.getText().toString().equals("全部分类")) {
                    product_type_img.setImageResource(R.drawable.svg_down_black);
                } else {
                    product_type_img.setImageResource(R.drawable.svg_down_blue);
                }
            }
        });
        // Disabled before the popup opens, so repeated taps cannot stack pickers.
        ll_product_type.setClickable(false);
        showPopupAtView(getActivity(), typePicker, sortView, 0, 0);
    }

    /**
     * 兼容 7.0 的 popWindow 显示
     *
     * @param _mActivity 上下文
     * @param popup      浮层
     * @param anchor     显示在哪个view的下方
     * @param xoff       x方向位移
     * @param yoff       y方向位移
     */
    public void showPopupAtView(Context _mActivity, PopupWindow popup, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popup.showAsDropDown(anchor, xoff, yoff);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // The popup's top is the anchor's bottom edge: an anchor at screen y 300 with height
            // 120 and yoff 0 gives startY 420.
            int startY = location[1] + anchor.getHeight() + yoff;
            // From 7.1 on, the popup fills the rest of the screen: a display 1920 tall with startY
            // 420 gives a height of 1500.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                WindowManager wm = (WindowManager) _mActivity.getSystemService(Context.WINDOW_SERVICE);
                int screenHeight = wm.getDefaultDisplay().getHeight();
                popup.setHeight(screenHeight - startY);  //设置弹框自适应高度
            }
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, startY);
        }
    }

    /**
     * The XRecyclerView callbacks are left empty; paging goes through the refresh layout callbacks
     * and the scroll listener set up in initView.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Handles every product response, whether first page, refresh, next page or a re-sort, and
     * uses page and isLoadMore to decide whether to replace the list or append to it.
     */
    @Override
    public void showShopProducts(NewShopDetailAllProductData allProductData) {
        dismissProcessDialog();
        isLoadingPage = false;
        mRefreshLayout.f();
        mRefreshLayout.e();
        productData = allProductData;

        // Only the first page decides between the list and the empty view; an empty later page
        // leaves the items already shown.
        if (page == 1) {
            if (allProductData != null && !ListUtils.isEmpty(allProductData.getProductList())) {
                ll_all_Product.setVisibility(View.VISIBLE);
                mNewShopEmptyView.setVisibility(View.GONE);
            } else {
                ll_all_Product.setVisibility(View.GONE);
                mNewShopEmptyView.setVisibility(View.VISIBLE);
            }
        }
        // totalPage arrives as a string and is parsed each time it is used; a non-numeric value
        // throws NumberFormatException.
        if (allProductData != null && page < Integer.parseInt(allProductData.getTotalPage())) {
            mRefreshLayout.b(true);
        } else {
            mRefreshLayout.b(false);
        }

        if (allProductData != null) {
            pageCount = Integer.parseInt(allProductData.getTotalPage());

            if (allProductData != null && !ListUtils.isEmpty(allProductData.getProductList())) {
                // On a fresh load, where isLoadMore is false, the old items are dropped before the
                // new page is added; on a next-page load they are kept and the new items go after
                // them.
                if (!isLoadMore && !ListUtils.isEmpty(productList)) {
                    productList.clear();
                }
                productList.addAll(BaseBeanUtils.changeOtherBeanToBaseProductBean(allProductData.getProductList()));

                // Gives the adapter the latest cart data that onCartLoaded stored, so rows just
                // added show their cart counts.
                if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) >= 0 && productAdapter != null) {
                    productAdapter.setCartAccount(cartAccount);
                }
                productAdapter.notifyDataSetChanged();
            }

            // A totalPage of zero or less hides the page indicator.
            if (Integer.parseInt(allProductData.getTotalPage()) <= 0) {
                pageNumLayout.setVisibility(View.GONE);
            }
        }

        // When page 1 arrives and more pages exist, page 2 is fetched straight away, so the first
        // screen fills with up to 20 items; page 2's response no longer matches page == 1, so the
        // chain stops.
        if (isFirstPageWithMore()) {
            loadNextPage();
        }

        // History is saved only for the default sort with no category, because restoreHistory
        // rebuilds that listing. This runs after any loadNextPage call above, so in that case the
        // stored page value is the one already advanced.
        if (allProductData != null) {
            List<NewHomePageProductBean> productList = allProductData.getProductList();
            if (ListUtils.size(productList) > 0 && sortType.equals("0") && TextUtils.isEmpty(categoryId)) {
                List<BaseProductBean> baseProductBeanList = BaseBeanUtils.changeOtherBeanToBaseProductBean(productList);
                saveViewHistory(baseProductBeanList);
            }
        }
    }

    /**
     * Returns false until the first response has set productData.
     */
    private boolean hasMorePages() {
        return productData != null && page < Integer.parseInt(productData.getTotalPage());
    }

    private boolean isFirstPageWithMore() {
        return page == 1 && hasMorePages();
    }

    /**
     * Clears isLoadingPage so paging can retry, and shows the empty view on any page, not only the
     * first.
     */
    @Override
    public void showShopDetailError(String code, String message, Throwable t) {
        dismissProcessDialog();
        isLoadingPage = false;
        ll_all_Product.setVisibility(View.GONE);
        mNewShopEmptyView.setVisibility(View.VISIBLE);
        mRefreshLayout.f();
        mRefreshLayout.e();
    }


    /**
     * Keeps the previous type list when the response is null, and opens the picker in either case.
     */
    @Override
    public void showShopProductType(NewShopProductTypeBean allProductTypeBean) {
        if (allProductTypeBean != null) {
            productTypeBean = allProductTypeBean;
        }
        showTypePicker(allProductTypeBean);
    }

    /**
     * Stores the cart data so showShopProducts can apply it to later pages, and redraws the rows
     * now if the adapter already exists.
     */
    public void onCartLoaded(CartAccountBean allCartAccount) {
        cartAccount = allCartAccount;
        if (productAdapter != null) {
            productAdapter.setCartAccount(cartAccount);
            productAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Delegates the count update to the host activity; nothing happens when the host is not a
     * ShopDetailActivity.
     */
    public void refreshCart() {
        if (cartHelper == null) {
            cartHelper = new CartManager((Activity) context, cartIcon, cartView);
        }
        if (getShopDetailActivity() != null) {
            getShopDetailActivity().refreshCartCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoginDataUpdate(LoginData data) {
        super.onLoginDataUpdate(data);
        // After login, reloading from page 1 replaces the list, because isLoadMore is cleared.
        // Prices and cart state depend on the user.
        page = 1;
        isLoadMore = false;
        loadProducts();
        refreshCart();
    }

    @Override
    public void showShopFloor(NewHomeTotalFloorBean bean) {

    }

    /**
     * Fills the statistics bean with the product list section and a one-based item position
     * (adapter position 2 becomes "3"), then opens the add-to-cart screen with the product, its
     * cart numbers and the statistics bean.
     */
    @Override
    public void onProductCartChange(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNum, int position) {
        baseStatisticsBean.setPageValue(baseProductBean.getSupplyId());
        baseStatisticsBean.setSectionName("商品列表");
        baseStatisticsBean.setItemId("I9999");
        baseStatisticsBean.setItemName("加车");
        baseStatisticsBean.setItemPosition(String.valueOf(position + 1));
        H5UrlUtils.imEnabled = true;

        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("baseProductBean", baseProductBean);
        intent.putExtra("cartNumBean", cartNum);
        intent.putExtra("position", position);
        intent.putExtra("baseStatisticsBean", baseStatisticsBean);
        intent.putExtra("showAnim", true);
        intent.putExtra("productType", BaseProductType.normal);
        startActivity(intent);

        if (getActivity() != null) {
            // 由下向上进入效果
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    /**
     * A success is turned into a ResultData with status "0" and a fixed message, so both outcomes
     * go through handleApplyResult.
     */
    @Override
    public void onAddChannel(NewShopAllProductBean bean) {
        showProcessDialog();

        new EnterpriseApi().applyChannel(bean.getSellerCode(), bean.getSpuCode(), new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                dismissProcessDialog();
                ResultData result = new ResultData();
                result.setStatusCode("0");
                result.setMessage("渠道申请成功，等待审批!");
                handleApplyResult(result);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                dismissProcessDialog();
                // When NetworkUtil.isValidCode is true, only a generic error toast is shown;
                // otherwise one specific code becomes status "-2" and any other code passes
                // through with the server message.
                if (NetworkUtil.isValidCode(code, throwable)) {
                    onApplyError(throwable);
                    return;
                }
                ResultData result = new ResultData();
                if ("000000000002".equals(code)) {
                    result.setStatusCode("-2");
                } else {
                    result.setStatusCode(code);
                }
                result.setMessage(message);
                handleApplyResult(result);
            }
        });
    }

    public void onApplyError(Throwable e) {
        showToast("出错");
    }

    /**
     * Status "0" shows the message as a toast, and the success path builds it with null data, so
     * showToast is used; "-2" goes to onResult, which is empty here; any other status shows the
     * message; a null result does nothing.
     */
    public void handleApplyResult(ResultData data) {
        if (data != null) {
            if ("0".equals(data.getStatusCode())) {
                if (data.getData() != null) {
                    ToastUtil.showToastText(context, data.getMessage(), Toast.LENGTH_SHORT);
                } else {
                    showToast(data.getMessage());
                }
            } else if ("-2".equals(data.getStatusCode())) {
                onResult(data);
            } else {
                showToast(data.getMessage());
            }
        }
    }

    /**
     * Also closes the progress dialog, and shows the toast only while the fragment is attached to
     * an activity.
     */
    public void showToast(String msg) {
        dismissProcessDialog();
        if (getActivity() != null) {
            ToastUtil.showToast(msg);
        }
    }


    @Override
    public void onResult(ResultData result) {

    }

    /**
     * vendorId is kept in a field because goToApplyWay needs it after the request returns; the
     * call runs on the io scheduler and both callbacks run on the main thread.
     */
    @Override
    public void onSellerApply(String vendorId) {
        showProcessDialog();
        this.vendorId = vendorId;
        String url = "enterpriseInfo/queryPurchaseAuth/" + vendorId;
        ApiClient.create(ApiConfig.getBaseUrl())
                .fetchByUrl(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<PurchaseParams>>() {
                               @Override
                               public void call(ResultData<PurchaseParams> data) {
                                   dismissProcessDialog();
                                   handlePurchaseAuth(data);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismissProcessDialog();
                                onApplyError(throwable);
                            }
                        });
    }

    @Override
    public void showShopActionError(String code, String message, Throwable t) {

    }

    @Override
    public void showShopDeleteError(String code, String message, Throwable t) {

    }

    @Override
    public void showShopSaveError(String code, String message, Throwable t) {

    }

    @Override
    public void showShopDetail(ShopDetailInfoVO shopDetailInfoVO) {

    }

    @Override
    public void onFailure(Throwable error) {

    }

    /**
     * Moves on to the apply screen only when the status is "0" and data is present; otherwise it
     * shows the server message, or a generic error when the message is empty or the result is
     * null.
     */
    public void handlePurchaseAuth(ResultData<PurchaseParams> data) {
        if (data != null) {
            if (data.getStatusCode().equals("0") && data.getData() != null) {
                goToApplyWay(data.getData());
            } else if (!TextUtils.isEmpty(data.getMessage())) {
                ToastUtil.showToastText(getActivity(), data.getMessage(), Toast.LENGTH_SHORT);
            } else {
                ToastUtil.showToastText(getActivity(), "出错", Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.showToastText(getActivity(), "出错", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Clears vendorId after launching, so a later apply does not reuse the old vendor.
     */
    public void goToApplyWay(PurchaseParams params) {
        dismissProcessDialog();
        Intent intent = new Intent(getActivity(), SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("purchase_params", params);
        startActivity(intent);
        vendorId = "";
    }

    @Override
    public void onCartNumChange(int position, NewShopAllProductBean bean, CartNumBean cartNum, ImageView quantityIv, int todayMaxOrder, boolean onlyAddCar) {

    }

    /**
     * Rule "1" opens the package page and "2" opens the buy-together page; any other value does
     * nothing.
     */
    @Override
    public void onBuyProduct(NewShopAllProductBean bean, int position) {
        switch (bean.getDinnerPromotionRule()) {
            case "1":
                openPackagePage(bean);
                break;
            case "2":
                openTogetherPage(bean);
                break;
        }
    }

    private void openTogetherPage(NewShopAllProductBean bean) {
        Intent intent = new Intent(context, SetTogetherActivity.class);
        intent.putExtra("enterprise_id", bean.getSellerCode());
        intent.putExtra("product_id", bean.getSpuCode());
        startActivity(intent);
    }

    private void openPackagePage(NewShopAllProductBean bean) {
        Intent intent = new Intent(getActivity(), PackageActivity.class);
        intent.putExtra("product_id", bean.getSpuCode());
        intent.putExtra("seller_code", bean.getSellerCode());
        startActivity(intent);
    }

    /**
     * Picking a category restarts at page 1 and replaces the list; the new label also triggers the
     * label colour change in the TextWatcher.
     */
    @Override
    public void onCategorySelected(String category3key, String category3) {
        categoryId = category3key;
        product_type_txt.setText(category3);

        isLoadMore = false;
        showProcessDialog();
        page = 1;
        loadProducts();
    }

    /**
     * Every request first refreshes the cart count.
     */
    public void loadProducts() {
        refreshCart();

        // If valid history was found but not restored and the user has loaded past page 2, the old
        // rows are deleted once and the items now loaded are saved as a new single row. Example:
        // skip the restore tip and load page 3, and pages 1 and 2 become the new history.
        if (!historyCleared && page > 2 && hasValidHistory && !historyRestored) {
            ((ShopDetailActivity) getActivity()).hideHistoryTip();
            viewHistoryDao.deleteViewHistory(userId, enterpriseId);
            saveViewHistory(productList);
            historyCleared = true;
            hasValidHistory = false;
        }

        presenter.requestShopProducts(enterpriseId, "", Integer.toString(page), categoryId, "10", sortType);
    }


    /**
     * The trace calls around the switch mark the start and end of each click, and the sensors call
     * reports the click after it is handled.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.new_shop_all_refresh_bt:
                showProcessDialog();
                page = 1;
                isLoadMore = false;
                loadProducts();
                break;
            case R.id.monthly_store_number:
            case R.id.monthly_store_number_view:
                // Any sort change first deletes saved history, since saved positions only match
                // the default, uncategorised listing.
                clearHistory();

                // The two toggles exclude each other: checking one unchecks the other, and
                // unchecking the active one returns to sort "0"; every branch reloads from page 1
                // and replaces the list.
                if (monthly_store_number.isChecked()) {
                    sortType = "2";
                    sales_volume.setChecked(false);
                    isLoadMore = false;
                    showProcessDialog();
                    page = 1;

                    loadProducts();
                    EventTracker.trackFloorClick(false, enterpriseId, "F6406",
                            "排序", "2", "", "", "", "I6408",
                            "月店数", "2", "", "", "", "", "", "", "");
                } else {
                    sortType = "0";
                    isLoadMore = false;
                    showProcessDialog();
                    page = 1;
                    loadProducts();
                }
                break;
            case R.id.sales_volume:
            case R.id.sales_volume_view:
                clearHistory();


                if (sales_volume.isChecked()) {
                    sortType = "1";
                    monthly_store_number.setChecked(false);
                    isLoadMore = false;
                    showProcessDialog();
                    page = 1;

                    loadProducts();
                    EventTracker.trackFloorClick(false, enterpriseId, "F6406",
                            "排序", "2", "", "", "", "I6408",
                            "销量", "1", "", "", "", "", "", "", "");
                } else {
                    sortType = "0";
                    isLoadMore = false;
                    showProcessDialog();
                    page = 1;
                    loadProducts();
                }
                break;
            case R.id.ll_product_type:
                // The types arrive later in showShopProductType, which opens the picker.
                clearHistory();
                presenter.requestProductTypes(enterpriseId);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Takes a snapshot of the paging state, the scroll state and the given items as Gson JSON and
     * inserts it as a new row; repeated calls add rows, which restoreHistory later joins in DAO
     * order.
     */
    private void saveViewHistory(List<BaseProductBean> productList) {
        ViewHistory viewHistory = new ViewHistory();
        viewHistory.setVersion(AppConstants.appVersion);
        viewHistory.setUserId(userId);
        viewHistory.setEnterpriseId(enterpriseId);
        // 获取当前的日期时间
        Date currentDate = new Date(System.currentTimeMillis());
        // 将Date对象转换为指定格式的字符串
        String time = timeFormat.format(currentDate);
        viewHistory.setTime(time);
        viewHistory.setPage(page);
        viewHistory.setPageCount(pageCount);
        viewHistory.setPosition(savedPosition);
        viewHistory.setLastPosition(savedLastPosition);
        viewHistory.setOffset(savedOffset);
        viewHistory.setSum(sum);
        viewHistory.setIsDefault(isDefault);
        viewHistory.setNeedClear(false);
        Gson gson = new Gson();
        String productVOS = gson.toJson(productList);
        viewHistory.setProductVOS(productVOS);

        // The insert is posted instead of run inline, so it happens after the current response
        // callback finishes, on the handler's thread.
        try {
            // 将保存数据的操作投递到 Handler 中执行
            final ViewHistory finalViewHistory = viewHistory;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (viewHistoryDao == null) {
                        viewHistoryDao = ViewHistoryDaoUtil.getInstance(context);
                    }
                    viewHistoryDao.addViewHistory(finalViewHistory);
                }
            };
            handler.post(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Decides whether a saved row is worth offering; every rejection also deletes the rows for
     * this user and shop, so the checks do not repeat on the next visit.
     */
    public Boolean checkSavedHistory() {
        userId = UserSession.isLoggedIn() ? UserSession.getUserId() : "unLogin";
        if (viewHistoryDao == null) {
            hasValidHistory = false;
            return false;
        }
        firstViewHistory = viewHistoryDao.getFirstViewHistory(userId, enterpriseId);
        if (firstViewHistory == null) {
            hasValidHistory = false;
            return false;
        } else {
            // A row saved under another app version clears the whole table, not just this shop; an
            // empty stored version skips this check.
            if (!TextUtils.isEmpty(firstViewHistory.getVersion()) && !firstViewHistory.getVersion().equals(AppConstants.appVersion)) {
                // 清空数据库
                viewHistoryDao.clearViewHistory();
                hasValidHistory = false;
                return false;
            }
            if (firstViewHistory.getNeedClear()) {
                viewHistoryDao.deleteViewHistory(userId, enterpriseId);
                hasValidHistory = false;
                return false;
            }
            // Rows whose last visible position is below 100 are dropped, so only browsing beyond
            // the first hundred items is offered for restore.
            if (firstViewHistory.getLastPosition() < 100) {
                viewHistoryDao.deleteViewHistory(userId, enterpriseId);
                hasValidHistory = false;
                return false;
            }
            try {
                // 解析数据库中的时间字符串为Date对象
                Date timeInDb = timeFormat.parse(firstViewHistory.getTime());
                // 获取当前时间
                Date currentTime = new Date(System.currentTimeMillis());
                // 计算两个时间之间的差值
                long timeDifference = (currentTime.getTime() - timeInDb.getTime()) / 1000;
                // 60 * 60 * 24 is 86400 seconds: a row saved at 10:00 and checked at 10:01 the
                // next day is 86460 seconds old and is deleted.
                Boolean overtime = timeDifference > 60 * 60 * 24;
                if (overtime) {
                    // 数据库中的时间超过了 24 小时
                    viewHistoryDao.deleteViewHistory(userId, enterpriseId);
                    hasValidHistory = false;
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                hasValidHistory = false;
                return false;
            }
        }
        hasValidHistory = true;
        return true;
    }

    /**
     * Requires checkSavedHistory to have set firstViewHistory and userId. It rebuilds productList
     * from every stored row, jumps to the saved first item and offset, and restores the page,
     * pageCount, sort flags and sum.
     */
    public void restoreHistory() {
        if (firstViewHistory == null) {
            return;
        }
        historyRestored = true;
        // All rows for this user and shop are read; their JSON item lists are joined in the order
        // the DAO returns them.
        List<ViewHistory> viewHistoryList = viewHistoryDao.getViewHistory(userId, enterpriseId);

        page = firstViewHistory.getPage();
        pageCount = firstViewHistory.getPageCount();
        isDefault = firstViewHistory.getIsDefault();
        isNotDefault = !isDefault;
        productList.clear();
        // 使用Gson解析JSON字符串为List<BaseProductBean>
        Gson gson = new Gson();
        for (ViewHistory history : viewHistoryList) {
            String json = history.getProductVOS();
            // 使用TypeToken来指定集合类型
            Type listType = new TypeToken<List<BaseProductBean>>() {
            }.getType();
            List<BaseProductBean> pageVOProductList = gson.fromJson(json, listType);
            productList.addAll(pageVOProductList);
        }
        productAdapter.notifyDataSetChanged();

        if (layoutManager != null) {
            // The offset is the first item's top captured at save time, so that item lands where
            // it was.
            layoutManager.scrollToPositionWithOffset(firstViewHistory.getPosition(), firstViewHistory.getOffset());
        }

        if (getActivity() != null) {
            ((ShopDetailActivity) getActivity()).hideHistoryTip();
        }

        if (isDefault) {
            markDefaultSort();
        } else {
            markNonDefaultSort();
        }
        sum = firstViewHistory.getSum();
        // firstViewHistory was already checked at the top and is not cleared in between, so this
        // condition always holds.
        if (firstViewHistory != null) {
            viewHistoryDao.updateFirstViewHistory(userId, enterpriseId);
        }
        hasDragged = false;
        if (getActivity() != null) {
            ((ShopDetailActivity) getActivity()).onHistoryRestored();
        }
    }

    /**
     * markDefaultSort and markNonDefaultSort keep isDefault and isNotDefault opposite.
     */
    private void markDefaultSort() {
        isDefault = true;
        isNotDefault = false;
    }

    private void markNonDefaultSort() {
        isDefault = false;
        isNotDefault = true;
    }

    // 滚动停止后保存浏览位置的任务
    public class ScrollEndTask implements Runnable {
        private boolean isCancelled = false;

        @Override
        public void run() {
            if (isCancelled) return;
            persistScrollState();
        }

        private void cancel() {
            isCancelled = true;
        }
    }

    /**
     * Leaving the screen also saves the position, so a stop within a second of a scroll still
     * keeps it.
     */
    @Override
    public void onStop() {
        super.onStop();
        persistScrollState();
    }

    /**
     * Saves nothing unless history was restored or page is above 3: a fresh visit that reached
     * page 3 writes nothing, while page 4 writes.
     */
    private void persistScrollState() {
        if (getActivity() != null) {
            if (!historyRestored && page <= 3) {
                return;
            }

            captureScrollPosition();
            saveHistoryAsync();
        }
    }

    /**
     * Reads the first and last visible positions from the layout manager. The offset is the first
     * child's top minus the top padding, so a row scrolled 35 px above the padding gives -35, the
     * value restoreHistory passes back.
     */
    private void captureScrollPosition() {
        savedPosition = layoutManager.findFirstVisibleItemPosition();
        savedLastPosition = layoutManager.findLastVisibleItemPosition();
        View topView = rv_all_product.getChildAt(0);
        savedOffset = topView != null ? (topView.getTop() - rv_all_product.getPaddingTop()) : 0;
    }

    /**
     * Only updates the existing first row; if no row exists the posted runnable returns, so new
     * rows come only from saveViewHistory.
     */
    private void saveHistoryAsync() {
        ViewHistory history = new ViewHistory();
        history.setVersion(AppConstants.appVersion);
        history.setUserId(userId);
        history.setEnterpriseId(enterpriseId);
        // 获取当前的日期时间
        Date currentDate = new Date(System.currentTimeMillis());
        // 将Date对象转换为指定格式的字符串
        String time = timeFormat.format(currentDate);
        history.setTime(time);
        history.setPage(page);
        history.setPageCount(pageCount);
        history.setPosition(savedPosition);
        history.setLastPosition(savedLastPosition);
        history.setOffset(savedOffset);
        history.setSum(sum);
        history.setIsDefault(isDefault);

        ViewHistory firstViewHistory1 = firstViewHistory;
        // Compares ten-item blocks: a stored lastPosition of 150 is block 15, so a current 149,
        // block 14, sets needClear and the next checkSavedHistory discards the row, while 165,
        // block 16, keeps it.
        if (hasValidHistory) {
            int currentScreenStart = savedLastPosition / 10;
            int firstViewHistoryScreenStart = firstViewHistory.getLastPosition() / 10;
            history.setNeedClear(currentScreenStart <= firstViewHistoryScreenStart);
        } else {
            history.setNeedClear(false);
        }

        try {
            // 将保存数据的操作投递到 Handler 中执行
            final ViewHistory finalViewHistory = history;
            // Re-reads the first row when the runnable runs, because clearHistory may have deleted
            // it after the save was posted.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (viewHistoryDao == null) {
                        viewHistoryDao = ViewHistoryDaoUtil.getInstance(context);
                    }
                    // 再次获取 firstViewHistory，以防它在这段时间内发生了变化
                    ViewHistory currentFirstViewHistory = viewHistoryDao.getFirstViewHistory(finalViewHistory.getUserId(), finalViewHistory.getEnterpriseId());

                    // 如果 currentFirstViewHistory 为 null，说明被清空了，直接返回
                    if (currentFirstViewHistory == null) {
                        return;
                    }

                    // 更新发生改变的字段
                    currentFirstViewHistory.setTime(finalViewHistory.getTime());
                    currentFirstViewHistory.setPage(finalViewHistory.getPage());
                    currentFirstViewHistory.setPosition(finalViewHistory.getPosition());
                    currentFirstViewHistory.setLastPosition(finalViewHistory.getLastPosition());
                    currentFirstViewHistory.setOffset(finalViewHistory.getOffset());
                    currentFirstViewHistory.setIsDefault(finalViewHistory.getIsDefault());
                    currentFirstViewHistory.setNeedClear(finalViewHistory.getNeedClear());

                    viewHistoryDao.updateViewHistory(currentFirstViewHistory);
                }
            };
            handler.post(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Drops both the in-memory history state and the stored rows for the current user and shop.
     */
    private void clearHistory() {
        firstViewHistory = null;
        hasValidHistory = false;
        viewHistoryDao.deleteViewHistory(userId, enterpriseId);
    }

    /**
     * Caches the host only when it is a ShopDetailActivity, and returns null while the fragment is
     * detached or hosted elsewhere.
     */
    private ShopDetailActivity getShopDetailActivity() {
        if (shopDetailActivity == null) {
            if (getActivity() != null && getActivity() instanceof ShopDetailActivity) {
                shopDetailActivity = ((ShopDetailActivity) getActivity());
            }
        }
        return shopDetailActivity;
    }


}
