/*
 * Lets the user pick suppliers. onCreate reads the SearchHint, the assortId and the suppliers
 * already chosen from the intent. loadSupplier asks the server for suppliers matching the keyword,
 * the assortId and the current substation, and the reply comes back through dealWithMessage under
 * SEARCH_SUPPLIER. On success the list is filled and earlier choices are checked again. Item taps
 * toggle checkboxes and record the state in the adapter's isSelected map by position. The confirm
 * button returns the checked suppliers under "supplier" with RESULT_OK.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.SupplierAdapter;
import com.zaltavan.fangkuaiyi.adapter.SupplierAdapter.ViewHolder;
import com.zaltavan.fangkuaiyi.pojo.SearchHint;
import com.zaltavan.fangkuaiyi.pojo.Supplier;
import com.zaltavan.fangkuaiyi.pojo.SupplierJO;
import com.zaltavan.fangkuaiyi.utils.Config;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * 供应商列表
 *
 */
@SuppressLint("UseSparseArrays") 
public class SupplierActivity extends BaseActivity implements OnClickListener {
	
	public static final String ASSORTID = "assortId";
	public static final String SELECT_SUPPLIER = "selectSupplier";
	/**
	 * The "what" code that routes the network reply to the SEARCH_SUPPLIER branch of
	 * dealWithMessage.
	 */
	private static final int SEARCH_SUPPLIER = 8754;

	private ListView supplierListView;
	private Button supplierConfirmBtn;
	
	private List<Supplier> supplierList;
	private ArrayList<Supplier> selectSupplierList=new ArrayList<Supplier>();//存放上个页面传递过来的已勾选条目
	
	private SupplierAdapter supplierAdapter;
	
	private SearchHint searchHint;
	private String assortId;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.supplier);
		
		Intent intent = getIntent();
		searchHint = (SearchHint) intent.getSerializableExtra("search");
		assortId = intent.getStringExtra(ASSORTID);
		ArrayList<Supplier> productsSupplierList =(ArrayList<Supplier>) intent.getSerializableExtra(SELECT_SUPPLIER);
		// The SELECT_SUPPLIER extra has to be present, because addAll is called on it directly.
		selectSupplierList.addAll(productsSupplierList);
		
		initView();
	}
	
	public void initView(){
		findViewById(R.id.back_iv).setOnClickListener(this);
		supplierListView = (ListView) findViewById(R.id.supplier_lv);
		// The same list object is given to the adapter and is later used to look up confirmed
		// positions, so both always refer to the same rows.
		supplierList = new ArrayList<Supplier>();
		supplierAdapter = new SupplierAdapter(this, supplierList);
		supplierListView.setAdapter(supplierAdapter);
		supplierConfirmBtn = (Button) findViewById(R.id.supplier_confirm_btn);
		supplierConfirmBtn.setOnClickListener(this);
		supplierListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Uses the holder the adapter stored as the row's tag. The checkbox is toggled
				// first, then its new state is saved under that row's position.
				ViewHolder holder = (ViewHolder) view.getTag();
                holder.supplierSelectCb.toggle();
                supplierAdapter.isSelected.put(position, holder.supplierSelectCb.isChecked());
			}
			
		});
		loadSupplier();
	}
	public void loadSupplier() {
		// The progress indicator shown here is dismissed in both the 1234 branch and the
		// SEARCH_SUPPLIER branch of dealWithMessage.
		showProgress();
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("keyword", searchHint.getSearchProductName());
		paramsMap.put("assortId", assortId);
		// The substation comes from the shared Config.currentLocal, so it must be set before this
		// screen opens.
		paramsMap.put("substationCode", Config.currentLocal.getSubstationArea());
		NetWorkUtils.stringRequest(this,
				activityHandler, SEARCH_SUPPLIER,
				paramsMap, "product/searchProviderlist");
	}
	
	@Override
	public void dealWithMessage(Message msg) {
		switch(msg.what) {
		// For message code 1234, the confirm button is hidden, progress is dismissed and the text
		// of msg.obj is shown.
		case 1234:
			supplierConfirmBtn.setVisibility(View.GONE);
			dismissProgress();
			Toast.makeText(this, ""+msg.obj.toString(), Toast.LENGTH_LONG).show();
			break;
		case SEARCH_SUPPLIER:
			dismissProgress();
			// A null or empty reply counts as a failure and hides the confirm button.
			if (msg.obj == null || msg.obj.equals("")) {
				supplierConfirmBtn.setVisibility(View.GONE);
				Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
				break;
			}
			
			SupplierJO supplierJO = new Gson().fromJson((String) msg.obj,
					SupplierJO.class);
			// Status "1" with data shows the list and the confirm button, status "1" without data
			// hides the button, and status "0" hides it and shows a toast. Any other status leaves
			// the screen unchanged.
			if(supplierJO.getStatuscode().equals("1")){
				if (supplierJO.getData() != null) {
					supplierConfirmBtn.setVisibility(View.VISIBLE);
					// The reply is appended to a list that starts empty, so one load shows exactly
					// the suppliers in the reply.
					supplierList.addAll(supplierJO.getData());
					supplierAdapter.setSupplierData(supplierList);
					//设置已勾选的数据
					supplierAdapter.setSupplierSelectedData(selectSupplierList);
					//设置checkbox的勾选状态
					supplierAdapter.setSelectedCheckBoxState();
					supplierAdapter.notifyDataSetChanged();
				} else {
					supplierConfirmBtn.setVisibility(View.GONE);
				}
			}else if(supplierJO.getStatuscode().equals("0")){
				supplierConfirmBtn.setVisibility(View.GONE);
				Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.back_iv:
			this.finish();
			break;
		case R.id.supplier_confirm_btn://勾选状态
			ArrayList<Supplier> confirmSupplierList = new ArrayList<Supplier>();
			// Positions index supplierList. For example, {0: true, 2: false, 3: true} returns the
			// suppliers at positions 0 and 3. Unchecked entries stay in the map but are skipped.
			Map<Integer, Boolean> supplierMap = supplierAdapter.isSelected;
			Set<Integer> keys = supplierMap.keySet();
			for (Integer position : keys) {
				Boolean value = supplierMap.get(position);
				if (value) {
					confirmSupplierList.add(supplierList.get(position));
				}				
			}
			Intent intent = new Intent();
			intent.putExtra("supplier", confirmSupplierList);
			// The caller reads the confirmed suppliers from the "supplier" extra when it gets
			// RESULT_OK.
			setResult(RESULT_OK, intent);
			this.finish();
			break;
		}
	}
}
