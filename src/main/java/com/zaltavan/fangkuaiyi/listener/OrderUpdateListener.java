/*
 * Reports the result of a cart quantity change: the new count, or an error.
 */
package com.zaltavan.fangkuaiyi.listener;

public interface OrderUpdateListener {
	public void updateCurrentNumber(long productId, int currentNum);
	public void updateError();
}
