/*
 * Callbacks for swapping promotion products; errors arrive as a whole ResultData rather than as
 * code and message.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.PromotionChangeProductBean;
import com.galvobex.data.ResultData;

public interface PromotionChangeView extends BaseView {

    void showPromotionProducts(ResultData<PromotionChangeProductBean> data);

    void showPromotionSaved(ResultData data);

    void showPromotionProduct(PromotionChangeProductBean data);

    void showPromotionError(ResultData data);
}
