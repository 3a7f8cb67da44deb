/*
 * Stores a custom tracking id on a view under tag -1001 and reads it back; ParamUtils uses that id
 * to find the view's event configuration. Composite ids join a base id with a position or source
 * id using the "<>" separator. Also names a view's context class and layout resource entry, and
 * passes page resume and pause notices to EventFacade.
 */
package com.umeng.vt.common;

import android.content.res.Resources;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.umeng.vt.facade.EventFacade;
import com.umeng.vt.utils.LogUtil;

import java.lang.reflect.Method;

public class ViewTools {

	private static int defaultMaxLength = 50;
	/**
	 * ParamUtils cuts ids at the first "<>" to recover the base tracker id, so a base id that
	 * contains "<>" is itself cut short.
	 */
	public static String dtpos = "<>";
    static Rect tempRect = new Rect();
    private static Method reflectMethod;

	/**
	 *
	 * 方法描述：获取自定义的domId
	 * @return String,null 如果没有自定义则返回null
	 */
	public static String getViewId(View view) {
		if (view != null) {
			Object object = view.getTag(-1001);
			if (object != null && object instanceof String) {
				return (String) object;
			}
		}
		return null;
	}

	/**
	 *
	 * 方法描述：自定义view的dom id (必填参数)
	 * @param view (view ),viewId(自定义domId)
	 */
	public static void setViewId(View view, String viewId) {
		if (view == null) {
			LogUtil.w("error,view is null");
		} else if (TextUtils.isEmpty(viewId)) {
			LogUtil.w("error,viewId is null");
		} else {
			// View ids are trimmed before storing, while the WebView overload stores its id as
			// given.
			view.setTag(-1001, viewId.trim());
		}
	}

	/**
	 *
	 * 方法描述：自定义view的dom id (必填参数)
	 * @param view
	 * @param webviewId
	 */
	public static void setViewId(WebView view, String webviewId) {
		if (view == null) {
			LogUtil.w("error,view is null");
		} else if (TextUtils.isEmpty(webviewId)) {
			LogUtil.w("error,viewId is null");
		} else {
			view.setTag(-1001, webviewId);
		}
	}
	
	public static void setViewId(View view,String viewId,int position) {
		// ("item", 3) stores "item<>3".
		setViewId(view,viewId + dtpos + position);
	}

	public static void setViewId(View view,String viewDesc ,String sourceId) {
		setViewId(view, viewDesc + dtpos + sourceId);
	}

	public static String getContainerName(View view) {
		// Gives the canonical name of the view's context class, such as its Activity class;
		// getCanonicalName returns null for anonymous and local classes.
		return view.getContext().getClass().getCanonicalName();
	}

	public static String getViewEntryName(View view) {
		if (view == null) {
			return null;
		}

		int id = view.getId();
		// Views without an id, or with an id the resources cannot name, give null rather than an
		// exception.
		if (id == View.NO_ID) {
			return null;
		}
		try {
			return view.getContext().getResources().getResourceEntryName(id);
		} catch (Resources.NotFoundException e) {
			return null;
		}

	}


	public static void addPageNameOnResume(Object pageName,String title){
		EventFacade.addPageNameOnResume(pageName,title);
	}

	public static void removePageNameOnPause(Object pageName){
		EventFacade.removePageNameOnPause(pageName);
	}
}
