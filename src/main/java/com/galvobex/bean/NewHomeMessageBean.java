package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 消息中心
 */
public class NewHomeMessageBean {
    @Expose
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @Expose
        private String id;
        @Expose
        private String type;//4, 8:有效期提醒
        @Expose
        private String title;
        @Expose
        private String content;
        @Expose
        private String imgUrl;
        @Expose
        private int unreadCount;
        @Expose
        private String createTime;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
