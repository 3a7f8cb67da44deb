/*
 * Base fragment that routes handler messages, hides the keyboard, shows and removes a progress
 * dialog through the host activity, and broadcasts order-count changes. Messages sent to
 * fragmentHandler go through the callback into dealWithMessage, which subclasses can override.
 * Message code 1234 shows msg.obj in a long toast and closes the progress dialog.
 */
package com.zaltavan.fangkuaiyi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.zaltavan.fangkuaiyi.R;

public class BaseFragment extends Fragment {
	Handler.Callback callback = new Handler.Callback() {

		public boolean handleMessage(Message message) {
			dealWithMessage(message);
			// Returning false lets the Handler also run its own handleMessage after the callback.
			return false;
		}

	};
	public void loadData(int pageNumberToQuery) {
	}

	public Handler fragmentHandler = new Handler(callback);

	public void dealWithMessage(Message msg) {
		switch (msg.what) {
		case 1234:
			Toast.makeText(getActivity(), "" + msg.obj.toString(), Toast.LENGTH_LONG).show();
			dismissProgress();
			break;
		default:
			break;
		}
	}

	public void hiddenKeyword() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// This does nothing if nothing in the activity has focus, because getCurrentFocus() then returns
		// null.
		View focus = getActivity().getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void showProgress() {
		// Skips showing the dialog once the activity is finishing; any exception from showDialog
		// is printed rather than propagated.
		if (!getActivity().isFinishing()) {
			try {
				getActivity().showDialog(R.id.show_process);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void dismissProgress() {
		try {
			getActivity().removeDialog(R.id.show_process);
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	protected void notifyOrderCountUpdate() {
		Intent intentUpdate = new Intent("db_order_number_change");
		getActivity().sendBroadcast(intentUpdate);
	}

}
