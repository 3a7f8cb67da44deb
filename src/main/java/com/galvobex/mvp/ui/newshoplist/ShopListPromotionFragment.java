/*
 * Shows a paged product list built from floor templates, adding a section header row before each
 * floor's products, and keeps the adapter's cart counts in step with the user's cart. Two requests
 * drive it: loadProductPage fetches the page named by pageId through MpHomeApi, and loadCartNum
 * fetches cart counts through CartApi for logged-in users only; reloadAll runs both. pageId is
 * shared state: it is reset to 1 on login changes, reload, lazy load, retry and one refresh
 * listener, taken from the server on success and then advanced, so the other listener just calls
 * reloadAll to fetch the next page. A failure on the first page shows a no-network layout with a
 * retry button; later failures go through handleError.
 */
package com.galvobex.mvp.ui.newshoplist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.ProductsAdapter4ZYC;
import com.galvobex.api.CartApi;
import com.galvobex.api.MpHomeApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ZhongyaocaiBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.LoginData;
import com.galvobex.mvp.ui.BaseFragment;
import com.galvobex.mvp.ui.NewAddCartActivity;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

public class ShopListPromotionFragment extends BaseFragment implements ProductsAdapter4ZYC.OnProductEventListener {

    @BindView(R.id.zyc_recyclerview)
    RecyclerView zyc_recyclerview;

    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout mSwipeLayout;

    @BindView(R.id.noNetLayout)
    View noNetLayout;

    /**
     * Page to request next. On success it is overwritten by the server's page id and then
     * incremented, so it points one past the last page loaded.
     */
    private int pageId = 1;
    /**
     * Read from each product response and compared with pageId to decide whether more pages
     * remain.
     */
    private int pageSize;
    /**
     * The first visible hint only clears this flag; every later one reloads the cart counts.
     */
    private boolean firstLoad = true;
    private List<BaseProductBean> productList = new ArrayList<>();
    /**
     * Last cart response, kept so it can be applied to the adapter when a product page arrives
     * after it.
     */
    private CartAccountBean cartAccount;
    ProductsAdapter4ZYC adapter;


