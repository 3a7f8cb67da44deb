/*
 * Lists the user's delivery addresses and lets them add, edit, delete or save them, then hands a
 * result back to the caller on leaving. The "from" extra picks the data source: calls from
 * UserFragment or SelectAddressActivity fetch the list from the server through loadAddresses,
 * while other callers pass it in as "selectList". updateView then uses aptitudeStatus to show the
 * list read-only ("1"), with an audit failure reason ("2"), or as editable. Add and edit go to
 * DeliveryAddressEditActivity with request code 260, and onActivityResult either takes the
 * returned list or reloads it from the server. The list is refreshed by clearing and refilling
 * addressList, then calling notifyDataSetChanged on the adapter built around it in initViews.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.api.ApiClient;
import com.galvobex.adapter.DeliveryAddressAdapter;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.bean.AuditErrorDetailsBean;
import com.galvobex.listener.AddressActionListener;
import com.galvobex.data.ResultData;
import com.galvobex.request.DeleteAddressParams;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.widget.DividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 填写补充配送地址界面
 */
public class DeliveryAddressSelectActivity extends BaseActivity implements AddressActionListener {

    @BindView(R.id.fill_delivery_address_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fill_info_bottom_layout)
    LinearLayout fillInfoBottomLayout;
    @BindView(R.id.fill_address_add)
    TextView fillAddressAdd;
    @BindView(R.id.delivery_address_error_view)
    LinearLayout deliveryAddressErrorView;
    @BindView(R.id.delivery_address_error_et)
    TextView deliveryAddressErrorEt;

    @BindView(R.id.tv_address_null)
    TextView addressNullText;


