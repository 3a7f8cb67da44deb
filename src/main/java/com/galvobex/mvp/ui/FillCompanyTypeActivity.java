/*
 * Lets the user choose a company type in two levels: top-level types, which are the distinct
 * remarks of the roll types fetched from the server, and then the roll types under one remark. The
 * intent can prefill the choice with a "type-name、name" value that readIntentExtras splits into
 * currentType and selectedNames. Clicking a type swaps the RecyclerView to the subtype adapter,
 * and subtype clicks edit the shared selectedNames and selectedIds lists. The confirm button joins
 * those lists into result strings and returns them with result code 256. When opened from
 * "EnterFastActivity", some choices return at once without confirmation.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.adapter.FillCompanyType1Adapter;
import com.galvobex.adapter.FillCompanyType2Adapter;
import com.galvobex.bean.RollTypeBean;
import com.galvobex.listener.OnTypeSelectListener;
import com.galvobex.data.FillInfoData;
import com.galvobex.data.ResultData;
import com.galvobex.data.RollTypeData;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 用于填写企业类型的页面。
 */
@Deprecated
public class FillCompanyTypeActivity extends BaseActivity implements OnTypeSelectListener {

    /**
     * Intent extra naming the calling page; only the value "EnterFastActivity" changes behaviour.
     */
    public static String whereFromKey = "where_from";
    private FillInfoData.BaseInfoItem infoItem;
    @BindView(R.id.activity_fill_company_type)
    RecyclerView companyTypeView;
    private FillCompanyType1Adapter typeAdapter;
    private FillCompanyType2Adapter subTypeAdapter;
    /**
     * previousType is the type the current selections belong to; currentType is the type last
     * clicked or prefilled.
     */
    private String previousType = "";
    private String currentType = "";
    /**
     * Distinct remarks in server order; typeAdapter holds this same list instance, so appending
     * here and notifying the adapter is enough to show them.
     */
    List<String> typeRemarks = new ArrayList<>();
    Map<String, List<RollTypeBean>> rollTypesByRemark = new HashMap<>();
    /**
     * Prefilled names arrive without ids, so these lists can differ in size; subTypeAdapter
     * receives both lists.
     */
    private List<String> selectedNames = new ArrayList<>();
    private List<String> selectedIds = new ArrayList<>();

    private String fromPage = "";


    @BindView(R.id.function_text)
    TextView rightBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_company_type;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        infoItem = (FillInfoData.BaseInfoItem) getIntent().getSerializableExtra("data");
        fromPage = getIntent().getStringExtra(whereFromKey);
        AppLogger.d("wherefrom: " + fromPage);
        if (infoItem != null) {
            AppLogger.d("infoItem: " + infoItem.getItemValue());
        }
        if (infoItem != null) {
            // Example: "A-x、y" gives currentType "A" and names [x, y]; a value without exactly one
            // "-" prefills nothing.
            String[] temp = infoItem.getItemValue().split("-");
            if (temp.length == 2) {
                previousType = currentType = temp[0];
                String selected = temp[1];
                selectedNames.addAll(Arrays.asList(selected.split("、")));
            }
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
    protected int getRightIconRes() {
        return R.string.fill_info_ok;
    }

    @Override
    protected void onRightButtonClick() {
        super.onRightButtonClick();
        // A type, at least one name and at least one id are required, so prefilled names alone
        // cannot be confirmed.
        if (!StringUtils.isNotEmpty(currentType) || ListUtils.isEmpty(selectedNames) || ListUtils.isEmpty(selectedIds)) {

            ToastUtil.show(this, R.string.fill_info_company_not_select_msg, Toast.LENGTH_SHORT);
        } else {
            Intent i = new Intent();
            StringBuilder result = new StringBuilder();
            StringBuilder resultId = new StringBuilder();
            // Builds "type-name1、name2", the same shape readIntentExtras parses, plus a
            // comma-separated id string.
            result.append(currentType + "-");
            for (int index = 0; index < ListUtils.size(selectedNames); index++) {
                result.append(selectedNames.get(index));
                // Ids are taken from the tail of selectedIds so the last size(selectedNames) ids
                // are used; e.g. 3 ids and 2 names uses ids[1] and ids[2]. Names without an id
                // (prefilled ones) add no id.
                int idIndex = ListUtils.size(selectedIds) - ListUtils.size(selectedNames) + index;
                if (idIndex >= 0) {
                    resultId.append(selectedIds.get(idIndex));
                }
                // The "、" goes only between names, and a comma is added only when this name
                // contributed an id.
                if (index != ListUtils.size(selectedNames) - 1) {
                    result.append("、");
                    if (idIndex >= 0) {
                        resultId.append(",");
                    }
                }
            }
            AppLogger.d("seconde: \t" + result + "\t" + resultId);

            i.putExtra("result", result.toString());
            i.putExtra("selectRollTypeIds", resultId.toString());
            // Callers read "result" and "selectRollTypeIds" under result code 256.
            setResult(256, i);

            finish();
        }
    }

    @Override
    protected void initListeners() {

    }


    /**
     * 获取企业类型
     */
    @Override
    protected void loadData() {
        // The dialog is dismissed in both the success and the error callback.
        showProcessDialog();
        ApiClient.create(ApiConfig.getBaseUrl()).getAllRollType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<RollTypeData>>() {
                    @Override
                    public void call(ResultData<RollTypeData> resultData) {
                        // A null response skips grouping but still falls through to dismiss the
                        // dialog.
                        if (resultData != null) {
                            FillCompanyTypeActivity.this.handleRollTypeData(resultData.getData());
                        }
                        FillCompanyTypeActivity.this.dismissProcessDialog();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        FillCompanyTypeActivity.this.dismissProcessDialog();
                    }
                });
    }

