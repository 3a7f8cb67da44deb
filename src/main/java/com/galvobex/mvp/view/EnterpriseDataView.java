/*
 * Receives enterprise data, plus three MessageBean results kept in their ResultData wrapper for
 * paging, saving and listing.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.MessageBean;
import com.galvobex.data.EnterpriseData;
import com.galvobex.data.ResultData;

public interface EnterpriseDataView extends BaseView {
    void showEnterpriseData(EnterpriseData data);

    void showDataPage(ResultData<MessageBean> data);

    void showDataSaved(ResultData<MessageBean> data);

    void showDataList(ResultData<MessageBean> data);
}
