/*
 * Lets the user enter a minimum order amount and build a list of sales areas, then either returns
 * them to the calling screen or saves them through the API. readIntentExtras stores the starting
 * values. initViews binds the shared saleAreaList to a SalesAreaAdapter. loadData fills that list
 * according to aptitudeStatus: "1" is read-only, "2" rebuilds rows from delivery beans and shows
 * any audit error, and any other value copies the passed sale areas. loadData uses the adapter
 * that initViews creates, so initViews must run first. Tapping the area row opens
 * AddressOptActivity, and onActivityResult checks the chosen area against existing rows before
 * adding it.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ApiClient;
import com.galvobex.adapter.SalesAreaAdapter;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.bean.AuditErrorDetailsBean;
import com.galvobex.bean.DeliveryBean;
import com.galvobex.bean.MessageBean;
import com.galvobex.listener.ItemDeleteListener;
import com.galvobex.data.ResultData;
import com.galvobex.data.SaleAreaData;
import com.galvobex.request.DeliveryAreaParams;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 填资料 - 销售设置
 * @see AddressOptActivity
 */
public class FillSaleSetActivity extends BaseActivity implements ItemDeleteListener<String> {
    @BindView(R.id.amount_et)
    EditText amountEt;
    @BindView(R.id.sales_area_tv)
    TextView salesAreaTv;
    @BindView(R.id.sales_area_view)
    LinearLayout salesAreaView;
    @BindView(R.id.area_rv)
    RecyclerView areaRv;
    @BindView(R.id.fill_sale_set_error_et)
    TextView fillSaleSetErrorEt;
    @BindView(R.id.fill_sale_set_error_view)
    LinearLayout fillSaleSetErrorView;
    @BindView(R.id.blank)
    View blankView;

    /**
     * Created in initViews over saleAreaList and this activity as its delete listener; later reads
     * and edits go through adapter.getDataList().
     */
    private SalesAreaAdapter adapter;
    /**
     * Used both as the startActivityForResult code and as a constant case label in
     * onActivityResult, so it must stay a compile-time constant.
     */
    private final int requestCode = 0x4001;
    /**
     * Backs the adapter, so loadData adds rows here and then calls notifyDataSetChanged to refresh
     * the list.
     */
    private ArrayList<SaleAreaData> saleAreaList = new ArrayList<>();
    private String orderAmount; // 起送金额 1、2类
    private String aptitudeStatus; //资质状态，"1" 时只读展示，"2" 时显示审批失败原因并直接提交
    /**
     * Read from the "data" extra; initViews shows it only when it is non-empty, and statuses "1"
     * and "2" overwrite it with orderAmount in loadData.
     */
    private String initialAmount;
    /**
     * Read from the "saleAreaData" extra, the same key used when returning rows with result 262;
     * only the default branch of loadData uses it.
     */
    private ArrayList<SaleAreaData> saleAreas;
    private AuditErrorDetailsBean auditError; //审批失败原因
    private List<DeliveryBean> deliveryAreas; //1，2状态对应

