package com.zaltavan.fangkuaiyi.pojo;

import java.util.List;

/**
 * 供应商列表
 */
public class SupplierJO extends ResultJO {
	private List<Supplier> data;

	public List<Supplier> getData() {
		return data;
	}
}
