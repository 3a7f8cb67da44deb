/*
 * Lets the user pick a station from a list loaded by the presenter. The choice is saved to
 * UserSession and the screen closes with a slide-down animation. loadData shows a progress dialog
 * and requests the stations, and showStations fills the adapter and hides the dialog. A "-2"
 * status in onResult goes to the login check. The header back button, the hardware back key and
 * picking a station all leave with the same push_down transition.
 */
package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.StationOptAdapter;
import com.galvobex.bean.StationBean;
import com.galvobex.callback.StationListener;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.StationOptPresenter;
import com.galvobex.mvp.view.StationOptView;
import com.galvobex.utils.UserSession;

import java.util.List;

public class StationOptActivity extends BaseActivity<StationOptPresenter>
        implements StationListener, StationOptView {
    @BindView(R.id.station_opt_list)
    RecyclerView stationOptList;

    private StationOptAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_opt;
    }

    @Override
    protected void initPresenter() {
        presenter = new StationOptPresenter(this, this);
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        presenter.loadStations();
    }

    @Override
    protected void initViews() {
        // Relies on stationOptList having been bound by StationOptActivity$$ViewBinder; the field
        // is null until then.
        stationOptList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StationOptAdapter(appContext, this);
        stationOptList.setAdapter(adapter);
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.station_opt_title);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    public void onHeaderBtnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                // Calling overridePendingTransition right after finish() replaces the default exit
                // animation with the push-down pair.
                overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            // Returning true consumes the back key, so the default back handling does not also
            // run.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void showStations(List<StationBean> optList) {
        dismissProcessDialog();
        // Replaces the adapter's station list with the result, then redraws all rows.
        adapter.setStations(optList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Throwable error) {
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData result) {
        if (result.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @Override
    public void onStation(StationBean stationBean) {
        adapter.notifyDataSetChanged();
        UserSession.saveStation(stationBean);
        finish();
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }
}
