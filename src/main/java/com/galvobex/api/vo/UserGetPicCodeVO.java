/*
 * Holds an identity string and an image source string parsed from JSON. Both getters return the
 * raw fields, so either can be null.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserGetPicCodeVO implements Serializable{
	
	@Expose
	private String identity;
	@Expose
	private String imgsrc;
	
	public String getIdentity() {
		return identity;
	}
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	public String getImgsrc() {
		return imgsrc;
	}
	public void setImgsrc(String imgsrc) {
		this.imgsrc = imgsrc;
	}
	
	

}
