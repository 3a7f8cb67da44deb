package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.FavProductsAdapter;
import com.galvobex.api.PriceCompareApi;
import com.galvobex.data.ComparePriceProductListBean;
import com.galvobex.utils.ProductConverter;
import com.zenlavel.android.net.ApiListener;

/**
 * 我的收藏 - 商品
 */
public class ProductCollectionListFragment extends BaseFragment {

    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private FavProductsAdapter adapter;
    private int loadedCount;
    private int totalCount;
    private boolean loading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_collection_list;
    }

    @Override
    protected void initView(View view) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FavProductsAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // 滑到底部时按已加载条数继续取下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!loading && loadedCount < totalCount && layoutManager.findLastVisibleItemPosition() >= loadedCount - 1) {
                    loadProducts(String.valueOf(loadedCount));
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        loadProducts("");
    }

    private void loadProducts(String position) {
        loading = true;
        new PriceCompareApi().getCollectList(position, PAGE_SIZE, new ApiListener<ComparePriceProductListBean>() {
            @Override
            public void onSuccess(@NonNull ComparePriceProductListBean data) {
                loading = false;
                totalCount = data.getTotalCount();
                if (data.getList() != null) {
                    loadedCount += data.getList().size();
                    adapter.addProducts(ProductConverter.toProductBeanList(data.getList(), ""));
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                loading = false;
            }
        });
    }
}
