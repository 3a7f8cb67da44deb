/*
 * Describes one template entry in the home page response: its ID, type, contents, floor name and
 * divider flag.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

public class NewHomeTemplateVO {

    @Expose
    public int templateId;
    @Expose
    public NewHomeContentsVO contents;
    @Expose
    public boolean disableDivider;
    @Expose
    public int templateType;
    @Expose
    public String floorName;

}
