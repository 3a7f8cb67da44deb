/*
 * Turns an fky URI into a screen launch. route() reads the 'model' query parameter and dispatches
 * to one launch per destination, falling back to the main screen for anything it does not
 * recognise. Account and order destinations check UserSession first; when nobody is logged in they
 * open the login screen instead, with an fky URI for the same destination under jump_type_key.
 * Only shopPage and actionPage honour keepBackStack, by launching MainActivity beneath the target.
 */
package com.galvobex.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.galvobex.mvp.ui.CentralizedPurchasingActivity;
import com.galvobex.mvp.ui.CouponListActivity;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.KeepListActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.MessageBoxActivity;
import com.galvobex.mvp.ui.MyRebateActivity;
import com.galvobex.mvp.ui.NewInvoiceActivity;
import com.galvobex.mvp.ui.OftenBuyBusinessesActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SecKillListActivity;
import com.galvobex.mvp.ui.SellerNameActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.UserShopConnectionActivity;
import com.galvobex.mvp.ui.WebViewActivity;

/**
 * Android系统URI（fky）路由工具类
 */

public class UriRouter {
	/**
	 * Source of every query parameter read by route() and the open methods.
	 */
	private Uri uri;
	/**
	 * When true, shopPage and actionPage launch MainActivity and the target together, so backing
	 * out of the target lands on the main screen. All other destinations ignore it.
	 */
	private boolean keepBackStack = false;
	/**
	 * Used for every startActivity call, while most Intents in route() are built on the
	 * application context.
	 */
	private Context context;

	/**
	 *
	 * @param uri 跳转的Uri（fky）
	 * @param keep 是否保持回退堆栈 false 直接跳转 true 先压入主页再跳转
	 * @param context
     */
	public UriRouter(Uri uri, boolean keep, Context context) {
		this.uri = uri;
		this.keepBackStack = keep;
		this.context = context;
	}

