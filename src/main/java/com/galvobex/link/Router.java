package com.galvobex.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galvobex.mvp.ui.CartActivity;
import com.galvobex.mvp.ui.CouponListActivity;
import com.galvobex.mvp.ui.EditorQualificationActivity;
import com.galvobex.mvp.ui.KeepListActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.MessageBoxActivity;
import com.galvobex.mvp.ui.MessageBoxExpiredRemindActivity;
import com.galvobex.mvp.ui.MessageBoxPriceNoticeActivity;
import com.galvobex.mvp.ui.MyAssetActivity;
import com.galvobex.mvp.ui.NewInvoiceActivity;
import com.galvobex.mvp.ui.OftenBuyBusinessesActivity;
import com.galvobex.mvp.ui.OrderDetailsActivity;
import com.galvobex.mvp.ui.OrderListActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SecKillListActivity;
import com.galvobex.mvp.ui.SellerNameActivity;
import com.galvobex.mvp.ui.ShopActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.mvp.ui.ShopListActivity;
import com.galvobex.mvp.ui.UserShopConnectionActivity;
import com.galvobex.mvp.ui.WebViewActivity;
import com.galvobex.utils.UserSession;

/**
 * 路由
 */
public class Router {

    /**
     * Does nothing when the context is null, the url is empty, or resolveIntent finds no route.
     * FLAG_ACTIVITY_NEW_TASK is set because the context may not be an Activity, and Android
     * requires that flag to start an activity from a non-Activity context; setFlags replaces any
     * flags the Intent already had.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = resolveIntent(context, url);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static Intent resolveIntent(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        // The host must equal the one compared here exactly. A link to any other host matches no
        // later prefix and returns null.
        if ((url.startsWith("http://") || url.startsWith("https://"))
                && "m.pharmacy.example".equals(Uri.parse(url).getHost())) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("web_title", "");
            intent.putExtra("is_nav", false);
            intent.putExtra("web_url", url);
            return intent;
        }
        if (url.startsWith("fky://product/productionDetail")) {
            Intent intent = new Intent();
            // The contains checks only confirm that both names appear somewhere; their order is
            // not checked, so swapped parameters swap the values.
            if (!url.contains("productId=") || !url.contains("sellerId=")) {
                return null;
            }
            String[] sAturl = url.split("&");
            // When both names are present but there is no "&", the product page is skipped and the
            // shop list opens instead.
            if (sAturl.length >= 2) {
                String[] proId = sAturl[0].split("=");
                String[] supId = sAturl[1].split("=");

                // If either piece has no value after "=", nothing opens.
                if (supId.length >= 2 && proId.length >= 2) {
                    intent.setClass(context, ProductDetailActivity.class);
                    // Only the text between the first and second "=" of each piece is kept, so
                    // "productId=a=b" passes "a".
                    intent.putExtra("productId", proId[1]);
                    intent.putExtra("enterpriseId", supId[1]);
                } else {
                    return null;
                }
                // A third "&" piece is optional and is passed on as text under "pushType". It is
                // dropped if it has no value after "=".
                if (sAturl.length >= 3) {
                    String[] pushTypes = sAturl[2].split("=");
                    if (pushTypes.length >= 2) {
                        intent.putExtra("pushType", pushTypes[1]);
                    }
                }
            } else {
                intent.setClass(context, ShopListActivity.class);
                return intent;
            }

            return intent;
        }


        // When logged in, this opens the price-notice message screen. Logged out, it forwards the
        // full url to the login screen like the account routes below.
        if (url.startsWith("fky://message/serviceNotice")) {
            if (UserSession.isLoggedIn()) {
                return new Intent(context, MessageBoxPriceNoticeActivity.class);
            }
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("jump_type_key", url);
            return intent;
        }

        // A link without "shopId=" falls back to the shop list rather than failing.
        if (url.startsWith("fky://shop/shopItem")) {
            Intent intent = new Intent();
            //店铺ID
            if (!url.contains("shopId=")) {
                intent.setClass(context, ShopListActivity.class);
                return intent;
            }
            String[] shopId = url.split("=");
            if (shopId.length >= 2) {
                intent.setClass(context, ShopDetailActivity.class);
                intent.putExtra("enterprise_id", shopId[1]);
            } else {
                return null;
            }
            return intent;
        }

        if (url.startsWith("fky://home")) {
            Intent intent = new Intent(context, MainActivity.class);
            // The static flag is set while resolving, before any activity starts. It is set even
            // if the caller never starts the returned Intent.
            MainActivity.homeTabRequested = true;
            return intent;
        }
        if (url.startsWith("fky://userCenter")) {
            Intent intent = new Intent(context, MainActivity.class);
            // Same as the home route, but it raises the user-tab flag instead.
            MainActivity.userTabRequested = true;
            return intent;
        }
        // The five order-list routes share this shape. Each sends the logged-out user to login
        // with the url, and otherwise opens OrderListActivity with its own "orderState" string
        // ("0", "1", "2", "3" or "7").
        if (url.startsWith("fky://account/allorders")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "0");
                return intent;
            }
        }
        if (url.startsWith("fky://account/waitPaymentOrders")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "1");
                return intent;
            }
        }
        if (url.startsWith("fky://account/waitDeliverOrders")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "2");
                return intent;
            }
        }
        if (url.startsWith("fky://account/waitTakeOrders")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "3");
                return intent;
            }
        }
        if (url.startsWith("fky://account/finishOrders")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                Intent intent = new Intent(context, OrderListActivity.class);
                intent.putExtra("orderState", "7");
                return intent;
            }
        }
        // The rebate detail link opens MyAssetActivity, not a rebate-specific screen.
        if (url.startsWith("fky://rebate/rebateDetail")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, MyAssetActivity.class);
            }
        }
        if (url.startsWith("fky://account/coupon")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, CouponListActivity.class);
            }
        }
        if (url.startsWith("fky://account/qualification")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                // When logged in, this opens the web view on a fixed page instead of a native
                // screen. Unlike the http route, it sets no "is_nav" extra.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_title", "");
                intent.putExtra("web_url", "http://m.pharmacy.example/pageSwitch/pageSwap.html");
                return intent;
            }
        }
        if (url.startsWith("fky://orderdetail")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                // The key is matched in lowercase ("orderid="); a link with any other casing
                // returns null.
                if (!url.contains("orderid=")) {
                    return null;
                }
                Intent intent = new Intent();
                String[] orderid = url.split("=");
                if (orderid.length >= 2 && !TextUtils.isEmpty(orderid[1].split("&")[0])) {
                    intent.setClass(context, OrderDetailsActivity.class);
                    intent.putExtra("orderId", orderid[1].split("&")[0]);
                } else {
                    return null;
                }
                return intent;
            }
        }

        if (url.startsWith("fky://account/baseinfo")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, EditorQualificationActivity.class);
            }
        }
        if (url.startsWith("fky://account/invoice")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, NewInvoiceActivity.class);
            }
        }
        if (url.startsWith("fky://account/keepSellers")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, OftenBuyBusinessesActivity.class);
            }
        }
        if (url.startsWith("fky://account/salesman")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, SellerNameActivity.class);
            }
        }
        if (url.startsWith("fky://account/collection")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, UserShopConnectionActivity.class);
            }
        }
        if (url.startsWith("fky://message/box")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, MessageBoxActivity.class);
            }
        }
        if (url.startsWith("fky://message/expiredTips")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, MessageBoxExpiredRemindActivity.class);
            }
        }

        // Two different prefixes lead to the same KeepListActivity, with the same login check.
        if (url.startsWith("fky://account/suggestPill") || url.startsWith("fky://suggestPill")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, KeepListActivity.class);
            }
        }
        if (url.startsWith("fky://secKillList/")) {
            return new Intent(context, SecKillListActivity.class);
        }
        // When logged in, this opens the cart screen.
        if (url.startsWith("fky://carActivity")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                return new Intent(context, CartActivity.class);
            }
        }

        // Logged-out users go to login first, so the session lookup below only runs after
        // isLoggedIn() returned true.
        if (url.startsWith("fky://command")) {
            if (!UserSession.isLoggedIn()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("jump_type_key", url);
                return intent;
            } else {
                if (!url.contains("commandId=")) {
                    return null;
                }
                Intent intent = new Intent();
                // As with shopItem, the share command id is the text between the first and second
                // "=" of the whole url.
                String[] shareCommandId = url.split("=");
                if (shareCommandId.length >= 2) {
                    intent.setClass(context, ShopActivity.class);
                    intent.putExtra("share_command_id", shareCommandId[1]);
                    // The enterprise id comes from the current login data, not from the link.
                    intent.putExtra("enterprise_id", UserSession.getLoginData().getEnterpriseId());
                } else {
                    return null;
                }
                return intent;
            }
        }

        return null;
    }


}
