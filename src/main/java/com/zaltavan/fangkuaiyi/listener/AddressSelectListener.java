/*
 * Callback for a tap on an address row, given the row's position.
 */
package com.zaltavan.fangkuaiyi.listener;

public interface AddressSelectListener {
	public void onAddressItemClick(int position);
}
