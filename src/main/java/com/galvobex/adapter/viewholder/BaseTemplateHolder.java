package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galvobex.newhome.api.vo.NewHomeTemplateVO;

/**
 * 新首页模板ViewHolder基类：创建后先设置屏幕宽度（此时初始化控件），再按位置绑定模板
 */
public abstract class BaseTemplateHolder extends RecyclerView.ViewHolder {
    public Context context;
    protected int screenWidth;
    /**
     * 模板在列表中的位置，也作为楼层序号上报
     */
    protected int itemPosition;

    public BaseTemplateHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        initViews(screenWidth);
    }

    /**
     * 在设置屏幕宽度后调用一次，子类在此查找控件、创建适配器
     */
    public void initViews(int screenWidth) {
    }

    public void setPosition(int position) {
        this.itemPosition = position;
    }

    public int getFloorIndex() {
        return itemPosition;
    }

    /**
     * 选中的tab，新首页的模板没有tab切换，始终为第一个
     */
    public int getTabIndex() {
        return 0;
    }

    public abstract void bindData(NewHomeTemplateVO vo);
}
