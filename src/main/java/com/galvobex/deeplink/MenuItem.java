/*
 * Lists order-detail buttons, each pairing an int state of 0 or 1 with a Chinese display label.
 * The enum only stores and returns these two values.
 */
package com.galvobex.deeplink;

/**
 * 订单详情中的按钮：可以通过 状态+文字进行判断。
 */
public enum MenuItem {

    TypeAlreadyEvaluated(0, "已评价"),
    TypeCanCancel(0, "取消订单"),
    TypeCanOffline(1, "线下转账"),
    TypeCanOtherPay(0, "找人代付"),
    TypeCanPay(1, "立即支付"),
    TypeCanReturn(0, "申请售后"),
    TypeCanSharePay(0, "分享支付信息"),
    TypeComplaintShop(0, "投诉商家"),
    TypeRejection(0, "整单退款"),
    TypeSeeComplaint(0, "查看投诉"),
    TypeDelayReceive(0, "延期收货"),
    TypeMore(0, "更多"),
    TypeQueryLogistic(0, "查看物流"),

    TypeReceive(1, "确认收货"),
    TypeRepurchase(1, "再次购买"),
    TypeSeeRejection(0, "查看拒收"),
    TypeSeeReplenishment(0, "查看补货"),
    TypeSupportIM(0, "联系客服"),
    TypeToEvaluate(0, "去评价"),
    TypeRemind(0,"提醒发货");


    MenuItem(int state, String text) {
        this.state = state;
        this.text = text;
    }
    private int state;
    private String text;

    public int getState() {
        return state;
    }

    /**
     * Every constant passes non-null text, so this returns the constant's label; "" is returned
     * only for a null label.
     */
    public String getText() {
        return (text == null ) ? "" : text;
    }
}
