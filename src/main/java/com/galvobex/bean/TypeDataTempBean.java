/*
 * Pairs a type id string with a list of AttachmentTempBean items. Both are null until set.
 */
package com.galvobex.bean;

import java.util.List;

public class TypeDataTempBean {
    private String typeId;
    private List<AttachmentTempBean> attachment;

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<AttachmentTempBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentTempBean> attachment) {
        this.attachment = attachment;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
