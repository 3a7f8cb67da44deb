/*
 * Holds a template view through the base holder's constructor but ignores the template passed to
 * bindTemplate, so binding leaves the view unchanged.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.view.View;

import com.galvobex.adapter.viewholder.BaseViewHolder2;
import com.galvobex.api.vo.MpTemplateVO;

public class MpTemplateViewHolder extends BaseViewHolder2 {

    public MpTemplateViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindTemplate(MpTemplateVO template, String templateName) {

    }

}
