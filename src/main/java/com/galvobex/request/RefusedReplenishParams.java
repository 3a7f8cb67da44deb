/*
 * Holds an order id, an apply cause and type, a product list, and an optional address id, reason
 * and file path. Three constructors each fill a larger subset of these fields, and no setters
 * exist afterwards.
 */
package com.galvobex.request;

import java.io.Serializable;
import java.util.List;

public class RefusedReplenishParams {
    private String selectDeliveryAddressId;
    private String applyCause;
    /**
     * A raw List, so the compiler checks no element type; any objects can be passed,
     * RefusedProduct among them.
     */
    private List productList;
    private String orderId;
    private String applyType;
    private String reasonId;//退货type
    private String filePath;//拒收上传图片

    /**
     * Leaves selectDeliveryAddressId, reasonId and filePath null.
     */
    public RefusedReplenishParams(String applyCause, List productList, String orderId, String applyType) {
        this.applyCause = applyCause;
        this.productList = productList;
        this.orderId = orderId;
        this.applyType = applyType;
    }

    public RefusedReplenishParams(String selectDeliveryAddressId, String applyCause, List productList, String orderId, String applyType) {
        this.selectDeliveryAddressId = selectDeliveryAddressId;
        this.applyCause = applyCause;
        this.productList = productList;
        this.orderId = orderId;
        this.applyType = applyType;
    }

    public RefusedReplenishParams(String selectDeliveryAddressId, String applyCause, List productList, String orderId, String applyType, String reasonId, String filePath) {
        this.selectDeliveryAddressId = selectDeliveryAddressId;
        this.applyCause = applyCause;
        this.productList = productList;
        this.orderId = orderId;
        this.applyType = applyType;
        this.reasonId = reasonId;
        this.filePath = filePath;
    }

    //拒收/退货
    public static class RefusedProduct implements Serializable {
        private Integer buyNumber;
        private String batchId;
        private String orderDetailId;

        /**
         * The parameters come in the order batchId, orderDetailId, buyNumber, unlike the field
         * order. The two String arguments can be swapped without a compile error.
         */
        public RefusedProduct(String batchId, String orderDetailId, Integer buyNumber) {
            this.batchId = batchId;
            this.orderDetailId = orderDetailId;
            this.buyNumber = buyNumber;
        }
    }
}
