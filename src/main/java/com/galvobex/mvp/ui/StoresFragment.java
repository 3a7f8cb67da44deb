/*
 * Shows a paged list of shops that match a search, with an optional filter for shop type chosen
 * from a dropdown popup. loadData and a type change request page 1 through the presenter, and
 * onLoadMore requests further pages while the last response held at least 5 shops. Results arrive
 * in showShopList, which replaces or appends to the adapter, and failures arrive in onFailure. As
 * shop rows scroll into view, their id and name are recorded, and onStop reports them with the
 * search context before clearing them. setSearch must be called first, because load-more, the type
 * filter and result display all read search.getKeyword().
 */
package com.galvobex.mvp.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.adapter.ShopListAdapter;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.ShopBean;
import com.galvobex.callback.ShopListener;
import com.galvobex.data.ResultData;
import com.galvobex.data.ShopListData;
import com.galvobex.db.Search;
import com.galvobex.mvp.presenter2.ShopListPresenter;
import com.galvobex.mvp.view.ShopListView;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.MatchResultType;
import com.galvobex.tracking.SearchColumn;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.exposure.bean.ExposureBean2;
import com.galvobex.widget.exposure.listener.ExposureListener;
import com.galvobex.widget.exposure.listener.RecyclerExposureListener;
import com.galvobex.widget.exposure.utils.ExposureUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索店铺页
 */
@NBSInstrumented
public class StoresFragment extends BaseFragment<ShopListPresenter> implements View.OnClickListener,XRecyclerView.LoadingListener, ShopListener , ShopListView {

    /**
     * Shown in place of storeView when a refresh returns no shops or fails.
     */
    @BindView(R.id.store_empty_view)
    View storeEmptyView;

    @BindView(R.id.store_type_tv)
    TextView storeTypeTv;

    @BindView(R.id.store_type_iv)
    ImageView storeTypeIv;

    @BindView(R.id.store_type)
    LinearLayout storeType;

    @BindView(R.id.empty_prompt_tv)
    TextView emptyPromptTv;

    @BindView(R.id.shop_recyclerview)
    XRecyclerView shopRecyclerview;

    @BindView(R.id.store_view)
    LinearLayout storeView;

    private ShopListAdapter shopAdapter;

    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Starts empty, meaning no filter, until an option in the popup is picked. It is sent
     * unchanged with every page request.
     */
    private String shopType ="";  //2生产企业 3批发企业

    /**
     * Page numbers start at 1. Each onLoadMore call raises this even when nothing is fetched, and
     * a type change resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Set to true by showShopList only when the last response held 5 or more shops.
     */
    private boolean hasMore=false;

    Gson gson = new Gson();

    private String keyword;
    /**
     * Taken from the previous response's getPosition and sent back with the next request, so it is
     * null for the first request.
     */
    private String position;

    private RecyclerExposureListener exposureTracker;
    /**
     * Created on the first exposure. It holds one JSON string per exposed shop row until onStop
     * reports and clears it.
     */
    private List<String> exposedItems;

    /**
     * This keyword feeds only the exposure report in onStop; shop requests use search.getKeyword()
     * instead.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * True means the next response replaces the list and may switch to the empty view; false means
     * it is appended.
     */
    private boolean isRefresh = true;

    private Search search;
    public void setSearch(Search search) {
        this.search = search;
    }

    /**
     * This and the three fields below are turned into Chinese labels only when onStop builds the
     * exposure event.
     */
    private SearchFunction searchEntrance;   // 搜索入口

    public void setSearchEntrance(SearchFunction searchEntrance) {
        this.searchEntrance = searchEntrance;
    }

    private SearchColumn searchMode; // 搜索模式

    public void setSearchMode(SearchColumn searchMode) {
        this.searchMode = searchMode;
    }

    private MatchResultType matchType; // 匹配结果类型

    public void setMatchType(MatchResultType matchType) {
        this.matchType = matchType;
    }

    private SearchPageSource pageSource ;  // 搜索页来源

