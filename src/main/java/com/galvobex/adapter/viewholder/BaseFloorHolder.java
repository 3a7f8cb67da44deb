package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.newhome.api.vo.NewHomeFloorBean;

/**
 * Base for floor holders bound from a NewHomeFloorBean held by the Activity.
 */
public abstract class BaseFloorHolder extends RecyclerView.ViewHolder {
    public Activity activity;
    /**
     * Floor position; defaults to 0 until setIndex is called.
     */
    private int index = 0;

    public BaseFloorHolder(Activity activity,View itemView){
        super(itemView);
        this.activity = activity;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Called on each bind with the floor's data.
     */
    public abstract void bindData(NewHomeFloorBean vo);
}
