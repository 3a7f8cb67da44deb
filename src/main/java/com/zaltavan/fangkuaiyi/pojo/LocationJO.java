package com.zaltavan.fangkuaiyi.pojo;

/**
 * 子站
 */
public class LocationJO {
	private String substationArea;
	private String substationName;
	private String substationCode;

	public LocationJO(String substationArea, String substationName, String substationCode) {
		this.substationArea = substationArea;
		this.substationName = substationName;
		this.substationCode = substationCode;
	}

	public String getSubstationArea() {
		return substationArea;
	}

	public String getSubstationName() {
		return substationName;
	}

	public String getSubstationCode() {
		return substationCode;
	}
}
