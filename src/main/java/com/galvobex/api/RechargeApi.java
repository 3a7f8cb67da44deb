/*
 * Wraps the shopping-gold recharge endpoints: recharge activities, an enterprise's account, deal
 * log pages and pre-charge. Each method reads the current token from UserSession at call time and
 * appends it as the last service argument, so callers do not pass it. A token that changes between
 * calls is used from the next call on.
 */
package com.galvobex.api;

import android.support.annotation.NonNull;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.galvobex.bean.DealLogBean;
import com.galvobex.bean.PreChargeBean;
import com.galvobex.bean.RechargeListBean;
import com.galvobex.bean.ShoppingGoldAccountBean;
import com.galvobex.utils.UserSession;

import java.util.List;

public class RechargeApi {
    private RechargeService service = Venus.create(RechargeService.class);

    public void getRechargeActivity(@NonNull ApiListener<List<RechargeListBean>> listener) {
        service.getRechargeActivity(UserSession.getToken()).enqueue(listener);
    }

    public void getDealLog(String enterpriseId, boolean expend, boolean income, String page, String pageSize, @NonNull ApiListener<DealLogBean> listener) {
        // expend and income are sent as the form values true or false; page and pageSize pass
        // through unchanged as strings.
        service.getDealLog(enterpriseId, expend, income, page, pageSize, UserSession.getToken()).enqueue(listener);
    }

    public void getAccount(String enterpriseId, @NonNull ApiListener<ShoppingGoldAccountBean> listener){
        service.getAccount(enterpriseId, UserSession.getToken()).enqueue(listener);
    }

    /**
     * The amount string is forwarded as given; nothing here parses or checks it.
     */
    public void preCharge(String enterpriselId, String activityId, String chargeAmount, @NonNull ApiListener<PreChargeBean> listener){
        service.preCharge(enterpriselId, activityId, chargeAmount, UserSession.getToken()).enqueue(listener);
    }


}
