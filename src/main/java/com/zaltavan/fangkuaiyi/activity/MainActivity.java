/*
 * Hosts the main screen, a three-tab host where each tab shows a fragment, and keeps a count badge
 * on the order tab in step with the local order database. onCreate builds the tabs and reads the
 * product type count for the badge. It then registers a receiver for the db_order_number_change
 * action, may show a version update dialog, repeats login with the stored credentials and binds
 * the order update service. Later broadcasts either refresh the badge from the database or pass a
 * product change to the bound service. onDestroy releases the receiver and the binding, and static
 * flags let other screens ask for a tab switch on the next resume.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.fragment.MainFragment;
import com.zaltavan.fangkuaiyi.fragment.MainOrderFragment;
import com.zaltavan.fangkuaiyi.fragment.UserFragment;
import com.zaltavan.fangkuaiyi.pojo.LoginResultJO;
import com.zaltavan.fangkuaiyi.service.MainUpdateOrderService;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.StringUtil;
import com.zaltavan.fangkuaiyi.utils.User;
import com.zaltavan.fangkuaiyi.utils.UserInfoUtil;
import com.zaltavan.fangkuaiyi.utils.VersionManager;
import com.zaltavan.fangkuaiyi.utils.VersionUtil;

import java.util.HashMap;
import com.galvobex.mvp.ui.LoginActivity;

public class MainActivity extends BaseFragmentActivity{

	private static final String TAG = "MainActivity";

	private FragmentTabHost mTabHost;
	/**
	 * Tabs are matched by index, so fragmentArray, iconArray and titleArray must stay aligned and
	 * the same length; index 1 is the order tab whose badge view is kept.
	 */
	private Class fragmentArray[] = {MainFragment.class,MainOrderFragment.class,UserFragment.class};
	private int[] iconArray = {R.drawable.main_table_item_home_icon,R.drawable.main_table_item_order_icon,R.drawable.main_table_item_user_icon};
	private String[] titleArray;

	/**
	 * onResume reads these flags and clears each one after use; if both are set, page one wins and
	 * the order flag stays set until the next resume.
	 */
	public static boolean NEED_GOTO_PAGE_ONE = false;
	public static boolean NEED_GOTO_PAGE_ORDER = false;
	/**
	 * Holds the same action string as DB_ORDER_NUMBER_CHANGE, which senders use to reach
	 * OrderNumberChangeReceiver.
	 */
	IntentFilter filter = new IntentFilter("db_order_number_change");
	public static final String DB_ORDER_NUMBER_CHANGE = "db_order_number_change";
	BroadcastReceiver orderNumberChangeReceiver = new OrderNumberChangeReceiver();
	/**
	 * Null until onServiceConnected and again after onServiceDisconnected, so every use must check
	 * it first.
	 */
	MainUpdateOrderService mainUpdateOrderService;
	
	/**
	 * 登陆时自动更新线上购物车
	 */
	public static final int LOGIN_UPDATE_ACTION = 0x111;
	/**
	 * 未登陆时仅仅是更新数据库中订单总数
	 */
	public static final int UNLOGIN_UPDATE_ACTION = 0x112;
	
	public static final int UPDATE_ORDER = 0x113;
	public static final String UPDATE_ORDER_PRODUCT_ID = "update_order_id";
	public static final String UPDATE_ORDER_PRODUCT_NUM = "update_order_num";

	/**
	 * Message code that ties the login request to its case in dealWithMessage.
	 */
	private static final int AUTO_LOGIN = 0x006f;

	/**
	 * tab栏右上角显示的订单商品数量
	 */
	private TextView orderNumberTextView;

	private int orderNumber;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		titleArray = getResources().getStringArray(R.array.main_tab_title);
		// titleArray must be loaded before this call, because the tab specs and labels index into
		// it.
		initView();
		// Registration is paired with unregisterReceiver in onDestroy.
		registerReceiver(orderNumberChangeReceiver, filter);
		//检测版本更新
		if(VersionUtil.isUpdataMain(this)){
			VersionManager versionManager = new VersionManager(this);
			versionManager.showNoticeDialog();
		}
		if(User.isLogin()){
			autoLogin();
		}
		Intent intent = new Intent(this, MainUpdateOrderService.class);
		// The connection arrives asynchronously, so broadcasts with LOGIN_UPDATE_ACTION that come
		// before onServiceConnected are dropped while the service field is still null.
		bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
	}
	
    /**
     * 自动登录
     */
    private void autoLogin(){
    	//登录密码不为空，才去自动登录
    	if (StringUtil.isNotBlank(User.loginPwd)) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("loginName", User.loginName);	
			params.put("userPassword", User.loginPwd);		
			
			// The reply comes back through activityHandler as a message with what set to
			// AUTO_LOGIN and the body in obj.
			NetWorkUtils.stringRequest(MainActivity.this, activityHandler, AUTO_LOGIN, params,
					"user/userLoginForApp");
		}
    }

	@Override
	public void dealWithMessage(Message msg) {
		super.dealWithMessage(msg);
		switch (msg.what) {
		case AUTO_LOGIN:
			// A null or empty body is ignored, which leaves the stored login state unchanged.
			if(msg.obj != null && !msg.obj.equals("")){
				Gson gson = new Gson();
				LoginResultJO loginJO = gson.fromJson(msg.obj.toString(), LoginResultJO.class);
				// Success requires status code "1" and a data object; the user type must then be
				// one of two accepted codes before the info is saved and a login state change is
				// broadcast.
				if(loginJO != null && "1".equals(loginJO.getStatuscode()) && loginJO.getData() != null){
					if(loginJO.getData().getCurUserType().equals("31") || loginJO.getData().getCurUserType().equals("20")){
						UserInfoUtil userInfoUtil = new UserInfoUtil(this);
						userInfoUtil.saveUserInfo(loginJO, null);
						Intent intent = new Intent(LoginActivity.LOGIN_STATE_CHANGE);
						sendBroadcast(intent);
					}
				}
			}
			break;
		default:
		}
	}

	private void initView() {
		mTabHost = (FragmentTabHost) findViewById(R.id.tabhost);
		setupTabView();
        orderNumber = OrderDBUtil.queryAllProductTypeNum(this);
        setOrderNumber(orderNumber);
	}

	/**
	 * 初始化tabhost相关视图与数据
	 */
	private void setupTabView(){
		// setup must run before any addTab call; tab fragments are placed into the realtabcontent
		// container.
		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		//设置头部分割线为空
		mTabHost.getTabWidget().setDividerDrawable(null);
		
		int count = fragmentArray.length;
		for (int i = 0; i < count; i++) {
			TabHost.TabSpec tabSpec = mTabHost.newTabSpec(titleArray[i]).setIndicator(getTabItemView(i));
			mTabHost.addTab(tabSpec, fragmentArray[i], null);
			mTabHost.getTabWidget().getChildAt(i);
		}
	}
    
    
	/**
	 * 给TabHost设置视图
	 * @param index
	 */
	private View getTabItemView(int index){
		//初始化tab标题
		View view = LayoutInflater.from(this).inflate(R.layout.tab_bottom_nav, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
		imageView.setImageResource(iconArray[index]);
		
		TextView textView = (TextView) view.findViewById(R.id.tv_icon);
		textView.setText(titleArray[index]);
		
		TextView NumTextView = (TextView) view.findViewById(R.id.tv_products_number);
		// Only the order tab's count view is kept for setOrderNumber; the count views of the other
		// tabs are never shown.
		if (index == 1) {
			orderNumberTextView = NumTextView;
		}
		
		return view;
	}
    
	@Override
	protected boolean isHideInput() {
		return true;
	}

	/**
	 * 设置tab栏上的订单商品数量
	 */
	private void setOrderNumber(int num){
		// The badge view is null if the order tab has not been built, and then nothing is drawn.
		if(orderNumberTextView != null){
			if(num > 0){
				orderNumberTextView.setVisibility(View.VISIBLE);
				// For example, 12000 shows "9999+", 37 shows "37", and 0 or a negative count hides
				// the badge.
				if(num > 9999){
					orderNumberTextView.setText("9999+");
				}else{
					orderNumberTextView.setText(String.valueOf(num));
				}
			}else{
				orderNumberTextView.setVisibility(View.GONE);
			}
		}
	}

    @Override
    protected void onResume() {
    	super.onResume();
    	if(NEED_GOTO_PAGE_ONE){
    		mTabHost.setCurrentTab(0);
    		NEED_GOTO_PAGE_ONE = false;
    	}else if(NEED_GOTO_PAGE_ORDER){
    		mTabHost.setCurrentTab(1);
    		NEED_GOTO_PAGE_ORDER = false;
    	}
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(orderNumberChangeReceiver);
		//取消绑定服务
		unbindService(mConnection);
	}

	/**
	 * 绑定订单更新服务的连接
	 */
	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className,
				IBinder localBinder) {
			MainUpdateOrderService.LocalBinder serviceBinder = (MainUpdateOrderService.LocalBinder) localBinder;
			mainUpdateOrderService = serviceBinder.getService();
		}

		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			mainUpdateOrderService = null;
		}
	};

	public class OrderNumberChangeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			// Dispatches on the intent's flags value, not its action. LOGIN_UPDATE_ACTION passes
			// the product id and count (0 if absent) to the service, and UPDATE_ORDER is ignored.
			// Every other value, UNLOGIN_UPDATE_ACTION included, recounts product types from the
			// database and redraws the badge.
			if (intent.getFlags() == LOGIN_UPDATE_ACTION) {
				String productId = intent.getStringExtra(UPDATE_ORDER_PRODUCT_ID);
				int productNum = intent.getIntExtra(UPDATE_ORDER_PRODUCT_NUM, 0);
				
				if (mainUpdateOrderService != null) {
					mainUpdateOrderService.updateOnlineOrder(productId, productNum);
				}
				
			}else if (intent.getFlags() == UNLOGIN_UPDATE_ACTION) {
				orderNumber = OrderDBUtil.queryAllProductTypeNum(MainActivity.this);
				setOrderNumber(orderNumber);

			} else if (intent.getFlags() == UPDATE_ORDER) {
				//此类广播不做处理
			}else{
				orderNumber = OrderDBUtil.queryAllProductTypeNum(MainActivity.this);
				setOrderNumber(orderNumber);
			}
		}
	}
}
