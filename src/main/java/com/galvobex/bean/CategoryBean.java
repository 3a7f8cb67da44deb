/*
 * Pairs a category's assortId with its assortName; it offers a two-argument constructor that sets
 * both fields and a no-arg constructor that leaves both null.
 */
package com.galvobex.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {
  private String assortId;

  private String assortName;

  public CategoryBean() {

  }

  public CategoryBean(String assortId, String assortName) {
    this.assortId = assortId;
    this.assortName = assortName;
  }

  /**
   * Only assortId is null-guarded here; getAssortName can still return null.
   */
  public String getAssortId() {
    return assortId == null ? "" : assortId;
  }

  public void setAssortId(String assortId) {
    this.assortId = assortId;
  }

  public String getAssortName() {
    return assortName;
  }

  public void setAssortName(String assortName) {
    this.assortName = assortName;
  }

  /**
   * toString prints the raw fields, so an unset assortId shows as the text null even though
   * getAssortId would give an empty string.
   */
  @Override
  public String toString() {
    return "CategoryBean{" +
        "assortId='" + assortId + '\'' +
        ", assortName='" + assortName + '\'' +
        '}';
  }
}
