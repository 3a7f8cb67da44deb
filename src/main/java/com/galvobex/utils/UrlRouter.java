package com.galvobex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.galvobex.R;
import com.galvobex.deeplink.DeepLinkHandler;
import com.galvobex.live.ui.LiveListActivity;
import com.galvobex.live.ui.LivePlayVideoActivity;
import com.galvobex.live.ui.PullLiveActivity;
import com.galvobex.mvp.ui.ArrivalNoticeMsgListActivity;
import com.galvobex.mvp.ui.BuyTogetherActivity;
import com.galvobex.mvp.ui.BuyTogetherDetailActivity;
import com.galvobex.mvp.ui.CentralizedPurchasingActivity;
import com.galvobex.mvp.ui.CouponListActivity;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.FreeDelivery4ShopActivity;
import com.galvobex.mvp.ui.FreeDeliveryActivity;
import com.galvobex.mvp.ui.GradeNoticeListActivity;
import com.galvobex.mvp.ui.HighGrossActivity;
import com.galvobex.mvp.ui.HomeRecommendLabelActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MPCouponReceiveActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.MessageBoxActivity;
import com.galvobex.mvp.ui.MessageBoxExpiredRemindActivity;
import com.galvobex.mvp.ui.MessageBoxSaleActivity;
import com.galvobex.mvp.ui.MyRebateActivity;
import com.galvobex.mvp.ui.NewInvoiceActivity;
import com.galvobex.mvp.ui.OftenBuyBusinessesActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.OrderRejRepActivity;
import com.galvobex.mvp.ui.OrderRejRepDetailActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SellerNameActivity;
import com.galvobex.mvp.ui.SetTogetherActivity;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.ShopDetailCouponActivity;
import com.galvobex.mvp.ui.ShopGradeActivity;
import com.galvobex.mvp.ui.ShopListActivity;
import com.galvobex.mvp.ui.UserShopConnectionActivity;
import com.galvobex.mvp.ui.WebViewActivity;
import com.galvobex.mvp.ui.shoppinggold.MyShoppingGoldActivity;
import com.galvobex.mvp.ui.welfareccompany.DrugWelfareEntranceActivity;

public class UrlRouter {
    /**
     * Shared static flag that startWithHomeStack reads and clears. When true, the next launch puts
     * MainActivity under the target screen; openUrlMainFirst sets it around a single openUrl call.
     */
    private static boolean showMainFirst = false;

    /**
     * Forwards only the context and url, so the result depends on the link alone.
     */
    public static void openUrl(Context context, String url, String navFlag, String title) {
        openUrl(context, url);
    }

    /**
     * The flag is set before routing and cleared afterwards. startWithHomeStack already clears it
     * on the first launch, and this reset covers links that launch nothing (empty input, or a
     * branch that returns early), so the flag cannot carry over into a later, unrelated openUrl
     * call.
     */
    public static void openUrlMainFirst(Context context, String url, boolean showMainFirst) {
        UrlRouter.showMainFirst = showMainFirst;
        openUrl(context, url);
        UrlRouter.showMainFirst = false;
    }

    /**
     * route, handleUrl and jump are plain aliases of openUrl(Context, String) and behave
     * identically.
     */
    public static void route(Context context, String url) {
        openUrl(context, url);
    }

    public static void handleUrl(Context context, String url) {
        openUrl(context, url);
    }

    public static void jump(Context context, String url) {
        openUrl(context, url);
    }

