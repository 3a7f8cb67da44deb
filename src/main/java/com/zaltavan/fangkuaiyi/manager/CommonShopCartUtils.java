/*
 * Applies a cart quantity change for one product, either on the server or in the local order
 * table, and reports the new count to an OrderUpdateListener. The single shared instance keeps the
 * product, quantity, listener and context of the latest updateShopCart call. For a signed-in user
 * of type 31 that call posts a delete or save request, and the handler reads those same fields
 * when the reply arrives, so a reply is matched to whichever product was set last. Other users are
 * written straight to the local database. The local path and each handled reply end by
 * broadcasting db_order_number_change.
 */
package com.zaltavan.fangkuaiyi.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.activity.MainActivity;
import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.dao.OrderDao;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.listener.OrderUpdateListener;
import com.zaltavan.fangkuaiyi.pojo.OrderUpdateResultJO;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;
import com.zaltavan.fangkuaiyi.pojo.SyncOrderJO;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 商品的各种地方修改或添加购物车时修改数据库 调用方法 用户登录时，修改后台数据库
 * 
 */
public class CommonShopCartUtils {

	/**
	 * Product and quantity of the latest updateShopCart call; updateUserInfo and the handler read
	 * them, so they must be set before either runs.
	 */
	private SearchProductJO searchProductJO;
	private int currentNum;
	private OrderUpdateListener listener;
	/**
	 * Lazily creates the shared instance on the first call and returns that same instance on every
	 * later one.
	 */
	public static CommonShopCartUtils getCommonShopCartUtils() {
		if (commonShopCartUtils != null) {
			return commonShopCartUtils;
		}
		commonShopCartUtils = new CommonShopCartUtils();
		return commonShopCartUtils;
	}

	// 1234 表示网络错误
	private static final int COMMON_DELETE_ORDER = 51111;
	private static final int COMMON_UPDATE_ORDER = 51112;
	public static final String COMMON_ORDER_NUMBER_CHANGE = "common_order_number_change" ;
	public static final String COMMON_CHANGE_PRODUCT_ID = "common_change_product_id";
	public static final String COMMON_CHANGE_PRODUCT_NUM = "common_change_product_num";
	private Context mContext;

	private static CommonShopCartUtils commonShopCartUtils;

