/*
 * Runs a side drawer that narrows a product search by manufacturer and by spec. On lazy load it
 * requests both option lists through one SearchApi, using the current search, category, source
 * code and the host ProductStoreActivity's pool id, filter, sort and scope. Each request is
 * filtered by the other list's selection, so ticking an item in one list reloads the other.
 * Confirm joins the ticked factory ids and spec names with commas and hands them to the host's
 * filterByFactoryAndSpec. setSearch and setCategory must be called before loading, and the host
 * must be a ProductStoreActivity, because the request calls cast to it unconditionally.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.SimpleFactoryAdapter;
import com.galvobex.adapter.SimpleSpecAdapter;
import com.galvobex.api.SearchApi;
import com.galvobex.bean.CategoryBean;
import com.galvobex.data.FactoryData;
import com.galvobex.data.FactoryDataBean;
import com.galvobex.data.ResultData;
import com.galvobex.data.SpecData;
import com.galvobex.data.SpecDataBean;
import com.galvobex.db.Search;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.presenter2.FactoryDataPresenter;
import com.galvobex.mvp.view.FactoryView;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选生产厂家和规格的抽屉页面
 */
@NBSInstrumented
public class SelectFactoryFragment extends BaseFragment<FactoryDataPresenter> implements FactoryView {
    /**
     * Manufacturer list; setupFactoryAdapter gives it a vertical LinearLayoutManager each time the
     * list is rebuilt.
     */
    @BindView(R.id.recyclerView)
    RecyclerView listView;

    /**
     * Spec list, shown as a two-column grid by setupSpecAdapter.
     */
    @BindView(R.id.spec_recyclerView)
    RecyclerView specRecyclerView;

    /**
     * Fold toggle row for manufacturers; showFactory makes it INVISIBLE when there are 5 or fewer
     * entries.
     */
    @BindView(R.id.showOrHide)
    LinearLayout showOrHide;

    /**
     * Fold toggle row for specs; onSpecDataLoaded hides it when there are 10 or fewer entries.
     */
    @BindView(R.id.showOrHideSpec)
    LinearLayout showOrHideSpec;

    @BindView(R.id.hideArrow)
    ImageView hideArrow;

    @BindView(R.id.hideText)
    TextView hideText;

    @BindView(R.id.hideArrowSpec)
    ImageView hideArrowSpec;

    @BindView(R.id.hideTextSpec)
    TextView hideTextSpec;

    @BindView(R.id.close)
    ImageView close;

    // 当前分类
    private CategoryBean category;

    // 生产厂家数据
    private List<FactoryData> factoryList;

    // 规格数据
    private List<SpecData> specList;

    // 抽屉
    private DrawerLayout drawerLayout;

    // 生产厂家adapter
    private SimpleFactoryAdapter factoryAdapter;

    /**
     * Supplies the keyword and seller code for both requests and the seller code for analytics; if
     * it is null, both loaders return without requesting.
     */
    private Search search;
    /**
     * Fold flag handed to every new factory adapter and to setFoldState; starts true and is
     * flipped only by the showOrHide click.
     */
    private Boolean factoryExpanded = true;
    private Boolean specExpanded = true;
    /**
     * Shared by both loaders; initView creates it, and each loader recreates it if it is still
     * null.
     */
    private SearchApi factoryApi = null;
    /**
     * Passed unchanged as the source code of both requests.
     */
    private String sourceCode;
    /**
     * Comma-separated preset ids; used to pre-tick manufacturers on the first fill and as the
     * factory filter of the spec request when allData is true.
     */
    private String selectedFactoryIds = "";
    /**
     * Comma-separated preset spec names; used to pre-tick specs on the first fill and as the spec
     * filter of the factory request when allData is true.
     */
    private String selectedSpecNames = "";
    private boolean fromAllProducts = false;
    private SimpleSpecAdapter specAdapter;

    public void setSearch(Search search) {
        this.search = search;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_factory;
    }

    @Override
    protected void initPresenter() {
        presenter = new FactoryDataPresenter(this, getActivity());
    }

    /**
     * Both first loads pass allData true, so each list is filtered by the caller's presets, since
     * nothing is ticked yet.
     */
    @Override
    protected void onLazyLoad() {
        // 加载生产厂家
        loadFactories(true);

        // 加载规格
        loadSpecs(true);
    }

