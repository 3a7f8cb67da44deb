/*
 * Holds the data for one complaint submission: a flow id, the text, an int type and a list of
 * attachment URLs. No field has @Expose, so a Gson instance limited to exposed fields would skip
 * every field here.
 */
package com.galvobex.bean;

import java.util.ArrayList;

public class SubmitComplaintBean {

    private String flowId;
    private String content;
    private int complaintType;
    private ArrayList<String> complaintUrlList;

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public ArrayList<String> getComplaintUrlList() {
        return complaintUrlList;
    }

    public void setComplaintUrlList(ArrayList<String> complaintUrlList) {
        this.complaintUrlList = complaintUrlList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getComplaintType() {
        return complaintType;
    }

    public void setComplaintType(int complaintType) {
        this.complaintType = complaintType;
    }
}
