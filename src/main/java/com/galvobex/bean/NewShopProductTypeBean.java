package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NewShopProductTypeBean {
    @Expose
    private ConfigBean config;
    @Expose
    private List<CategoryBean> category;

    public ConfigBean getConfig() {
        return config;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public static class CategoryBean {
        @Expose
        private String categoryCode;
        @Expose
        private String categoryName;
        @Expose
        private String configName;
        @Expose
        private String type;
        @Expose
        private List<SecondCategoryListBean> secondCategoryList;

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getConfigName() {
            return configName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<SecondCategoryListBean> getSecondCategoryList() {
            return secondCategoryList;
        }

        public void setSecondCategoryList(List<SecondCategoryListBean> secondCategoryList) {
            this.secondCategoryList = secondCategoryList;
        }

        public static class SecondCategoryListBean {
            @Expose
            private String categoryCode;
            @Expose
            private String categoryName;
            @Expose
            private String configName;
            @Expose
            private String type;
            @Expose
            private String theme;
            @Expose
            private String mapsUrl;
            @Expose
            private String imgUrl;
            @Expose
            private String urlType;
            @Expose
            private String promotionType;
            private boolean checked;
            private int groupPosition;
            private int childPosition;
            private String fatherName;

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTheme() {
                return theme;
            }

            public void setTheme(String theme) {
                this.theme = theme;
            }

            public String getMapsUrl() {
                return mapsUrl;
            }

            public void setMapsUrl(String mapsUrl) {
                this.mapsUrl = mapsUrl;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public boolean getChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getGroupPosition() {
                return groupPosition;
            }

            public void setGroupPosition(int groupPosition) {
                this.groupPosition = groupPosition;
            }

            public int getChildPosition() {
                return childPosition;
            }

            public void setChildPosition(int childPosition) {
                this.childPosition = childPosition;
            }

            public String getFatherName() {
                return fatherName;
            }

            public void setFatherName(String fatherName) {
                this.fatherName = fatherName;
            }
        }
    }

    public static class ConfigBean {
        @Expose
        private String configName;
        @Expose
        private List<ConfigListBean> configList;

        public String getConfigName() {
            return configName;
        }

        public List<ConfigListBean> getConfigList() {
            return configList;
        }

        public static class ConfigListBean {
            @Expose
            private String imgUrl;
            @Expose
            private String mapsUrl;
            @Expose
            private String theme;
            @Expose
            private String urlType;
            @Expose
            private String promotionType;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getMapsUrl() {
                return mapsUrl;
            }

            public String getTheme() {
                return theme;
            }

            public String getUrlType() {
                return urlType;
            }

            public String getPromotionType() {
                return promotionType;
            }
        }
    }
}
