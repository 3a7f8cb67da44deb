/*
 * Callbacks for return and refund screens: bank, detail, logistics, child orders, return counts,
 * express logs and companies, reasons and the return list, with several message channels. Every
 * error callback passes code, message and throwable, with one per step such as load, save, upload,
 * confirm, refund, cancel, receive and modify, so the screen can react to each separately.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.ReturnBankBean;
import com.galvobex.data.ChildOrderIdData;
import com.galvobex.data.ExpressData;
import com.galvobex.data.ExpressLogData;
import com.galvobex.data.ReasonData;
import com.galvobex.data.ReturnDetialData;
import com.galvobex.data.ReturnListData;
import com.galvobex.data.ReturnLogisticsData;
import com.galvobex.data.RmaCountsData;

import java.util.ArrayList;

public interface ReturnView extends BaseView {
    void showReturnBank(ReturnBankBean bean);

    void showReturnDetail(ReturnDetialData data);

    void showReturnError(String code, String msg, Throwable throwable);

    void showReturnLogistics(ReturnLogisticsData data);

    /**
     * Collections here are declared as ArrayList, so callers must pass that class and not just any
     * List.
     */
    void showChildOrderIds(ArrayList<ChildOrderIdData> childOrderIdDataArrayList);

    /**
     * Four plain-text channels follow (message, notice, tip and hint), and each takes just a
     * string.
     */
    void showMessage(String message);

    void showReturnNotice(String message);

    void showReturnActionError(String code, String msg, Throwable throwable);

    void showRmaCounts(ArrayList<RmaCountsData> datas);

    void showReturnTip(String message);

    void showReturnSubmitError(String code, String msg, Throwable throwable);

    void showExpressLogs(ArrayList<ExpressLogData> expresslist);

    void showReturnHint(String message);

    void showReturnLoadError(String code, String msg, Throwable throwable);

    void showReturnList(ArrayList<ReturnListData> returnLists);

    void showExpressError(String code, String msg, Throwable throwable);

    void showExpresses(ArrayList<ExpressData> expressDataArrayList);

    void showReasonError(String code, String msg, Throwable throwable);

    void showReasons(ArrayList<ReasonData> reasonDataArrayList);

    void showReturnSaveError(String code, String msg, Throwable throwable);

    void showReturnUploadError(String code, String msg, Throwable throwable);

    void showReturnConfirmError(String code, String msg, Throwable throwable);

    void showReturnRefundError(String code, String msg, Throwable throwable);

    void showReturnCancelError(String code, String msg, Throwable throwable);

    void showReturnReceiveError(String code, String msg, Throwable throwable);

    void showReturnModifyError(String code, String msg, Throwable throwable);
}