	/**
	 * modelName意义
	 *
	 * mainPage				跳转到首页
	 * shopPage				跳转到商家
	 * productDetail			跳转到商品详情
	 * allorders 			跳转到所有订单
	 * waitPaymentOrders		待支付
	 * waitDeliverOrders		待出库
	 * waitTakeOrders		    待收货
	 * finishOrders			已完成
	 * rebateDetail			共购返利详情
	 * coupon				优惠券
	 * qualification		药品类资质
	 * orderdetail			订单详情
	 * baseinfo				基本信息
	 * invoice				发票管理
	 * keepSellers			常购商家
	 * salesman				业务员
	 * collection			收藏管理
	 * messagebox			消息
	 * suggestPill			推荐药品
	 * secKillList			秒杀列表
	 */
	public void route() {
		// A missing or empty model returns without navigating. A model made only of spaces trims
		// to empty and opens the main screen.
		String model = this.uri.getQueryParameter("model");

		if (TextUtils.isEmpty(model))
			return;

		model = model.trim();
		if (TextUtils.isEmpty(model)) {
			openMain();
			return;
		}
		
		// Matching is case-sensitive and uses the trimmed value, e.g. ' coupon ' routes to
		// openCoupon but 'Coupon' falls to the default and opens the main screen.
		switch (model) {
		case "mainPage":
			Intent intentMainActivity = new Intent(MyApplication.getInstance(), MainActivity.class);
			// The static flag is raised before the start, so it is already set when MainActivity
			// launches; userCenter does the same with its own flag.
			MainActivity.homeTabRequested = true;
			context.startActivity(intentMainActivity);
			break;
		case "shopPage":
			String shopId = this.uri.getQueryParameter("shopId");
			// A missing or blank shopId falls back to the fixed id below, so this route always
			// opens a shop.
			shopId = shopId == null ? "" : shopId.trim();
			if (TextUtils.isEmpty(shopId)) {
				shopId = "8353"; // 默认店铺
			}
			Intent intent = new Intent(MyApplication.getInstance(), ShopDetailActivity.class);
			intent.putExtra("enterprise_id", shopId);
			
			if (this.keepBackStack) {
				Intent mIntentActivity = new Intent(MyApplication.getInstance(), MainActivity.class);
				// Starting both Intents in one call stacks MainActivity under the shop screen.
				context.startActivities(new Intent[] {
                        mIntentActivity, intent });
			} else {
				context.startActivity(intent);
			}
			break;
		case "userCenter":
			Intent intentUserCenter = new Intent(MyApplication.getInstance(), MainActivity.class);
			MainActivity.userTabRequested = true;
			context.startActivity(intentUserCenter);
			break;
		case "actionPage":// 跳转到优惠活动页（WEB）
			// Takes everything after the first 'url=' in the raw URI text instead of calling
			// getQueryParameter. The nested address therefore keeps its own '?', '&' and any later
			// parameters.
			String actionUrl = this.uri.toString().trim();
			if (actionUrl.contains("url=")) {
				actionUrl = actionUrl.substring(actionUrl.indexOf("url=") + 4).trim();
				if (!actionUrl.contains("://")) {
					actionUrl = Uri.decode(actionUrl).trim();
				}
				AppLogger.logError("actionPage: " + actionUrl);
				if (!TextUtils.isEmpty(actionUrl)) {
					Intent it = new Intent(MyApplication.getInstance(), WebViewActivity.class);
					it.putExtra("web_url", actionUrl);
					if (this.keepBackStack) {
						Intent mIntentActivity = new Intent(MyApplication.getInstance(), MainActivity.class);
						context.startActivities(new Intent[] { mIntentActivity, it });
					} else {
						context.startActivity(it);
					}
				} else {
					openMain();
				}
			} else {
				// Both an empty remainder and a URI with no 'url=' fall back to the main screen.
				openMain();
			}
			break;
		case "productDetail":
			// 跳转到商品详情
			openProductDetail();
			break;
		case "allorders":
			// 跳转到所有订单
			openAllOrders();
			break;
		case "waitPaymentOrders":
			// 跳转到待支付订单
			openWaitPaymentOrders();
			break;
		case "waitDeliverOrders":
			// 跳转到待出库订单
			openWaitDeliverOrders();
			break;
		case "waitTakeOrders":
			// 跳转到待取货订单
			openWaitTakeOrders();
			break;
		case "finishOrders":
			// 跳转到已完成订单
			openFinishOrders();
			break;
		case "rebateDetail":
			// 跳转到共购返利详情
			openRebateDetail();
			break;
		case "coupon":
			// 跳转到优惠券
			openCoupon();
			break;
		case "qualification":
			// 跳转到资质信息
			openQualification();
			break;
		case "orderdetail":
			// 跳转到订单详情
			openOrderDetail();
			break;
		case "baseinfo":
			// 企业基本信息
			openBaseInfo();
			break;
		case "invoice":
			// 发票管理
			openInvoice();
			break;
		case "keepSellers":
			// 常用商家
			openKeepSellers();
			break;
		case "salesman":
			// 业务员
			openSalesman();
			break;
		case "collection":
			// 收藏管理
			openCollection();
			break;
		case "messagebox":
			// 消息中心
			openMessageBox();
			break;

		case "suggestPill":
			// 推荐药品
			openSuggestPill();
			break;

		case "secKillList":
			// 秒杀商品
			openSecKillList();
			break;
		case "groupPurchaseList":
			// 集采商品
			openGroupPurchaseList();
			break;
		default:
			// 未知、不支持则打开首页
			openMain();
			break;
		}
	}

	/**
	 * Opens without a login check, as openSecKillList and openProductDetail do.
	 */
	private void openGroupPurchaseList(){
		Intent intent = new Intent(context, CentralizedPurchasingActivity.class);
		context.startActivity(intent);
	}

	private void openSecKillList(){
		Intent intent = new Intent(context, SecKillListActivity.class);
		String shopId = this.uri.getQueryParameter("shopId");
		// Unlike shopPage, this route has no default id; a missing shopId is passed on as an empty
		// string.
		shopId = shopId == null ? "" : shopId.trim();
		intent.putExtra("enterprise_id", shopId);
		context.startActivity(intent);
	}

