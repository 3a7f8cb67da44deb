/*
 * Pairs pageSum with the list of SearchProductJO rows for one result.
 */
package com.zaltavan.fangkuaiyi.pojo;

import java.util.ArrayList;

public class SearchResultJO {
	private Integer pageSum;
	/**
	 * Typed as ArrayList, so the constructor and setter take that class rather than any List.
	 */
	private ArrayList<SearchProductJO> appProductList;

	public SearchResultJO(){
		
	}
	
	/**
	 * Keeps the given list reference, so later changes to that list show through.
	 */
	public SearchResultJO(Integer pageSum, ArrayList<SearchProductJO> appProductList){
		this.pageSum=pageSum;
		this.appProductList=appProductList;
	}
	
	public Integer getPageSum() {
		return pageSum;
	}

	public void setPageSum(Integer pageSum) {
		this.pageSum = pageSum;
	}

	public ArrayList<SearchProductJO> getAppProductList() {
		return appProductList;
	}

	public void setAppProductList(ArrayList<SearchProductJO> appProductList) {
		this.appProductList = appProductList;
	}
	
	
}
