/*
 * Reply wrapper that adds a data list of LocationJO entries to the ResultJO fields; data stays
 * null when never set.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.List;

public class LocationDataJO extends ResultJO {

	private List<LocationJO> data;

	public List<LocationJO> getData() {
		return data;
	}

	public void setData(List<LocationJO> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "LocationDataJO{" +
				"data=" + data +
				'}';
	}
}
