/*
 * Holds a store search query. The constructor takes keyword before typeId, the reverse of the
 * field order, and both are Strings.
 */
package com.galvobex.request;

public class StoresParams {
    private Integer per;
    private Integer nowPage;
    private String typeId;
    private String keyword;

    public StoresParams(String keyword, String typeId, Integer per, Integer nowPage) {
        this.keyword = keyword;
        this.typeId = typeId;
        this.per = per;
        this.nowPage = nowPage;
    }


}
