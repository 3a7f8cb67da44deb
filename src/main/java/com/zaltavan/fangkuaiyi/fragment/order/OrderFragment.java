/*
 * Shows a user's orders page by page and reloads them after an order's status changes.
 * onCreateView wires a GetMoreListView whose load-more callback advances pageNum and calls
 * loadOrder. loadOrder posts a request through fragmentHandler, and dealWithMessage parses the
 * reply and appends its orders to the list that OrderActivity owns and the adapter renders. An
 * ORDER_STATE reply with status code "1" empties that list, resets to page 1 and loads again.
 * pageNum is an Integer that is unboxed and incremented, so setPageNum must be called before
 * loading or scrolling.
 */
package com.zaltavan.fangkuaiyi.fragment.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.OrderActivity;
import com.zaltavan.fangkuaiyi.adapter.OrderQueryAdapter;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.zaltavan.fangkuaiyi.pojo.OrderJO;
import com.zaltavan.fangkuaiyi.pojo.OrderQuery;
import com.zaltavan.fangkuaiyi.pojo.ResultJO;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;
import com.zaltavan.fangkuaiyi.widget.GetMoreListView;

import java.util.HashMap;

/**
 * 订单页面Fragment父类
 *
 */
public class OrderFragment extends BaseFragment {

    //订单接口
    private static final int ORDER_QUERY = 7542;
    //订单状态更改接口
    public static final int ORDER_STATE = 6429;

    /**
     * Paging data from the latest reply that carried an order list. It is null until such a reply
     * arrives, and load-more requests are ignored while it is null.
     */
    private  OrderQuery orderQuery;

    protected  OrderQueryAdapter adapter;

    /**
     * Sent as the orderStatus filter on every query and set through setOrderStatus.
     */
    private String orderStatus;

    protected  GetMoreListView orderListView;

    //分页当前页数
    private Integer pageNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View orderView = inflater.inflate(R.layout.order_all, null);
        orderListView = (GetMoreListView)orderView.findViewById(R.id.all_order_lv);
        orderListView.setOnGetMoreListener(new GetMoreListView.OnGetMoreListener() {
            @Override
            public void onGetMore() {
                if(orderQuery != null){
                    // Once the current page reaches the reply's page count, for example page 3 of
                    // 3, the list is marked as having no more and page 4 is never requested.
                    if(pageNum >= orderQuery.getPageSum()){
                        orderListView.setNoMore();
                    }else{
                        pageNum++;
                        loadOrder(getActivity());
                    }
                }
            }
        });
        // The adapter gets this fragment, its handler and the activity-owned order list, so the
        // list this fragment fills is the one the adapter displays.
        adapter = new OrderQueryAdapter(this,fragmentHandler,getActivity(), ((OrderActivity)getActivity()).getOrderData());
        orderListView.setAdapter(adapter);

        return orderView;
    }

    /**
     * 获取订单
     * @param activity
     */
    public void loadOrder(Activity activity) {
        ((OrderActivity)activity).showProgress();
        HashMap<String ,String > paramsMap = new HashMap<String, String>();
        paramsMap.put("sessionId", User.sessionId);
        paramsMap.put("orderStatus", getOrderStatus());
        paramsMap.put("productProvider","");
        paramsMap.put("pageNum",String.valueOf(getPageNum()));
        // The reply comes back as a Message whose what is ORDER_QUERY and is handled in
        // dealWithMessage.
        NetWorkUtils.stringRequest(activity, fragmentHandler, ORDER_QUERY, paramsMap, "order/searchOrderList");
    }


    @Override
    public void dealWithMessage(Message msg) {
        super.dealWithMessage(msg);
        switch (msg.what){
            case ORDER_STATE:
                ((OrderActivity)getActivity()).dismissProgress();
                // A missing or empty body counts as a failure.
                if(msg.obj != null && !msg.obj.equals("")){
                    ResultJO resultJO = new Gson().fromJson((String)msg.obj, ResultJO.class);
                    if(resultJO.getStatuscode().equals("1")){
                        ((OrderActivity)getActivity()).getOrderData().clear();
                        adapter.notifyDataSetChanged();
                        setPageNum(1);
                        loadOrder(getActivity());

                    }else{
                        Toast.makeText(getActivity(),"请求失败",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getActivity(),"请求失败",Toast.LENGTH_SHORT).show();
                }
                break;
            case ORDER_QUERY:
                // The activity may already be gone when a late reply arrives, so such a reply is
                // dropped here; the later branches assume it is attached.
                if( getActivity() == null)
                    break;
                ((OrderActivity)getActivity()).dismissProgress();
                if(msg.obj != null && !msg.obj.equals("")){
                    OrderJO orderJO = new Gson().fromJson((String) msg.obj, OrderJO.class);
                    if(orderJO.getStatuscode().equals("1")){
                        // A reply without data or without an order list empties the shown orders
                        // instead of appending to them.
                        if(orderJO.getData() == null || orderJO.getData().getOrderList() == null){
                            ((OrderActivity) getActivity()).getOrderData().clear();
                            adapter.notifyDataSetChanged();
                        }else{
                            orderQuery = orderJO.getData();
                            ((OrderActivity)getActivity()).getOrderData().addAll(orderQuery.getOrderList());
                            adapter.notifyDataSetChanged();
                            // Same end-of-pages check as the load-more listener, run after
                            // appending; getMoreComplete is called whether or not more pages
                            // remain.
                            if(pageNum >= orderQuery.getPageSum()){
                                orderListView.setNoMore();
                            }
                            orderListView.getMoreComplete();
                        }
                    }else if(orderJO.getStatuscode().equals("0")){
                        // Status codes other than "1" and "0" show nothing, apart from the
                        // progress already being dismissed.
                        Toast.makeText(getActivity(),"请求失败",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getActivity(),"请求失败",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }



}
