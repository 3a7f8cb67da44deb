/*
 * Shows a modal two-button dialog built from the order_dialog layout. showDialog first cancels any
 * dialog this object still holds. It then stores the texts and listeners, and initView finds the
 * four text views before initData fills them from those fields, so that order matters. The
 * caller's listeners go straight onto the two buttons. This object's own onClick is never
 * attached.
 */
package com.zaltavan.fangkuaiyi.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.galvobex.utils.ScreenUtils;
import com.zaltavan.fangkuaiyi.utils.StringUtil;

public class ShowOKDialog implements View.OnClickListener {

	private Context context;
	private BaseFragment fragment;
	private String title;
	private String content;
	private TextView titleTxt;
	private TextView contentTxt;
	private TextView okTxt;
	private String okTip;
	private TextView cancelTxt;
	private String cancelTip;
	private int size;
	private TxDialog txDialog;
	private View.OnClickListener onClickListener;
	private View.OnClickListener noNoClickListener;

	public ShowOKDialog(Context context) {
		this.context = context;
	}

	public void showDialog(String title, String content, String okTip, String cancelTip, View.OnClickListener onClickListener, View.OnClickListener onNoClickListener) {
		if (txDialog != null) {
			txDialog.cancel();
			txDialog = null;
		}
		this.title = title;
		this.content = content;
		this.okTip = okTip;
		this.cancelTip = cancelTip;
		this.onClickListener = onClickListener;
		this.noNoClickListener = onNoClickListener;
		LayoutInflater inflater = LayoutInflater.from(context);
		LinearLayout root = (LinearLayout) inflater.inflate(R.layout.order_dialog, null);
		initView(root);
		initData();
		txDialog = new TxDialog(context, R.style.ShowDialog);
		// Width is 82% of the screen width, truncated: on a 1080-pixel-wide screen, 1080 * 0.82 =
		// 885.6 becomes 885.
		txDialog.setDialogSize((int) (ScreenUtils.getScreenWidth(context) * 0.82), ScreenUtils.getScreenWidth(context));
		txDialog.setCancelable(false);
		txDialog.setMyContentView(root);
		// The context is cast to Activity, so it must be one, and the dialog is shown only while
		// that activity is not finishing.
		if (!((Activity)context).isFinishing()) {
			txDialog.show();
		}
	}

	private void initView(LinearLayout root) {
		titleTxt = (TextView) root.findViewById(R.id.title_tv);
		contentTxt = (TextView) root.findViewById(R.id.message_tv);
		okTxt = (TextView) root.findViewById(R.id.confirm_btn);
		cancelTxt = (TextView) root.findViewById(R.id.cancel_btn);
	}

	private void initData() {
		titleTxt.setText(title);
		contentTxt.setGravity(Gravity.LEFT);
		// Non-blank content is parsed as HTML so its markup renders styled, while blank or null
		// text is set unchanged.
		if (StringUtil.isNotBlank(content)){
			contentTxt.setText(Html.fromHtml(content));
		}else {
			contentTxt.setText(content);
		}
		okTxt.setText(okTip);
		cancelTxt.setText(cancelTip);
		okTxt.setOnClickListener(onClickListener);
		cancelTxt.setOnClickListener(noNoClickListener);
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
