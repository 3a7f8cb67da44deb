package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base holder that keeps a Context; index stays 0 until setIndex is called.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {
    private int index = 0;

    public Context context;
    public BaseHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
