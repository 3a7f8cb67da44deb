/*
 * Holds two string flags with accessors; both are null after the no-arg constructor, and the
 * getters return them unchanged.
 */
package com.galvobex.request;

public class SubmitAuditParams{

    private String is3merge1;

    public SubmitAuditParams() {
    }

    public SubmitAuditParams(String is3merge1, String is3merge2) {
        this.is3merge1 = is3merge1;
        this.is3merge2 = is3merge2;
    }

    public String getIs3merge1() {
        return is3merge1;
    }

    public void setIs3merge1(String is3merge1) {
        this.is3merge1 = is3merge1;
    }

    public String getIs3merge2() {
        return is3merge2;
    }

    public void setIs3merge2(String is3merge2) {
        this.is3merge2 = is3merge2;
    }

    /**
     * Declared after the accessors, which Java allows, since field position does not affect use.
     */
    private String is3merge2;


}
