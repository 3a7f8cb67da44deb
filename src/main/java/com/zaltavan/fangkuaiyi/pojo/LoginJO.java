/*
 * Holds the logged-in account: ids, session, customer and user records, an avatar path and a
 * substation code. getFileUrl turns the stored path into a full address.
 */
package com.zaltavan.fangkuaiyi.pojo;

import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.StringUtil;

import java.io.Serializable;

public class LoginJO implements Serializable {

	/**
	 * Fixed so that serialized copies stay readable while the fields remain compatible; Customer
	 * and UserInformation must be serializable too, or writing a non-null one fails.
	 */
	private static final long serialVersionUID = 1L;
	private long userId;
	private String curUserType;
	private String loginName;
	private String sessionId;
	private Customer customer;
	private UserInformation user;
	/** 用户头像 */
	private String fileUrl;
	/** 分站代码 */
	private String substationCode;
	
	public String getSubstationCode() {
		return substationCode;
	}

	public void setSubstationCode(String substationCode) {
		this.substationCode = substationCode;
	}

	public long getUserId() {
		return userId;
	}

	public String getCurUserType() {
		return curUserType;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getSessionId() {
		return sessionId;
	}

	public Customer getCustomer() {
		return customer;
	}

	public UserInformation getUser() {
		return user;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setCurUserType(String curUserType) {
		this.curUserType = curUserType;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public void setUser(UserInformation user) {
		this.user = user;
	}

	/**
	 * Returns null for a blank path, otherwise the picture base from NetWorkUtils.getPicHttpUrl()
	 * followed by the stored path; passing this result back to setFileUrl would add the base
	 * twice.
	 */
	public String getFileUrl() {
		return StringUtil.isBlank(fileUrl) ? null : NetWorkUtils.getPicHttpUrl()+ fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

}
