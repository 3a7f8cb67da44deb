/*
 * Binds the company-type screen's RecyclerView into the activity's companyTypeView after the base
 * binder's views, and clears that field again on unbind.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class SelectCompanyTypeActivity$$ViewBinder<T extends SelectCompanyTypeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binder<>(target, finder, source);
  }

  protected static class Binder<T extends SelectCompanyTypeActivity> extends BaseActivity$$ViewBinder.Binder<T> {
    protected Binder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // This fails if the view is missing from the layout or is not a RecyclerView.
      target.companyTypeView = finder.findRequiredViewAsType(source, R.id.activity_select_company_type, "field 'companyTypeView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      // The target is kept in a local because super.unbind() may clear the shared reference.
      T target = this.target;

      super.unbind();
      target.companyTypeView = null;
    }
  }
}
