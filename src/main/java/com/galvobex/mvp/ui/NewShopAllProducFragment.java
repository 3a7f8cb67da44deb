/*
 * Shows all products of one enterprise's shop as a paged list, ten items per request, with default
 * or sales sorting, keyword search, per-item cart counts, and channel or purchase applications.
 * loadProducts sends the current page, sort flags and keyword. Its listener appends the results,
 * recomputes totalPage and advances page, so page holds the next page to request until the last
 * one. Each successful page is also written to a local view-history table. Scroll position is
 * saved a second after scrolling stops and again when the fragment stops. hasValidHistory loads
 * and checks the stored row and must run before restoreHistory, which rebuilds the list and scroll
 * offset from those rows.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.adapter.NewShopAllProductAdapter;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.LogApi;
import com.galvobex.api.ShopClient;
import com.galvobex.api.vo.NewShopAllProductsVo;
import com.galvobex.api.vo.NewShopProductVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.LogBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.db.ViewHistory;
import com.galvobex.db.util.ViewHistoryDaoUtil;
import com.galvobex.request.PurchaseParams;
import com.galvobex.tracking.AppConstants;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.NetworkUtil;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//新店铺页 所有商品
@NBSInstrumented
public class NewShopAllProducFragment extends BaseFragment implements XRecyclerView.LoadingListener, NewShopAllProductAdapter.ProductActionListener {
    /**
     * Delay after the list goes idle before ScrollIdleTask saves the position. It is also the
     * window in which a new scroll cancels that pending save.
     */
    private static final long SCROLL_IDLE_DELAY_MS = 1000;

    @BindView(R.id.products_xrv)
    XRecyclerView productsXrv;
    @BindView(R.id.new_shop_all_empty_view)
    View mNewShopEmptyView;
    @BindView(R.id.new_shop_all_refresh_bt)
    TextView mNewShopRefreshBt;
    @BindView(R.id.default_sort_tv)
    TextView defaultSortTv;
    @BindView(R.id.default_sort_iv)
    ImageView defaultSortIv;
    @BindView(R.id.sales_sort_tv)
    TextView salesSortTv;
    @BindView(R.id.sales_sort_iv)
    ImageView salesSortIv;
    @BindView(R.id.total_count_tv)
    TextView totalCountTv;
    private LinearLayoutManager layoutManager;
    private NewShopAllProductAdapter productAdapter;
    private ViewHistoryDaoUtil historyDao;
    /**
     * Created lazily, in initView or bindCartListener, and supplies the cart account used for
     * per-item cart counts.
     */
    private CartManager cartHelper;
    private ImageView cartIcon;
    private View cartView;
    /**
     * Latest cart account. It is pushed to the adapter after each page load, on resume and when
     * the cart fetch returns.
     */
    private CartAccountBean cartAccount;

    /**
     * Backing list handed to productAdapter at construction. It is changed in place with clear and
     * addAll rather than replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<NewShopProductVO> productList = new ArrayList<>();
    private String enterpriseId = "";//供应商id
    /**
     * After a successful load, page is the next page to request. With 25 items and limit 10,
     * totalPage is 3 and page goes 1, 2, 3, then stays at 3 once the last page arrives.
     */
    private int page = 1,totalPage;//page 当前加载到第)页,totalPage 一共多少页

    private String keyword = "";//关键词搜索
    /**
     * Kept mutually exclusive by the select methods. They are sent as price_seq "default" or ""
     * and sales_volume "1" or "0".
     */
    private boolean defaultSort = true, salesSort = false;
    /**
     * Lets setUserVisibleHint start a load only once the view exists.
     */
    private boolean viewCreated = false;//视图是否加载完成
    /**
     * Set from outside through setPendingRefresh and consumed once by onLazyLoad.
     */
    private boolean pendingRefresh = false;
    private Handler handler = new Handler();
    /**
     * Time of the last idle state. It stays zero until the list first stops, so the cancel branch
     * never runs before a task has been created.
     */
    private long lastScrollTime = 0;
    private ScrollIdleTask scrollTask;
    /**
     * Becomes true on the first drag and gates the page indicator. restoreHistory resets it.
     */
    private Boolean userScrolled = false;
    /**
     * Vendor of the pending purchase request. openApplyWay reads it, then clears it.
     */
    private String vendorId="";
    private int lastClickedIndex=-1;

    /**
     * Stores the id under "enterprise_id", the key onCreate reads back.
     */
    public static NewShopAllProducFragment newInstance(String enterpriseId) {
        NewShopAllProducFragment probeFragment = new NewShopAllProducFragment();
        Bundle bundle = new Bundle();
        bundle.putString("enterprise_id", enterpriseId);
        probeFragment.setArguments(bundle);
        return probeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_shop_all_product;
    }

    protected void onInitData() {
    }

    @Override
    protected void onLazyLoad() {
        // Clearing the flag first makes the refresh one-shot, so later lazy loads do not reload
        // again.
        if (pendingRefresh) {
            pendingRefresh = false;
            reload();
        }
    }

    protected boolean isLazyEnabled() {
        return true;
    }

    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty id when the argument is absent.
        enterpriseId = getArguments().getString("enterprise_id", "");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before the base class inflates the view, so a visibility hint arriving afterwards
        // can trigger the first load.
        viewCreated = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible with an empty list loads page 1; later visibility changes keep the
        // loaded data.
        if (isVisibleToUser && viewCreated && ListUtils.isEmpty(productList)) {
            page = 1;
            loadProducts();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the shared cart so the counts reflect changes made while the fragment was
        // paused.
        refreshCartData();
    }

    @Override
    protected void initView(View rootView) {
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), cartIcon, cartView);
        }
        productAdapter = new NewShopAllProductAdapter(getActivity(), productList, this);
        layoutManager = new LinearLayoutManager(context);
        productsXrv.setLayoutManager(layoutManager);
        // Pull-to-refresh is off. Load-more starts disabled and is turned on by the load listener
        // only while more pages remain.
        productsXrv.setPullRefreshEnabled(false);
        productsXrv.setLoadingMoreEnabled(false);
        productsXrv.setLoadingListener(this);
        productsXrv.setAdapter(productAdapter);
        // Handles two jobs: saving the browsing position once scrolling settles, and showing a
        // current/total page indicator in NewShopActivity.
        productsXrv.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                if (recyclerView.getLayoutManager() != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // On idle, stamps the time and schedules a position save after
                        // SCROLL_IDLE_DELAY_MS.
                        lastScrollTime = System.currentTimeMillis();
                        // 启动空闲检测任务
                        scrollTask = new ScrollIdleTask();
                        handler.postDelayed(scrollTask, SCROLL_IDLE_DELAY_MS);
                    } else {
                        // 检查是否在空闲期间滚动
                        if (lastScrollTime != 0) {
                            long currentTime = System.currentTimeMillis();
                            long timeSinceLastScroll = currentTime - lastScrollTime;

                            // 如果在空闲期间滚动，取消当前任务
                            if (timeSinceLastScroll < SCROLL_IDLE_DELAY_MS) {
                                // Scrolling again within a second of the last idle marks the
                                // pending task cancelled. The task still runs, but it skips the
                                // save.
                                scrollTask.cancel();
                            }
                        }

                        // Only a drag sets the flag, so settling or programmatic scrolls do not
                        // reveal the indicator.
                        if (userScrolled == false)
                            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                                userScrolled = true;
                            }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pos, page;
                pos = layoutManager.findLastVisibleItemPosition();
                // Converts the last visible index into a page of AppConfig.pageSize items,
                // rounding up. With a size of 10, index 25 gives 3 and index 20 gives 2.
                page = pos % AppConfig.pageSize == 0 ? pos / AppConfig.pageSize : (pos / AppConfig.pageSize) + 1;
                // The indicator appears only after a user drag and once the first item has
                // scrolled off.
                if (userScrolled && layoutManager.findFirstVisibleItemPosition() > 0) {
                    ((NewShopActivity) getActivity()).setPageNumber(page + "/" + totalPage);
                }


            }

        });

        // The DAO must exist before loads, because loadProducts and saveHistory write through it.
        historyDao = ViewHistoryDaoUtil.getInstance(getContext());
        ((NewShopActivity) getActivity()).showHistoryEntry();

        // Retrying from the empty view restarts at page 1; the old list is cleared when that
        // response arrives.
        mNewShopRefreshBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadProducts();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // page already points at the next page, so load-more simply issues another request.
        loadProducts();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onBannerClick(int position) {

    }

    @Override
    public void onCartClick(int productNum, NewShopProductVO bean, CartNumBean cartNum, ImageView imageView, int position, boolean isSuccess) {
        H5UrlUtils.imEnabled = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        // The add-to-cart screen receives the item, its cart count and row position, plus a flag
        // marking the shop-all tab as the caller.
        intent.putExtra("position", position);
        intent.putExtra("productBean", bean);
        intent.putExtra("cartNumBean", cartNum);
        intent.putExtra("isShopAllTab", true);
        startActivity(intent);
        if (getActivity() != null)
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
    }

    @Override
    public void onAddChannel(NewShopProductVO bean) {
        showProcessDialog();
        ShopAddChannelListener listener = new ShopAddChannelListener();
        // Applies for a sales channel using this item's seller and SPU codes. The progress dialog
        // stays up until ShopAddChannelListener answers.
        new EnterpriseApi().applyChannel(bean.getSeller_code(), bean.getSpu_code(), listener);
    }

    /**
     * Turns both outcomes of the channel API into a ResultData, so success and error share
     * handleApplyResult.
     */
    private class ShopAddChannelListener implements ApiListener<String> {

        @Override
        public void onSuccess(@NonNull String response) {
            dismissProcessDialog();
            // The response body is ignored. A status "0" result with a fixed approval-pending
            // message is built, and since it has no data, handleApplyResult shows it through
            // showToast.
            ResultData channelBeanResultData = new ResultData<>();
            channelBeanResultData.setStatusCode("0");
            channelBeanResultData.setMessage("渠道申请成功，等待审批!");
            handleApplyResult(channelBeanResultData);
        }

        @Override
        public void onError(String code, String message, @NonNull Throwable throwable) {
            dismissProcessDialog();
            // When NetworkUtil.isValidCode accepts the code and throwable, only the generic error
            // toast appears. Otherwise the server's code and message are forwarded.
            if (NetworkUtil.isValidCode(code, throwable))
                showErrorToast(throwable);
            else {
                ResultData channelBeanResultData = new ResultData<>();
                // Code "000000000002" is remapped to "-2", which handleApplyResult routes to
                // onAuthResult instead of a toast.
                if ("000000000002".equals(code))
                    channelBeanResultData.setStatusCode("-2");
                else
                    channelBeanResultData.setStatusCode(code);
                channelBeanResultData.setMessage(message);
                handleApplyResult(channelBeanResultData);
            }
        }
    }

    @Override
    public void onApplyPurchase(String vendorId) {
        showProcessDialog();
        // Kept in a field so openApplyWay can pass it on after the asynchronous auth check
        // returns.
        this.vendorId = vendorId;
        // Fetches purchase authorisation for this vendor on an IO thread and handles it on the
        // main thread. Both outcomes dismiss the dialog first.
        Observable<ResultData<PurchaseParams>> biddingVendorObservable = ApiClient.create(ApiConfig.getBaseUrl())
                .fetchByUrl("enterpriseInfo/queryPurchaseAuth/" + vendorId);
        biddingVendorObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<PurchaseParams>>() {
                    @Override
                    public void call(ResultData<PurchaseParams> purchaseParamsResultData) {
                        dismissProcessDialog();
                        handlePurchaseAuth(purchaseParamsResultData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProcessDialog();
                        showErrorToast(throwable);
                    }
                });
    }

    @Override
    public void reload() {
        page = 1;
        loadProducts();
    }

    private void loadProducts() {
        showProcessDialog();
        // The cart account is refetched only when a listing starts at page 1, not on each
        // load-more.
        if (page == 1) {
            bindCartListener();
        }
        // Runs once more than two pages have loaded in a non-restoring session with valid history.
        // It hides the history entry, replaces this shop's stored rows with one row holding the
        // whole current list, and sets historyCleared so it never repeats.
        if (!historyCleared && page > 2 && hasHistory && !restoring) {
            ((NewShopActivity) getActivity()).hideHistoryEntry();
            historyDao.deleteViewHistory(userId, enterpriseId);
            saveHistory(productList);
            historyCleared = true;
            hasHistory = false;
        }
        ShopClient shopClient = new ShopClient();
        // Captured before the request so the error log carries the user parameters in effect at
        // that time.
        String userParams = Venus.getUserParams().toString();
        ApiListener<NewShopAllProductsVo> productsListener = new ApiListener<NewShopAllProductsVo>() {
            @Override
            public void onSuccess(@NonNull NewShopAllProductsVo response) {
                onProductsLoaded(response);
            }

            public void onProductsLoaded(@NonNull NewShopAllProductsVo productsBean) {
                dismissProcessDialog();
                // The null checks cover a response that arrives after the view is gone.
                if (productsXrv != null)
                    productsXrv.loadMoreComplete();
                if (productsBean.getPageInfo() != null &&
                        productsBean.getPageInfo().getPaginator() != null)
                    AppLogger.logError("onSuccess: " + ListUtils.size(productsBean.getPageInfo().getData())
                            + "\t" + productsBean.getPageInfo().getPaginator().getTotalCount());
                // The old list is cleared only when page 1 arrives, so it stays visible during the
                // request. The empty view then follows whether page 1 had data.
                if (page == 1) {
                    productList.clear();
                    if (productsBean.getPageInfo() != null)
                        mNewShopEmptyView.setVisibility(ListUtils.isEmpty(productsBean.getPageInfo().getData()) ? View.VISIBLE : View.GONE);
                }
                if (productsBean.getPageInfo() != null &&
                        productsBean.getPageInfo().getPaginator() != null) {
                    int totalCount = productsBean.getPageInfo().getPaginator().getTotalCount();
                    int limit = productsBean.getPageInfo().getPaginator().getLimit();
                    // Ceiling division: 25 items with limit 10 give 3 pages, and 30 items also
                    // give 3.
                    totalPage = totalCount % limit == 0 ? totalCount / limit : (totalCount / limit) + 1;
                    if (totalCount >= 0 && totalCountTv != null) {
                        totalCountTv.setText(String.valueOf(totalCount));
                    }
                    // On the last page, load-more is turned off and page is not advanced.
                    if (page == totalPage && productsXrv != null) {
                        productsXrv.setLoadingMoreEnabled(false);
                    }
                    // Advancing here is what makes page the next page to request.
                    if (page < totalPage) {
                        page++;
                        if (productsXrv != null)
                            productsXrv.setLoadingMoreEnabled(true);
                    }
                } else {
                    // Without a paginator, the shown count falls back to "0", which saveHistory
                    // later parses as the sum.
                    totalCountTv.setText("0");
                }

                if (productsBean.getPageInfo() != null) {
                    List<NewShopProductVO> list = productsBean.getPageInfo().getData();

                    if (ListUtils.size(list) > 0) {
                        productList.addAll(list);
                        // Each non-empty page becomes its own history row, stamped with the page
                        // value already advanced above.
                        saveHistory(list);
                    }
                }
                // Reapplies the latest cart account so newly added rows show their counts.
                if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) >= 0 && productAdapter != null)
                    productAdapter.setCartAccount(cartAccount);

                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                dismissProcessDialog();
                // For code "000000000002", the only action is sending the request parameters to
                // LogApi under "autoLogout", with both callbacks ignored. No toast is shown and
                // the empty view is left alone.
                if ("000000000002".equals(code)) {
                    Gson gson = new Gson();
                    // The JSON is built by hand. page is read when the error arrives, and size is
                    // fixed at "10" to match the request.
                    String info = new StringBuilder()
                            .append("{\"enterprise_id\":\"").append(enterpriseId)
                            .append("\",\"page\":\"").append(page)
                            .append("\",\"size\":\"").append("10")
                            .append("\",\"keyword\":\"").append(keyword)
                            .append("\",\"price_seq\":\"").append((defaultSort ? "default" : ""))
                            .append("\",\"sales_volume\":\"").append((salesSort ? "1" : "0"))
                            .append("\"}")
                            .toString();
                    LogBean logBean = new LogBean(UserSession.getLoginData(), "getShopProduct", info, userParams);
                    new LogApi().addLog("autoLogout", gson.toJson(logBean), new ApiListener<Object>() {
                        @Override
                        public void onSuccess(@NonNull Object response) {

                        }

                        @Override
                        public void onError(String code, String message, @NonNull Throwable throwable) {

                        }
                    });
                } else {
                    // A failed first page empties the list and shows the empty view; a failed
                    // later page keeps what is already loaded.
                    if (page == 1) {
                        mNewShopEmptyView.setVisibility(View.VISIBLE);
                        productList.clear();
                    }
                    if (productsXrv != null)
                        productsXrv.loadMoreComplete();
                    AppLogger.logError("oerror: " + code + "\t" + message + throwable.getMessage());
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.showToastText(context, message, Toast.LENGTH_SHORT);
                    }
                }
            }
        };
        // Page size is fixed at 10 here, and the sort flags are encoded the same way as in the
        // error log above.
        shopClient.loadAllProducts(enterpriseId,
                String.valueOf(page), "10", keyword, defaultSort ? "default" : "", salesSort ? "1" : "0", productsListener);
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);
        // Any login change restarts the list from page 1.
        page = 1;
        loadProducts();
    }

    /**
     * 列表加载失败后点重试：从第一页重新加载
     */
    @Override
    public void onRetry() {
        page = 1;
        loadProducts();
    }

    @Override
    public void onEmptyUpdate() {
        super.onEmptyUpdate();
        // An empty-state update also restarts from page 1.
        page = 1;
        loadProducts();
    }

    /**
     * The view reaches CartManager only through its constructor, called in initView or
     * bindCartListener when no helper exists yet.
     */
    public void setCartView(View cartView) {
        this.cartView = cartView;
    }

    public void refreshCartData() {
        // Reads the static CartManager.currentCart. The adapter is refreshed only when items are
        // already shown.
        cartAccount = CartManager.currentCart;
        if (ListUtils.size(productList) > 0 && productAdapter != null) {
            productAdapter.setCartAccount(cartAccount);
            productAdapter.notifyDataSetChanged();
        }
    }

    public void bindCartListener() {
        //获取购物车数据并刷新列表
        if (cartHelper == null)
            cartHelper = new CartManager((Activity) context, cartIcon, cartView);
        // The callback may arrive after the first page has loaded. If so, it reapplies counts to
        // the rows already shown; with an empty list, the next page load applies them instead.
        cartHelper.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean bean) {
                cartAccount = bean;
                if (ListUtils.size(productList) > 0 && ListUtils.size(cartAccount.getCartNumList()) >= 0 && productAdapter != null) {
                    productAdapter.setCartAccount(cartAccount);
                    productAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        // Read and cleared by onLazyLoad.
        this.pendingRefresh = pendingRefresh;
    }

    public void search(String keyword, String vendor) {
        this.keyword = keyword;
        // The vendor replaces the shop's enterprise id for this and all later requests, including
        // the keys used for history rows.
        this.enterpriseId = vendor;
        this.page = 1;
        loadProducts();
    }

    public void showToast(String message) {
        // Closes any progress dialog before the toast, and skips the toast when the fragment is
        // detached.
        dismissProcessDialog();
        if (getActivity() != null)
            ToastUtil.showToast(message);
    }

    public void handleApplyResult(ResultData channelBean) {
        if (channelBean != null) {
            // Status "0" with data toasts through context directly; without data it goes through
            // showToast, which also closes the dialog.
            if ("0".equals(channelBean.getStatusCode())) {
                if (channelBean.getData() != null)
                    ToastUtil.showToastText(context, channelBean.getMessage(), Toast.LENGTH_SHORT);
                else
                    showToast(channelBean.getMessage());
            } else if ("-2".equals(channelBean.getStatusCode())) {
                onAuthResult(channelBean);
            } else {
                showToast(channelBean.getMessage());
            }
        }
    }


    public void handlePurchaseAuth(ResultData<PurchaseParams> purchaseResultData) {
        if (purchaseResultData != null) {
            // Only status "0" with data proceeds. Any other result toasts the server message, or a
            // generic one when that message is empty.
            if (purchaseResultData.getStatusCode().equals("0") && purchaseResultData.getData() != null) {
                //启动采购方式选择界面进行申采
                openApplyWay(purchaseResultData.getData());
            } else {
                if (!TextUtils.isEmpty(purchaseResultData.getMessage()))
                    ToastUtil.showToastText(getActivity(), purchaseResultData.getMessage(), Toast.LENGTH_SHORT);
                else
                    ToastUtil.showToastText(getActivity(), "出错", Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.showToastText(getActivity(), "出错", Toast.LENGTH_SHORT);
        }
    }

    public void openApplyWay(PurchaseParams params) {
        dismissProcessDialog();
        Intent intent = new Intent(getActivity(), SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("purchase_params", params);
        startActivity(intent);
        // Cleared so a later request cannot reuse this vendor.
        vendorId = "";
    }

    public void onAuthResult(ResultData channelBean) {
        // Only closes the dialog; the "-2" branch does nothing further.
        dismissProcessDialog();
        if (channelBean != null) {
            if ("-2".equals(channelBean.getStatusCode())) {
            }
        }
    }

    public void showErrorToast(Throwable throwable) {
        //请求失败操作
        showToast("出错");
    }


    // **************************************历史**************************************
    private int position = 0;
    /**
     * Scroll snapshot filled by saveScrollPosition and stored by saveHistory and updateHistory.
     * position and lastPosition are the first and last visible indexes; offset is the first
     * child's top minus the list's top padding.
     */
    private int offset = 0;
    private int lastPosition = 0;
    /**
     * Shared by the writes and by the 24-hour check in hasValidHistory, so stored times always
     * parse with the same pattern.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Row loaded by hasValidHistory. restoreHistory restores from it, and updateHistory compares
     * against its lastPosition.
     */
    private ViewHistory savedHistory;
    /**
     * Set by restoreHistory. It enables position saves on any page and suppresses the history
     * replacement in loadProducts.
     */
    private Boolean restoring = false;
    /**
     * Result of the last hasValidHistory check, cleared when history is replaced or dropped.
     */
    private Boolean hasHistory = false;
    /**
     * Ensures the history replacement in loadProducts runs at most once per fragment instance.
     */
    private Boolean historyCleared = false;
    /**
     * Set only in hasValidHistory, to the logged-in id or "unLogin"; rows written before that call
     * carry a null user.
     */
    private String userId;

    /**
     * Posted after the list goes idle. cancel only sets a flag, so a cancelled task still runs but
     * skips the save.
     */
    public class ScrollIdleTask implements Runnable {
        private boolean cancelled = false;

        @Override
        public void run() {
            if (!cancelled) {
                // 滚动停止1秒后，保存浏览位置
                persistViewState();

            }
        }

        private void cancel() {
            this.cancelled = true;
        }
    }


    private void saveScrollPosition() {
        // 获取当前滑动位置
        int currentPosition = layoutManager.findFirstVisibleItemPosition(); // 第一个可见位置的索引
        int currentTotalPosition = layoutManager.findLastVisibleItemPosition();//最后可见位置的索引
        // Takes the first and last visible indexes from the layout manager, then the pixel offset
        // of the first attached child.
        position = currentPosition;
        lastPosition = currentTotalPosition;

        // 获取偏移量
        View firstVisibleView = productsXrv.getChildAt(0);
        // With no attached children, the offset falls back to zero, so a restore lands exactly on
        // the saved index.
        if (firstVisibleView != null) {
            position = currentPosition;
            offset = firstVisibleView.getTop() - productsXrv.getPaddingTop();
        } else {
            position = currentPosition;
            offset = 0;
        }
    }

    // 页面停止时保存浏览位置
    @Override
    public void onStop() {
        super.onStop();
        // Saving on stop as well as on scroll idle captures a position left mid-scroll.
        persistViewState();
    }

    private void persistViewState() {
        if (null == getActivity()) {
            return;
        } else {
            ((NewShopActivity) getActivity()).hidePageNumber();
        }
        // Position is stored only while restoring, or once page exceeds 3, meaning at least three
        // pages are loaded. Earlier positions are not kept.
        if ((restoring || page > 3)) {
            saveScrollPosition();
            updateHistory();
        }
    }

    /**
     * 保存数据
     *
     * @param productVOList 商品列表
     */
    private void saveHistory(List<NewShopProductVO> productVOList) {
        // Builds a complete row for insertion. The sum is parsed from totalCountTv, so that text
        // must already hold a decimal integer.
        ViewHistory history = new ViewHistory();
        history.setVersion(AppConstants.appVersion);
        history.setUserId(userId);
        history.setEnterpriseId(enterpriseId);
        history.setTime(timeFormat.format(new Date(System.currentTimeMillis())));
        history.setPage(page);//当前页
        history.setPageCount(totalPage);//总页数
        history.setPosition(position);
        history.setLastPosition(lastPosition);
        history.setOffset(offset);
        history.setSum(Integer.valueOf(totalCountTv.getText().toString()));
        history.setIsDefault(defaultSort);
        history.setNeedClear(false);
        // 将产品列表转换为JSON字符串
        Gson gson = new Gson();
        // The given products are stored as a JSON array, which restoreHistory parses back with a
        // TypeToken.
        history.setProductVOS(gson.toJson(productVOList));
        // 保存到数据库
        try {
            // The insert is posted to handler and runs later with the captured row, after the
            // values above were fixed.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (historyDao == null)
                        historyDao = ViewHistoryDaoUtil.getInstance(context);
                    historyDao.addViewHistory(history);
                }
            };
            handler.post(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新数据
     */
    private void updateHistory() {
        // Carries the same fields as saveHistory minus the product JSON, which the stored row
        // keeps.
        ViewHistory history = new ViewHistory();
        history.setVersion(AppConstants.appVersion);
        history.setUserId(userId);
        history.setEnterpriseId(enterpriseId);
        history.setTime(timeFormat.format(new Date(System.currentTimeMillis())));
        history.setPage(page);
        history.setPageCount(totalPage);//总页数
        history.setPosition(position);
        history.setLastPosition(lastPosition);
        history.setOffset(offset);
        history.setSum(Integer.valueOf(totalCountTv.getText().toString()));
        history.setIsDefault(defaultSort);
        if (hasHistory) {
            // needClear is true when the user did not move past the restored ten-item block. A
            // saved lastPosition of 125 and a current one of 118 give 12 and 11, so it is true,
            // and the next hasValidHistory discards the history.
            history.setNeedClear(((lastPosition / 10) <= (savedHistory.getLastPosition() / 10)));

        } else {
            history.setNeedClear(false);
        }
        try {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (historyDao == null)
                        historyDao = ViewHistoryDaoUtil.getInstance(context);
                    // Only the first stored row is updated, with scroll, page, sort and needClear
                    // values. When no row exists, nothing is written.
                    ViewHistory viewHistory = historyDao.getFirstViewHistory(history.getUserId(), history.getEnterpriseId());
                    if (viewHistory == null) {
                        return;
                    }
                    viewHistory.setTime(history.getTime());
                    viewHistory.setPage(history.getPage());
                    viewHistory.setPosition(history.getPosition());
                    viewHistory.setLastPosition(history.getLastPosition());
                    viewHistory.setOffset(history.getOffset());
                    viewHistory.setIsDefault(history.getIsDefault());
                    viewHistory.setNeedClear(history.getNeedClear());
                    historyDao.updateViewHistory(viewHistory);
                }
            };
            handler.post(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复浏览历史
     */
    public void restoreHistory() {
        // Requires savedHistory, loaded by a prior successful hasValidHistory.
        if (savedHistory == null)
            return;
        restoring = true;
        // Every row for this user and shop is read, and their product lists are concatenated in
        // the order returned.
        List<ViewHistory> historys = historyDao.getViewHistory(userId, enterpriseId);
        // 页数
        page = savedHistory.getPage();
        totalPage = savedHistory.getPageCount();
        // 是否默认
        defaultSort = savedHistory.getIsDefault();
        // Both sort flags are restored as a pair, and the matching select method below also
        // updates the sort buttons.
        salesSort = !defaultSort;
        // 清空现有商品列表数据
        productList.clear();
        // 从JSON字符串还原商品列表
        Gson gson = new Gson();
        for (ViewHistory history : historys) {
            String productVOS = history.getProductVOS();
            // Each row holds one JSON array of products, as written by saveHistory.
            List<NewShopProductVO> productVOList = gson.fromJson(productVOS, new TypeToken<List<NewShopProductVO>>() {
            }.getType());
            productList.addAll(productVOList);
        }
        // 更新 UI
        productAdapter.notifyDataSetChanged();
        if (layoutManager != null)
            layoutManager.scrollToPositionWithOffset(savedHistory.getPosition(), savedHistory.getOffset());
        // Load-more is offered only while the restored items fall short of the saved total.
        productsXrv.setLoadingMoreEnabled(productList.size() < savedHistory.getSum());
        if (null != getActivity()) {
            ((NewShopActivity) getActivity()).hideHistoryEntry();
        }
        if (defaultSort) {
            selectDefaultSort();
        } else {
            selectSalesSort();
        }
        totalCountTv.setText(String.valueOf(savedHistory.getSum()));
        if (savedHistory != null) {
            historyDao.updateFirstViewHistory(userId, enterpriseId);
        }
        // Reset so the page indicator waits for a new drag after the jump.
        userScrolled = false;
        if (null != getActivity()) {
            ((NewShopActivity) getActivity()).showHint();
            ((NewShopActivity) getActivity()).pinHeader();
        }
    }

    public Boolean hasValidHistory() {
        // userId is assigned here, so this must run before history is saved or restored.
        this.userId = UserSession.isLoggedIn() ? UserSession.getUserId() : "unLogin";
        if (historyDao == null) {
            hasHistory = false;
            return hasHistory;
        }
        savedHistory = historyDao.getFirstViewHistory(userId, enterpriseId);

        if (savedHistory == null) {
            hasHistory = false;
            return hasHistory;
        }
        //判断版本
        if (!savedHistory.getVersion().equals(AppConstants.appVersion)) {
            // A row written by another app version wipes the whole history table, not only this
            // shop's rows.
            historyDao.clearViewHistory();
            hasHistory = false;
            return hasHistory;
        }
        //判断需要清空
        if (savedHistory.getNeedClear()) {
            // 删除旧的历史记录
            historyDao.deleteViewHistory(userId, enterpriseId);
            hasHistory = false;
            return hasHistory;
        }

        // A history whose last visible index is below 100 is deleted rather than restored.
        if (savedHistory.getLastPosition() < 100) {
            historyDao.deleteViewHistory(userId, enterpriseId);
            hasHistory = false;
            return hasHistory;
        }

        //判断时间
        try {
            // Rows older than 24 hours (86400 seconds) are deleted. A time that fails to parse
            // returns false but keeps the row.
            Date historyTime = timeFormat.parse(savedHistory.getTime());
            Date now = new Date(System.currentTimeMillis());
            //获取时间差,相差24小时清除历史数据
            Long interval = (now.getTime() - historyTime.getTime()) / 1000;
            if (interval > 24 * 60 * 60) {
                historyDao.deleteViewHistory(userId, enterpriseId);
                hasHistory = false;
                return hasHistory;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            hasHistory = false;
            return hasHistory;
        }
        // Reached only when every check passes, leaving savedHistory ready for restoreHistory.
        hasHistory = true;
        return hasHistory;
    }

    private void clearHistory() {
        // Acts only once more than two pages have loaded; otherwise the stored history is left
        // untouched.
        if (page > 2) {
            savedHistory = null;
            hasHistory = false;
            historyDao.deleteViewHistory(userId, enterpriseId);
        }
    }

    /**
     * Only recolours the sort controls and sets the flags; reloading is up to the caller.
     */
    private void selectDefaultSort() {
        defaultSortTv.setTextColor(context.getResources().getColor(R.color.new_shop_black));
        defaultSortIv.setImageResource(R.drawable.default_sort_black);
        salesSortIv.setImageResource(R.drawable.sales_sort_gray);
        salesSortTv.setTextColor(context.getResources().getColor(R.color.new_shop_gray));
        defaultSort = true;
        salesSort = false;
    }

    private void selectSalesSort() {
        defaultSortTv.setTextColor(context.getResources().getColor(R.color.new_shop_gray));
        defaultSortIv.setImageResource(R.drawable.default_sort_gray);
        salesSortIv.setImageResource(R.drawable.sales_sort_black);
        salesSortTv.setTextColor(context.getResources().getColor(R.color.new_shop_black));
        defaultSort = false;
        salesSort = true;
    }

    /**
     * Either sort first drops stored history when more than two pages are loaded, then reloads
     * from page 1 in the new order.
     */
    @OnClick({R.id.default_sort_tv, R.id.default_sort_iv, R.id.sales_sort_tv, R.id.sales_sort_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_sort_tv:
            case R.id.default_sort_iv:
                selectDefaultSort();
                clearHistory();
                page = 1;
                loadProducts();
                break;
            case R.id.sales_sort_tv:
            case R.id.sales_sort_iv:
                selectSalesSort();
                clearHistory();
                page = 1;
                loadProducts();
                break;
        }
    }
}