    /**
     * 加载生厂厂家
     */
    private void loadFactories(Boolean allData) {
        showProcessDialog();
        if (search == null || category == null) {
            return;
        }

        // Stays empty unless the host activity supplies a pool id.
        String poolId = "";
        if (getActivity() instanceof ProductStoreActivity) {
            poolId = ((ProductStoreActivity) getActivity()).getPoolId();
        }
        if (factoryApi == null) {
            factoryApi = new SearchApi();
        }

        ApiListener apiListener = new ApiListener<FactoryDataBean>() {
            @Override
            public void onSuccess(@NonNull FactoryDataBean result) {
                // showFactory dismisses the progress dialog itself, so this branch does not.
                showFactory(result);
            }

            @Override
            public void onError(String code, String errorInfo, @NonNull Throwable error) {
                dismissProcessDialog();
                // An empty list instead of null lets the confirm button still pass both selections
                // to the host, because confirm requires both lists to be non-null.
                if (factoryList == null) {
                    factoryList = new ArrayList<>();
                }
            }
        };

        // The last filter argument is the preset spec names on the first load, or the names now
        // ticked in specList on reloads; for example, ticked specs A and B give "A,B".
        factoryApi.searchFactories("", search.getKeyword(), search.getSellerCode(), category.getAssortId(), poolId,
                ((ProductStoreActivity) getActivity()).getFilterType(), ((ProductStoreActivity) getActivity()).getSortType(), ((ProductStoreActivity) getActivity()).getSearchScope(),
                sourceCode, allData ? selectedSpecNames : getSelectedSpecNames(), apiListener);
    }

    /**
     * 加载规格
     */
    private void loadSpecs(Boolean allData) {
        showProcessDialog();
        if (search == null || category == null) {
            return;
        }

        String poolId = "";
        if (getActivity() instanceof ProductStoreActivity) {
            poolId = ((ProductStoreActivity) getActivity()).getPoolId();
        }

        if (factoryApi == null) {
            factoryApi = new SearchApi();
        }

        ApiListener apiListener = new ApiListener<SpecDataBean>() {
            @Override
            public void onSuccess(@NonNull SpecDataBean result) {
                dismissProcessDialog();
                onSpecDataLoaded(result);
            }

            @Override
            public void onError(String code, String errorInfo, @NonNull Throwable error) {
                dismissProcessDialog();
                if (specList == null) {
                    specList = new ArrayList<>();
                }
            }
        };

        // Mirrors the factory request, filtering by the preset factory ids or by the ids now
        // ticked in factoryList.
        factoryApi.searchSpecs("", search.getKeyword(), search.getSellerCode(), category.getAssortId(),
                poolId, ((ProductStoreActivity) getActivity()).getFilterType(), ((ProductStoreActivity) getActivity()).getSortType(), ((ProductStoreActivity) getActivity()).getSearchScope(),
                sourceCode, allData ? selectedFactoryIds : getSelectedFactoryIds(), apiListener);
    }

