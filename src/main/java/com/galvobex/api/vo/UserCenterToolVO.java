/*
 * Holds one tool entry in public fields with no accessors. The String fields start as "", so JSON
 * keys that are missing leave them empty rather than null.
 */
package com.galvobex.api.vo;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserCenterToolVO implements Serializable {
    @Expose
    public String jumpInfo = "";
    @Expose
    public int jumpType;
    @Expose
    public String imgPath = "";
    @Expose
    public String title = "";
    @Expose
    public String id = "";
    @Expose
    public int newToolFlag;//是否是新的小工具 1是 0不是

}
