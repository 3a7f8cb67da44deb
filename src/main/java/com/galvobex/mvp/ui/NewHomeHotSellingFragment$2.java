/*
 * Click listener that sends every click to the fragment's handleClick. The call is placed between
 * the trace engine's enter and exit hooks, and the view is then reported to the auto-track helper.
 */
package com.galvobex.mvp.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
class NewHomeHotSellingFragment$2 implements View.OnClickListener {
    final NewHomeHotSellingFragment this$0;

    NewHomeHotSellingFragment$2(final NewHomeHotSellingFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // If handleClick throws, neither onClickEventExit nor trackViewOnClick is reached, because
        // nothing here catches the exception.
        this.this$0.handleClick();
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
