package com.zaltavan.fangkuaiyi.pojo;

/**
 * 接口返回: statuscode 为 "1" 时成功
 */
public class ResultJO {

	protected String statuscode;
	protected String message;

	public String getStatuscode() {
		return statuscode;
	}

	public String getMessage() {
		return message;
	}
}
