/*
 * Holds two boolean flags read from JSON through @Expose; a flag missing from the JSON stays
 * false, so isShowMp or isShowZiying then reports false.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class FreeDeliveryTab {
    @Expose
    private boolean showMp;
    @Expose
    private boolean showZiying;

    public boolean isShowMp() {
        return showMp;
    }

    public void setShowMp(boolean showMp) {
        this.showMp = showMp;
    }

    public boolean isShowZiying() {
        return showZiying;
    }

    public void setShowZiying(boolean showZiying) {
        this.showZiying = showZiying;
    }
}
