/*
 * Holds four lists of HomeBannerBean for the home page header: carousel, categories, activities
 * and featured shops. Each list is read and written as the same object.
 */
package com.galvobex.data;

import com.galvobex.bean.HomeBannerBean;

import java.io.Serializable;
import java.util.List;

public class HomeHeaderData implements Serializable {

    //轮播
    private List<HomeBannerBean> banner;

    //商品分类
    private List<HomeBannerBean> category;

    //活动
    private List<HomeBannerBean> activityList;

    //超级精选平台商圈
    private List<HomeBannerBean> preferShop;

    /**
     * Getters return the stored list as it is, so a list that was never set comes back null and
     * must be checked before iterating.
     */
    public List<HomeBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }

    public List<HomeBannerBean> getCategory() {
        return category;
    }

    public void setCategory(List<HomeBannerBean> category) {
        this.category = category;
    }

    public List<HomeBannerBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<HomeBannerBean> activityList) {
        this.activityList = activityList;
    }

    public List<HomeBannerBean> getPreferShop() {
        return preferShop;
    }

    public void setPreferShop(List<HomeBannerBean> preferShop) {
        this.preferShop = preferShop;
    }
}
