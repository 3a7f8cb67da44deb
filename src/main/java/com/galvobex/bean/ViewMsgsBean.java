/*
 * Holds one string, marked @Expose so that Gson keeps it even when configured to skip unannotated
 * fields.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ViewMsgsBean implements Serializable{
   @Expose
   private String productInventory;

    public String getProductInventory() {
        return productInventory;
    }

    public void setProductInventory(String productInventory) {
        this.productInventory = productInventory;
    }
}
