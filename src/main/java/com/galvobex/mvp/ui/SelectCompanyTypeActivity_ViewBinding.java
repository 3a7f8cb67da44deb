/*
 * Binds the RecyclerView with id activity_select_company_type to the activity's companyTypeView
 * after the parent binding runs, and unbind() nulls it after the parent unbinds; a missing or
 * non-RecyclerView view makes the lookup throw.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectCompanyTypeActivity_ViewBinding<T extends SelectCompanyTypeActivity> extends
        BaseActivity_ViewBinding<T> {

    @UiThread
    public SelectCompanyTypeActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.companyTypeView = Utils.findRequiredViewAsType(source,
                R.id.activity_select_company_type, "field 'companyTypeView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectCompanyTypeActivity target = this.target;

        super.unbind();

        target.companyTypeView = null;
    }
}
