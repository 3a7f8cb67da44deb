/*
 * Callbacks that a cart order row sends to its host. They cover checkbox ticks, quantity changes
 * by touch, focus, typing and the minus and plus buttons, slide delete, and group checkbox ticks.
 * Each one passes the Order and the views it affects, such as the quantity field and the subtotal
 * text, so the host can update them.
 */
package com.zaltavan.fangkuaiyi.listener;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.db.Order;

import java.util.Set;

public interface OrderItemClickListener {
	public void onOrderItemCheckBoxClick(CheckBox checkBox, Order order);
	public void onCurrentNumTouch(EditText currentNumEditText, Order order);
	public void onCurrentNumFocusChange(EditText currentNumEditText, Order order, boolean hasFocus, TextView subtotalTextView);
	public void onCurrentNumTextChange(EditText currentNumEditText, Order order, CharSequence sequence, int start, int count);
	public void onSubButtonClick(Order order, int position, EditText numEdit, TextView subtotalTextView);
	public void onAddButtonClick(Order order, int position, final int sum, EditText numEdit, TextView subtotalTextView);
	public void onSlipDeleteBtnClick(Long id);
	public void onGroupItemCheckBoxClick(CheckBox checkBox,
			Set<Long> groupOrderChecked);

}
