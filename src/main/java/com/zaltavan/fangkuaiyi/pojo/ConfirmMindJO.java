/*
 * Holds a server reply whose data is a list of delivery addresses for a customer, each with
 * recipient, region, contact and tag fields. Every value passes through its setter and getter
 * unchanged; nothing is validated or converted.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.List;

public class ConfirmMindJO extends ResultJO{
	
	/**
	 * Stays null when never set, so callers must check it before iterating.
	 */
	List<DeliveryAddress> data;

	public List<DeliveryAddress> getData() {
		return data;
	}

	public void setData(List<DeliveryAddress> data) {
		this.data = data;
	}

	/**
	 * Prints the list through its own toString, which in turn prints each DeliveryAddress in the
	 * format below.
	 */
	@Override
	public String toString() {
		return "ConfirmMindJO{" +
				"data=" + data +
				'}';
	}

	/**
	 * Declared as a non-static inner class, so creating one with new needs an enclosing
	 * ConfirmMindJO instance, as in reply.new DeliveryAddress().
	 */
	public class DeliveryAddress{
		/**
		 * custDeliveryId and custId are longs and default to 0 when never set.
		 */
		long custDeliveryId;
		long custId;
		/**
		 * Kept as a raw int; no values are checked or named here.
		 */
		int deliveryType;
		String receiveAddress;
		String receivePerson;
		String receiveRegion;
		String receiveCity;
		String receiveProvince;
		/**
		 * email, zipCode, contactTel and mobileTel are free text with no format check.
		 */
		String email;
		String zipCode;
		String contactTel;
		String mobileTel;
		/**
		 * usage and defaultTag are raw ints like deliveryType and default to 0.
		 */
		int usage;
		int defaultTag;
		/**
		 * Held as text exactly as given; no date parsing happens here.
		 */
		String updateDate;
		String updateStaff;

		public long getCustDeliveryId() {
			return custDeliveryId;
		}

		public void setCustDeliveryId(long custDeliveryId) {
			this.custDeliveryId = custDeliveryId;
		}

		public long getCustId() {
			return custId;
		}

		public void setCustId(long custId) {
			this.custId = custId;
		}

		public int getDeliveryType() {
			return deliveryType;
		}

		public void setDeliveryType(int deliveryType) {
			this.deliveryType = deliveryType;
		}

		public String getReceiveAddress() {
			return receiveAddress;
		}

		public void setReceiveAddress(String receiveAddress) {
			this.receiveAddress = receiveAddress;
		}

		public String getReceivePerson() {
			return receivePerson;
		}

		public void setReceivePerson(String receivePerson) {
			this.receivePerson = receivePerson;
		}

		public String getReceiveRegion() {
			return receiveRegion;
		}

		public void setReceiveRegion(String receiveRegion) {
			this.receiveRegion = receiveRegion;
		}

		public String getReceiveCity() {
			return receiveCity;
		}

		public void setReceiveCity(String receiveCity) {
			this.receiveCity = receiveCity;
		}

		public String getReceiveProvince() {
			return receiveProvince;
		}

		public void setReceiveProvince(String receiveProvince) {
			this.receiveProvince = receiveProvince;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getZipCode() {
			return zipCode;
		}

		public void setZipCode(String zipCode) {
			this.zipCode = zipCode;
		}

		public String getContactTel() {
			return contactTel;
		}

		public void setContactTel(String contactTel) {
			this.contactTel = contactTel;
		}

		public String getMobileTel() {
			return mobileTel;
		}

		public void setMobileTel(String mobileTel) {
			this.mobileTel = mobileTel;
		}

		public int getUsage() {
			return usage;
		}

		public void setUsage(int usage) {
			this.usage = usage;
		}

		public int getDefaultTag() {
			return defaultTag;
		}

		public void setDefaultTag(int defaultTag) {
			this.defaultTag = defaultTag;
		}

		public String getUpdateDate() {
			return updateDate;
		}

		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}

		public String getUpdateStaff() {
			return updateStaff;
		}

		public void setUpdateStaff(String updateStaff) {
			this.updateStaff = updateStaff;
		}

		/**
		 * String fields are wrapped in single quotes, and unset ones print as null, e.g.
		 * receiveCity='null'; numeric fields print bare.
		 */
		@Override
		public String toString() {
			return "DeliveryAddress{" +
					"custDeliveryId=" + custDeliveryId +
					", custId=" + custId +
					", deliveryType=" + deliveryType +
					", receiveAddress='" + receiveAddress + '\'' +
					", receivePerson='" + receivePerson + '\'' +
					", receiveRegion='" + receiveRegion + '\'' +
					", receiveCity='" + receiveCity + '\'' +
					", receiveProvince='" + receiveProvince + '\'' +
					", email='" + email + '\'' +
					", zipCode='" + zipCode + '\'' +
					", contactTel='" + contactTel + '\'' +
					", mobileTel='" + mobileTel + '\'' +
					", usage=" + usage +
					", defaultTag=" + defaultTag +
					", updateDate='" + updateDate + '\'' +
					", updateStaff='" + updateStaff + '\'' +
					'}';
		}
	}
}
