/*
 * Holds product search filters and paging values, set once by the constructor; there are no
 * accessors.
 */
package com.galvobex.request;

public class ProductsParams {
    private String keyword;
    private String sellerCode;
    private String product_name;
    private String product2ndLMCode;
    private Integer per;
    private Integer nowPage;
    private String priceSeq;

    /**
     * priceSeq comes before per and nowPage here, unlike the field order. Because per and nowPage
     * are both Integer, swapping them still compiles.
     */
    public ProductsParams(String keyword, String sellerCode, String product_name, String product2ndLMCode, String priceSeq, Integer per, Integer nowPage) {
        this.keyword = keyword;
        this.sellerCode = sellerCode;
        this.product_name = product_name;
        this.product2ndLMCode = product2ndLMCode;
        this.priceSeq = priceSeq;
        this.per = per;
        this.nowPage = nowPage;

    }
}
