/*
 * Shows a paged, pull-to-refresh list of shops with a cart-count badge, and opens a shop or the
 * cart from it. A refresh or first load asks the presenter for page 1, and load-more asks for the
 * next page. Every reply comes back through showShopList, which uses currentPage to decide whether
 * to replace the list or append to it. currentPage and hasMorePages hold the shared paging state:
 * onLoadMore advances the page and onFailure rolls it back. Paging stops when the first reply
 * reports a single page or a later page arrives empty.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.ShopListAdapter;
import com.galvobex.bean.ShopBean;
import com.galvobex.callback.ShopListener;
import com.galvobex.listener.CartCountListener;
import com.galvobex.data.ResultData;
import com.galvobex.data.ShopListData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.presenter2.ShopListPresenter;
import com.galvobex.mvp.view.ShopListView;
import com.galvobex.service.MeetingListService;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends BaseActivity<ShopListPresenter>
        implements XRecyclerView.LoadingListener, CartCountListener, ShopListView, ShopListener {
    private XRecyclerView recyclerView;
    private ShopListAdapter shopAdapter;
    private TextView cartCountView;
    /**
     * Backing list handed to the adapter in initViews; it is cleared and refilled on page 1 and
     * appended to on later pages, each time followed by an adapter update.
     */
    private List<ShopBean> shopList = new ArrayList<>();
    /**
     * One-based number of the last page requested; any value above 1 routes the next reply to
     * onMoreShopsLoaded instead of replacing the list.
     */
    private int currentPage = 1;
    /**
     * Cleared when the first page reports a page count of 1 or a later page comes back empty;
     * every first-page reply sets it back to true.
     */
    private boolean hasMorePages = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The scheme and data string are null when the launching intent carries no URI, and they
        // are then logged as the text "null".
        AppLogger.log("scheme:" + intent.getScheme() + "  uriPath:" + intent.getDataString());
        MeetingListService.start(this, null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initPresenter() {
        presenter = new ShopListPresenter(this, this);
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        // Resetting the page here makes the reply take the first-page branch of showShopList, so
        // the list is replaced rather than appended to.
        currentPage = 1;
        presenter.loadShopList("", "", 1, "");
        // Re-enables load-more, which an earlier last-page reply may have switched off.
        recyclerView.setLoadingMoreEnabled(true);
    }

    @Override
    public String getHeaderTitle() {
        return getResources().getString(R.string.shop_list_title);
    }

    @Override
    public boolean hasRightButton() {
        return true;
    }

    @Override
    protected void initViews() {
        cartCountView = (TextView) findViewById(R.id.function_number);
        // The badge starts from the count stored in the session and is later kept current through
        // onCartCountChanged.
        updateCartBadge(UserSession.getCartCount());
        recyclerView = (XRecyclerView) findViewById(R.id.shop_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadingListener(this);
        recyclerView.setArrowImageView(R.drawable.pull_to_refresh_iconfont_downgrey);
        recyclerView.setLoadingMoreEnabled(true);
        shopAdapter = new ShopListAdapter(this, shopList, this);
        recyclerView.setAdapter(shopAdapter);
    }

    @Override
    protected int getRightIconRes() {
        return R.drawable.menu_jhd_on;
    }

    @Override
    protected void onRightButtonClick() {
        Intent i = new Intent(this, MainActivity.class);
        // The static flag is set before the activity is started.
        MainActivity.cartTabRequested = true;
        startActivity(i);
        EventTracker.onEvent(ShopListActivity.this.getString(R.string.storpavilion_yc_joincart));
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    public void onCartCountChanged(int count) {
        super.onMessageCode(count);
        updateCartBadge(count);
    }

    private void updateCartBadge(int count) {
        // Zero or negative counts hide the badge; a count of 3 shows the text "3".
        if (count > 0) {
            cartCountView.setVisibility(View.VISIBLE);
            cartCountView.setText(String.valueOf(count));
        } else {
            cartCountView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore() {
        // While more pages remain, the page number advances before the request. If that request
        // fails, onFailure rolls the number back.
        if (hasMorePages) {
            currentPage++;
            presenter.loadShopList("", "", currentPage, "");
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        dismissProcessDialog();
        recyclerView.reset();
        // Rolling back only above 1 keeps the page at 1 when a first load fails. A failed request
        // for page 3 returns currentPage to 2, so the next load-more asks for page 3 again.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void onResult(ResultData result) {
        dismissProcessDialog();
        recyclerView.reset();
        // Any other status code only dismisses the dialog and resets the list view.
        if (result.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @Override
    public void showShopList(ShopListData data) {
        // 加载更多的页也经 showShopList 返回
        if (currentPage > 1) {
            onMoreShopsLoaded(data);
            return;
        }
        dismissProcessDialog();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        currentPage = 1;
        hasMorePages = true;
        // With a page count of 1, the first page is also the last, so load-more is turned off; any
        // other count leaves it on.
        if (currentPage == data.getPageCount()) {
            hasMorePages = false;
            recyclerView.setLoadingMoreEnabled(false);
        }
        // 列表行（横幅、筛选、店铺）只由 updateList 生成
        shopAdapter.updateList(true, false, data, "");

        shopList.clear();
        shopList.addAll(data.getShopList());
        shopAdapter.notifyDataSetChanged();
    }

    public void onMoreShopsLoaded(ShopListData data) {
        dismissProcessDialog();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // An empty page ends paging: load-more is disabled, the end-of-list toast shows and the
        // adapter is refreshed without new rows.
        if (ListUtils.getSize(data.getShopList()) == 0) {
            hasMorePages = false;
            recyclerView.setLoadingMoreEnabled(false);
            ToastUtil.show(appContext, R.string.main_load_more_end, Toast.LENGTH_SHORT);
            shopAdapter.notifyDataSetChanged();
        } else {
            shopList.addAll(data.getShopList());
            // Non-empty pages are added to shopList and passed to the adapter with the flags
            // reversed from the first-page call.
            shopAdapter.updateList(false, true, data, "");
        }
    }

    /**
     * 列表里的筛选入口只在店铺馆首页；这个页面没有筛选
     */
    @Override
    public void onShopIndex(int index) {
    }

    @Override
    public void onShop(ShopBean shop) {
        Intent intent = new Intent(this, ShopActivity.class);
        // The shop's enterprise id is sent as a string under the "enterpriseId_id" key.
        intent.putExtra("enterpriseId_id", String.valueOf(shop.getEnterpriseId()));
        startActivity(intent);
    }
}
