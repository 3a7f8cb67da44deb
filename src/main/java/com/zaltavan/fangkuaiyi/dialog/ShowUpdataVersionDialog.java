/*
 * Shows a non-cancelable progress dialog, reusing the order_dialog layout with its message text
 * and confirm button hidden. Only the title, a progress bar and one cancel button remain.
 * showDialog cancels any dialog still held, then stores the title, cancel text and listener before
 * initView and initData fill the views in that order. Callers drive the bar through
 * getProgressView after showing, and close the dialog with dismiss.
 */
package com.zaltavan.fangkuaiyi.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.galvobex.utils.ScreenUtils;

public class ShowUpdataVersionDialog implements View.OnClickListener {

	private Context context;
	private BaseFragment fragment;
	private String title;
	private TextView titleTxt;
	private TextView contentTxt;
	private TextView okTxt;
	private TextView cancelTxt;
	private String cancelTip;
	private ProgressBar progressView;
	private TxDialog txDialog;
	private View.OnClickListener cancelClickListener;

	public ShowUpdataVersionDialog(Context context) {
		this.context = context;
	}

	public void showDialog(String title, String cancelTip, View.OnClickListener cancelClickListener) {
		if (txDialog != null) {
			txDialog.cancel();
			txDialog = null;
		}
		this.title = title;
		this.cancelTip = cancelTip;
		this.cancelClickListener = cancelClickListener;
		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout root = (LinearLayout) inflater.inflate(R.layout.order_dialog, null);
		initView(root);
		initData();
		txDialog = new TxDialog(context, R.style.ShowDialog);
		txDialog.setDialogSize((int) (ScreenUtils.getScreenWidth(context) * 0.82), ScreenUtils.getScreenWidth(context));
		txDialog.setCancelable(false);
		txDialog.setMyContentView(root);
		txDialog.show();
	}

	private void initView(LinearLayout root) {
		titleTxt = (TextView) root.findViewById(R.id.title_tv);
		contentTxt = (TextView) root.findViewById(R.id.message_tv);
		okTxt = (TextView) root.findViewById(R.id.confirm_btn);
		cancelTxt = (TextView) root.findViewById(R.id.cancel_btn);
		progressView = (ProgressBar) root.findViewById(R.id.progressView);
	}

	private void initData() {
		titleTxt.setText(title);
		contentTxt.setVisibility(View.GONE);
		okTxt.setVisibility(View.GONE);
		cancelTxt.setText(cancelTip);
		cancelTxt.setOnClickListener(cancelClickListener);
		progressView.setVisibility(View.VISIBLE);
		// A maximum of 100 lets callers pass a percentage: setProgress(40) fills the bar to 40%.
		progressView.setMax(100);
	}

	@Override
	public void onClick(View view) {

	}

	/**
	 * Returns null until showDialog has run, and the latest dialog's bar afterwards.
	 */
	public ProgressBar getProgressView() {
		return progressView;
	}

	public void dismiss() {
		if (txDialog != null) {
			txDialog.dismiss();
		}
	}


}
