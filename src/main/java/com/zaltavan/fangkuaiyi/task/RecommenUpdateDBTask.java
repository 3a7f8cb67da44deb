/*
 * Builds an Order from a searched product on a background thread, saves it with
 * OrderDBUtil.addOrder, and then sends the "db_order_number_change" broadcast. The intent is built
 * before the save but sent only after addOrder returns.
 */
package com.zaltavan.fangkuaiyi.task;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zaltavan.fangkuaiyi.activity.MainActivity;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;
import com.zaltavan.fangkuaiyi.utils.User;

/**
 * Raw AsyncTask that reads no arguments; all input comes through the constructor.
 */
public class RecommenUpdateDBTask extends AsyncTask {

    Context context;
    SearchProductJO searchProductJO;

    public RecommenUpdateDBTask(Context context, SearchProductJO searchProductJO) {
        this.context = context;
        this.searchProductJO = searchProductJO;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        Order order = new Order();
        order.setProduct_id(searchProductJO.getProductId());

        // The order quantity comes from User's stored count for this product id, not from the
        // search result.
        order.setProduct_order_number(User.getOrderProductNum(searchProductJO.getProductId() ));
        order.setProduct_add_sold_num(searchProductJO.getAddSaleSize());

        // The add time is the wall-clock milliseconds at the moment the task runs, not when it was
        // created.
        order.setProduct_add_time(System.currentTimeMillis());
        order.setProduct_min_sold_num(searchProductJO.getMinSaleSize());
        order.setProduct_name(searchProductJO.getProductName());
        order.setProduct_provider(searchProductJO.getProductProvider());

        order.setProduct_vendor(searchProductJO.getProductVender());
        order.setProduct_size(searchProductJO.getProductSize());
        //保存商家编号
        order.setProduct_provider_id(searchProductJO.getSupplyId());
        //设置价格
        order.setProduct_price(searchProductJO.getMonomerDrugstorePrice());


        //发送数据库更新成功广播
        Intent intent = new Intent("db_order_number_change");
        if (User.isLogin()) {
            // Flags LOGIN_UPDATE_ACTION and UNLOGIN_UPDATE_ACTION tell receivers whether the user is logged in; only the logged-in
            // path carries the product id and quantity extras.
            intent.setFlags(MainActivity.LOGIN_UPDATE_ACTION);
            //通知更新购物车数量
            intent.putExtra("update_order_id", String.valueOf(order.getProduct_id()));
            intent.putExtra("update_order_num", order.getProduct_order_number());
        } else {
            intent.setFlags(MainActivity.UNLOGIN_UPDATE_ACTION);
        }

        //将此对象存入数据库
        OrderDBUtil.addOrder(context, order);

        //通知更新数据库
        context.sendBroadcast(intent);

        // Returns null, so onPostExecute receives no result.
        return null;
    }
}
