/*
 * Declares the Retrofit endpoints behind RedEnvelopeApi, each returning an ApiCall of the parsed
 * response type. Every path starts with a slash, so Retrofit resolves it against the host root
 * rather than the base URL's path.
 */
package com.galvobex.api;

import com.zenlavel.android.net.ApiCall;
import com.galvobex.api.vo.RedEnvelopesShowData;
import com.galvobex.bean.HomePopupDataBean;
import com.galvobex.bean.RedEnvelopeDetailBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Confirm and close calls answer with a plain String body. The GET endpoints carry their arguments
 * as query parameters, which Retrofit drops when null.
 */
public interface RedEnvelopeService {

	/**
	 * 红包显示数据
	 */
	@POST("/promotion/redpacket/show")
	ApiCall<RedEnvelopesShowData> loadRedEnvelopesShow();

	/**
	 * 抽取红包数据
	 */
	@POST("/promotion/redpacket/draw")
	ApiCall<RedEnvelopeDetailBean> drawRedEnvelope();

	/**
	 *<p>用户操作弹窗</p>
	 * @param closeType 关闭类型
	 */
	@FormUrlEncoded
	@POST("/ycapp/customerConfirm/customerConfirmOperation")
	ApiCall<String> confirmCustomerClose(
			@Field("closeType") String closeType);

	/**
	 * <p>中部弹窗/公告弹窗</p>
	 */
	@GET("/ycapp/index/popup")
	ApiCall<HomePopupDataBean> loadPopup();

	/**
	 * <p>侧边栏</p>
	 * @param siteCode
	 */
	@GET("/ycapp/index/sidebar")
	ApiCall<List<HomePopupDataBean>> loadSidebar(@Query("siteCode") String siteCode);

	/**
	 * <p>关闭弹窗或侧边栏</p>
	 * @param viewType 关闭的展示类型
	 * @param popType  关闭的弹窗类型
	 */
	@GET("/ycapp/index/closePopupOrSidebar")
	ApiCall<String> closePopupOrSidebar(@Query("viewType") String viewType,@Query("popType")  String popType);

}
