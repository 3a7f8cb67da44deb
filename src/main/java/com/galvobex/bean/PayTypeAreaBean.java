/*
 * A serializable holder for a single int, offPay, which defaults to 0.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class PayTypeAreaBean implements Serializable {
	private int offPay;
	public int getOffPay() {
		return offPay;
	}
	public void setOffPay(int offPay) {
		this.offPay = offPay;
	}
}
