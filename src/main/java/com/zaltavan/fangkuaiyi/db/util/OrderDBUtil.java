/*
 * Keeps cart orders in a greenDAO table keyed by product id and reports quantities from it. Every
 * method reaches the table through one cached OrderDao taken from GreenDaoUtil's session. addOrder
 * and deleteOrderById broadcast "db_order_number_change" after changing rows.
 */
package com.zaltavan.fangkuaiyi.db.util;

import android.content.Context;
import android.content.Intent;

import com.zaltavan.fangkuaiyi.db.Order;
import com.zaltavan.fangkuaiyi.db.Provider;
import com.zaltavan.fangkuaiyi.db.dao.OrderDao;
import com.zaltavan.fangkuaiyi.utils.User;

import java.util.List;
import java.util.Set;

/**
 * 操作购物车中商品数量
 * 
 */
public class OrderDBUtil
{
	/**
	 * Set on the first getOrderDao call and reused afterwards.
	 */
	private static OrderDao orderDao = null;

	public static OrderDao getOrderDao(Context context)
	{
		if (orderDao == null)
		{
			orderDao = GreenDaoUtil.getDaoSession(context).getOrderDao();
		}

		return orderDao;
	}

	/**
	 * 插入或更新
	 * 
	 * @param order
	 * @return
	 */
	public static synchronized int addOrder(Context context, Order order)
	{

		// A quantity of zero removes the product's row instead of storing it.
		if (order.getProduct_order_number() == 0)
		{
			// The removed order is also kept in User.deleteOrder.
			User.deleteOrder = order;
			getOrderDao(context).delete(User.deleteOrder);
			Intent intent = new Intent("db_order_number_change");
			context.sendBroadcast(intent);

		} else
		{
			Provider provider = new Provider();
			provider.setProvider_id(order.getProduct_provider_id());
			provider.setProvider_name(order.getProduct_provider());
			// The provider is saved before the order row is written.
			ProviderDBUtil.addProvider(context, provider);
			// Loading by product id decides between update and insert.
			Order currentOrder = getOrderDao(context).load(order.getProduct_id());
			if (currentOrder != null)
			{
				getOrderDao(context).update(order);

			} else
			{
				getOrderDao(context).insert(order);
			}

			Intent intent = new Intent("db_order_number_change");
			context.sendBroadcast(intent);
		}
		// Both branches return 0.
		return 0;

	}

	public static void addOne(Context context, String productId)
	{
	}

	/**
	 * 获取购物车中所有商品数量
	 * 
	 * @return
	 */

	public static synchronized int queryAllProductNum(Context context)
	{
		// Sums quantities across all rows, so rows of 2 and 3 give 5.
		List<Order> orderList = getOrderDao(context).queryBuilder().orderRaw("product_order_number").list();
		int sum = 0;
		for (Order order : orderList)
		{
			sum += order.getProduct_order_number();
		}
		return sum;
	}

	/**
	 * 查询购物车列表中类型数量
	 * 
	 * @param context
	 * @return
	 */
	public static synchronized int queryAllProductTypeNum(Context context)
	{
		// Counts rows, one per distinct product.
		return (int) getOrderDao(context).queryBuilder().buildCount().count();
	}

	/**
	 * 根据商品id获取商品数量
	 * 
	 * @param product_id
	 * @return
	 */
	public static synchronized int queryOrderNumByProductId(Context context, long product_id)
	{
		Order order = getOrderDao(context).load(product_id);
		// A product not in the cart yields 0.
		return order == null ? 0 : order.getProduct_order_number();
	}
	
	/**
	 * 根据商品id删除商品
	 * 
	 * @param product_ids
	 */
	public static synchronized void deleteOrderById(Context context, Set<Long> product_ids){
	    // All given ids are deleted in one transaction.
	    getOrderDao(context).deleteByKeyInTx(product_ids);
	    Intent intent = new Intent("db_order_number_change");
        context.sendBroadcast(intent);
	}

}
