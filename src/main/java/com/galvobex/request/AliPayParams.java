/*
 * Payment order fields set once by the constructor, with no setters to change them afterwards. The
 * field names use snake_case, so a name-based JSON serializer emits the keys exactly as written.
 * total_fee is a String, so the caller is responsible for formatting the amount.
 */
package com.galvobex.request;

public class AliPayParams {
    /**
     * 订单号
     */
    private String out_trade_no;
    /**
     * 商品标题
     */
    private String subject;
    /**
     * 商品总金额
     */
    private String total_fee;
    /**
     * 商品描述
     */
    private String body;

    public AliPayParams(String out_trade_no, String subject, String total_fee, String body) {
        this.out_trade_no = out_trade_no;
        this.subject = subject;
        this.total_fee = total_fee;
        this.body = body;
    }
}
