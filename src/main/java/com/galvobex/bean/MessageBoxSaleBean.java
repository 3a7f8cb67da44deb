package com.galvobex.bean;

import com.google.gson.annotations.Expose;

public class MessageBoxSaleBean {
    @Expose
    private String imgUrl;
    @Expose
    private String title;
    @Expose
    private String content;
    @Expose
    private String showTime;
    @Expose
    private String url;
    @Expose
    private OtherBean other;
    @Expose
    private String subContent;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getUrl() {
        return url;
    }

    public OtherBean getOther() {
        return other;
    }

    public String getSubContent() {
        return subContent;
    }

    public static class OtherBean {
        @Expose
        private String logo;
        @Expose
        private String seller_name;
        @Expose
        private String seller_code;

        public String getLogo() {
            return logo;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public String getSeller_code() {
            return seller_code;
        }
    }
}
