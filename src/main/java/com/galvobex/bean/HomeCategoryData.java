/*
 * Wraps the list Gson reads from the fcategorys key into an ArrayList of HomeCategoryBean. The
 * getter returns it as stored, so it may be null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class HomeCategoryData {

    @Expose
    private ArrayList<HomeCategoryBean> fcategorys;

    public ArrayList<HomeCategoryBean> getFcategorys() {
        return fcategorys;
    }

    public void setFcategorys(ArrayList<HomeCategoryBean> fcategorys) {
        this.fcategorys = fcategorys;
    }
}