    /**
     * 列表的数据集
     */
    List<AddressTempBean> addressList;
    DeliveryAddressAdapter adapter;
    private String aptitudeStatus;//审核状态
    /**
     * Simple class name of the caller, read from the "from" extra. It decides where the list comes
     * from and what result is returned on leaving.
     */
    private String source;
    /**
     * Audit failure details; they are shown only when aptitudeStatus is "2".
     */
    private AuditErrorDetailsBean auditError;
    /**
     * Caller-supplied list, read only when source is neither UserFragment nor
     * SelectAddressActivity; otherwise it stays null.
     */
    List<AddressTempBean> selectList;
    /**
     * Each loadAddresses call overwrites this, so onDestroy can cancel only the most recent fetch.
     */
    private Subscription addressListSubscription;



    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        aptitudeStatus = intent.getStringExtra("aptitudeStatus");
        source=intent.getStringExtra("from");
        // Server-backed callers get a fresh fetch right away. Other callers supply both the list
        // and the audit error as serializable extras.
        if (UserFragment.class.getSimpleName().equals(source)||(SelectAddressActivity.class.getSimpleName().equals(source))){
            loadAddresses();
        }else {
            selectList=(List<AddressTempBean>)intent.getSerializableExtra("selectList");
            auditError = (AuditErrorDetailsBean) intent.getSerializableExtra("deliveryAddressSelectError");
        }

    }
    @Override
    protected String getHeaderTitle() {

        return getResources().getString(R.string.fill_info_manager_address);
    }
    @Override
    protected boolean hasHeader() {
        return true;
    }
    @Override
    public void onBackPressed() {
          finishWithResult();
    }

    /**
     * Branches on aptitudeStatus. "1" hides the right header text and the bottom add layout and
     * passes the status to the adapter, so the list is display-only. "2" keeps editing available
     * but shows the failure reason when one exists.
     */
    protected void updateView() {
        if (aptitudeStatus.equals("1")) {
            rightTextView.setVisibility(View.GONE);
            fillInfoBottomLayout.setVisibility(View.GONE);
            if (selectList != null) {
                adapter.setAptitudeStatus(aptitudeStatus);
                addressList.clear();
                addressList.addAll(selectList);
                adapter.notifyDataSetChanged();
            } 
        } else if (aptitudeStatus.equals("2")) {
            if (auditError != null) {
                deliveryAddressErrorView.setVisibility(View.VISIBLE);
                deliveryAddressErrorEt.setText(auditError.getFailedReason());
            } 
            if (selectList != null) {
                addressList.clear();
                addressList.addAll(selectList);
                adapter.notifyDataSetChanged();
            }
        } else {
            // For any other status, an empty or missing list sends the user straight to the edit
            // screen, with request code 260, to create the first address; a list fetched from the
            // server (user page or picker) shows the empty-address text instead.
            if (selectList!=null&&selectList.size()>0) {
                if (addressList == null) {
                    addressList = new ArrayList<>();
                }
                addressList.clear();
                addressList.addAll(selectList);
                // addressCount is static, so it is rewritten here to keep it in step with the list
                // size seen by other code.
                addressCount = ListUtils.getSize(selectList);
                defaultAddress = null;
                // The loop does not stop at the first match: if entries two and four both have the
                // default flag 1, entry four becomes defaultAddress. The same rule applies
                // wherever this scan is repeated.
                for (AddressTempBean addressTempBean : selectList) {
                    if (addressTempBean.getDefaultAddress() == 1) {
                        defaultAddress = addressTempBean;
                    }
                }
                adapter.notifyDataSetChanged();
            }else if (!UserFragment.class.getSimpleName().equals(source)&&!SelectAddressActivity.class.getSimpleName().equals(source)) {
                Intent intent = new Intent(this, DeliveryAddressEditActivity.class);
                // Any "data2" extra from the caller is passed on unchanged, so the edit screen can
                // start with it.
                AddressTempBean data2 = (AddressTempBean) getIntent().getSerializableExtra("data2");
                if (data2 != null) {
                    intent.putExtra("data2",data2);
                }
                startActivityForResult(intent,260);
            }

        }
    }

    @Override
    protected void loadData() {
        // Initial display runs through updateView, after the views and adapter have been set up.
        updateView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_delivery_address;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending list request stops its callbacks from touching views after the
        // activity is gone.
        if (addressListSubscription != null) {
            addressListSubscription.unsubscribe();
        }
        super.onDestroy();
    }



    public void loadAddresses(){
        // The progress dialog is dismissed in both the success and the error callback.
        showProcessDialog();
        addressListSubscription = ApiClient.create(ApiConfig.getBaseUrl())
                .getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<List<AddressTempBean>>>() {
                    @Override
                    public void call(ResultData<List<AddressTempBean>> listResultData) {
                        dismissProcessDialog();
                        if (addressList == null) {
                            addressList = new ArrayList<>();
                        }
                        addressList.clear();
                        addressList.addAll(listResultData.getData());
                        // The count and the default are recomputed from the server data, and
                        // defaultAddress is cleared first so a previous default cannot outlive its
                        // removal.
                        addressCount=ListUtils.getSize(listResultData.getData());
                        defaultAddress=null;
                        for (AddressTempBean addressTempBean:listResultData.getData()){
                            if (addressTempBean.getDefaultAddress() == 1) {
                                defaultAddress = addressTempBean;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // An empty result swaps the list for the empty-address text, and a
                        // non-empty one swaps them back.
                        if (addressList.size()==0){
                            addressNullText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }else {
                            addressNullText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                       // On failure the error is only logged, and the list keeps whatever it
                       // showed before.
                       dismissProcessDialog();
                        throwable.printStackTrace();
                        AppLogger.log(throwable.toString());
                    }
                });
    }

    @Override
    protected void initViews() {
        // The same list instance goes to the adapter, so later refreshes mutate it in place
        // instead of reassigning it.
        addressList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.address_divider_drawable));
        adapter = new DeliveryAddressAdapter(this, addressList, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Last entry flagged as default in the most recent refresh, or null when none is flagged.
     */
    AddressTempBean defaultAddress;

    /**
     * There are three outcomes. The picker gets the whole list with RESULT_OK. Status "2" gets
     * code 9624 with no extras. Otherwise code 260 carries defaultAddress, or failing that the
     * first entry: three entries with none flagged return entry one, and an empty list returns no
     * extra.
     */
    protected void finishWithResult() {
        Intent  intent=new Intent();
        if (SelectAddressActivity.class.getSimpleName().equals(source)){
            intent.putExtra("addresslist", (Serializable) addressList);
            setResult(Activity.RESULT_OK,intent);
            finish();
            return;
        }
        if (aptitudeStatus.equals("2")) {
            setResult(9624,intent);
            finish();
        } else {
            if (null != defaultAddress) {
                intent.putExtra("defaultAddress",defaultAddress);
            } else if (addressList != null && addressList.size() > 0) {
                intent.putExtra("defaultAddress",addressList.get(0));
            }
            setResult(260,intent);
            finish();
        }
    }

    /**
     * The back view repeats the finishWithResult logic inline, so both exits give the caller the
     * same result.
     */
    @OnClick({R.id.back, R.id.fill_address_add})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.back:
                Intent  intent=new Intent();
                if (SelectAddressActivity.class.getSimpleName().equals(source)){
                    intent.putExtra("addresslist", (Serializable) addressList);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                    return;
                }
                if (aptitudeStatus.equals("2")) {
                    setResult(9624,intent);
                    finish();
                } else {
                    if (null != defaultAddress) {
                        intent.putExtra("defaultAddress",defaultAddress);
                    } else if (addressList != null && addressList.size() > 0) {
                        intent.putExtra("defaultAddress",addressList.get(0));
                    }
                    setResult(260,intent);
                    finish();
                }

                break;
            case R.id.fill_address_add:
                // The list is capped at ten: with ten entries a toast is shown and the edit screen
                // is not opened.
                if (ListUtils.getSize(addressList) >= 10) {
                    Toast.makeText(this, R.string.fill_address_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent2 = new Intent(this, DeliveryAddressEditActivity.class);
                startActivityForResult(intent2, 260);
                break;
        }
    }
    /**
     * Shared across all instances of this activity rather than per screen.
     */
    public  static  int addressCount=0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(null!=data){
            switch (requestCode){
                case 260:
                    String  flag = data.getStringExtra("flag");
                    // The "isAddNewAddress" flag means the edit screen returned the full updated
                    // list in "selectList". Any other result triggers a fresh fetch from the
                    // server instead.
                    if (!TextUtils.isEmpty(flag) && flag.equals("isAddNewAddress")) {
                        List<AddressTempBean> addresslist = (List<AddressTempBean>) data.getSerializableExtra("selectList");
                        if (addresslist != null && addresslist.size() > 0) {
                            if (addressList == null) {
                                addressList = new ArrayList<AddressTempBean>();
                            }
                            addressList.clear();
                            addressList.addAll(addresslist);
                            addressCount = ListUtils.getSize(addresslist);
                            defaultAddress = null;
                            for (AddressTempBean addressTempBean : addresslist) {
                                if (addressTempBean.getDefaultAddress() == 1) {
                                    defaultAddress= addressTempBean;
                                }
                            }
                            addressNullText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }else {
                            // An empty returned list shows the empty state and then closes this
                            // screen through finish, skipping finishWithResult.
                            addressNullText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            finish();
                        }
                    }else {
                        loadAddresses();
                    }
                    break;

            }
        }

        // The superclass handler runs after local handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void saveAddress(AddressTempBean addressBean) {
        showProcessDialog();
        ApiClient.create(ApiConfig.getBaseUrl())
                .saveAddress(addressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<AddressTempBean>>() {
                    @Override
                    public void call(ResultData<AddressTempBean> dataResultData) {
                        AppLogger.log(dataResultData.toString());
                        dismissProcessDialog();
                        loadAddresses();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProcessDialog();
                        throwable.printStackTrace();
                        // On failure only a toast is shown, and the list stays as it was.
                        Toast.makeText(DeliveryAddressSelectActivity.this, R.string.file_save_fail, Toast.LENGTH_SHORT).show();
                    }
                });
    }



    @Override
    public void editAddress(AddressTempBean addressBean) {
        Intent intent = new Intent(this, DeliveryAddressEditActivity.class);
        intent.putExtra("data", addressBean);
        startActivityForResult(intent, 260);
    }

    @Override
    public void deleteAddress(AddressTempBean address) {
        DialogHelper.showConfirmDialog(DeliveryAddressSelectActivity.this, appContext.getResources().getString(R.string.order_delete_msg_title), appContext.getResources().getString(R.string.address_delete_msg_content), new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                showProcessDialog();
                ApiClient.create(ApiConfig.getBaseUrl())
                        .deleteAddress(new DeleteAddressParams(address.getId() + ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ResultData>() {
                            @Override
                            public void call(ResultData model) {
                                dismissProcessDialog();
                                // A status code of "0" counts as success and reloads the list. Any
                                // other code leaves the list as it was and shows the
                                // delete-failure toast.
                                if("0".equals(model.getStatusCode())){
                                    loadAddresses();
                                }else{
                                    Toast.makeText(appContext, R.string.fill_delete_address_fail_toast, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismissProcessDialog();
                                // Network or parsing errors show the same failure toast as a
                                // rejected delete, and are also logged.
                                Toast.makeText(appContext, R.string.fill_delete_address_fail_toast, Toast.LENGTH_SHORT).show();
                                throwable.printStackTrace();
                                AppLogger.log(throwable.toString());
                            }
                        });
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
