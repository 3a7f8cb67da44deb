/*
 * Shows the details of one product, fetched by ID. onCreate reads the ID from the intent, builds
 * the empty screen and sends a network request; the reply comes back through dealWithMessage. When
 * the reply parses, the product is stored in productJO, and refreshData fills the image carousel,
 * dots, price-tier rows, text fields and a two-tab fragment pager from it; any other outcome swaps
 * the content for a failure panel. Price tiers depend on User.curUserType and are rebuilt when a
 * login-state broadcast arrives, and the order-list badge is seeded from the database and adjusted
 * from the add-to-cart screen's result.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zaltavan.fangkuaiyi.R;
import com.galvobex.adapter.ViewPagerAdapter;
import com.zaltavan.fangkuaiyi.db.util.OrderDBUtil;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.zaltavan.fangkuaiyi.fragment.product.CompanyInforFragment;
import com.zaltavan.fangkuaiyi.fragment.product.ProductDetailFragment;
import com.zaltavan.fangkuaiyi.pojo.FileUpload;
import com.zaltavan.fangkuaiyi.pojo.ProductDetailJO;
import com.zaltavan.fangkuaiyi.pojo.ProductDetailResultJO;
import com.zaltavan.fangkuaiyi.pojo.ProductPolicyDto;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ScreenUtils;
import com.zaltavan.fangkuaiyi.utils.User;
import com.galvobex.widget.CustomViewPager;
import com.galvobex.widget.ScrollViewExtend;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.galvobex.mvp.ui.LoginActivity;

/**
 * It is also the click listener for every view it wires up, including the check-price button
 * inside a tier row, and onClick routes by view ID.
 */
public class ProductDetailActivity extends BaseFragmentActivity implements View.OnClickListener {

	/**
	 * Request code given to NetWorkUtils and matched against msg.what in dealWithMessage to
	 * recognise the product-detail reply.
	 */
	private static final int PRODUCT_DETAIL = 1315;

	private TextView title, productName, productUnit, productFactory, productStandard, productRetailPrice, productProvider, productScattered, productExpirationDate;

	private TextView productApprovalNumber, productAddCar;
	// 购物车数量
	private TextView carProductNumber;
	/**
	 * Bottom pager with the detail and company fragments; its current item drives the tab
	 * indicator through the adapter's finishUpdate.
	 */
	private CustomViewPager bottomViewPager;
	// 悬浮落脚点
	private View overtab;
	// 第一个选项
	private Button pdBtn;
	// 第二个选项按钮
	private Button ciBtn;
	// 返回
	private ImageView back, function, tipImg;
	/**
	 * Intent extra key under which callers pass the product ID as a string.
	 */
	public static final String PRODUCT_ID = "PRODUCT_ID";
	// 点的列表
	private LinearLayout dotLayout;
	// 价格阶梯
	private LinearLayout productGrossMarginLayout;
	// 跳转购物车布局
	private RelativeLayout enterCarLayout;
	// 图片轮播图ViewPager
	private ViewPager imgViewPager;
	// 图片轮播的适配器
	private ViewPagerAdapter imgViewPagerAdaper;

	// 保存图片的视图
	private List<View> mImages = null;
	/**
	 * Stays null until the first successful reply, which is how refreshData knows to build the
	 * fragments only once.
	 */
	private List<BaseFragment> fragmentList = null;

	private ProductDetailFragment pdFragment;
	private CompanyInforFragment ciFragment;

	/**
	 * Tab the indicator currently sits on; the -1 start makes the first finishUpdate always move
	 * the indicator and set the button colors.
	 */
	private int currenttab = -1;
	private String productId;
	/**
	 * Null until a reply with status "1" arrives; while it is null, the display methods fall back
	 * to blanks or a placeholder page.
	 */
	private ProductDetailJO productJO = null;

