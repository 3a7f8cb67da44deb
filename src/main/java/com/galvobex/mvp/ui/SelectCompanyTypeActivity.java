/*
 * Shows a list of company types fetched from the server and returns the one the user picks to the
 * calling activity. initViews builds the adapter over the rollTypes list and the current value
 * from the intent's info item. loadData later refills that same list and notifies the adapter, so
 * the adapter must exist before the response arrives. A pick reported through the adapter's
 * listener sets RESULT_OK with the bean under "roll_type_bean" and closes the screen.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ApiClient;
import com.galvobex.adapter.SelectCompanyTypeAdapter;
import com.galvobex.bean.RollTypeNewBean;
import com.galvobex.data.FillInfoData;
import com.galvobex.data.ResultData;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.AppLogger;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选择企业类型页面
 */
public class SelectCompanyTypeActivity extends BaseActivity implements
        SelectCompanyTypeAdapter.OnItemSelectedListener {

    @BindView(R.id.activity_select_company_type)
    RecyclerView companyTypeView;

    /**
     * The list is final and is handed to the adapter, so it is changed in place with clear and
     * addAll rather than reassigned.
     */
    private final List<RollTypeNewBean> rollTypes = new ArrayList<>();
    private SelectCompanyTypeAdapter adapter;

    private FillInfoData.BaseInfoItem infoItem;
    /**
     * Stays an empty string when no info item is passed, which the adapter receives as the current
     * selection.
     */
    private String selectedValue = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_company_type;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();

        infoItem = (FillInfoData.BaseInfoItem) getIntent().getSerializableExtra("info_item");
        if (infoItem != null) {
            selectedValue = infoItem.getItemValue();
        }
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.fill_info_company);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        ApiClient.create(ApiConfig.getBaseUrl())
                .getRollTypes()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<List<RollTypeNewBean>>>() {
                    @Override
                    public void call(ResultData<List<RollTypeNewBean>> rollTypeDataResultData) {
                        handleRollTypes(rollTypeDataResultData);
                    }

                    private void handleRollTypes(ResultData<List<RollTypeNewBean>> rollTypeDataResultData) {
                        // A null result or null data leaves the list as it was, but the dialog is
                        // still dismissed below.
                        if (rollTypeDataResultData != null && rollTypeDataResultData.getData() != null) {

                            AppLogger.d("rollTypeDataResultData: " + rollTypeDataResultData);

                            rollTypes.clear();
                            rollTypes.addAll(rollTypeDataResultData.getData());
                            // Relies on initViews having created the adapter before the response
                            // is handled.
                            adapter.notifyDataSetChanged();
                        }
                        dismissProcessDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {

                        // A network failure closes the dialog, shows a toast and logs the
                        // throwable's message.
                        dismissProcessDialog();

                        ToastUtil.show(SelectCompanyTypeActivity.this, "网络请求错误", Toast.LENGTH_SHORT);

                        AppLogger.d("throwable: " + throwable.getMessage());
                    }
                });
    }

    @Override
    protected void initViews() {

        // The activity passes itself as the listener, so a pick in the list reaches
        // onRollTypeSelected.
        adapter = new SelectCompanyTypeAdapter(this, selectedValue, rollTypes, this);
        companyTypeView.setLayoutManager(new LinearLayoutManager(this));
        companyTypeView.setAdapter(adapter);
    }

    @Override
    public void onRollTypeSelected(RollTypeNewBean rollTypeNewBean) {

        AppLogger.d("onSelect: " + rollTypeNewBean);

        Intent intent = new Intent();
        intent.putExtra("roll_type_bean", rollTypeNewBean);

        // The caller reads the chosen bean from the "roll_type_bean" extra when it receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
