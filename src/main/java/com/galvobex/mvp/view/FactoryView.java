/*
 * Receives factory data for one screen, beyond BaseView's generic callbacks.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.FactoryDataBean;

public interface FactoryView extends BaseView {
    void showFactory(FactoryDataBean data);
}
