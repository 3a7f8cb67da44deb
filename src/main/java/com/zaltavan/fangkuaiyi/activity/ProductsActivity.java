/*
 * Shows the product list for one search keyword and lets the user narrow it by category, sort
 * direction and supplier, with a cart badge in the title bar. The list itself lives in a
 * ProductsFragment built from the SearchHint in the intent. Every filter change calls the
 * fragment's initParameter, then the matching setter, then loadSearchProducts, in that order. The
 * category popup is filled from an asynchronous "product/searchAssortList" request whose reply
 * arrives in dealWithMessage and opens the popup. Supplier choices come back from SupplierActivity
 * through onActivityResult. A broadcast receiver registered in onCreate and unregistered in
 * onDestroy refreshes the cart badge whenever the action "db_order_number_change" is sent.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.adapter.ProductLargeTypeAdapter;
import com.zaltavan.fangkuaiyi.adapter.ProductSmallTypeAdapter;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.fragment.searchproduct.ProductsFragment;
import com.zaltavan.fangkuaiyi.pojo.ProductTypeJO;
import com.zaltavan.fangkuaiyi.pojo.ProductsLargeType;
import com.zaltavan.fangkuaiyi.pojo.ProductsSmallType;
import com.zaltavan.fangkuaiyi.pojo.SearchHint;
import com.zaltavan.fangkuaiyi.pojo.Supplier;
import com.zaltavan.fangkuaiyi.utils.Config;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部产品界面
 */
