/*
 * Fills a floor of two lists from the template's reportData: each of the first two entries gives a
 * floor name and up to three item titles, and each list's layout opens the same list screen with
 * its own hot_type value. initViews must run before bindData, which writes to the views it looks
 * up, and each bindData call replaces both click listeners.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.mvp.ui.HotSaleListActivity;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.newhome.api.vo.ReXiaoBangVO;

import java.util.List;

public class ReXiaoBangViewHolder extends BaseTemplateHolder {

    TextView floorNameView1;
    TextView floorNameView2;
    TextView titleView11;
    TextView titleView12;
    TextView titleView13;
    TextView titleView21;
    TextView titleView22;
    TextView titleView23;
    View benZhouLayout;
    View quYuLayout;

    public ReXiaoBangViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void initViews(int viewType) {
        floorNameView1 = (TextView) itemView.findViewById(R.id.textfloorName1);
        floorNameView2 = (TextView) itemView.findViewById(R.id.textfloorName2);

        titleView11 = (TextView) itemView.findViewById(R.id.textTitle11);
        titleView12 = (TextView) itemView.findViewById(R.id.textTitle12);
        titleView13 = (TextView) itemView.findViewById(R.id.textTitle13);

        titleView21 = (TextView) itemView.findViewById(R.id.textTitle21);
        titleView22 = (TextView) itemView.findViewById(R.id.textTitle22);
        titleView23 = (TextView) itemView.findViewById(R.id.textTitle23);

        benZhouLayout = itemView.findViewById(R.id.layoutBenZhou);
        quYuLayout = itemView.findViewById(R.id.layoutQuYu);
    }

    @Override
    public void bindData(final NewHomeTemplateVO vo) {
        // reportData must hold at least two entries, since the first two are read without a size
        // check; entry 0 feeds the views ending in 1x and entry 1 those ending in 2x.
        List<ReXiaoBangVO> data = vo.contents.reportData;

        floorNameView1.setText(data.get(0).floorname);
        floorNameView2.setText(data.get(1).floorname);

        // Fills at most three titles per list. A shorter list leaves the remaining title views
        // empty.
        titleView11.setText("");
        titleView12.setText("");
        titleView13.setText("");
        titleView21.setText("");
        titleView22.setText("");
        titleView23.setText("");
        // A null list leaves all three titles of that column empty; a list of 2 fills the first
        // two and leaves the third blank.
        if(data.get(0).data != null) {
            if (data.get(0).data.size() > 0) {
                titleView11.setText(data.get(0).data.get(0).showgood);
            }

            if (data.get(0).data.size() > 1) {
                titleView12.setText(data.get(0).data.get(1).showgood);
            }

            if (data.get(0).data.size() > 2) {
                titleView13.setText(data.get(0).data.get(2).showgood);
            }
        }

        if(data.get(1).data != null) {
            if (data.get(1).data.size() > 0) {
                titleView21.setText(data.get(1).data.get(0).showgood);
            }

            if (data.get(1).data.size() > 1) {
                titleView22.setText(data.get(1).data.get(1).showgood);
            }

            if (data.get(1).data.size() > 2) {
                titleView23.setText(data.get(1).data.get(2).showgood);
            }
        }

        // Listeners are set on every bind and replace the previous ones; neither reads vo.
        benZhouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent  = new Intent(context, HotSaleListActivity.class);
                // benZhouLayout sends hot_type 13 and quYuLayout sends 12; that number is the only
                // extra the activity receives.
                intent.putExtra("hot_type", 13);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        quYuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent  = new Intent(context, HotSaleListActivity.class);
                intent.putExtra("hot_type", 12);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
