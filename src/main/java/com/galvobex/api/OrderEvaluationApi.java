package com.galvobex.api;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.GradeOrderBean;

/**
 * Wraps the evaluation endpoints; each call is asynchronous and its result arrives on the
 * listener.
 */
public class OrderEvaluationApi {

    private OrderEvaluationService service = Venus.create(OrderEvaluationService.class);

    /**
     * 保存
     * @param deliverySpeedScore 配送速度
     * @param enterpriseId 企业身份ID
     * @param imgUrlArray 图片链接
     * @param orderId 订单id
     * @param productQualityScore 商品质量
     * @param remark 评价说明
     * @param serviceAttitudeScore 服务效率
     * @param listener
     */
    public void saveOrderEvaluation(String deliverySpeedScore, String enterpriseId,
                                    String imgUrlArray, String orderId, String productQualityScore
                                    , String remark, String serviceAttitudeScore
                                    , ApiListener<String> listener ) {
        // The argument order must match the service signature exactly, because all seven values
        // are Strings and a swap would still compile.
        service.saveOrderEvaluation(deliverySpeedScore, enterpriseId, imgUrlArray, orderId, productQualityScore, remark, serviceAttitudeScore).enqueue(listener);
    }

    /**
     * 查询
     * @param orderId
     * @param listener
     */
    public void queryOrderEvaluation(String orderId, ApiListener<GradeOrderBean> listener ) {
        // Returns the saved evaluation for one order as a GradeOrderBean.
        service.queryOrderEvaluation(orderId).enqueue(listener);
    }

    /**
     * Uses the same bean type as queryOrderEvaluation but a different endpoint.
     */
    public void queryOrderDetail(String orderId, ApiListener<GradeOrderBean> listener) {
        service.queryOrderDetail(orderId).enqueue(listener);
    }
}
