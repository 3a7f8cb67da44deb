/*
 * Holds four lists of SellerData for different screens, read and written by Gson through the
 * @Expose-marked fields, with getters that never return null. When a field is null, its getter
 * returns a new empty ArrayList without storing it, so items added to that list are lost unless it
 * is passed to the matching setter.
 */
package com.galvobex.data;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SellerDataBean {
    /**
     * Per the inline notes, the four lists serve order filtering, proxy-purchase creation,
     * self-pickup creation and the tab page.
     */
    @Expose
    List<SellerData> sellerNames;//订单筛选参数
    @Expose
    List<SellerData> sellerNamesBuy;//代购新建参数
    @Expose
    List<SellerData> sellerNamesSelf;//自提新建参数
    @Expose
    List<SellerData> sellerNamesFav;//标签页参数
    public List<SellerData> getSellerNamesSelf() {
        if(sellerNamesSelf==null){
            return new ArrayList<SellerData>();
        }
        return sellerNamesSelf;
    }

    public void setSellerNamesSelf(List<SellerData> sellerNamesSelf) {
        this.sellerNamesSelf = sellerNamesSelf;
    }

    public List<SellerData> getSellerNamesBuy() {
        if(sellerNamesBuy==null){
            return new ArrayList<SellerData>();
        }
        return sellerNamesBuy;
    }

    public void setSellerNamesBuy(List<SellerData> sellerNamesBuy) {
        this.sellerNamesBuy = sellerNamesBuy;
    }

    public List<SellerData> getSellerNamesFav() {
        if(sellerNamesFav==null){
            return new ArrayList<SellerData>();
        }
        return sellerNamesFav;
    }

    public void setSellerNamesFav(List<SellerData> sellerNamesFav) {
        this.sellerNamesFav = sellerNamesFav;
    }

    public List<SellerData> getSellerNames() {
        if(sellerNames==null){
            return new ArrayList<SellerData>();
        }
        return sellerNames;
    }

    public void setSellerNames(List<SellerData> sellerNames) {
        this.sellerNames = sellerNames;
    }
}
