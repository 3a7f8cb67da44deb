/*
 * Callbacks for a complaint screen: detail data in two bean types, close and reply confirmations,
 * an error report and a refresh request.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.ComplaintDetailData;
import com.galvobex.data.ComplaintDetialBean;

public interface ComplaintView extends BaseView {
    void showComplaintDetailData(ComplaintDetailData data);

    void showComplaintDetail(ComplaintDetialBean data);

    void showComplaintClosed();

    void showComplaintError(String code, String msg, Throwable throwable);

    void showComplaintReplied();

    void onRefresh();
}
