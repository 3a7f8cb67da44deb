/*
 * Shows a tip message in a dialog built from an inflated layout, hosted by an activity or by a
 * fragment's activity, and can close itself after a countdown. showDialog cancels any earlier
 * dialog, inflates the layout, fills the text view, then sizes and shows the dialog. When
 * auto-close is requested, it starts a one-second timer. The timer thread only posts messages; the
 * handler does the counting and dismissal.
 */
package com.zaltavan.fangkuaiyi.dialog;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.BaseActivity;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.galvobex.utils.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ShowTipDialog implements View.OnClickListener {

	private BaseFragment fragment;
	private BaseActivity activity;
	private String tipContent;
	private TextView tipTxt;

	private int size;
	private TxDialog txDialog;
	/**
	 * The countdown belongs to this instance, so each auto-closing dialog keeps its own counter.
	 */
	private int OVER_TIME = 15;
	private Timer timer;
	private TimerTask task;
	private boolean isAutoOver=false;

	public ShowTipDialog(BaseActivity aty) {
		this.activity = aty;
	}

	public ShowTipDialog(BaseFragment fragment) {
		this.fragment = fragment;
	}

	public void showDialog(String TipContent, boolean isAutoOver) {
		if (txDialog != null) {
			txDialog.cancel();
			txDialog = null;
		}
		this.tipContent = TipContent;
		this.isAutoOver = isAutoOver;
		// The activity field wins when set; otherwise the fragment's activity supplies the
		// inflater and the dialog context.
		LayoutInflater inflater = (activity == null ? fragment.getActivity() : activity).getLayoutInflater();
		LinearLayout root = (LinearLayout) inflater.inflate(R.layout.show_tip_dialog, null);
		initView(root);
		initData();
		txDialog = new TxDialog(activity == null ? fragment.getActivity() : activity, R.style.NobackDialog);
		txDialog.setDialogSize((int) (size * 0.92), ScreenUtils.getScreenWidth(activity == null ? fragment
				.getActivity() : activity));
		txDialog.setMyContentView(root);
		txDialog.show();
		if(isAutoOver) {
			// Cancelling an earlier timer stops its ticks from also decrementing the shared
			// counter.
			if (timer != null) {
				timer.cancel();
			}
			timer = new Timer(true);
			task = new makeTask();
			// The first tick comes after one second, then one every second. Fifteen ticks take the
			// counter from 15 to 0, so the dialog closes about 15 seconds after showing. Resetting
			// the counter after scheduling is harmless because no tick arrives before then.
			timer.schedule(task, 1000, 1000);
			OVER_TIME = 15;
		}
	}

	private class makeTask extends TimerTask {
		public void run() {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	}

	// Counts down once per tick and closes the dialog when the time runs out
	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				OVER_TIME--;
				if (OVER_TIME <= 0) {
					timer.cancel();
						dismiss();
				}
				break;
			default:
				break;
			}
		}
	};


	private void initView(LinearLayout root) {
		tipTxt = (TextView) root.findViewById(R.id.tip_txt);
	}

	private void initData() {
		tipTxt.setText(tipContent);
	}

	@Override
	public void onClick(View view) {

	}

	public void dismiss() {
		if (txDialog != null) {
			txDialog.dismiss();
		}
	}


}
