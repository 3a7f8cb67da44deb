package com.galvobex.live.action;

/**
 * 直播-消息类型
 */
public enum LiveAction {

    /**
     * 所有
     */
    liveAll,
    /**
     * 直播间详情
     */
    liveDetail,
    /**
     * 直播间人数和次数
     */
    liveViewers,
    /**
     * 直播间页面总人数和次数
     */
    liveViewersRequest,
    /**
     * 左侧推荐商品
     */
    liveLeftRecommend,
    /**
     * 抽奖
     */
    liveRaffle,
    /**
     * 优惠券
     */
    liveCoupon,
    /**
     * 推送主推商品
     */
    livePushMainProduct,
    /**
     * 直播-推送推荐商品
     */
    livePushMainProductList,
    /**
     * 系统清除消息
     */
    liveClear,
    /**
     * 系统关闭消息
     */
    liveClose,
    /**
     * 直播 - 点赞
     */
    liveLoveCount,
}
