/*
 * Holds the templates list that Gson reads from JSON as typed NewHomeTemplatesBean elements; it
 * stays null when the key is missing.
 */
package com.galvobex.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NewHomeBannerImgBean {

    @Expose
    private List<NewHomeTemplatesBean> templates;

    public List<NewHomeTemplatesBean> getTemplates() {
        return templates;
    }

    public void setTemplates(List<NewHomeTemplatesBean> templates) {
        this.templates = templates;
    }


}
