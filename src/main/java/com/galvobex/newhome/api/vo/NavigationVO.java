/*
 * One navigation entry; title starts empty, so JSON without a title leaves "" instead of null.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NavigationVO implements Serializable {

    @Expose
    public String imgPath;

    @Expose
    public String title = "";

    @Expose
    public String jumpInfo;

}
