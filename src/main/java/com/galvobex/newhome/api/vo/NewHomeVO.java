/*
 * Top-level home page response: the ordered list of templates plus page ID and page size.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NewHomeVO {
    @Expose
    public List<NewHomeTemplateVO> templates;
    @Expose
    public int pageId;
    @Expose
    public int pageSize;
}
