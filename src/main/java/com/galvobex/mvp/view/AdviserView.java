/*
 * Screen contract that receives AdviserData in addition to BaseView's generic callbacks.
 */
package com.galvobex.mvp.view;

import com.galvobex.data.AdviserData;

public interface AdviserView extends BaseView {
    void showAdviser(AdviserData data);
}
