/*
 * Bound service that keeps the server's shopping cart in step with local cart changes. Callers get
 * the instance through LocalBinder and call updateOnlineOrder, which sends either a delete request
 * or a save-or-update request. Replies arrive on handler. For saves, it copies the server's price
 * and cart id into the matching local Order row, or removes that row when the server refuses. For
 * deletes, it only reports success. The shared User fields deleteOrder and currentAddOrder are
 * read instead of passed in, so callers set them before calling.
 */
package com.zaltavan.fangkuaiyi.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.dao.OrderDao;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.pojo.OrderUpdateResultJO;
import com.zaltavan.fangkuaiyi.pojo.SyncOrderJO;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainUpdateOrderService extends Service {
    private final static String TAG = "MainUpdateOrderService";
    private final static int SERVICE_UPDATE_ORDER = 23333;
    private final static int SERVICE_DELETE_ORDER = 23334;

    public MainUpdateOrderService() {
    }



    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "ondestory");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "oncreate");
    }


    /**
     * Returns the running service itself, so a component bound in the same process can call
     * updateOnlineOrder directly.
     */
    public class LocalBinder extends Binder {

        public MainUpdateOrderService getService() {
            return MainUpdateOrderService.this;
        }
    }


    //数量不大于0时删除商品，否则增加或更新商品
    public void updateOnlineOrder(String productId, int productNum) {
        // On the delete path, productId is not used and the cart id comes from User.deleteOrder.
        // Set.toString gives a bracketed list: cart id 42 is sent as "[42]", and a null
        // deleteOrder sends "[]".
        if (productNum <= 0) {

            Set<Long> deleteShopCartId = new HashSet<Long>();
            if(User.deleteOrder!=null) deleteShopCartId.add(User.deleteOrder.getProduct_shopcart_id());

            Map<String, String> map = new HashMap<String, String>();
            map.put("sessionId", User.sessionId);
            map.put("shopCarts", deleteShopCartId.toString());
            NetWorkUtils.stringRequest(this, handler, SERVICE_DELETE_ORDER, map, "shopCart/deleteOrUpShopCart");


        } else {
            // On the save path, the server creates or updates the cart line for productId with the
            // given quantity, sent as decimal text.
            Map<String, String> map = new HashMap<String, String>();
            map.put("sessionId", User.sessionId);
            map.put("productId", productId);
            map.put("quantity", String.valueOf(productNum));
            NetWorkUtils.stringRequest(this, handler, SERVICE_UPDATE_ORDER, map, "shopCart/saveOrUpdShopCartForApp");
        }

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SERVICE_UPDATE_ORDER:
                    Gson gson = new Gson();
                    OrderUpdateResultJO resultJO = gson.fromJson(msg.obj.toString(), OrderUpdateResultJO.class);

                    // When currentAddOrder is null no local row is touched. The broadcast below is
                    // still sent whatever the status code.
                    if (User.currentAddOrder != null) {
                        if (resultJO.getStatuscode().equals("1")) {
                            //更新数据库
                            List<Order> orders = OrderDBUtil.getOrderDao(MainUpdateOrderService.this).queryBuilder().where(OrderDao.Properties.Product_id.eq(User.currentAddOrder.getProduct_id())).list();
                            // Only the first row with this product id gets the server's price and
                            // cart id. product_shopcart_id is the same field the delete path reads
                            // from User.deleteOrder.
                            if (orders.size() != 0) {
                                Order order = orders.get(0);
                                order.setProduct_price(resultJO.getData().getItemPrice());
                                order.setProduct_shopcart_id(resultJO.getData().getShopCartId());
                                OrderDBUtil.getOrderDao(MainUpdateOrderService.this).update(order);
                            }
                            User.currentAddOrder = null;

                        } else {
                            // For any status other than "1", every local row for the product is
                            // deleted. currentAddOrder stays set in this branch.
                            OrderDBUtil.getOrderDao(MainUpdateOrderService.this).queryBuilder().where(OrderDao.Properties.Product_id.eq(User.currentAddOrder.getProduct_id())).
                                    buildDelete().executeDeleteWithoutDetachingEntities();

                        }
                    }
                    //发送广播更新主界面数据
                    Intent intent = new Intent("db_order_number_change");
                    MainUpdateOrderService.this.sendBroadcast(intent);

                    break;

                case SERVICE_DELETE_ORDER:
                    String deleteResult = msg.obj.toString();
                    Gson resultGson = new Gson();
                    // Only status code "1" sends the broadcast. A failed delete changes nothing
                    // locally.
                    SyncOrderJO syncOrderJO = resultGson.fromJson(deleteResult, SyncOrderJO.class);
                    //订单删除成功
                    if (syncOrderJO.getStatuscode().equals("1")) {

                        Intent updateIntent = new Intent("db_order_number_change");
                        MainUpdateOrderService.this.sendBroadcast(updateIntent);

                    }

                    break;

                default:
                    break;
            }

        }
    };


}