    @Override
    protected int getLayoutId() {
        return R.layout.sales_set;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        // Extra keys read here must match what the caller puts on the intent; a missing key yields
        // null for each field.
        initialAmount = intent.getStringExtra("data");
        saleAreas =  (ArrayList)getIntent().getSerializableExtra("saleAreaData");
        aptitudeStatus = intent.getStringExtra("aptitudeStatus");
        orderAmount = intent.getStringExtra("orderSAmount");
        deliveryAreas = (ArrayList)intent.getSerializableExtra("deliveryAreaList");
        auditError = (AuditErrorDetailsBean) intent.getSerializableExtra("fillSaleSetError");
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {
        if (aptitudeStatus.equals("1")) {
            // Status "1" hides the save button and locks the amount field, so the screen only
            // displays data.
            rightTextView.setVisibility(View.GONE);
            amountEt.setText(orderAmount);
            amountEt.setFocusable(false);
            salesAreaTv.setVisibility(View.GONE);
            // Clears the click listener that the OnClick binding attached, so the area picker
            // cannot be opened in read-only mode.
            salesAreaView.setOnClickListener(null);
            if (deliveryAreas != null) {
                adapter.setAptitudeStatus(aptitudeStatus);
                List<SaleAreaData> list = new ArrayList<>();
                for (DeliveryBean deliveryArea : deliveryAreas) {
                    SaleAreaData saleAreaData = new SaleAreaData();
                    // Display-only rows: only the address text is set. Example: province name P
                    // with no city and no district gives city = all_province text; district stays
                    // empty because the city equals that text; the result is "P <all_province>"
                    // after trim.
                    String provinceName = deliveryArea.getProvinceName() == null ? "" : deliveryArea.getProvinceName();
                    String cityName = deliveryArea.getCityName() == null ? "" : deliveryArea.getCityName();
                    cityName = TextUtils.isEmpty(cityName) ? getString(R.string.all_province) : cityName;
                    String districtName = deliveryArea.getDistrictName() == null ? "" : deliveryArea.getDistrictName();
                    // The all_city text is filled in only when a real city name is present. For
                    // example, P, C and no district gives "P C <all_city>".
                    districtName = TextUtils.isEmpty(districtName) &&
                            !TextUtils.isEmpty(cityName) && !cityName.equals(getString(R.string.all_province)) ? getString(R.string.all_city) : districtName;
                    String address = provinceName + " " + cityName + " " + districtName;
                    // trim drops the trailing space left when the district name is empty.
                    address = address.trim();
                    saleAreaData.setSaleAddress(address);
                    list.add(saleAreaData);
                }
                saleAreaList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else if (aptitudeStatus.equals("2")) {
            // Status "2" keeps the rows editable, so each row is rebuilt with full AddressOptBean
            // codes that onRightButtonClick can send back.
            amountEt.setText(orderAmount);
            if (deliveryAreas != null) {
                List<SaleAreaData> list = new ArrayList<>();
                for (DeliveryBean deliveryArea : deliveryAreas) {
                    SaleAreaData saleAreaData = new SaleAreaData();

                    if(deliveryArea.getProvince()!=null && !deliveryArea.getProvince().equals("")){
                        saleAreaData.setProvince(new AddressOptBean(deliveryArea.getProvince(),deliveryArea.getProvinceName()));
                    }
                    if(deliveryArea.getCity()!=null &&!deliveryArea.getCity().equals("")){
                        saleAreaData.setCity(new AddressOptBean(deliveryArea.getCity(),deliveryArea.getCityName()));
                    }else{
                        // "-1" is the placeholder code that the validation and removal logic in
                        // onActivityResult compares against to find whole-province rows.
                        saleAreaData.setCity(new AddressOptBean("-1",getString(R.string.all_province)));
                    }
                    if(deliveryArea.getDistrict()!=null &&!deliveryArea.getDistrict().equals("")){
                        saleAreaData.setDistrict(new AddressOptBean(deliveryArea.getDistrict(),deliveryArea.getDistrictName()));
                    }else{
                        // The district placeholder text depends on the city: all_city when the
                        // city bean's isInfoCodeBiggerO holds, otherwise "请选择"; both use code
                        // "-1".
                        if(saleAreaData.getCity().isInfoCodeBiggerO()){
                            saleAreaData.setDistrict(new AddressOptBean("-1",getString(R.string.all_city)));
                        }else{
                            saleAreaData.setDistrict(new AddressOptBean("-1","请选择"));
                        }

                    }
                    // Builds the row title from the codes. Example: a province passing
                    // isInfoCodeBiggerO with name P and a "-1" city appends "P " and then
                    // all_province. The district adds nothing because neither the district nor the
                    // city passes isInfoCodeBiggerO. Result: "P <all_province>".
                    StringBuilder stateTitle =new StringBuilder();
                    if(saleAreaData.getProvince().isInfoCodeBiggerO())stateTitle.append(saleAreaData.getProvince().getInfoName()).append(" ");
                    else if(saleAreaData.getProvince().isInfoCodeEqualsO())stateTitle.append(getString(R.string.all_area));
                    if(saleAreaData.getCity().isInfoCodeBiggerO())stateTitle.append(saleAreaData.getCity().getInfoName()).append(" ");
                    else if(saleAreaData.getProvince().isInfoCodeBiggerO())stateTitle.append(getString(R.string.all_province));
                    if(saleAreaData.getDistrict().isInfoCodeBiggerO())stateTitle.append(saleAreaData.getDistrict().getInfoName()).append(" ");
                    else if(saleAreaData.getCity().isInfoCodeBiggerO())stateTitle.append(getString(R.string.all_city)).append(" ");

                    saleAreaData.setSaleAddress(stateTitle.toString().trim());
                    list.add(saleAreaData);
                }
                saleAreaList.addAll(list);
                adapter.notifyDataSetChanged();
                // The audit reason is shown only inside the non-null deliveryAreas branch; the
                // blank spacer is hidden to make room for it.
                if (auditError != null) {
                    fillSaleSetErrorView.setVisibility(View.VISIBLE);
                    fillSaleSetErrorEt.setText(auditError.getFailedReason());
                    blankView.setVisibility(View.GONE);
                }
            }
        }else{
            // Other statuses start from the rows the caller passed in, if there are any.
            if(!ListUtils.isEmpty(saleAreas))saleAreaList.addAll(saleAreas);
        }
    }

    @Override
    protected void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Only a non-empty amount replaces the field's text.
        if (!TextUtils.isEmpty(initialAmount)) {
            amountEt.setText(initialAmount);
        }
        adapter = new SalesAreaAdapter(this, saleAreaList,this);
        areaRv.setLayoutManager(layoutManager);
        areaRv.setAdapter(adapter);
    }


    @Override
    protected String getHeaderTitle() {
        return "销售设置";
    }

    @Override
    protected boolean hasRightButton() {
        return true;
    }

    @Override
    protected int getRightIconRes() {
        return R.string.save;
    }

    /**
     * Back is intercepted in every status except the read-only "1".
     */
    @Override
    protected boolean isBackIntercepted() {
        return !aptitudeStatus.equals("1");
    }

    @Override
    public void onRightButtonClick() {
        // Requires a non-empty amount first and then at least one area, each with its own toast;
        // the saved amount is the trimmed text.
        if (StringUtils.isNotEmpty(amountEt.getText().toString())) {
            if (ListUtils.getSize(adapter.getDataList()) == 0) {
                ToastUtil.show(this, R.string.fill_sale_setting_no_area, Toast.LENGTH_SHORT);
            } else {
                final String amount = amountEt.getText().toString().trim();
                final Intent resultIntent = new Intent();
                // Status "2" saves to the server; other statuses hand the data back to the caller
                // without a network call.
                if (aptitudeStatus.equals("2")) {
                    DeliveryAreaParams deliveryAreaParams = new DeliveryAreaParams();
                    deliveryAreaParams.setOrderSAmount(amount);
                    List<DeliveryBean> rst = new ArrayList<>();
                    for (SaleAreaData temVo : adapter.getDataList()) {
                        DeliveryBean vo = new DeliveryBean();
                        // A province passing isInfoCodeEqualsO is sent as "000000"; otherwise its
                        // numeric code is sent. City and district are set only when
                        // isInfoCodeBiggerO holds, so "-1" placeholders are left unset on the
                        // bean.
                        if (temVo.getProvince() != null && temVo.getProvince().isInfoCodeBigOrEqO()) {
                            if(temVo.getProvince().isInfoCodeEqualsO()){
                                vo.setProvince("000000");
                            }else{
                                vo.setProvince(String.valueOf(temVo.getProvince().getInfoCode()));
                            }                            
                            vo.setProvinceName(temVo.getProvince().getInfoName());
                        }
                        if (temVo.getCity() != null && temVo.getCity().isInfoCodeBiggerO()) {
                            vo.setCity(String.valueOf(temVo.getCity().getInfoCode()));
                            vo.setCityName(temVo.getCity().getInfoName());
                        }
                        if (temVo.getDistrict() != null && temVo.getDistrict().isInfoCodeBiggerO()) {
                            vo.setDistrict(String.valueOf(temVo.getDistrict().getInfoCode()));
                            vo.setDistrictName(temVo.getDistrict().getInfoName());
                        }
                        rst.add(vo);
                    }
                    deliveryAreaParams.setDeliveryAreas(rst);
                            // Each callback below dismisses this dialog, so it closes on success,
                            // on a server error and on a network failure.
                            showProcessDialog();
                    ApiClient.create(ApiConfig.getBaseUrl())
                            .saveDeliveryAreas(deliveryAreaParams)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object resultDataObject) {
                                    dismissProcessDialog();
                                    ResultData<MessageBean> resultData = (ResultData<MessageBean>) resultDataObject;
                                    // Status "0" closes the screen with result code 9572; "-2"
                                    // goes to checkLoginState; any other code shows the server
                                    // message and keeps the screen open.
                                    if (resultData.getStatusCode().equals("0")) {
                                        setResult(9572, resultIntent);
                                        finish();
                                    } else if (resultData.getStatusCode().equals("-2")) {
                                        checkLoginState();
                                    } else {
                                        ToastUtil.showMessage(FillSaleSetActivity.this,resultData.getData().getMessage(),Toast.LENGTH_LONG);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable e) {
                                    // On a network error the loading dialog is closed and a
                                    // message is shown; the screen stays open so the user can
                                    // try again.
                                    dismissProcessDialog();
                                    ToastUtil.showMessage(FillSaleSetActivity.this, "保存失败，请重试", Toast.LENGTH_LONG);
                                }
                            });
                } else {
                    // The amount is returned under "result" and the rows under "saleAreaData" with
                    // result code 262.
                    resultIntent.putExtra("result", amount);
                    resultIntent.putExtra("saleAreaData", adapter.getDataList());
                    setResult(262, resultIntent);
                    finish();
                }
            }
        } else {
            ToastUtil.show(this, R.string.since_order_amount, Toast.LENGTH_SHORT);
        }

    }