public class ProductsActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	/**
	 * Tags the category request so its reply can be recognised in dealWithMessage.
	 */
	private static final int SEARCH_ASSORT = 5673;
	public static final String SEARCH = "search";
	public static final String SELECT_SUPPLIER = "supplier";
	/**
	 * Request code for SupplierActivity; onActivityResult only accepts results with this code.
	 */
	public static final int SKIP_SUPPLIER_CODE = 56178;

	private ProductsFragment productsFragment;
	private SearchHint searchHint;
	private ProductsLargeType largeType;
	private ProductsSmallType smallType;
	private ProductLargeTypeAdapter largeTypeAdapter;
	private ProductSmallTypeAdapter smallTypeAdapter;
	/**
	 * Both lists are handed to their adapters in initView and are only changed in place with clear
	 * and addAll, followed by notifyDataSetChanged.
	 */
	private List<ProductsLargeType> largeTypeList = new ArrayList<ProductsLargeType>();
	private List<ProductsSmallType> smallTypeList = new ArrayList<ProductsSmallType>();
	/**
	 * Stays empty until a second-level category is picked; it is also sent to SupplierActivity.
	 */
	private String assortId = "";

	private ListView largeTypeListView;
	private ListView smallTypeListView;
	private PopupWindow productTypePop;
	private View productTypeView;
	private LinearLayout productScreenLayout;
	private ArrayList<Supplier> supplierList = new ArrayList<Supplier>();
	private String sequence = "";

	private ImageView sortAscIv;
	private ImageView sortDescIv;
	private ImageView typeIv;
	private ImageView supplierDotView;
	/**
	 * Starts false, so the first tap on the sort bar selects "desc" and the next selects "asc".
	 */
	private boolean isSort = false;
	private MyCarNumberBroadcast myCarNumberBroadcast;
	// 购物车数量
	private TextView carProductNumberTv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.products);
		// initView reads searchHint.getSearchProductName right away, so this extra must be
		// present.
		searchHint = (SearchHint) getIntent().getSerializableExtra(SEARCH);
		initView();
		productsFragment = new ProductsFragment();
		productsFragment.setSearchHint(searchHint);
		FragmentManager fr = getSupportFragmentManager();
		FragmentTransaction ft = fr.beginTransaction();
		// The fragment is placed in the id_product_content container.
		ft.replace(R.id.id_product_content, productsFragment);
		ft.commit();
		IntentFilter filter = new IntentFilter();
		myCarNumberBroadcast = new MyCarNumberBroadcast();
		filter.addAction("db_order_number_change");
		registerReceiver(myCarNumberBroadcast, filter);
	}

	private class MyCarNumberBroadcast extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			setCarNum();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the badge and reloads the list on every return to this screen, including right
		// after SupplierActivity closes.
		setCarNum();
		productsFragment.initParameter();
		productsFragment.loadSearchProducts();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate.
		unregisterReceiver(myCarNumberBroadcast);
	}

	@Override
	protected boolean isHideInput() {
		return true;
	}

	/**
	 * 初始化控件
	 */
	public void initView() {
		// Inflated once with no parent; the same view is reused each time the category popup is
		// shown.
		productTypeView = LayoutInflater.from(this).inflate(
				R.layout.product_type, null);
		largeTypeListView = (ListView) productTypeView
				.findViewById(R.id.product_large_type_lv);
		largeTypeAdapter = new ProductLargeTypeAdapter(this, largeTypeList);
		largeTypeListView.setAdapter(largeTypeAdapter);
		smallTypeListView = (ListView) productTypeView
				.findViewById(R.id.product_small_type_lv);
		smallTypeAdapter = new ProductSmallTypeAdapter(this, smallTypeList);
		smallTypeListView.setAdapter(smallTypeAdapter);
		productTypeView.findViewById(R.id.product_type_bottom_view)
				.setOnClickListener(this);
		// Picking a top-level category only marks it and refills the second-level list; the
		// products are not reloaded until a second-level item is picked.
		largeTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				largeType = largeTypeList.get(position);
				largeTypeAdapter.setLargeTypeId(largeType.getAssortId());
				largeTypeAdapter.notifyDataSetChanged();
				smallTypeList.clear();
				smallTypeList.addAll(largeType.getSecondAppCommonTypeList());
				smallTypeAdapter.notifyDataSetChanged();
			}

		});
		// Picking a second-level category closes the popup, stores its id and reloads the products
		// filtered by it.
		smallTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				smallType = smallTypeList.get(position);
				smallTypeAdapter.setSmallTypeId(smallType.getAssortId());
				smallTypeAdapter.notifyDataSetChanged();
				if (productTypePop != null && productTypePop.isShowing()) {
					productTypePop.dismiss();
				}

				assortId = smallTypeList.get(position).getAssortId();

				productsFragment.initParameter();
				productsFragment.setAssortId(assortId);
				productsFragment.loadSearchProducts();
			}
		});
		EditText searchTitleKeywordEt = (EditText) findViewById(R.id.search_title_keyword_et);
		searchTitleKeywordEt.setText(searchHint.getSearchProductName());
		// The field cannot take focus, so a tap goes to onClick, which closes this screen.
		searchTitleKeywordEt.setFocusable(false);
		searchTitleKeywordEt.setFocusableInTouchMode(false);

		// 搜索框
		searchTitleKeywordEt.setOnClickListener(this);

		findViewById(R.id.search_title_cancel_tv).setOnClickListener(this);
		productScreenLayout = (LinearLayout) findViewById(R.id.product_screen_layout);

		// 类型弹窗
		findViewById(R.id.type_layout).setOnClickListener(this);
		typeIv = (ImageView) findViewById(R.id.type_iv);
		// 排序
		findViewById(R.id.sort_layout).setOnClickListener(this);
		sortAscIv = (ImageView) findViewById(R.id.sort_asc_iv);
		sortDescIv = (ImageView) findViewById(R.id.sort_desc_iv);
		// 供货提点筛选项
		findViewById(R.id.supplier_layout).setOnClickListener(this);
		supplierDotView = (ImageView) findViewById(R.id.supplier_dot_view);
		// The supplier list is empty at this point, so the dot starts hidden.
		supplierDotIsShow();

		findViewById(R.id.car_product_layout).setOnClickListener(this);
		carProductNumberTv = (TextView) findViewById(R.id.car_product_number_tv);
		setCarNum();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.car_product_layout:
			// 调到去购物车界面
			Intent carIntent = new Intent(this, MainActivity.class);
			// 这里设置立即跳转
			MainActivity.NEED_GOTO_PAGE_ORDER = true;
			startActivity(carIntent);
			break;
		case R.id.product_type_bottom_view:
			if (productTypePop != null && productTypePop.isShowing()) {
				productTypePop.dismiss();
			}
			break;
		case R.id.type_layout:
			// The popup is created lazily on the first tap and then reused. It gets a background
			// drawable so that outside touches can dismiss it, as PopupWindow needs on older
			// platform versions.
			if (productTypePop == null) {
				productTypePop = new PopupWindow(productTypeView,
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				productTypePop.setBackgroundDrawable(new BitmapDrawable());
				productTypePop.setFocusable(true);
				productTypePop.setOutsideTouchable(true);
				productTypePop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
				productTypePop
						.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			}
			if (productTypePop.isShowing()) {
				productTypePop.dismiss();
				typeIv.setImageResource(R.drawable.black_arrows);
			} else {
				// Nothing is shown yet: the popup opens in dealWithMessage once the category
				// request succeeds.
				loadSearchAssort();
				typeIv.setImageResource(R.drawable.red_arrows);
			}
			break;
		case R.id.sort_layout:
			if (isSort) {
				sequence = "asc";
				sortAscIv.setImageResource(R.drawable.red_up);
				sortDescIv.setImageResource(R.drawable.black_below);
			} else {
				sequence = "desc";
				sortAscIv.setImageResource(R.drawable.black_up);
				sortDescIv.setImageResource(R.drawable.red_below);
			}
			isSort = !isSort;
			// 排序刷新数据
			productsFragment.initParameter();
			productsFragment.setSequence(sequence);
			productsFragment.loadSearchProducts();
			break;
		// Passes the current supplier selection so SupplierActivity can start from it.
		case R.id.supplier_layout:
			// 供货提点筛选页面
			Intent intent = new Intent(this, SupplierActivity.class);
			intent.putExtra(SEARCH, searchHint);
			intent.putExtra("assortId", assortId);
			intent.putExtra("selectSupplier", supplierList);
			startActivityForResult(intent, SKIP_SUPPLIER_CODE);
			break;
		case R.id.search_title_keyword_et:
			finish();
			break;
		case R.id.search_title_cancel_tv:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 获取分类
	 */
	public void loadSearchAssort() {
		// Builds the category request from the keyword, the selected suppliers and the current
		// substation code.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keyword", searchHint.getSearchProductName());
		String providerName = "";
		// Joins the supplier names with commas and strips the trailing one: suppliers A and B give
		// "A,B,", then "A,B". With no suppliers the value is "".
		if (supplierList.size() > 0) {
			for (Supplier sup : supplierList) {
				providerName += sup.getCustName() + ",";
			}
			providerName = providerName.substring(0,
					providerName.lastIndexOf(","));
		}
		map.put("providerName", providerName);
		map.put("substationCode", Config.currentLocal.getSubstationArea());// 子站代码

		// The reply is delivered asynchronously to dealWithMessage with what equal to
		// SEARCH_ASSORT.
		NetWorkUtils.stringRequest(this, activityHandler, SEARCH_ASSORT, map,
				"product/searchAssortList");

	}

	@Override
	public void dealWithMessage(Message m) {
		switch (m.what) {
		case SEARCH_ASSORT:
			// A status code of "1" means success. Any other code, or an empty or null body, shows
			// a failure toast.
			if (m.obj != null && !m.obj.equals("")) {
				ProductTypeJO typeJO = new Gson().fromJson((String) m.obj,
						ProductTypeJO.class);
				if (typeJO.getStatuscode().equals("1")) {
					if (typeJO.getData() == null) {
						// productTypePop is non-null here because this request is only sent from
						// the type_layout tap, after the popup exists.
						if (productTypePop.isShowing()) {
							productTypePop.dismiss();
						}
						return;
					}
					largeTypeList.clear();
					largeTypeList.addAll(typeJO.getData());
					largeTypeAdapter.notifyDataSetChanged();
					smallTypeList.clear();
					// If no top-level category has been picked yet, the first category's children
					// are shown. Otherwise the children of the previously picked largeType object
					// are used.
					if (largeType == null) {
						if (!typeJO.getData().isEmpty()) {
							smallTypeList.addAll(typeJO.getData().get(0)
									.getSecondAppCommonTypeList());
						}
					} else {
						smallTypeList
								.addAll(largeType.getSecondAppCommonTypeList());
					}
					smallTypeAdapter.notifyDataSetChanged();
					productTypePop.showAsDropDown(productScreenLayout);
				} else {
					Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
			}
			break;
		// Messages with this what value carry text in obj, which is shown as a long toast.
		case 1234:
			Toast.makeText(this, m.obj.toString(), Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK reply from SupplierActivity is handled, and it must include the
		// supplier list extra.
		if (requestCode == SKIP_SUPPLIER_CODE && resultCode == RESULT_OK) {
			ArrayList<Supplier> transmitSupplierList = (ArrayList<Supplier>) data
					.getSerializableExtra(SELECT_SUPPLIER);
			supplierList.clear();
			supplierList.addAll(transmitSupplierList);
			supplierDotIsShow();
			// The fragment only gets the list when it is non-empty. The reload happens in
			// onResume, which runs after this callback.
			if (supplierList.size() > 0) {
				productsFragment.setSupplierList(supplierList);
			}
		}
	}

	/**
	 * 判断供货提点小圆点是否需要显示
	 */
	public void supplierDotIsShow() {
		if (supplierList.size() > 0) {
			supplierDotView.setVisibility(View.VISIBLE);
		} else {
			supplierDotView.setVisibility(View.GONE);
		}
	}

	/**
	 * The badge shows the count from OrderDBUtil, so 12000 shows "9999+" and 0 or less hides it.
	 */
	public void setCarNum() {
		int carNumber = OrderDBUtil.queryAllProductTypeNum(this);
		if (carNumber > 9999) {
			carProductNumberTv.setVisibility(View.VISIBLE);
			carProductNumberTv.setText("9999+");
		} else if (carNumber > 0) {
			carProductNumberTv.setVisibility(View.VISIBLE);
			carProductNumberTv.setText(String.valueOf(carNumber));
		} else {
			carProductNumberTv.setVisibility(View.GONE);
		}
	}

	public LinearLayout getProductScreenLayout() {
		return productScreenLayout;
	}

	public void setProductScreenLayout(LinearLayout productScreenLayout) {
		this.productScreenLayout = productScreenLayout;
	}
}
