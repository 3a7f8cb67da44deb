/*
 * Wraps after-sales requests behind one service instance, which is built at construction and
 * shared by every method. Each method passes its arguments straight to a matching service call and
 * hands the caller's listener to that call's enqueue, so results come back through the listener
 * rather than as return values. Only the submission method transforms its input before sending.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.bean.AfterSalesDetailBean;
import com.galvobex.bean.AfterSalesHistoryBean;
import com.galvobex.bean.AfterSalesSubmitBean;
import com.galvobex.bean.AfterSalesTypeBean;
import com.galvobex.bean.AfterSalesWholeBean;
import com.galvobex.bean.AfterSalesWrongShipBean;
import com.galvobex.bean.IsExistRapidClaimBean;
import com.galvobex.bean.ListPaginationReturnBean;
import com.galvobex.bean.ReceiverInfoBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class AfterSalesApi {

    /**
     * One service object per AfterSalesApi instance. The methods keep no other state.
     */
    private AfterSalesService service = Venus.create(AfterSalesService.class);

    /**
     * Like the other query methods, this one does no checks of its own, so null or empty codes
     * reach the service call unchanged.
     */
    public void queryAfterSalesTypes(String orderNo, String productCode, @NonNull ApiListener<List<AfterSalesTypeBean>> listener) {
        service.getWorkServiceTypes(orderNo, productCode).enqueue(listener);
    }

    public void queryAfterSalesHistory(String yhOrderNo, String productCode, @NonNull ApiListener<List<AfterSalesHistoryBean>> listener) {
        service.getWorkOrderList(yhOrderNo, productCode).enqueue(listener);
    }

    public void queryAfterSalesWhole(String orderId, String productCode, String orderSource, @NonNull ApiListener<AfterSalesWholeBean> listener) {
        service.getAfterSalesList(orderId, productCode, orderSource).enqueue(listener);
    }

    public void queryWrongShipInfo(String orderId, String productCode, @NonNull ApiListener<AfterSalesWrongShipBean> listener) {
        service.getApplyWorkOrder(orderId, productCode).enqueue(listener);
    }

    public void queryAfterSalesDetail(String orderNo,String code,@NonNull ApiListener<AfterSalesDetailBean> listener){
        service.getWorkServiceTypeDetail(orderNo,code).enqueue(listener);
    }

    /**
     * The unchecked cast below is why the warning is suppressed. The type token makes the parsed
     * result a Map<String, String>.
     */
    @SuppressWarnings("unchecked")
    public void submitAfterSales(AfterSalesSubmitBean bean, @NonNull ApiListener<String> listener){
        // The bean is written to JSON and read back as a flat string map. For example, fields
        // orderNo "A1" and count 2 become {orderNo=A1, count=2}, with 2 held as a String. Gson
        // leaves out null fields by default, so those keys are absent from the map.
        Gson gson = new Gson();
        // An anonymous TypeToken subclass keeps the generic Map<String, String> type, which a
        // plain class literal cannot express.
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        // Serialization goes through the monitoring agent's Gson wrapper
        boolean isGson = gson instanceof Gson;
        String json = !isGson ? gson.toJson(bean) : NBSGsonInstrumentation.toJson(gson, bean);
        Map<String, String> map = (Map<String, String>) (!isGson ? gson.fromJson(json, type) : NBSGsonInstrumentation.fromJson(gson, json, type));
        service.saveWorkOrder(map).enqueue(listener);
    }

    /**
     * The remaining methods each take a single id and forward it as is to the service method.
     */
    public void confirmSaleReturn(String id, @NonNull ApiListener<String> listener){
        service.confirmSaleReturn(id).enqueue(listener);
    }
    public void listPaginationReturn(String id,@NonNull ApiListener<ListPaginationReturnBean> listener){
        service.listPaginationReturn(id).enqueue(listener);
    }
    public void buyerCancelRefundOrder(String id,@NonNull ApiListener<String> listener){
        service.buyerCancelRefundOrder(id).enqueue(listener);
    }
    public void checkRapidClaim(String id,@NonNull ApiListener<IsExistRapidClaimBean> listener){
        service.isExistRapidClaim(id).enqueue(listener);
    }
    public void queryReceiverInfo(String id,@NonNull ApiListener<ReceiverInfoBean> listener){
        service.getReceiverAddress(id).enqueue(listener);
    }
    public void isInvoiceZp(String id,@NonNull ApiListener<String> listener){
        service.isInvoiceZp(id).enqueue(listener);
    }

}
