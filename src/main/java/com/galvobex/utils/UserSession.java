/*
 * Holds the signed-in user's session in static fields and mirrors it to CacheManager so it
 * survives restarts. saveLoginData caches the login data, syncs names, phone, GlobalUser and Venus
 * parameters and cookies, resolves the current station from a cached station list, and then
 * publishes the login on userDataStore. logout undoes this and publishes an empty login.
 * Observables broadcast changes to the login, the station and the integer kept in userRole, and
 * several public fields are aliases for the same observable or map objects. Per-user cache keys
 * are prefixed with the user id, so they need loginData to be set.
 */
package com.galvobex.utils;

import android.text.TextUtils;

import com.zenlavel.android.core.GlobalUser;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.bean.CacheTabBean;
import com.galvobex.bean.StationBean;
import com.galvobex.bean.UQTbean;
import com.galvobex.bean.UserNameAndPwdBean;
import com.galvobex.observable.ApplySuccessObservable;
import com.galvobex.observable.IntegerObservable;
import com.galvobex.observable.LocationObservable;
import com.galvobex.observable.LoginObservable;
import com.galvobex.observable.StationObservable;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.request.FillBasicInfoParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户session，关于用户的偏好设置之类的都在这里储存，相关用户的所有操作也在这里完成
 *
 */

@NBSInstrumented
public class UserSession {

    /**
     * Gets publishLogin after saveLoginData and publishLoginEmpty on logout.
     */
    public static LoginObservable userDataStore = new LoginObservable();
    //选择了站点的store
    public static StationObservable stationStore = new StationObservable();
    /**
     * Publishes each value passed to setUserRole.
     */
    public static IntegerObservable miscStore = new IntegerObservable();
    public static LocationObservable configStore = new LocationObservable();
    public static ApplySuccessObservable cacheStore = new ApplySuccessObservable();
    
    public static Map<Long, String> stationCacheMap = new HashMap<>();

    // 同一个观察者的其他名称
    public static LoginObservable accountObservable = userDataStore;
    public static LoginObservable observable = userDataStore;
    public static StationObservable stationObservable = stationStore;
    public static LocationObservable locationObservable = configStore;
    public static ApplySuccessObservable sessionObservable = cacheStore;

    //订单备注，按供应商id保存
    public static Map<Long, String> orderRemarks = new HashMap<>();
    /**
     * These are the same map object as orderRemarks, so a change made through any name shows
     * through all of them.
     */
    public static Map<Long, String> orderRemarkMap = orderRemarks;
    public static Map<Long, String> remarks = orderRemarks;
    public static Map<Long, String> supplyRemarks = orderRemarks;

    //首营资质选中的id
    public static List<String> selectedIds = new ArrayList<>();

    /**
     * Null means signed out; isLoggedIn and the per-user cache keys depend on it.
     */
    private static LoginData loginData;
    private static String userPhone = "";
    private static String shareUserId = "";

    private static String userStatusCode = "";
    //用户当前站点
    private static StationBean station;

    /**
     * 保存请求体数据
     */
    public static void saveBasicInfo(FillBasicInfoParams params) {
        CacheManager cManager = CacheManager.getInstance();
        if (null != loginData) {
            // The key is the user id followed by user_basic_info_json, so each user's data is kept
            // apart; nothing is written while signed out.
            cManager.put(loginData.getUserId() + "user_basic_info_json", new Gson().toJson(params));
        }
    }

    /**
     * 清除请求体数据
     */
    public static void clearBasicInfo() {
        CacheManager cManager = CacheManager.getInstance();
        if (null != loginData) {
            // Gson serialises null as the text null, which getBasicInfo reads back as a null
            // params object.
            cManager.put(loginData.getUserId() + "user_basic_info_json", new Gson().toJson(null));
        }
    }

    /**
     * 取出基本资料上传
     */
    public static FillBasicInfoParams getBasicInfo() {
        // Requires a signed-in user, because loginData is dereferenced without a check.
        String json = CacheManager.getInstance().get(loginData.getUserId() + "user_basic_info_json");
        FillBasicInfoParams params = new Gson().fromJson(json, FillBasicInfoParams.class);

        return params;
    }

    //以下是资质提交的数据缓存
    public static void saveCertificates(UQTbean bean) {
        CacheManager cManager = CacheManager.getInstance();
        // Unlike the newer certificate cache, this key is not per user.
        cManager.put("user_upload_certificates", new Gson().toJson(bean));
    }

    public static void  saveNewCertificates(CacheTabBean bean) {
        CacheManager cManager = CacheManager.getInstance();
        String json=new Gson().toJson(bean);
        if (null != loginData) {
            cManager.put(loginData.getUserId() + "new_user_upload_certificates", json);
        }
    }

    public static CacheTabBean getNewCertificates() {
        // Same precondition as getBasicInfo: loginData must be set.
        String json = CacheManager.getInstance().get(loginData.getUserId() + "new_user_upload_certificates");
       return new Gson().fromJson(json, CacheTabBean.class);
    }

    //用户状态码
    public static String getUserStatusCode() {
        CacheManager cManager = CacheManager.getInstance();
        return (String) cManager.get("user_status_code");
    }

