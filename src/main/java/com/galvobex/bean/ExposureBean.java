/*
 * Holds one exposure record as plain strings: floor id, section id and position, item id,
 * position, title and content, a pmid, and a time. Each field has a getter and setter with no
 * validation, defaults or null handling.
 */
package com.galvobex.bean;

public class ExposureBean {

    private String ejfloorId;
    private String ejsectionId;
    /**
     * Positions are kept as strings, so any numeric parsing or ordering is left to callers.
     */
    private String ejsectionPosition;
    private String ejitemId;
    private String ejitemPosition;
    private String ejitemTitle;
    private String ejitemContent;
    private String ejpmid;
    /**
     * Stored as given; no time format is enforced.
     */
    private String ejtime;

    public String getEjtime() {
        return ejtime;
    }

    public void setEjtime(String ejtime) {
        this.ejtime = ejtime;
    }

    public String getEjfloorId() {
        return ejfloorId;
    }

    public void setEjfloorId(String ejfloorId) {
        this.ejfloorId = ejfloorId;
    }

    public String getEjsectionId() {
        return ejsectionId;
    }

    public void setEjsectionId(String ejsectionId) {
        this.ejsectionId = ejsectionId;
    }

    public String getEjsectionPosition() {
        return ejsectionPosition;
    }

    public void setEjsectionPosition(String ejsectionPosition) {
        this.ejsectionPosition = ejsectionPosition;
    }

    public String getEjitemId() {
        return ejitemId;
    }

    public void setEjitemId(String ejitemId) {
        this.ejitemId = ejitemId;
    }

    public String getEjitemPosition() {
        return ejitemPosition;
    }

    public void setEjitemPosition(String ejitemPosition) {
        this.ejitemPosition = ejitemPosition;
    }

    public String getEjitemTitle() {
        return ejitemTitle;
    }

    public void setEjitemTitle(String ejitemTitle) {
        this.ejitemTitle = ejitemTitle;
    }

    /**
     * This accessor pair for ejitemContent is named getEjitemaContent and setEjitemaContent, and
     * callers must use that spelling.
     */
    public String getEjitemaContent() {
        return ejitemContent;
    }

    public void setEjitemaContent(String ejitemContent) {
        this.ejitemContent = ejitemContent;
    }

    public String getEjpmid() {
        return ejpmid;
    }

    public void setEjpmid(String ejpmid) {
        this.ejpmid = ejpmid;
    }
}
