/*
 * Collects app analytics through three channels that share one set of static fields: a
 * StatisticsBean reporter for floor, ad and search clicks, the SensorsDataAPI SDK for named events
 * built from property maps, and MobclickAgent for page timing and simple events. Navigation state
 * lives in static fields. setPageCode and updatePageCodeByKey move the old pageCode into
 * referPageCode, setLocationSource moves the old locationSource into pageSource, and the track
 * methods read these fields at call time when they build their payloads. Page keys become page
 * codes through pageCode.properties, so loadPageProperties must run before any lookup. Most
 * SensorsData methods fill a HashMap and pass it to trackEvent, which serializes it with Gson and
 * sends it as a JSONObject; toBigDecimal and mapSelfSupport normalize prices and seller types on
 * the way.
 */
package com.galvobex.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;
import com.galvobex.bean.Coupon4TrackBean;
import com.galvobex.bean.FollowShopBean;
import com.galvobex.bean.NewShopAllProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.StatisticsBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.CookieHelper;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so all callers share one copy of the page and location state below,
 * and a value set on one screen is what the next track call anywhere reads.
 */
@NBSInstrumented
public class EventTracker {
    /**
     * Filled from the asset page.properties by loadPageProperties and stays null until that method
     * runs.
     */
    private static Properties pageProperties;
    /**
     * Maps keys, such as the class names passed to onPageStart, to page codes. It is read by
     * lookupPageCode, which throws a NullPointerException if loadPageProperties has not run,
     * because only that method creates this object.
     */
    private static Properties pageCodeProperties;

    /**
     * Current location code. setLocationSource replaces it and pushes its old value into
     * pageSource, and many SensorsData events copy it into location_source (the search column and
     * request events copy it into page_source).
     */
    public static String locationSource = "";
    /**
     * Location code that was current before the last change made by setLocationSource; the detail,
     * shop, login, filter and room events read it as page_source.
     */
    public static String pageSource = "";//页面来源
    public static HashMap<String, String> extraParams = new HashMap<>();
    private static String loadingUrl = "http://mall.example/loading/";
    /**
     * Page code that came before the current one. It starts as startLoading, but the first
     * setPageCode or updatePageCodeByKey call replaces it with the old pageCode, which at that
     * point is still an empty string.
     */
    private static String referPageCode = "startLoading";
    private static String previousPageCode = "";
    /**
     * Current page code, starting empty; every StatisticsBean built by the click methods carries
     * it.
     */
    private static String pageCode = "";
    private static String lastPageCode = "";
    private static String lastReferPageCode = "";

