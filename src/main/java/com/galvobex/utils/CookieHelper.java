/*
 * Writes the current user's session, station, device and app details as cookies on one domain in
 * the web view's cookie store, and reads them back. syncUserCookies chooses between a logged-in
 * set taken from UserSession and a logged-out set that blanks the per-user names. It then routes
 * every value through one instance's setCookie. getAppCookie later reads the same names back
 * through getCookie and packs them into JSON. Push id and push name are kept in a private
 * SharedPreferences file rather than in cookies, and getPushId supplies the pushId cookie.
 */
package com.galvobex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.galvobex.tracking.AppConstants;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cookie助手类
 */
@NBSInstrumented
public class CookieHelper {
	/**
	 * Read only when the one-argument constructor runs, so changing it affects helpers created
	 * afterwards and not existing ones.
	 */
	public static String defaultDomain = ".shop.example";
	private String domain = "";
	/**
	 * Created from the application context rather than the context passed in; getCookie and
	 * setCookie call sync() on it around each access.
	 */
	private CookieSyncManager cookieSyncManager;

	public CookieHelper(Context context, String domain) {
		this.domain = domain;
		cookieSyncManager = CookieSyncManager.createInstance(context.getApplicationContext());
	}

	public CookieHelper(Context context) {
		this(context, defaultDomain);
	}


