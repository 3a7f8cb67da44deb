/*
 * Sends a cart quantity change for one order to the server and, once the server confirms the same
 * quantity, updates the shared order map, the displayed price and the local database, then
 * broadcasts a reload. updateShopCart posts the request and passes along the handler and
 * SERVICE_UPDATE_ORDER. The handler parses the reply and, on success, starts an AsyncTask that
 * writes the order. Only one pending order is held in currentUpdateOrder, so a second call made
 * before the reply arrives replaces it.
 */
package com.zaltavan.fangkuaiyi.manager;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.fragment.MainOrderFragment;
import com.zaltavan.fangkuaiyi.pojo.OrderUpdateResultJO;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.HashMap;
import java.util.Map;

public class ShopCartUtils {
	
	private Context mContext;
	
	private static final int SERVICE_UPDATE_ORDER = 31111;
	
	private Order currentUpdateOrder;
	
	private static boolean isWaiting = true;
	
	private static ShopCartUtils shopCartUtils;
	
	/**
	 * Lazily creates the shared instance on the first call and returns that same instance
	 * afterwards.
	 */
	public static ShopCartUtils getShopCartUtils(){
		if(shopCartUtils != null){
			return shopCartUtils;
		}else{
			shopCartUtils = new ShopCartUtils();
			return shopCartUtils;
		}
	}

	public synchronized void updateShopCart(Context context, Order order){
		// Keeps the latest caller's context, because the handler sends its broadcasts through
		// mContext.
		if(mContext == null){
			mContext = context;
		}else{
			if(mContext != context){
				mContext = context;
			}
		}
		currentUpdateOrder = order;
		
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("sessionId", User.sessionId);
		paramsMap.put("productId", String.valueOf(order.getProduct_id()));
		paramsMap.put("quantity", String.valueOf(order.getProduct_order_number()));
		NetWorkUtils.stringRequest(context, handler, SERVICE_UPDATE_ORDER, paramsMap, "shopCart/saveOrUpdShopCartForApp");
	}

	private synchronized void updateDB(Context context, Order order){
    new OrderUpdateDBTask(context, order).execute();
	}
    
  	
	
  private Handler handler = new Handler(){
	    @Override
	    public void handleMessage(Message msg) {
	      super.handleMessage(msg);
	      switch (msg.what) {
	        // request failed: tell the order page
	        case 1234:
	          Intent intent1 = new Intent("main_order_reload_product_fail");
	          mContext.sendBroadcast(intent1);
	          break;
	          
	        case SERVICE_UPDATE_ORDER:
	        	Gson gson = new Gson();
	        	OrderUpdateResultJO o = gson.fromJson(msg.obj.toString(), OrderUpdateResultJO.class);
	        	if(o.getStatuscode().equals("1")){
	        		// The change is applied only when the server echoes the requested quantity;
	        		// any other reply is dropped without a broadcast.
	        		if(o.getData().getQuantity() == currentUpdateOrder.getProduct_order_number()){
	        			
	        			User.productOrderMap.put(currentUpdateOrder.getProduct_id(), currentUpdateOrder.getProduct_order_number());
	        			// For price type "T", the server's item price replaces the local price
	        			// before it is copied to MainOrderFragment.currentPrice.
	        			if("T".equals(currentUpdateOrder.getProduct_price_type())){
		        			currentUpdateOrder.setProduct_price(o.getData().getItemPrice());
	        			}
	        			MainOrderFragment.currentPrice = currentUpdateOrder.getProduct_price();
	        			
	        			updateDB(mContext, currentUpdateOrder);
	        			
	        			Intent intent = new Intent("main_order_reload_product_num");
	        			mContext.sendBroadcast(intent);
	        		}
	        	}
	        	break;
	          
	        default:
	          break;
	      }
	    }
	  };
	
	  class OrderUpdateDBTask extends AsyncTask{
   	 
   	 Context context;
   	 Order order;
   	 
   	 public OrderUpdateDBTask(Context context, Order order){
   		 this.context = context;
   		 this.order = order;
   	 }
   	 
   	 @Override
   	  protected synchronized Object doInBackground(Object... params) {
   		 // Runs in doInBackground, which keeps the database write off the main thread.
   		 OrderDBUtil.addOrder(context, order);
   		 return null;
   	 }
   	  @Override
   	  protected void onPostExecute(Object result) {
   		  super.onPostExecute(result);
   	  }
    }
}
