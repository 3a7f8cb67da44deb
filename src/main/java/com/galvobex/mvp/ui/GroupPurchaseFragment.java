/*
 * Shows a paged list of group-buy products from GroupBuyApi, filtered by keyword, second category,
 * sort type and seller code read from the fragment arguments. initView reads those arguments,
 * derives the sort flags and wires up the recycler and refresh layout. onLazyLoad resets paging,
 * and loadProducts sends a request whose returned cursor is kept in position for the next page.
 * Results are converted to BaseProductBean and appended to the products list the adapter shares,
 * and tapping a row opens GroupBuyProductDetailActivity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.e_2;
import com.galvobex.R;
import com.galvobex.adapter.GroupPurchaseProductAdapter;
import com.galvobex.api.GroupBuyApi;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.GroupPurchaseData;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupPurchaseFragment extends BaseFragment<ProductListPresenter> implements GroupPurchaseProductAdapter.OnProductActionListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_prompt_tv)
    TextView emptyPromptTv;
    @BindView(R.id.ll_empty_view)
    NestedScrollView llEmptyView;

    /**
     * Paging cursor sent as "position". It starts at "1_0", each response replaces it, and an
     * empty returned value marks the last page.
     */
    private String position = "1_0";
    /**
     * True when the next response should replace the list rather than append to it. The refresh
     * listener's a callback sets it false and onLazyLoad sets it true.
     */
    private boolean firstPage = true;
    /**
     * The same list instance is handed to the adapter, so adding or clearing here followed by
     * notifyDataSetChanged updates the rows.
     */
    private List<BaseProductBean> products = new ArrayList<>();
    /**
     * Both flags are passed to the bean conversion and are derived only from the sortType field.
     */
    private boolean sortDefault = false;
    private boolean sortPrice = false;

    private GroupPurchaseProductAdapter productAdapter;
    private String keyword;
    private String secondCategory;
    private String sortType;
    private String sellerCode;

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public void setSortType(String sortType) {
        // Only the flags are recalculated here; no reload is started.
        this.sortType = sortType;
        updateSortFlags();
    }

    public static GroupPurchaseFragment newInstance(String keyword, String secondCategory, String sortType,String sellerCode) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("secondCategory", secondCategory);
        args.putString("sortType", sortType);
        args.putString("sellerCode",sellerCode);
        GroupPurchaseFragment fragment = new GroupPurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            Bundle args = getArguments();
            keyword = args.getString("keyword");
            secondCategory = args.getString("secondCategory");
            sortType = args.getString("sortType");
            sellerCode=args.getString("sellerCode");
            updateSortFlags();
        }
        initRecyclerView();
        initRefreshLayout();
    }

    /**
     * Flags change only for a non-empty sortType. "0" sets only sortDefault, "1" sets only
     * sortPrice, another value such as "2" clears both, and null or empty keeps the previous
     * flags.
     */
    private void updateSortFlags() {
        if (!TextUtils.isEmpty(sortType)) {
            sortDefault = "0".equals(sortType);
            sortPrice = "1".equals(sortType);
        }
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        productAdapter = new GroupPurchaseProductAdapter(this, context, products);
        recyclerView.setAdapter(productAdapter);
    }

    private void initRefreshLayout() {
        mRefreshLayout.c(false);
        mRefreshLayout.b(true);
        mRefreshLayout.a(new e_2() {
            // loads the next page
            @Override
            public void a(@NonNull i refreshLayout) {
                // Clearing firstPage makes this response append after the current rows.
                firstPage = false;
                loadProducts();
            }

            // reloads from the first page
            @Override
            public void b(@NonNull i refreshLayout) {
                onLazyLoad();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // Resetting the cursor and firstPage makes the coming response replace the list.
        firstPage = true;
        position = "1_0";
        mRefreshLayout.b(true);
        loadProducts();
    }

    private void loadProducts() {
        showProcessDialog();
        Map<String, String> map = new HashMap<>();
        // A seller defaults to sortType "1", but the later put for a non-empty sortType overwrites
        // it in the HashMap. For example, sellerCode "S" with sortType "0" sends "0".
        if(!TextUtils.isEmpty(sellerCode)){
            map.put("frontSellerCode",sellerCode);
            map.put("sortType", "1");
        }
        map.put("pageSize", "10");
        map.put("position", position);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(secondCategory)) {
            map.put("secondCategory", secondCategory);
        }
        if (!TextUtils.isEmpty(sortType)) {
            map.put("sortType", sortType);
        }
        GroupBuyApi groupBuyApi = new GroupBuyApi();
        groupBuyApi.getGroupPurchases(map, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleData((GroupPurchaseData) data);
            }

            public void handleData(@NonNull GroupPurchaseData response) {
                dismissProcessDialog();
                mRefreshLayout.e();
                mRefreshLayout.f();
                // The cursor is stored before the list check, so even an empty page updates it.
                position = response.getPosition();
                if (!ListUtils.isEmpty(response.getProducts())) {
                    // Clearing happens only inside the non-empty branch. An empty first-page
                    // response therefore leaves earlier rows in the list while the recycler is
                    // hidden.
                    if (firstPage) {
                        products.clear();
                    }

                    List<BaseProductBean> subProducts = BaseBeanUtils.changeGroupPurchaseProductBeanToBase(response.getProducts(),sortDefault, sortPrice);
                    products.addAll(subProducts);
                    // When the cursor comes back empty, this last page ends with one placeholder
                    // bean.
                    if (TextUtils.isEmpty(position)) {
                        addPlaceholderProduct();
                    }
                    productAdapter.notifyDataSetChanged();
                } else {
                    if (firstPage) {
                        emptyPromptTv.setText(R.string.search_has_recommend_msg_no_keyword);
                        llEmptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        mRefreshLayout.b(false);
                        return;
                    }

                    // A later page that comes back empty still adds a placeholder row, and
                    // load-more is turned off so no further one is added.
                    addPlaceholderProduct();
                    productAdapter.notifyDataSetChanged();
                    mRefreshLayout.b(false);
                }

                // The same b(false) call made in the empty branches is repeated whenever nothing
                // is listed or the cursor is empty.
                if (ListUtils.isEmpty(products) || TextUtils.isEmpty(position)) {
                    mRefreshLayout.b(false);
                }
                llEmptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String errorNo, String msg, @NonNull Throwable error) {
                dismissProcessDialog();
                mRefreshLayout.e();
                mRefreshLayout.f();
                ToastUtil.showToastText(context, msg, 0);
                // The cursor is left unchanged on error, so the next load requests the same page
                // again. On later pages the current rows stay visible.
                if (firstPage) {
                    llEmptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Appends a bean whose only set field is the product description "9000", placed after the real
     * items.
     */
    private void addPlaceholderProduct() {
        BaseProductBean baseProductBean = new BaseProductBean();
        baseProductBean.setProductDesc("9000");
        products.add(baseProductBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_purchase;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onProductAction(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int position) {
        // The position argument is unused. The promotion id is passed as groupBuyingId, the supply
        // id as sellerCode, and the spu code as spuCode.
        Intent it = new Intent(getActivity(), GroupBuyProductDetailActivity.class);
        it.putExtra("groupBuyingId", baseProductBean.getPromotionId());
        it.putExtra("sellerCode", baseProductBean.getSupplyId());
        it.putExtra("spuCode", baseProductBean.getSpuCode());
        startActivity(it);
    }

}
