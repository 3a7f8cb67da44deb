/*
 * Bundles the home page header data and product data into one object built by the constructor.
 * Either part may be null and can be replaced later through the setters.
 */
package com.galvobex.data;

//主页面model层data
public class HomeData extends ResultData {

    private HomeHeaderData headerData;

    private HomeProductData productData;


    public HomeData(HomeHeaderData headerData, HomeProductData productData) {
        this.headerData = headerData;
        this.productData = productData;
    }

    public HomeHeaderData getHeaderData() {
        return headerData;
    }

    public void setHeaderData(HomeHeaderData headerData) {
        this.headerData = headerData;
    }

    public HomeProductData getProductData() {
        return productData;
    }

    public void setProductData(HomeProductData productData) {
        this.productData = productData;
    }

    /**
     * True only when both parts are null. An object holding just one part, even an empty one,
     * counts as having data.
     */
    public boolean noData(){
        if(headerData==null && productData==null)
            return true;
        else
            return false;
    }
}
