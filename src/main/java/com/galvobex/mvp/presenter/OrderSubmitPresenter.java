package com.galvobex.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zenlavel.android.net.ApiListener;
import com.galvobex.api.ApiClient;
import com.galvobex.api.CartApi;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.OrderClient;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.bean.AddressBean;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CampQualificationBean;
import com.galvobex.bean.CheckQualificationBean;
import com.galvobex.bean.PayTypeAreaBean;
import com.galvobex.data.CartData;
import com.galvobex.data.OrderMoney;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitOrderData;
import com.galvobex.manager.PayManager;
import com.galvobex.mvp.view.OrderSubmitView;
import com.galvobex.request.SubmitOrderParams;
import com.galvobex.request.SubmitYiqigouOrderParams;
import com.galvobex.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 确认订单（结算）：收货地址、确认订单、提交订单、支付，以及资质、支付方式、订单金额的查询。
 */
public class OrderSubmitPresenter extends com.galvobex.mvp.presenter2.BasePresenter<OrderSubmitView, BasePresenter> {

    private List<AddressBean> addressList;
    private PayManager payManager;

    public OrderSubmitPresenter(OrderSubmitView view, Context context) {
        super(view, context);
    }

    public List<AddressBean> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressBean> addressList) {
        this.addressList = addressList;
    }

    /**
     * 加载收货地址，默认地址优先，没有默认地址时用第一个，没有地址时给 null
     */
    public void loadAddressList() {
        addSubscription(request(ApiClient.getService().listReceiveAddress(), new Action1<ResultData<List<AddressBean>>>() {
            @Override
            public void call(ResultData<List<AddressBean>> result) {
                if (view == null) {
                    return;
                }
                if (!"0".equals(result.getStatusCode())) {
                    view.onResult(result);
                    return;
                }
                addressList = result.getData();
                AddressBean address = null;
                if (addressList != null && addressList.size() > 0) {
                    address = addressList.get(0);
                    for (AddressBean bean : addressList) {
                        if (bean.getDefaultAddress() == 1) {
                            address = bean;
                            break;
                        }
                    }
                }
                view.onGetAddress(address);
            }
        }));
    }

    /**
     * 确认订单：按所选购物车商品、优惠券和返利计算订单
     */
    public void checkOrder(String shopCartIds, String couponCode, String submitType, String isCouponValid,
                           List<String> allCheckCouponCodes, String platformCouponCode,
                           List<String> usePlatformCoupons, List<Double> useRebateMoneys) {
        setSubscription(request(ApiClient.getService().checkOrder(shopCartIds, couponCode, submitType, isCouponValid,
                join(allCheckCouponCodes), platformCouponCode, join(usePlatformCoupons), join(useRebateMoneys)),
                new CheckOrderAction(false)));
    }

    /**
     * 输入优惠码后重新确认订单，同 checkOrder
     */
    public void applyCoupon(String shopCartIds, String couponCode, String submitType, String isCouponValid,
                            List<String> allCheckCouponCodes, String platformCouponCode,
                            List<String> usePlatformCoupons, List<Double> useRebateMoneys) {
        checkOrder(shopCartIds, couponCode, submitType, isCouponValid, allCheckCouponCodes, platformCouponCode,
                usePlatformCoupons, useRebateMoneys);
    }

    public void checkYiqigouOrder(String checkOrderJson) {
        setSubscription(request(ApiClient.getService().checkYiqigouOrder(checkOrderJson), new CheckOrderAction(true)));
    }

    public void submitOrder(SubmitOrderParams params) {
        new OrderClient().submitOrdinaryOrder(new Gson().toJson(params), new SubmitListener());
    }

    public void submitYiqigouOrder(SubmitYiqigouOrderParams params) {
        new OrderClient().submitGroupBuyOrder(new Gson().toJson(params), new SubmitListener());
    }

    /**
     * 发起支付；微信支付（14）的渠道号为 "2"。页面的 Context 必须是 Activity
     */
    public void payOrder(SubmitOrderData order, int payType, double money) {
        if (payManager == null) {
            payManager = new PayManager((Activity) context);
        }
        payManager.startPayment(order, payType, money, "", payType == 14 ? "2" : "");
    }

    public void checkQualification() {
        new OrderClient().checkQualification(new ApiListener<CheckQualificationBean>() {
            @Override
            public void onSuccess(@NonNull CheckQualificationBean bean) {
                if (view != null) {
                    view.onCheckQualificationResult(success(bean));
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                showRequestError(code, message, throwable);
            }
        });
    }

    public void getAuditStatus() {
        new EnterpriseApi().loadAuditStatus(new ApiListener<AuditStatusBean>() {
            @Override
            public void onSuccess(@NonNull AuditStatusBean bean) {
                if (view != null) {
                    view.onAuditStatusResult(bean);
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if (view != null) {
                    view.onAuditStatusFail(message);
                }
            }
        });
    }

    /**
     * 供应商可用的支付方式；请求失败交给 onPayTypeAreaError
     */
    public void getPayTypeArea(String supplyId) {
        addSubscription(ApiClient.getService().getPayTypeArea(supplyId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResultData<PayTypeAreaBean>>() {
                    @Override
                    public void call(ResultData<PayTypeAreaBean> result) {
                        if (view != null) {
                            view.onPayTypeAreaResult(result);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view != null) {
                            view.onPayTypeAreaError(throwable);
                        }
                    }
                }));
    }

    public void checkCampQualification(String supplyIds) {
        addSubscription(request(ApiClient.getService().checkCampQualification(supplyIds), new Action1<ResultData<CampQualificationBean>>() {
            @Override
            public void call(ResultData<CampQualificationBean> result) {
                if (view == null) {
                    return;
                }
                if ("0".equals(result.getStatusCode())) {
                    view.onCampQualificationResult(result.getData());
                } else {
                    view.onResult(result);
                }
            }
        }));
    }

    /**
     * 删除缺货商品对应的购物车行，完成后交给 onRemarkResult，接口的失败提示交给 onRemarkFail
     */
    public void cancelCartItems(List<Long> shoppingCartIds) {
        List<String> ids = new ArrayList<>();
        for (Long id : shoppingCartIds) {
            ids.add(String.valueOf(id));
        }
        new CartApi().deleteCartItems(0, ids, new ApiListener<NewCartVO>() {
            @Override
            public void onSuccess(@NonNull NewCartVO cart) {
                if (view != null) {
                    view.onRemarkResult(success(cart));
                }
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable throwable) {
                if (view == null) {
                    return;
                }
                if (NetworkUtil.isValidCode(code, throwable) || "000000000002".equals(code)) {
                    showRequestError(code, message, throwable);
                } else {
                    view.onRemarkFail(message);
                }
            }
        });
    }

    /**
     * 按提交参数重算订单金额
     */
    public void recheckOrderMoney(SubmitOrderParams params) {
        setSubscription(request(ApiClient.getService().checkOrderMoney(new Gson().toJson(params)), new Action1<ResultData<OrderMoney>>() {
            @Override
            public void call(ResultData<OrderMoney> result) {
                if (view == null) {
                    return;
                }
                if ("0".equals(result.getStatusCode())) {
                    view.onOrderMoneyResult(result);
                } else {
                    view.onOrderMoneyFail(result.getMessage());
                }
            }
        }));
    }

    public void refreshOrderMoney(SubmitOrderParams params) {
        recheckOrderMoney(params);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (payManager != null) {
            payManager.release();
        }
    }

    private static String join(List<?> values) {
        return values == null ? "" : TextUtils.join(",", values);
    }

    private static <D> ResultData<D> success(D data) {
        ResultData<D> result = new ResultData<>();
        result.setStatusCode("0");
        result.setData(data);
        return result;
    }

    /**
     * 确认订单结果："0" 给订单，"-2" 交给 onResult，其余给失败提示
     */
    private class CheckOrderAction implements Action1<ResultData<CartData>> {
        private final boolean yiqigou;

        CheckOrderAction(boolean yiqigou) {
            this.yiqigou = yiqigou;
        }

        @Override
        public void call(ResultData<CartData> result) {
            if (view == null) {
                return;
            }
            if ("0".equals(result.getStatusCode())) {
                view.onCheckOrderSuccess(result.getData());
            } else if ("-2".equals(result.getStatusCode())) {
                view.onResult(result);
            } else if (yiqigou) {
                view.onCheckYiqigouOrderFail(result.getMessage());
            } else {
                view.onCheckOrderFail(result.getMessage());
            }
        }
    }

    /**
     * 提交订单结果：网络错误交给 onFailure，登录失效交给 onResult，其余给失败提示
     */
    private class SubmitListener implements ApiListener<SubmitOrderData> {
        @Override
        public void onSuccess(@NonNull SubmitOrderData data) {
            if (view != null) {
                view.onSubmitSuccess(data);
            }
        }

        @Override
        public void onError(String code, String message, @NonNull Throwable throwable) {
            if (view == null) {
                return;
            }
            if (NetworkUtil.isValidCode(code, throwable) || "000000000002".equals(code)) {
                showRequestError(code, message, throwable);
            } else {
                view.onSubmitFail(message);
            }
        }
    }
}
