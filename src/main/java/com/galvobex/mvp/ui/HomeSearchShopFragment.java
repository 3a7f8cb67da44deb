/*
 * Shows the user's saved search terms as wrapping chips, plus a two-column discover floor list and
 * a two-column shop history grid. On every start, refreshHistory reloads the terms for the current
 * searchType and pageType into searchList, which the adapter displays, and into fullSearchList, a
 * backing copy. After layout it estimates the row count, and when there are more than two rows it
 * either trims the chips to about two rows or shows them all, adding a "more" chip whose tap
 * switches between the two states. Tapping a term saves it again, logs a tracking event for some
 * pageType values and opens the search screen that pageType selects. Text returned with request
 * code 1 goes back into the host HomeSearchActivity's input box.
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
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.HomeSearchHistoryAdapter;
import com.galvobex.adapter.SearchDescoverAdapter;
import com.galvobex.adapter.SearchHistoryShopAdapter;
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
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HomeSearchShopFragment extends BaseFragment<IndexFloorPresenter> implements SearchHistoryView {

    private String enterpriseId;
    private String templateCode;
    private String couponCode;
    private String limitPrice;
    private String denomination;
    //搜索分类条件
    private String searchType = "1";
    /**
     * Empty means the general search page. "buyTogether", "freeDelivery" and "ShopDetailCoupon"
     * each pick their own tracking event and target activity on a tap. It also filters the stored
     * history and hides the discover section when set, so it should be set before initView and
     * loadData run.
     */
    private String pageType;
    private String ziYingId, storeName, drugWelfareFlag;
    private SearchType searchPageCodeEnum;
    private SearchPageSource searchPageSource;
    private SearchFunction searchFunction;

    public void setSearchFunction(SearchFunction searchFunction) {
        this.searchFunction = searchFunction;
    }

    public void setSearchPageSource(SearchPageSource searchPageSource) {
        this.searchPageSource = searchPageSource;
    }

    public void setDrugWelfareFlag(String drugWelfareFlag) {
        this.drugWelfareFlag = drugWelfareFlag;
    }

    public void setSearchPageCodeEnum(SearchType searchPageCodeEnum) {
        this.searchPageCodeEnum = searchPageCodeEnum;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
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

    public void setZiYingId(String ziYingId) {
        this.ziYingId = ziYingId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Holds the history chips; its laid-out height is used to count rows and its width sets the
     * trim budget.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_search_descover)
    LinearLayout llSearchDescover;
    @BindView(R.id.rl_search_discover)
    RecyclerView rlSearchDiscover;
    @BindView(R.id.rl_search_shop)
    RecyclerView rl_search_shop;
    /**
     * The same list instance is given to descoverAdapter, so showHistoryFloors clears and refills
     * it in place instead of replacing it.
     */
    private List<IndexMobileFloor> floorList;
    private SearchDescoverAdapter descoverAdapter;

    private SearchHistoryShopAdapter shopAdapter;
    /**
     * Shared with shopAdapter in the same way as floorList.
     */
    private List<SearchShopHistoryBean.ListBean> shopList = new ArrayList<>();
    /**
     * What historyAdapter shows: it may be a prefix of fullSearchList and may end with a "more"
     * placeholder, so every use of a position goes through this list.
     */
    private List<Search> searchList = new ArrayList<>();
    private HomeSearchHistoryAdapter historyAdapter;
    private SearchDaoUtil searchDao;
    /**
     * Starts true, and while true with more than two rows updateMoreItems shows the trimmed
     * two-row list, so the first display is the short one.
     */
    private boolean expanded = true;
    /**
     * Estimated rows of chips, set after layout; refreshHistory resets it to 0 so a stale count is
     * not used before the new measurement.
     */
    private double rowCount;
    /**
     * Untrimmed query result; searchList is rebuilt from it on every toggle, because searchList
     * itself loses items when trimmed.
     */
    List<Search> fullSearchList = new ArrayList<>();

    @Override
    public void showClearError(String message) {

    }

    /**
     * Generic results and failures from the presenter are ignored by this view.
     */
    @Override
    public void onResult(ResultData resultData) {
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_search_history;
    }

    @Override
    protected void initPresenter() {
        presenter = new IndexFloorPresenter(this, getActivity());

    }

    @Override
    protected void loadData() {
        // Floor products are requested only on the general page and only for a logged-in user,
        // using the session's enterprise id.
        if (TextUtils.isEmpty(pageType)) {
            if (UserSession.isLoggedIn())
                presenter.loadFloorProducts(UserSession.getEnterpriseId());
        }
    }

    @Override
    protected void initView(View view) {
        searchDao = SearchDaoUtil.getInstance(getActivity());
        historyAdapter = new HomeSearchHistoryAdapter(searchList, getActivity());
        historyAdapter.setOnItemClickListener(new HomeSearchHistoryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The "more" placeholder is marked by getMore() equal to "1"; tapping it flips
                // expanded and rebuilds the chips instead of running a search.
                if (!TextUtils.isEmpty(searchList.get(position).getMore()) && searchList.get(position).getMore().equals("1")) {
                    expanded = !expanded;
                    updateMoreItems();
                } else {
                    if (position < 0 || position >= ListUtils.size(searchList)) {
                        return;
                    } else {
                        // Tracking depends on pageType; the general page sends no event from this
                        // tap.
                        if (!TextUtils.isEmpty(pageType) && "buyTogether".equals(pageType)) {
                            EventTracker.trackFloorClick(true,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "最近搜索词",
                                    "",
                                    "I7121",
                                    "搜索词",
                                    (position + 1) + "",
                                    "",
                                    "",
                                    searchList.get(position).getProStoreName(),
                                    "",
                                    "",
                                    "",
                                    "");
                        } else if (!TextUtils.isEmpty(pageType) && pageType.equals("freeDelivery")) {
                            EventTracker.trackFloorClick(true,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "S7803",
                                    "单品包邮搜索页",
                                    "0",
                                    "I7821",
                                    "搜索词",
                                    (position + 1) + "",
                                    "",
                                    "",
                                    searchList.get(position).getProStoreName(),
                                    "",
                                    "",
                                    "",
                                    "");
                        } else if ("ShopDetailCoupon".equals(pageType)) {
                            EventTracker.trackFloorClick(true,
                                    templateCode,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "I1000",
                                    "搜索可用券商品",
                                    "0",
                                    "",
                                    "",
                                    storeName,
                                    "",
                                    "",
                                    "",
                                    "");
                        }

                        Search search = searchList.get(position);
                        // Saves the tapped term again, with the stored item's own search type
                        // rather than this fragment's searchType field, and with pageType or ""
                        // when it is empty.
                        searchDao.addSearch(search.getProStoreName(), search.getSearchType(), "", TextUtils.isEmpty(pageType) ? "" : pageType, "");
                        if (!TextUtils.isEmpty(pageType) && pageType.equals("buyTogether")) {
                            Intent intent = new Intent(getActivity(), BuyTogetherSearchActivity.class);
                            intent.putExtra("keyword", search.getProStoreName());
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(pageType) && pageType.equals("freeDelivery")) {
                            Intent intent = new Intent(getActivity(), FreeDeliveryActivity.class);
                            intent.putExtra("free_delivery_key_word", search.getProStoreName());
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(pageType) && pageType.equals("ShopDetailCoupon")) {
                            Intent intent = new Intent(getActivity(), ShopDetailCouponActivity.class);
                            intent.putExtra("keyword", search.getProStoreName());
                            intent.putExtra("enterpriseId", enterpriseId);
                            intent.putExtra("templateCode", templateCode);
                            intent.putExtra("couponCode", couponCode);
                            intent.putExtra("limitPrice", limitPrice);
                            intent.putExtra("denomination", denomination);
                            startActivity(intent);
                        } else {
                            // The default path wraps the term in a new Search built from pageType,
                            // marks isAssociation as 1 and sends a 1-based itemPosition, so the
                            // third chip sends "3".
                            Intent intent = new Intent(getActivity(), ProductStoreActivity.class);
                            intent.putExtra("className", "SearchHistoryFragment");
                            intent.putExtra("searchType", searchType);
                            intent.putExtra("search",
                                    new Search(pageType,
                                            "",
                                            "",
                                            "",
                                            search.getProStoreName(),
                                            ""));
                            intent.putExtra("CategoryBean", new CategoryBean("", ""));
                            intent.putExtra("for_result_tage", "SearchHistoryFragment");
                            intent.putExtra("isAssociation", 1);
                            intent.putExtra("itemPosition", (position + 1) + "");
                            intent.putExtra("search_page_code_enum", searchPageCodeEnum);
                            intent.putExtra("zi_ying_id", ziYingId);
                            intent.putExtra("drug_welfare_flag", drugWelfareFlag);
                            intent.putExtra("search_colum", SearchColumn.TypeSearchHistory);
                            intent.putExtra("search_page_source", searchPageSource);
                            intent.putExtra("search_function", searchFunction);

                            // Under HomeSearchActivity the request is started by the activity, so
                            // the result with code 1 arrives at the activity, and the activity's
                            // price, self-operated and in-stock filters go along with it.
                            if (getActivity() != null && getActivity() instanceof HomeSearchActivity) {
                                intent.putExtra("priceSeq",
                                        ((HomeSearchActivity) getActivity()).getPriceSeq());
                                intent.putExtra("ziyingTag", ((HomeSearchActivity) getActivity()).getZiyingTag());
                                intent.putExtra("haveGoodsTag", ((HomeSearchActivity) getActivity()).getHaveGoodsTag());
                                getActivity().startActivityForResult(intent, 1);
                            } else {
                                startActivityForResult(intent, 1);
                            }
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(historyAdapter);
        // A flexbox layout lets chips of different widths wrap onto new lines, which is what the
        // row counting and width budget below rely on.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
        manager.f(0);
        manager.n(0);
        recyclerView.setLayoutManager(manager);

        floorList = new ArrayList<>();
        descoverAdapter = new SearchDescoverAdapter(floorList, context);
        rlSearchDiscover.setAdapter(descoverAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        rlSearchDiscover.setLayoutManager(layoutManager);

        // The discover section starts visible only on the general page; showHistoryFloors and
        // showClearResult can change this later.
        llSearchDescover.setVisibility(TextUtils.isEmpty(pageType) ? View.VISIBLE : View.GONE);

        shopAdapter = new SearchHistoryShopAdapter(shopList, context);
        rl_search_shop.setAdapter(shopAdapter);
        GridLayoutManager shopLayoutManager = new GridLayoutManager(context, 2);
        rl_search_shop.setLayoutManager(shopLayoutManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1 is handled. The returned text is cut to 20
        // characters, so a 25-character string keeps its first 20, and the cursor is placed at the
        // end of it.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String extra = data.getStringExtra("search_text");
                    EditText seekContentEt = ((HomeSearchActivity) getActivity()).seekContentEt;
                    AppLogger.logError("searchText history: " + extra + "\t" + extra.length());
                    if (extra.length() > 20) {
                        extra = extra.substring(0, 20);
                        AppLogger.logError("searchText history sub: " + extra + "\t" + extra.length());
                    }
                    seekContentEt.setText(extra);
                    seekContentEt.setFocusable(true);//获取焦点
                    seekContentEt.setFocusableInTouchMode(true);
                    seekContentEt.requestFocus();//获取焦点
                    seekContentEt.setSelection(extra.length());//将光标移至文字末尾
                    // Keeps the soft keyboard visible so the returned text can be edited at once.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on each start, so terms saved by the search screens opened from here appear when
        // the user comes back.
        refreshHistory();
    }

    @OnClick(R.id.seek_delete_record_tv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.seek_delete_record_tv://清空历史记录
                clearHistory();
                // The height goes back to wrap-content so the box shrinks after the chips are
                // removed.
                resetRecyclerHeight();
                break;
            default:
                break;
        }
    }

    private void clearHistory() {
        // Clears only the entries that match the current searchType and pageType, then reloads;
        // the tracking event below depends on pageType.
        searchDao.clearSearchNew(searchType, pageType);
        refreshHistory();
        if ("buyTogether".equals(pageType)) {
            EventTracker.trackFloorClick(false,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "最近搜索词",
                    "",
                    "I7121",
                    "清空",
                    "0",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        } else if (!TextUtils.isEmpty(pageType) && pageType.equals("freeDelivery")) {
            EventTracker.trackFloorClick(false,
                    "",
                    "",
                    "",
                    "",
                    "S7803",
                    "单品包邮搜索页",
                    "0",
                    "I7821",
                    "清空",
                    "0",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        } else {
            EventTracker.trackFloorClick(false,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "最近搜索",
                    "",
                    "I8003",
                    "清空",
                    "0",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "");
        }
    }

    public void refreshHistory() {
        // Resets the row count and both lists before reloading. The DAO is queried twice, so
        // searchList and fullSearchList get separate lists.
        rowCount = 0;
        searchList.clear();
        fullSearchList.clear();
        searchList.addAll(searchDao.querySearch(searchType, pageType));
        fullSearchList.addAll(searchDao.querySearch(searchType, pageType));
        historyAdapter.notifyDataSetChanged();
        // The height is set back to wrap-content before measuring, so the row estimate reflects
        // all loaded chips.
        resetRecyclerHeight();
        measureRowCount(recyclerView);
    }

    @Override
    public void showHistoryFloors(List<IndexMobileFloor> bean) {
        // The section is hidden when the response is null or empty; otherwise its contents are
        // replaced.
        if (!ListUtils.isEmpty(floorList)) floorList.clear();
        if (!ListUtils.isEmpty(bean)) {
            llSearchDescover.setVisibility(View.VISIBLE);
            floorList.addAll(bean);
            descoverAdapter.notifyDataSetChanged();
        } else {
            llSearchDescover.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClearResult(String bean) {
        // Hides the discover section whatever string comes back.
        llSearchDescover.setVisibility(View.GONE);
    }

    @Override
    public void showSearchHistory(SearchShopHistoryBean bean) {
        // A null response or an empty list leaves the shown shops as they were.
        if (null != bean && !ListUtils.isEmpty(bean.getList())) {
            if (!ListUtils.isEmpty(shopList)) shopList.clear();
            shopList.addAll(bean.getList());
            shopAdapter.notifyDataSetChanged();
        }
    }

    private void measureRowCount(View v) {
        // Posting defers the count until after the next layout pass, when getHeight reflects the
        // chips just loaded.
        v.post(new Runnable() {
            @Override
            public void run() {
                // The row estimate is the laid-out height divided by the value that call returns
                // for 38.0F, rounded up.
                rowCount = Math.ceil(recyclerView.getHeight() / cn.finalteam.galleryfinal.d.c_2.a(context, 38.0F));
                updateMoreItems();
            }
        });
    }

    private void updateMoreItems() {
        // Trimmed state: keep only the chips that fit in two widths of the list, with room for the
        // "more" chip.
        if (rowCount > 2 && expanded) {
            historyAdapter.setExpanded(true);
            int maxWidth = recyclerView.getWidth() * 2;
            int totalWidth = 0;
            int visibleCount = 0;
            int index = 0;
            // Walks the laid-out chips in order, adding each width plus 10 dp of spacing, and
            // stops once the total plus 48 dp for "more" would pass the budget. For example, with
            // a 1000 px width (budget 2000), 30 px spacing, a 144 px reserve and 400 px chips,
            // totals run 430, 860, 1290, 1720, then 2150 breaks with visibleCount 4. If the items
            // run out first, or a chip has no laid-out view, visibleCount becomes index, one below
            // the count reached.
            while (true) {
                if (visibleCount >= searchList.size() || recyclerView.getLayoutManager().findViewByPosition(visibleCount) == null) {
                    visibleCount = index;
                    break;
                }
                totalWidth += recyclerView.getLayoutManager().findViewByPosition(visibleCount).getWidth();
                totalWidth += ScreenUtils.dp2px(context, 10.0F);
                if (totalWidth + ScreenUtils.dp2px(context, 48.0F) > maxWidth) {
                    break;
                }
                index = visibleCount;
                visibleCount++;
            }

            // Rebuilds the displayed list from the first visibleCount terms of the full copy.
            searchList.clear();
            for (int i = 0; i < visibleCount; ++i) {
                searchList.add(fullSearchList.get(i));
            }
            // Drop the last item to make room for the "more" entry
            if (ListUtils.size(searchList) > 0) {
                searchList.remove(searchList.size() - 1);
            }

            // The placeholder term has only its more flag set to "1", which the click handler
            // checks for.
            Search more = new Search();
            more.setMore("1");
            searchList.add(more);
            historyAdapter.notifyDataSetChanged();
        } else if (rowCount > 2 && !expanded) {
            historyAdapter.setExpanded(false);
            searchList.clear();
            searchList.addAll(fullSearchList);
            Search more = new Search();
            more.setMore("1");
            searchList.add(more);
            historyAdapter.notifyDataSetChanged();
        }
    }

    public void resetRecyclerHeight() {
        // Clears any fixed height so the box sizes to its chips again.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.setLayoutParams(layoutParams);
    }
}