	/**
	 * 同步web页面需要的用户的信息
	 *
	 * @param context
	 * @notice 应该在适当时调用
	 */
	public static void syncUserCookies(Context context) {
		// The logged-in branch writes real user values. The else branch writes empty strings under
		// the same per-user names, so values from an earlier session are overwritten. Station,
		// device and app cookies are written in both branches.
		if (UserSession.getLoginData() != null) {
			String ycnameList = "[]";
			String ycenterpriseName = "";
			String ycstationName = "";
			String username = "";//用户名(别名);
			String ycuserType = "";
			// Fields are filled in the order username, name list, enterprise, user type, station.
			// If one call throws, the later fields keep their defaults ('[]' or empty) and the
			// cookies below are still written. The second argument of Uri.encode lists characters
			// to leave unescaped; all of them are letters, digits or '-', which are never escaped
			// anyway.
			try {
				username = Uri.encode(UserSession.getLoginData().getUserName(), "UTF-8");

				if (ListUtils.getSize(UserSession.getLoginData().getNameList()) > 0) {
					// Joins the names without quotes, e.g. the list A, B becomes the text [A,B],
					// which is then percent-encoded as one value.
					StringBuffer builder = new StringBuffer("[");
					List<String> list = UserSession.getLoginData().getNameList();
					for (int i = 0; i < list.size(); i++) {
						builder.append(list.get(i));
						if (i != list.size() - 1) {
							builder.append(",");
						}
					}
					ycnameList = Uri.encode(builder.append("]").toString(), "UTF-8");
				}
				ycenterpriseName = Uri.encode(UserSession.getLoginData().getEnterpriseName(), "UTF-8");
				ycuserType = Uri.encode(UserSession.getLoginData().getUserType(), "UTF-8");
				ycstationName = Uri.encode(UserSession.getStation().getSubstationName(), "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
				AppLogger.logError("synCookies: " + e.getMessage());
			}

			CookieHelper cookies = new CookieHelper(context);
			cookies.setCookie("ycuserType", ycuserType); //用户类型
			cookies.setCookie("yctoken", UserSession.getToken());
			// Login data and its nested user info are checked again before they are dereferenced.
			if (UserSession.getLoginData() != null && UserSession.getLoginData().getYcUserInfo() != null) {
				cookies.setCookie("ycgltoken", UserSession.getLoginData().getYcUserInfo().getYcgltoken());
			}
			cookies.setCookie("ycusername", username);
			cookies.setCookie("ycuserId", UserSession.getUserId());
			cookies.setCookie("ycnameList", ycnameList);

			cookies.setCookie("yccity_id", UserSession.getStationCode()); //服务站code:城市编码
			if (UserSession.getLoginData() != null) {
				cookies.setCookie("ycavatarUrl", UserSession.getLoginData().getAvatarUrl());
			}

			cookies.setCookie("ycenterpriseName", ycenterpriseName); //企业名称
			cookies.setCookie("ycstationName", ycstationName); //服务站name
			cookies.setCookie("ycroleId", ""); //角色ID

			if (UserSession.getLoginData() != null) {
				cookies.setCookie("ycuserinfo", UserSession.getLoginData().getYcuserinfo());
			}
			cookies.setCookie("deviceId", AppConstants.deviceCode); //deviceId

			cookies.setCookie("version", AppConstants.appVersion);
			cookies.setCookie("versionCode", AppVersionInfo.getVersionCode(context) + "");
			cookies.setCookie("ycenterpriseId", UserSession.getEnterpriseId());
			cookies.setCookie("mobile", UserSession.getUserPhone());
			cookies.setCookie("channelname", AppConstants.appChannel);
			cookies.setCookie("channelId", "");
			cookies.setCookie("operator", AppConstants.operator);
			cookies.setCookie("os", "android");
			cookies.setCookie("os_version", AppConstants.sdkVersion);

			cookies.setCookie("pushId", getPushId());
		} else {
			String ycstationName = "";
			try {
				ycstationName = Uri.encode(UserSession.getStation().getSubstationName(), "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
				AppLogger.logError("synCookies: " + e.getMessage());
			}

			CookieHelper cookies = new CookieHelper(context);
			cookies.setCookie("ycuserType", ""); //用户类型
			cookies.setCookie("yctoken", "");
			cookies.setCookie("ycusername", "");
			cookies.setCookie("ycuserId", "");
			cookies.setCookie("ycnameList", "");

			cookies.setCookie("yccity_id", UserSession.getStationCode()); //服务站code：城市编码
			cookies.setCookie("ycavatarUrl", "");
			cookies.setCookie("ycenterpriseName", ""); //企业名称
			cookies.setCookie("ycstationName", ycstationName); //服务站name
			cookies.setCookie("ycroleId", ""); //角色ID
			cookies.setCookie("ycuserinfo", "");
			cookies.setCookie("ycgltoken", "");
			cookies.setCookie("deviceId", AppConstants.deviceCode); //deviceId

			cookies.setCookie("version", AppConstants.appVersion);
			cookies.setCookie("versionCode", AppVersionInfo.getVersionCode(context) + "");
			cookies.setCookie("ycenterpriseId", UserSession.getEnterpriseId());
			cookies.setCookie("mobile", "");
			cookies.setCookie("channelname", AppConstants.appChannel);
			cookies.setCookie("channelId", "");
			cookies.setCookie("operator", AppConstants.operator);
			cookies.setCookie("os", "android");
			cookies.setCookie("os_version", AppConstants.sdkVersion);

			cookies.setCookie("pushId", getPushId());
		}
	}

	/**
	 * The three push helpers share the private preferences file 'businessPushId'; the getters
	 * return an empty string when the key was never written.
	 */
	public static String getPushId() {
		SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
		return sp.getString("pushId", "");
	}

	public static String getPushName() {
		SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
		return sp.getString("pushName", "");
	}

	public static void savePushName(String pushName) {
		SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
		// apply() updates the in-memory preferences at once and writes to disk asynchronously.
		sp.edit().putString("pushName", pushName).apply();
	}

	/**
	 * Takes the context from the view, so any View works here, not only a web view.
	 */
	public static void syncCookies(View webView) {
		syncUserCookies(webView.getContext());
	}

	/**
	 * Returns the value of the first name=value pair found in the domain's cookie string, or an
	 * empty string when there are no cookies or no match. Example: for the cookie string
	 * 'yctoken=abc; os=android' and the name 'os', the pattern matches ' os=android' and the
	 * method returns 'android'.
	 */
	public String getCookie(String name) {
		cookieSyncManager.sync();
		CookieManager cookieManager = CookieManager.getInstance();
		String cookie = cookieManager.getCookie(domain);
		if (TextUtils.isEmpty(cookie)) {
			return "";
		}

		// [^;]* stops the captured value at the next semicolon, so only one pair's value is
		// returned.
		Pattern p = Pattern.compile(" *" + name + "=([^;]*);*");
		Matcher m = p.matcher(cookie);
		if (m.find()) {
			return m.group(1);
		}
		return "";
	}

	/**
	 * Writes name=value for this instance's domain with no further attributes and syncs before and
	 * after. Any exception is printed and dropped, so the caller gets no sign of failure.
	 */
	public void setCookie(String name, String value) {
		try {
			cookieSyncManager.sync();
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			cookieManager.setCookie(domain, name + "=" + value);
			cookieSyncManager.sync();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return 方法说明: 获取app的cookie
	 */
	public String getAppCookie() {
		// Reads back the cookies that syncUserCookies wrote, except deviceId, which is taken
		// directly from AppConstants. Returns the JSON text, or an empty string if a put throws.
		JSONObject obj = new JSONObject();
		String str = "";
		try {
			obj.put("ycuserType", this.getCookie("ycuserType"));
			obj.put("deviceId", AppConstants.deviceCode);
			obj.put("yctoken", this.getCookie("yctoken"));
			obj.put("ycusername", this.getCookie("ycusername"));

			obj.put("ycuserId", this.getCookie("ycuserId"));
			obj.put("ycnameList", this.getCookie("ycnameList"));
			obj.put("yccity_id", this.getCookie("yccity_id"));

			obj.put("ycavatarUrl", this.getCookie("ycavatarUrl"));
			obj.put("ycenterpriseName", this.getCookie("ycenterpriseName"));
			obj.put("ycstationName", this.getCookie("ycstationName"));
			obj.put("ycroleId", this.getCookie("ycroleId"));
			obj.put("ycuserinfo", this.getCookie("ycuserinfo"));
			obj.put("ycgltoken", this.getCookie("ycgltoken"));
			str = !(obj instanceof JSONObject) ? obj.toString() : NBSJSONObjectInstrumentation.toString(obj);

		} catch (JSONException e) {
			e.printStackTrace();
			AppLogger.logError("getAppCookie: " + e.getMessage());
		}
		return str;
	}
}