	private void openSuggestPill(){
		// Every login-gated method below has this shape. A logged-in user gets the target screen;
		// otherwise LoginActivity receives this destination's fixed fky URI under jump_type_key.
		if (UserSession.isLoggedIn()){
			Intent intent = new Intent(context, KeepListActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://suggestPill");
			context.startActivity(intent);
		}
	}

	private void openMessageBox(){
		if (UserSession.isLoggedIn()){
			Intent intent = new Intent(context, MessageBoxActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://message/box");
			context.startActivity(intent);
		}
	}

	private void openCollection() {
		if(UserSession.isLoggedIn()){
			Intent intent = new Intent(context, UserShopConnectionActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/collection");
			context.startActivity(intent);
		}
	}

	private void openSalesman(){
		if(UserSession.isLoggedIn()){
			Intent intent = new Intent(context, SellerNameActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/salesman");
			context.startActivity(intent);
		}
	}

	private void openKeepSellers() {
		if(UserSession.isLoggedIn()){
			Intent intent = new Intent(context, OftenBuyBusinessesActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/keepSellers");
			context.startActivity(intent);
		}
	}

	private void openInvoice() {
		if(UserSession.isLoggedIn()){
			Intent intent = new Intent(context, NewInvoiceActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/invoice");
			context.startActivity(intent);
		}
	}

	private void openBaseInfo() {
		if(UserSession.isLoggedIn()){
			Intent intent = new Intent(context, EditorQualificationActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/baseinfo");
			context.startActivity(intent);
		}
	}

	private void openOrderDetail() {
		// Read before the login check so the id can also go into the login redirect, where a
		// missing id becomes 'orderid=' with an empty value. A logged-in user without an id gets
		// the same order list as openAllOrders.
		String orderViewId = this.uri.getQueryParameter("orderid");

		if (UserSession.isLoggedIn()){
			if (TextUtils.isEmpty(orderViewId)) {
				Intent intentAllOrders = new Intent(context, OrderListActivity.class);
				intentAllOrders.putExtra("orderState", "0");
				context.startActivity(intentAllOrders);
			} else {
				Intent intent = new Intent();
				intent.setClass(context, OrderDetailsActivity.class);
				intent.putExtra("orderId", orderViewId.trim());
				context.startActivity(intent);
			}
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://orderdetail?orderid="+(orderViewId == null ? "" : orderViewId));
			context.startActivity(intent);
		}
	}

	private void openQualification() {
		if(UserSession.isLoggedIn()){
			Intent intent = new Intent(context, WebViewActivity.class);
			intent.putExtra("web_title", "");
			intent.putExtra("web_url", "http://m.shop.example/pageSwitch/pageSwap.html");
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/qualification");
			context.startActivity(intent);
		}
	}

	private void openCoupon() {
		if(UserSession.isLoggedIn()){
			Intent intent = new Intent(context, CouponListActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/coupon");
			context.startActivity(intent);
		}
	}

	private void openRebateDetail() {
		if (UserSession.isLoggedIn()){
			Intent intent = new Intent(context, MyRebateActivity.class);
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://rebate/rebateDetail");
			context.startActivity(intent);
		}
	}

	private void openFinishOrders() {
		if (UserSession.isLoggedIn()){
			// The order-list routes differ only in the orderState string and the redirect URI. The
			// value '0' is used by both openAllOrders and the orderdetail fallback.
			Intent intent = new Intent(context, OrderListActivity.class);
			intent.putExtra("orderState", "7");
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/finishOrders");
			context.startActivity(intent);
		}
	}

	private void openWaitTakeOrders() {
		if (UserSession.isLoggedIn()){
			Intent intent = new Intent(context, OrderListActivity.class);
			intent.putExtra("orderState", "3");
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/waitTakeOrders");
			context.startActivity(intent);
		}
	}

	private void openWaitDeliverOrders() {
		if (UserSession.isLoggedIn()){
			Intent intent = new Intent(context, OrderListActivity.class);
			intent.putExtra("orderState", "2");
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/waitDeliverOrders");
			context.startActivity(intent);
		}
	}

	private void openWaitPaymentOrders() {
		if (UserSession.isLoggedIn()){
			Intent intent = new Intent(context, OrderListActivity.class);
			intent.putExtra("orderState", "1");
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/waitPaymentOrders");
			context.startActivity(intent);
		}
	}

	private void openAllOrders() {
		if (UserSession.isLoggedIn()){
			Intent intent = new Intent(context, OrderListActivity.class);
			intent.putExtra("orderState", "0");
			context.startActivity(intent);
		}else{
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("jump_type_key", "fky://account/allorders");
			context.startActivity(intent);
		}
	}

	private void openProductDetail() {
		Intent intent = new Intent();
		String productId = this.uri.getQueryParameter("productId");
		String sellerId = this.uri.getQueryParameter("sellerId");
		// No login check. Both ids must be non-empty, otherwise a toast is shown and nothing
		// opens. The values are trimmed only after this check, so an id made of spaces passes and
		// is sent as an empty string.
		if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(sellerId)) {
			ToastUtil.showToastText(this.context, "商品编码或者企业ID错误", Toast.LENGTH_SHORT);
			return;
		}
		
		intent.setClass(context, ProductDetailActivity.class);
		intent.putExtra("productId", productId.trim());
		intent.putExtra("enterpriseId", sellerId.trim());
		context.startActivity(intent);
	}

	private void openMain() {
		// Exceptions from starting the activity are printed and dropped, so a failed fallback
		// leaves the user on the current screen.
		try {
			Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
			this.context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
