/*
 * Receives enterprise entries as a concrete ArrayList rather than a List.
 */
package com.galvobex.mvp.view;

import com.galvobex.bean.EnterpriseThinkBean;

import java.util.ArrayList;

public interface EnterpriseThinkView extends BaseView {
    void showEnterpriseThinks(ArrayList<EnterpriseThinkBean> data);
}