    @Override
    protected void initView(View view) {
        factoryApi = new SearchApi();
        // Both lists have nested scrolling off and a fixed size, so adapter changes do not trigger
        // a full relayout of the RecyclerView itself.
        listView.setNestedScrollingEnabled(false);
        listView.setHasFixedSize(true);
        specRecyclerView.setHasFixedSize(true);
        specRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Keeps the end drawer locked closed, so a swipe cannot open it. The listener unlocks it while
     * it is open, so it can be swiped shut, and relocks it on close.
     */
    public void setDrawerLayout(final DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            @SensorsDataInstrumented
            public void onDrawerOpened(View view) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
                SensorsDataAutoTrackHelper.trackDrawerOpened(view);
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(View view) {
                // On close the lock is restored, and each existing adapter gets resetState; the
                // ticks stored in the lists are not cleared here.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
                if (factoryAdapter != null) {
                    factoryAdapter.resetState();
                }

                if (specAdapter != null) {
                    specAdapter.resetState();
                }
                SensorsDataAutoTrackHelper.trackDrawerClosed(view);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }
        });
    }

    /**
     * 由所有商品页进入的搜索，与商品列表保持一致
     */
    public void setFromAllProducts(boolean fromAllProducts) {
        this.fromAllProducts = fromAllProducts;
    }

    /**
     * Ids are split on "," and must equal getFactoryId exactly; a space after a comma would stop a
     * match.
     */
    public void setSelectedFactoryIds(String selectedFactoryIds) {
        this.selectedFactoryIds = selectedFactoryIds;
    }

    public void setSelectedSpecNames(String selectedSpecNames) {
        this.selectedSpecNames = selectedSpecNames;
    }

    /**
     * On the first load, or while the list is empty, the preset ids are applied. On later loads
     * (a failed load keeps the list) the ticks on the old list are carried over by matching
     * factoryId. Ids in the new result that were not ticked come back unticked, and ticked ids
     * missing from it are dropped.
     */
    @Override
    public void showFactory(FactoryDataBean result) {
        dismissProcessDialog();
        // A null result leaves the current list and adapter unchanged, but the dialog is already
        // dismissed.
        if (result == null) return;

        if (factoryList == null || factoryList.size() == 0) {
            factoryList = result.getFactoryNames();
            if (!TextUtils.isEmpty(selectedFactoryIds)) {
                String[] selectedIdArray = selectedFactoryIds.split(",");
                for (String selectedIds : selectedIdArray) {
                    for (FactoryData factoryData : factoryList) {
                        if (selectedIds.equals(factoryData.getFactoryId())) {
                            factoryData.setSelected(true);
                            break;
                        }
                    }
                }
            }
            setupFactoryAdapter();
        } else {
            // 已选中的厂家保留选中状态
            for (FactoryData factoryData : factoryList) {
                if (factoryData.getSelected()) {
                    for (FactoryData newFactoryData : result.getFactoryNames()) {
                        if (newFactoryData.getFactoryId().equals(factoryData.getFactoryId())) {
                            newFactoryData.setSelected(true);
                            break;
                        }
                    }
                }
            }

            factoryList = result.getFactoryNames();
            setupFactoryAdapter();
        }
        // With more than 5 manufacturers the fold toggle is shown. INVISIBLE keeps the row's space
        // in the layout.
        if (factoryList != null && factoryList.size() <= 5) {
            showOrHide.setVisibility(View.INVISIBLE);
        } else {
            showOrHide.setVisibility(View.VISIBLE);
        }
    }

    public void setupFactoryAdapter() {
        // A new adapter is built for every result. It receives the current fold flag and a
        // listener that edits factoryList in place.
        factoryAdapter = new SimpleFactoryAdapter(getActivity(), factoryList, factoryExpanded, new SimpleFactoryAdapter.FactoryItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Positions outside the current list are ignored, which covers clicks that arrive
                // after the list was replaced.
                if (pos < 0 || pos >= ListUtils.getSize(factoryList)) return;
                FactoryData factory = factoryList.get(pos);
                // Flips the tick on the same object and stores it back at the same position, then
                // redraws only that row.
                factory.setSelected(!factory.getSelected());
                factoryList.set(pos, factory);
                factoryAdapter.notifyItemChanged(pos);
                // Analytics position is 1-based: the first row reports "1".
                EventTracker.trackFloorClick(false, "", "", "筛选厂家和规格", "", "", "筛选生产厂家", "", "I9003",
                        "生产厂家", pos + 1 + "", "", search != null ? search.getSellerCode() : "", "", "", "", "", "");
                // allData false makes the spec reload filter by the ticks just changed rather than
                // by the presets.
                loadSpecs(false);
            }
        });
        listView.setAdapter(factoryAdapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Follows the same rules as showFactory but matches specs by name: the first fill or an empty
     * list applies selectedSpecNames, and later results inherit ticks from the old list by equal
     * name.
     */
    public void onSpecDataLoaded(SpecDataBean result) {
        if (result == null) return;

        if (specList == null || specList.size() == 0) {
            specList = result.getSpec();
            if (!TextUtils.isEmpty(selectedSpecNames)) {
                String[] selectedNameArray = selectedSpecNames.split(",");
                for (String selectedName : selectedNameArray) {
                    for (SpecData specData : specList) {
                        if (selectedName.equals(specData.getName())) {
                            specData.setSelected(true);
                            break;
                        }
                    }
                }
            }
            setupSpecAdapter();
        } else {
            // 已选中的规格保留选中状态
            for (SpecData specData : specList) {
                if (specData.getSelected()) {
                    for (SpecData newSpecData : result.getSpec()) {
                        if (specData.getName().equals(newSpecData.getName())) {
                            newSpecData.setSelected(true);
                            break;
                        }
                    }
                }
            }

            specList = result.getSpec();
            setupSpecAdapter();
        }
        // The spec toggle appears only above 10 entries, twice the manufacturer threshold, because
        // specs sit two per row.
        if (specList != null && specList.size() <= 10) {
            showOrHideSpec.setVisibility(View.INVISIBLE);
        } else {
            showOrHideSpec.setVisibility(View.VISIBLE);
        }
    }

    private void setupSpecAdapter() {
        specAdapter = new SimpleSpecAdapter(getActivity(), specList, specExpanded, new SimpleSpecAdapter.SpecItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (pos >= ListUtils.getSize(specList)) return;
                SpecData spec = specList.get(pos);
                spec.setSelected(!spec.getSelected());
                specList.set(pos, spec);
                specAdapter.notifyItemChanged(pos);
                EventTracker.trackFloorClick(false, "", "", "筛选厂家和规格", "", "", "筛选规格包装", "", "I9004",
                        "规格包装", pos + 1 + "", "", search != null ? search.getSellerCode() : "", "", "", "", "", "");
                // Ticking a spec reloads the manufacturers, filtered by the spec names now ticked.
                loadFactories(false);
            }
        });
        specRecyclerView.setAdapter(specAdapter);
        specRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    /**
     * Sets the manufacturer toggle's label and arrow from factoryExpanded. It is called after the
     * flag flips, so the row shows the next action.
     */
    private void updateFactoryToggle() {
        if (factoryExpanded) {
            hideText.setText("展开全部");
            hideArrow.setImageResource(R.drawable.svg_arrow_down_16dp);
        } else {
            hideText.setText("收起");
            hideArrow.setImageResource(R.drawable.svg_arrow_up_16dp);
        }
    }

    /**
     * Same as updateFactoryToggle, for the spec toggle row and specExpanded.
     */
    private void updateSpecToggle() {
        if (specExpanded) {
            hideTextSpec.setText("展开全部");
            hideArrowSpec.setImageResource(R.drawable.svg_arrow_down_16dp);
        } else {
            hideTextSpec.setText("收起");
            hideArrowSpec.setImageResource(R.drawable.svg_arrow_up_16dp);
        }
    }

    /**
     * The FactoryView callbacks are empty; both lists arrive through the ApiListener callbacks in
     * the loaders.
     */
    @Override
    public void onResult(ResultData result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }

    @OnClick({R.id.sure, R.id.reset, R.id.showOrHide, R.id.showOrHideSpec, R.id.close})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The NBS enter and exit calls bracket every branch, so no branch may return early.
        NBSEventTraceEngine.onClickEventEnter(v,this);
        int id = v.getId();
        // Confirm closes the drawer first. It reports the selection only once both lists have been
        // loaded or have failed, so both are non-null.
        if (id == R.id.sure) {
            EventTracker.trackFloorClick(false, "", "", "筛选厂家和规格", "", "", "操作", "", "I9005",
                    "确定", "1", "", search != null ? search.getSellerCode() : "", "", "", "", "", "");
            drawerLayout.closeDrawers();

            if (factoryList != null && specList != null) {
                // 已选中的厂商
                String factorys = getSelectedFactoryIds();

                // 已选中的规格
                String specs = getSelectedSpecNames();
                ((ProductStoreActivity) getActivity()).filterByFactoryAndSpec(factorys, specs); // 搜索
            }

        } else if (id == R.id.reset) {
            EventTracker.trackFloorClick(false, "", "", "筛选厂家和规格", "", "", "操作", "", "I9005",
                    "重置", "2", "", search != null ? search.getSellerCode() : "", "", "", "", "", "");
            // Reset only clears ticks and redraws. It neither reloads the lists nor tells the
            // host, so each list stays filtered as before.
            if (factoryAdapter != null) {
                for (FactoryData factoryData : factoryList) {
                    factoryData.setSelected(false);
                }
                factoryAdapter.notifyDataSetChanged();
            }

            if (specAdapter != null) {
                for (SpecData specData : specList) {
                    specData.setSelected(false);
                }

                specAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.showOrHide) {
            // A non-empty factoryList is only ever set together with a new adapter, so
            // factoryAdapter is non-null here.
            if (factoryList != null && !factoryList.isEmpty()) {
                factoryExpanded = !factoryExpanded;
                updateFactoryToggle();
                factoryAdapter.setFoldState(factoryExpanded);
            }

        } else if (id == R.id.showOrHideSpec) {
            // Same rule for specs: a non-empty specList implies specAdapter exists.
            if (specList != null && !specList.isEmpty()) {
                specExpanded = !specExpanded;
                updateSpecToggle();
                specAdapter.setFoldState(specExpanded);
            }

        } else if (id == R.id.close) {
            EventTracker.trackFloorClick(false, "", "", "筛选厂家和规格", "", "", "操作", "", "I9005",
                    "关闭筛选页面", "3", "", search != null ? search.getSellerCode() : "", "", "", "", "", "");
            drawerLayout.closeDrawers();
        }

        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 返回选中的生厂厂家id
    private String getSelectedFactoryIds() {
        // Appends each ticked id and a comma, then drops the final comma: ids 12 and 40 give
        // "12,40," and then "12,40". With nothing ticked, or no list, it returns "".
        String fatoryIds = "";
        if (factoryList == null) return fatoryIds;
        for (FactoryData factoryData : factoryList) {
            if (factoryData.getSelected()) {
                fatoryIds += (factoryData.getFactoryId() + ",");
            }
        }
        if (fatoryIds.length() > 0) {
            fatoryIds = fatoryIds.substring(0, fatoryIds.length() - 1);
        }

        return fatoryIds;
    }

    // 返回选中的规格
    public String getSelectedSpecNames() {
        // Builds the string the same way from spec names; the split(",") in onSpecDataLoaded reads
        // this format back.
        String specNames = "";
        if (specList == null) return specNames;
        for (SpecData specData : specList) {
            if (specData.getSelected()) {
                specNames += (specData.getName() + ",");
            }
        }
        if (specNames.length() > 0) {
            specNames = specNames.substring(0, specNames.length() - 1);
        }

        return specNames;
    }

    /**
     * Must be set before the lazy load for the first requests to carry it.
     */
    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
