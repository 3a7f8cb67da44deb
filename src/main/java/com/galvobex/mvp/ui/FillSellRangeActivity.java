/*
 * Lets the user pick business-scope entries in a two-column grid, then either hands the picks back
 * to the caller or saves them to the server. readIntentExtras sets aptitudeStatus and seeds two
 * parallel selections: selectedNames from the space-separated "data" text and selectedBeans from
 * the "selectList" extra. initViews gives selectedNames to the adapter. loadData then fills the
 * grid from a cache or the network, except under status "1", where it shows only the prior picks
 * with the save button hidden. onDrugScope toggles one entry in both lists by name.
 * onRightButtonClick returns the picks with result 257, or under status "2" posts them and returns
 * 21825 on success.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ApiClient;
import com.galvobex.adapter.SellRangeAdapter;
import com.galvobex.bean.AuditErrorDetailsBean;
import com.galvobex.bean.DrugScopeBean;
import com.galvobex.bean.MessageBean;
import com.galvobex.callback.DrugScopeListener;
import com.galvobex.data.ResultData;
import com.galvobex.request.DrugScopeParams;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.DataCacheUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/****************************************
 *功能说明：经营范围填写
 ***************************************/
public class FillSellRangeActivity extends BaseActivity implements DrugScopeListener {
    @BindView(R.id.activity_fill_sell_range)
    RecyclerView sellRangeRecyclerView;//经营范围

    @BindView(R.id.fill_sell_range_error_view)
    LinearLayout fillSellRangeErrorView;//拒绝原因所在布局

    @BindView(R.id.fill_sell_range_error_et)
    TextView fillSellRangeErrorEt;//拒绝原因

    /**
     * Full scope list, set only from the cache or a successful network load; it stays null under
     * status "1".
     */
    private List<DrugScopeBean> drugScopes;//全部药品经营范围

    /**
     * Names of the chosen scopes, matched to selectedBeans by name; the adapter receives this list
     * at construction.
     */
    List<String> selectedNames;//选择的内容

    ArrayList<DrugScopeBean> selectedBeans;//选择的内容列表
    private AuditErrorDetailsBean auditError;//拒绝原因
    SellRangeAdapter adapter;

    /**
     * Defaults to "3" but is overwritten by the "aptitudeStatus" extra and becomes null if that
     * extra is absent. loadData then treats null as "not 1", and onRightButtonClick treats it as
     * "not 2".
     */
    private String aptitudeStatus = "3";// 1  修改 2 拒绝 3 未填写
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_sell_range;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {
        // Null or any status other than "1" takes the editable path, which loads every available
        // scope.
        if (TextUtils.isEmpty(aptitudeStatus) || !aptitudeStatus.equals("1")) {//不是等于1 填写经营范围可以点击
            if ("2".equals(aptitudeStatus) && auditError != null ) {//如果是拒绝状态且有拒绝原因存在，显示拒绝原因，
                fillSellRangeErrorView.setVisibility(View.VISIBLE);
                fillSellRangeErrorEt.setText(auditError.getFailedReason());
            }
            // The same key is written on a successful network load, and the whole ResultData
            // wrapper is stored, so it is cast back and unwrapped here.
            Object cachedData = DataCacheUtils.get("drug_scope_cache");
            if (cachedData != null) {//不是等于1 状态下 直接从缓存中加载经营范围
                drugScopes = ((ResultData<List<DrugScopeBean>>) cachedData).getData();
                adapter.setData(drugScopes);
            } else {
                //如果缓存中没有 网络上请求经营范围
                showProcessDialog();
                // The request runs on the io scheduler and both callbacks run on the main thread,
                // so the dialog and adapter are touched from the UI thread.
                ApiClient.create(ApiConfig.getBaseUrl()).getDrugScopes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData<List<DrugScopeBean>>>() {
                    @Override
                    public void call(ResultData<List<DrugScopeBean>> listResultData) {
                        onDrugScopesLoaded(listResultData);
                    }

                    public void onDrugScopesLoaded(ResultData<List<DrugScopeBean>> listResultData) {
                        dismissProcessDialog();
                        // A null or empty list is neither cached nor shown, leaving the grid
                        // empty; the dialog is already closed above.
                        if (ListUtils.size(listResultData.getData()) > 0) {
                            // The lifetime argument is 60 * 60 * 12 = 43200.
                            DataCacheUtils.put("drug_scope_cache", listResultData, 60 * 60 * 12);
                            dismissProcessDialog();
                            drugScopes = listResultData.getData();
                            adapter.setData(listResultData.getData());
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onDrugScopesError(throwable);
                    }

                    // A failed load only closes the dialog; no message is shown and the grid stays
                    // empty.
                    public void onDrugScopesError(Throwable throwable) {
                        dismissProcessDialog();
                    }
                });
            }
        } else {//已经认证通过 不好修改经营范围  点击时督导提示
            // Status "1": the save button is hidden, and the adapter gets the status plus only the
            // beans passed in through "selectList".
            rightTextView.setVisibility(View.GONE);
            adapter.setAptitudeStatus(aptitudeStatus);
            adapter.setData(selectedBeans);
        }
    }

