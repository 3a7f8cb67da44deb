/*
 * Holds a substation entry with a name, a code, a display index and a text flag, filled by Gson or
 * built by hand from a name and a code. toString prints only the index, code and name, and leaves
 * out isCommon.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class StationBean implements Serializable {

    /**
     * isCommon is text rather than a boolean, so compare it as a string.
     */
    @Expose
    private String isCommon;
    @Expose
    private int showIndex;
    @Expose
    private String substationCode;
    @Expose
    private String substationName;

    /**
     * A no-argument constructor lets Gson and other tools create an empty instance, with every
     * field null or 0.
     */
    public StationBean() {
    }

    /**
     * The arguments come in the order name, then code. showIndex stays 0 and isCommon stays null.
     */
    public StationBean(String substationName , String substationCode) {
        this.substationName = substationName;
        this.substationCode = substationCode;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public String getSubstationCode() {
        return substationCode;
    }

    public void setSubstationCode(String substationCode) {
        this.substationCode = substationCode;
    }

    public String getSubstationName() {
        return substationName;
    }

    public void setSubstationName(String substationName) {
        this.substationName = substationName;
    }

    /**
     * With showIndex 2, code A1 and name North, this gives StationBean{showIndex=2,
     * substationCode=A1, substationName='North'}. Only the name is quoted, and a null name prints
     * as 'null'.
     */
    @Override
    public String toString() {
        return "StationBean{" +
                "showIndex=" + showIndex +
                ", substationCode=" + substationCode +
                ", substationName='" + substationName + '\'' +
                '}';
    }

    public String getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(String isCommon) {
        this.isCommon = isCommon;
    }
}
