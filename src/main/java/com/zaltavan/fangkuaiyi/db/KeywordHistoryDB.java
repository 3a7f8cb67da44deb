/*
 * Holds a keyword with the date it was recorded, as a plain bean with an empty and a full
 * constructor plus getters and setters; it has no database logic of its own.
 */
package com.zaltavan.fangkuaiyi.db;

import java.util.Date;

/**
 * @see：热词信息
 */
public class KeywordHistoryDB {

	private String keywordName;
	private Date createdDate;

	public KeywordHistoryDB() {
		super();
	}

	public KeywordHistoryDB(String kName, Date date) {
		super();
		this.keywordName = kName;
		this.createdDate = date;
	}

	public String getKeywordName() {
		return keywordName;
	}

	public void setKeywordName(String keywordName) {
		this.keywordName = keywordName;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

}
