/*
 * Callbacks for recommended product rows: a tap by id, and quantity changes by touch, focus,
 * typing and the minus and plus buttons. The quantity callbacks carry the SearchProductJO, the
 * quantity field and, where given, the recommended row views for the host to update.
 */
package com.zaltavan.fangkuaiyi.listener;

import android.view.View;
import android.widget.EditText;

import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;

import java.util.List;

public interface RecommendItemClickListener {

	public void onItemClick(long clickId);

	public void onCurrentNumTouch(EditText currentNumTxt, SearchProductJO product);

	public void onCurrentNumFocusChange(EditText currentNumTxt,
			SearchProductJO product, boolean hasFocus, List<View> recommendViewList);

	public void onCurrentNumTextChange(EditText currentNumTxt,
			SearchProductJO product, CharSequence s, int start, int count);

	public void onSubButtonClick(SearchProductJO product, int position, EditText currentNumTxt, List<View> recommendViewList);

	public void onAddButtonClick(SearchProductJO product, int position, int sum,
			EditText currentNumTxt, List<View> recommendViewList);

}
