/*
 * Response wrapper for recommendations: the data payload is a list of named groups, and each group
 * pairs a name with its SearchProductJO rows.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.List;

/**
 * 推荐商品
 */
public class RecommendProductJO extends ResultJO {
	
	/**
	 * The elements are instances of the non-static inner class below, so code that creates one
	 * needs an enclosing instance, as in outer.new RecommendItemJO().
	 */
	private List<RecommendItemJO> data;

	public List<RecommendItemJO> getData() {
		return data;
	}

	public void setData(List<RecommendItemJO> data) {
		this.data = data;
	}

	/**
	 * Reads statuscode and message directly from ResultJO's fields and prints data through each
	 * group's own toString.
	 */
	@Override
	public String toString() {
		return "RecommendProductJO{" +
				"statuscode='" + statuscode + '\'' +
				",message='" + message + '\'' +
				",data=" + data +
				'}';
	}

	//内部类：推荐项
	public class RecommendItemJO {
		/**
		 * 推荐商品项名称
		 */
		private String recommendItemName;

		/**
		 * 推荐商品项对应的推荐商品
		 */
		private List<com.zaltavan.fangkuaiyi.pojo.SearchProductJO> recommendProductList;

		public String getRecommendItemName() {
			return recommendItemName;
		}

		public void setRecommendItemName(String recommendItemName) {
			this.recommendItemName = recommendItemName;
		}

		public List<com.zaltavan.fangkuaiyi.pojo.SearchProductJO> getRecommendProductList() {
			return recommendProductList;
		}

		public void setRecommendProductList(List<SearchProductJO> recommendProductList) {
			this.recommendProductList = recommendProductList;
		}

		@Override
		public String toString() {
			return "RecommendItemJO{" +
					"recommendItemName='" + recommendItemName + '\'' +
					", recommendProductList=" + recommendProductList +
					'}';
		}
	}
}
