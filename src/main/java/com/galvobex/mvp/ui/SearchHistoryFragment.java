/*
 * Shows the user's saved search terms as a wrapping list and, when no sourceType is set, a
 * "discover" section whose floors come from the presenter. Tapping a term saves it again to the
 * local search database and sends a tracking event for some source types. It then opens the
 * results screen chosen by sourceType, passing the setter-supplied fields as extras. The host must
 * call the setters before the view is created, because initView, loadData and refreshHistory read
 * sourceType and searchType. History reloads on every onStart, and a result from the default
 * results screen puts the returned text into the host SearchActivity's input box.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.SearchDescoverAdapter;
import com.galvobex.adapter.SearchHistoryAdapter;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.bean.SearchShopHistoryBean;
import com.galvobex.data.ResultData;
import com.galvobex.db.Search;
import com.galvobex.db.util.SearchDaoUtil;
import com.galvobex.deeplink.SearchType;
import com.galvobex.mvp.presenter2.IndexFloorPresenter;
import com.galvobex.mvp.view.SearchHistoryView;
import com.galvobex.tracking.AppConstants;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class SearchHistoryFragment extends BaseFragment<IndexFloorPresenter> implements SearchHistoryView {
    private boolean fromAllProduct = false;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_search_discover)
    RecyclerView rlSearchDiscover;
    @BindView(R.id.ll_search_descover)
    LinearLayout llSearchDescover;

    private SearchDaoUtil searchDaoUtil;
    private SearchHistoryAdapter historyAdapter;
    private SearchDescoverAdapter descoverAdapter;
    /**
     * Shared by reference with historyAdapter, so refreshHistory refills this same instance
     * instead of replacing it; a new list would leave the adapter showing stale data.
     */
    private List<Search> searchList = new ArrayList<>();
    /**
     * Created in initView and handed to descoverAdapter; showHistoryFloors edits it in place for
     * the same reason as searchList.
     */
    private List<IndexMobileFloor> discoverList;
    /**
     * Null or empty selects the default ProductStoreActivity branch, shows the discover section
     * and triggers the floor load; it is also the second key that splits history for querySearch
     * and clearSearch.
     */
    private String sourceType;//列表type
    private SearchPageSource searchPageSource;
    /**
     * Defaults to "0"; together with sourceType it picks which stored history is queried or
     * cleared, and the default branch forwards it as the "searchType" extra.
     */
    private String searchType = "0";

    private String templateCode;
    private String couponCode;
    private String enterpriseId;
    private String limitPrice;
    private String denomination;
    private boolean live;
    private String keyword;
    private String drugWelfareFlag;
    /**
     * Only forwarded in the freeDelivery branch.
     */
    private int mpFlag = 0;

    /**
     * searchPageCode and ziYingId are only read by the default ProductStoreActivity branch.
     */
    private SearchType searchPageCode;
    private String ziYingId;

    public void setSearchPageSource(SearchPageSource searchPageSource) {
        this.searchPageSource = searchPageSource;
    }

    public void setMpFlag(int mpFlag) {
        this.mpFlag = mpFlag;
    }

    public void setDrugWelfareFlag(String drugWelfareFlag) {
        this.drugWelfareFlag = drugWelfareFlag;
    }

    public void setSearchPageCode(SearchType searchType) {
        this.searchPageCode = searchType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setZiYingId(String ziYingId) {
        this.ziYingId = ziYingId;
    }

    /**
     * 由所有商品页进入的搜索：打开结果页时带上 all_goto_search
     */
    public void setFromAllProduct(boolean fromAllProduct) {
        this.fromAllProduct = fromAllProduct;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this fragment as its view, so floor results arrive back through
        // showHistoryFloors and the other view callbacks below.
        presenter = new IndexFloorPresenter(this, getActivity());
    }

    @Override
    protected void loadData() {
        // Floors are only requested when sourceType is empty, matching initView, which only shows
        // the discover section in that case.
        if (TextUtils.isEmpty(sourceType)) {
            presenter.loadFloors();//加载发现数据
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_history;
    }


    @Override
    protected void initView(View view) {

        searchDaoUtil = SearchDaoUtil.getInstance(getActivity());
        historyAdapter = new SearchHistoryAdapter(searchList, getActivity(), new SearchHistoryAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // Ignores positions outside the current list, such as a click that arrives after
                // refreshHistory has shrunk the list.
                if (position >= 0 && position < ListUtils.size(searchList)) {
                    // Only buyTogether, freeDelivery and ShopDetailCoupon send an event here, and
                    // the first two report a 1-based slot, so position 0 is sent as "1". The
                    // ShopDetailCoupon event carries the keyword field, not the tapped term.
                    if (!TextUtils.isEmpty(sourceType) && "buyTogether".equals(sourceType)) {
                        EventTracker.trackFloorClick(true, "", "", "", "", ""
                                , "最近搜索词", "", "I7121", "搜索词", position + 1 + ""
                                , "", "", searchList.get(position).getProStoreName(), "", "", "", "");
                    } else if (!TextUtils.isEmpty(sourceType) && sourceType.equals("freeDelivery")) {
                        EventTracker.trackFloorClick(true, "", "", "", "", "S7803", "单品包邮搜索页"
                                , "0", "I7821", "搜索词", position + 1 + "", "", "", searchList.get(position).getProStoreName(), "", "", "", "");
                    } else if ("ShopDetailCoupon".equals(sourceType)) {
                        EventTracker.trackFloorClick(true, templateCode, "", "", "", "", "", ""
                                , "I1000", "搜索可用券商品", "0", "", "", keyword, "", "", "", "");
                    }

                    // The term is written back with its own stored search type and with the
                    // current sourceType, or "" when unset.
                    Search search = searchList.get(position);

                    //保存到数据库
                    searchDaoUtil.addSearch(search.getProStoreName(), search.getSearchType(), "", TextUtils.isEmpty(sourceType) ? "" : sourceType, "");
                    // sourceType is compared against fixed names in order; any other value, or
                    // none, falls through to the default ProductStoreActivity branch.
                    if (!TextUtils.isEmpty(sourceType) && sourceType.equals("buyTogether")) {
                        Intent buyIntent = new Intent(getActivity(), BuyTogetherSearchActivity.class);
                        buyIntent.putExtra("keyword", search.getProStoreName());
                        startActivity(buyIntent);
                    } else if (!TextUtils.isEmpty(sourceType) && sourceType.equals("freeDelivery")) {
                        Intent deliveryIntent = new Intent(getActivity(), FreeDeliveryActivity.class);
                        deliveryIntent.putExtra("free_delivery_key_word", search.getProStoreName());
                        deliveryIntent.putExtra("free_delivery_is_mp_flag", mpFlag);
                        startActivity(deliveryIntent);
                    } else if (!TextUtils.isEmpty(sourceType) && sourceType.equals("highGross")) {
                        // Sends keyword, the setter-supplied field, rather than the tapped term.
                        EventTracker.trackSearchColumClick("搜索框", "商品", "", "", keyword, keyword, "最近搜索");
                        Intent buyIntent = new Intent(getActivity(), HighGrossResultActivity.class);
                        buyIntent.putExtra("keyword", search.getProStoreName());
                        startActivity(buyIntent);
                    }else if ("hotSale".equals(sourceType)) {
                        // Reuses the host activity's own intent with a new target class, so every
                        // extra the host was started with is carried over and only "keyword" is
                        // overwritten.
                        Intent intent = getActivity().getIntent();
                        intent.setClass(getActivity(), HomeRecommendLabelActivity.class);
                        intent.putExtra("keyword", search.getProStoreName());
                        startActivity(intent);
                    } else if ("groupPurchase".equals(sourceType)) {
                        //拼团跳转
                        Intent buyIntent = new Intent(getActivity(), GroupPurchaseResultActivity.class);
                        buyIntent.putExtra("keyword", search.getProStoreName());
                        startActivity(buyIntent);
                    } else if (!TextUtils.isEmpty(sourceType) && sourceType.equals("ShopDetailCoupon")) {
                        // Built as current milliseconds, an underscore and the app UUID, so at
                        // 1234 ms it is "1234_" followed by the UUID; the same id goes into the
                        // event and the "searchPageId" extra.
                        String searchPageId = System.currentTimeMillis() + "_" + AppConstants.appUuid;
                        EventTracker.trackSearchColumClick("搜索框", "商品", "", searchPageId, keyword, keyword, "最近搜索");
                        Intent buyIntent = new Intent(getActivity(), ShopDetailCouponActivity.class);
                        buyIntent.putExtra("keyword", search.getProStoreName());
                        buyIntent.putExtra("enterpriseId", enterpriseId);
                        buyIntent.putExtra("templateCode", templateCode);
                        buyIntent.putExtra("couponCode", couponCode);
                        buyIntent.putExtra("limitPrice", limitPrice);
                        buyIntent.putExtra("denomination", denomination);
                        buyIntent.putExtra("isLive", live);
                        buyIntent.putExtra("searchPageId", searchPageId);
                        startActivity(buyIntent);
                    } else {
                        // Default results screen; it is opened for a result with request code 1,
                        // which onActivityResult checks.
                        Intent intent1 = new Intent(getActivity(), ProductStoreActivity.class);
                        intent1.putExtra("className", "SearchHistoryFragment");
                        if (fromAllProduct) {
                            intent1.putExtra("all_goto_search", "AllProductActivity");
                        }
                        intent1.putExtra("searchType", searchType);
                        intent1.putExtra("search", new Search(sourceType, "", "", "", search.getProStoreName(), ""));
                        intent1.putExtra("CategoryBean", new CategoryBean("", ""));
                        intent1.putExtra("for_result_tage", "SearchHistoryFragment");
                        intent1.putExtra("isAssociation", 1);
                        // 1-based, so the first term sends "1".
                        intent1.putExtra("itemPosition", position + 1 + "");
                        intent1.putExtra("search_page_code_enum", searchPageCode);
                        intent1.putExtra("zi_ying_id", ziYingId);
                        intent1.putExtra("drug_welfare_flag", drugWelfareFlag);
                        intent1.putExtra("search_page_source", searchPageSource);
                        // Inside SearchActivity, the activity's price, self-run and in-stock
                        // filters travel with the search, and the activity itself starts the
                        // screen for a result. Elsewhere the fragment starts it, so the result
                        // comes to this fragment's onActivityResult.
                        if (getActivity() != null && getActivity() instanceof SearchActivity) {
                            intent1.putExtra("priceSeq", ((SearchActivity) getActivity()).getPriceSeq());
                            intent1.putExtra("ziyingTag", ((SearchActivity) getActivity()).getZiyingTag());
                            intent1.putExtra("haveGoodsTag", ((SearchActivity) getActivity()).getHaveGoodsTag());
                            getActivity().startActivityForResult(intent1, 1);
                        } else {
                            startActivityForResult(intent1, 1);
                        }
                    }

                }
            }
        });
        recyclerView.setAdapter(historyAdapter);
        // Flexbox layout lets the history terms wrap onto new rows like tags instead of one
        // column.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.f(0);
        layoutManager.n(0);
        recyclerView.setLayoutManager(layoutManager);

        //发现
        discoverList = new ArrayList<>();
        // Starts empty; it is filled only when showHistoryFloors receives floors.
        descoverAdapter = new SearchDescoverAdapter(discoverList, context);
        rlSearchDiscover.setAdapter(descoverAdapter);
        FlexboxLayoutManager layoutManagerGronghao = new FlexboxLayoutManager(context);
        layoutManagerGronghao.f(0);
        layoutManagerGronghao.n(0);
        rlSearchDiscover.setLayoutManager(layoutManagerGronghao);
        //没有type的时候显示发现
        llSearchDescover.setVisibility(TextUtils.isEmpty(sourceType) ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles request code 1 with RESULT_OK, the pair started by the default branch;
        // other results are ignored.
        if (Activity.RESULT_OK == resultCode && requestCode == 1) {
            // Reads the input box directly from the host SearchActivity.
            EditText seekContentEt = ((SearchActivity) getActivity()).seekContentEt;
            String searchText = data.getStringExtra("search_text");
            AppLogger.logError("searchText history: " + searchText + "\t" + searchText.length());
            // Text longer than 20 characters keeps only its first 20; a 25-character result
            // becomes its first 20 characters.
            if (searchText.length() > 20) {//限制字数
                searchText = searchText.substring(0, 20);
                AppLogger.logError("searchText history sub: " + searchText + "\t" + searchText.length());
            }
            seekContentEt.setText(searchText);
            seekContentEt.setFocusable(true);
            seekContentEt.setFocusableInTouchMode(true);
            seekContentEt.requestFocus();
            // Places the caret after the last character of the possibly shortened text.
            seekContentEt.setSelection(searchText.length());
            //显示软键盘
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start shows terms that results screens added while this fragment was
        // hidden.
        refreshHistory();
    }

    @OnClick({R.id.seek_delete_record_tv})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The enter and exit trace calls bracket the handler so the click is timed around
        // clearHistory.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.seek_delete_record_tv) {
            clearHistory();
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void clearHistory() {
        // Clears only the history stored under the current searchType and sourceType, then reloads
        // so the list shows what remains.
        searchDaoUtil.clearSearch(searchType, sourceType);
        refreshHistory();
        // The first check compares against the literal, so a null sourceType does not throw and
        // reaches the final branch, which sends the I8003 event.
        if ("buyTogether".equals(sourceType)) {
            EventTracker.trackFloorClick(false, "", "", "", "", ""
                    , "最近搜索词", "", "I7121", "清空", "0"
                    , "", "", "", "", "", "", "");
        } else if (!TextUtils.isEmpty(sourceType) && sourceType.equals("freeDelivery")) {
            EventTracker.trackFloorClick(false, "", "", "", "", "S7803", "单品包邮搜索页"
                    , "0", "I7821", "清空", "0", "", "", "", "", "", "", "");
        } else {
            EventTracker.trackFloorClick(false, "", "", "", "", ""
                    , "最近搜索", "", "I8003", "清空", "0"
                    , "", "", "", "", "", "", "");
        }
    }

    public void refreshHistory() {
        // Clears and refills the adapter's list so the adapter keeps the same instance; an empty
        // query result leaves the list empty.
        searchList.clear();
        searchList.addAll(searchDaoUtil.querySearch(searchType, sourceType));
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHistoryFloors(List<IndexMobileFloor> floors) {
        //加载推荐
        if (!ListUtils.isEmpty(discoverList)) {
            discoverList.clear();
        }
        // A null or empty floor list hides the section; otherwise the old floors are replaced by
        // the new ones and the section is shown.
        if (!ListUtils.isEmpty(floors)) {
            llSearchDescover.setVisibility(View.VISIBLE);
            discoverList.addAll(floors);
            descoverAdapter.notifyDataSetChanged();
        } else {
            llSearchDescover.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClearResult(String tip) {
        // Hides the discover section whatever tip is passed.
        llSearchDescover.setVisibility(View.GONE);
    }

    /**
     * These callbacks of SearchHistoryView have no effect in this fragment.
     */
    @Override
    public void showSearchHistory(SearchShopHistoryBean list) {

    }

    @Override
    public void onResult(ResultData data) {

    }

    @Override
    public void showClearError(String msg) {

    }

    @Override
    public void onFailure(Throwable error) {

    }
}
