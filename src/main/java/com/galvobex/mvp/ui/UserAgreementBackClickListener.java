/*
 * Click listener that closes its UserAgreementActivity. The close runs inside the click-tracing
 * hooks and is then reported to analytics.
 */
package com.galvobex.mvp.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
class UserAgreementBackClickListener implements View.OnClickListener{
    /**
     * The listener keeps this activity reference for as long as the listener exists.
     */
    final UserAgreementActivity activity;

    UserAgreementBackClickListener(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // finish() sits between the enter and exit calls, so the traced click covers the close.
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
