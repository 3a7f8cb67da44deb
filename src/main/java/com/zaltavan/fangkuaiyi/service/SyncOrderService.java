/*
 * Replaces the local cart with the server's copy. onHandleIntent reads every local Order and sends
 * product ids and quantities to the server. The handler passes a reply with status "1" to
 * SyncOrderTask and then stops the service. The task empties the provider table, the order table
 * and User's order data, then rebuilds all three from the reply's supplier groups. It finishes
 * with broadcasts so the cart count and order list reload.
 */
package com.zaltavan.fangkuaiyi.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.Provider;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.db.util.ProviderDBUtil;
import com.zaltavan.fangkuaiyi.pojo.SyncOrderJO;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncOrderService extends IntentService {


    public static final int SYNC_ORDER_REQUEST = 14444;
    /**
     * The service itself, used as the Context by the handler and by SyncOrderTask for DAO access
     * and broadcasts.
     */
    public Context context = this;

    public SyncOrderService(String name) {
        super(name);
    }

    public SyncOrderService() {
        super("orderSync");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        loadData();
    }

    private void loadData() {
        List<Order> orders = OrderDBUtil.getOrderDao(context).loadAll();
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionId", User.sessionId);

        // Only productId and quantity are sent. Two local orders give JSON like
        // [{"productId":5,"quantity":2},{"productId":9,"quantity":1}], and an empty table sends
        // "[]".
        List<ShopCart> list = new ArrayList<ShopCart>();


        for (Order order : orders) {
            ShopCart shopCart = new ShopCart();
            shopCart.productId = order.getProduct_id();
            shopCart.quantity = order.getProduct_order_number();
            list.add(shopCart);
        }
        params.put("shopCarts", new Gson().toJson(list));

        NetWorkUtils.stringRequest(this, handler, SYNC_ORDER_REQUEST, params, "shopCart/saveShopCartSysApp");
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SYNC_ORDER_REQUEST:

                    String result = msg.obj.toString();
                    Gson gson = new Gson();
                    SyncOrderJO syncOrderJO = gson.fromJson(result, SyncOrderJO.class);

                    if (syncOrderJO.getStatuscode().equals("1")) {
                        //异步填充数据
                        new SyncOrderTask().execute(syncOrderJO);
                    }
                    break;
                default:
                    break;
            }
            // Stops the service for every reply, including failures. The task started just above
            // keeps running and still uses context.
            SyncOrderService.this.stopSelf();
        }
    };


    /**
     * Runs the rebuild in doInBackground off the UI thread, then sends the reload broadcasts from
     * onPostExecute.
     */
    class SyncOrderTask extends AsyncTask<SyncOrderJO, Void, String> {

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s.equals("success")) {
                //发送改变购物车数量的广播
                Intent intent = new Intent("db_order_number_change");
                context.sendBroadcast(intent);

                //通知更新订单列表
                Intent reloadOrderIntent = new Intent("main_order_reload_data");
                context.sendBroadcast(reloadOrderIntent);
            }
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Deletes first, so the tables and User's maps hold only what the server returned instead
         * of a merge with old rows. Between the clear and the end of the loop, that shared state
         * is partly filled.
         */
        @Override
        protected String doInBackground(SyncOrderJO... params) {

            //清除供应商表
            ProviderDBUtil.getProviderDao(context).deleteAll();
            //清除数据库
            OrderDBUtil.getOrderDao(context).deleteAll();
            //清除共享变量
            User.clearOrderData();

            SyncOrderJO syncOrderJO = params[0];
            List<SyncOrderJO.OrderGroupJO> data = syncOrderJO.getData();

            // Each group is one supplier: one Provider row, then one Order per cart line under it.
            for (SyncOrderJO.OrderGroupJO orderGroupJO : data) {
                SyncOrderJO.Supply supply = orderGroupJO.getSupply();
                //向数据库存供应商表
                Provider provider = new Provider();
                provider.setProvider_id(supply.getCustId());
                provider.setProvider_name(supply.getCustName());

                ProviderDBUtil.getProviderDao(context).insert(provider);
                List<SyncOrderJO.ShopCartDto> shopCartDtos = orderGroupJO.getShopCartDtos();
                for (SyncOrderJO.ShopCartDto shopCartDto : shopCartDtos) {
                    SyncOrderJO.ShopCartProduct shopCartProduct = shopCartDto.getProduct();
                    SyncOrderJO.ProductPolicy productPolicy = shopCartDto.getProductPolicy();
                    SyncOrderJO.ShopCart shopCart = shopCartDto.getShopCart();
                    //订单对象
                    Order order = new Order();

                    order.setProduct_id(shopCartProduct.getProductId());
                    order.setProduct_name(shopCartProduct.getProductName());
                    order.setProduct_provider_id(shopCartProduct.getSupplyId());
                    // The provider name comes from the group's supply, while the provider id comes
                    // from the product's supplyId.
                    order.setProduct_provider(supply.getCustName());
                    order.setProduct_vendor(shopCartProduct.getFactoryName());
                    // Both price and price type come from the cart line's product policy.
                    order.setProduct_price(productPolicy.getMonomerDrugstorePrice());
                    order.setProduct_size(shopCartProduct.getSpec());
                    order.setProduct_min_sold_num(shopCartDto.getMinCount());
                    order.setProduct_add_sold_num(shopCartDto.getSaleStep());
                    order.setProduct_add_time(System.currentTimeMillis());
                    order.setProduct_order_number(shopCart.getQuantity());
                    order.setProduct_shopcart_id(shopCart.getShopCartId());
                    order.setProduct_price_type(productPolicy.getPolicyType());

                    OrderDBUtil.getOrderDao(context).insert(order);

                    // Mirrors each inserted row into the shared User state: its quantity under the
                    // product id, and the product added to the checked set.
                    User.productOrderMap.put(order.getProduct_id(), order.getProduct_order_number());
                    User.productCheckedId.add(order.getProduct_id());

                }
            }

            // Always returns "success", so onPostExecute broadcasts whenever doInBackground
            // finishes without throwing.
            return "success";
        }
    }


    /**
     * Element of the sync request body. Gson writes these private fields by name, so the field
     * names become the JSON keys the server receives.
     */
    class ShopCart {
        private long productId;
        private int quantity;
    }


}
