/*
 * A banner read from JSON: its image, a numeric jump type with jump info and three extra jump
 * values, plus name, tab name, schema and image URL.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

public class NewHomeBannerBean {
    //背景图片
    @Expose
    public String imgPath;

    @Expose
    public int jumpType;

    @Expose
    public String jumpInfo;

    @Expose
    public String jumpExpandOne;//零售商信息
    @Expose
    public String jumpExpandTwo;
    @Expose
    public String jumpExpandThree;

    @Expose
    public String name;

    @Expose
    public String tabName;

    @Expose
    public String schema;

    @Expose
    public String imgUrl;


}
