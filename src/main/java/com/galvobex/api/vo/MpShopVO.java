/*
 * Groups a page's id and size with its template list as public Gson-exposed fields, read directly
 * without accessors.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class MpShopVO {
    /**
     * 页面id
     */
    @Expose
    public int pageId;

    /**
     * 页面尺寸
     */
    @Expose
    public int pageSize;

    /**
     * 模板列表
     */
    @Expose
    public List<MpTemplateVO> templates;
}
