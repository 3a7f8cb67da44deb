/*
 * Gson model with six exposed string fields for one floor; each stays null when its key is absent.
 */
package com.galvobex.newhome.api.vo;

import com.google.gson.annotations.Expose;

public class OneThreeVO {


    @Expose
    public String floorname;
    @Expose
    public String jumplink;
    @Expose
    public String showgood;
    @Expose
    public String futitle;
    @Expose
    public String showpic;
    @Expose
    public String showprice;

}
