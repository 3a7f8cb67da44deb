/*
 * Describes one home-page floor template read from JSON: its own display fields plus a nested
 * ContentsBean holding navigation and banner lists. Gson fills the object graph by field name,
 * building ContentsBean from the contents key and each list element from its declared bean type.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 新的首页bean实体类
 */
public class NewHomeTemplatesBean {

    @Expose
    private ContentsBean contents;
    @Expose
    private String         description;
    @Expose
    private boolean        disableDivider;
    @Expose
    private String         floorName;
    /**
     * templateId is Object, so a numeric id arrives from Gson as a Double. templateType is an int
     * that stays 0 when absent.
     */
    @Expose
    private Object         templateId;
    @Expose
    private int            templateType;

    public ContentsBean getContents() {
        return contents;
    }

    public void setContents(ContentsBean contents) {
        this.contents = contents;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isDisableDivider() {
        return disableDivider;
    }

    public void setDisableDivider(boolean disableDivider) {
        this.disableDivider = disableDivider;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public Object getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Object templateId) {
        this.templateId = templateId;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Non-static inner class, so code that creates one directly needs an enclosing instance, as in
     * templates.new ContentsBean().
     */
    public class ContentsBean {

        /**
         * With Gson's default naming the JSON key is exactly the field name, capital N included.
         */
        @Expose
        private List<NewHomeNavigation> Navigation;
        @Expose
        private List<NewHomeBanner> banners;

        public List<NewHomeNavigation> getNavigation() {
            return Navigation;
        }

        public void setNavigation(List<NewHomeNavigation> navigation) {
            Navigation = navigation;
        }

        public List<NewHomeBanner> getBanners() {
            return banners;
        }

        public void setBanners(List<NewHomeBanner> banners) {
            this.banners = banners;
        }
    }
}
