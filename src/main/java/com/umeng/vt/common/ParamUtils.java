/*
 * Keeps tracking parameters at two levels: page-level maps in a shared static map keyed by page
 * name, and view-level maps stored on the view itself under tag -4001. getParamToUT takes the
 * view's id from ViewTools and strips any position suffix. It reads that id's configuration row
 * from the ali_track_event table and resolves each configured attribute. DYNAMIC attributes come
 * from the view map first, then from the page map of the row's page code, and STATIC attributes
 * are copied as written. getParamToTest runs the same resolution from SharedPreferences, and
 * getParamToWebScoket simply merges the view and page maps.
 */
package com.umeng.vt.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.umeng.vt.facade.EventFacade;
import com.umeng.vt.utils.LogUtil;
import com.umeng.vt.vismode.config.ConfigTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 参数工具类
 */
@NBSInstrumented
public class ParamUtils {
	/**
	 * Maps page name to parameter name to value; the page-level setParam overloads fill it, and
	 * the getParam methods read it on every event, so entries stay until overwritten.
	 */
	public static Map<String, Map<String, String>> mPageParamMap = new HashMap();

	/**
	 * 页面级埋点参数
	 * @param key （页面名称）
	 * @param param
	 */
	public static void setParam(String key, Map<String, String> param) {
		try {
			// An empty key or a null or empty map is ignored without notice; any exception is
			// logged rather than thrown.
			if (TextUtils.isEmpty(key) || param == null || param.size() <= 0) {
				return;
			}
			// The first map for a page is stored as a copy, so later calls merge into that copy
			// rather than the caller's own map object.
			if (!mPageParamMap.containsKey(key)) {
				mPageParamMap.put(key, new HashMap<String, String>(param));
			} else {
				mPageParamMap.get(key).putAll(param);
			}
		} catch (Exception e) {
			LogUtil.e("ParamUtils","setParam" ,e);
		}
	}

	/**
	 * 页面级埋点参数
	 * @param key （页面名称）
	 * @param paramName
	 * @param paramValue
	 */
	public static void setParam(String key, String paramName, String paramValue) {
		try {
			// Only an empty page key or a null name is rejected; a null value is still stored,
			// replacing any earlier value for that name.
			if (TextUtils.isEmpty(key) || paramName == null) {
				return;
			}
			if (!mPageParamMap.containsKey(key)) {
				Map<String, String> map = new HashMap();
				map.put(paramName, paramValue);
				mPageParamMap.put(key, map);
			} else {
				mPageParamMap.get(key).put(paramName, paramValue);
			}
		} catch (Exception e) {
			LogUtil.e("ParamUtils","setParam" ,e);
		}
	}

	/**
	 * 事件级埋点属性
	 * @param view
	 * @param key                       属性名
	 * @param value                    属性值
	 */
	public static void setParam(View view, String key, String value) {
		if (view == null || key == null) {
			return;
		}
		// Tag -4001 is the same slot getViewParams reads; a tag that holds something other than a
		// Map makes this call drop the value.
		Object object = view.getTag(-4001);
		if(object != null){
			if (object instanceof Map) {
				Map param = (Map)object;
				param.put(key,value);
			}
		}else{
			Map map = new HashMap();
			map.put(key,value);
			view.setTag(-4001,map);
		}
	}

	/**
	 * 事件级埋点参数
	 * @param view
	 * @param param                     参数
	 */
	public static void setParam(View view, Map<String, String> param) {
		if (view == null || param == null || param.size() <= 0) {
			return;
		}
		// Unlike the single-value overload, this replaces any existing map with the caller's own
		// map object, so keys set earlier are lost; a non-Map tag is left in place.
		Object object = view.getTag(-4001);

		// null 与 有值时需要做覆盖
		if(object != null){
			if(object instanceof Map){
				Map objectMap = (Map)object;
				view.setTag(-4001,param);
			}
		}else{
			view.setTag(-4001,param);
		}
	}