    @Override
    protected void initViews() {
        //两列布局的列表
        sellRangeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        sellRangeRecyclerView.addItemDecoration(new GridSpacingDecoration(this));
        // The activity is both the context and the DrugScopeListener, so item taps come back
        // through onDrugScope.
        adapter = new SellRangeAdapter(this, selectedNames,this);
        sellRangeRecyclerView.setAdapter(adapter);
        // The range_ifo view is made visible only when the status is "3".
        if ("3".equals(aptitudeStatus)) {
            findViewById(R.id.range_ifo).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.fill_info_sell_range);
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected int getRightIconRes() {
        return R.string.fill_info_save;
    }

    @Override
    protected void onRightButtonClick() {

        Intent intent = new Intent();
        // Any status but "2", including null, just returns the selection to the caller without a
        // network call.
        if (TextUtils.isEmpty(aptitudeStatus) || !aptitudeStatus.equals("2")) {//已经认证过的保存在上一个页面
            StringBuilder builder = new StringBuilder();
            if (selectedNames != null) {
                // Joins the names with spaces and trims the result, e.g. ["A","B"] gives "A B "
                // and then "A B", which is the same format readIntentExtras splits.
                for (int i = 0; i < ListUtils.size(selectedNames); i++)
                    builder.append(selectedNames.get(i) + " ");
            }
            intent.putExtra("result", builder.toString().trim());
            if (selectedBeans != null) {
                intent.putExtra("selectList",selectedBeans);

            }
            setResult(257, intent);
            finish();
        } else {//拒绝状态立即修改
            showProcessDialog();
            DrugScopeParams params = new DrugScopeParams();
            List<DrugScopeBean> paramList = new ArrayList<>();
            // The beans are copied into a new list that becomes the request's checked list.
            paramList.addAll(selectedBeans);
            params.setCheckedList(paramList);
            ApiClient.create(ApiConfig.getBaseUrl()).saveDrugScopes(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResultData<MessageBean>>() {
                @Override
                public void call(ResultData<MessageBean> messageBeanResultData) {
                    onSaveResult(messageBeanResultData);
                }

                public void onSaveResult(ResultData<MessageBean> messageBeanResultData) {
                    dismissProcessDialog();
                    // Code "0" returns 21825 with the empty intent, "-2" runs checkLoginState, and
                    // any other code toasts the server message while the screen stays open.
                    if (messageBeanResultData.getStatusCode().equals("0")) {//成功
                        setResult(21825, intent);
                        finish();
                    } else if (messageBeanResultData.getStatusCode().equals("-2")) {//登录信息过期
                        checkLoginState();
                    } else {
                        ToastUtil.show(FillSellRangeActivity.this, messageBeanResultData.getData().getMessage(), Toast.LENGTH_LONG);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    onSaveError(throwable);
                }

                // A failed save only closes the dialog; the screen stays open with the selection
                // unchanged.
                public void onSaveError(Throwable throwable) {
                    dismissProcessDialog();
                }
            });
        }
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        aptitudeStatus = getIntent().getStringExtra("aptitudeStatus");
        // Splitting on a single space turns "A B" into ["A","B"]; an empty string still yields one
        // empty entry, because "".split(" ") returns [""].
        String selectedText = getIntent().getStringExtra("data").trim();
        ArrayList<DrugScopeBean>  dataList = (ArrayList<DrugScopeBean> )getIntent().getSerializableExtra("selectList");
        auditError = (AuditErrorDetailsBean) getIntent().getSerializableExtra("fillSellRangeError");
        if (selectedNames == null) {
            selectedNames = new ArrayList<>();
        }
        if (selectedBeans == null) {
            selectedBeans = new ArrayList<>();
        }
        List<String> addList = Arrays.asList(selectedText.split(" "));
        selectedNames.addAll(addList);
        // "selectList" is optional; without it only the names are seeded.
        if (dataList!=null){
        selectedBeans.addAll(dataList);}
    }

    @Override
    public void onDrugScope(DrugScopeBean bean) {
        String text = bean.getDrugScopeName();
        if (selectedNames == null) {
            selectedNames = new ArrayList<>();
        }
        if (selectedBeans == null) {
            selectedBeans = new ArrayList<>();
        }
        // Tapping an already picked name removes it and the first bean with that name; otherwise
        // both are added. The break stops the for-each right after the removal, before the
        // iterator would throw ConcurrentModificationException.
        if (selectedNames.contains(text)) {
            selectedNames.remove(text);
            for (DrugScopeBean ender: selectedBeans) {
                if (ender.getDrugScopeName().equals(text)){
                    selectedBeans.remove(ender);
                    break;
                }
            }
        } else {
            selectedNames.add(text);
            selectedBeans.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isBackIntercepted() {
        // Returns true only for status "3".
        if ("3".equals(aptitudeStatus)) {
            return true;
        }
        return false;
    }
}