    public static void setUserStatusCode(String code) {
        // A null code is ignored, but an empty string is still stored, as logout does.
        if (code == null) {
            return;
        }
        CacheManager cManager = CacheManager.getInstance();
        cManager.put("user_status_code", code);
        // The cache is written first; the static field is set only when reading back does not give
        // a non-empty value equal to code.
        if (StringUtils.isNotEmpty(getUserStatusCode()) && getUserStatusCode().equals(code)) {
        } else {
            UserSession.userStatusCode = code;
        }
    }


    public static String getUserPhone() {
        // Loaded lazily from the cache while the field is empty; the cache may still return null.
        if (TextUtils.isEmpty(userPhone)) {
            CacheManager cManager = CacheManager.getInstance();
            userPhone = (String) cManager.get("user_phone");
        }
        return userPhone;
    }


    public static void setUserPhone(String mobile) {
        // Empty or null numbers are ignored, so an existing number is kept.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        CacheManager cManager = CacheManager.getInstance();
        cManager.put("user_phone", mobile);
        String number = getUserPhone();
        if (!(number == null) && number.equals(mobile)) {
        } else {
            UserSession.userPhone = mobile;
        }

    }

    public static String getShareUserId() {
        CacheManager cManager = CacheManager.getInstance();
        return (String) cManager.get("share_user_id");
    }

    public static void setShareUserId(String shareUserId) {
        CacheManager cManager = CacheManager.getInstance();
         if (cManager != null) {
            cManager.put("share_user_id", shareUserId);
            UserSession.shareUserId = shareUserId;
        }
       
    }

    //站点store相关

    private static int userRole;

    //用户当前站点存储
    public static StationBean getStation() {
        if (station == null) {
            // A new default station is returned while none is set; it is not stored in the field.
            return new StationBean("默认", "000000");
        }
        return station;
    }

    public static void setStation(StationBean station) {
        CacheManager cManager = CacheManager.getInstance();
         if (station == null) {
            return;
        }

        // No change and no publish when the code matches the current one; with no station set, the
        // current code reads as 000000.
        if (getStationCode().equals(String.valueOf(station.getSubstationCode()))) {
            return;
        }

        UserSession.station = station;
        // Subscribers are notified after the field is updated, so they read the new station.
        stationStore.publishStation(station);

    }

    public static String clientId;

    public static LoginData getLoginData() {
        return loginData;
    }

    public static void setLoginData(LoginData loginData) {
        UserSession.loginData = loginData;
    }

    public static String getToken() {
        if (loginData != null) {
            // Null and empty tokens both come back as an empty string.
            return TextUtils.isEmpty(loginData.getToken()) ? "" : loginData.getToken();
        }


        return "";
    }


    public static String getStationCode() {
        if (station != null) {
            return String.valueOf(station.getSubstationCode());
        }
        return "000000";
    }


    /**
     * The name comes from the login data, not from the current station, and falls back to the
     * default label.
     */
    public static String getStationName() {
        if (getLoginData()!= null) {
            if(!TextUtils.isEmpty(getLoginData().getStationName())){
                return getLoginData().getStationName();
            }
        }
        return "默认";
    }

    public static int getUserRole() {
        return userRole;
    }

    public static void setUserRole(int userRole) {
        UserSession.userRole = userRole;
        // Every call publishes, even when the value is unchanged.
        miscStore.publishInteger(userRole);
    }

    public static void saveLoginData(LoginData data, String pwd) {
        // Assigned first so that setUserPhone, syncGlobalUser and the cookie sync all see the new
        // user.
        loginData = data;
        CacheManager cManager = CacheManager.getInstance();
        // The whole object is cached under user_data, null included.
        cManager.put("user_data", data);
        if (data != null) {
            if (data.getLoginusername() != null) {
                cManager.put("login_user_name", data.getLoginusername().trim());
            }
            cManager.put("user_name", data.getUserName().trim());
            // Only the trimmed user name is stored here; the password slot is null and pwd is not
            // used.
            cManager.put("user_name_and_pwd", new Gson().toJson(new UserNameAndPwdBean(data.getUserName().trim(), null)));
            setUserPhone(data.getMobile());
            syncGlobalUser();
            CookieHelper.syncUserCookies(MyApplication.getInstance());

        }

       // With no cached station list the login is published at once; otherwise the current station
       // is first resolved from that list.
       ResultData resultData = (ResultData) DataCacheUtils.loadData("station_cache");

       if (null==resultData) {
            userDataStore.publishLogin(data);
        } else {
            cacheStations((List) resultData.getData(), data);
        }
    }

    private static void cacheStations(List<StationBean> stations, LoginData data) {
        // Uses the station code from the login data; if no entry matches, the current station is
        // kept.
        station = findStation(stations, data.getStation());
         userDataStore.publishLogin(data);
    }

