/*
 * Wraps one page of seckill data items together with its paginator, as read by Gson.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecKillFragmentVo implements Serializable {

	@Expose
	private List<SecKillFragmentData> data;
	@Expose
	private SecKillPaginatorBean paginator;
	/**
	 * Returns a new empty list when data is absent. getPaginator has no such default and can
	 * return null.
	 */
	public List<SecKillFragmentData> getData() {
		if(data==null){
			return new ArrayList<>();
		}
		return data;
	}

	public void setData(List<SecKillFragmentData> data) {
		this.data = data;
	}

	public SecKillPaginatorBean getPaginator() {
		return paginator;
	}

	public void setPaginator(SecKillPaginatorBean paginator) {
		this.paginator = paginator;
	}


}
