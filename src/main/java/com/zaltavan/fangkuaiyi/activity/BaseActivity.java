/*
 * Base activity for older pages that sends messages posted to activityHandler through
 * dealWithMessage, shows and removes a loading dialog with the managed-dialog API, and can hide
 * the soft keyboard when a touch lands outside the focused EditText. Subclasses override
 * dealWithMessage, loadData and isHideInput to plug in their own behaviour.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.zaltavan.fangkuaiyi.R;
import com.galvobex.utils.LoadingDialog;

/**
 * 旧版页面的基类：消息通过 activityHandler 交给 dealWithMessage 处理，
 * 提供加载框，isHideInput 为 true 时点击输入框以外收起键盘
 */
public class BaseActivity extends FragmentActivity {

	/**
	 * Returning false lets the Handler's own handleMessage run after dealWithMessage has seen the
	 * message.
	 */
	Handler.Callback callback = new Handler.Callback() {

		public boolean handleMessage(Message message) {
			dealWithMessage(message);
			return false;
		}

	};

	/**
	 * The handler is bound to the looper of the thread that builds the activity, so messages
	 * posted from worker threads are handled there.
	 */
	public Handler activityHandler = new Handler(callback);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Empty hook for subclasses to load a given page.
	 */
	public void loadData(int pageNumberToQuery) {
	}

	public void dealWithMessage(Message msg) {
		switch (msg.what) {
		// 1234：显示 msg.obj 的文字并关闭加载框
		case 1234:
			// msg.obj must be non-null here, or toString throws.
			Toast.makeText(this, "" + msg.obj.toString(), Toast.LENGTH_LONG).show();
			dismissProgress();
			break;
		default:
			break;
		}
	}

	/**
	 * 点击输入框以外的地方是否收起键盘
	 */
	protected boolean isHideInput() {
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The check runs only on ACTION_DOWN, so each gesture is tested once.
		if (isHideInput() && ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (v instanceof EditText) {
				int[] l = {0, 0};
				v.getLocationInWindow(l);
				// The bounds are strict, so a touch exactly on an edge counts as outside: with the
				// field at x=100 and width 200, x=250 is inside and x=300 is outside.
				boolean inside = ev.getX() > l[0] && ev.getX() < l[0] + v.getWidth()
						&& ev.getY() > l[1] && ev.getY() < l[1] + v.getHeight();
				if (!inside) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public void showProgress() {
		if (!isFinishing()) {
			try {
				// onCreateDialog builds the dialog, and the isFinishing check keeps it from being
				// shown on a closing activity.
				showDialog(R.id.show_process);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void dismissProgress() {
		try {
			// removeDialog discards the dialog, so the next showProgress builds a new one.
			removeDialog(R.id.show_process);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == R.id.show_process) {
			LoadingDialog dialog = new LoadingDialog(this);
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
		return super.onCreateDialog(id);
	}
}
