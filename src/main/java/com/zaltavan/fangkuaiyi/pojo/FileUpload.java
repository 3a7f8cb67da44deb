package com.zaltavan.fangkuaiyi.pojo;

import java.io.Serializable;

public class FileUpload implements Serializable {
	private String bigUrl;
	private String url;

	public String getBigUrl() {
		return bigUrl;
	}

	public String getUrl() {
		return url;
	}
}