    public static void openUrl(Context context, String url) {
        // Empty text, null and the literal text "null" are dropped without opening anything. The
        // equals calls are made on the constants, so a null url does not throw here.
        if ("".equals(url) || url == null || "null".equals(url)) {
            return;
        }
        // 旧版地址处理为新版
        if (url.contains("m.yaoex.com/shop.html")) {
            // Legacy shop page links: without an enterpriseId parameter the shop list opens; with
            // one, the shop detail page opens.
            Intent intent = new Intent();
            if (!url.contains("enterpriseId=")) {
                intent.setClass(context, ShopListActivity.class);
                startWithHomeStack(context, intent);
                return;
            }
            // Takes the text after the first '=' up to the next '&', so enterpriseId must be the
            // first parameter. Example: shop.html?enterpriseId=123&x=1 splits into
            // "shop.html?enterpriseId", "123&x" and "1", and "123" is sent. A link ending in
            // "enterpriseId=" splits into one piece, because split drops trailing empty strings,
            // so nothing opens.
            String[] shopListStr = url.split("=");
            if (shopListStr.length >= 2) {
                intent.setClass(context, ShopDetailActivity.class);
                intent.putExtra("enterprise_id", shopListStr[1].split("&")[0]);
                startWithHomeStack(context, intent);
            }
            return;
        }
        if (url.contains("mall.yaoex.com/product/productDetail")) {
            Intent intent = new Intent();
            // Both enterpriseId= and spu_code= must appear in the link, or it is dropped without
            // opening anything.
            if (!url.contains("enterpriseId=") || !url.contains("spu_code=")) {
                return;
            }
            // The split only checks the link's shape: at least two '&'-separated pieces, the first
            // two each holding '=' with a value after it. The values themselves are then read by
            // name through Uri.getQueryParameter, so either parameter may come first once that
            // shape holds.
            String[] productDetailStr = url.split("&");
            if (productDetailStr.length >= 2) {
                String[] productDeatilShopId = productDetailStr[0].split("=");
                String[] productDetailId = productDetailStr[1].split("=");
                if (productDeatilShopId.length >= 2 && productDetailId.length >= 2) {
                    intent.setClass(context, ProductDetailActivity.class);
                    Uri productUri = Uri.parse(url);
                    intent.putExtra("productId", productUri.getQueryParameter("spu_code"));
                    intent.putExtra("enterpriseId", productUri.getQueryParameter("enterpriseId"));
                }
            } else {
                // A link with no '&' at all falls back to the shop list.
                intent.setClass(context, ShopListActivity.class);
            }
            startWithHomeStack(context, intent);
            return;
        }

        // Account links share one pattern: when logged in, the screen opens directly; otherwise
        // openLogin opens the login screen carrying the original link. The orderState strings "0",
        // "1", "2", "3" and "7" in these five branches pair with the order tabs named in their
        // comments.
        if (url.startsWith("fky://account/allorders")) {
            // 全部订单
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "0");
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/waitPaymentOrders")) {
            // 待付款订单
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "1");
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/waitDeliverOrders")) {
            // 待发货订单
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "2");
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/waitTakeOrders")) {
            // 待收货订单
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "3");
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/finishOrders")) {
            // 已完成订单
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "7");
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://orderdetail")) {
            // 订单详情
            if (UserSession.isLoggedIn()) {
                if (url.contains("orderid=")) {
                    Intent intent = new Intent();
                    String[] urlStr = url.split("=");
                    if (urlStr.length >= 2 && !TextUtils.isEmpty(urlStr[1].split("&")[0])) {
                        intent.setClass(context, OrderDetailsActivity.class);
                        intent.putExtra("orderId", urlStr[1].split("&")[0]);
                        startWithHomeStack(context, intent);
                    }
                }
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://userCenter")) {
            // 我的页面
            Intent intent = new Intent(context, MainActivity.class);
            // The tab choice is passed through a static field on MainActivity, not an intent
            // extra, and is set before the launch. The home, category and shop list branches below
            // follow the same pattern with their own fields.
            MainActivity.userTabRequested = true;
            startWithHomeStack(context, intent);
            return;
        }
        if (url.startsWith("fky://home")) {
            // 首页推荐
            Intent intent = new Intent(context, MainActivity.class);
            MainActivity.homeTabRequested = true;
            startWithHomeStack(context, intent);
            return;
        }
        if (url.contains("fky://categoryList")) {
            // 分类：链接里的 categoryId 由 MainActivity.onNewIntent 交给分类页
            Intent intent = new Intent(context, MainActivity.class).setData(Uri.parse(url));
            MainActivity.categoryTabRequested = true;
            startWithHomeStack(context, intent);
            return;
        }
        if (url.startsWith("fky://account/baseinfo")) {
            // 资质详情
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, EditorQualificationActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://rebate/rebateDetail")) {
            // 返利明细
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, MyRebateActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/coupon")) {
            // 优惠券
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, CouponListActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/qualification")) {
            // 资质
            if (UserSession.isLoggedIn()) {
                // This branch opens a fixed web page in WebViewActivity with an empty title,
                // rather than a native screen.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_title", "");
                intent.putExtra("web_url", "http://m.yaoex.com/pageSwitch/pageSwap.html");
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/invoice")) {
            // 发票管理
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, NewInvoiceActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/keepSellers")) {
            // 常购商家
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OftenBuyBusinessesActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/salesman")) {
            // 我的业务员
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, SellerNameActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://account/collection")) {
            // 我的收藏
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, UserShopConnectionActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }

        if (url.contains("fky://account/customerService")) {
            // 旧版打开客服
            try {
                // Re-enters openUrl with a fixed https address, which the web branch near the end
                // handles. The call is wrapped, so any exception from it is ignored.
                openUrl(context, "https://m.yaoex.com/h5/im/index.html?platform=2");
            } catch (Exception e) {
            }
            return;
        }
        if (url.contains("fky://account/exceptionorders")) {
            // 异常订单
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderRejRepActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.contains("fky://shopList/fullScale")) {
            // 满减特价

            return;
        }
        if (url.contains("fky://shopList/specialPrice")) {
            // 商品特价


            return;
        }
        if (url.contains("fky://shopList/couponCenter")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, MPCouponReceiveActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.contains("fky://shopList")) {
            // 我的店铺
            Intent intent = new Intent(context, MainActivity.class);
            MainActivity.jumpToShopList = true;
            startWithHomeStack(context, intent);
            return;
        }
        // Matches both the app scheme and a web path, and runs before the http branch, so such web
        // links open the native screen. If shopId is missing, getQueryParameter returns null and
        // trim throws; the exception is caught and the screen still opens without enterprise_id.
        if (url.contains("fky://yqgActive") || url.contains("web/h5/yqg_active")) {
            Intent intent;
            intent = new Intent(context, BuyTogetherActivity.class);
            try {
                Uri uri = Uri.parse(url);
                intent.putExtra("enterprise_id", uri.getQueryParameter("shopId").trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            startWithHomeStack(context, intent);
            return;
        }
        if (url.contains("fky://yqgDetailActive")) {
            Intent intent;
            try {
                Uri uri = Uri.parse(url);
                intent = new Intent(context, BuyTogetherDetailActivity.class);
                // productId must parse as an int. If it is missing or not numeric, the exception
                // is caught, and since the start call sits inside the try, nothing opens.
                intent.putExtra("id", Integer.parseInt(uri.getQueryParameter("productId")));
                startWithHomeStack(context, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (url.contains("fky://setTogether")) {
            Intent intent;
            try {
                Uri uri = Uri.parse(url);
                intent = new Intent(context, SetTogetherActivity.class);
                // Missing parameters are stored as null extras, and the screen still opens.
                intent.putExtra("enterprise_id", uri.getQueryParameter("enterpriseId"));
                intent.putExtra("enterprise_name", uri.getQueryParameter("enterpriseName"));
                intent.putExtra("product_id", uri.getQueryParameter("productId"));
                startWithHomeStack(context, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        //药品福利兑换
        if (url.startsWith("fky://drugwelfare")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, DrugWelfareEntranceActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        //商家直降
        if (url.startsWith("fky://promotion/zone")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, ShopActivity.class);
                // This branch and several below pass the whole link as intent data, leaving the
                // target screen to read its own parameters from it.
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        //会销专区
        if (url.startsWith("fky://product/promotionList")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, HomeRecommendLabelActivity.class);
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        //满赠列表
        if (url.startsWith("fky://product/freeDelivery")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, FreeDeliveryActivity.class);
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        //单品满赠列表
        if (url.startsWith("fky://product/shopFreeDelivery")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, FreeDelivery4ShopActivity.class);
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        // 直播页
        if (url.startsWith("fky://live/show")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, PullLiveActivity.class);
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        // 消息-直播列表
        if (url.startsWith("fky://live/list")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, LiveListActivity.class);
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        // 店铺-店铺优惠券
        if (url.startsWith("fky://coupon/product")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, ShopDetailCouponActivity.class);
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://message/expiredTips")) {
            // 临期提醒
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, MessageBoxExpiredRemindActivity.class);
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        // 直播回放页
        if (url.startsWith("fky://live/video")) {
            Intent intent;
            if (UserSession.isLoggedIn()) {
                intent = new Intent(context, LivePlayVideoActivity.class);
                intent.setData(Uri.parse(url));
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://product/groupPurchaseList")) {
            // 集中采购列表
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, CentralizedPurchasingActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }

        if (url.startsWith("fky://product/highGross")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, HighGrossActivity.class);
                startWithHomeStack(context, intent);
            } else {
                // When logged out, this branch starts the login screen directly, without the
                // schema_type_key extra that openLogin adds.
                startWithHomeStack(context, new Intent(context, LoginActivity.class));
            }
            return;
        }

        //物流详情
        if (url.startsWith("fky://logisticsDetail")) {
            // The intent is built by DeepLinkHandler from the link, and this branch has no login
            // check.
            Intent intent = DeepLinkHandler.createIntentForUrl(context, url);
            startWithHomeStack(context, intent);
            return;
        }

        if (url.startsWith("fky://shopping/gold")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, MyShoppingGoldActivity.class);
                intent.putExtra("auto_click_invest_money_button", true);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://message/box")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, MessageBoxActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://message/ArrivalNoticeMsgList")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, ArrivalNoticeMsgListActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://order/exception")) {
            if (UserSession.isLoggedIn()) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(context, OrderRejRepDetailActivity.class);
                    // The link's orderStatus parameter is sent under the key type; missing
                    // parameters become null extras.
                    intent.putExtra("type", uri.getQueryParameter("orderStatus"));
                    intent.putExtra("orderId", uri.getQueryParameter("orderId"));
                    startWithHomeStack(context, intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://live/show")) {
            if (!com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass().getName().equals(PullLiveActivity.class.getName())) {
                Intent intent = new Intent(context, PullLiveActivity.class);
                startWithHomeStack(context, intent);
            }
            return;
        }
        if (url.startsWith("fky://message/logisticsMsgList")) {
            // 订单物流消息
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, MessageBoxSaleActivity.class);
                // Logistics and promotion message links share MessageBoxSaleActivity and differ
                // only in the MessageType extra.
                intent.putExtra("type", MessageBoxSaleActivity.MessageType.typeDelivery);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://message/promotionMsgList")) {
            // 营销活动消息
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, MessageBoxSaleActivity.class);
                intent.putExtra("type", MessageBoxSaleActivity.MessageType.typeSale);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://message/commentMsgList")) {
            // 评分提醒
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, GradeNoticeListActivity.class);
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://message/goCommentMsgList")) {
            // 待评分提醒
            if (UserSession.isLoggedIn()) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(context, ShopGradeActivity.class);
                intent.putExtra("orderId", uri.getQueryParameter("orderId"));
                // Both rating links open ShopGradeActivity and differ only in evaluateStatus:
                // empty here, "0" for the rated list below.
                intent.putExtra("evaluateStatus", "");
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }
        if (url.startsWith("fky://message/commentedMsgList")) {
            // 已评分提醒
            if (UserSession.isLoggedIn()) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(context, ShopGradeActivity.class);
                intent.putExtra("orderId", uri.getQueryParameter("orderId"));
                intent.putExtra("evaluateStatus", "0");
                startWithHomeStack(context, intent);
            } else {
                openLogin(context, url);
            }
            return;
        }


        if (url.startsWith("fky://")) {
            try {
                Intent intent = new Intent("android.intent.action.QUICK_VIEW", Uri.parse(url));
                // resolveActivity with MATCH_DEFAULT_ONLY checks whether some installed activity
                // accepts the intent; if none does, a toast asks the user to update instead of
                // launching. Exceptions in this block are caught and ignored.
                if (MyApplication.getInstance().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    // 系统有 APP 能处理
                    startWithHomeStack(context, intent);
                } else {
                    // 系统无 APP 能处理
                    ToastUtil.showToast("请更新至药城最新版，参加该活动，享受优惠价格");
                }
            } catch (Exception e) {

            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // Web links open in WebViewActivity, with display options taken from the appNeedTitle,
            // appFinishAways and appTitle query parameters.
            Uri uri = Uri.parse(url);
            Uri subUri = null;
            // A non-empty fragment is parsed as its own URI, and the options are then read only
            // from it. The main query is ignored even if the fragment lacks the options. Example:
            // a link ending in #/list?appTitle=Sale&appNeedTitle=1 gives title Sale, is_nav true
            // and finish_aways false.
            String pattern = uri.getFragment();
            if (!TextUtils.isEmpty(pattern)) {
                subUri = Uri.parse(pattern);
            }
            String appNeedTitle;
            String appFinishAways;
            String appTitle;
            if (subUri != null) {
                appNeedTitle = subUri.getQueryParameter("appNeedTitle");
                appFinishAways = subUri.getQueryParameter("appFinishAways");
                appTitle = subUri.getQueryParameter("appTitle");
            } else {
                appNeedTitle = uri.getQueryParameter("appNeedTitle");
                appFinishAways = uri.getQueryParameter("appFinishAways");
                appTitle = uri.getQueryParameter("appTitle");
            }
            Intent intent = new Intent(context, WebViewActivity.class);
            // An empty or missing appTitle falls back to the string resource. Only the exact value
            // "1" turns on either boolean extra.
            intent.putExtra("web_title", TextUtils.isEmpty(appTitle) ? context
                    .getString(R.string.sale_main_start_webview_name) : appTitle);
            intent.putExtra("is_nav", "1".equals(appNeedTitle));
            intent.putExtra("finish_aways", "1".equals(appFinishAways));
            // The full original link is loaded, fragment included.
            intent.putExtra("web_url", url);
            startWithHomeStack(context, intent);
        } else if (!url.contains("http://")) {
            // 为缺少协议头的链接补上 http://
            openUrl(context, "http://" + url);
        }

    }

    /**
     * 打开网页
     *
     * @param context
     * @param url
     * @param notNav  是否有导航条 “isNav、noNav”
     */
    public static void openWebView(Context context, String url, String notNav, String title) {
        // notNav must not be null, because equals is called on it. Only "isNav" shows the given
        // title and sets is_nav true; "noNav" and any other value give an empty title and is_nav
        // false.
        Intent i = new Intent(context, WebViewActivity.class);
        if (notNav.equals("isNav")) {
            i.putExtra("web_title", title);
        } else if (notNav.equals("noNav")) {
            i.putExtra("web_title", "");
        } else {
            i.putExtra("web_title", "");
        }
        i.putExtra("is_nav", notNav.equals("isNav"));
        i.putExtra("web_url", url);
        startWithHomeStack(context, i);
    }

    public static void openLogin(Context context, String openUrl) {
        // Hands the requested link to the login screen under schema_type_key.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("schema_type_key", openUrl);
        startWithHomeStack(context, intent);
    }

    /**
     * Launches the intent, optionally with MainActivity beneath it. showMainFirst is read and
     * cleared here, so only the first launch after openUrlMainFirst sets it gets the home screen
     * underneath.
     */
    public static void startWithHomeStack(Context context, Intent intent) {
        // Any exception during the launch, such as no activity matching the intent, is caught and
        // dropped, so callers get no sign of failure.
        try {
            Intent homeIntent = null;
            if (showMainFirst) {
                // 先启动主界面，再打开目标页面
                showMainFirst = false;
                homeIntent = new Intent(context, MainActivity.class);
            }

            // Starting an activity from a context that is not an Activity, such as the application
            // or a service, requires FLAG_ACTIVITY_NEW_TASK, so both intents get it in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (homeIntent != null) {
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
            if (homeIntent != null) {
                // startActivities stacks the intents in array order with MainActivity first, so
                // leaving the target screen returns to the home screen.
                context.startActivities(new Intent[]{homeIntent, intent});
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {

        }
    }
}