    private void handleRollTypeData(RollTypeData data) {
        if (data != null) {
            // Example: beans with remarks A, B, A give typeRemarks [A, B] and map A to its two
            // beans.
            for (RollTypeBean rollTypeBean : data.getData()) {
                if (!typeRemarks.contains(rollTypeBean.getRemark()))
                    typeRemarks.add(rollTypeBean.getRemark());
                if (rollTypesByRemark.get(rollTypeBean.getRemark()) == null) {
                    rollTypesByRemark.put(rollTypeBean.getRemark(), new ArrayList<RollTypeBean>());
                }
                rollTypesByRemark.get(rollTypeBean.getRemark()).add(rollTypeBean);
            }
            typeAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initViews() {
        // Confirm stays hidden on the type list and is shown by showSubTypes.
        rightBtn.setVisibility(View.GONE);
        companyTypeView.setLayoutManager(new LinearLayoutManager(this));
        // currentType lets the adapter highlight a prefilled type.
        typeAdapter = new FillCompanyType1Adapter(this, typeRemarks, currentType, this);
        companyTypeView.setAdapter(typeAdapter);

    }

    //点击一级类型
    @Override
    public void onTypeClick(final String typeName) {
        //从快速入驻页进入时，生产企业和批发企业直接返回结果

        if (!TextUtils.isEmpty(fromPage)) {
            // In fast entry, production and wholesale types skip the subtype step and return fixed
            // id strings.
            if (fromPage.equals("EnterFastActivity")) {
                if (typeName.equals(getString(R.string.production_enterprise))) {

                    Intent i = new Intent();
                    i.putExtra("result", typeName);
                    i.putExtra("selectRollTypeIds", "6");
                    setResult(256, i);
                    finish();
                    return;
                } else if (typeName.equals(getString(R.string.wholesale_enterprise))) {
                    Intent i = new Intent();
                    i.putExtra("result", typeName);
                    i.putExtra("selectRollTypeIds", "7");
                    setResult(256, i);
                    finish();
                    return;

                }

            }

        }

        // previousType is kept as the type owning the selections, so onSubTypeClick can detect a
        // type change and drop the other type's selections.
        currentType = typeName;
        // Highlights the clicked type before the list is swapped.
        typeAdapter.setSelectedType(typeName);
        typeAdapter.notifyDataSetChanged();
        Observable.create(new Observable.OnSubscribe<Integer>() {

            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                try {
                    // Waits 150 ms on an io thread, then swaps lists on the main thread; onError
                    // also calls showSubTypes, so an interrupted wait still opens the subtype
                    // list.
                    Thread.sleep(150);
                    subscriber.onNext(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showSubTypes(typeName);
                    }

                    @Override
                    public void onNext(Object o) {
                        showSubTypes(typeName);
                    }
                });
    }


    //显示二级类型
    private void showSubTypes(String typeName) {

        if (subTypeAdapter == null) {
            // The subtype adapter is created once and reused with new data; the map lookup gives
            // null for a remark with no loaded roll types.
            subTypeAdapter = new FillCompanyType2Adapter(this, rollTypesByRemark.get(typeName), selectedNames, selectedIds, this);
        } else {
            subTypeAdapter.setData(rollTypesByRemark.get(typeName));
        }
        // Passes the current selections again, since they may have been cleared for another type.
        subTypeAdapter.setSelectedNames(selectedNames);
        rightBtn.setVisibility(View.VISIBLE);
        companyTypeView.setAdapter(subTypeAdapter);
    }

    //单/多选二级类型
    @Override
    public void onSubTypeClick(RollTypeBean bean) {
        // Terminal customers are single-select: one pick replaces all selections.
        if (currentType.equals(getString(R.string.terminal_customers))) {
            //从快速入驻页进入时，选中终端客户后直接返回结果
            if (!TextUtils.isEmpty(fromPage)) {


                // In fast entry, picking a terminal-customer subtype returns its name and id
                // immediately.
                if (fromPage.equals("EnterFastActivity")) {
                    Intent i = new Intent();
                    i.putExtra("result", bean.getParamName());
                    i.putExtra("selectRollTypeIds", "" + bean.getId());

                    AppLogger.d("selectRollTypeIds: " + bean.getId());

                    setResult(256, i);

                    finish();
                    return;
                }
            }


            selectedNames.clear();
            selectedIds.clear();
            previousType = currentType;
            selectedNames.add(bean.getParamName());
            selectedIds.add(String.valueOf(bean.getId()));
        } else {
            // Multi-select: picking under a different type first drops the other type's
            // selections, then the click toggles this bean.
            if (!currentType.equals(previousType)) {
                selectedNames.clear();
                selectedIds.clear();
                previousType = currentType;
            }
            if (selectedNames.contains(bean.getParamName())) {
                selectedNames.remove(bean.getParamName());
                // Removes by string value, which is the first equal id.
                selectedIds.remove(String.valueOf(bean.getId()));
            } else {
                selectedIds.add(String.valueOf(bean.getId()));
                selectedNames.add(bean.getParamName());
            }
        }
        // The adapter is refreshed after every change so the checked state follows both lists.
        subTypeAdapter.setSelectedNames(selectedNames);
        subTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on the subtype list returns to the type list and keeps the selections instead
            // of finishing.
            if (companyTypeView.getAdapter() instanceof FillCompanyType2Adapter) {
                companyTypeView.setAdapter(typeAdapter);
                typeAdapter.setSelectedType(currentType);
                rightBtn.setVisibility(View.GONE);
                return false;
            }
            // Finishing here sets no result, so the caller receives no data.
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