    /**
     * Creates both Properties objects before reading, so they are non-null even when an asset is
     * missing, and lookupPageCode then returns an empty string instead of failing. Call it once at
     * startup, before any page code lookup.
     */
    public static void loadPageProperties(Context context) {
        pageProperties = new Properties();
        pageCodeProperties = new Properties();
        try {
            // If page.properties cannot be opened, the IOException also skips the second load,
            // which leaves pageCodeProperties empty and makes every lookup return an empty string.
            InputStream in = context.getAssets().open("page.properties");
            pageProperties.load(in);
            in.close();

            InputStream pageCodeIn = context.getAssets().open("pageCode.properties");
            pageCodeProperties.load(pageCodeIn);
            pageCodeIn.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null; an empty string means no page code has been set yet.
     */
    public static String getPageCode() {
        return pageCode == null?"":pageCode;
    }


    /**
     * Resolves a key through pageCode.properties and applies the same rotation as setPageCode. A
     * key that is not in the file maps to an empty code and changes nothing.
     */
    public static void updatePageCodeByKey(String keyCode) {
        String code = lookupPageCode(keyCode);
        // Skips empty codes and repeats, so calling twice with the same key keeps referPageCode
        // pointing at the page before it.
        if (!TextUtils.isEmpty(code) && !code.equals(pageCode)) { //是新的pageCode
            if (!referPageCode.equals(pageCode)) {
                referPageCode = pageCode;
            }
            pageCode = code;
        }
    }

    /**
     * Example: with pageCode home, setPageCode("detail") gives referPageCode home and pageCode
     * detail. A second setPageCode("detail") does nothing, and setPageCode("home") then gives
     * referPageCode detail and pageCode home.
     */
    public static void  setPageCode(String code) {
        if (!TextUtils.isEmpty(code) && !code.equals(pageCode)) { //是新的pageCode
            // Whichever way this test goes, referPageCode ends up equal to the old pageCode before
            // pageCode is replaced.
            if (!referPageCode.equals(pageCode)) {
                referPageCode = pageCode;
            }
            pageCode = code;
        }
    }

    /**
     * Applies the same rotation as setPageCode to the location pair, so the outgoing
     * locationSource becomes pageSource. Example: with locationSource search,
     * setLocationSource("cart") gives pageSource search and locationSource cart; empty or repeated
     * codes are ignored.
     */
    public static void setLocationSource(String code) {
        if (!TextUtils.isEmpty(code) && !code.equals(locationSource)) {
            if(!pageSource.equals(locationSource)){
                pageSource = locationSource;
            }
            locationSource = code;
        }
    }



    /**
     * Changes pageCode without touching referPageCode, so the page being left is not recorded as a
     * referrer. The next setPageCode then makes this code the referrer.
     */
    public static void setPageCodeOnly(String code) {
        if (!TextUtils.isEmpty(code) && !code.equals(pageCode)) {
            pageCode = code;
        }
    }

    /**
     * Behaves the same as setPageCodeOnly: empty or unchanged codes are ignored and referPageCode
     * is left as it is.
     */
    public static void setPageCodeValue(String code) {
        if (!TextUtils.isEmpty(code) && !code.equals(pageCode)) {
            pageCode = code;
        }
    }
    public static void readJFlag(){
        if(H5UrlUtils.imEnabled){

        }
    }
    /**
     * Reports a floor click through StatisticsReporter using the current pageCode and
     * referPageCode. The page code must therefore be set before the click is tracked if the event
     * is to point at the right page.
     */
    public static void trackFloorClick(boolean showTips, String pageValue, String floorId, String floorName, String floorPosition,
                                       String sectionId, String sectionName, String sectionPosition, String itemId, String itemName, String itemPosition,
                                       String itemTitle, String itemContent, String keyword, String srn, String storage, String pm_pmtn_type, String pm_price) {
        // Stores showTips in a static flag of H5UrlUtils before reporting, so any code that reads
        // that flag later sees the value from the latest click.
        H5UrlUtils.shouldShowTips = showTips;


        StatisticsBean bean = new StatisticsBean();
        bean.setFloorId(floorId);
        bean.setFloorPosition(floorPosition);
        bean.setFloorName(floorName);
        bean.setSectionId(sectionId);
        bean.setSectionPosition(sectionPosition);
        bean.setSectionName(sectionName);
        bean.setItemId(itemId);
        bean.setItemPosition(itemPosition);
        bean.setItemName(itemName);
        bean.setItemTitle(itemTitle);
        bean.setItemContent(itemContent);
        // The action is fixed to click, while trackPageExposure uses none for views.
        bean.setAction("click");
        bean.setPageCode(pageCode);
        bean.setReferPageCode(referPageCode);
        bean.setPageValue(pageValue);
        bean.setKeyword(keyword);
        bean.setSrn(srn);
        bean.setStorage(storage);
        bean.setPm_pmtn_type(pm_pmtn_type);
        bean.setPm_price(pm_price);
        StatisticsReporter.report(bean);
    }



    /**
     * The pageCode parameter hides the static field, so the bean carries the argument rather than
     * the tracked current page, and no referPageCode is set. Positions are set to empty strings
     * and the action to none.
     */
    public static void trackPageExposure(String pageCode) {
        StatisticsBean bean = new StatisticsBean();
        bean.setPageCode(pageCode);
        bean.setAction("none");
        bean.setFloorPosition("");
        bean.setSectionPosition("");
        bean.setItemPosition("");
        StatisticsReporter.report(bean);
    }


    /**
     * A missing key (null) and an empty value both come back as an empty string, so callers need
     * only an isEmpty check.
     */
    public static String lookupPageCode(String key) {
        String code = pageCodeProperties.getProperty(key);
        return TextUtils.isEmpty(code) ? "" : code;
    }

    /**
     * Sends the same payload as trackFloorClick plus the ad id, and it also overwrites the shared
     * show-tips flag.
     */
    public static void trackAdClick(boolean showTips, String pageValue, String floorId, String floorName, String floorPosition,
                                    String sectionId, String sectionName, String sectionPosition, String itemId, String itemName, String itemPosition,
                                    String itemTitle, String itemContent, String keyword, String srn, String storage, String pm_pmtn_type, String pm_price,String adsId) {
        H5UrlUtils.shouldShowTips = showTips;

        StatisticsBean bean = new StatisticsBean();
        bean.setFloorId(floorId);
        bean.setFloorPosition(floorPosition);
        bean.setFloorName(floorName);
        bean.setSectionId(sectionId);
        bean.setSectionPosition(sectionPosition);
        bean.setSectionName(sectionName);
        bean.setItemId(itemId);
        bean.setItemPosition(itemPosition);
        bean.setItemName(itemName);
        bean.setItemTitle(itemTitle);
        bean.setItemContent(itemContent);
        bean.setAction("click");
        bean.setPageCode(pageCode);
        bean.setReferPageCode(referPageCode);
        bean.setPageValue(pageValue);
        bean.setKeyword(keyword);
        bean.setSrn(srn);
        bean.setStorage(storage);
        bean.setPm_pmtn_type(pm_pmtn_type);
        bean.setPm_price(pm_price);
        bean.setAdsid(adsId);
        StatisticsReporter.report(bean);
    }

    /**
     * Sends the same payload as trackAdClick plus the search page id and the referring search page
     * id.
     */
    public static void trackSearchPageClick(boolean showTips, String pageValue, String floorId, String floorName, String floorPosition,
                                            String sectionId, String sectionName, String sectionPosition, String itemId, String itemName, String itemPosition,
                                            String itemTitle, String itemContent, String keyword, String srn, String storage, String pm_pmtn_type, String pm_price,String adsId,String searchpageid,String refersearchpageid) {
        H5UrlUtils.shouldShowTips = showTips;

        StatisticsBean bean = new StatisticsBean();
        bean.setFloorId(floorId);
        bean.setFloorPosition(floorPosition);
        bean.setFloorName(floorName);
        bean.setSectionId(sectionId);
        bean.setSectionPosition(sectionPosition);
        bean.setSectionName(sectionName);
        bean.setItemId(itemId);
        bean.setItemPosition(itemPosition);
        bean.setItemName(itemName);
        bean.setItemTitle(itemTitle);
        bean.setItemContent(itemContent);
        bean.setAction("click");
        bean.setPageCode(pageCode);
        bean.setReferPageCode(referPageCode);
        bean.setPageValue(pageValue);
        bean.setKeyword(keyword);
        bean.setSrn(srn);
        bean.setStorage(storage);
        bean.setPm_pmtn_type(pm_pmtn_type);
        bean.setPm_price(pm_price);
        bean.setAdsid(adsId);
        bean.setSearchpageid(searchpageid);
        bean.setRefersearchpageid(refersearchpageid);
        StatisticsReporter.report(bean);
    }

    /**
     * 跟踪自定义事件
     *
     * @param eventName  事件名称
     * @param properties 事件属性键值对
     */
    public static void trackEvent(String eventName, Map<String, Object> properties) {
        // By default Gson drops map entries whose value is null, so a property left null here,
        // such as a price that toBigDecimal rejected, is absent from the event rather than sent as
        // JSON null. BigDecimal values are written as numbers and lists as JSON arrays.
        Gson gson = new Gson();
        JSONObject json = null;
        try {
            // The map is serialized to a JSON string and parsed back into a JSONObject through the
            // instrumentation wrappers, because the SDK's track call takes a JSONObject. A
            // JSONException is only logged and leaves json null.
            json = NBSJSONObjectInstrumentation.init(NBSGsonInstrumentation.toJson(gson,properties));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When there are no usable properties, whether from a parse failure, an empty map or all
        // values being null, the event is still sent without properties, so the payload never
        // stops the event from being counted.
        if (null == json || json.length() < 1) {
            SensorsDataAPI.sharedInstance().track(eventName);
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, json);
        }
    }

    /**
     * 设置通用属性属性
     *
     * @param key   属性名称
     * @param value 属性值
     */
    public static void registerSuperProperty(final String key, final Object value) {
        // Registers a callback instead of a fixed value. Each time the SDK asks for properties,
        // the callback builds a fresh one-entry object from the captured key and value.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {

                try {
                    // JSONObject.put with a null value removes the key, so a null value yields an
                    // empty object. A JSONException, for example from a NaN or infinite double, is
                    // logged and null is returned.
                    return new JSONObject().put(key, value);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }
            }
        });
    }

    /**
     * Sets the user's profile fields in one profileSet call. Example: with companyType null, Gson
     * leaves company_type out, so only five keys are sent.
     */
    public static void setUserProfile(String userCode, String userName, String companyId, String companyName, String companyType, String firstVisitSrouce) {
        HashMap<String, Object> properties = new HashMap<>(8);
        properties.put("user_code", userCode);
        properties.put("user_name", userName);
        properties.put("company_id", companyId);
        properties.put("company_name", companyName);
        properties.put("company_type", companyType);
        properties.put("first_visit_source", firstVisitSrouce);
        Gson gson = new Gson();
        JSONObject json = null;
        try {
            json = NBSJSONObjectInstrumentation.init(NBSGsonInstrumentation.toJson(gson,properties));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // trackEvent still sends a bare event, but this method sends nothing when the object
        // failed to build or has no keys.
        if (json != null && json.length() > 0) {
            SensorsDataAPI.sharedInstance().profileSet(json);
        }
    }


    /**
     * 获取验证码结果
     *
     * @param service_type 服务类型
     * @param is_success   是否成功
     * @param fail_reason  失败原因
     */
    public static void trackGetCodeResult(String service_type, boolean is_success, String fail_reason) {
        // is_success goes in as a Boolean, so Gson writes it as JSON true or false rather than as
        // a string.
        Map<String, Object> properties = new HashMap<>(3);
        properties.put("service_type", service_type);
        properties.put("is_success", is_success);
        properties.put("fail_reason", fail_reason);
        trackEvent("GetCodeResult", properties);
    }

    /**
     * 填写信息浏览
     */
    public static void trackWriteInformation(String fail_reason, String company_name, String company_type, String register_area, boolean wholesale_retall, String receive_area, String salesman_id) {
        Map<String, Object> properties = new HashMap<>(7);
        properties.put("fail_reason", fail_reason);
        properties.put("company_name", company_name);
        properties.put("company_type", company_type);
        properties.put("register_area", register_area);
        // The parameter wholesale_retall is stored under the key wholesale_retail, as a Boolean.
        properties.put("wholesale_retail", wholesale_retall);
        properties.put("receive_area", receive_area);
        properties.put("salesman_id", salesman_id);
        trackEvent("WriteInformation", properties);
    }

    /**
     * 运营位点击
     */
    public static void trackOperationClick(String module_id, String module_title,
                                           String operation_rank, String operation_id, String operation_name,
                                           String url) {
        // store is read from UserSession and location_source from the shared field at call time,
        // so these two values come from the current session and location rather than from any
        // argument.
        Map<String, Object> properties = new HashMap<>(8);
        properties.put("store", UserSession.getStationName());
        properties.put("location_source", locationSource);
        properties.put("module_id", module_id);
        properties.put("module_title", module_title);
        properties.put("operation_rank", operation_rank);
        properties.put("operation_id", operation_id);
        properties.put("operation_name", operation_name);
        properties.put("url", url);
        trackEvent("OperationClick", properties);
    }


    public static void trackOperationClickWithStore(String module_id, String module_title,
                                           String operation_rank, String operation_id, String operation_name,
                                           String url, String store_id, String store_name) {
        // Sends the same OperationClick event as trackOperationClick with two extra store keys, so
        // both variants are recorded under one event name.
        Map<String, Object> properties = new HashMap<>(10);
        properties.put("store", UserSession.getStationName());
        properties.put("location_source", locationSource);
        properties.put("module_id", module_id);
        properties.put("module_title", module_title);
        properties.put("operation_rank", operation_rank);
        properties.put("operation_id", operation_id);
        properties.put("operation_name", operation_name);
        properties.put("url", url);
        properties.put("store_id", store_id);
        properties.put("store_name", store_name);
        trackEvent("OperationClick", properties);
    }



    /**
     * 运营位进入二级页面
     */
    public static void trackOperationSublevel(String store, String page_source, String module_id, String module_title, String operation_id, String operation_name, String sublevel_name, String sublevel_id) {
        // Unlike the click variants, store and page_source come from the arguments here, not from
        // UserSession or the shared fields.
        Map<String, Object> properties = new HashMap<>(8);
        properties.put("store", store);
        properties.put("page_source", page_source);
        properties.put("module_id", module_id);
        properties.put("module_title", module_title);
        properties.put("operation_id", operation_id);
        properties.put("operation_name", operation_name);
        properties.put("sublevel_name", sublevel_name);
        properties.put("sublevel_id", sublevel_id);
        trackEvent("OperationSublevel", properties);
    }

    /**
     * 商品点击
     */
    public static void trackCommodityClick(String page_source,String location_source,
                                          String repertory, String validity,
                                           String approval_number, String specification,
                                           String dosage_form, String commodity_type,
                                           String first_commodity, String second_commodity,
                                           String third_commodity, String original_price,
                                           String present_price, String commodity_id,
                                           String commodity_name, String vender_id,
                                           String vender_name, String store_id, String stroe_name) {
        // Prices pass through toBigDecimal, so empty, zero or non-numeric prices become null and
        // Gson omits them, while other prices reach the event as numbers.
        Map<String, Object> properties = new HashMap<>(19);
        properties.put("page_source", page_source);
        properties.put("location_source",location_source);
        properties.put("repertory", repertory);
        properties.put("validity", validity);
        properties.put("approval_number", approval_number);
        properties.put("specification", specification);
        properties.put("dosage_form", dosage_form);
        properties.put("commodity_type", commodity_type);
        properties.put("first_commodity", first_commodity);
        properties.put("second_commodity", second_commodity);
        properties.put("third_commodity", third_commodity);
        properties.put("original_price", toBigDecimal(original_price));
        properties.put("present_price", toBigDecimal(present_price));
        properties.put("commodity_id", commodity_id);
        properties.put("commodity_name", commodity_name);
        properties.put("vender_id", vender_id);
        properties.put("vender_name", vender_name);
        properties.put("store_id", store_id);
        properties.put("store_name", stroe_name);
        trackEvent("CommodityClick", properties);
    }

    /**
     * 商品点击
     */
    public static void trackCommodityClickFromPage(String repertory, String validity,
                                           String approval_number, String specification,
                                           String dosage_form, String commodity_type,
                                           String first_commodity, String second_commodity,
                                           String third_commodity, String original_price,
                                           String present_price, String commodity_id,
                                           String commodity_name, String vender_id,
                                           String vender_name, String store_id, String stroe_name) {
        // Sends the same CommodityClick payload as trackCommodityClick, but page_source and
        // location_source are taken from the shared fields instead of from arguments.
        Map<String, Object> properties = new HashMap<>(19);
        properties.put("page_source", pageSource);
        properties.put("location_source",locationSource);
        properties.put("repertory", repertory);
        properties.put("validity", validity);
        properties.put("approval_number", approval_number);
        properties.put("specification", specification);
        properties.put("dosage_form", dosage_form);
        properties.put("commodity_type", commodity_type);
        properties.put("first_commodity", first_commodity);
        properties.put("second_commodity", second_commodity);
        properties.put("third_commodity", third_commodity);
        properties.put("original_price", toBigDecimal(original_price));
        properties.put("present_price", toBigDecimal(present_price));
        properties.put("commodity_id", commodity_id);
        properties.put("commodity_name", commodity_name);
        properties.put("vender_id", vender_id);
        properties.put("vender_name", vender_name);
        properties.put("store_id", store_id);
        properties.put("store_name", stroe_name);
        trackEvent("CommodityClick", properties);
    }


    /**
     * 搜索结果页面曝光
     */
    public static void trackSearchExposure(String search_function, String page_source,
                                           String search_type, String commondity_code,
                                           String search_id, String search_word, String key_word,
                                           String search_colum, String search_match_property,
                                           String result_number, List<String> exposure_commodity,
                                           String filter_name, String filter_id,
                                           String filter_item, List<String> exposure_store) {
        // Both exposure lists are sent as JSON arrays. Gson drops a null list, while an empty list
        // is sent as an empty array.
        Map<String, Object> properties = new HashMap<>(16);
        properties.put("search_function", search_function);
        properties.put("page_source", page_source);
        properties.put("search_type", search_type);
        properties.put("commodity_code", commondity_code);
        properties.put("search_id", search_id);
        properties.put("search_word", search_word);
        properties.put("key_word", key_word);
        properties.put("search_colum", search_colum);
        properties.put("search_match_property", search_match_property);
        properties.put("result_number", result_number);
        properties.put("exposure_commodity", exposure_commodity);
        properties.put("exposure_store", exposure_store);
        properties.put("filter_name", filter_name);
        properties.put("filter_id", filter_id);
        properties.put("filter_item", filter_item);
        trackEvent("SearchExposure", properties);
    }

    /*
     * 首页广告曝光
     */
    public static void trackHomePageAdvertiseExposure(String commodity_id,
                                               String commodity_name,
                                               String store_id, String store_name,
                                               String advertisement_id, String advertisement_name,
                                               String operation_id, String operation_name) {

        // All values are passed through as given, with no price or seller mapping.
        Map<String, Object> properties = new HashMap<>(8);
        properties.put("commodity_id", commodity_id);
        properties.put("commodity_name", commodity_name);
        properties.put("store_id", store_id);
        properties.put("store_name", store_name);
        properties.put("advertisement_id", advertisement_id);
        properties.put("advertisement_name", advertisement_name);
        properties.put("operation_id", operation_id);
        properties.put("operation_name", operation_name);
        trackEvent("HomePageAdvertiseExposure", properties);
    }

    /*
     * 获取验证码
     */
    public static void trackGetCode(String service_type) {
        // A single-property event: a null service_type leaves the map with no values, so
        // trackEvent sends GetCode without properties.
        Map<String, Object> properties = new HashMap<>(2);
        properties.put("service_type", service_type);
        trackEvent("GetCode", properties);
    }

    /*
     * 在购物车中进行编辑
     */
    public static void trackEditShoppingCart(String store_id, String store_name, String self_support, String edit_type) {
        // self_support arrives as a numeric code and mapSelfSupport turns it into its label before
        // sending.
        Map<String, Object> properties = new HashMap<>(4);
        properties.put("store_id", store_id);
        properties.put("store_name", store_name);
        properties.put("self_support", mapSelfSupport(self_support));
        properties.put("edit_type", edit_type);
        trackEvent("EditShoppingCart", properties);
    }

    /**
     * Maps the seller type codes 0 to 4 to their display labels. Any other value, including null
     * or empty, gives an empty string, which is still sent because Gson keeps empty strings.
     */
    private static String mapSelfSupport(String selfSupport) {
        String result="";
        // The isEmpty check also covers null, which a switch on a String would otherwise reject
        // with a NullPointerException.
        if(!TextUtils.isEmpty(selfSupport)) {
            switch(selfSupport) {
                case "0":
                    result="MP普通商家";
                    break;
                case "1":
                    result="MP旗舰店";
                    break;
                case "2":
                    result="MP加盟仓";
                    break;
                case "3":
                    result="自营";
                    break;
                case "4":
                    result="JBP";
                    break;
            }
        }

        return result;
    }

    /*
     * 点点击
     */
    public static void trackPutClick(String putid,
                                     String put_content,
                                     String url,
                                     String put_content_type,
                                     String put_type) {

        // Passes five values through unchanged and adds none of the shared page or location
        // fields.
        Map<String, Object> properties = new HashMap<>(5);
        properties.put("putid", putid);
        properties.put("put_content", put_content);
        properties.put("url", url);
        properties.put("put_content_type", put_content_type);
        properties.put("put_type", put_type);
        trackEvent("PutClick", properties);
    }

    /*
     * 点击搜索按钮
     */
    public static void trackSearchButtonClick(String search_function) {

        // location_source comes from the shared field, so setLocationSource must already have run
        // for the current screen when the button is tracked.
        Map<String, Object> properties = new HashMap<>(2);
        properties.put("search_function", search_function);
        properties.put("location_source", locationSource);
        trackEvent("SearchButtonClick", properties);
    }

    /*
     * 搜索词点击
     */
    public static void trackSearchColumClick(String search_function, String search_type, String commondity_code,
                                      String searchId, String searchWord, String keyword, String searchColum) {

        // page_source is filled from locationSource, the current location, not from pageSource.
        Map<String, Object> properties = new HashMap<>(9);
        properties.put("page_source", locationSource);
        properties.put("search_function", search_function);
        properties.put("search_type", search_type);
        properties.put("commodity_code", commondity_code);
        properties.put("search_id", searchId);
        properties.put("search_word", searchWord);
        properties.put("key_word", keyword);
        properties.put("search_colum", searchColum);
        trackEvent("SearchColumClick", properties);
    }

    /*
     * 触发搜索请求
     */
    public static void trackSearchRequest(String search_function, String search_type, String commondity_code,
                                          String searchId, String searchWord, String keyword, String searchColum,
                                          String searchMatchProperty, String resultNumber) {

        // As in trackSearchColumClick, page_source is filled from locationSource, and
        // result_number is sent as the string passed in.
        Map<String, Object> properties = new HashMap<>(10);
        properties.put("page_source", locationSource);
        properties.put("search_function", search_function);
        properties.put("search_type", search_type);
        properties.put("commodity_code", commondity_code);
        properties.put("search_id", searchId);
        properties.put("search_word", searchWord);
        properties.put("key_word", keyword);
        properties.put("search_colum", searchColum);
        properties.put("search_match_property", searchMatchProperty);
        properties.put("result_number", resultNumber);
        trackEvent("SearchRequest", properties);
    }

    /**
     * 搜索结果点击
     */
    public static void trackSearchResultClick(String searchId, String searchWord, String keyword, String positionNumber, String repertory, String validity, String approvalNumber,
                                       String specification, String dosageForm, String commodityType, String firstCommodity, String secondCommodity,
                                       String thirdCommodity, String originalPrice, String presentPrice, String commodityId, String commodityName,
                                       List<String> activityName, String venderId, String venderName, String storeId, String storeName,
                                       String selfSupport) {

        // Prices go through toBigDecimal, but self_support is sent as passed, without
        // mapSelfSupport, unlike the cart and detail events.
        Map<String, Object> properties = new HashMap<>(23);
        properties.put("search_id", searchId);
        properties.put("search_word", searchWord);
        properties.put("key_word", keyword);
        properties.put("position_number", positionNumber);
        properties.put("repertory", repertory);
        properties.put("validity", validity);
        properties.put("approval_number", approvalNumber);
        properties.put("specification", specification);
        properties.put("dosage_form", dosageForm);
        properties.put("commodity_type", commodityType);
        properties.put("first_commodity", firstCommodity);
        properties.put("second_commodity", secondCommodity);
        properties.put("third_commodity", thirdCommodity);
        properties.put("original_price", toBigDecimal(originalPrice));
        properties.put("present_price", toBigDecimal(presentPrice));
        properties.put("commodity_id", commodityId);
        properties.put("commodity_name", commodityName);
        properties.put("activity_name", activityName);
        properties.put("vender_id", venderId);
        properties.put("vender_name", venderName);
        properties.put("store_id", storeId);
        properties.put("store_name", storeName);
        properties.put("self_support", selfSupport);
        trackEvent("SearchResultClick", properties);
    }

    /*
     * 领取优惠券
     */
    public static void trackReceiveDiscount(Integer discount_type, String discount_id, String discount_name, String discount_amount, String storeId, String storeName, String self_support) {
        Map<String, Object> properties = new HashMap<>(7);
        properties.put("location_source", locationSource);
        properties.put("discount_id", discount_id);
        properties.put("discount_name", discount_name);
        properties.put("discount_amount", toBigDecimal(discount_amount));
        // Only Integer 2 gives the product coupon label; null and every other value give the store
        // coupon label. The null check comes first because comparing a null Integer with == 2
        // would unbox it and throw.
        properties.put("discount_type", discount_type!=null && discount_type == 2?"商品券":"店铺券");
        properties.put("store_id", storeId);
        properties.put("store_name", storeName);
        properties.put("self_support", mapSelfSupport(self_support));
        trackEvent("ReceiveDiscount", properties);
    }

    /*
     * 商品详情页浏览
     */
    public static void trackCommodityDetail(String search_id, String search_word, String repertory, String validity, String approval_number,
                                            String specification, String dosage_form, String commodity_id, String commodity_name, String self_support,
                                            String first_commodity, String second_commodity, String third_commodity, String original_price, String present_price,
                                            List<String> activity_name, String store_id, String store_name, String vender_id, String vender_name, String room_id) {

        // advertisement_id and advertisement_name come from the push data stored by CookieHelper,
        // and page_source comes from the shared field, rather than from the arguments.
        Map<String, Object> properties = new HashMap<>(24);
        properties.put("search_id", search_id);
        properties.put("search_word", search_word);
        properties.put("advertisement_id", CookieHelper.getPushId());
        properties.put("advertisement_name", CookieHelper.getPushName());
        properties.put("page_source", pageSource);
        properties.put("repertory", repertory);
        properties.put("validity", validity);
        properties.put("approval_number", approval_number);
        properties.put("specification", specification);
        properties.put("dosage_form", dosage_form);
        properties.put("commodity_id", commodity_id);
        properties.put("commodity_name", commodity_name);
        properties.put("self_support", mapSelfSupport(self_support));
        properties.put("first_commodity", first_commodity);
        properties.put("second_commodity", second_commodity);
        properties.put("third_commodity", third_commodity);
        properties.put("original_price", toBigDecimal(original_price));
        properties.put("present_price", toBigDecimal(present_price));
        properties.put("activity_name", activity_name);
        properties.put("store_id", store_id);
        properties.put("store_name", store_name);
        properties.put("vender_id", vender_id);
        properties.put("vender_name", vender_name);
        properties.put("room_id", room_id);
        trackEvent("CommodityDetail", properties);
    }

    /*
     * 商品加入购物车
     */
    public static void trackAddToShoppingCart(String search_id, String search_word, String advertisement_id, String advertisement_name, String location_source, String repertory,
                                              String validity, String approval_number, String specification, String dosage_form, String commodity_id, String commodity_name,
                                              String self_support, String first_commodity, String second_commodity, String third_commodity, List<String> activity_name,
                                              String original_price, String present_price, String store_id, String store_name, String vender_id, String vender_name,
                                              String shopping_cart_way, String commodity_type, String commodity_num, String position_number, String room_id) {

        // location_source is taken from the shared locationSource field, self_support is mapped to
        // a label, and both prices go through toBigDecimal.
        Map<String, Object> properties = new HashMap<>(28);
        properties.put("search_id", search_id);
        properties.put("search_word", search_word);
        properties.put("advertisement_id", advertisement_id);
        properties.put("advertisement_name", advertisement_name);
        properties.put("location_source", locationSource);
        properties.put("repertory", repertory);
        properties.put("validity", validity);
        properties.put("approval_number", approval_number);
        properties.put("specification", specification);
        properties.put("dosage_form", dosage_form);
        properties.put("commodity_id", commodity_id);
        properties.put("commodity_name", commodity_name);
        properties.put("self_support", mapSelfSupport(self_support));
        properties.put("first_commodity", first_commodity);
        properties.put("second_commodity", second_commodity);
        properties.put("third_commodity", third_commodity);
        properties.put("activity_name", activity_name);
        properties.put("original_price", toBigDecimal(original_price));
        properties.put("present_price", toBigDecimal(present_price));
        properties.put("store_id", store_id);
        properties.put("store_name", store_name);
        properties.put("vender_id", vender_id);
        properties.put("vender_name", vender_name);
        properties.put("shopping_cart_way", shopping_cart_way);
        properties.put("commodity_type", commodity_type);
        properties.put("commodity_num", commodity_num);
        properties.put("position_number", position_number);
        properties.put("room_id", room_id);
        trackEvent("AddToShoppingCart", properties);
    }

    /*
     * 登录浏览
     */
    public static void trackLoginPageView() {
        // Carries only pageSource, so setLocationSource must already have advanced the location
        // for this value to name the screen that came before.
        Map<String, Object> properties = new HashMap<>(1);
        properties.put("page_source", pageSource);
        trackEvent("LoginPageView", properties);
    }

    /*
     * 商家详情页浏览
     */
    public static void trackShopDetail(String shopName, String shopId, String riseAmount, String postAmount,
                                       String wareHouse, String commodityNum, String selfSupport) {
        // rise_amount and post_amount go through toBigDecimal, so a zero amount is left out of the
        // event rather than sent as 0.
        Map<String,Object> properties=new HashMap<>(8);
        properties.put("shop_name", shopName);
        properties.put("shop_id",shopId );
        properties.put("rise_amount", toBigDecimal(riseAmount));
        properties.put("post_amount", toBigDecimal(postAmount));
        properties.put("ware_house", wareHouse);
        properties.put("commodity_num", commodityNum);
        properties.put("page_source", pageSource);
        properties.put("self_support", mapSelfSupport(selfSupport));
        trackEvent("ShopDetail",properties);
    }

    /*
     * CCVS页浏览
     */
    public static void trackCcvsPage(String ccvs_status, String allEnterprise, String enterprise_id) {
        // page_source is added from the shared field, and the other values pass through unchanged.
        Map<String,Object> properties=new HashMap<>(4);
        properties.put("all_enterprise", allEnterprise);
        properties.put("enterprise_id", enterprise_id);
        properties.put("ccvs_status", ccvs_status);
        properties.put("page_source", pageSource);
        trackEvent("CcvsPage",properties);
    }

    /*
     * 点击折扣区域
     */
    public static void trackClickDiscount(boolean isPlatform, boolean isBusinessType) {

        Map<String, Object> properties = new HashMap<>(3);
        properties.put("location_source", locationSource);

        // Exactly one of view_business or view_commodity is present, never both, so the key that
        // exists shows which view the click led to.
        if(isBusinessType) {
            properties.put("view_business", "查看商家");
        } else {
            properties.put("view_commodity", "查看商品");
        }

        properties.put("discount_type", isPlatform ? "平台券" : "店铺券");

        trackEvent("ClickDiscount", properties);
    }

    //下面方法是获取productBean价格用
    public static String getProductBeanPrice(ProductBean productBean) {
        // Picks the price a buyer sees, in this order: a positive promotion price, then a positive
        // VIP price, then the list price. Example: promotion 0 and VIP "12.5" give "12.5";
        // promotion null and VIP empty give the product price as a string.
        if (productBean == null) {
            return "";
        }

        if (productBean.getProductPromotion() != null && productBean.getProductPromotion().getPromotionPrice() != null && productBean.getProductPromotion().getPromotionPrice().doubleValue() > 0) {
            return productBean.getProductPromotion().getPromotionPrice().toString();
        } else if (!TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
            return productBean.getAvailableVipPrice();
        }

        return String.valueOf(productBean.getProductPrice());
    }

    //下面方法是获取BaseProductBean价格用
    public static String getBaseProductPrice(BaseProductBean productBean) {
        if (productBean == null) {
            return "";
        }

        // Any non-empty promotion string wins without a numeric check, so a promotion price of "0"
        // is returned ahead of a positive VIP price.
        if (!TextUtils.isEmpty(productBean.getPromotionPrice())) {
            return productBean.getPromotionPrice();
        } else if (!TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
            return productBean.getAvailableVipPrice();
        }

        return String.valueOf(productBean.getPrice());
    }

    //下面方法是获取NewShopAllProductBean价格用
    public static String getNewShopProductPrice(NewShopAllProductBean item) {
        if (item == null) {
            return "";
        }

        // Uses the same order as getProductBeanPrice: a positive promotion price, then a positive
        // VIP price, then the shown price.
        if (item.getProductPromotion() != null && item.getProductPromotion().getPromotion_price() != null && item.getProductPromotion().getPromotion_price().doubleValue() > 0) {
            return item.getProductPromotion().getPromotion_price().toString();
        } else if (!TextUtils.isEmpty(item.getAvailableVipPrice()) && Double.valueOf(item.getAvailableVipPrice()) > 0) {
            return item.getAvailableVipPrice();
        }

        return String.valueOf(item.getShowPrice());
    }

    //下面方法是获取BargainPriceProductBean价格用
    public static String getBargainProductPrice(BargainPriceProductBean productBean) {
        if (productBean == null) {
            return "";
        }

        // The order differs from the other price getters. A positive VIP price comes first, then a
        // positive special price, then the product price string, which may be null or empty.
        if (!TextUtils.isEmpty(productBean.getAvailableVipPrice()) && Double.valueOf(productBean.getAvailableVipPrice()) > 0) {
            return productBean.getAvailableVipPrice();
        } else if (!TextUtils.isEmpty(productBean.getSpecialPrice()) && Double.parseDouble(productBean.getSpecialPrice()) > 0) {
            return productBean.getSpecialPrice();
        }

        return productBean.getProductPrice();
    }

    //下面方法是获取PromotionListInfoBean价格用
    public static String getFollowShopPrice(FollowShopBean.ShopListBean.PromotionListInfoBean item) {
        if (item == null) {
            return "";
        }

        // Has only two steps: a positive promotion price, or else the shown price string. There is
        // no VIP step.
        if (item.getProductPromotion() != null && item.getProductPromotion().getPromotionPrice() != null && item.getProductPromotion().getPromotionPrice().floatValue() > 0) {
            return item.getProductPromotion().getPromotionPrice().toString();
        }

        return item.getShowPrice();
    }

    /**
     * Turns a price string into a BigDecimal so that Gson sends it as a number, and returns null
     * for empty, null or zero values, which Gson then omits. Example: "12.50" gives 12.50, "0.00"
     * gives null, and "abc" makes parseDouble throw, which is logged and also gives null.
     */
    private static Object toBigDecimal(String price) {
        try {
            // The zero test uses the parsed double, so "0", "0.0" and "-0" all count as no price.
            if (!TextUtils.isEmpty(price) && Double.parseDouble(price) != 0) {
                return new BigDecimal(price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * nps弹窗
     */
    public static void trackNps(String nps_status) {
        Map<String, Object> properties = new HashMap<>(1);
        properties.put("nps_status", nps_status);
        trackEvent("NPS", properties);
    }

    /*
     * 团购专区页-浏览-点击
     */
    public static void trackGroupbuyDetail(String groupbuyDetailType) {
        Map<String, Object> properties = new HashMap<>(2);
        properties.put("click_type", groupbuyDetailType);
        trackEvent("GroupbuyDetail", properties);
    }

    /*
     * 团购专区页-二级分类-厂家频道点击
     */
    public static void trackGroupbuyClick(String clickType) {
        Map<String, Object> properties = new HashMap<>(1);
        properties.put("click_type", clickType);
        trackEvent("GroupbuyClick", properties);
    }

    /*
     * 团购专区页-三次分类-点击
     */
    public static void trackGroupbuyCatalog(String secondType, String thirdType, String type) {
        // Argument names and keys do not line up by name: secondType goes to click_type, thirdType
        // to stair_name and type to reclassify_name.
        Map<String, Object> properties = new HashMap<>(3);
        properties.put("click_type", secondType);
        properties.put("stair_name", thirdType);
        properties.put("reclassify_name", type);
        trackEvent("GroupbuyCatalog", properties);
    }



    /**
     * 筛选点击
     */
    public static void trackFilterClick(String filter_name, String filter_item, String search_id,
                                        String search_word, String key_word, String filter_id) {
        // page_source comes from the shared field, and the remaining values are the arguments.
        Map<String, Object> properties = new HashMap<>(8);
        properties.put("page_source", pageSource);
        properties.put("filter_name", filter_name);
        properties.put("filter_id", filter_id);
        properties.put("filter_item", filter_item);
        properties.put("search_id", search_id);
        properties.put("search_word", search_word);
        properties.put("key_word", key_word);
        trackEvent("FilterClick", properties);
    }

    /**
     * 高利润专区-二级筛选点击
     */
    public static void trackHighProfitFilter(String filter_name, String filter_item) {
        // Both shared fields are attached: page_source from pageSource and location_source from
        // locationSource.
        Map<String, Object> properties = new HashMap<>(4);
        properties.put("page_source", pageSource);
        properties.put("location_source", locationSource);
        properties.put("filter_name", filter_name);
        properties.put("filter_item", filter_item);
        trackEvent("HighProfitFilter", properties);
    }

    /**
     * 高利润专区-三级目录点击
     */
    public static void trackHighProfitCatalog(String catalog_name) {
        // Attaches the same two shared fields as trackHighProfitFilter, with the catalog name.
        Map<String, Object> properties = new HashMap<>(3);
        properties.put("page_source", pageSource);
        properties.put("location_source", locationSource);
        properties.put("catalog_name", catalog_name);
        trackEvent("HighProfitCatalog", properties);
    }

    /**
     * 收藏商品点击
     */
    public static void trackCommodityFavoriteClick(ProductDetailBean productDetail) {
        // productDetail must not be null, because its getters are called directly. Prices are sent
        // as getPriceInfo returns them, not through toBigDecimal, and only when price info exists;
        // otherwise both price keys are absent.
        Map<String, Object> properties = new HashMap<>(18);
        properties.put("search_id", productDetail.getSearchPageId());
        // The stock count is turned into a string, so repertory carries a string as it does in the
        // other commodity events.
        properties.put("repertory", String.valueOf(productDetail.getStockCount()));
        properties.put("validity", productDetail.getDeadline());
        properties.put("approval_number", productDetail.getApprovalNum());
        properties.put("specification", productDetail.getSpec());
        properties.put("dosage_form", productDetail.getDrugFormType());
        properties.put("commodity_id", productDetail.getSpuCode());
        properties.put("commodity_name", productDetail.getProductName());
        properties.put("first_commodity", productDetail.getFirstCategoryName());
        properties.put("second_commodity", productDetail.getSecondCategoryName());
        properties.put("third_commodity", productDetail.getThirdCategoryName());
        if (productDetail.getPriceInfo() != null) {
            properties.put("original_price", productDetail.getPriceInfo().getPrice());
            properties.put("present_price", productDetail.getPriceInfo().getShowPrice());
        }
        properties.put("store_id", productDetail.getSellerCode());
        properties.put("store_name", productDetail.getSellerName());
        properties.put("vender_id", productDetail.getFactoryId());
        properties.put("vender_name", productDetail.getFactoryName());
        // activity_name is always an empty string for this event.
        properties.put("activity_name", "");

        trackEvent("CommodityFavoriteClick", properties);
    }

    /**
     * 开始支付订单
     * @param payType 支付类型
     */
    public static void trackStartPayOrder(String payType) {
        Map<String, Object> properties = new HashMap<>(1);
        properties.put("payment_method", payType);
        trackEvent("StartPayOrder", properties);
    }

    /**
     * 当用户于直播间内时
     * @param roomId 直播间ID
     */
    public static void trackInRoom(String roomId) {
        // page_source is read from the shared field at the moment of entry.
        Map<String, Object> properties = new HashMap<>(2);
        properties.put("room_id", roomId);
        properties.put("page_source", pageSource);
        trackEvent("InRoom", properties);
    }

    /**
     * 当用户离开直播间时
     * @param duration 离开直播间的持续时长
     * @param roomId 直播间ID
     */
    public static void trackLeaveRoom(String duration, String roomId) {
        Map<String, Object> properties = new HashMap<>(2);
        // duration is sent as the string passed in, with no unit conversion here.
        properties.put("duration", duration);
        properties.put("room_id", roomId);
        trackEvent("LeaveRoom", properties);
    }

    /**
     * 当用户预约直播时
     * @param roomId 直播间ID
     */
    public static void trackLiveNotice(String roomId) {
        Map<String, Object> properties = new HashMap<>(1);
        properties.put("room_id", roomId);
        trackEvent("LiveNotice", properties);
    }

    /*
     * 商品点击
     */
    public static void trackRoomCommodityClick(String roomId, String repertory, String validity,
                                               String approval_number, String specification,
                                               String dosage_form, String commodity_type,
                                               String first_commodity, String second_commodity,
                                               String third_commodity, String original_price,
                                               String present_price, String commodity_id,
                                               String commodity_name, String vender_id,
                                               String vender_name, String store_id, String stroe_name) {
        // Sends the same CommodityClick event as trackCommodityClickFromPage with room_id added,
        // so clicks in a room share that event name.
        Map<String, Object> properties = new HashMap<>(20);
        properties.put("page_source", pageSource);
        properties.put("location_source",locationSource);
        properties.put("room_id", roomId);
        properties.put("repertory", repertory);
        properties.put("validity", validity);
        properties.put("approval_number", approval_number);
        properties.put("specification", specification);
        properties.put("dosage_form", dosage_form);
        properties.put("commodity_type", commodity_type);
        properties.put("first_commodity", first_commodity);
        properties.put("second_commodity", second_commodity);
        properties.put("third_commodity", third_commodity);
        properties.put("original_price", toBigDecimal(original_price));
        properties.put("present_price", toBigDecimal(present_price));
        properties.put("commodity_id", commodity_id);
        properties.put("commodity_name", commodity_name);
        properties.put("vender_id", vender_id);
        properties.put("vender_name", vender_name);
        properties.put("store_id", store_id);
        properties.put("store_name", stroe_name);
        trackEvent("CommodityClick", properties);
    }

    /*
     * 新团购专区页-三次分类-点击
     */
    public static void trackNewGroupbuyCatalog(String secondType, String thirdType, String type, String tertiaryName) {
        // Extends the mapping of trackGroupbuyCatalog with tertiary_name and sends it under its
        // own event name.
        Map<String, Object> properties = new HashMap<>(4);
        properties.put("click_type", secondType);
        properties.put("stair_name", thirdType);
        properties.put("reclassify_name", type);
        properties.put("tertiary_name", tertiaryName);
        trackEvent("NewGroupbuyCatalog", properties);
    }

    // 首页：首页欢迎弹窗-优惠券区域-曝光
    public static void trackWelcomePopupExposure(String totalAmount,List<Coupon4TrackBean> exposureCouponArray) {
        // total_amount goes through toBigDecimal, so a zero or empty total is left out. Gson
        // serializes each Coupon4TrackBean field by field, giving an array of objects.
        Map<String,Object> properties=new HashMap<>(2);
        properties.put("total_amount", toBigDecimal(totalAmount));
        properties.put("exposure_coupon",exposureCouponArray);//曝光的优惠券数组
        trackEvent("WelcomePopupWindowExposure", properties);
    }

    // 首页：新手弹窗-优惠券区域-曝光
    public static void trackNewPopupExposure(String totalAmount,List<Coupon4TrackBean> exposureCouponArray) {
        // Uses the same payload shape as the welcome popup exposure; only the event name differs.
        Map<String,Object> properties=new HashMap<>(2);
        properties.put("total_amount",toBigDecimal(totalAmount));
        properties.put("exposure_coupon",exposureCouponArray);//曝光的优惠券数组
        trackEvent("NewPopupWindowExposure", properties);
    }

    // 首页：首页欢迎弹窗-优惠券-点击
    public static void trackWelcomePopupClick(String totalAmount,List<Coupon4TrackBean> exposureCouponArray) {
        // Uses the same shape as the exposure event, sent under the welcome click event name.
        Map<String,Object> properties=new HashMap<>(2);
        properties.put("total_amount", toBigDecimal(totalAmount));
        properties.put("exposure_coupon",exposureCouponArray);//曝光的优惠券数组
        trackEvent("WelcomePopupWindowClick", properties);
    }

    // 首页：新手弹窗-优惠券-点击
    public static void trackNewPopupClick(String totalAmount,List<Coupon4TrackBean> exposureCouponArray) {
        // Uses the same shape, sent under the new-user popup click event name.
        Map<String,Object> properties=new HashMap<>(2);
        properties.put("total_amount", toBigDecimal(totalAmount));
        properties.put("exposure_coupon",exposureCouponArray);//曝光的优惠券数组
        trackEvent("NewPopupWindowClick", properties);
    }

    // 首页：首页欢迎弹窗-关闭按钮-点击
    public static void trackWelcomePopupClose(String totalAmount,List<Coupon4TrackBean> exposureCouponArray) {
        // Uses the same shape, sent when the welcome popup is closed.
        Map<String,Object> properties=new HashMap<>(2);
        properties.put("total_amount", toBigDecimal(totalAmount));
        properties.put("exposure_coupon",exposureCouponArray);//曝光的优惠券数组
        trackEvent("WelcomePopupWindowClose", properties);
    }

    // 首页：新手弹窗-关闭按钮-点击
    public static void trackNewPopupClose(String totalAmount,List<Coupon4TrackBean> exposureCouponArray) {
        // Uses the same shape, sent when the new-user popup is closed.
        Map<String,Object> properties=new HashMap<>(2);
        properties.put("total_amount", toBigDecimal(totalAmount));
        properties.put("exposure_coupon",exposureCouponArray);//曝光的优惠券数组
        trackEvent("NewPopupWindowClose", properties);
    }

    /**
     * 友盟页面统计：当前页面的统计名，onPageStart 记下，onPageEnd 结束同一页面。
     */
    private static String umengPageName = "";

    // 友盟页面统计：页面开始，页面名按 pageCode.properties 转成页面编码
    public static void onPageStart(String className) {
        // Stores the name so that onPageEnd can close the same page; a class name missing from
        // pageCode.properties gives an empty page name. Calls must pair, because a second
        // onPageStart before onPageEnd replaces the stored name, and only the newer page can then
        // be ended.
        umengPageName = lookupPageCode(className);
        MobclickAgent.onPageStart(umengPageName);
    }

    // 友盟页面统计：页面结束
    public static void onPageEnd() {
        // Uses the name from the last onPageStart, or an empty string if no page was started.
        MobclickAgent.onPageEnd(umengPageName);
    }

    // 页面结束，并以当前页面名上报离开时的参数
    public static void onPageEnd(HashMap<String, String> params) {
        // Ends the page first, then sends an event whose id is the page name itself, carrying
        // params, so both calls use the same stored name.
        onPageEnd();
        MobclickAgent.onEvent(MyApplication.getContext(), umengPageName, params);
    }

    // 页面结束，并以 eventId 上报离开时的参数
    public static void onPageEvent(String eventId, HashMap<String, String> params) {
        // Also ends the current page, so calling it mid-page closes the page timing early. The
        // event id comes from the argument instead of from the page name.
        onPageEnd();
        MobclickAgent.onEvent(MyApplication.getContext(), eventId, params);
    }

    // 友盟自定义事件
    public static void onEvent(String eventId) {
        // Uses the application context from MyApplication, so callers need no Context of their
        // own.
        MobclickAgent.onEvent(MyApplication.getContext(), eventId);
    }

    public static void onEvent(String eventId, String label) {
        MobclickAgent.onEvent(MyApplication.getContext(), eventId, label);
    }

    public static void onEvent(String eventId, String key, String value) {
        // Wraps one key and value in a map, which is the form MobclickAgent takes for event
        // attributes.
        HashMap<String, String> params = new HashMap<>(1);
        params.put(key, value);
        MobclickAgent.onEvent(MyApplication.getContext(), eventId, params);
    }

    // 提交订单成功后离开页面时上报订单号
    public static void trackOrderId(String orderId) {
        // Sends submit_order with the order id under the key orderId through the one-pair onEvent.
        onEvent("submit_order", "orderId", orderId);
    }
}
