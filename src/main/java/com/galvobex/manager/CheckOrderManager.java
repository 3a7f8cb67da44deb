package com.galvobex.manager;

import com.google.gson.Gson;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.CartProductBean;
import com.galvobex.data.CartData;
import com.galvobex.data.CartGroupData;
import com.galvobex.data.InvoiceData;
import com.galvobex.data.YiqigouProductData;
import com.galvobex.request.SubmitOrderParams;
import com.galvobex.request.SubmitYiqigouOrderParams;
import com.galvobex.tracking.AppConstants;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单页的选择：收货地址、支付方式、发票、优惠码和确认后的订单；提交时据此拼出提交参数。
 * 一起购订单另带活动 id 和商品。
 */
public class CheckOrderManager {

    private boolean yiqigou;
    private String promotionId;
    private List<YiqigouProductData> productList;
    private AddressBean address;
    private CartData cartData;
    private double allOrderShareMoney;
    private int payType = 8;
    private String couponCode = "";
    private InvoiceData invoiceData;
    private int billType;

    public boolean isYiqigou() {
        return yiqigou;
    }

    public void setYiqigou(boolean yiqigou) {
        this.yiqigou = yiqigou;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setProductList(List<YiqigouProductData> productList) {
        this.productList = productList;
    }

    public List<YiqigouProductData> getYiqigouProducts() {
        return productList;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setCartData(CartData cartData) {
        this.cartData = cartData;
    }

    public void setAllOrderShareMoney(double allOrderShareMoney) {
        this.allOrderShareMoney = allOrderShareMoney;
    }

    /**
     * 订单（只有一单时）所属店铺的支付方式，即提交时这一单带的 payType
     */
    public int getPayType() {
        return cartData == null || ListUtils.getSize(cartData.getShopCartList()) == 0 ? payType : cartData.getShopCartList().get(0).getPayType();
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setInvoiceData(InvoiceData invoiceData) {
        this.invoiceData = invoiceData;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    /**
     * 0 不需要发票，1 普通发票，2 增值税发票
     */
    public int getInvoiceType() {
        return billType;
    }

    /**
     * 收款的卖家：订单（只有一单时）所属供应商的 id
     */
    public long getEnterpriseId() {
        return cartData == null || ListUtils.getSize(cartData.getShopCartList()) == 0 ? 0 : cartData.getShopCartList().get(0).getSupplyId();
    }

    /**
     * 订单里各供应商的 id，逗号分隔
     */
    public String getSupplyIds() {
        StringBuilder ids = new StringBuilder();
        if (cartData != null && cartData.getShopCartList() != null) {
            for (CartGroupData group : cartData.getShopCartList()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(group.getSupplyId());
            }
        }
        return ids.toString();
    }

    public Object getSubmitParams() {
        SubmitOrderParams params = new SubmitOrderParams();
        params.setAddressId(address == null ? 0 : address.getAddressId());
        params.setBillType(billType);
        params.setBillInfoJson(invoiceData == null ? "" : new Gson().toJson(invoiceData));
        params.setCouponCode(couponCode);
        params.setAppUuid(AppConstants.appUuid);
        params.setOrderList(buildOrderList());
        return params;
    }

    public Object getYiqigouSubmitParams() {
        SubmitYiqigouOrderParams params = new SubmitYiqigouOrderParams();
        params.setAddressId(address == null ? "" : String.valueOf(address.getAddressId()));
        params.setBillType(billType);
        params.setBillInfoJson(invoiceData == null ? "" : new Gson().toJson(invoiceData));
        params.setCpsbd(promotionId);
        List<SubmitYiqigouOrderParams.CartItem> orders = new ArrayList<>();
        if (cartData != null && cartData.getShopCartList() != null) {
            for (CartGroupData group : cartData.getShopCartList()) {
                SubmitYiqigouOrderParams.CartItem item = new SubmitYiqigouOrderParams.CartItem();
                item.setSupplyId(group.getSupplyId());
                item.setPayType(group.getPayType());
                item.setLeaveMsg(UserSession.orderRemarks.get(group.getSupplyId()));
                item.setOrderFreight(group.getOrderFreight());
                item.setPromotionId(promotionId);
                orders.add(item);
            }
        }
        params.setOrderList(orders);
        return params;
    }

    /**
     * 每个供应商一单：购物车行、该店的支付方式、运费、优惠和返利取自确认后的订单，留言取自订单备注
     */
    private List<SubmitOrderParams.CartItem> buildOrderList() {
        List<SubmitOrderParams.CartItem> orders = new ArrayList<>();
        if (cartData == null || cartData.getShopCartList() == null) {
            return orders;
        }
        for (CartGroupData group : cartData.getShopCartList()) {
            SubmitOrderParams.CartItem item = new SubmitOrderParams.CartItem();
            List<Long> cartIds = new ArrayList<>();
            if (group.getProducts() != null) {
                for (CartProductBean product : group.getProducts()) {
                    cartIds.add(product.getShoppingCartId());
                }
            }
            item.setShopCartIdList(cartIds);
            item.setSupplyId(group.getSupplyId());
            item.setPayType(group.getPayType());
            item.setPayTypeId(group.getPayTypeId());
            item.setLeaveMsg(UserSession.orderRemarks.get(group.getSupplyId()));
            item.setOrderUuid(group.getOrderUuid());
            item.setFreight(group.getFreight());
            item.setOrderFreight(group.getOrderFreight());
            item.setCheckCouponCodeStr(group.getCheckCouponCodeStr());
            item.setOrderUseRebateMoney(group.getOrderUseRebateMoney());
            item.setOrderCanGetRebateMoney(group.getOrderCanGetRebateMoney());
            item.setFlagUniquePromotionChange(group.getFlagUniquePromotionChange());
            item.setMasterOrderFlag(group.getMasterOrderFlag());
            item.setChangeProductFlag(group.getChangeProductFlag());
            if (group.getSalesConsultant() != null) {
                SubmitOrderParams.AdviserParams adviser = new SubmitOrderParams.AdviserParams();
                adviser.setAdviserCode(group.getSalesConsultant().getId());
                item.setAdviser(adviser);
            }
            orders.add(item);
        }
        return orders;
    }
}