    public static void syncGlobalUser() {
        if (isLoggedIn()) {
            GlobalUser.sharedInstance().setToken(loginData.getGlToken());
            // A blank station code becomes 000000 for both the GlobalUser province and the Venus
            // siteCode.
            GlobalUser.sharedInstance().setProvinceId(StringUtils.isBlank(loginData.getStation()) ? "000000" : loginData.getStation());

            Venus.setUserParam("userid", loginData.getUserId() + "");
            Venus.setUserParam("enterpriseId", loginData.getEnterpriseId());
            Venus.setUserParam("siteCode", StringUtils.isBlank(loginData.getStation()) ? "000000" : loginData.getStation());
            Venus.setUserParam("clientId", UserSession.clientId);
        } else {
            // When signed out, the shared GlobalUser and Venus parameters are reset instead.
            clearGlobalUser();
        }
    }

    public static void clearGlobalUser() {
        GlobalUser.sharedInstance().setToken("");
        GlobalUser.sharedInstance().setProvinceId("");

        Venus.setUserParam("userid", "");
        Venus.setUserParam("enterpriseId", "");
        Venus.setUserParam("siteCode", "000000");
        Venus.setUserParam("clientId", "");
    }

    public static void updateToken(String token) {
        if (loginData != null) {
            loginData.setGlToken(token);
            // The token is written to both places in the login data, pushed to GlobalUser and
            // persisted, so a restart reloads the new one; getYcUserInfo must be non-null.
            loginData.getYcUserInfo().setYcgltoken(token);
            syncGlobalUser();
            CacheManager.getInstance().put("user_data", loginData);
        }
    }

    private static StationBean findStation(List<StationBean> stations, String substationCode) {
        // Returns the first station whose code equals substationCode.
        for (int i = 0; i < ListUtils.size(stations); i++) {
            StationBean stB = stations.get(i);
            if (stB.getSubstationCode().equals(substationCode)) {
                return stB;
            }
        }

        // With no match, the station that is already current is returned.
        return station;
    }

    public static void logout() {
        CacheManager cManager = CacheManager.getInstance();
        cManager.remove("user_phone");
        userPhone = "";
        setUserStatusCode("");
        cManager.remove("user_data");
        // Runs before loginData is cleared because the per-user key needs the user id; after
        // clearing, this call would write nothing.
        saveBasicInfo(null);
        loginData = null;
        saveCertificates(null);
        // Cookies are synced after loginData becomes null, so they reflect the signed-out state.
        CookieHelper.syncUserCookies(MyApplication.getInstance());
        setUserRole(0);
        StationBean stationBean = new StationBean();
        stationBean.setSubstationCode("000000");
        stationBean.setSubstationName("默认");
        // Resets to the default station through setStation, which publishes only if the current
        // code is not already 000000.
        setStation(stationBean);
        userDataStore.publishLoginEmpty();
        clearGlobalUser();
    }

    public static boolean isLoggedIn() {
        return loginData != null;
    }

    public static String getUserId() {
        if (loginData != null) {
            return String.valueOf(loginData.getUserId());
        }
        return "";
    }

    public static String getEnterpriseId() {
        if (loginData != null) {
            // Reads getYcenterpriseId, not the getEnterpriseId value that syncGlobalUser sends to
            // Venus.
            return String.valueOf(loginData.getYcenterpriseId());
        }
        return "";
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean isLifeCycleLogin() {
        return isLoggedIn();
    }

    public static LoginData getUserInfo() {
        return loginData;
    }

    /**
     * 保存修改过的登录信息
     */
    public static void saveUserInfo() {
        if (loginData != null) {
            CacheManager.getInstance().put("user_data", loginData);
        }
    }

    /**
     * 登录时的站点编码，未登录为空
     */
    public static String getLoginCode() {
        return loginData == null ? "" : loginData.getStation();
    }

    public static void clearLoginData() {
        logout();
    }

    public static StationBean getSubstation() {
        return getStation();
    }

    public static void saveStation(StationBean station) {
        setStation(station);
    }

    public static String getStatusCode() {
        return getUserStatusCode();
    }

    public static void saveStatusCode(String code) {
        setUserStatusCode(code);
    }

    public static void saveMobile(String mobile) {
        setUserPhone(mobile);
    }

    public static void saveGlToken(String token) {
        updateToken(token);
    }

    public static FillBasicInfoParams getFillParams() {
        return getBasicInfo();
    }

    public static void saveFillParams(FillBasicInfoParams params) {
        saveBasicInfo(params);
    }

    public static void saveUQTbean(UQTbean bean) {
        saveCertificates(bean);
    }

    public static UQTbean getCertificateData() {
        String json = (String) CacheManager.getInstance().get("user_upload_certificates");
        return new Gson().fromJson(json, UQTbean.class);
    }

    // 购物车商品数量保存在 userRole 中，并通过 miscStore 通知
    public static int getCartCount() {
        return getUserRole();
    }

    public static void setCartCount(int count) {
        setUserRole(count);
    }

    public static int getCartNum() {
        return getCartCount();
    }

    public static int getShopCartNum() {
        return getCartCount();
    }

    public static void setCartNum(int count) {
        setCartCount(count);
    }

    public static void saveCartCount(int count) {
        setCartCount(count);
    }

    /**
     * Writes the same userRole value and publishes it on miscStore.
     */
    public static void setTabIndex(int count) {
        setCartCount(count);
    }
}
