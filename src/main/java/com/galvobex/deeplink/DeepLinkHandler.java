/*
 * Turns app deep links that use the fky scheme, plus web links to the shop's mobile host, into
 * Intents for the matching screens, and can also launch them. openUrl asks createIntentForUrl for
 * an Intent; if the Intent carries a title extra, it reports a push-click event before starting
 * the Intent in a new task. createIntentForUrl tests the link against a fixed chain of prefixes,
 * and the first match wins. Most targets need a logged-in user; otherwise the link is sent to the
 * login screen under "jump_type_key". Home and user-center links also set static tab flags on
 * MainActivity, and links that match no prefix, or lack a required id, yield null.
 */
package com.galvobex.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galvobex.live.ui.LiveListActivity;
import com.galvobex.live.ui.PullLiveActivity;
import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.ComparePriceProductListActivity;
import com.galvobex.mvp.ui.CouponListActivity;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.FreeDelivery4ShopActivity;
import com.galvobex.mvp.ui.FreeDeliveryActivity;
import com.galvobex.mvp.ui.HomeRecommendLabelActivity;
import com.galvobex.mvp.ui.KeepListActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.LogisticsActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.MessageBoxActivity;
import com.galvobex.mvp.ui.MessageBoxExpiredRemindActivity;
import com.galvobex.mvp.ui.MessageBoxPriceNoticeActivity;
import com.galvobex.mvp.ui.MyRebateActivity;
import com.galvobex.mvp.ui.NewInvoiceActivity;
import com.galvobex.mvp.ui.OftenBuyBusinessesActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.SecKillListActivity;
import com.galvobex.mvp.ui.SellerNameActivity;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.mvp.ui.ShopDetailLabelActivity;
import com.galvobex.mvp.ui.ThirdLogisticsActivity;
import com.galvobex.mvp.ui.UserShopConnectionActivity;
import com.galvobex.mvp.ui.WebViewActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;

/**
 * All members are static, so callers use the class without creating an instance.
 */
public class DeepLinkHandler {

    static String pendingUrl = "";
    static String pendingTitle = "";

    //获取建立新页面标题的字段
    private static String itemTitleKey = "itemTitle";

