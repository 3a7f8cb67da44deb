package com.zaltavan.fangkuaiyi.pojo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ProductPolicy implements Serializable {
	private BigDecimal monomerDrugstorePrice;
	private BigDecimal policyPrice;
	private String policyType;
	private int minCount;

	public BigDecimal getMonomerDrugstorePrice() {
		return monomerDrugstorePrice;
	}

	public BigDecimal getPolicyPrice() {
		return policyPrice;
	}

	public String getPolicyType() {
		return policyType;
	}

	public int getMinCount() {
		return minCount;
	}
}
