package com.galvobex.api.vo;

import java.io.Serializable;

/**
 * 店铺首页楼层标题
 */
public class NewShopMainTitleBean implements Serializable {
    private String title;
    private int position;
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
