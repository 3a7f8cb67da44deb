/*
 * Screen that shows a RecyclerView list under a white top bar whose back button closes the
 * activity. initViews and initData do nothing. All setup happens in initListeners: it styles the
 * status bar, wires the back-button click, then attaches the adapter and a LinearLayoutManager.
 */
package com.galvobex.mvp.ui;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.TransactionLogisticsAdapter;

@NBSInstrumented
public class TransactionLogisticsActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.recycler_view)
     RecyclerView recyclerView;
    @BindView(R.id.top_bar_back)
     ImageView top_bar_back;
    TransactionLogisticsAdapter adapter;
    /**
     * Kept as a field so the same layout manager instance stays reachable after it is attached to
     * the list.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        setupHeader();
        top_bar_back.setOnClickListener(this);
        recyclerView.setAdapter(adapter);
        // The single-argument constructor lays items out vertically in normal (not reversed)
        // order.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    // White status bar with dark icons, drawn behind a stable full-screen layout (Android M and later)
    private void setupHeader() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23 (M), so older devices keep the theme's
        // status bar unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so that flag
            // is cleared before the white color is applied.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    protected void initData() {
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only the back button's id is handled; a click from any other view skips the switch but
        // is still traced and tracked below.
        switch (v.getId()) {
            case R.id.top_bar_back:
                finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_transaction_logistics;
    }

}
