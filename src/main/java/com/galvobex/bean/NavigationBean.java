/*
 * Holds a serializable description of a navigation bar: a bar colour, a bottom line, a left area,
 * a middle title, a list of right-side buttons and a show flag. The parts are non-static inner
 * classes, so each part must be created through an existing NavigationBean instance, as in nav.new
 * Middle("Home", "#000000"), and keeps a hidden reference to that instance. Values are only stored
 * and returned, and no colour string, URL or id is checked or parsed here.
 */
package com.galvobex.bean;

import java.io.Serializable;
import java.util.List;

public class NavigationBean implements Serializable{
    private Bar bar;
    private BottomLine bottomLine;
    private Left left;
    private Middle middle;
    /**
     * Stays null until setRight is called. getRight hands back this same list, so changes the
     * caller makes to it show up in the bean.
     */
    private List<Right> right;
    /**
     * Because the accessors are isShow and setShow, bean introspection names this property show
     * rather than isShow. It defaults to false.
     */
    private boolean isShow;


    public Bar getBar() {
        return bar;
    }

    public void setBar(Bar bar) {
        this.bar = bar;
    }

    public BottomLine getBottomLine() {
        return bottomLine;
    }

    public void setBottomLine(BottomLine bottomLine) {
        this.bottomLine = bottomLine;
    }

    public Left getLeft() {
        return left;
    }

    public void setLeft(Left left) {
        this.left = left;
    }

    public Middle getMiddle() {
        return middle;
    }

    public void setMiddle(Middle middle) {
        this.middle = middle;
    }

    public List<Right> getRight() {
        return right;
    }

    public void setRight(List<Right> right) {
        this.right = right;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * This class is not static, so serializing a Bar also writes its enclosing NavigationBean
     * through the hidden outer reference. That works only because the outer class is Serializable
     * too, and the same holds for every part class below.
     */
    public class Bar implements Serializable{
        private String color;

        public Bar(String color) {
            this.color = color;
        }

        public Bar() {
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    public class BottomLine implements Serializable{
        private String color;
        private boolean visible;

        /**
         * With the no-argument constructor, visible starts as false and color as null, so the line
         * stays hidden until a setter or this constructor says otherwise.
         */
        public BottomLine(String color, boolean visible) {
            this.color = color;
            this.visible = visible;
        }

        public BottomLine() {
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }

    public class Left implements Serializable{
        private String imgUrl;
        private boolean hasBack;
        private boolean hasShutdown;
        private String shutDownTextColor;
        /**
         * A plain int carried with the left area. A Left built with the no-argument constructor
         * holds 0 here, and its flags start as false.
         */
        private int callid;

        public Left(String imgUrl, boolean hasBack, boolean hasShutdown, String shutDownTextColor, int callid) {
            this.imgUrl = imgUrl;
            this.hasBack = hasBack;
            this.hasShutdown = hasShutdown;
            this.shutDownTextColor = shutDownTextColor;
            this.callid = callid;
        }

        public Left() {
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public boolean isHasShutdown() {
            return hasShutdown;
        }

        public void setHasShutdown(boolean hasShutdown) {
            this.hasShutdown = hasShutdown;
        }

        public String getShutDownTextColor() {
            return shutDownTextColor;
        }

        public void setShutDownTextColor(String shutDownTextColor) {
            this.shutDownTextColor = shutDownTextColor;
        }

        public int getCallid() {
            return callid;
        }

        public void setCallid(int callid) {
            this.callid = callid;
        }
    }

    /**
     * With the no-argument constructor, title and color are both null, and nothing in this class
     * supplies a default.
     */
    public class Middle implements Serializable{
        private String title;
        private String color;

        public Middle(String title, String color) {
            this.title = title;
            this.color = color;
        }

        public Middle() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * One entry of the right list. Each entry carries its own image URL, button name and int
     * callid, independent of the other entries.
     */
    public class Right implements Serializable{
        private String imgUrl;
        private String buttonName;
        private int callid;

        public Right(String imgUrl, String buttonName, int callid) {
            this.imgUrl = imgUrl;
            this.buttonName = buttonName;
            this.callid = callid;
        }

        public Right() {

        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public int getCallid() {
            return callid;
        }

        public void setCallid(int callid) {
            this.callid = callid;
        }
    }
}
