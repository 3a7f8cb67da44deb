/*
 * Gson-mapped pair of category id and name for hot category search.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

/**
 *
 * 热门分类搜索实体
 *
 */

public class HotCategoryVO{

    @Expose
    public String catagoryId;
    @Expose
    public String catagoryName;
}
