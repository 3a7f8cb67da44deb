/*
 * Serializable tab of qualifications: a Gson-mapped tab name, a tab key and a list of
 * RegisterQualification, plus two view flags that carry no @Expose. Getters for the mapped fields
 * return an empty string or a new empty list in place of null.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterQualificationTabBean implements Serializable{
    @Expose
    private String qualificationTabName;
    @Expose
    private String qualificationTab;
    @Expose
    private List<RegisterQualification>qualicationList;
    /**
     * 是否显示3合1
     */
    private boolean showThreeToOneCheckView;
    /**
     * 是否为3合1
     */
    private boolean isThreeToOne=true;

    public boolean isShowThreeToOneCheckView() {
        return showThreeToOneCheckView;
    }

    public void setShowThreeToOneCheckView(boolean showThreeToOneCheckView) {
        this.showThreeToOneCheckView = showThreeToOneCheckView;
    }

    /**
     * Starts as true from the field initialiser, while showThreeToOneCheckView starts false.
     */
    public boolean isThreeToOne() {
        return isThreeToOne;
    }

    public void setThreeToOne(boolean threeToOne) {
        isThreeToOne = threeToOne;
    }

    public String getQualificationTabName() {
        return qualificationTabName==null?"":qualificationTabName;
    }

    public void setQualificationTabName(String qualificationTabName) {
        this.qualificationTabName = qualificationTabName;
    }

    public String getQualificationTab() {
        return qualificationTab==null?"":qualificationTab;
    }

    public void setQualificationTab(String qualificationTab) {
        this.qualificationTab = qualificationTab;
    }

    /**
     * When the field is null, each call returns a new empty list that is not kept in the field, so
     * adding to it leaves the bean unchanged; call setQualicationList to store a list.
     */
    public List<RegisterQualification> getQualicationList() {
        return qualicationList==null?new ArrayList<RegisterQualification>():qualicationList;
    }

    public void setQualicationList(List<RegisterQualification> qualicationList) {
        this.qualicationList = qualicationList;
    }
}
