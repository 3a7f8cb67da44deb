package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.HomeFragmentProductAdapter;
import com.galvobex.api.HomeConfigApi;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.FreeDeliveryBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.NewHomePageBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.utils.ProductConverter;
import com.galvobex.utils.UserSession;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部各标签页的商品（常购、常看、城市热销混合推荐）
 */
public class HomeFragmentProductFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String jumpType;
    private int tabIndex;
    private String tabName;
    private List<Object> items = new ArrayList<>();
    private HomeFragmentProductAdapter adapter;
    private int pageId = 1;
    private boolean hasNextPage;
    private boolean loading;

    public static HomeFragmentProductFragment newInstance(String jumpType, int tabIndex, String tabName) {
        HomeFragmentProductFragment fragment = new HomeFragmentProductFragment();
        Bundle args = new Bundle();
        args.putString("jump_type", jumpType);
        args.putInt("tab_index", tabIndex);
        args.putString("tab_name", tabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_fragment_product;
    }

    @Override
    protected void initView(View view) {
        jumpType = getArguments().getString("jump_type");
        tabIndex = getArguments().getInt("tab_index");
        tabName = getArguments().getString("tab_name");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeFragmentProductAdapter(getResources().getDisplayMetrics().widthPixels / 4, new HomeFragmentProductAdapter.OnItemActionListener() {
            @Override
            public void onViewDetached() {
            }

            @Override
            public void onViewAttached() {
            }

            @Override
            public void onPackageClick(int position, FreeDeliveryBean freeDelivery) {
                // 包邮套餐：加车弹层按一份包邮的件数加入进货单，同包邮专区
                Intent intent = new Intent(getActivity(), NewAddCartActivity.class);
                intent.putExtra("baseProductBean", BaseBeanUtils.changeFreeDeliveryBeanToBase(freeDelivery));
                intent.putExtra("productType", BaseProductType.freeDelivery);
                startActivity(intent);
            }

            @Override
            public void onCartClick(int buyInCart, ProductBean product, CartNumBean cartInfo, ImageView imageView, int index, boolean addToCart) {
                Intent intent = new Intent(getActivity(), NewAddCartActivity.class);
                intent.putExtra("position", index);
                intent.putExtra("productBean", product);
                intent.putExtra("cartNumBean", cartInfo);
                intent.putExtra(NewAddCartActivity.EXTRA_FIRST_FLAG, true);
                intent.putExtra(NewAddCartActivity.EXTRA_SECOND_FLAG, true);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
            }
        }, items, getActivity(), tabIndex, tabName, jumpType);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!loading && hasNextPage && layoutManager.findLastVisibleItemPosition() >= items.size() - 1) {
                    pageId++;
                    loadProducts();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        pageId = 1;
        items.clear();
        loadProducts();
    }

    /**
     * 按标签的 jumpType 取混合推荐；没有站点时区域用 000000
     */
    private void loadProducts() {
        loading = true;
        String area = "000000";
        if (UserSession.getLoginData() != null && !TextUtils.isEmpty(UserSession.getLoginData().getStation())) {
            area = UserSession.getLoginData().getStation();
        }
        new HomeConfigApi().getMixRecommend(UserSession.getUserId(), area, String.valueOf(pageId), "20",
                UserSession.getEnterpriseId(), jumpType, new ApiListener<NewHomePageBean>() {
                    @Override
                    public void onSuccess(@NonNull NewHomePageBean data) {
                        loading = false;
                        hasNextPage = false;
                        if (data.getFrequentlyBuy() != null) {
                            addProducts(data.getFrequentlyBuy().getList(), "2");
                            hasNextPage |= data.getFrequentlyBuy().isHasNextPage();
                        }
                        if (data.getFrequentlyView() != null) {
                            addProducts(data.getFrequentlyView().getList(), "1");
                            hasNextPage |= data.getFrequentlyView().isHasNextPage();
                        }
                        if (data.getCityHotSale() != null) {
                            addProducts(data.getCityHotSale().getList(), "0");
                            hasNextPage |= data.getCityHotSale().isHasNextPage();
                        }
                        adapter.setShowEmpty(items.isEmpty());
                        adapter.setShowBottom(!hasNextPage && !items.isEmpty());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable t) {
                        loading = false;
                        adapter.setShowEmpty(items.isEmpty());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void addProducts(List<NewHomePageProductBean> list, String oftenBuyType) {
        if (list != null) {
            items.addAll(ProductConverter.toProductBeanList(list, oftenBuyType));
        }
    }
}
