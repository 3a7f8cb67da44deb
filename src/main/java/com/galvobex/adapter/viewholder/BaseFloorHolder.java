/*
 * Base RecyclerView holder for floors bound from a NewHomeFloorBean. It keeps the hosting
 * Activity, a floor index set through setPosition, and a screen width that subclasses can use, and
 * subclasses supply bindData.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.newhome.api.vo.NewHomeFloorBean;

public abstract class BaseFloorHolder extends RecyclerView.ViewHolder {
    public Activity activity;
    /**
     * Floor position; defaults to 0 until setPosition is called.
     */
    private int index = 0;
    /**
     * Stays 0 until setScreenWidth is called, so subclasses that size views from it need that call
     * before binding.
     */
    protected int screenWidth;

    public BaseFloorHolder(Activity activity,View itemView){
        super(itemView);
        this.activity = activity;
    }

    public void setPosition(int index) {
        this.index = index;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getIndex() {
        return index;
    }

    public abstract void bindData(NewHomeFloorBean vo);
}
