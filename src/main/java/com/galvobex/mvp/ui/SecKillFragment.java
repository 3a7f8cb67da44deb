/*
 * Shows one tab of a seckill promotion as a paged product list with pull-to-refresh and load-more.
 * A page is fetched through SecKillApi with the promotion and enterprise ids from the arguments,
 * converted to BaseProductBean items and appended to products, which the adapter displays. A load
 * starts when the tab becomes visible after its view exists, on pull-down, on the empty-view
 * button or on a login update; each of these clears products first and asks for page 1. The host
 * activity must be a SecKillListActivity and, for paging across tabs, a PageListener that can drop
 * an empty tab or move to the next one.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.galvobex.R;
import com.galvobex.adapter.BaseProductAdapter2;
import com.galvobex.adapter.viewholder.baseproductviewholder.BaseProductViewHolder;
import com.galvobex.api.SecKillApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.SecKillFragmentVo;
import com.galvobex.api.vo.SecKillPaginatorBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.request.PurchaseParams;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.SecKillFootView;

import java.util.ArrayList;
import java.util.List;

public class SecKillFragment extends BaseFragment<ProductListPresenter> implements
        BaseProductAdapter2.ProductListener, ProductListView {


    /**
     * Callbacks to the host, keyed by this tab's pageIndex: onEmptyPage when the first loaded page
     * has no data, onRefreshPage when the user pulls up past the end of a tab that is not the last
     * one.
     */
    public interface PageListener{
        void onEmptyPage(int index);
        void onRefreshPage(int index);
    }
    @BindView(R.id.sec_kill_fragment_recycler_view)
    RecyclerView mSecKillFragmentRecyclerView;
    @BindView(R.id.sec_kill_fragment_refresh)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.sec_kill_empty_view)
    View mSecKillEmptyView;
    @BindView(R.id.sec_kill_empty_title)
    TextView mSecKillEmptyTitle;
    @BindView(R.id.sec_kill_refresh_bt)
    TextView mSecKillEmptyRefresh;
    @BindView(R.id.sec_kill_move_top)
    ImageView mSecKillMoveTop;
    ImageView cartIcon; // 购物车图标

    private String promotionId;
    /**
     * Zero-based tab position from the "arg_page" argument; also sent to the host and shown as the
     * one-based floor position, so index 0 is reported as "1".
     */
    private int pageIndex;
    private BaseProductAdapter2 adapter;
    /**
     * Passed to the adapter when it is built; bindData appends each loaded page here and then
     * notifies the adapter, so it grows across load-more calls until a reload clears it.
     */
    private List<BaseProductBean> products = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private SecKillFragmentVo secKillVo;
    private String imagePath;
    private String floorName;
    private Animation goTopIn;
    private Animation goTopOut;
    /**
     * Number of tabs in the host, compared with pageIndex to decide whether a further tab exists
     * after this one.
     */
    private int tabLength;
    private boolean moveTopShown = false;
    private boolean needReload = true;
    private CartManager cartAnimHelper;
    private ImageView cartImageView;
    private CartAccountBean cartAccount;
    private int pendingPosition;
    private PageListener pageListener;
    private SecKillFootView footView;
    /**
     * 0 means more pages can be fetched, 1 means this tab ended and the next tab follows, 2 means
     * this is the last page of the last tab; set by updateLoadMoreState and read by the pull-up
     * handler.
     */
    private int loadMoreState;
    private boolean isVisibleToUser;
    private boolean viewCreated;
    private String enterpriseId;


    /**
     * The account is pushed to the adapter at once only when the adapter exists and items are
     * loaded; otherwise it stays in the field and initRecyclerView or bindData apply it later, but
     * only when its cart number list is non-empty.
     */
    public void updateCartAccount(CartAccountBean cartAccount){
        this.cartAccount = cartAccount;
        if(!ListUtils.isEmpty(products)&&adapter!=null)adapter.setCartAccount(cartAccount);
    }


    /**
     * The bundle keys written here must match those read back in onCreate.
     */
    public static SecKillFragment newInstance(int page, String enterpriseId, String promotionId,
                                              int tabLength, String imagePath,String floorName){
        SecKillFragment fragment= new SecKillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arg_page", page);
        bundle.putString("promotion_id",promotionId);
        bundle.putString("img_path",imagePath);
        bundle.putString("item_name",floorName);
        bundle.putString("enterprise_id",enterpriseId);
        bundle.putInt("tab_length",tabLength);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = getArguments().getInt("arg_page");
        tabLength = getArguments().getInt("tab_length");
        promotionId = getArguments().getString("promotion_id");
        imagePath = getArguments().getString("img_path");
        floorName = getArguments().getString("item_name");
        enterpriseId = getArguments().getString("enterprise_id");



    }

    /**
     * Calls stopCountDown on every non-null holder the adapter keeps before the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (adapter != null && ListUtils.getSize(adapter.getHolders()) > 0) {
            for (BaseProductViewHolder holder : adapter.getHolders()) {
                if (holder != null) {
                    holder.stopCountDown();
                }
            }
        }
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
        presenter = new ProductListPresenter(this, getContext());
    }

    @Override
    public void onLoginDataUpdate(LoginData resultData) {
        // A login change can alter the products returned, so the list is rebuilt from page 1.
        needReload = true;
        products.clear();
        loadData(1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Set before the view is actually built; setUserVisibleHint checks it so a visibility
        // change that arrives before any view exists does not start a load.
        viewCreated = true;
        return super.onCreateView(inflater, parent, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the tab was already marked visible before its view was created, so
        // setUserVisibleHint could not load it then.
        if(isVisibleToUser){
                needReload = true;
                products.clear();
                loadData(1);
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Loads only the first time the tab is shown with nothing in it; a tab that already has
        // items keeps them when the user switches back.
        if(isVisibleToUser&& ListUtils.isEmpty(products)&&viewCreated){
            needReload = true;
            products.clear();
            loadData(1);
        }

    }

    @Override protected int getLayoutId() {
        return R.layout.sec_kill_fragment;
    }

    @Override protected void initView(View contentView) {
        initRefreshLayout();
        // Casts the host without a check, so this fragment only works inside a
        // SecKillListActivity.
        cartIcon = ((SecKillListActivity)getActivity()).getCartIcon();
        initRecyclerView();
        goTopIn = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
        goTopOut = AnimationUtils.loadAnimation(context, R.anim.go_top_out);
        mSecKillMoveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSecKillFragmentRecyclerView.scrollToPosition(0);
            }
        });
        mSecKillEmptyRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isValidClick filters rapid repeated taps, so a burst of taps on the retry button
                // starts one reload.
                if (ClickUtils.isValidClick()) {
                    needReload = true;
                    products.clear();
                    loadData(1);
                }
            }
        });
    }

    private void initRefreshLayout() {
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(Color.parseColor("#999999"));
        footView = new SecKillFootView(getContext());
        mRefreshLayout.setBottomView(footView);
        mRefreshLayout.setHeaderView(headerView);
        mRefreshLayout.setAutoLoadMore(false);
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setFloatRefresh(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void b(TwinklingRefreshLayout refreshLayout, float fractionUp) {
                super.b(refreshLayout, fractionUp);
            }

            @Override
            public void b(final TwinklingRefreshLayout refreshLayout) {
                //加载更多
                switch (loadMoreState){
                    case 0:
                        // For example, if the paginator's next page is 3, page 3 is requested and
                        // its items are appended below the current ones.
                        if(secKillVo.getPaginator().isHasNextPage()){
                            loadData(secKillVo.getPaginator().getNextPage());
                        }else {
                            refreshLayout.f();
                        }
                        break;
                    // This tab is finished but another tab follows, so after 300 ms the host is
                    // told to move on with this tab's index.
                    case 1:
                        refreshLayout.f();
                        if(pageListener!=null){
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pageListener.onRefreshPage(pageIndex);
                                }
                            },300);
                        }
                        break;
                    default:
                        refreshLayout.f();
                        break;
                }
            }

            @Override
            public void b() {
                super.b();
            }

            @Override
            public void d() {
                super.d();
            }

            @Override
            public void d(TwinklingRefreshLayout refreshLayout, float fractionDy) {
                super.d(refreshLayout, fractionDy);
            }

            @Override
            public void a(TwinklingRefreshLayout refreshLayout) {
                super.a(refreshLayout);
                //刷新
               needReload = true;
                // The list is cleared before the request so that page 1 replaces the current items
                // instead of being appended to them.
                products.clear();
                loadData(1);
            }

            @Override
            public void a() {
                super.a();
            }

            @Override
            public void a(TwinklingRefreshLayout refreshLayout, float fractionDy) {
                super.a(refreshLayout, fractionDy);
            }

            @Override
            public void c(TwinklingRefreshLayout refreshLayout, float fractionDy) {
                super.c(refreshLayout, fractionDy);
            }

            @Override
            public void c() {
                super.c();
            }
        });

    }


    /**
     * The page number goes to the API as a string; every call shows the progress dialog, and both
     * the success and the error callback dismiss it and call f() and e() on the refresh layout.
     */
    private void loadData(int index){
        showProcessDialog();
        new SecKillApi().getSecKillActivity(String.valueOf(index),enterpriseId, promotionId, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                onSecKillLoaded((SecKillFragmentVo) data);
            }

            public void onSecKillLoaded(@NonNull SecKillFragmentVo vo){
                dismissProcessDialog();
                mRefreshLayout.f();
                mRefreshLayout.e();
                // The response is kept in secKillVo because the load-more handler later reads its
                // paginator to find the next page.
                secKillVo = vo;
                bindData();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable tr) {
                dismissProcessDialog();
                mRefreshLayout.f();
                mRefreshLayout.e();
                ToastUtil.showToastText(getContext(),msg,Toast.LENGTH_SHORT);
                // On error the list is hidden and the empty view shows the server error text, so
                // its retry button is the way to load again.
                mSecKillEmptyTitle.setText("抱歉，服务器开了小差~");
                mSecKillEmptyView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
        });

    }

    private void bindData() {

        // An empty response lets the host remove this tab and returns at once, without touching
        // products or the views; with no listener the empty data is bound and the empty view is
        // shown.
        if(pageListener!=null&&ListUtils.isEmpty(secKillVo.getData())){
            pageListener.onEmptyPage(pageIndex);//页面移除
            return;
        }
        // Runs before products change, because it depends only on the new paginator.
        updateLoadMoreState();
        products.addAll(BaseBeanUtils.changeSecKillPromotionProductsBeanBase(secKillVo));
        needReload = false;
        mSecKillEmptyView.setVisibility(isListEmpty() ? View.VISIBLE : View.GONE);
        if(isListEmpty()){
            mRefreshLayout.setVisibility(View.GONE);
        }else {
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            if(cartAccount!=null&&ListUtils.getSize(cartAccount.getCartNumList())>0){
                adapter.setCartAccount(cartAccount);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void updateLoadMoreState() {
        if(footView!=null&&secKillVo!=null){
            SecKillPaginatorBean paginatorBean = secKillVo.getPaginator();
            // For example, with tabLength 3, tabs 0 and 1 pass this test and get state 1 at their
            // last page, while tab 2 takes the else branch and gets state 2.
            if(tabLength-1>pageIndex){
                if(paginatorBean!=null){
                    // If the paginator reports neither a last page nor a next page, loadMoreState
                    // and the footer keep their previous values.
                    if(paginatorBean.isLastPage()){
                        loadMoreState = 1;
                        footView.setState(4);
                    }else if(paginatorBean.isHasNextPage()){
                        loadMoreState = 0;
                        footView.setState(0);
                    }
                }
            }else {
                if(paginatorBean!=null){
                    if(paginatorBean.isLastPage()){
                        loadMoreState = 2;
                        footView.setState(6);
                    }else if(paginatorBean.isHasNextPage()){
                        loadMoreState = 0;
                        footView.setState(0);
                    }
                }
            }
        }
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        mSecKillFragmentRecyclerView.setLayoutManager(layoutManager);
        mSecKillFragmentRecyclerView.setHasFixedSize(true);
        mSecKillFragmentRecyclerView.setFocusableInTouchMode(false);
        mSecKillFragmentRecyclerView.setNestedScrollingEnabled(false);
        adapter = new BaseProductAdapter2(getContext(), products, this);
        // The adapter receives the floor name and the one-based tab number, the same floor
        // position that onCartChanged records.
        adapter.setPageInfo(floorName,(pageIndex+1)+"");
        if(cartAccount!=null&&ListUtils.getSize(cartAccount.getCartNumList())>0){
            adapter.setCartAccount(cartAccount);
        }
        mSecKillFragmentRecyclerView.setAdapter(adapter);
        mSecKillFragmentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // The back-to-top button appears once the last visible item is past position 10,
                // for example at 11; moveTopShown makes each show or hide happen once per crossing
                // instead of on every scroll event.
                if (layoutManager.findLastVisibleItemPosition() > 10) {
                    if (!moveTopShown) {
                        mSecKillMoveTop.setVisibility(View.VISIBLE);
                        mSecKillMoveTop.startAnimation(goTopIn);
                        mSecKillMoveTop.setClickable(true);
                        moveTopShown = true;
                    }
                } else {
                    if (moveTopShown) {
                        mSecKillMoveTop.setVisibility(View.GONE);
                        mSecKillMoveTop.startAnimation(goTopOut);
                        mSecKillMoveTop.setClickable(false);
                        moveTopShown = false;
                    }
                }
            }

        });
    }

    protected void onInitData() {

    }

    @Override
    public void onCartChanged(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean
            , CartNumBean cartNumBean, int position) {
        // Fills the statistics bean with fixed floor, section and item ids, and with this tab's
        // name and one-based position, before the add-to-cart screen opens with it.
        baseStatisticsBean.setFloorId("F7212");
        baseStatisticsBean.setFloorName(floorName);
        baseStatisticsBean.setFloorPosition(String.valueOf(pageIndex+1));
        baseStatisticsBean.setSectionId("S7212");
        baseStatisticsBean.setItemId("I9999");
        baseStatisticsBean.setItemName("加车");
        baseStatisticsBean.setItemPosition("0");
        startAddCartActivity(baseProductBean, baseStatisticsBean, cartNumBean, position);
    }

    private void startAddCartActivity(BaseProductBean baseProductBean,
                                      BaseStatisticsBean mStatisticsBean, CartNumBean cartNumBean,
                                      int position) {
        EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.locationSource, String.valueOf(baseProductBean
                        .getProductInventory()),baseProductBean.getExpiryDate(),
                baseProductBean.getApprovalNum(), baseProductBean.getSpec(), "", "普通品",
                "" ,"","",  String.valueOf(baseProductBean.getPrice()),
                String.valueOf(baseProductBean.getPromotionPrice()), baseProductBean.getSpuCode(), baseProductBean.getShortName(),
                baseProductBean.getFactoryId(), baseProductBean.getFactoryName(), baseProductBean.getSupplyId(),
                baseProductBean.getSupplyName());
        // Sets this static flag on H5UrlUtils before the add-to-cart screen opens.
        H5UrlUtils.imEnabled = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("baseProductBean",baseProductBean);
        intent.putExtra("cartNumBean",cartNumBean);
        intent.putExtra("position",position);
        intent.putExtra("baseStatisticsBean",mStatisticsBean);
        intent.putExtra("showAnim",true);
        intent.putExtra("productType", BaseProductType.selfSupportSec);
        if(getActivity() != null) {
            // The activity starts it with request code 1, so the result goes to the activity's
            // onActivityResult, not to this fragment's.
            getActivity().startActivityForResult(intent,1);
            getActivity().overridePendingTransition(R.anim.anim_bottom_in,0);
        } else {
            startActivity(intent);
        }
    }

    private boolean isListEmpty() {
        // True while no response has arrived yet, or when one has arrived but products is still
        // empty.
        return secKillVo == null || (secKillVo != null && ListUtils.getSize(products) <= 0);
    }

    @Override
    public void showCartAdded(NewCartAddVO newCartAddVO) {
        dismissProcessDialog();
        if(newCartAddVO!=null) {
            // The returned product count is stored in the session, then the host refreshes its
            // cart badge.
            UserSession.setUserRole(newCartAddVO.getProductsCount());
            // The cart animation helper is created on the first successful add and reused
            // afterwards.
            if (cartAnimHelper == null) {
                cartAnimHelper = new CartManager(getActivity(),cartImageView, cartIcon);
            }
            ((SecKillListActivity)getActivity()).refreshCartNum();
        }
    }

    public void onCartAddError(String msg) {
        dismissProcessDialog();
        ToastUtil.showToastText(context, msg == null ? " " : msg,Toast.LENGTH_SHORT);
        // pendingPosition starts at 0, so the first error redraws adapter item 1, then sets it to
        // -1, and later errors redraw nothing.
        if (pendingPosition != -1&&adapter!=null) {
            adapter.notifyItemChanged(pendingPosition+1);
            pendingPosition = -1;
        }
    }

    /**
     * These callbacks and the ProductListView methods below are empty, so presenter results they
     * deliver leave this screen unchanged.
     */
    public void onCartRefresh() {

    }

    public void onProductListLoaded(ResultData<List<ProductData>> resultData) {

    }

    public void onProductLoaded(ProductData productData) {

    }

    public void onResultLoaded(ResultData resultData) {

    }

    @Override
    public void showPurchase(PurchaseParams purchaseParams) {

    }

    public void onResultSubmitted(ResultData resultData) {

    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void onAttached() {

    }

    public void onProductListUpdated(ResultData<List<ProductData>> resultData) {

    }

    public void onProductUpdated(ProductData productData) {

    }

    public void onResultUpdated(ResultData resultData) {

    }

    /**
     * Hook goods, shop search and hot-sale results are not displayed by this tab.
     */
    @Override
    public void showHookGood(MpHookGoodBean newCartAddVO) {

    }

    @Override
    public void showSearchShop(SearchShopBean searchShopBean) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean searchHotSaleBean) {

    }

    @Override
    public void showProductError(String code, String msg, Throwable throwable) {

    }

    public void onMessageShown(String message) {

    }

    @Override
    public void onDetached() {

    }

    public void onLoadingHidden() {

    }

    public void onPageStart() {

    }

    public void onPageStop() {

    }

    @Override
    public void showProductData4Home(ProductData4Home productData4Home) {

    }

    /**
     * Below API level M the listener is taken from this overload; from M on the Context overload
     * below assigns it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M&&activity instanceof PageListener){
                pageListener = (PageListener) activity;
            }

        }catch (Exception e){


        }

    }

    @Override
    public void onAttach(Context context) {
        try {
            // The host becomes the listener only when it implements PageListener; in that case
            // bindData and the pull-up handler report to it, and otherwise they skip those
            // reports.
            if (context instanceof PageListener) {
                pageListener = (PageListener) context;
            } else {
                // 否则我们需要抛出异常
                throw new RuntimeException(context.toString()
                        + " must implement ABC_Listener");
            }
        }catch (Exception e){


        }

        super.onAttach(context);
    }

    /**
     * ProductListView 的其余回调：这个页面的列表不经 ProductListPresenter 加载
     */
    @Override
    public void showProductListMore(ResultData<List<ProductData>> data) {
    }

    /**
     * Like the stubs above, favourite, count and notice callbacks have no effect on this tab.
     */
    @Override
    public void showFavProduct(ProductData data) {
    }

    @Override
    public void showResultData(ResultData data) {
    }

    @Override
    public void showProduct(ProductData data) {
    }

    @Override
    public void showProductList(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showNotice(String msg) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showLoadingEnd() {
    }

    @Override
    public void showLoadingStart() {
    }

    @Override
    public void showHintMessage(String msg) {
    }

    @Override
    public void showPageEnd() {
    }

    @Override
    public void showCount(ResultData data) {
    }

    @Override
    public void onResult(ResultData data) {
    }
}
