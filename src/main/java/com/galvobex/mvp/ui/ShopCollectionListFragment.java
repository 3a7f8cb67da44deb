/*
 * Shows the signed-in user's favourite shops as a paged list that grows as more pages are loaded,
 * and lets them unfavourite a shop or open its details. Every load goes through
 * loadShopCollections, which sends the server page token nowPage. The reply either replaces the
 * list or is added to its end, depending on the refreshing flag. Unfavouriting resets the token
 * and flag, then reloads from the first page. The fragment passes itself to the adapter as both
 * row listeners, so row taps come back to onValue and onCount.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.galvobex.R;
import com.galvobex.adapter.UserShopConnectionAdapter;
import com.galvobex.api.ShopClient;
import com.galvobex.bean.ShopConnectionBean;
import com.galvobex.callback.IntCountListener;
import com.galvobex.callback.StringListener;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//店铺收藏列表Fragment
public class ShopCollectionListFragment extends BaseFragment implements StringListener, IntCountListener {

    @BindView(R.id.fav_shop_rv)
    RecyclerView favShopRv;

    @BindView(R.id.shop_connection_error_home_tv)
    TextView shopConnectionErrorHomeTv;
    @BindView(R.id.shop_connection_error_layout)
    LinearLayout shopConnectionErrorLayout;
    @BindView(R.id.keep_list_error_describe_tv)
    TextView keepListErrorDescribeTv;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page token sent with each request; null asks for the first page. It is overwritten with the
     * server's value after every successful load, and an empty value means there are no more
     * pages.
     */
    private String nowPage = null;
    /**
     * Sent as the text "12" because loadCollectList takes the size as a string.
     */
    private int pageSize = 12;
    private int pageCount;
    /**
     * True means the next reply replaces the list and an empty reply shows the empty-state layout.
     * False means the reply is added to the end and an empty reply changes nothing on screen.
     */
    private boolean refreshing = true;
    /**
     * The adapter is built on this same list, so it is always changed in place and never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<ShopConnectionBean.ShopCollectInfoBean> shopCollectInfos = new ArrayList<>();
    UserShopConnectionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_collection_list_fragment_layout;
    }

    @Override
    protected void initView(View view) {
        //设置收藏列表
        favShopRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout.c(false);
        refreshLayout.b(true);
        //添加监听事件
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i layout) {
                //加载下一页，追加数据
                refreshing = false;
                loadShopCollections();
            }
        });
        // This fragment is passed twice, once as the StringListener that receives onValue and once
        // as the IntCountListener that receives onCount.
        adapter = new UserShopConnectionAdapter(getActivity(), shopCollectInfos, this, this);
        favShopRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onLazyLoad() {
        // First load: refreshing starts true and nowPage starts null, so this requests the first
        // page and replaces the list.
        loadShopCollections();
    }

    //获取店铺收藏列表
    private void loadShopCollections() {
        // The dialog is dismissed in both the success handler and the error handler of this
        // request.
        showProcessDialog();
        new ShopClient().loadCollectList(nowPage, Integer.toString(pageSize),
                new ApiListener<ShopConnectionBean>() {
                    @Override
                    public void onSuccess(@NonNull ShopConnectionBean result) {
                        handleCollects(result);
                    }

                    public void handleCollects(@NonNull ShopConnectionBean bean) {
                        dismissProcessDialog();
                        refreshLayout.f();
                        //获取当前加载的页数
                        nowPage = bean.getNowPage();
                        //当前的店铺收藏集合为空
                        if (ListUtils.isEmpty(bean.getShopCollectInfo())) {
                            //刷新状态的时候，显示没有数据的页面
                            if (refreshing) {
                                //显示未收藏店铺的提示
                                shopConnectionErrorLayout.setVisibility(View.VISIBLE);
                                //隐藏店铺列表
                                favShopRv.setVisibility(View.GONE);
                            }
                        } else {
                            pageCount = bean.getPageCount();
                            //刷新状态，重置集合数据
                            if (refreshing) {
                                shopCollectInfos.clear();
                                // Example: after an unfavourite leaves 11 of 12 shops, the list is
                                // cleared and refilled with the 11 returned.
                                shopCollectInfos.addAll(bean.getShopCollectInfo());
                                adapter.notifyDataSetChanged();
                            } else {
                                //非刷新状态，追加店铺收藏列表
                                shopCollectInfos.addAll(bean.getShopCollectInfo());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        //没有更多数据
                        if (TextUtils.isEmpty(nowPage) || ListUtils.isEmpty(bean.getShopCollectInfo())) {
                            refreshLayout.b(false);
                        }
                    }

                    @Override
                    public void onError(String code, String message, @NonNull Throwable t) {
                        dismissProcessDialog();
                        refreshLayout.f();
                        refreshLayout.e();
                    }
                });
    }

    //取消收藏
    @Override
    public void onValue(String value) {
        // The shop id from the row is sent with the "cancel" action.
        new ShopClient().toggleCollect(value, "cancel", new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String result) {
                handleCancel(result);
            }

            public void handleCancel(@NonNull String value) {
                ToastUtil.showToast("取消收藏成功");
                // Resetting both the flag and the token makes the reload request page one and
                // replace the whole list, so the removed shop disappears.
                refreshing = true;
                nowPage = null;
                refreshLayout.b(true);
                loadShopCollections();
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable t) {
                dismissProcessDialog();
                ToastUtil.showToast(message);
            }
        });

    }

    //打开店铺详情
    @Override
    public void onCount(int position) {

        refreshing = true;
        Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
        // Position indexes the same list the adapter shows, so it matches the row that was tapped.
        intent.putExtra("enterprise_id", shopCollectInfos.get(position).getEnterpriseId());
        // Only type 1 opens the shop as special_area; every other type passes false.
        if (shopCollectInfos.get(position).getType() == 1) {
            intent.putExtra("special_area", true);
        } else {
            intent.putExtra("special_area", false);
        }
        startActivity(intent);
    }

    //跳转首页
    @OnClick(R.id.shop_connection_error_home_tv)
    public void onViewClicked() {

        Intent intent = new Intent(getContext(), MainActivity.class);
        // Sets the static flag on MainActivity before starting it.
        MainActivity.homeTabRequested = true;
        startActivity(intent);
    }
}