    /**
     * 跳转到指定页面
     */
    public static void openUrl(Context context, String url) {
        // A null context or an empty link does nothing and reports nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // A null result means the link matched no prefix or lacked a required id, and nothing is
        // started.
        Intent intent = createIntentForUrl(context, url);
        if (intent != null) {
            // Only three branches put this extra: product detail, the promotion zone and the
            // promotion list. A promotion-zone link whose type is neither "1" nor "5" gets an
            // empty title, so it is not reported.
            String itemTitle = intent.getStringExtra(itemTitleKey);
            if (!TextUtils.isEmpty(itemTitle)) {
                //上报推送点击统计
                EventTracker.trackFloorClick(false, "", "", "", "",
                        "", "", "", "I2016", "点击推送", "1", itemTitle,
                        "", "", "", "", "", "");
            }
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from any other context requires it. setFlags replaces any flags the intent
            // already had rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Builds, but does not start, the Intent for a link. It returns null for a null context, an
     * empty link, an unmatched prefix or a label or order link without a usable id. Because
     * matching uses startsWith, a new prefix must go before any shorter existing prefix that it
     * begins with, or the earlier branch will catch it.
     */
    public static Intent createIntentForUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }

        // Shop-site web links are tested before any fky prefix, and they open in the in-app web
        // view with the full link and the navigation bar turned off.
        if (isShopWebUrl(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("web_title", "");
            intent.putExtra("is_nav", false);
            intent.putExtra("web_url", url);
            return intent;
        } else if (url.startsWith("fky://product/productionDetail")) {
            // No component is set, so Android resolves this implicit intent from the data URI,
            // using whichever activity declares a matching filter. The title extra makes openUrl
            // report the click.
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.putExtra(itemTitleKey, "商详");
            return intent;
        } else if (url.startsWith("fky://message/serviceNotice")) {
            // This login gate repeats in every guarded branch below. A logged-out user gets a
            // LoginActivity intent that carries the original link under "jump_type_key", while a
            // logged-in user gets the target screen.
            if (UserSession.isLoggedIn()) {
                return new Intent(context, MessageBoxPriceNoticeActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://shop/shopItem")) {
            // Like product detail, this is resolved by Android from the data URI, but it has no
            // title extra and needs no login.
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            return intent;
        } else if (url.startsWith("fky://shop/shopLabel")) {
            Intent intent = new Intent();
            if (url.contains("labelId=")) {
                String[] parts = url.split("=");
                // With a bare "labelId=" the split drops the trailing empty part, leaving one
                // part, and null is returned.
                if (parts.length >= 2 && !TextUtils.isEmpty(parts[1].split("&")[0])) {
                    intent.setClass(context, ShopDetailLabelActivity.class);
                    intent.putExtra("label_id", parts[1].split("&")[0]);
                } else {
                    return null;
                }
            } else {
                return null;
            }
            return intent;
        } else if (url.startsWith("fky://home")) {
            Intent intent = new Intent(context, MainActivity.class);
            // This flag lives on MainActivity, not on the intent. It is set as soon as the intent
            // is built, even if the caller never starts it.
            MainActivity.homeTabRequested = true;
            return intent;
        } else if (url.startsWith("fky://userCenter")) {
            Intent intent = new Intent(context, MainActivity.class);
            // Same pattern as the home link, but this sets the user-center tab flag instead.
            MainActivity.userTabRequested = true;
            return intent;

        } else if (url.startsWith("fky://account/allorders")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "0");//0全部
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/waitPaymentOrders")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "1");//待付款
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }

        } else if (url.startsWith("fky://account/waitDeliverOrders")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "2");//待发货
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }

        } else if (url.startsWith("fky://account/waitTakeOrders")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "3");//待收货
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }

        } else if (url.startsWith("fky://account/finishOrders")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "7");//已完成
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }

        }
        //我的返利
        else if (url.startsWith("fky://rebate/rebateDetail")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, MyRebateActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/coupon")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, CouponListActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/qualification")) {
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The link's own parameters are ignored, and a fixed page on the shop host is
                // opened. Unlike the shop-web branch, is_nav is not set here.
                String webUrl = "http://m.shop.example/pageSwitch/pageSwap.html";
                intent.putExtra("web_title", "");
                intent.putExtra("web_url", webUrl);
                return intent;

            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://orderdetail")) {
            if (UserSession.isLoggedIn()) {
                // Login is checked before the link is parsed, so a logged-out user with a
                // malformed order link still goes to login. The match on "orderid=" is
                // case-sensitive.
                if (url.contains("orderid=")) {
                    Intent intent = new Intent();
                    String[] parts = url.split("=");
                    if (parts.length >= 2 && !TextUtils.isEmpty(parts[1].split("&")[0])) {
                        intent.setClass(context, OrderDetailsActivity.class);
                        intent.putExtra("orderId", parts[1].split("&")[0]);
                    } else {
                        return null;
                    }
                    return intent;
                } else {
                    return null;
                }
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/baseinfo")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, EditorQualificationActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/invoice")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, NewInvoiceActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/keepSellers")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, OftenBuyBusinessesActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/salesman")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, SellerNameActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/collection")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, UserShopConnectionActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://message/box")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, MessageBoxActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://message/expiredTips")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, MessageBoxExpiredRemindActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://account/suggestPill") || url.startsWith("fky://suggestPill")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, KeepListActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://secKillList")) {
            // The seckill list needs no login.
            Intent intent = new Intent(context, SecKillListActivity.class);
            try {
                // If shopId is missing, getQueryParameter returns null and trim throws. The
                // exception is caught, so the intent is still returned, just without
                // enterprise_id.
                intent.putExtra("enterprise_id", Uri.parse(url).getQueryParameter("shopId").trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return intent;
        } else if (url.startsWith("fky://carActivity")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, CartActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://promotion/zone")) { //特价专区
            String itemTitle = "";
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(Uri.parse(url).getQuery())) {
                String type = StringUtils.getQueryParam("type", Uri.parse(url).getQuery());
                if (!TextUtils.isEmpty(type)) {
                    if ("1".equals(type)) {
                        itemTitle = "特价专区";
                    } else if ("5".equals(type)) {
                        itemTitle = "满折专区";
                    }
                }
            }
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, ShopActivity.class);
                // The whole link is passed as data so the shop screen can read its query
                // parameters.
                intent.setData(Uri.parse(url));
                intent.putExtra(itemTitleKey, itemTitle);
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://product/promotionList")) { //降价专区
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, HomeRecommendLabelActivity.class);
                // The fixed title makes openUrl report a click for this screen.
                intent.setData(Uri.parse(url));
                intent.putExtra(itemTitleKey, "降价专区");
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://product/freeDelivery")) { // 免费配送券
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, FreeDeliveryActivity.class);
                // Both free-delivery screens receive the full link as data and have no title
                // extra, so they are never reported.
                intent.setData(Uri.parse(url));
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://product/shopFreeDelivery")) { // 商家免费配送券
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, FreeDelivery4ShopActivity.class);
                intent.setData(Uri.parse(url));
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
            // 直播
        } else if (url.startsWith("fky://live/show")) { // 直播
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, PullLiveActivity.class);
                // The live show and live list screens read their parameters from the data URI
                // rather than from extras.
                intent.setData(Uri.parse(url));
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://live/list")) { // 直播
            if (UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LiveListActivity.class);
                intent.setData(Uri.parse(url));
                return intent;
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
            // 物流信息
        } else if (url.startsWith("fky://logisticsDetail")) { // 物流信息
            if (UserSession.isLoggedIn()) {
                // Both values stay empty when the link has no query, and such a link then falls to
                // the default logistics screen with empty extras.
                String orderId = "";
                String deliveryMethod = "";
                if (!TextUtils.isEmpty(url) && Uri.parse(url) != null) {
                    Uri uri = Uri.parse(url);
                    if (uri != null && uri.getQuery() != null) {
                        deliveryMethod = StringUtils.getQueryParam("deliveryMethod",
                                uri.getQuery());
                        orderId = StringUtils.getQueryParam("orderId",
                                uri.getQuery());
                    }
                }
                // Delivery method "2" opens the third-party logistics screen with only the order
                // id. Any other value, including empty, opens the standard screen with both the
                // order id and the delivery method.
                if ("2".equals(deliveryMethod)) {
                    Intent intent = new Intent(context, ThirdLogisticsActivity.class);
                    intent.putExtra("orderId", orderId);
                    return intent;
                } else {
                    Intent intent = new Intent(context, LogisticsActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("deliveryMethod", deliveryMethod);
                    return intent;
                }
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        } else if (url.startsWith("fky://collect/comparePrice")) {// 比价清单
            if (UserSession.isLoggedIn()) {
                // The compare-price list takes no parameters from the link.
                return new Intent(context, ComparePriceProductListActivity.class);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            }
        }

        // This is reached only when no prefix matched. Every matched branch returns on its own.
        return null;
    }

    /**
     * A link matches only when its scheme is http or https (in any case) and its host is exactly
     * the shop host. Subdomains of that host and fky links do not match, and a link with no host
     * fails the equality test because equalsIgnoreCase returns false for null.
     */
    private static boolean isShopWebUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && "m.shop.example".equalsIgnoreCase(uri.getHost());
    }
}
