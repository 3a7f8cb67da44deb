/*
 * Records a cart quantity change in the in-memory User state at once, then writes the order to the
 * local database and broadcasts db_order_number_change from an AsyncTask. updateShopCart fills
 * productOrderMap and the id sets before it starts the task. The task then reads the quantity back
 * through User.getOrderProductNum, so the map is filled before the task looks up the count.
 */
package com.zaltavan.fangkuaiyi.manager;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.zaltavan.fangkuaiyi.activity.MainActivity;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;
import com.zaltavan.fangkuaiyi.utils.User;

public class ShopCartManager {
	public static void updateShopCart(Context context,SearchProductJO searchProduct,int currentNum) {
		User.productOrderMap.put(searchProduct.getProductId(), currentNum);
		User.productAllOrderId.add(searchProduct.getProductId());
		User.productCheckedId.add(searchProduct.getProductId());	
		updateDB(context,searchProduct);
	}
	private static void updateDB(Context context,SearchProductJO searchProduct){
		new RecommendUpdateDBTask(context,searchProduct).execute();
	}
	
	/**
	 * Holds the context and product for one background write. Each updateDB call starts a new
	 * task, so the synchronized on doInBackground locks only that task instance.
	 */
	static class RecommendUpdateDBTask extends AsyncTask{
		Context context;
		SearchProductJO searchProduct;
		public RecommendUpdateDBTask(Context context,SearchProductJO searchProduct) {
			this.context=context;
			this.searchProduct=searchProduct;
		}
		@Override
		protected synchronized Object doInBackground(Object... params) {
			Order order = new Order();
			order.setProduct_id(searchProduct.getProductId());
			// The count is looked up by product id when the task runs, rather than being passed in
			// from updateShopCart.
			order.setProduct_order_number(User.getOrderProductNum(searchProduct.getProductId()));		
			order.setProduct_add_sold_num(searchProduct.getAddSaleSize());
			order.setProduct_add_time(System.currentTimeMillis());
			order.setProduct_min_sold_num(searchProduct.getMinSaleSize());
			order.setProduct_name(searchProduct.getProductName());
			order.setProduct_provider(searchProduct.getProductProvider());
			order.setProduct_vendor(searchProduct.getProductVender());
			order.setProduct_size(searchProduct.getProductSize());
			order.setProduct_provider_id(searchProduct.getSupplyId());
			order.setProduct_price(searchProduct.getMonomerDrugstorePrice());
			order.setProduct_price_type(searchProduct.getPolicyType());				
			User.currentAddOrder = order;
			Intent intent = new Intent("db_order_number_change");
			// Only a signed-in user gets flag LOGIN_UPDATE_ACTION and the id and quantity extras; a guest gets
			// UNLOGIN_UPDATE_ACTION with no extras.
			if (User.isLogin()) {
				intent.setFlags(MainActivity.LOGIN_UPDATE_ACTION);
				intent.putExtra("update_order_id", String.valueOf(order.getProduct_id()));
				intent.putExtra("update_order_num", order.getProduct_order_number());
			}else {
				intent.setFlags(MainActivity.UNLOGIN_UPDATE_ACTION);
			}
			// The order is saved before the broadcast is sent, and both happen on the background
			// thread.
			OrderDBUtil.addOrder(context, order);
			context.sendBroadcast(intent);
			return null;
		}
		
	}
}