    public void setPageSource(SearchPageSource pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any enum value left unmatched, including null, leaves its label as the empty string,
        // except matchType, which falls back to 正常匹配.
        String searchEntranceName = "", searchModeName = "", matchResultTypeName = "",
                pageSourceName = "", fromPage = "";
        if (searchEntrance == SearchFunction.TypeScan) {
            searchEntranceName = "扫一扫";
        } else if (searchEntrance == SearchFunction.TypeOftenSearch) {
            searchEntranceName = "您常搜";
        } else if (searchEntrance == SearchFunction.TypeSearchBar) {
            searchEntranceName = "搜索框";
        }

        // The search text is read only when the host is ProductStoreActivity, and it is passed
        // twice in the event below.
        if(getActivity() != null && getActivity() instanceof ProductStoreActivity){
            fromPage = ((ProductStoreActivity) getActivity()).getSearchText();
        }

        if(this.searchMode ==SearchColumn.TypeEditText){
            searchModeName = "搜索栏搜索";
        }else if(this.searchMode == SearchColumn.TypeAudio){
            searchModeName = "语音搜索";
        }else if(this.searchMode == SearchColumn.TypeSearchFind){
            searchModeName = "搜索发现";
        }else if(this.searchMode== SearchColumn.TypeSearchHistory){
            searchModeName = "最近搜索";
        }else if(this.searchMode== SearchColumn.TypeSearchThink){
            searchModeName = "searchbox搜索联想词";
        }

        if(this.matchType == MatchResultType.TypeNoGood){
            matchResultTypeName = "非精准匹配";
        }else if(this.matchType == MatchResultType.TypeNoMatch){
            matchResultTypeName = "未匹配结果";
        }else if(this.matchType == MatchResultType.TypeNewProduct){
            matchResultTypeName = "新品登记";
        }else{
            matchResultTypeName = "正常匹配";
        }

        if(this.pageSource == SearchPageSource.TypeHome){
            pageSourceName = "首页";
        }else if(this.pageSource == SearchPageSource.TypeMpStore){
            pageSourceName = "店铺馆";
        }else if(this.pageSource == SearchPageSource.TypeCategory){
            pageSourceName = "分类";
        }else if(this.pageSource == SearchPageSource.TypeStore){
            pageSourceName = "店铺内";
        }else if(this.pageSource == SearchPageSource.TypeHomeSearch){
            pageSourceName = "首页搜索框";
        }else if(this.pageSource == SearchPageSource.TypeMpStoreSearch){
            pageSourceName = "店铺馆搜索框";
        }else if(this.pageSource == SearchPageSource.TypeCategorySearch){
            pageSourceName = "分类搜索框";
        }else if(this.pageSource == SearchPageSource.TypeNewProduct){
            pageSourceName = "新品登记";
        }
        EventTracker.trackSearchExposure(searchEntranceName,pageSourceName,"店铺","",keyword,fromPage,fromPage,searchModeName,matchResultTypeName,"",null,"","","",exposedItems);

        // Clearing after the report means the next onStop sends only shops exposed after this one.
        if(ListUtils.getSize(exposedItems) > 0) {
            exposedItems.clear();
        }

    }

    @Override
    protected void initPresenter() {
        presenter = new ShopListPresenter(this,getActivity());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.store;
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        // With no Search set, no shop request is made, but the cart account is still fetched.
        if(search != null) {
            presenter.loadShopList(search.getKeyword(), shopType,pageNo, position);
        }

        loadCartAccount();

    }