	public void updateShopCart(Context context, SearchProductJO sp, int currentNum,OrderUpdateListener listener) {
		// Either branch leaves mContext equal to the context passed in. The handler uses it later
		// for the database and the broadcast.
		if (mContext == null) {
			mContext = context;
		} else {
			if (mContext != context) {
				mContext = context;
			}
		}
		this.listener = listener;
		    this.searchProductJO=sp;
			this.currentNum=currentNum;
			      //User.curUserType 等于 31 为  方块商
			if (User.isLogin()&&User.curUserType.equals("31")) {//执行修改后台数据库操作
				// A quantity of zero or less means removal. Only the cart id of User.deleteOrder
				// is sent, not the product id. With no deleteOrder the set is empty and its
				// toString gives "[]", while an id of 42 gives "[42]".
				if (currentNum <= 0) { // 清零删除操作
					Set<Long> deleteShopCartId = new HashSet<Long>();
					if (User.deleteOrder != null) {
						deleteShopCartId.add(User.deleteOrder
								.getProduct_shopcart_id());
					}
					Map<String, String> map = new HashMap<String, String>();
					map.put("sessionId", User.sessionId);
					map.put("shopCarts", deleteShopCartId.toString()); // 需要删除的购物车中的Id
					NetWorkUtils.stringRequest(mContext, handler,
							COMMON_DELETE_ORDER, map, "shopCart/deleteOrUpShopCart");
				} else { // 修改或者新增操作
					Map<String, String> map = new HashMap<String, String>();
					map.put("sessionId", User.sessionId);
					map.put("productId", String.valueOf(sp
							.getProductId())); // 商品id
					map.put("quantity", String.valueOf(currentNum)); // 商品数量
					NetWorkUtils
							.stringRequest(mContext, handler,
									COMMON_UPDATE_ORDER,
									map,
									"shopCart/saveOrUpdShopCartForApp");
				}
			} else { // 本地数据库操作
				// No reply is awaited on this path, so updateUserInfo, the listener and the
				// broadcast all run at once with the requested count.
				Order order = new Order();
				order.setProduct_id(sp.getProductId());
				order.setProduct_add_sold_num(sp.getAddSaleSize());
				order.setProduct_add_time(System.currentTimeMillis());
				order.setProduct_min_sold_num(sp.getMinSaleSize());
				order.setProduct_name(sp.getProductName());
				order.setProduct_provider(sp.getProductProvider());
				order.setProduct_vendor(sp.getProductVender());
				order.setProduct_size(sp.getProductSize());
				order.setProduct_provider_id(sp.getSupplyId());
				order.setProduct_price(sp.getMonomerDrugstorePrice());
				order.setProduct_price_type(sp.getPolicyType());				
				order.setProduct_order_number(currentNum);
				
				User.currentAddOrder = order;
				
				updateUserInfo();
				if (listener != null) {
					listener.updateCurrentNumber(order.getProduct_id(),order.getProduct_order_number());
				} 
				
				Intent intent = new Intent("db_order_number_change");
				// Flag UNLOGIN_UPDATE_ACTION marks the change as local; ShopCartManager uses LOGIN_UPDATE_ACTION for a signed-in
				// user.
				intent.setFlags(MainActivity.UNLOGIN_UPDATE_ACTION);
				OrderDBUtil.addOrder(context, order);
				context.sendBroadcast(intent);
			}
	}
	/**
	 * Records currentNum for the product in productOrderMap and adds the product to the ordered
	 * and checked id sets; a count of zero or below is stored as is.
	 */
	public void updateUserInfo(){
		User.productOrderMap.put(searchProductJO.getProductId(), currentNum);
		User.productAllOrderId.add(searchProductJO.getProductId());
		User.productCheckedId.add(searchProductJO.getProductId());
	}
	/**
	 * Receives the replies to both requests plus code 1234. Whichever case runs, the broadcast
	 * after the switch is sent, including after an error.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1234:
				if (listener != null) {
					listener.updateError();
				}
				break;
				
			case COMMON_DELETE_ORDER: //清零操作
				String deleteResult = msg.obj.toString();
				Gson resultGson = new Gson();
				SyncOrderJO syncOrderJO = resultGson.fromJson(deleteResult,
						SyncOrderJO.class);
				// The local rows are deleted by matching on searchProductJO's id rather than on an
				// id taken from the reply.
				if (syncOrderJO.getStatuscode().equals("1")) { // 成功时
					// 删除本地购物车中的数据
					OrderDBUtil.getOrderDao(mContext)
							.queryBuilder()
							.where(OrderDao.Properties.Product_id
									.eq(searchProductJO.getProductId()))
							.buildDelete().executeDeleteWithoutDetachingEntities();

					// This leaves productOrderMap holding currentNum, which is zero or less on
					// this path.
					updateUserInfo();
					// After a successful delete, the product is removed from the order set and
					// unchecked again, undoing the adds made by updateUserInfo.
					User.productAllOrderId.remove(searchProductJO.getProductId());
					User.productCheckedId.remove(searchProductJO.getProductId());
					if (listener != null) {
						listener.updateCurrentNumber(searchProductJO.getProductId(), 0);
					}
				} else { 
					if (listener != null) {
						listener.updateError();
					}
				}

				break;
				
			case COMMON_UPDATE_ORDER:
				Gson gson = new Gson();
				OrderUpdateResultJO orderUpdateResultJO = gson.fromJson(msg.obj.toString(), OrderUpdateResultJO.class);
				if (orderUpdateResultJO.getStatuscode().equals("1")) {
					Order order = null;
					// The lookup uses the product id from the reply, while a new row takes its id
					// and descriptive fields from searchProductJO. Price, quantity and cart id
					// come from the reply in both branches.
					List<Order> orderList = OrderDBUtil
							.getOrderDao(mContext)
							.queryBuilder()
							.where(OrderDao.Properties.Product_id
									.eq(orderUpdateResultJO.getData()
											.getProductId()))
							.list();
					if (orderList.size() == 0) {
						order = new Order();
						order.setProduct_id(searchProductJO.getProductId());
						order.setProduct_add_sold_num(searchProductJO.getAddSaleSize());
						order.setProduct_add_time(System.currentTimeMillis());
						order.setProduct_min_sold_num(searchProductJO.getMinSaleSize());
						order.setProduct_name(searchProductJO.getProductName());
						order.setProduct_provider(searchProductJO.getProductProvider());
						order.setProduct_vendor(searchProductJO.getProductVender());
						order.setProduct_size(searchProductJO.getProductSize());
						order.setProduct_provider_id(searchProductJO.getSupplyId());
						order.setProduct_price(orderUpdateResultJO.getData().getItemPrice());//更新本地数据库数据 
						order.setProduct_price_type(searchProductJO.getPolicyType());				
						order.setProduct_order_number(orderUpdateResultJO.getData().getQuantity());
						order.setProduct_shopcart_id(orderUpdateResultJO.getData().getShopCartId());
						//不存在则新增
						OrderDBUtil.addOrder(mContext, order);
					} else {
						// 存在则更新
						order = orderList.get(0);
						order.setProduct_price(orderUpdateResultJO.getData().getItemPrice());//更新本地数据库数据 
						order.setProduct_order_number(orderUpdateResultJO.getData().getQuantity());
						order.setProduct_shopcart_id(orderUpdateResultJO.getData().getShopCartId());
						OrderDBUtil.addOrder(mContext, order);
					}
					// updateUserInfo stores the requested currentNum, whereas the listener gets
					// the quantity from the reply, so the two differ whenever the reply's quantity
					// differs.
					updateUserInfo();
					if (listener != null) {
						listener.updateCurrentNumber(order.getProduct_id(),
								order.getProduct_order_number()); //更新当前数  
					}
				} else {
					if (listener != null) {
						listener.updateError();
					}
				}
				break;
	}
			Intent intent = new Intent(
					"db_order_number_change");
			mContext.sendBroadcast(intent);
		};
	};
}
