/*
 * Pairs a category name with its code in public exposed fields, set directly, through the
 * two-argument constructor, or by Gson.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 *通过分类获取分类名称
 * */
public class HotSaleCategoryVO implements Serializable{

	@Expose
	public String catgoryName;
	@Expose
	public String catgoryCode;
	
	public HotSaleCategoryVO(){
		
	}
	
	public HotSaleCategoryVO(String catgoryName, String catgoryCode){
		this.catgoryName = catgoryName;
		this.catgoryCode = catgoryCode;
	}
}