    @Override
    protected void onActivityResult(int requestCodeTemp, int resultCode, final Intent data) {
        // A null result, such as a cancelled picker, is passed to super without adding a row.
        if (data == null) {
            super.onActivityResult(requestCodeTemp, resultCode, data);
            return;
        }
        switch (requestCodeTemp) {
            case requestCode:
                final String result = data.getStringExtra("result");
                final AddressOptBean province = (AddressOptBean) data.getSerializableExtra("province");
                final AddressOptBean city = (AddressOptBean) data.getSerializableExtra("city");
                final AddressOptBean district = (AddressOptBean) data.getSerializableExtra("district");
                // The new row takes the picker's province, city, district and address text as they
                // are.
                SaleAreaData item = new SaleAreaData();
                item.setCity(city);
                item.setDistrict(district);
                item.setProvince(province);
                item.setSaleAddress(result);

                // 验证数据
                // 1、已经存在全国（省份code为0），则添加的省市区都不可以;
                // 2、已经存在整个省份（省份code不为0），则添加该省份的区域不可以
                // 3、已添加市，则当前添加的市或市下的区不可以
                // 4、已添加区，则当前添加的相同区不可以
                if(adapter.getDataList()!=null){
                    // Rejects the new area on the first conflicting existing row: it shows the
                    // override toast and returns without adding. Example: an existing row with
                    // district code D and a new pick with district D is rejected at the district
                    // check.
                    for(SaleAreaData i:adapter.getDataList()){
                            if(i!=null && i.getProvince()!=null)if(i.getProvince().isInfoCodeEqualsO()){Toast.makeText(this, R.string.fill_sall_setting_override,Toast.LENGTH_SHORT).show(); return ;}
                            // An existing row with a real district (code not "-1") conflicts only
                            // with a new pick that has the same district code.
                            if(i.getDistrict()!=null&&!i.getDistrict().getInfoCode().equals("-1")){
                                // The comparisons below use equals to compare the info
                                // codes.
                                if(i.getDistrict().getInfoCode().equals(district.getInfoCode())){
                                    Toast.makeText(this, R.string.fill_sall_setting_override,Toast.LENGTH_SHORT).show(); return ;
                                }
                            }
                            // An existing whole-city row (district "-1", real city) conflicts with
                            // any new pick that has the same city code, including districts inside
                            // that city.
                            if(i.getDistrict()!=null&&i.getCity()!=null&&i.getDistrict().getInfoCode().equals("-1")&&!i.getCity().getInfoCode().equals("-1")){
                                if(i.getCity().getInfoCode().equals(city.getInfoCode())){
                                    Toast.makeText(this, R.string.fill_sall_setting_override,Toast.LENGTH_SHORT).show(); return ;
                                }
                            }
                            // An existing whole-province row (city and district "-1") conflicts
                            // with any new pick in the same province.
                            if(i.getDistrict()!=null&&i.getCity()!=null&&i.getProvince()!=null&&i.getDistrict().getInfoCode().equals("-1")&&i.getCity().getInfoCode().equals("-1")&&i.getProvince().isInfoCodeBiggerO()){
                                if(province.getInfoCode().equals(i.getProvince().getInfoCode())){
                                    Toast.makeText(this, R.string.fill_sall_setting_override,Toast.LENGTH_SHORT).show(); return ;
                                }
                            }
                    }
                }
                // 1、选择全国，清空已有区域
                // 2、选择省，删除第一条同省的区域
                // 3、选择市，删除第一条同市的区域
                // 4、只选省和区时，删除第一条相同的区
                ArrayList<SaleAreaData> temps = adapter.getDataList();
                // Removes at most one row. The break after clear or remove ends the for-each at
                // once, which keeps the iterator from throwing ConcurrentModificationException. A
                // new pick whose province passes isInfoCodeEqualsO clears every row.
                if(temps!=null)for(SaleAreaData i:temps){
                    if(province.isInfoCodeEqualsO()){temps.clear();break;}
                    else if(i.getDistrict()!=null&&i.getCity()!=null&&i.getProvince()!=null&&!province.getInfoCode().equals("-1")&&city.getInfoCode().equals("-1")&&district.getInfoCode().equals("-1")&&province.getInfoCode().equals(i.getProvince().getInfoCode())){
                                    temps.remove(i);
                                    break;
                                }   
                    else if(!province.getInfoCode().equals("-1")&&!city.getInfoCode().equals("-1")&&district.getInfoCode().equals("-1")&&i.getCity()!=null&&city.getInfoCode().equals(i.getCity().getInfoCode())){
                                temps.remove(i);
                                   break;
                               }
                    else if(!province.getInfoCode().equals("-1")&&city.getInfoCode().equals("-1")&&!district.getInfoCode().equals("-1")&&i.getDistrict()!=null&&district.getInfoCode().equals(i.getDistrict().getInfoCode())){
                                temps.remove(i);
                                   break;
                               }
                }

                // The row is added only after the checks pass and any overlapping row is removed.
                adapter.addData(item);
                break;
        }
        // super still receives every non-null result after it is handled here.
        super.onActivityResult(requestCodeTemp, resultCode, data);
    }