	/**
	 * Returns null when the view is null or its -4001 tag is missing or not a Map.
	 */
	private static Map<String, String> getViewParams(View view) {
		if (view != null) {
			Object ob = view.getTag(-4001);
			if(ob != null && ob instanceof Map){
				return (Map) ob;
			}
		}
		return null;
	}

	public static Map<String,Object> getParamToUT(View view){
		// getViewId returns null when no id tag is set, and then an empty map is returned.
		String id = ViewTools.getViewId(view);
		Map<String,Object> map = new HashMap<String, Object>(20);
		if(!TextUtils.isEmpty(id)) {

			String trackerId = id;
			// Ids built by setViewId(view, "btn", 3) read "btn<>3"; the config lookup uses "btn",
			// while "viewId" keeps the full "btn<>3".
			if(id.contains(ViewTools.dtpos)){
				trackerId = id.substring(0,id.indexOf(ViewTools.dtpos));
			}
			Cursor cursor = null;
			try {

				// Only the first matching row is used; columns come back in the order asked:
				// additional_info, spm_cnt, page_code.
				cursor = ConfigTools.getInstance().select("ali_track_event",new String[]{"additional_info","spm_cnt","page_code"},"data_tracker = ?",new String[]{trackerId},null,null,null,null);
				if(cursor != null && cursor.moveToFirst()) {
					String additional = cursor
							.getString(0);
					String spmCnt = cursor.getString(1);
					String pageCode = cursor.getString(2);
					Map<String, String> param = getViewParams(view);
					map.put("spm", spmCnt);
					map.put("viewId",id);
					// additional_info is read as a JSON array of objects with paramType, attrName
					// and attrValue; a parse error is logged below, leaving only spm and viewId in
					// the result.
					JSONArray jsonArray = NBSJSONArrayInstrumentation.init(additional);
					int count = jsonArray.length();
					for (int i = 0; i < count; i++) {
						JSONObject object = jsonArray.getJSONObject(i);
						String paramType = object.optString("paramType");
						String attrName = object.optString("attrName");
						String attrValue = object.optString("attrValue");
						// Entries missing any of the three fields are skipped.
						if (!TextUtils.isEmpty(paramType) && !TextUtils.isEmpty(attrName) && !TextUtils.isEmpty(attrValue)) {
							// For DYNAMIC, attrName is the source key and attrValue the output
							// key: {"paramType":"DYNAMIC","attrName":"price","attrValue":"p"} with
							// view map {price=9} yields p=9; the page map is tried only when the
							// view map lacks the key.
							if ("DYNAMIC".equals(paramType)) {
								if (param != null && param.containsKey(attrName)) {
									map.put(attrValue, param.get(attrName));
								} else {
									if (!TextUtils.isEmpty(pageCode)) {
										Map<String, String> page = mPageParamMap.get(pageCode);
										if (page != null && page.size() > 0) {
											map.put(attrValue, page.get(attrName));
										}
									}
								}
							} else if ("STATIC".equals(paramType)) {
								// STATIC entries put attrName as key and attrValue as the literal
								// value.
								map.put(attrName, attrValue);
							}
						}
					}
				}
			} catch (Exception e) {
				LogUtil.e("Param", "getParamToUT","Result",e.getMessage());
			}finally {
				// The cursor is closed whether or not parsing failed.
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return  map;
	}

	/**
	 * Reverses serializeParams: "a:1,b:2" becomes {a=1, b=2}.
	 */
	private static Map<String,String> parseParams(String params){
		Map<String,String> p = new HashMap<String,String>(10);
		if(!TextUtils.isEmpty(params)){
			String[] param = params.split(",");
			for(String temp : param){
				String[] arr = temp.split(":");
				p.put(arr[0],arr[1]);
			}
		}
		return p;
	}

	/**
	 * Joins entries as key:value pairs and then drops the trailing comma, so {a=1} gives "a:1,"
	 * then "a:1"; an empty map gives "". Order follows HashMap iteration.
	 */
	private static String  serializeParams(Map<String,String> param){
		StringBuilder builder = new StringBuilder();
		for(String key : param.keySet()){
			builder.append(key + ":" + param.get(key) + ",");
		}
		String params = builder.toString();
		if(!TextUtils.isEmpty(params)){
			params = params.substring(0,params.length() - 1);
		}
		return params;
	}


	/**
	 * Reads the same fields from the "alitracker_params" preferences under trackerId plus "_info",
	 * "_spmCnt" and "_pageCode", each defaulting to "", and adds "tagId" from "track_debug_id".
	 */
	public static Map<String,Object> getParamToTest(View view) {
		Map<String,Object> paramMap = new HashMap<String,Object>();
		try {
			// A null view or a view without an id throws here and is caught below, so the method
			// returns an empty map.
			Context context = view.getContext();
			SharedPreferences sp = context.getSharedPreferences("alitracker_params",0);
			String id = ViewTools.getViewId(view);
			String trackerId = id;
			if (id.contains(ViewTools.dtpos)) {
				trackerId = id.substring(0, id.indexOf(ViewTools.dtpos));
			}
			String tagId = sp.getString("track_debug_id","");
			String additional = sp.getString( trackerId + "_info","");
			String spmCnt = sp.getString( trackerId + "_spmCnt","");
			String pageCode = sp.getString( trackerId + "_pageCode","");

			Map<String, String> param = getViewParams(view);
			paramMap.put("tagId", tagId);
			paramMap.put("spm", spmCnt);
			paramMap.put("viewId",id);
			JSONArray jsonArray = NBSJSONArrayInstrumentation.init(additional);
			if (jsonArray != null && jsonArray.length() > 0) {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = jsonArray.getJSONObject(i);
					String paramType = object.optString("paramType");
					String attrName = object.optString("attrName");
					String attrValue = object.optString("attrValue");
					if (!TextUtils.isEmpty(paramType) && !TextUtils.isEmpty(attrName) && !TextUtils.isEmpty(attrValue)) {
						if ("DYNAMIC".equals(paramType)) {
							if (param != null && param.containsKey(attrName)) {
								paramMap.put(attrValue,  param.get(attrName));
							} else {
								if (!TextUtils.isEmpty(pageCode)) {
									Map<String, String> page = mPageParamMap.get(pageCode);
									if (page != null) {
										paramMap.put(attrValue, page.get(attrName));
									}
								}
							}
						} else if ("STATIC".equals(paramType)) {
							paramMap.put(attrName, attrValue);
						}
					}
				}
			}
		}catch (Exception e){
			LogUtil.e(e.getMessage());
		}
		return  paramMap;

	}

	/**
	 * View-level values go in first and page-level values for EventFacade.getPageName(view)
	 * second, so the page wins on shared keys: view {a=1} and page {a=2,b=3} give {a=2,b=3}.
	 */
	public static Map<String,String> getParamToWebScoket(View view) {
		Map<String,String> paramMap = new HashMap<String,String>();
		try {
			Map<String, String> param = getViewParams(view);
			if(param != null && param.size() > 0) {
				paramMap.putAll(getViewParams(view));
			}
			if(mPageParamMap != null && mPageParamMap.size() > 0) {
				String pageName = EventFacade.getPageName(view);
				if(!TextUtils.isEmpty(pageName)){
					Map<String,String> p = mPageParamMap.get(pageName);
					if(p != null && p.size() > 0){
						paramMap.putAll(p);
					}
				}
			}
		}catch (Exception e){
			LogUtil.e(e);
		}
		return  paramMap;
	}

    /**
     * An empty parameter name gives null without reading the map.
     */
    private static String getPageParam(String pageName,String param){
		if(!TextUtils.isEmpty(param)) {
			return mPageParamMap.get(pageName).get(param);
		}
		return null;
	}
}
