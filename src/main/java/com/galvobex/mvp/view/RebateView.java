/*
 * Receives rebate summaries in two bean types, the rebate record and asset data for a rebate
 * screen.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.MyRebateBean;
import com.galvobex.bean.NewMyBateBean;
import com.galvobex.bean.RebateRecordBean;
import com.galvobex.data.MyAssetData;

public interface RebateView extends BaseView {

    void showMyRebate(MyRebateBean data);
    void showNewRebate(NewMyBateBean data);
    void showRebateRecord(RebateRecordBean data);
    void showAsset(MyAssetData data);

}
