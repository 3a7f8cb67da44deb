/*
 * Receives a single CarrierBean or a list of ThirdLogisticsBean entries for a carrier screen.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.CarrierBean;
import com.galvobex.bean.ThirdLogisticsBean;

import java.util.List;

public interface CarrierView extends BaseView {
    void showCarrier(CarrierBean data);

    void showCarriers(List<ThirdLogisticsBean> data);
}