    public static ShopListPromotionFragment newInstance() {
        ShopListPromotionFragment fragment = new ShopListPromotionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstLoad) {
                firstLoad = false;
            } else {// later visits only refresh the cart counts
                loadCartNum();
            }
        }
    }

    protected boolean isAutoInit() {
        return true;
    }

    @Override
    public void onIntegerUpdate(Integer cartNum) {
        loadCartNum();
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);
        showProcessDialog();
        pageId = 1;
        reloadAll();
    }

    @Override
    public void onEmptyUpdate() {
        super.onEmptyUpdate();
        showProcessDialog();
        pageId = 1;
        reloadAll();
    }

    @Override
    public void reload() {
        super.reload();
        showProcessDialog();
        pageId = 1;
        reloadAll();
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void onLazyLoad() {
        pageId = 1;
        loadCartNum();
        loadProductPage();
    }

    /**
     * Does not reset pageId. Callers that want the first page set pageId to 1 beforehand; callers
     * that don't get the page after the last one loaded.
     */
    public void reloadAll() {
        loadProductPage();
        loadCartNum();
    }

    @Override
    protected void initView(View view) {
        // This fragment is passed as the adapter's product event listener, which receives
        // onItemClick and onCartClick.
        adapter = new ProductsAdapter4ZYC(this, productList, getActivity());
        zyc_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        zyc_recyclerview.setAdapter(adapter);
        mSwipeLayout.a(new ClassicsHeader(context));
        mSwipeLayout.a(new ClassicsFooter(context));
        mSwipeLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                pageId = 1;
                reloadAll();
            }
        });
        // Unlike the other listener, this one leaves pageId as it is, so it requests the next
        // page.
        mSwipeLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                reloadAll();
            }
        });
    }

    protected void initEvents() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_list_promotion;
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public void onViewAttached() {

    }

    public void loadCartNum() {
        // Guests send no request, so cartAccount keeps its previous value.
        if (UserSession.isLoggedIn()) {
            CartApi cartApi = new CartApi();
            cartApi.getCartAccount(2, new ApiListener() {
                @Override
                public void onSuccess(@NonNull Object response) {
                    onCartAccountLoaded((CartAccountBean) response);
                }

                public void onCartAccountLoaded(@NonNull CartAccountBean response) {
                    if (response != null) {
                        cartAccount = response;
                        // The adapter is updated only when there are products to show counts for;
                        // otherwise cartAccount is only stored and is applied when a page loads.
                        if (ListUtils.getSize(productList) > 0 && ListUtils.getSize(cartAccount.getCartNumList()) >= 0 && adapter != null) {
                            adapter.setCartAccount(cartAccount);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(String code, String msg, @NonNull Throwable t) {
                    handleError(code, msg, t);
                }
            });
        }
    }

    /**
     * Fetches page pageId; the request carries no other paging input.
     */
    public void loadProductPage() {
        MpHomeApi mpHomeApi = new MpHomeApi();
        mpHomeApi.fetchChineseMedicine(pageId, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object response) {
                onProductsLoaded((ZhongyaocaiBean) response);
            }

            public void onProductsLoaded(@NonNull ZhongyaocaiBean response) {
                dismissProcessDialog();
                if (mSwipeLayout != null) {
                    mSwipeLayout.e();
                    mSwipeLayout.f();
                }
                // Both paging values come from the response, so the server decides which page was
                // returned.
                pageSize = response.getPageSize();
                pageId = response.getPageId();
                // Page 1 replaces the list and later pages append to it, so a refresh never mixes
                // old and new results.
                if (pageId == 1) {
                    productList.clear();
                }
                if (ListUtils.getSize(response.getTemplates()) > 0) {
                    List<ZhongyaocaiBean.ZycContents> zycContentses = response.getTemplates();
                    for (int i = 0; i < zycContentses.size(); i++) {
                        ZhongyaocaiBean.ZycContents zycContents = zycContentses.get(i);
                        // A template with no contents, no product floor or no products is skipped
                        // entirely, header row included.
                        if (zycContents.getContents() != null && zycContents.getContents().getProductFloor() != null
                                && ListUtils.getSize(zycContents.getContents().getProductFloor().getMpHomeProductDtos()) > 0) {
                            // The header row is a BaseProductBean carrying only section fields and
                            // the floor name as its hook title; the floor's products, converted to
                            // BaseProductBean, follow it.
                            BaseProductBean baseProductBean = new BaseProductBean();//添加头部
                            baseProductBean.setSectionPosition("1");
                            baseProductBean.setSectionName("商家热销推荐");
                            baseProductBean.setItemPosition("1");
                            baseProductBean.setHookTitle(zycContents.getContents().getProductFloor().getName());
                            productList.add(baseProductBean);
                            productList.addAll(BaseBeanUtils.changeOtherBeanToBaseProductBean(zycContents.getContents().getProductFloor().getMpHomeProductDtos()));
                            if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) >= 0 && adapter != null) {
                                adapter.setCartAccount(cartAccount);
                            }
                        }
                    }
                }
                // Passes true while pageId is below pageSize: page 2 of 3 passes true, page 3 of 3
                // passes false.
                if (pageId < pageSize) {
                    mSwipeLayout.b(true);
                } else {
                    mSwipeLayout.b(false);
                }

                // Example: page 1 of 3 yields 4 rows, so pageId becomes 2; 4 < 10 and 2 <= 3, so
                // reloadAll fetches page 2 and the cart again. The adapter is notified only when
                // this chain stops.
                pageId++;
                // keep loading further pages while the list is still short
                if (ListUtils.getSize(productList) < 10 && pageId <= pageSize) {
                    reloadAll();
                } else {
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }


            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                if (mSwipeLayout != null) {
                    mSwipeLayout.e();
                    mSwipeLayout.f();
                }
                // pageId advances only on success, so a value of 1 means no page has loaded since
                // the last reset.
                if (pageId == 1) {
                    dismissProcessDialog();
                    if (noNetLayout == null) {
                        return;
                    }
                    noNetLayout.setVisibility(View.VISIBLE);
                    // The retry listener is set again on each first-page failure; it hides the
                    // layout, resets to page 1 and reloads both requests.
                    noNetLayout.findViewById(R.id.btnRefresh).setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            noNetLayout.setVisibility(View.GONE);
                            pageId = 1;
                            reloadAll();
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    handleError(code, msg, t);
                }
            }
        });
    }

    /**
     * Always dismisses the dialog. Shows msg as a toast unless code equals the fixed value checked
     * here, msg is empty, or the fragment has no activity.
     */
    public void handleError(String code,String msg,Throwable t){
        dismissProcessDialog();
        if (!"000000000002".equals(code)) {
            if (StringUtils.isNotEmpty(msg) && getActivity() != null) {
                ToastUtil.showToast(msg);
            }
        }
    }

    @Override
    public void onItemClick(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int position) {
        baseStatisticsBean.setFloorId("F4001");
        baseStatisticsBean.setFloorName("商家热销");
        baseStatisticsBean.setFloorPosition("3");
        baseStatisticsBean.setSectionId("S4201");
        baseStatisticsBean.setSectionName("配置楼层");
        baseStatisticsBean.setSectionPosition(baseProductBean.getSectionPosition());
        baseStatisticsBean.setItemId("I9999");
        baseStatisticsBean.setItemName("加车");
        baseStatisticsBean.setItemPosition("0");
        H5UrlUtils.imEnabled = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("baseProductBean", baseProductBean);
        intent.putExtra("cartNumBean", cartNumBean);
        intent.putExtra("position", position);
        intent.putExtra("baseStatisticsBean", baseStatisticsBean);
        intent.putExtra("showAnim", false);
        intent.putExtra("productType", BaseProductType.normal);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    @Override
    public void onCartClick(int count, ZhongyaocaiBean.MpHomeProductDto mpHomeProductDtos, CartNumBean cartNumBean, ImageView iv_add_cart, int position, boolean hasOld) {

    }
}
