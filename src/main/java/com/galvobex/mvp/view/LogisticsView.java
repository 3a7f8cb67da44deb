/*
 * Receives a LogisticsBean, beyond BaseView's generic callbacks.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.LogisticsBean;

public interface LogisticsView extends BaseView {
   void showLogistics(LogisticsBean data);
}
