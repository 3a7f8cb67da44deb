/*
 * Android screen that loads the sales advisers for a supply id and returns the chosen one to its
 * caller. The launching intent supplies the supply id and any adviser picked earlier. The
 * presenter's loaded list fills a list shared with the adapter, or switches to an empty view. Taps
 * toggle a single selection, and the right-hand button sends that selection back under result code
 * 309.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.AdviserAdapter;
import com.galvobex.bean.AdviserBean;
import com.galvobex.data.AdviserData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.AdviserPresenter;
import com.galvobex.mvp.view.AdviserView;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择销售顾问
 */
public class AdviserActivity extends BaseActivity<AdviserPresenter> implements AdviserAdapter.OnAdviserSelectListener, AdviserView {

    @BindView(R.id.sales_consultant_rv)
    RecyclerView salesConsultantRv;
    @BindView(R.id.no_adviser_view)
    LinearLayout noAdviserView;
    private AdviserAdapter adapter;
    /**
     * The adapter holds this same list instance, so showAdviser appends to it in place and then
     * notifies the adapter.
     */
    private List<AdviserBean> adviserList = new ArrayList<>();
    private String supplyId;
    private AdviserBean selectedAdviser;

    @Override
    protected int getLayoutId() {
        return R.layout.sales_consultant;
    }

    @Override
    protected void initPresenter() {
        presenter = new AdviserPresenter(this, this);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        supplyId = getIntent().getStringExtra("supplyId");
        // This may be null when nothing was picked before; onSelect and the adapter both receive
        // it as the initial selection.
        selectedAdviser = (AdviserBean) getIntent().getSerializableExtra("AdviserBean");

    }

    @Override
    protected void loadData() {
        showProcessDialog();
        presenter.loadAdviser(supplyId);
    }

    @Override
    protected void initViews() {
        salesConsultantRv.setLayoutManager(new LinearLayoutManager(appContext));
        // This uses selectedAdviser, so readIntentExtras must have run first or any earlier choice
        // is not shown.
        adapter = new AdviserAdapter(this, selectedAdviser, adviserList, this);
        salesConsultantRv.setAdapter(adapter);
    }

    @Override
    protected String getHeaderTitle() {
        return "选择销售顾问";
    }

    @Override
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected void onRightButtonClick() {
        Intent intent = getIntent();
        // The launching intent is reused, so supplyId and the other original extras go back with
        // the result; selectedAdviser may be null if the user cleared it.
        intent.putExtra("AdviserBean", selectedAdviser);
        setResult(309, intent);
        finish();

    }

    @Override
    protected int getRightIconRes() {
        return R.string.fill_info_ok;
    }

    @Override
    public void showAdviser(AdviserData data) {
        dismissProcessDialog();
        // With no advisers, the confirm button is hidden as well, so the user cannot confirm from
        // an empty list.
        if (ListUtils.size(data.getAdviserList()) == 0) {
            noAdviserView.setVisibility(View.VISIBLE);
            salesConsultantRv.setVisibility(View.GONE);
            rightTextView.setVisibility(View.GONE);
        } else {
            adviserList.addAll(data.getAdviserList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData data) {
        dismissProcessDialog();
        // Only status "-2" is acted on beyond dismissing the loading indicator.
        if (data.getStatusCode().equals("-2"))
            checkLoginState();
    }

    @Override
    public void onSelect(AdviserBean adviser) {
        // Matching is by id, not instance, so tapping the adviser that is already selected (say id
        // "7" then "7") clears the selection, while tapping another replaces it.
        if (selectedAdviser != null && selectedAdviser.getId().equals(adviser.getId())) {
            selectedAdviser = null;
        } else {
            selectedAdviser = adviser;
        }
        // The whole list is redrawn so the previously marked row loses its mark.
        adapter.setSelectedAdviser(selectedAdviser);
        adapter.notifyDataSetChanged();
    }
}
