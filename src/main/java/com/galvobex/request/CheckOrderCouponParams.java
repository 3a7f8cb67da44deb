/*
 * One seller's coupon choice, sent when checking an order: the seller code, the selected seller
 * coupons, and whether a platform coupon is applied and which one. No getter returns null: missing
 * strings come back as "" and a missing coupon list comes back as an empty list.
 */
package com.galvobex.request;

import com.galvobex.data.SingleShopCouponDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckOrderCouponParams implements Serializable {

    /**
     * 	是否使用平台券，默认false
     */
    private boolean platformCouponFlag;
    /**
     * 	选择使用的优惠的券List（卖家优惠券或超级返）
     */
    private List<SingleShopCouponDTO> couponDTOList;
    /**
     * 	使用的平台优惠券
     */
    private String platformCouponCode;
    /**
     * 	供应商id
     */
    private String sellerCode;

    public String getSellerCode() {
        return sellerCode==null?"":sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public boolean isPlatformCouponFlag() {
        return platformCouponFlag;
    }

    public void setPlatformCouponFlag(boolean platformCouponFlag) {
        this.platformCouponFlag = platformCouponFlag;
    }

    /**
     * When the field is null, each call returns a fresh empty list that is not stored in the
     * field, so anything added to it is lost. Call setCouponDTOList to keep entries.
     */
    public List<SingleShopCouponDTO> getCouponDTOList() {
        if (couponDTOList==null){
            return new ArrayList<>();
        }
        return couponDTOList;
    }

    public void setCouponDTOList(List<SingleShopCouponDTO> couponDTOList) {
        this.couponDTOList = couponDTOList;
    }

    public String getPlatformCouponCode() {
        return platformCouponCode==null?"":platformCouponCode;
    }

    public void setPlatformCouponCode(String platformCouponCode) {
        this.platformCouponCode = platformCouponCode;
    }
}
