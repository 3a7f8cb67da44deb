/*
 * Callbacks for the order submission screen: expanding or collapsing a group, and clicking a
 * message field.
 */
package com.zaltavan.fangkuaiyi.listener;

public interface SubmitOrderListener {
	public void expandGroup(int group, boolean isExpand);
	public void onMessageEditTextClick(long clickId);
}
