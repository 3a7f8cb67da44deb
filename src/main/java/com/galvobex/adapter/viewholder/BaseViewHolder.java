package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.newhome.api.vo.NewHomeFloorBean;

import java.util.List;

/**
 * 首页楼层ViewHolder基类：适配器先设置位置和全部楼层，再调用bindData绑定本楼层
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public Activity activity;
    public Context context;
    /**
     * 适配器传入的列表宽度（屏幕宽度），子类用作网格宽度
     */
    protected int cartType;
    /**
     * 本楼层在列表中的位置
     */
    protected int position;
    /**
     * 列表中的全部楼层，供根据前后楼层决定样式
     */
    protected List<NewHomeFloorBean> floors;

    public BaseViewHolder(Activity activity, View itemView) {
        super(itemView);
        this.activity = activity;
        this.context = activity;
    }

    public void setSource(int source) {
        this.cartType = source;
        setIndex(source);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFloorIndex() {
        return position;
    }

    public void setFloors(List<NewHomeFloorBean> floors) {
        this.floors = floors;
    }

    public List<NewHomeFloorBean> getFloorList() {
        return floors;
    }

    /**
     * 创建后以列表宽度调用一次，子类在此初始化控件和子列表
     */
    public void setIndex(int index) {
    }

    public abstract void bindData(NewHomeFloorBean floor);

    /**
     * 列表移除时释放倒计时等资源，子类需要时覆盖
     */
    public void release() {
    }
}
