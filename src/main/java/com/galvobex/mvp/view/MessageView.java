/*
 * The smallest message contract, adding a single text callback on top of BaseView.
 */
package com.galvobex.mvp.view;

public interface MessageView extends BaseView {

    void showMessage(String string);
}
