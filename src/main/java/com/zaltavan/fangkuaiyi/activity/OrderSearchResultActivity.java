/*
 * Shows a paged list of orders for the provider name passed in the launching intent, and lets the
 * user confirm delivery of one order. onCreate reads the name, initView wires the views and the
 * get-more listener, and loadOrderResultData posts a search for the current pageNum. Replies come
 * back through dealWithMessage, told apart by msg.what, and their orders are appended to the list
 * the adapter shows. pageNum and orderQuery are shared by all these steps: pageNum moves forward
 * before a request, moves back after a failure, and returns to 1 after a status change.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.OrderSearchAdapter;
import com.zaltavan.fangkuaiyi.pojo.Order;
import com.zaltavan.fangkuaiyi.pojo.OrderJO;
import com.zaltavan.fangkuaiyi.pojo.OrderQuery;
import com.zaltavan.fangkuaiyi.pojo.ResultJO;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;
import com.zaltavan.fangkuaiyi.widget.GetMoreListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderSearchResultActivity extends BaseActivity implements View.OnClickListener, OrderSearchAdapter.OrderStateListener {

    /**
     * Intent extra key; its value fills the search box and is sent as productProvider.
     */
    public static final String PRODUCT_PROVIDER_NAME = "providerName";
    /**
     * Distinguishes status-change replies from search replies on activityHandler.
     */
    public static final int ORDER_SEARCH_STATE = 8641;
    private static final int ORDER_SEARCH = 9672;

    private GetMoreListView orderSearchListView;
    private EditText orderSearchEt;
    private OrderSearchAdapter orderSearchAdapter;
    /**
     * The same list instance is given to the adapter, so it is only appended to or cleared in
     * place, followed by notifyDataSetChanged.
     */
    private List<Order> orderSearchData = new ArrayList<>();

    private String providerName;
    /**
     * Page being requested, starting at 1.
     */
    private Integer pageNum = 1;
    private OrderQuery orderQuery;
    /**
     * True while an order search request is under way, so that a failed request (what 1234) is
     * known to be that search.
     */
    private boolean searching;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_search_result);
        providerName = getIntent().getStringExtra(PRODUCT_PROVIDER_NAME);
        initView();
        loadOrderResultData();
    }

    public void initView() {
        orderSearchEt = (EditText) findViewById(R.id.search_title_keyword_et);
        // The field cannot take focus, so a tap fires onClick, which closes the screen instead of
        // opening editing.
        orderSearchEt.setFocusable(false);
        orderSearchEt.setFocusableInTouchMode(false);
        orderSearchEt.setOnClickListener(this);
        orderSearchEt.setText(providerName);
        findViewById(R.id.search_title_cancel_tv).setOnClickListener(this);

        orderSearchListView = (GetMoreListView) findViewById(R.id.order_search_lv);

        orderSearchListView.setOnGetMoreListener(new GetMoreListView.OnGetMoreListener() {
            @Override
            public void onGetMore() {

                // orderQuery is only set after a successful first page. A get-more before that
                // requests the first page again.
                if (orderQuery == null) {
                    loadOrderResultData();
                } else if (pageNum >= orderQuery.getPageSum()) {
                    orderSearchListView.setNoMore();
                } else {
                    pageNum += 1;
                    loadOrderResultData();
                }
            }
        });
        orderSearchAdapter = new OrderSearchAdapter(this, orderSearchData);
        orderSearchAdapter.setOrderStateListener(this);
        orderSearchListView.setAdapter(orderSearchAdapter);
    }

    public void loadOrderResultData() {
        searching = true;
        showProgress();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sessionId", User.sessionId);
        // Sent as an empty string, so this query filters only by provider.
        paramsMap.put("orderStatus", "");
        paramsMap.put("productProvider", providerName);
        paramsMap.put("pageNum", String.valueOf(pageNum));
        // The reply arrives later in dealWithMessage under ORDER_SEARCH, with the body string in
        // msg.obj.
        NetWorkUtils.stringRequest(this, activityHandler, ORDER_SEARCH, paramsMap, "order/searchOrderList");
    }

    public void loadOrderStateData(Order order) {
        showProgress();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("sessionId", User.sessionId);
        paramsMap.put("orderId", order.getOrderId());
        // A fixed status of "3" is sent with the order id; the reply is handled under
        // ORDER_SEARCH_STATE.
        paramsMap.put("orderStatus", "3");
        NetWorkUtils.stringRequest(this, activityHandler, ORDER_SEARCH_STATE, paramsMap, "order/confirmDelivery");
    }

    @Override
    public void dealWithMessage(Message msg) {
        super.dealWithMessage(msg);
        switch (msg.what) {
            case ORDER_SEARCH:
                searching = false;
                dismissProgress();
                // A null or empty body counts as a failure, and the page is rolled back so the
                // next get-more asks for the same page again.
                if (msg.obj == null || msg.obj.equals("")) {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
                    restorePageAfterFailure();
                    return;
                }
                OrderJO orderJO = new Gson().fromJson((String) msg.obj, OrderJO.class);
                // Only status codes "1" and "0" are acted on; any other code leaves the list and
                // pageNum as they are.
                if (orderJO.getStatuscode().equals("1")) {
                    // If the data or its order list is null, orderQuery keeps its earlier value
                    // and nothing is appended.
                    if (orderJO.getData() != null && orderJO.getData().getOrderList() != null) {
                        orderQuery = orderJO.getData();
                        orderSearchData.addAll(orderQuery.getOrderList());
                        orderSearchAdapter.notifyDataSetChanged();
                        // For example, once page 2 of 2 is loaded, the list stops offering more.
                        if (pageNum >= orderQuery.getPageSum()) {
                            orderSearchListView.setNoMore();
                        }
                        orderSearchListView.getMoreComplete();
                    }
                } else if (orderJO.getStatuscode().equals("0")) {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
                    restorePageAfterFailure();
                }

                break;
            case 1234:
                // A request that fails reaches here instead; the base class has shown its text.
                if (searching) {
                    searching = false;
                    restorePageAfterFailure();
                }
                break;
            case ORDER_SEARCH_STATE:
                dismissProgress();
                if (msg.obj == null || msg.obj.equals("")) {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                ResultJO resultJO = new Gson().fromJson((String) msg.obj, ResultJO.class);
                if (resultJO.getStatuscode().equals("1")) {
                    // After a successful change, the list is cleared and reloaded from page 1, so
                    // every shown order comes from a fresh search.
                    pageNum = 1;
                    orderSearchData.clear();
                    orderSearchAdapter.notifyDataSetChanged();
                    loadOrderResultData();
                } else {
                    Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the keyword field and the cancel text close the screen.
            case R.id.search_title_keyword_et:
                finish();
                break;
            case R.id.search_title_cancel_tv:
                finish();
                break;
        }
    }

    @Override
    public void orderState(Order order) {
        loadOrderStateData(order);
    }

    /**
     * For example, if a request for page 3 fails, pageNum goes back to 2, so the next get-more
     * requests page 3 again; page 1 stays at 1. getMoreComplete then tells the list that the load
     * has finished.
     */
    private void restorePageAfterFailure() {
        if (pageNum > 1) {
            pageNum -= 1;
        }
        orderSearchListView.getMoreComplete();
    }
}