    @Override
    protected void initView(View view) {
        emptyPromptTv.setText("没有为您找到相关店铺");

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        shopRecyclerview.setLayoutManager(manager);
        // Pull-to-refresh is off, so onRefresh stays empty and paging happens only through
        // load-more.
        shopRecyclerview.setPullRefreshEnabled(false);
        shopRecyclerview.setLoadingListener(this);
        shopRecyclerview.setLoadingMoreEnabled(true);
        shopAdapter = new ShopListAdapter(getActivity(), this);
        shopRecyclerview.setAdapter(shopAdapter);

        // The popup content is inflated once here; both options send their clicks to
        // onClick(View).
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.stores_pop, null);
        popupView.findViewById(R.id.production_tv).setOnClickListener(this);
        popupView.findViewById(R.id.wholesale_tv).setOnClickListener(this);
    }




    @OnClick(R.id.store_type)
    public  void onClick(){
        // Flips the arrow up on every tap. The dismiss listener turns it from 180 to 360 degrees,
        // which is visually the same as the starting 0.
        rotateArrow(0f,180f);
        if(popupWindow==null){
            popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置点击弹窗外隐藏自身
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
        }

        // A new listener is set on each tap and replaces the previous one, so only one is ever
        // attached.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(180f,360f);
            }
        });

        // Tapping while the popup is open closes it; otherwise it opens below the type selector.
        if(popupWindow.isShowing()){
            popupWindow.dismiss();
        }else{
            popupWindow.showAsDropDown(storeType);

        }
    }

    /**
     * Animates the arrow's rotation property, in degrees, over 300 ms.
     */
    public void rotateArrow(float from , float to){
        ObjectAnimator animator = ObjectAnimator.ofFloat(storeTypeIv ,"rotation", from, to);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page code is registered under the class name before it is looked up, so onPause ends
        // the same page that onResume started.
        EventTracker.updatePageCodeByKey(this.getClass().getName());
        MobclickAgent.onPageStart(EventTracker.lookupPageCode(this.getClass().getName()));

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(EventTracker.lookupPageCode(this.getClass().getName()));

    }


    @Override
    public void onRefresh() {

    }
    private boolean showLoadMoreEnd = true;
    @Override
    public void onLoadMore() {
        pageNo++;
        isRefresh= false;

        if(!hasMore){
            shopRecyclerview.loadMoreComplete();
            if(showLoadMoreEnd) {
                ToastUtil.showToastResWithGravity(getActivity(), R.string.main_load_more_end, 0);
            }
            showLoadMoreEnd = false;

        }else{
            showLoadMoreEnd = true;
            showProcessDialog();
            presenter.loadShopList(search.getKeyword(), shopType,pageNo, position);
        }

    }

    @Override
    public void showShopList(ShopListData data) {

        dismissProcessDialog();
        shopRecyclerview.loadMoreComplete();

        // Stored so that the next page or filter request can pass it back.
        position = data.getPosition();
        // A page with fewer than 5 shops, for example 4, counts as the last one.
        if(ListUtils.getSize(data.getShopList())<5){
            hasMore = false;
        }else{
            hasMore = true;
        }

        // The exposure listener is created and added to the list on the first response only.
        if (exposureTracker == null) {
            exposureTracker = ExposureUtil.createRecyclerViewListener(shopRecyclerview);
            shopRecyclerview.addOnScrollListener(exposureTracker);
        }

        exposureTracker.setListener(new ExposureListener() {
            @Override
            public void onExposed(List<ExposureBean2> recordList) {
                for (ExposureBean2 exposeBean : recordList) {
                    if (exposeBean.itemData instanceof ShopListAdapter.ListItem) {
                        ShopListAdapter.ListItem listItem = (ShopListAdapter.ListItem) exposeBean.itemData;
                        if (listItem != null) {
                            // Only rows of view type 3 that are not hidden are recorded, each as
                            // the Gson JSON of an enterpriseId and shopName pair.
                            if(listItem.getViewType() == 3 && !listItem.isHidden()){
                                if (exposedItems == null) {
                                    exposedItems = new ArrayList<>();
                                }
                                ShopBean shop = listItem.getShop();
                                StringPair stringPair = new StringPair();
                                stringPair.setFirstValue(shop.getEnterpriseId());
                                stringPair.setSecondValue(shop.getShopName());
                                exposedItems.add(NBSGsonInstrumentation.toJson(gson, stringPair));
                            }
                        }
                    }

                }
            }

            @Override
            public void onLastVisible(int lastVisiblePosition) {
            }
        });
        // The empty check runs only on refresh. An empty later page just goes through the append
        // call, which passes true as its second flag.
        if (isRefresh) {
            if (ListUtils.getSize(data.getShopList()) < 1) {
                storeEmptyView.setVisibility(View.VISIBLE);
                storeView.setVisibility(View.GONE);
            } else {
                storeEmptyView.setVisibility(View.GONE);
                storeView.setVisibility(View.VISIBLE);
                shopAdapter.updateList(false,false,data,search.getKeyword());
            }
        } else {
            shopAdapter.updateList(false,true,data,search.getKeyword());
        }
        // After this, the host is cast to ProductStoreActivity without a check and given the total
        // count under the 店铺 tab label.
        dismissProcessDialog();

        ((ProductStoreActivity)getActivity()).onSearchResult(data.getTotalCount(),"", "","","店铺");
    }

    /**
     * A failed refresh swaps in the empty view. A failed load-more leaves the list as it is, and
     * pageNo keeps its raised value.
     */
    @Override
    public void onFailure(Throwable throwable) {
        dismissProcessDialog();
        if(isRefresh) {
            storeEmptyView.setVisibility(View.VISIBLE);
            storeView.setVisibility(View.GONE);
        }
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData result) {
        if(result != null) {
            if ("-2".equals(result.getStatusCode())) {
                return;
            }
        }
    }




    /**
     * Closes the popup, applies the picked type, then restarts from page 1 as a refresh. The
     * previous position is still sent, and an unknown id reloads with the current type.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
        switch (view.getId()){
            case R.id.production_tv: //生产
                storeTypeTv.setText("生产企业");
                shopType="2";
                break;
            case R.id.wholesale_tv: //批发
                storeTypeTv.setText("批发企业");
                shopType="3";
                break;
        }
        isRefresh = true;
        pageNo = 1;
        showProcessDialog();
        // search must be non-null here, since this dereferences it directly.
        presenter.loadShopList(search.getKeyword(), shopType,pageNo, position);
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onShop(ShopBean shopBean) {
        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
        // The enterprise id is passed as a String, and special_area is true only when the shop
        // type is 1.
        intent.putExtra("enterprise_id",String.valueOf(shopBean.getEnterpriseId()));

        if (shopBean.getType() == 1) {
            intent.putExtra("special_area", true);
        } else {
            intent.putExtra("special_area", false);
        }

        // SINGLE_TOP reuses ShopDetailActivity if it is already on top, instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    @Override
    public void onShopIndex(int index) {
    }

    /**
     * 取购物车详情
     */
    public void loadCartAccount(){

        // A new CartManager is built on each call, with only a context. The loaded bean is not
        // read here.
        CartManager cartManager = new CartManager(getActivity(), null, null);
        cartManager.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean bean) {

            }
        });
    }

}
