/*
 * Shows recently purchased products in a horizontal list and opens the keep list screen from its
 * check-more text. initViews builds the adapter over the holder's own list and sets the horizontal
 * layout, so it must run before bindData. bindData replaces the list contents and refreshes the
 * adapter.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.NewHomeZuijincaigouAdapter;
import com.galvobex.mvp.ui.KeepListActivity;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.newhome.api.vo.ZuijinProductInfosVo;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class NewHomeZuijincaigouHolder extends BaseTemplateHolder {

    @BindView(R.id.zuijincaigou_rx)
    RecyclerView zuijincaigouRx;

    /**
     * The same list instance the adapter reads, so its contents are swapped in place and the
     * adapter reference stays valid.
     */
    private List<ZuijinProductInfosVo> productInfos = new ArrayList<>();
    private NewHomeZuijincaigouAdapter adapter;


    public NewHomeZuijincaigouHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void initViews(int tabIndex) {
        adapter = new NewHomeZuijincaigouAdapter(context, productInfos);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        zuijincaigouRx.setLayoutManager(manager);
        zuijincaigouRx.setAdapter(adapter);
    }

    @Override
    public void bindData(NewHomeTemplateVO vo) {
        // vo.contents must be non-null. When the product list has size zero, the previous items
        // stay instead of being cleared.
        if (ListUtils.getSize(vo.contents.productInfos) > 0) {
            productInfos.clear();
            productInfos.addAll(vo.contents.productInfos);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.check_more_tv)
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view.getId() == R.id.check_more_tv) {
            // Opens KeepListActivity with an intent that carries no extras.
            Intent intent = new Intent( context, KeepListActivity.class);
            context.startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
