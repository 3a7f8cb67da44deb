/*
 * Binds the company-type screen's RecyclerView and right-hand TextView onto the activity's fields
 * after the base binding has run, and clears them again on unbind. bind and bindActivity both cast
 * the target and hand off to createUnbinder, whose ActivityUnbinder does the lookups in its
 * constructor.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class FillCompanyTypeActivity$$ViewBinder<T extends FillCompanyTypeActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new FillCompanyTypeActivity$$ViewBinder.ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends FillCompanyTypeActivity>
      extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // The quoted field name goes into the error raised when the id is missing or the view has
      // another type.
      target.companyTypeView = finder.findRequiredViewAsType(source, R.id.activity_fill_company_type, "field 'companyTypeView'", RecyclerView.class);
      target.rightBtn = finder.findRequiredViewAsType(source, R.id.function_text, "field 'rightBtn'", TextView.class);
    }

    @Override
    public void unbind() {
      // The target is held in a local so the fields below can still be reached after
      // super.unbind() has run.
      T target = this.target;

      super.unbind();

      target.companyTypeView = null;
      target.rightBtn = null;
    }
  }
}
