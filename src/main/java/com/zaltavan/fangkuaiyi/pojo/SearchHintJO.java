/*
 * Response wrapper whose data payload is a list of SearchHint suggestions, on top of ResultJO.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.List;

/**
 * 搜索提示
 */
public class SearchHintJO extends ResultJO {
	
	private List<SearchHint> data;

	public List<SearchHint> getData() {
		return data;
	}

	public void setData(List<SearchHint> data) {
		this.data = data;
	}

}
