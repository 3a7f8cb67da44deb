/*
 * Wraps the red-envelope, popup and sidebar endpoints of RedEnvelopeService so callers pass only
 * arguments and an ApiListener. The constructor obtains the service implementation from
 * Venus.create once, and every method builds the matching call from that instance and passes the
 * listener to enqueue, so results reach the caller through the listener rather than as return
 * values.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.api.vo.RedEnvelopesShowData;
import com.galvobex.bean.HomePopupDataBean;
import com.galvobex.bean.RedEnvelopeDetailBean;

import java.util.List;

public class RedEnvelopeApi {

	/**
	 * Set once in the constructor and shared by every request made through this instance.
	 */
	private RedEnvelopeService service;

	public RedEnvelopeApi() {
		service = Venus.create(RedEnvelopeService.class);
	}

	public void loadRedEnvelopesShow(
			@NonNull ApiListener<RedEnvelopesShowData> listener) {
		service.loadRedEnvelopesShow().enqueue(listener);
	}

	public void drawRedEnvelope(
			@NonNull ApiListener<RedEnvelopeDetailBean> listener) {
		service.drawRedEnvelope().enqueue(listener);
	}


	/**
	 *<p>用户操作弹窗</p>
	 * @param closeType 关闭类型
	 * @param listener
	 */
	public void confirmCustomerClose(
			String closeType,
			@NonNull ApiListener<String> listener) {
		// closeType is forwarded unchanged and becomes the closeType form field of the POST body.
		service.confirmCustomerClose(closeType).enqueue(listener);
	}

	/**
	 * <p>中部弹窗/公告弹窗</p>
	 * @param listener
	 */
	public void loadPopup(@NonNull ApiListener<HomePopupDataBean> listener) {
		service.loadPopup().enqueue(listener);
	}

	/**
	 * <p>侧边栏</p>
	 * @param siteCode
	 * @param listener
	 */
	public void loadSidebar(
			String siteCode, @NonNull ApiListener<List<HomePopupDataBean>> listener) {
		service.loadSidebar(siteCode).enqueue(listener);
	}

	/**
	 * <p>关闭弹窗或侧边栏</p>
	 * @param viewType 关闭的展示类型
	 * @param popType  关闭的弹窗类型
	 * @param listener
	 */
	public void closePopupOrSidebar(
			String viewType, String popType, @NonNull ApiListener<String> listener) {
		// viewType and popType become query parameters in that order; Retrofit leaves a null one
		// out of the URL.
		service.closePopupOrSidebar(viewType, popType).enqueue(listener);
	}

}
