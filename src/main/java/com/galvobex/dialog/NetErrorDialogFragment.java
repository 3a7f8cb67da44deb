/*
 * Shows a network-error dialog built from an inflated layout with cancel and refresh buttons. Both
 * buttons get the same caller-supplied listener. In onResume the window is sized to a fixed width
 * and given a custom background. The remaining lifecycle overrides only report fragment start,
 * stop, visibility and view creation to two analytics SDKs around the usual super calls.
 */
package com.galvobex.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.utils.ScreenUtils;

@NBSInstrumented
public class NetErrorDialogFragment extends DialogFragment {
	
	/**
	 * The listener stays null unless setClickListener is called; a null listener leaves both
	 * buttons without a click handler.
	 */
	private View.OnClickListener clickListener;
	
	/**
	 * This takes effect only if it is called before onCreateDialog, because the buttons read the
	 * field only when the dialog is built.
	 */
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		// The layout is inflated with no parent because the AlertDialog supplies its own
		// container.
		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_networkerror, null);
		builder.setView(view);
		// Both buttons share one listener, which must tell cancel from refresh by the view's id.
		view.findViewById(R.id.btnCancel).setOnClickListener(clickListener);
		view.findViewById(R.id.btnRefresh).setOnClickListener(clickListener);
		
		return builder.create();
	}
	@SensorsDataInstrumented
	@Override
	public void onResume()
	{
		super.onResume();
		
		// The dialog is 270dp wide, converted to pixels for the current screen, and its height
		// wraps its content. This is set after super.onResume, once the dialog is showing, so the
		// window's default size does not replace it.
		int width = ScreenUtils.dp2px(getContext(), 270.0F);
		getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
		SensorsDataAutoTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate so the fragment's own creation is timed too.
		NBSTraceEngine.startTracingInFragment(this.getClass().getName());
		super.onCreate(savedInstanceState);
	}

   @SensorsDataInstrumented
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
		
	}

	@Override
	public void onPause() {
		// The session stop is reported, together with whether the fragment is still visible,
		// before super.onPause changes that state.
		NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(),isVisible());
		super.onPause();
	}

	@Override
	public void onStart() {
		NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName());
		super.onStart();
	}
 @SensorsDataInstrumented
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@SensorsDataInstrumented
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}
}
