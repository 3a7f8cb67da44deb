/*
 * Shows the user's delivery addresses for picking one. The initial list and selected id come from
 * the "current_address" extra, and the list is reloaded from the server on every resume.
 * addressList is shared with the adapter and changed in place by loading and by adding. Tapping an
 * item, the back button and the system back key all finish with result code 307, a position string
 * and the full list.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.adapter.AddressAdapter;
import com.galvobex.api.ApiClient;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.AddressTempBean;
import com.galvobex.data.ResultData;
import com.galvobex.data.SelectAddressIntentData;
import com.galvobex.listener.OnAddressSelectListener;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectAddressActivity extends BaseActivity implements View.OnClickListener
{
	private ImageView backButton;
	private ListView addressListView;
	private AddressAdapter addressAdapter;
	/**
	 * Id of the highlighted address; it starts from the caller's selection and changes when an
	 * item is tapped.
	 */
	private long selectedAddressId;

	/**
	 * The adapter gets this same list in loadData, so onLoaded clears and refills it in place
	 * instead of replacing it.
	 */
	private List<AddressBean> addressList;
	private TextView addView;
	private TextView manageView;
	private Subscription addressSubscription;
	private OnAddressSelectListener addressSelectListener = new OnAddressSelectListener()
	{
		@Override
		public void onAddressSelected(int position)
		{
			// position indexes addressList directly, and the result sends it back as a string
			// along with the list.
			selectedAddressId = addressList.get(position).getAddressId();
			addressAdapter.setSelectedAddressId(selectedAddressId);
			addressAdapter.notifyDataSetChanged();
			Intent intent = new Intent();
			intent.putExtra("position", String.valueOf(position));
			intent.putExtra("newlist", (Serializable)addressList);
			setResult(307, intent);
			finish();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_select_address;
	}

	@Override
	protected void loadData()
	{
		// The extra is read without a null check, so the caller must supply it along with its
		// selectAddress.
		SelectAddressIntentData data = (SelectAddressIntentData) getIntent().getSerializableExtra("current_address");
		selectedAddressId = data.selectAddress.getAddressId();
		addressList = data.addressList;
		addressAdapter = new AddressAdapter(this, addressList, addressSelectListener, selectedAddressId);
		addressListView.setAdapter(addressAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on each resume also picks up changes made in the add and manage screens.
		loadAddresses();
	}

	@Override
	protected void onPause() {
		// Unsubscribing on pause stops callbacks from arriving while paused; the dialog is closed
		// only when a request was still pending.
		if (addressSubscription != null) {
			addressSubscription.unsubscribe();
			addressSubscription = null;
			dismissProcessDialog();
		}
		super.onPause();
	}

	public void loadAddresses(){
		// Both the success and error callbacks close this dialog.
		showProcessDialog();
		addressSubscription = ApiClient.create(ApiConfig.getBaseUrl())
				.getAddressList()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<ResultData<List<AddressTempBean>>>() {
					@Override
					public void call(ResultData<List<AddressTempBean>> resultData) {
						onLoaded(resultData);
					}

					public void onLoaded(ResultData<List<AddressTempBean>> resultData) {
						dismissProcessDialog();
						if (addressList == null) {
							addressList = new ArrayList<>();
						}
						addressList.clear();
						// Null or empty data leaves the list empty, and the adapter then shows no
						// rows.
						if (resultData.getData() != null && resultData.getData().size() > 0) {
							for (AddressTempBean address :
									resultData.getData()) {
								AddressBean bean = new AddressBean();
								bean.setAddressCity(address.getCityName());
								bean.setAddressCounty(address.getDistrictName());
								bean.setAddressProvince(address.getProvinceName());
								bean.setAddressDetail(address.getAddressDetail());
								bean.setAddressId(address.getId());
								bean.setDeliveryName(address.getReceiverName());
								bean.setDeliveryPhone(address.getContactPhone());
								bean.setDefaultAddress(address.getDefaultAddress());
								bean.setPrint_address(address.getPrint_address());
								addressList.add(bean);
							}
						}

						// Clearing the position to -1 makes the back logic fall back to the
						// default address after a reload.
						addressAdapter.setSelectedPosition(-1);
						addressAdapter.notifyDataSetChanged();

					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						onError(throwable);
					}

					public void onError(Throwable e) {
						dismissProcessDialog();
						e.printStackTrace();
						AppLogger.e(e.toString());
					}
				});
	}

	@Override
	protected void initListeners()
	{

	}

	@Override
	protected void initViews()
	{
		backButton = (ImageView) findViewById(R.id.submit_order_back_iv);
		backButton.setOnClickListener(this);
		addressListView = (ListView) findViewById(R.id.select_address_listview);
		addView = (TextView) findViewById(R.id.fill_address_add);
		manageView = (TextView)findViewById(R.id.tv_address_manage);
		addView.setOnClickListener(this);
		manageView.setOnClickListener(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(data!=null){
			switch(requestCode){

				// A newly created address is appended and shown right away; the next onResume
				// reloads the full list anyway.
				case 0x104:
					AddressTempBean singleaddress = (AddressTempBean)data.getSerializableExtra("singleaddress");
					if(singleaddress!=null){
						AddressBean bean = new AddressBean();
						bean.setAddressCity(singleaddress.getCityName());
						bean.setAddressDetail(singleaddress.getAddressDetail());
						bean.setAddressId(singleaddress.getId());
						bean.setDeliveryName(singleaddress.getReceiverName());
						bean.setDeliveryPhone(singleaddress.getContactPhone());
						bean.setAddressProvince(singleaddress.getProvinceName());
						bean.setDefaultAddress(singleaddress.getDefaultAddress());
						bean.setPrint_address(singleaddress.getPrint_address());
						addressList.add(bean);
						addressAdapter.notifyDataSetChanged();
					}
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		// An empty list returns position "-1" with an empty list.
		if(addressList.size()==0){
			intent.putExtra("newlist",new ArrayList<AddressBean>());
			intent.putExtra("position", "-1");
		}else{
			// An invalid selection falls back to the default address, or the first one
			if(addressAdapter.getSelectedPosition() > addressList.size() - 1 || addressAdapter.getSelectedPosition() == -1){
				addressAdapter.setSelectedPosition(0);
				for(int k =0;k<addressList.size();k++){
					if(addressList.get(k).getDefaultAddress()==1){
						addressAdapter.setSelectedPosition(k);
						break;
					}
				}
			}
			intent.putExtra("position", String.valueOf(addressAdapter.getSelectedPosition()));
			intent.putExtra("newlist", (Serializable)addressList);
		}
		setResult(307, intent);
		finish();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Produces the same result as onBackPressed.
			case R.id.submit_order_back_iv:
				Intent intent = new Intent();
				if(addressList.size()==0){
					intent.putExtra("newlist",new ArrayList<AddressBean>());
					intent.putExtra("position", "-1");
				}else{
					if(addressAdapter.getSelectedPosition() > addressList.size() - 1 || addressAdapter.getSelectedPosition() == -1){
						addressAdapter.setSelectedPosition(0);
						for(int k =0;k<addressList.size();k++){
							if(addressList.get(k).getDefaultAddress()==1){
								addressAdapter.setSelectedPosition(k);
								break;
							}
						}
					}
					intent.putExtra("position", String.valueOf(addressAdapter.getSelectedPosition()));
					intent.putExtra("newlist", (Serializable)addressList);
				}
				setResult(307, intent);
				finish();
				break;
			case R.id.fill_address_add:
				// Adding is blocked once 10 addresses exist; the toast runs for 2000 ms.
				if(addressList.size()>=10){
					ToastUtil.showRes(getApplicationContext(), R.string.fill_address_toast,2000);
					return;
				}
				startActivityForResult(new Intent(this, DeliveryAddressEditActivity.class),0x104);
				break;
			case R.id.tv_address_manage:
				Intent intentmanage = new Intent(this,DeliveryAddressSelectActivity.class);
				intentmanage.putExtra("aptitudeStatus","2");
				// Converts back to AddressTempBean for the manage screen; the id is narrowed from
				// long to int.
				List<AddressTempBean> newlist = new ArrayList<AddressTempBean>();
				for (AddressBean bean:addressList){
					AddressTempBean tempbean = new AddressTempBean();
					tempbean.setAddress(bean.getAddressDetail());
					tempbean.setContactPhone(bean.getDeliveryPhone());
					tempbean.setReceiverName(bean.getDeliveryName());
					tempbean.setId((int) bean.getAddressId());
					tempbean.setPrint_address(bean.getPrint_address());
					newlist.add(tempbean);
				}
				intentmanage.putExtra("selectList", (Serializable) newlist);
				// "from" tells the manage screen which screen opened it.
				intentmanage.putExtra("from",SelectAddressActivity.class.getSimpleName());
				startActivityForResult(intentmanage,0x44A);
				break;
		}
	}

}
