/*
 * Shows the hot-category section of the home page as a grid, and opens the main screen from its
 * check-more control. initViews creates the adapter over the holder's own category list, so it
 * must be called before bindData, which fills that list, picks the column count and refreshes the
 * adapter.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.galvobex.adapter.NewHomeRemenfenleiAdapter;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.newhome.api.vo.HotCategoryVO;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class NewHomeRemenfenleiHolder extends BaseTemplateHolder {




    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference, so changes here reach the grid only after
     * notifyDataSetChanged.
     */
    private List<HotCategoryVO> hotCategories = new ArrayList<>();
    private NewHomeRemenfenleiAdapter adapter;

    public NewHomeRemenfenleiHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void initViews(int tabIndex){
        adapter = new NewHomeRemenfenleiAdapter(context,hotCategories);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData(NewHomeTemplateVO vo) {
        // Filled only once; eight categories are laid out in four columns, otherwise three
        if (ListUtils.getSize(hotCategories) == 0 && ListUtils.getSize(vo.contents.hotCategory) > 0) {
            // Reading vo.contents assumes it is non-null.
            hotCategories.clear();
            hotCategories.addAll(vo.contents.hotCategory);
            GridLayoutManager gridLayoutManager = null;
            // With eight categories the grid is two rows of four. Any other count, such as six or
            // seven, uses three columns.
            if (ListUtils.getSize(hotCategories) == 8) {
                gridLayoutManager = new GridLayoutManager(context, 4);
            } else {
                gridLayoutManager = new GridLayoutManager(context, 3);
            }
            recyclerView.setLayoutManager(gridLayoutManager);
            // Selection follows the tab index kept by the base holder, read at bind time.
            adapter.setSelectedPosition(getTabIndex());
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.check_more_ll)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tracing enter and exit calls bracket the handler, and the analytics click is recorded
        // after them.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view.getId() == R.id.check_more_ll) {
            Intent intent = new Intent( context, MainActivity.class);
            // The static flag on MainActivity is set before startActivity is called.
            MainActivity.checkMoreOnClick = true;
            context.startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
