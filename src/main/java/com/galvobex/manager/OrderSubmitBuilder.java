/*
 * Turns the checkout snapshot held in CheckOrderVO into request parameters for two submit flows, a
 * standard check-order submit and a Yiqigou submit. When validation fails it shows a toast and
 * returns null. Callers call setCheckOrder first, and both build methods read and also write that
 * snapshot: warehouse carts get their parent supplier id, and the resolved invoice is stored back.
 * Each build checks the address and pay types, flattens supplier carts into cart items (Daqin
 * suppliers expand into one item per warehouse), then attaches invoice JSON from
 * buildBillInfoJson.
 */
package com.galvobex.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.api.vo.CarrierInfoVO;
import com.galvobex.api.vo.CheckOrderProductsVo;
import com.galvobex.api.vo.CheckOrderVO;
import com.galvobex.api.vo.CouponInfoVo;
import com.galvobex.api.vo.OrderSupplyCartVo;
import com.galvobex.api.vo.ReceiveInfoVo;
import com.galvobex.api.vo.ReturnCouponInfoVO;
import com.galvobex.data.InvoiceData;
import com.galvobex.data.YiqigouSubmitProductData;
import com.galvobex.request.SubmitCheckOrderParams;
import com.galvobex.request.SubmitYiqigouOrderParams;
import com.galvobex.tracking.AppConstants;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class OrderSubmitBuilder {
    /**
     * Used only for toasts; when it is null, failed validation still returns null but shows
     * nothing.
     */
    private Context context;
    /**
     * Shared snapshot read by every builder and helper; until setCheckOrder is called both build
     * methods toast and return null.
     */
    private CheckOrderVO checkOrder;

    public OrderSubmitBuilder(Context context) {
        this.context = context;
    }

    public void setCheckOrder(CheckOrderVO checkOrder) {
        this.checkOrder = checkOrder;
    }

    /**
     * Returns null at the first failed check, in this order: no snapshot, incomplete address,
     * empty pay-type map, a supplier without a pay type, then a missing invoice. isMallOrder
     * forces order type 8; otherwise orderType is used, which this method leaves at 0.
     */
    public SubmitCheckOrderParams buildCheckOrderParams(boolean isMallOrder) {
        SubmitCheckOrderParams params = new SubmitCheckOrderParams();
        if (checkOrder == null) {
            showToast("无订单数据，无法提交订单");
            return null;
        }
        if (isReceiveInfoIncomplete(checkOrder.getReceiveInfoVO())) {
            showToast("收货地址中省/市/区/详细地址/联系人/联系人手机/电话不完善，请完善收货地址！");
            return null;
        }
        // An empty map means no supplier has chosen yet; the per-supplier check in the loop
        // catches the partly filled case.
        if (checkOrder.getSelectPayTypeMap().isEmpty()) {
            showToast("您还有供应商的支付方式未选择");
            return null;
        }
        List<SubmitCheckOrderParams.CartItem> list = new ArrayList<>();
        int orderType = 0;
        for (int index = 0; index < ListUtils.getSize(checkOrder.getOrderSupplyCartVOs()); index++) {
            OrderSupplyCartVo supplyCart = checkOrder.getOrderSupplyCartVOs().get(index);
            // Pay type is checked by the top-level supplier id before warehouse expansion, so
            // every warehouse of a Daqin supplier relies on that one selection.
            if (isPayTypeUnselected(supplyCart.getSupplyId())) {
                showToast(supplyCart.getSupplyName() + "支付方式还未选择");
                return null;
            }
            // Daqin carts are submitted per warehouse, each tagged with the parent supplier id
            if (supplyCart.isDaqin()) {
                // setDaqinSupplyId must run before toCartItem, which keys the pay type and leave
                // message on it. The warehouse carts inside the snapshot are changed in place.
                for (OrderSupplyCartVo warehouseCart : supplyCart.getOrderWarehouseVOList()) {
                    warehouseCart.setDaqinSupplyId(supplyCart.getSupplyId());
                    list.add(toCartItem(warehouseCart));
                }
            } else {
                list.add(toCartItem(supplyCart));
            }
        }
        params.setOrderList(list);
        // isReceiveInfoIncomplete only ensures the id is non-empty, so a non-numeric id makes
        // Integer.parseInt throw NumberFormatException out of this method.
        params.setAddressId(Integer.parseInt(checkOrder.getReceiveInfoVO().getId()));
        params.setAppUuid(AppConstants.appUuid);
        params.setIsPrintContract(checkOrder.getIsPrintContract());
        // Built after the cart list, so invoice problems are reported only once all carts pass; an
        // empty string means a toast was already shown.
        String billInfoJson = buildBillInfoJson();
        if (TextUtils.isEmpty(billInfoJson)) {
            return null;
        }
        params.setBillInfoJson(billInfoJson);
        // buildBillInfoJson has just stored the resolved invoice on the snapshot, so this read
        // sees the fallback object when the snapshot had none.
        params.setBillType(checkOrder.getOrderBillInfoVO().getBillType());

        // Empty string when there is no platform coupon info or no coupon is checked.
        params.setPlatformCouponCode(getPlatformCouponCode());
        params.setCpsbd(UserSession.getShareUserId());
        params.setOrderTypeEnum(isMallOrder ? 8 : orderType);
        return params;

    }

    /**
     * Returns the first non-null carrier whose checkFlag is 1, or null if none is. Example: flags
     * [0, 1, 1] give the second carrier.
     */
    private CarrierInfoVO getCheckedCarrier(OrderSupplyCartVo supplyCart) {
        for (CarrierInfoVO carrier : supplyCart.getCarrierInfoVOList()) {
            if (carrier != null && carrier.getCheckFlag().intValue() == 1) {
                return carrier;
            }
        }
        return null;
    }

    /**
     * Only the first coupon with isCheckCoupon equal to 1 is returned; later checked coupons are
     * ignored.
     */
    private String getPlatformCouponCode() {
        String couponCode = "";
        ReturnCouponInfoVO platformCouponInfo = checkOrder.getPlatformCouponInfo();
        if (platformCouponInfo != null) {
            for (int i = 0; i < ListUtils.getSize(platformCouponInfo.getCouponInfoVOList()); i++) {
                CouponInfoVo couponInfo = platformCouponInfo.getCouponInfoVOList().get(i);
                if (couponInfo.getIsCheckCoupon().intValue() == 1) {
                    return couponInfo.getCouponCode();
                }
            }
            return couponCode;
        }
        return couponCode;
    }

    /**
     * Runs the same first three checks as buildCheckOrderParams, but sends the address id as a
     * string without parsing it. Any exception while converting a supplier's cart is turned into a
     * toast and a null result.
     */
    public SubmitYiqigouOrderParams buildYiqigouOrderParams() {
        SubmitYiqigouOrderParams params = new SubmitYiqigouOrderParams();
        if (checkOrder == null) {
            showToast("无订单数据，无法提交订单");
            return null;
        }
        if (isReceiveInfoIncomplete(checkOrder.getReceiveInfoVO())) {
            showToast("收货地址中省/市/区/详细地址/联系人/联系人手机/电话不完善，请完善收货地址！");
            return null;
        }
        if (checkOrder.getSelectPayTypeMap().isEmpty()) {
            showToast("您还有供应商的支付方式未选择");
            return null;
        }
        params.setAddressId("" + checkOrder.getReceiveInfoVO().getId());
        List<SubmitYiqigouOrderParams.CartItem> list = new ArrayList<>();
        // The list is iterated directly here, and this loop header sits outside the try below.
        for (OrderSupplyCartVo supplyCart : checkOrder.getOrderSupplyCartVOs()) {
            // An exception in one supplier's cart shows a message and aborts the submit, so no
            // order is sent without that cart.
            try {
                if (isPayTypeUnselected(supplyCart.getSupplyId())) {
                    showToast(supplyCart.getSupplyName() + "支付方式还未选择");
                    return null;
                }
                if (supplyCart.isDaqin()) {
                    for (OrderSupplyCartVo warehouseCart : supplyCart.getOrderWarehouseVOList()) {
                        warehouseCart.setDaqinSupplyId(supplyCart.getSupplyId());
                        list.add(toYiqigouCartItem(warehouseCart));
                    }
                } else {
                    list.add(toYiqigouCartItem(supplyCart));
                }
            } catch (Exception e) {
                showToast(supplyCart.getSupplyName() + "订单数据异常，无法提交订单");
                return null;
            }
        }
        // Evaluated after all carts convert, so a cart error is reported before an invoice error.
        String billInfoJson = buildBillInfoJson();
        if (TextUtils.isEmpty(billInfoJson)) {
            return null;
        }
        params.setBillInfoJson(billInfoJson);

        params.setBillType(checkOrder.getOrderBillInfoVO().getBillType());

        params.setOrderList(list);
        params.setAppUuid(AppConstants.appUuid);
        params.setVersion(Integer.valueOf(AppConfig.appChannel));
        params.setCpsbd(UserSession.getShareUserId());
        return params;
    }

    /**
     * Builds one item for a cart or warehouse cart. It holds a product DTO per product with the
     * price formatted to two decimals, detail entries for first-marketing cart ids, and totals. It
     * also carries pay type, leave message, order-type codes, the checked carrier and weight.
     * orderTotal and finalPay both come from the cart's total amount.
     */
    private SubmitYiqigouOrderParams.CartItem toYiqigouCartItem(OrderSupplyCartVo supplyCart) {
        SubmitYiqigouOrderParams.CartItem item = new SubmitYiqigouOrderParams.CartItem();
        List<CheckOrderProductsVo> products = supplyCart.getProducts();

        List<YiqigouSubmitProductData> productList = new ArrayList<>();
        List<SubmitCheckOrderParams.ShopProductDetailBean> shopProductDetailBeans = new ArrayList<>();// 订单第一减营类型Id与购物车id关系
        Map<String, String> alreadyFirstMarketingProductMap = null;// 购物车id与营销类型Id关系
        // The marketing map is looked up by this cart's own getSupplyId, not by the Daqin supplier
        // id used below for pay type.
        if (checkOrder.getAlreadyFirstMarketingProductMap().containsKey(supplyCart.getSupplyId())) {
            alreadyFirstMarketingProductMap = checkOrder.getAlreadyFirstMarketingProductMap().get(supplyCart.getSupplyId());
        }

        for (CheckOrderProductsVo product : products) {
            productList.add(new YiqigouSubmitProductData(product.getPromotionId(), product.getProductCount(),
                    PriceFormatter.formatTwoDecimals(product.getProductPrice()), product.getProductName(), product.getShoppingCartId(),
                    product.getProductCodeCompany(), product.getSupplierId(), product.getSupplyId()));

            // Only shopping cart ids present in the supplier's map produce a detail entry,
            // carrying the mapped value as customerRequestProductType.
            if (alreadyFirstMarketingProductMap != null && alreadyFirstMarketingProductMap.containsKey(product.getShoppingCartId())) {
                SubmitCheckOrderParams.ShopProductDetailBean shopProductDetailBean = new SubmitCheckOrderParams.ShopProductDetailBean();
                shopProductDetailBean.setShopCartId(product.getShoppingCartId());
                shopProductDetailBean.setCustomerRequestProductType(alreadyFirstMarketingProductMap.get(product.getShoppingCartId()));
                shopProductDetailBeans.add(shopProductDetailBean);
            }
            // The same list object is set on each pass, so the item ends with all entries; if
            // products is empty this setter is never called.
            item.setShopProductDetails(shopProductDetailBeans);
        }
        item.setProductDtoList(productList);

        item.setOrderTotal(PriceFormatter.formatTwoDecimals(supplyCart.getTotalAmount()));
        item.setFinalPay(PriceFormatter.formatTwoDecimals(supplyCart.getTotalAmount()));
        item.setOrderFreight(PriceFormatter.formatTwoDecimals(supplyCart.getShareFreight()));

        // A non-numeric supplier id throws here, and buildYiqigouOrderParams catches it as a data
        // error for that supplier.
        item.setSupplyId(Long.parseLong(supplyCart.getSupplyId()));
        // Keys on the Daqin supplier id when set, else the cart's own id. Example: a warehouse
        // cart with daqinSupplyId "12" reads the pay type stored under "12".
        item.setPayType(checkOrder.getSelectPayTypeMap().get(
                TextUtils.isEmpty(supplyCart.getDaqinSupplyId()) ? supplyCart.getSupplyId() : supplyCart.getDaqinSupplyId()));

        item.setShopRechargeMoney(supplyCart.getUseGwjBalance());

        // The leave message is set only when the map has entries; a supplier with no entry gets
        // null.
        if (checkOrder.getInputLeavingMsgMap() != null && !checkOrder.getInputLeavingMsgMap().isEmpty()) {
            item.setLeaveMsg(checkOrder.getInputLeavingMsgMap().get(
                    TextUtils.isEmpty(supplyCart.getDaqinSupplyId()) ? supplyCart.getSupplyId() : supplyCart.getDaqinSupplyId()));
        }


        // Order type "a" is set only when the supplier's type map holds exactly "a" under key 0.
        if (checkOrder.getAlreadyFirstMarketingTypeMap().containsKey(supplyCart.getSupplyId())) {
            Map<Integer, String> map = checkOrder.getAlreadyFirstMarketingTypeMap().get(supplyCart.getSupplyId());
            if (map != null && map.containsKey(0)) {
                if ("a".equals(map.get(0))) {
                    item.setCustomerRequestOrderType("a");
                }
            }
        }

        // Must follow the "a" check because it appends to that value, turning "a" into "a,b".
        appendCustomerRequestType(item, supplyCart);
        CarrierInfoVO checkedCarrier = getCheckedCarrier(supplyCart);

        if (checkedCarrier != null) {
            item.setCarrierCode(checkedCarrier.getCarrierCode());
            item.setCarrierName(checkedCarrier.getCarrierName());
        }

        item.setProductWeight(supplyCart.getProductWeight());
        return item;
    }

    /**
     * Check-order counterpart of toYiqigouCartItem. It copies coupon, freight, rebate,
     * full-reduction and balance amounts plus the order uuid, pay type, leave message and carrier.
     * It then builds per-product lists of promotion ids, promotion types and shopping cart ids.
     */
    private SubmitCheckOrderParams.CartItem toCartItem(OrderSupplyCartVo supplyCart) {
        SubmitCheckOrderParams.CartItem item = new SubmitCheckOrderParams.CartItem();
        item.setCheckCouponCodeStr(supplyCart.getCheckCouponCodeStr());
        item.setCouponMoney(supplyCart.getShareCouponMoney());
        item.setFreight(supplyCart.getShareFreight());
        item.setOrderCanGetRebateMoney(supplyCart.getCanGetRebateMoney());
        item.setOrderUseRebateMoney(supplyCart.getUseRebateMoney());
        item.setOrderUuid(supplyCart.getOrderUniqueNum());
        item.setOrderFreight(supplyCart.getSupplyFreight());


        item.setPayType(checkOrder.getSelectPayTypeMap().get(
                TextUtils.isEmpty(supplyCart.getDaqinSupplyId()) ? supplyCart.getSupplyId() : supplyCart.getDaqinSupplyId()));
        item.setOrderCouponMoney(supplyCart.getOrderCouponMoney());
        item.setCheckCouponCodeStr(supplyCart.getCheckCouponCodeStr());
        item.setCouponCode(supplyCart.getShowCouponCode());
        // Parsed as int here, unlike the long in the Yiqigou path. buildCheckOrderParams has no
        // try, so a non-numeric id propagates to its caller.
        item.setSupplyId(Integer.parseInt(supplyCart.getSupplyId()));

        item.setOrderFullReductionMoney(supplyCart.getDiscountAmount());
        item.setOrderFullReductionIntegration(supplyCart.getOrderPointValue());

        item.setShopRechargeMoney(supplyCart.getUseGwjBalance());

        if (checkOrder.getInputLeavingMsgMap() != null && !checkOrder.getInputLeavingMsgMap().isEmpty()) {
            item.setLeaveMsg(checkOrder.getInputLeavingMsgMap().get(
                    TextUtils.isEmpty(supplyCart.getDaqinSupplyId()) ? supplyCart.getSupplyId() : supplyCart.getDaqinSupplyId()));
        }
        item.setUsePlatformRebateMoney(supplyCart.getUsePlatformRebateMoney()); //平台返利金
        CarrierInfoVO checkedCarrier = getCheckedCarrier(supplyCart);
        if (checkedCarrier != null) {
            item.setCarrierCode(checkedCarrier.getCarrierCode());
            item.setCarrierName(checkedCarrier.getCarrierName());
        }
        item.setProductWeight(supplyCart.getProductWeight());

        List<String> promotionIdList = new ArrayList<>();
        List<String> promotionTypeList = new ArrayList<>();
        List<String> shopCartId = new ArrayList<>();
        Map<String, String> alreadyFirstMarketingProductMap = null;// 购物车id与营销类型Id关系
        List<SubmitCheckOrderParams.ShopProductDetailBean> shopProductDetailBeans = new ArrayList<>();// 订单第一减营类型Id与购物车id关系
        if (checkOrder.getAlreadyFirstMarketingProductMap().containsKey(supplyCart.getSupplyId())) {
            alreadyFirstMarketingProductMap = checkOrder.getAlreadyFirstMarketingProductMap().get(supplyCart.getSupplyId());
        }

        // The three lists stay index-aligned: position i in each describes product i in cart
        // order.
        for (int i = 0; i < ListUtils.getSize(supplyCart.getProducts()); i++) {
            CheckOrderProductsVo product = supplyCart.getProducts().get(i);
            promotionIdList.add(product.getPromotionId());
            promotionTypeList.add(product.getPromotionType());
            shopCartId.add(product.getShoppingCartId());
            item.setPromotionIdList(promotionIdList);
            item.setPromotionTypeList(promotionTypeList);
            item.setShopCartIdList(shopCartId);
            if (alreadyFirstMarketingProductMap != null && alreadyFirstMarketingProductMap.containsKey(product.getShoppingCartId())) {
                SubmitCheckOrderParams.ShopProductDetailBean shopProductDetailBean = new SubmitCheckOrderParams.ShopProductDetailBean();
                shopProductDetailBean.setShopCartId(product.getShoppingCartId());
                shopProductDetailBean.setCustomerRequestProductType(alreadyFirstMarketingProductMap.get(product.getShoppingCartId()));
                shopProductDetailBeans.add(shopProductDetailBean);
            }
            item.setShopProductDetails(shopProductDetailBeans);
        }


        if (checkOrder.getAlreadyFirstMarketingTypeMap().containsKey(supplyCart.getSupplyId())) {
            Map<Integer, String> map = checkOrder.getAlreadyFirstMarketingTypeMap().get(supplyCart.getSupplyId());
            if (map != null && map.containsKey(0)) {
                if ("a".equals(map.get(0))) {
                    item.setCustomerRequestOrderType("a");
                }
            }
        }

        // Runs after the "a" check so "b" is appended to any existing code.
        appendCustomerRequestType(item, supplyCart);

        return item;
    }

    /**
     * Appends "b" when the snapshot's withGoodsFlag is 1 and the supplier type is 0. An existing
     * "a" becomes "a,b" and an empty string becomes "b".
     */
    private void appendCustomerRequestType(SubmitCheckOrderParams.CartItem item, OrderSupplyCartVo supplyCart) {
        if (checkOrder.getWithGoodsFlag() == 1 && supplyCart.getSupplyType() == 0) {
            String customerRequestOrderType = item.getCustomerRequestOrderType();
            customerRequestOrderType = (TextUtils.isEmpty(customerRequestOrderType) ? customerRequestOrderType : customerRequestOrderType.concat(",")).concat("b");
            item.setCustomerRequestOrderType(customerRequestOrderType);
        }
    }

    /**
     * Same rule as the overload above, applied to the Yiqigou cart item type.
     */
    private void appendCustomerRequestType(SubmitYiqigouOrderParams.CartItem item, OrderSupplyCartVo supplyCart) {
        if (checkOrder.getWithGoodsFlag() == 1 && supplyCart.getSupplyType() == 0) {
            String customerRequestOrderType = item.getCustomerRequestOrderType();
            customerRequestOrderType = (TextUtils.isEmpty(customerRequestOrderType) ? customerRequestOrderType : customerRequestOrderType.concat(",")).concat("b");
            item.setCustomerRequestOrderType(customerRequestOrderType);
        }
    }

    /**
     * Counts as unselected when the map has no entry for the id or the entry is 0; any other value
     * counts as chosen.
     */
    private boolean isPayTypeUnselected(String supplyId) {
        return checkOrder.getSelectPayTypeMap().get(supplyId) == null || checkOrder.getSelectPayTypeMap().get(supplyId) == 0;
    }

    /**
     * Every listed field, the id included, must be non-empty; TextUtils.isEmpty treats null and ""
     * the same.
     */
    private boolean isReceiveInfoIncomplete(ReceiveInfoVo receiveInfo) {
        return TextUtils.isEmpty(receiveInfo.getProvinceName()) || TextUtils.isEmpty(receiveInfo.getCityName())
                || TextUtils.isEmpty(receiveInfo.getDistrictName()) || TextUtils.isEmpty(receiveInfo.getAddress())
                || TextUtils.isEmpty(receiveInfo.getReceiverName()) || TextUtils.isEmpty(receiveInfo.getContactPhone())
                || TextUtils.isEmpty(receiveInfo.getId());
    }

    private void showToast(String message) {
        if (context != null) {
            ToastUtil.showToastText(context, message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * With no invoice object, the snapshot's billType string is parsed as int. A value of 0 means
     * nothing was chosen, so it toasts and returns "". Any other value builds an InvoiceData
     * carrying only that type; for example "1" yields an object with billType 1.
     */
    private String buildBillInfoJson() {
        InvoiceData orderBillInfoVO = checkOrder.getOrderBillInfoVO();
        if(orderBillInfoVO == null){
            int billType = Integer.parseInt(checkOrder.getBillType());
            if (billType == 0) {
                showToast("您还有发票信息未选择");
                return "";
            } else {
                InvoiceData invoiceData = new InvoiceData();
                invoiceData.setBillType(billType);
                orderBillInfoVO = invoiceData;
            }
        }
        // Also rejects an existing invoice object whose type is still 0.
        if(orderBillInfoVO.getBillType() == 0){
            showToast("您还有发票信息未选择");
            return "";
        }
        // Stored before serializing, since both builders read getOrderBillInfoVO().getBillType()
        // right after this returns.
        checkOrder.setOrderBillInfoVO(orderBillInfoVO);
        final Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Matches on substrings, so a field such as remarkText is dropped too. The
                        // non-short-circuit | evaluates every test but gives the same result as
                        // ||.
                        return (f.getName().contains("branchSwitch") | f.getName().contains("bottomMsg") | f.getName().contains("midMsg") | f.getName().contains("topMsg") | f.getName().contains("remark") | f.getName().contains("bankTypeVO")) | f.getName().contains("deliverStatus");
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        // No whole class is excluded; only the named fields are filtered.
                        return false;
                    }
                })
                .create();
        // Serializes through the instrumentation wrapper using the Gson configured above.
        return NBSGsonInstrumentation.toJson(gson, orderBillInfoVO);
    }

}