    @OnClick({ R.id.sales_area_view })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sales_area_view:
                // The extras type 0, selectType 1 and the request code configure
                // AddressOptActivity; the chosen area comes back to onActivityResult under the
                // same code.
                Intent accountTypeIntent = new Intent(this, AddressOptActivity.class);
                accountTypeIntent.putExtra("type", 0);
                accountTypeIntent.putExtra("requestCode", requestCode);
                accountTypeIntent.putExtra("selectType", 1);
                accountTypeIntent.putExtra("title", "销售区域");
                startActivityForResult(accountTypeIntent, requestCode);
                break;
        }
    }

    /**
     * Called by the adapter with the row's text; nothing is removed until the user confirms.
     */
    @Override
    public void onItemDelete(String item) {
        showDeleteConfirm(item);
    }

    /**
     * The item text is put into the fill_delete_tip message. Confirming passes it to
     * adapter.deleteItem, and cancelling leaves the list as it is.
     */
    private void showDeleteConfirm(final String item) {
        Resources res = appContext.getResources();
        DialogHelper.showConfirmDialog(this, "", res.getString(R.string.fill_delete_tip, item),
                res.getString(R.string.yes),
                res.getString(R.string.no),
                new DialogHelper.DialogCallback() {

                    @Override
                    public void onConfirm() {
                        adapter.deleteItem(item);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