	private int screenWidth;
	/**
	 * The single locked-price row added for a viewer who cannot see prices, kept so the next
	 * initPGMView can remove it before redrawing.
	 */
	private View waitRemoveView = null;
	/**
	 * Created in initData, so initData must run before initText or initPGMView formats any price.
	 */
	private DecimalFormat df = null;
	private RelativeLayout addCarLayout;
	private PriceBroadcastReceiver priceBroadcastReceiver = null;
	/**
	 * Set once real price rows are drawn; while it is true, initPGMView adds no rows, so tiers are
	 * drawn at most once after they become visible.
	 */
	private boolean isPriceShow = false;
	/**
	 * productNum is this product's quantity in the order list; allProductNum is the number of
	 * distinct products there, shown on the badge.
	 */
	private int productNum, allProductNum;
	private ScrollViewExtend contentLayout;
	private LinearLayout failLayout;
	private TextView tipTxt1, tipTxt2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_detail_layout);

		productId = getIntent().getStringExtra(PRODUCT_ID);
		initView();
		initData();
		// With a missing or blank ID, no request is sent and no receiver is registered, so both
		// the content and the failure panels stay hidden.
		if (productId != null && !"".equals(productId.trim())) {
			request();
			// The ID must parse as a long here; the quantity read is passed on to the add-to-cart
			// screen.
			productNum = User.getOrderProductNum(Long.parseLong(productId));
			// 登录广播
			IntentFilter intentFilter = new IntentFilter(LoginActivity.LOGIN_STATE_CHANGE);
			priceBroadcastReceiver = new PriceBroadcastReceiver();
			registerReceiver(priceBroadcastReceiver, intentFilter);
		}
	}

	private void initView() {
		title = (TextView) findViewById(R.id.title_name);
		back = (ImageView) findViewById(R.id.back);
		function = (ImageView) findViewById(R.id.function);
		productAddCar = (TextView) findViewById(R.id.product_add_car);
		imgViewPager = (ViewPager) findViewById(R.id.imgViewPager);
		dotLayout = (LinearLayout) findViewById(R.id.dot_layout);
		pdBtn = (Button) findViewById(R.id.btn_detail);
		ciBtn = (Button) findViewById(R.id.btn_infor);
		overtab = findViewById(R.id.overTab);
		bottomViewPager = (CustomViewPager) findViewById(R.id.viewpager);
		productGrossMarginLayout = (LinearLayout) findViewById(R.id.product_gross_margin_layout);
		productName = (TextView) findViewById(R.id.product_name);
		productUnit = (TextView) findViewById(R.id.product_unit);
		productFactory = (TextView) findViewById(R.id.product_factory);
		productStandard = (TextView) findViewById(R.id.product_standard);
		productRetailPrice = (TextView) findViewById(R.id.product_retail_price);
		productProvider = (TextView) findViewById(R.id.product_provider);
		productScattered = (TextView) findViewById(R.id.product_scattered);
		productExpirationDate = (TextView) findViewById(R.id.product_expiration_date);
		productApprovalNumber = (TextView) findViewById(R.id.product_approval_number);
		enterCarLayout = (RelativeLayout) findViewById(R.id.car_layout);
		carProductNumber = (TextView) findViewById(R.id.car_product_number);
		contentLayout = (ScrollViewExtend) findViewById(R.id.content_layout);
		failLayout = (LinearLayout) findViewById(R.id.fail_layout);
		tipImg = (ImageView) findViewById(R.id.fail_img);
		tipTxt1 = (TextView) findViewById(R.id.tip_txt1);
		tipTxt2 = (TextView) findViewById(R.id.tip_txt2);
		// Both panels start hidden, and dealWithMessage shows exactly one of them once a reply
		// arrives.
		contentLayout.setVisibility(View.GONE);
		failLayout.setVisibility(View.GONE);

		addCarLayout = (RelativeLayout) findViewById(R.id.add_car_layout);
	}

	private void request() {
		showProgress();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("productId", String.valueOf(productId));
		// The reply is delivered to activityHandler and arrives in dealWithMessage with what set
		// to PRODUCT_DETAIL.
		NetWorkUtils.stringRequest(this, activityHandler, PRODUCT_DETAIL, params, "product/findProductInfo");
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void dealWithMessage(Message msg) {
		dismissProgress();
		switch (msg.what) {
		case PRODUCT_DETAIL:
			if (msg.obj != null && !msg.obj.toString().equals("")) {
				Gson gson = new Gson();
				ProductDetailResultJO resultJO = null;
				try {
					resultJO = gson.fromJson(msg.obj.toString(), ProductDetailResultJO.class);
				} catch (JsonParseException e) {
					// Malformed JSON is caught here and takes the same retry path as an empty
					// body.
					resultJO = null;
				}
				if (resultJO != null) {
					if ("1".equals(resultJO.getStatuscode())) {
						// productJO must be set before refreshData, since each of the init methods
						// it calls reads it.
						productJO = resultJO.getData();
						contentLayout.setVisibility(View.VISIBLE);
						refreshData();
						failLayout.setVisibility(View.GONE);
					} else {
						Toast.makeText(this, resultJO.getMessage() != null ? resultJO.getMessage() : "请求失败", Toast.LENGTH_SHORT).show();
						noProductRefresh();
					}
				} else {
					Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
					failRefresh("请求失败", "请重试");
				}
			} else {
				Toast.makeText(this, "请求失败", Toast.LENGTH_SHORT).show();
				failRefresh("请求失败", "请重试");
			}
			break;
		// Code 1234 is treated as a connection failure, and the message object's text is shown as
		// the toast.
		case 1234:
			failRefresh("网络连接失败", "请连接");
			Toast.makeText(this, "" + msg.obj.toString(), Toast.LENGTH_LONG).show();
			break;
		}// end switch
	}

	/**
	 * 该商品已下架
	 */
	private void noProductRefresh() {
		contentLayout.setVisibility(View.GONE);
		failLayout.setVisibility(View.VISIBLE);
		// Differs from failRefresh only in using the invalid-product image and fixed text.
		tipImg.setImageResource(R.drawable.invalid_product_img);
		tipTxt1.setText("该商品未通过审核或者");
		tipTxt2.setText("已经下架");
	}

	/**
	 * 加载失败
	 */
	private void failRefresh(String txt1, String txt2) {
		contentLayout.setVisibility(View.GONE);
		failLayout.setVisibility(View.VISIBLE);
		tipImg.setImageResource(R.drawable.network_exception_bg);
		tipTxt1.setText(txt1);
		tipTxt2.setText(txt2);
	}

	@SuppressLint("ResourceAsColor")
	private void initData() {
		// "##0.00" always prints two decimals and a leading zero, e.g. 0.5 becomes "0.50" and 12.3
		// becomes "12.30".
		df = new DecimalFormat("##0.00");
		screenWidth = ScreenUtils.getScreenWidth(this);

		title.setText("商品详情");
		back.setOnClickListener(this);
		productAddCar.setEnabled(false);

		productGrossMarginLayout.setVisibility(View.GONE);
		addCarLayout.setVisibility(View.GONE);
		// 跳转进货单
		enterCarLayout.setOnClickListener(this);

		mImages = new ArrayList<View>();
		initImage();
		initDot();

		// 选项卡指示线的宽度为屏幕一半
		RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(screenWidth / 2, ScreenUtils.dip2px(this, 1));
		overtab.setLayoutParams(imageParams);
		pdBtn.setOnClickListener(this);
		ciBtn.setOnClickListener(this);

		initText();

		// Counts distinct products in the local order database; the badge caps the display, so 42
		// shows "42" but 10000 shows "9999+".
		allProductNum = OrderDBUtil.queryAllProductTypeNum(this);
		if (allProductNum > 0) {
			carProductNumber.setVisibility(View.VISIBLE);
			// The trailing empty strings turn the mixed String/int conditional into a String for
			// setText.
			carProductNumber.setText((allProductNum > 9999 ? "9999+" : allProductNum) + "" + "");
		} else {
			carProductNumber.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化基本信息
	 */
	private void initText() {
		// Runs twice: from initData with productJO null, then from refreshData with data.
		productName.setText("商品名称：" + (productJO != null ? productJO.getProductName() : ""));
		productUnit.setText(productJO != null ? productJO.getSaleString() : " ");
		productFactory.setText("厂家：" + (productJO != null ? productJO.getFactoryName() : ""));
		productStandard.setText("规格：" + (productJO != null ? productJO.getSpec() : ""));
		// For example, a suggested retail price of 12.5 shows "零售价：￥12.50(仅供参考)".
		productRetailPrice.setText("零售价：￥" + (productJO != null ? df.format(productJO.getSuggestRetailPrice()) : "  ") + "(仅供参考)");
		productProvider.setText("供应商：" + (productJO != null ? productJO.getSupplyName() : ""));
		productScattered.setText("是否可拆零：" + (productJO != null ? productJO.getSwitchTag() : ""));
		productExpirationDate.setText("保质期：" + (productJO != null ? productJO.getShelfLife() : ""));
		productApprovalNumber.setText("批准文号：" + (productJO != null ? productJO.getApprovalNum() : ""));
	}

	/**
	 * Called only after a successful reply, so productJO is non-null throughout.
	 */
	private void refreshData() {
		function.setVisibility(View.VISIBLE);
		addCarLayout.setVisibility(View.VISIBLE);
		function.setOnClickListener(this);
		// Only product status "8" enables adding to the order list; any other status shows the
		// delisted label with the button disabled.
		if ("8".equals(productJO.getProductStatus())) {
			productAddCar.setText("加入进货单");
			productAddCar.setEnabled(true);
			productAddCar.setOnClickListener(this);
		} else {
			productAddCar.setText("已下架");
			productAddCar.setEnabled(false);
		}
		// initImage must rebuild mImages before initDot reads its size, so there is one dot per
		// page.
		initImage();
		initDot();
		initPGMView();
		initText();
		if (fragmentList == null || fragmentList.size() == 0) {
			initFragment();
		}
	}

	/**
	 * List order fixes the tab indices: 0 is the detail fragment and 1 is company info, matching
	 * changeView(0) and changeView(1).
	 */
	private void initFragment() {
		pdFragment = new ProductDetailFragment();
		ciFragment = new CompanyInforFragment();
		fragmentList = new ArrayList<BaseFragment>();
		fragmentList.add(pdFragment);
		fragmentList.add(ciFragment);
		bottomViewPager.setAdapter(new CustomFrageStatePagerAdapter(getSupportFragmentManager()));
	}

	/**
	 * 数量阶梯
	 */
	private void initPGMView() {
		if (waitRemoveView != null) {
			productGrossMarginLayout.removeView(waitRemoveView);
			waitRemoveView = null;
		}
		if (!isPriceShow) {
			if (productJO != null && productJO.getListProductPolicyDto() != null && productJO.getListProductPolicyDto().size() > 0) {
				productGrossMarginLayout.setVisibility(View.VISIBLE);
				// Tiers whose getProductPolicy() is null are skipped and add no row.
				for (int i = 0; productJO != null && i < productJO.getListProductPolicyDto().size(); i++) {
					ProductPolicyDto policy = productJO.getListProductPolicyDto().get(i);
					if (policy.getProductPolicy() != null) {
						View gmView = LayoutInflater.from(this).inflate(R.layout.product_gross_margin_layout, null);
						TextView productSalesVolume = (TextView) gmView.findViewById(R.id.product_sales_volume), productUnit1 = (TextView) gmView.findViewById(R.id.product_unit1), price = (TextView) gmView.findViewById(R.id.product_price), productPrice11 = (TextView) gmView.findViewById(R.id.product_price11), productCcheckPriceBtn = (TextView) gmView
								.findViewById(R.id.product_check_price_btn);
						View line = gmView.findViewById(R.id.line);
						if (User.curUserType != null && User.curUserType.equals("31")) {
							isPriceShow = true;
							productCcheckPriceBtn.setVisibility(View.GONE);
							productSalesVolume.setText("起售量 ≥ " + policy.getProductPolicy().getMinCount());
							productUnit1.setText("/" + productJO.getUnit());
							price.setText("￥" + df.format(policy.getProductPolicy().getMonomerDrugstorePrice()));
							// Gross margin is (retail - tier price) / retail * 100, e.g. retail
							// 20.00 and tier 15.00 give 25.00%. A retail price of 0 shows "--"
							// instead.
							productPrice11.setText("毛利率：" + (productJO.getSuggestRetailPrice() > 0 ? df.format((productJO.getSuggestRetailPrice() - policy.getProductPolicy().getMonomerDrugstorePrice().doubleValue()) / productJO.getSuggestRetailPrice() * 100) + "%" : "--"));
							SpannableStringBuilder style = new SpannableStringBuilder(price.getText().toString());
							// The span starts at index 1, so "￥" keeps its size and only the
							// amount is drawn at 18 dp; for example, in "￥15.00" only "15.00" is
							// enlarged.
							style.setSpan(new AbsoluteSizeSpan(ScreenUtils.dip2px(this, 18)), 1, price.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							price.setText(style);
							// Hides the divider under the last tier's row.
							if (i == productJO.getListProductPolicyDto().size() - 1) {
								line.setVisibility(View.GONE);
							}
							productGrossMarginLayout.addView(gmView);
						} else {
							// isPriceShow stays false so a later login broadcast redraws the
							// tiers, and waitRemoveView lets that redraw remove this row first.
							isPriceShow = false;
							waitRemoveView = gmView;
							productSalesVolume.setText("起售量 ≥ --");
							// Type "20" gets a certification prompt on a transparent background;
							// any other type, including null, gets the login prompt.
							if (User.curUserType != null && User.curUserType.equals("20")) {
								productCcheckPriceBtn.setBackgroundResource(R.color.transparent);
								productCcheckPriceBtn.setText("认证查看价格");
								productCcheckPriceBtn.setVisibility(View.VISIBLE);
							} else {
								productCcheckPriceBtn.setBackgroundResource(R.drawable.product_item_unlogin_text);
								productCcheckPriceBtn.setText("登录查看价格");
								productCcheckPriceBtn.setVisibility(View.VISIBLE);
							}
							productCcheckPriceBtn.setOnClickListener(this);
							productUnit1.setVisibility(View.GONE);
							productPrice11.setVisibility(View.INVISIBLE);
							price.setVisibility(View.GONE);
							line.setVisibility(View.GONE);
							productGrossMarginLayout.addView(gmView);
							// One locked row stands for all tiers, so the loop stops after adding
							// it.
							return;
						}
					}
				}
			} else {
				// A missing or empty tier list hides the whole section.
				productGrossMarginLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 图片轮播
	 */
	@SuppressLint("InflateParams")
	public void initImage() {
		if (productJO != null) {
			List<FileUpload> images = productJO.getListFileUpload();
			if (mImages.size() > 0) {
				mImages = new ArrayList<View>();
			}
			for (int i = 0; images != null && i < images.size(); i++) {
				View top = LayoutInflater.from(this).inflate(R.layout.product_image_layout, null);
				ImageView image = (ImageView) top.findViewById(R.id.p_image);
				ImageLoader2.load(this,images.get(i).getBigUrl(),image);
				mImages.add(top);
			}
		}

		if (productJO == null || productJO.getListFileUpload() == null || (productJO.getListFileUpload() != null && productJO.getListFileUpload().size() == 0)) {
			View top = LayoutInflater.from(this).inflate(R.layout.product_image_layout, null);
			if (mImages.size() > 0) {
				mImages = new ArrayList<View>();
			}
			mImages.add(top);
		}

		imgViewPagerAdaper = new ViewPagerAdapter(mImages);
		imgViewPager.setAdapter(imgViewPagerAdaper);

		imgViewPager.setCurrentItem(0);
		imgViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	/**
	 * A disabled dot marks the current page, so the first dot starts disabled, matching
	 * draw_Point.
	 */
	private void initDot() {
		dotLayout.removeAllViews();
		for (int i = 0; mImages != null && i < mImages.size(); i++) {
			View dot = LayoutInflater.from(this).inflate(R.layout.dot_layout, null);
			if (i == 0) {
				dot.setEnabled(false);
			}
			dotLayout.addView(dot);
		}
	}

	/**
	 * Each tab spans half the screen. On a 1080-px screen, moving from tab 0 to tab 1 animates
	 * from 0 to 540 px, and while currenttab is still -1 the start is -540. setFillAfter keeps the
	 * indicator drawn at the end position.
	 */
	private void imageMove(int moveToTab) {
		int startPosition = currenttab * (screenWidth / 2);
		int movetoPosition = moveToTab * (screenWidth / 2);
		TranslateAnimation translateAnimation = new TranslateAnimation(startPosition, movetoPosition, 0, 0);
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(10);
		overtab.startAnimation(translateAnimation);
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_detail:
			changeView(0);
			break;
		case R.id.btn_infor:
			changeView(1);
			break;
		// 进货单
		case R.id.car_layout:
			Intent mainIntent = new Intent(this, MainActivity.class);
			MainActivity.NEED_GOTO_PAGE_ORDER = true;
			startActivity(mainIntent);
			break;
		case R.id.product_add_car:
			if (productJO != null) {
				//通用商品加入进货单
				Intent addCarIntent = new Intent(this, ProductDetailAddCarEditActivity.class);
				// The result comes back through onActivityResult under request code 0X101.
				addCarIntent.putExtra("ProductJO", productJO);
				addCarIntent.putExtra("productNum", productNum);
				startActivityForResult(addCarIntent, 0X101);
			}
			break;
		case R.id.product_check_price_btn:
			// Same user-type split as the locked tier row: type "20" only gets a toast, and others
			// go to login, after which the broadcast redraws the tiers.
			if (User.curUserType != null && User.curUserType.equals("20")) {
				Toast.makeText(this, "请先去认证", Toast.LENGTH_LONG).show();
			} else {
				Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
				startActivity(intent);
			}
			break;
		case R.id.back:
			finish();
			break;
		case R.id.function://微信分享
			Intent shareIntent = new Intent(this, WXShareActivity.class);
			// The share screen opens even without a product, just without this extra.
			if (productJO != null) {
				shareIntent.putExtra("Product", productJO);
			}
			startActivity(shareIntent);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			if (requestCode == 0X101 && resultCode == 0X102) {
				// A missing "pnumber" defaults to -1 and is handled as a removal.
				int number = data.getIntExtra("pnumber", -1);
				if (number > 0) {
					if (productNum <= 0) {
						allProductNum++;
					}
					carProductNumber.setText((allProductNum > 9999 ? "9999+" : allProductNum) + "" + "");
					carProductNumber.setVisibility(View.VISIBLE);
					productNum = number;
				} else {
					// A non-positive returned quantity removes this kind from the count; the
					// badge is hidden only when no kinds remain.
					if (productNum > 0) {
						allProductNum--;
					}
					// For example, with productNum 2 and allProductNum 1, a returned 0 drops the
					// count to 0 and hides the badge.
					productNum = 0;
					if (allProductNum > 0) {
						carProductNumber.setText((allProductNum > 9999 ? "9999+" : allProductNum) + "" + "");
						carProductNumber.setVisibility(View.VISIBLE);
					} else {
						carProductNumber.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	/**
	 * Scrolls the pager only; the indicator and button colors change in the adapter's
	 * finishUpdate.
	 */
	private void changeView(int desTab) {
		bottomViewPager.setCurrentItem(desTab, true);
	}

	// 商品详情与公司信息的Fragment适配器
	class CustomFrageStatePagerAdapter extends FragmentStatePagerAdapter {

		public CustomFrageStatePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Returns the prebuilt fragment, not a new one, and sets productJO under the "productJO"
		 * argument each time it is asked.
		 */
		@Override
		public BaseFragment getItem(int position) {
			BaseFragment ft = fragmentList.get(position);
			Bundle b = new Bundle();
			b.putSerializable("productJO", productJO);
			ft.setArguments(b);
			return ft;
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
			final int currentItem = bottomViewPager.getCurrentItem();

			if (currentItem != currenttab) {
				imageMove(bottomViewPager.getCurrentItem());
				currenttab = bottomViewPager.getCurrentItem();
				if (currenttab == 1) {
					pdBtn.setTextColor(getResources().getColor(R.color.product_unselected));
					ciBtn.setTextColor(getResources().getColor(R.color.product_selected));
				} else {
					pdBtn.setTextColor(getResources().getColor(R.color.product_selected));
					ciBtn.setTextColor(getResources().getColor(R.color.product_unselected));
				}
			}// end if

		}

	}

	/**
	 * Keeps the carousel dots in step with the visible image.
	 */
	class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			draw_Point(position);
		}

		/**
		 * Only the dot at the selected position is disabled and all others are enabled; this
		 * relies on initDot having built one dot per page.
		 */
		public void draw_Point(int position) {
			for (int i = 0; dotLayout != null && i < dotLayout.getChildCount(); i++) {
				View d = dotLayout.getChildAt(i);
				if (i == position) {
					d.setEnabled(false);
				} else {
					d.setEnabled(true);
				}

			}
		}

	}

	/**
	 * Rebuilds the price tiers for the current user type when the login-state broadcast arrives.
	 */
	class PriceBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// initPGMView returns early once isPriceShow is true, so a broadcast after prices are
			// shown changes nothing.
			initPGMView();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 无商品ID时未注册广播
		if (priceBroadcastReceiver != null) {
			unregisterReceiver(priceBroadcastReceiver);
		}
	}
}
