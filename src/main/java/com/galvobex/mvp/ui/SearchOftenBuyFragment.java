/*
 * Shows one tab of a paged product list inside a tabbed host, loading further pages from
 * OftenBuyApi and keeping cart quantities in step. The host hands in the first page through
 * setProductData before the view is built. initView reads the arguments, sets up the pull-up
 * footer and seeds the shared products list from that page. Each pull-up acts on loadState, which
 * updateFooterState derives from pageIndex, pageCount and whether a later tab exists: fetch the
 * next page, call the listener's loadNextPage, or just end the pull. handleBuyData and showProduct
 * append results to the list, and refreshCartData pushes cart totals into the adapter and the host
 * activity's badge.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.Venus;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.galvobex.R;
import com.galvobex.utils.DialogHelper;
import com.galvobex.network.OftenBuyApi;
import com.galvobex.adapter.SearchAdapter4OftenBuy;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.NewProductData;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ProductData4OftenBuy;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.SecKillFootView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Paged product list for one tab. Type 0 lists often-bought items, 1 often-viewed items, and any
 * other value hot-sale items. The first page comes from setProductData (a reload fetches it again), and
 * later pages are fetched here, 10 per request.
 */
public class SearchOftenBuyFragment extends BaseFragment<ProductListPresenter> implements
        XRecyclerView.LoadingListener, SearchAdapter4OftenBuy.OnProductActionListener, ProductListView {

    @BindView(R.id.keep_list_rv)
    RecyclerView keepListRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.often_buy_fragment_move_top)
    ImageView mOftenBuyFragmentMoveTop;

    /**
     * Chooses the endpoint, the empty-list text and the statistics floor name: 0, 1, and any other
     * value.
     */
    private int type;
    /**
     * Index of this tab among tabLength tabs; updateFooterState compares it with tabLength - 1 to
     * know whether a later tab exists.
     */
    private int position;
    /**
     * Backing list shared with the adapter; each page is appended in place, and reload clears it,
     * so the adapter must be notified after every change.
     */
    private List<BaseProductBean> products = new ArrayList<>();
    private SearchAdapter4OftenBuy adapter;
    /**
     * One-based number of the page last requested; the pull-up handler increments it before
     * fetching, and reload resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * First page supplied by the host through setProductData; initView reads it once to seed the
     * list.
     */
    private NewProductData productData;
    /**
     * True until the first pull-up. While true, an empty or failed result replaces the list with
     * the error layout.
     */
    private boolean firstPage = true;
    @BindView(R.id.keep_list_error_describe_tv)
    TextView keepListErrorDescribeTv;
    @BindView(R.id.keep_list_error_home_tv)
    TextView keepListErrorHomeTv;
    @BindView(R.id.keep_list_error_layout)
    NestedScrollView keepListErrorLayout;

    private ListActionListener listener;
    private Animation showTopAnim;
    private Animation hideTopAnim;

    /**
     * Tracks the go-to-top button's state so its show and hide animations run only when the state
     * actually changes.
     */
    private boolean isMoveTopShown = false;
    /**
     * Total page count from the latest response; with pageIndex it decides whether more pages
     * remain.
     */
    private int pageCount;
    /**
     * Pull-up action chosen by updateFooterState: 0 loads the next page, 1 moves on to the next
     * tab, 2 only ends the pull.
     */
    private int loadState;
    private SecKillFootView footView;
    private String keyword = "";
    private String pageValue = "";
    private int tabLength = 0;
    private String vendorId = "";
    /**
     * Created on first need; the instance made in initView has no anchor view, while later ones
     * pass cartAnchorView.
     */
    private CartManager cartHelper;
    /**
     * Latest cart totals; they are reapplied to the adapter after each page so new rows show cart
     * quantities.
     */
    private CartAccountBean cartAccount;
    ImageView cartIcon;
    private ImageView cartAnchorView;
    private int tabIndex = -1;

    private LinearLayoutManager layoutManager;
    /**
     * Latest page request; onDestroyView unsubscribes it so a late response cannot reach destroyed
     * views.
     */
    private Subscription loadSubscription;

    /**
     * Stores the arguments under the keys initView reads back, so both places must use the same
     * key names.
     */
    public static SearchOftenBuyFragment newInstance(int type,int position,int mTabLength,String pageValue,String keyword){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("position",position);
        bundle.putInt("mTabLength",mTabLength);
        bundle.putString("keyword",keyword);
        bundle.putString("pageValue",pageValue);
        SearchOftenBuyFragment fragment = new SearchOftenBuyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_often_buy;
    }

    /**
     * Order matters: the cart icon and app bar state come from the host first, then the arguments,
     * the footer and pull-up handler, and finally the list built from productData.
     */
    @Override
    protected void initView(View view) {
        initAnimations();
        boolean isAppBarExpanded=false;
        // The host activity is checked before the parent fragment. If neither matches, cartIcon
        // stays null and load-more starts enabled.
        if(getActivity() != null && getActivity() instanceof RedEnvelopesSecondActivity){
            cartIcon=  ((RedEnvelopesSecondActivity)getActivity()).getCartImage();
            isAppBarExpanded = ((RedEnvelopesSecondActivity) getActivity()).isAppBarExpanded();
        }else if(getParentFragment() instanceof ProductsFragment){
            cartIcon=  ((ProductsFragment)getParentFragment()).getCartImage();
            isAppBarExpanded = ((ProductsFragment)getParentFragment()).getAppBarExpanded();
        }
        if(cartHelper == null){
            cartHelper = new CartManager(getActivity(),null,cartIcon);
        }
        // Assumes the fragment was built through newInstance; without arguments this call has
        // nothing to read.
        Bundle arg = getArguments();
        type = arg.getInt("type");
        position = arg.getInt("position");
        tabLength = arg.getInt("mTabLength");
        keyword = arg.getString("keyword");
        pageValue = arg.getString("pageValue");
        if (0 == type) {
            keepListErrorDescribeTv.setText("抱歉，暂无常买药品");
        } else if (1 == type) {
            keepListErrorDescribeTv.setText("抱歉，暂无常看药品");
        } else {
            keepListErrorDescribeTv.setText("抱歉，暂无热销药品");
        }
        // The footer starts in state 0 (more to load) until updateFooterState sees the first
        // page's count.
        footView = new SecKillFootView(getContext());
        loadState = 0;
        footView.setState(0);
        mRefreshLayout.setBottomView(footView);
        mRefreshLayout.setAutoLoadMore(true);
        // Load-more starts disabled while the host's app bar is expanded.
        mRefreshLayout.setEnableLoadmore(!isAppBarExpanded);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setFloatRefresh(false);
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setEnableOverScroll(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Runs when the user pulls up past the last row; the action depends on the current
            // loadState.
            @Override
            public void b(TwinklingRefreshLayout refreshLayout) {
                // 0：继续加载下一页；1：切换到下一类目
                switch (loadState) {
                    // loadState 0 fetches the next page. Clearing firstPage first keeps an empty
                    // later page from replacing the list with the error layout. loadState 2 (the
                    // last exhausted tab) only ends the pull-up.
                    case 0:
                        firstPage = false;
                        pageIndex++;
                        showProcessDialog();
                        loadSubscription = loadProducts();
                        break;
                    case 1:
                        // Ends the pull first, then calls the listener's loadNextPage 300 ms later
                        // through a posted Runnable instead of calling it at once.
                        refreshLayout.f();
                        if (listener != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listener.loadNextPage();
                                }
                            },300);
                        }
                        break;
                    case 2:
                        refreshLayout.f();
                        break;
                }
            }
        });
        // Without data from setProductData, no layout manager or adapter is created, and the list
        // stays empty.
        if(productData == null){
            return;
        }
        // Seeds the paging state from the first page while pageIndex is still 1. For example,
        // pageCount 3 gives loadState 0; pageCount 1 on a tab that is not the last gives loadState
        // 1.
        pageCount = productData.getPageCount();
        products.addAll(productData.getShopProducts());
        updateFooterState();
        layoutManager = new LinearLayoutManager(getActivity());
        keepListRv.setLayoutManager(layoutManager);
        adapter = new SearchAdapter4OftenBuy(products, getActivity(),type,pageValue,keyword, this);
        keepListRv.setAdapter(adapter);
        keepListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the last visible row index reaches 10 (the eleventh row)
                // and hides again below it.
                if(layoutManager.findLastVisibleItemPosition() >= 10 ){
                    if(!isMoveTopShown){
                        mOftenBuyFragmentMoveTop.setVisibility(View.VISIBLE);
                        mOftenBuyFragmentMoveTop.startAnimation(showTopAnim);
                        mOftenBuyFragmentMoveTop.setClickable(true);
                        isMoveTopShown =true;
                    }
                }else{
                    if(isMoveTopShown){
                        mOftenBuyFragmentMoveTop.setVisibility(View.GONE);
                        mOftenBuyFragmentMoveTop.startAnimation(hideTopAnim);
                        mOftenBuyFragmentMoveTop.setClickable(false);
                        isMoveTopShown = false;
                    }
                }
            }

        });
    }

    /**
     * Picks the endpoint by type and requests page pageIndex with a page size of 10, both sent as
     * strings. For example, type 1 with pageIndex 3 calls getFrequentlyView(id, "3", "10"). The
     * request runs on the io scheduler and results arrive on the main thread.
     */
    private Subscription loadProducts() {
        OftenBuyApi oftenBuyService = Venus.create(OftenBuyApi.class);

        Observable<ProductData4OftenBuy> retrofitObservable = null;
        if(type == 0) {//常买
            retrofitObservable = oftenBuyService.getFrequentlyBuy(UserSession.getEnterpriseId(), pageIndex + "", "10");
        } else if( type == 1) {//常看
            retrofitObservable = oftenBuyService.getFrequentlyView(UserSession.getEnterpriseId(),pageIndex+"", "10");
        } else {//热销
            retrofitObservable = oftenBuyService.getCityHotSale(UserSession.getEnterpriseId(),pageIndex+"", "10");
        }

        return retrofitObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductData4OftenBuy>() {
                    @Override
                    public void call(ProductData4OftenBuy productData4OftenBuy) {
                        handleBuyData(productData4OftenBuy);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onFailure(throwable);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Converts the endpoint's response into NewProductData, then applies the same empty-or-append
     * rules as showProduct.
     */
    private void handleBuyData( ProductData4OftenBuy productData4OftenBuy) {
        NewProductData newProductData = new NewProductData();
        newProductData.setPageCount(productData4OftenBuy.getTotalPageCount());
        newProductData.setTotalCount(productData4OftenBuy.getTotalItemCount());
        newProductData.setShopProducts(BaseBeanUtils.getProductBeanList(productData4OftenBuy.getList(), ""));

        dismissProcessDialog();
        mRefreshLayout.f();
        // An empty later page does not show the error layout. It appends nothing but still
        // refreshes pageCount and the footer.
        if(firstPage && newProductData.getShopProducts().size() < 1){
            keepListErrorLayout.setVisibility(View.VISIBLE);
            keepListRv.setVisibility(View.GONE);
        }else{
            keepListErrorLayout.setVisibility(View.GONE);
            keepListRv.setVisibility(View.VISIBLE);
            pageCount = newProductData.getPageCount();
            products.addAll(newProductData.getShopProducts());
            // Reapplies known cart quantities so the newly appended rows show them.
            if(cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                adapter.updateCartAccount(cartAccount);
            }
            adapter.notifyDataSetChanged();
            // Runs after pageCount is updated. On the last page this switches the footer to
            // next-tab or end state.
            updateFooterState();
        }
    }

    /**
     * 初始化动画
     */
    private void initAnimations() {
        // Loads both button animations up front so the scroll listener can start them without
        // delay.
        showTopAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
        hideTopAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_out);
        mOftenBuyFragmentMoveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment does not scroll itself; scrolling to the top is left to the host
                // through the listener.
                if(listener != null) {
                    listener.scrollToTop();
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M) && activity instanceof ListActionListener) {
                listener = (ListActionListener) activity;
            }
        }catch (Exception e){

        }
    }

    /**
     * If the context is not a ListActionListener, the exception raised here is caught, so listener
     * keeps its value and callers check it for null.
     */
    @Override
    public void onAttach(Context context) {
        try{
            if (!(context instanceof ListActionListener)) {
                throw new RuntimeException(context.toString()
                        + " must implement Listener");
            }
            listener = (ListActionListener) context;
        }catch (Exception e){

        }
        super.onAttach(context);
    }

    @Override
    protected void initPresenter() {
        presenter = new ProductListPresenter(this, getContext());
    }

    /**
     * Lazy loading only refreshes cart totals, and only for a logged-in user; product pages come
     * from setProductData, pull-ups and reload.
     */
    @Override
    protected void onLazyLoad() {
        if(UserSession.isLoggedIn()) {
            refreshCartData();
        }
    }

    public void onStartLoad() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Presenter-side counterpart of handleBuyData: it converts the beans with
     * changeOtherBeanToBaseProductBean, and in its append branch it does not change the list or
     * error layout visibility.
     */
    @Override
    public void showProduct(ProductData data) {
        dismissProcessDialog();
        mRefreshLayout.f();
        // A null result counts as empty only on the first page; on later pages the else branch
        // reads data directly.
        if(firstPage && (data == null || data.getShopProducts().size() < 1)){
            keepListErrorLayout.setVisibility(View.VISIBLE);
            keepListRv.setVisibility(View.GONE);
        }else{
            pageCount = data.getPageCount();
            products.addAll(BaseBeanUtils.changeOtherBeanToBaseProductBean(data.getShopProducts()));
            if(cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
                adapter.updateCartAccount(cartAccount);
            }
            adapter.notifyDataSetChanged();
            updateFooterState();
        }
    }

    /**
     * Example with tabLength 3: position 1 has a later tab, so pageIndex 2 with pageCount 2 gives
     * loadState 1 and footer state 4. Position 2 is the last tab and gives loadState 2 and footer
     * state 6. Any page count above pageIndex gives loadState 0.
     */
    private void updateFooterState() {
        if(footView != null){
            if(tabLength -1 > position){//有下一个类型，但当前类型显示无更多数据
                if(pageIndex >= pageCount){
                    loadState = 1;
                    footView.setState(4);
                    footView.setJumpNextTitle("释放切换到下一类目");
                    footView.setJumpNextFinish("上拉切换到下一类目");
                }else{
                    loadState = 0;
                    footView.setState(0);
                }
            }else{//最后一个类型，当前类型显示无最无数据
                if(pageIndex >= pageCount){
                    loadState = 2;
                    footView.setState(6);
                }else{
                    loadState = 0;
                    footView.setState(0);
                }
            }
        }
    }

    @Override
    public void showNotice(String msg) {
        dismissProcessDialog();
        // A null message is replaced by a single space before the toast.
        ToastUtil.showToastText(context,msg == null ? " ":msg, Toast.LENGTH_SHORT);
    }

    /**
     * After the first page, a failed request leaves the current list on screen and only ends the
     * dialog and the pull.
     */
    @Override
    public void onFailure(Throwable e) {
        dismissProcessDialog();
        mRefreshLayout.f();
        if(firstPage){
            keepListErrorLayout.setVisibility(View.VISIBLE);
            keepListRv.setVisibility(View.GONE);
        }
    }

    public void onShowProgress() {

    }

    public void onHideProgress() {

    }

    public void onViewRefresh() {

    }

    @Override
    public void onResult(ResultData result) {
        dismissProcessDialog();
        if(result != null){
            if("-2".equals(result.getStatusCode())){

            }
        }
    }

    public void onProductListResult(ResultData<List<ProductData>> data) {

    }

    public void onRecommendListResult(ResultData<List<ProductData>> data) {

    }

    /**
     * Resets paging to page 1 and firstPage to true before fetching directly, then refreshes the
     * cart through onLazyLoad. The size check means the adapter is touched only when rows were
     * loaded, which also means initView created it.
     */
    @Override
    public void reload() {
        super.reload();
        if(ListUtils.size(products) > 0){
            products.clear();
            adapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        firstPage = true;
        loadSubscription = loadProducts();
        onLazyLoad();
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }


    @OnClick({R.id.keep_list_error_home_tv})
    public void onViewClicked(View view) {

        // Sets the static MainActivity.initialCartType flag before MainActivity is launched.
        if (view.getId() == R.id.keep_list_error_home_tv) {
            MainActivity.initialCartType = true;
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Fills the statistics bean and opens NewAddCartActivity with the product. Floor position is
     * type + 1 and item position is productType + 1; for example, type 2 and productType 0 give
     * "3" and "1".
     */
    @Override
    public void onCartNumChanged(BaseProductBean product, BaseStatisticsBean statisticsBean, CartNumBean cartNumBean, int productType) {
        //   直接弹窗
        statisticsBean.setPageValue(pageValue);
        statisticsBean.setFloorId("F1001");
        statisticsBean.setFloorName(type == 0?"常购清单":(type == 1?"常看":"当地热销"));
        statisticsBean.setFloorPosition(type + 1+"");
        statisticsBean.setItemId("I9999");
        statisticsBean.setItemName("加车");
        statisticsBean.setItemPosition((productType+1)+"");
        statisticsBean.setItemTitle(product.getSourceFrom());
        statisticsBean.setKeyword(keyword);
        H5UrlUtils.imEnabled = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("baseProductBean", product);
        intent.putExtra("cartNumBean", cartNumBean);
        intent.putExtra("position", productType);
        intent.putExtra("baseStatisticsBean",statisticsBean);
        intent.putExtra("showAnim",true);
        intent.putExtra("productType", BaseProductType.normal);
        if(getActivity() != null){
            // Started for result through the host activity with request code 0, so the result goes
            // to the activity, not to this fragment.
            getActivity().startActivityForResult(intent, 0);
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }else {
            startActivity(intent);
        }
    }

    /**
     * On a successful add, passes the product count to UserSession.setUserRole and reloads cart
     * totals so badges and row quantities match.
     */
    @Override
    public void showCartAdded(NewCartAddVO data) {
        dismissProcessDialog();
        if(data != null){
            UserSession.setUserRole(data.getProductsCount());
            if(cartHelper == null) {
                cartHelper = new CartManager(getActivity(), cartAnchorView,cartIcon);
            }
            refreshCartData();
        }
    }

    /**
     * The cart fetch is asynchronous. The callback stores the account, updates the adapter only
     * when rows exist, and updates the badge on either of two known host activities.
     */
    public void refreshCartData(){
        if(cartHelper == null) {
            cartHelper = new CartManager(getActivity(), cartAnchorView,cartIcon);
        }
        cartHelper.fetchCartAccount(
                new CartManager.CartAccountListener() {
                    @Override
                    public void onCartAccountLoaded(CartAccountBean accountBean) {
                        cartAccount = accountBean;
                        if(ListUtils.size(products) > 0) {
                            adapter.updateCartAccount(cartAccount);
                            adapter.notifyDataSetChanged();
                        }
                        if(getActivity() != null){
                            if(getActivity() instanceof RedEnvelopesSecondActivity){
                                ((RedEnvelopesSecondActivity)getActivity()).updateCartNum(accountBean.getCount());
                            }else if(getActivity() instanceof ProductStoreActivity){
                                ((ProductStoreActivity)getActivity()).updateCartNum(accountBean.getCount());
                            }
                        }
                    }
                }
        );
    }

    /**
     * Lets the host push cart totals in. The adapter is touched only when products were loaded,
     * just as in the fetch callback.
     */
    public void updateCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        if(ListUtils.size(products) > 0) {
            adapter.updateCartAccount(this.cartAccount);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Must be called before initView for the list to be seeded; a null argument is ignored, so
     * earlier data is kept.
     */
    public void setProductData(NewProductData data) {
        if(data != null) {
            productData = data;
        }
    }

    /**
     * 列表相关操作接口
     */
    public interface ListActionListener{
        /**
         * 返回列表顶部
         */
        void scrollToTop();
        /**
         * 加载下一页目录
         */
        void loadNextPage();
    }

    @Override
    public void onAddChannel(ProductBean product) {
        // Passes the product's vendor id and spu code to the presenter; any outcome returns
        // through the presenter's view callbacks.
        presenter.applyChannel(product.getVendorId(), product.getSpuCode());
    }

    public void onOperationResult(ResultData result) {
    }

    /**
     * 点供应商名：有说明时弹出供应商说明
     */
    @Override
    public void onProviderClick(String description) {
        DialogHelper.showDialog(getActivity(), description, null);
    }

    @Override
    public void onViewAttached() {
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public void onRequestPurchaseAuth(String vendorId) {
        showProcessDialog();
        // Kept because showPurchase, called later by the presenter, needs the vendor id to build
        // its intent.
        this.vendorId = vendorId;
        presenter.loadPurchaseAuth(vendorId);
    }

    @Override
    public void showPurchase(PurchaseParams params) {
        dismissProcessDialog();
        Intent intent = new Intent(getActivity(), SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("purchase_params", params);
        startActivity(intent);
        // Cleared after launch so a later purchase result cannot reuse this vendor id.
        vendorId = "";
    }

    @Override
    public void showHintMessage(String msg) {
        dismissProcessDialog();
        ToastUtil.showToastText(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showResultData(ResultData result) {
        // Either status code shows the response message as a short toast.
        if (result.getStatusCode().equals("0")) {
            ToastUtil.showToastText(context, result.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToastText(context, result.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    public void onNoData() {

    }

    @Override
    public void onAddToCart(int index, ProductBean product, CartNumBean cartNumBean, ImageView imageView, int count, boolean checked) {

    }

    @Override
    public void showHookGood(MpHookGoodBean bean) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean bean) {

    }

    @Override
    public void showSearchShop(SearchShopBean bean) {

    }

    @Override
    public void showProductData4Home(ProductData4Home data) {

    }

    public void onProductDataReceived(ProductData data) {

    }

    public void onErrorMessage(String msg) {

    }

    /**
     * Page-request errors in this class arrive through onFailure from loadProducts instead.
     */
    @Override
    public void showProductError(String code, String msg, Throwable e) {

    }

    public void onLoadComplete() {

    }

    /**
     * ProductListView 的其余回调：这个页面不经 ProductListPresenter 请求这些数据
     */
    @Override
    public void showProductListMore(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showFavProduct(ProductData data) {
    }

    @Override
    public void showProductList(ResultData<List<ProductData>> data) {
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
    public void showPageEnd() {
    }

    @Override
    public void showCount(ResultData data) {
    }
}
