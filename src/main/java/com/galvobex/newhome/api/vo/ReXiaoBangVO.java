/*
 * Gson model for a floor with a name and a list of items, each carrying one string.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ReXiaoBangVO {
    @Expose
    public String floorname;

    @Expose
    public List<ReXiaoItem> data;

    public static class ReXiaoItem{
        @Expose
        public String showgood;
    }
}
