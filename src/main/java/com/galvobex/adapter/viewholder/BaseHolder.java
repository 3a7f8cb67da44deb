/*
 * Base RecyclerView holder that keeps a Context for subclasses plus position metadata the adapter
 * sets before binding. That metadata covers an index, which home module the holder belongs to, its
 * position in the list and which list type it shows; the setters only store values and nothing
 * here reads them.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseHolder extends RecyclerView.ViewHolder {
    private int index = 0;
    protected int moduleIndex;
    protected int itemPosition;
    protected int listType;

    public Context context;
    public BaseHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // 首页的哪个模块
    public void setModuleIndex(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    // 在列表中的位置
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    // 是常购清单还是当地热销
    public void setListType(int listType) {
        this.listType = listType;
    }
}
