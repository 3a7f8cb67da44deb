/*
 * Shows the user's saved search keywords as a wrapping chip list and, when no page type is set, a
 * two-column grid of recommended floors loaded through the presenter. History is read from the
 * search DAO, scoped by searchType and pageType, into fullHistory and the adapter-backed
 * visibleHistory. After layout, the list height is measured; past two rows, visibleHistory is
 * either trimmed or filled out, and it ends with a "more" entry that switches between the two.
 * Tapping a keyword saves it again, sends a tracking event and opens a result screen chosen by
 * pageType. pageType is read in initView and loadData, so it should be set before those run.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.galvobex.adapter.HomeSearchHistoryAdapter;
import com.galvobex.adapter.SearchDescoverAdapter;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.IndexMobileFloor;
import com.galvobex.bean.SearchShopHistoryBean;
import com.galvobex.data.ResultData;
import com.galvobex.db.Search;
import com.galvobex.db.util.SearchDaoUtil;
import com.galvobex.deeplink.SearchType;
import com.galvobex.mvp.presenter2.IndexFloorPresenter;
import com.galvobex.mvp.view.SearchHistoryView;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchColumn;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HomeSearchHistoryFragment extends BaseFragment<IndexFloorPresenter> implements SearchHistoryView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_search_discover)
    RecyclerView rlSearchDiscover;
    private SearchDaoUtil searchDao;

    @BindView(R.id.ll_search_descover)
    LinearLayout llSearchDescover;
    /**
     * Backing list handed to the history adapter. It is only cleared and refilled, never
     * reassigned, so the adapter keeps the same instance. It may end with a synthetic Search whose
     * more flag is "1".
     */
    private List<Search> visibleHistory = new ArrayList<>();
    private HomeSearchHistoryAdapter historyAdapter;
    private SearchDescoverAdapter discoverAdapter;
    private List<IndexMobileFloor> discoverFloors;
    /**
     * Row estimate from the last post-layout measurement. It is reset to 0 on reload, so
     * updateVisibleHistory does nothing until a new measurement arrives, and trimming applies only
     * when it is above 2.
     */
    private double visibleRowCount;
    private String searchType = "0";
    /**
     * Flipped by tapping the "more" entry. True cuts the list to roughly two rows; false shows
     * every entry followed by "more".
     */
    private boolean expanded = true;
    /**
     * Untrimmed copy of the queried history from which updateVisibleHistory rebuilds
     * visibleHistory.
     */
    List<Search> fullHistory = new ArrayList<>();

    private SearchFunction searchFunction;

    public void setSearchFunction(SearchFunction searchFunction) {
        this.searchFunction = searchFunction;
    }

    private SearchPageSource searchPageSource;

    public void setSearchPageSource(SearchPageSource searchPageSource) {
        this.searchPageSource = searchPageSource;
    }

    public void setDrugWelfareFlag(String drugWelfareFlag) {
        this.drugWelfareFlag = drugWelfareFlag;
    }

    private String drugWelfareFlag;

    public void setSearchPageCode(SearchType searchPageCode) {
        this.searchPageCode = searchPageCode;
    }

    private SearchType searchPageCode;

    @Override
    protected int getLayoutId() {
        return R.layout.home_search_history;
    }


    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    private String pageType;//是否拼团列表过来====== 拼团：buyTogether   单品包邮：freeDelivery  店铺优惠活动：ShopDetailCoupon
    private String enterpriseId;
    private String templateCode;
    private String couponCode;
    private String limitPrice;
    private String denomination;
    private String ziYingId;
    private String shopName;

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

    public void setZiYingId(String ziYingId) {
        this.ziYingId = ziYingId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    protected void initPresenter() {
        presenter = new IndexFloorPresenter(this, getActivity());
    }

    @Override
    protected void loadData() {
        // Floors are requested only on the plain search page. With any pageType, initView hides
        // the discover section, so no request is made.
        if(TextUtils.isEmpty(pageType)) {
            //搜索列表最近搜索下方推荐
            presenter.loadFloors();
        }
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    @Override
    protected void initView(View rootView) {
        searchDao = SearchDaoUtil.getInstance(getActivity());
        historyAdapter = new HomeSearchHistoryAdapter(visibleHistory, getActivity());
        historyAdapter.setOnItemClickListener(new HomeSearchHistoryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores positions outside the current list, such as a click that arrives after
                // reloadHistory shrank it.
                if(position<0||position>=ListUtils.getSize(visibleHistory)){
                    return;
                }
                // The synthetic "more" entry has no keyword, so tapping it only toggles the state
                // and rebuilds the list instead of searching.
                if(visibleHistory.get(position)!=null&&!TextUtils.isEmpty(visibleHistory.get(position).getMore())&&visibleHistory.get(position).getMore().equals("1")){
                    expanded = !expanded;
                    updateVisibleHistory();
                }else {
                    if(!TextUtils.isEmpty(pageType)&& "buyTogether".equals(pageType)) {
                        //拼团列表
                        EventTracker.trackFloorClick(true, "", "", "", "", "", "最近搜索词", "", "I7121", "搜索词", (position + 1) + "", "", "", visibleHistory.get(position).getProStoreName(), "", "", "", "");
                    }else if(!TextUtils.isEmpty(pageType)&& pageType.equals("freeDelivery")){
                        //单品包邮列表
                        EventTracker.trackFloorClick(true,"","","","","S7803","单品包邮搜索页","0","I7821","搜索词",(position+1)+"","","",visibleHistory.get(position).getProStoreName(),
                                "","","","");
                    }else if("ShopDetailCoupon".equals(pageType)){
                        //店铺优惠活动
                        EventTracker.trackFloorClick(true,templateCode,"","","","","","","I1000",
                                "搜索可用券商品","0","","",shopName,"","","","");
                    }
                    Search search = visibleHistory.get(position);
                    // The tapped keyword is saved again before navigation for every pageType; a
                    // null or empty pageType is stored as an empty string.
                    searchDao.addSearch(search.getProStoreName(), search.getSearchType(), "",TextUtils.isEmpty(pageType)?"":pageType,"");
                    // Each special pageType opens its own screen and returns early. The generic
                    // intent below is built only for an empty or unrecognised pageType.
                    if(!TextUtils.isEmpty(pageType)&&pageType.equals("buyTogether")){
                        Intent intent = new Intent(getActivity(), BuyTogetherSearchActivity.class);
                        intent.putExtra("keyword", search.getProStoreName());
                        startActivity(intent);
                        return;
                    }
                    if(!TextUtils.isEmpty(pageType)&&pageType.equals("freeDelivery")){
                        Intent intent = new Intent(getActivity(), FreeDeliveryActivity.class);
                        intent.putExtra("free_delivery_key_word", search.getProStoreName());
                        startActivity(intent);
                        return;
                    }
                    if(!TextUtils.isEmpty(pageType)&&pageType.equals("ShopDetailCoupon")){
                        Intent intent = new Intent(getActivity(), ShopDetailCouponActivity.class);
                        intent.putExtra("keyword", search.getProStoreName());
                        intent.putExtra("enterpriseId", enterpriseId);
                        intent.putExtra("templateCode", templateCode);
                        intent.putExtra("couponCode", couponCode);
                        intent.putExtra("limitPrice", limitPrice);
                        intent.putExtra("denomination", denomination);
                        startActivity(intent);
                        return;
                    }
                    // Generic result screen. The Search extra carries pageType and the keyword,
                    // and itemPosition is 1-based, so the third chip sends "3".
                    Intent intent = new Intent(getActivity(), ProductStoreActivity.class);
                    intent.putExtra("className", "SearchHistoryFragment");
                    intent.putExtra("searchType", searchType);
                    intent.putExtra("search", new Search(pageType, "", "", "", search.getProStoreName(), ""));
                    intent.putExtra("CategoryBean",new CategoryBean("",""));
                    intent.putExtra("for_result_tage", "SearchHistoryFragment");
                    intent.putExtra("isAssociation", 1);
                    intent.putExtra("itemPosition", (position + 1) + "");
                    intent.putExtra("search_page_code_enum",searchPageCode);
                    intent.putExtra("zi_ying_id",ziYingId);
                    intent.putExtra("drug_welfare_flag",drugWelfareFlag);
                    intent.putExtra("search_colum", SearchColumn.TypeSearchHistory);
                    intent.putExtra("search_page_source",searchPageSource);
                    intent.putExtra("search_function",searchFunction);
                    // When hosted by HomeSearchActivity, its priceSeq, ziyingTag and haveGoodsTag
                    // values are forwarded and the activity starts the request; otherwise the
                    // fragment starts it. Both use request code 1, which onActivityResult checks.
                    if(getActivity()!=null&&getActivity() instanceof HomeSearchActivity) {
                        intent.putExtra("priceSeq", ((HomeSearchActivity) getActivity()).getPriceSeq());
                        intent.putExtra("ziyingTag", ((HomeSearchActivity) getActivity()).getZiyingTag());
                        intent.putExtra("haveGoodsTag", ((HomeSearchActivity) getActivity()).getHaveGoodsTag());
                        getActivity().startActivityForResult(intent, 1);
                    }else{
                        startActivityForResult(intent,1);
                    }
                }
            }


        });


        recyclerView.setAdapter(historyAdapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        // 横向排列，从起始端对齐
        flexboxLayoutManager.f(0);
        flexboxLayoutManager.n(0);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        // Discover grid with two floors per row. discoverFloors is the adapter's list and is
        // refilled in showHistoryFloors.
        discoverFloors = new ArrayList<>();
        discoverAdapter = new SearchDescoverAdapter(discoverFloors, context);
        rlSearchDiscover.setAdapter(discoverAdapter);
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        rlSearchDiscover.setLayoutManager(manager);

        // Matches the condition in loadData: the discover section is shown only when pageType is
        // empty.
        llSearchDescover.setVisibility(TextUtils.isEmpty(pageType)?View.VISIBLE:View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK for request code 1, and only when hosted by HomeSearchActivity,
        // whose search box is then filled.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && getActivity() instanceof HomeSearchActivity) {
            EditText editText = ((HomeSearchActivity) getActivity()).seekContentEt;
            String searchText = data.getStringExtra("search_text");
            AppLogger.logError("searchText history: " + searchText + "\t" + searchText.length());
            // The search box text is capped at 20 characters. A 25-character result keeps its
            // first 20, and the cursor is placed after the 20th.
            if (searchText.length() > 20) {
                searchText = searchText.substring(0, 20);
                AppLogger.logError("searchText history sub: " + searchText + "\t" + searchText.length());
            }
            editText.setText(searchText);
            // Focus is granted and requested, the cursor moved to the end, and the keyboard forced
            // visible, so the user can keep editing the returned text.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setSelection(searchText.length());
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloading on every start refreshes the chips after returning from a result screen, where
        // the tapped keyword was saved again.
        reloadHistory();
    }

    @OnClick({R.id.seek_delete_record_tv})
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.seek_delete_record_tv:
                clearHistory();
                // reloadHistory inside clearHistory already restores the wrap-content height, so
                // this call repeats that step.
                resetRecyclerHeight();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void clearHistory() {
        // Deletes only entries in the current searchType and pageType scope, then reloads so the
        // cleared chips disappear.
        searchDao.clearSearchNew(searchType,pageType);
        reloadHistory();
        //搜索历史 清空
        if("buyTogether".equals(pageType)){
            //拼团列表 清空
            EventTracker.trackFloorClick(false, "", "", "", "", "", "最近搜索词", "", "I7121", "清空", "0", "", "", "", "", "", "", "");
        }else if(!TextUtils.isEmpty(pageType)&& pageType.equals("freeDelivery")){
            //单品包邮列表 清空
            EventTracker.trackFloorClick(false, "", "", "", "", "S7803", "单品包邮搜索页", "0", "I7821", "清空", "0", "", "", "", "", "", "", "");
        }else {
            // Any other pageType, including ShopDetailCoupon and an empty one, reports the generic
            // recent-search clear event.
            EventTracker.trackFloorClick(false, "", "", "", "", "", "最近搜索", "", "I8003", "清空", "0", "", "", "", "", "", "", "");
        }
    }

    public void reloadHistory() {
        // Zeroing the row count first keeps updateVisibleHistory inert until the new measurement
        // posted below runs.
        visibleRowCount = 0;
        visibleHistory.clear();
        fullHistory.clear();
        visibleHistory.addAll(searchDao.querySearch(searchType,pageType));
        // Querying separately fills two independent lists, so trimming visibleHistory later leaves
        // fullHistory intact.
        fullHistory.addAll(searchDao.querySearch(searchType,pageType));
        historyAdapter.notifyDataSetChanged();
        // The height goes back to wrap-content before measuring, so the measurement reflects every
        // chip rather than an earlier size.
        resetRecyclerHeight();
        measureVisibleRows(recyclerView);
    }

    @Override
    public void onResult(ResultData data) {

    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void showClearError(String msg) {

    }

    @Override
    public void showSearchHistory(SearchShopHistoryBean bean) {

    }

    @Override
    public void showHistoryFloors(List<IndexMobileFloor> list) {
        // Old floors are dropped first so repeated loads do not pile up; a null or empty list
        // hides the whole section.
        if (!ListUtils.isEmpty(discoverFloors)) {
            discoverFloors.clear();
        }

        if (!ListUtils.isEmpty(list)) {
            llSearchDescover.setVisibility(View.VISIBLE);
            discoverFloors.addAll(list);
            discoverAdapter.notifyDataSetChanged();
        } else {
            llSearchDescover.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClearResult(String ret) {
        // Once a clear succeeds, the discover section is hidden as well.
        llSearchDescover.setVisibility(View.GONE);
    }

    private void measureVisibleRows(final View view) {
        // Posting defers the measurement until after the pending layout pass, when getHeight
        // reflects the newly bound chips.
        view.post(new Runnable() {
            @Override
            public void run() {
                // 按每行38dp估算当前行数
                visibleRowCount = Math.ceil(recyclerView.getHeight() / cn.finalteam.galleryfinal.d.c_2.a(context, 38.0F));
                updateVisibleHistory();
            }
        });
    }

    private void updateVisibleHistory() {
        // Trimming branch. The width budget is two rows, twice the RecyclerView width; each
        // laid-out chip adds its width plus 10dp, and 48dp is reserved for "more". Example with
        // 10dp=20px, 48dp=96px, width 1000 and 600px chips: totals 620, 1240 and 1860 fit, since
        // adding 96 stays under 2000. At i=3 the total reaches 2480 and overflows, so entries 0 to
        // 2 are copied.
        if(visibleRowCount > 2 && expanded) {
            historyAdapter.setExpanded(true);
            int maxWidth = recyclerView.getWidth() * 2;
            int usedWidth = 0;
            int i;
            int lastIndex = 0;
            boolean overflow = false;
            // The loop stops at the first position with no attached view, so only chips currently
            // laid out are counted.
            for (i = 0; i < visibleHistory.size() && recyclerView.getLayoutManager().findViewByPosition(i) != null; i ++) {
                usedWidth += recyclerView.getLayoutManager().findViewByPosition(i).getWidth() + ScreenUtils.dp2px(context, 10.0F);
                if (usedWidth + ScreenUtils.dp2px(context, 48.0F) > maxWidth) {
                    overflow = true;
                    break;
                } else {
                    lastIndex = i;
                }
            }
            if (!overflow) {
                // Without overflow, the copy below takes entries up to and including lastIndex,
                // keywords only (a measured "more" entry is not one).
                i = Math.min(lastIndex + 1, fullHistory.size());
            }
            visibleHistory.clear();
            for (int j = 0; j < i; j++) {
                visibleHistory.add(fullHistory.get(j));
            }

            //自定义最后一项为 查看更多
            if(ListUtils.getSize(visibleHistory)>0) {
                // The last copied keyword is dropped to make room for "more". In the example
                // above, this leaves two keywords plus the "more" entry.
                visibleHistory.remove(visibleHistory.size() - 1);
            }
            Search search = new Search();
            search.setMore("1");
            visibleHistory.add(search);
            historyAdapter.notifyDataSetChanged();
        } else if (visibleRowCount > 2 && !expanded) {
            historyAdapter.setExpanded(false);
            visibleHistory.clear();
            visibleHistory.addAll(fullHistory);

            Search search = new Search();
            search.setMore("1");
            visibleHistory.add(search);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called after reloading and clearing. It forces a wrap-content height so the list can grow or
     * shrink to fit the current entries before they are measured.
     */
    public void resetRecyclerHeight() {
        // 高度恢复为自适应
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(layoutParams);
    }
}
