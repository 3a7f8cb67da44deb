/*
 * Base holder for home-floor rows: keeps the context for inflation and navigation, a floor
 * position set by the caller, and requires subclasses to bind a template.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.api.vo.MpTemplateVO;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * Stays 0 until setPosition is called.
     */
    private int position = 0;

    public BaseViewHolder2(Context context, View parent) {
        super(parent);
        this.context = context;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns the value from the last setPosition call.
     */
    public int getFloorPosition() {
        return position;
    }

    public abstract void bindTemplate(MpTemplateVO template, String pageSource);

}
