/*
 * Request holding an operation source and the caller's own seller id, both set only by the
 * constructor.
 */
package com.galvobex.request;

public class CreateEnrollParams {
    /**
     * 操作来源
     */
    private String source;
    /**
     * 自己的卖家ID
     */
    private String seller_id;

    public CreateEnrollParams(String source, String seller_id) {
        this.source = source;
        this.seller_id = seller_id;
    }
}
