/*
 * Binds UploadCredentialsActivity's annotated view fields and click handlers to the views of a
 * layout source, and later undoes that binding. Both binder entry points cast the target to T and
 * pass it to bindActivity, which builds a ViewBindingHolder. The holder's constructor does every
 * lookup and wires the listeners, and its unbind reverses them. The holder keeps the two clickable
 * views itself so it can detach their listeners after it clears the activity's fields.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;
import com.galvobex.widget.UploadCredentialsView;

public class UploadCredentialsActivity$$ViewBinder<T extends UploadCredentialsActivity> extends BaseActivity$$ViewBinder {
  /**
   * Reached through the parent binder's path. The cast to T is checked at run time against
   * UploadCredentialsActivity, the erasure of T, so a target of any other class throws
   * ClassCastException here.
   */
  @Override
  public Unbinder createUnbinder(Finder finder, BaseActivity target, Object source) {
    return bindActivity(finder, (T) target, source);

  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (T) target, source);

  }

  public Unbinder bindActivity(Finder finder, T target, Object source) {
    return new ViewBindingHolder<T>(target, finder, source);
  }

  protected static class ViewBindingHolder<T extends UploadCredentialsActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {
    protected ViewBindingHolder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      // Each lookup throws if source has no view with that id or the view has another type. The
      // quoted text names the field in that error.
      target.checkUnityCb = finder.findRequiredViewAsType(source, R.id.check_unity_cb, "field 'checkUnityCb'", CheckBox.class);
      target.notUnityLl = finder.findRequiredViewAsType(source, R.id.not_unity_ll, "field 'notUnityLl'", LinearLayout.class);
      target.isUnityLl = finder.findRequiredViewAsType(source, R.id.is_unity_ll, "field 'isUnityLl'", LinearLayout.class);
      target.licenseUcv = finder.findRequiredViewAsType(source, R.id.business_license_ucv, "field 'licenseUcv'", UploadCredentialsView.class);
      target.taxUcv = finder.findRequiredViewAsType(source, R.id.tax_register_ucv, "field 'taxUcv'", UploadCredentialsView.class);
      target.orgUcv = finder.findRequiredViewAsType(source, R.id.org_code_ucv, "field 'orgUcv'", UploadCredentialsView.class);
      target.societyUcv = finder.findRequiredViewAsType(source, R.id.society_credit_code_ucv, "field 'societyUcv'", UploadCredentialsView.class);
      target.stdUcv = finder.findRequiredViewAsType(source, R.id.business_std_ucv, "field 'stdUcv'", UploadCredentialsView.class);
      target.tradingUcv = finder.findRequiredViewAsType(source, R.id.trading_ucv, "field 'tradingUcv'", UploadCredentialsView.class);
      target.otherUcv = finder.findRequiredViewAsType(source, R.id.other_type_ucv, "field 'otherUcv'", UploadCredentialsView.class);
      target.proofUcv = finder.findRequiredViewAsType(source, R.id.proof_document_ucv, "field 'proofUcv'", UploadCredentialsView.class);
      View view;
      // Both buttons call the same target.onClick, which tells them apart by view id. The
      // debouncing listener keeps a quick double tap from running the handler twice.
      view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
      sureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Kept only so unbind can remove the click listener, since the activity has no field for these
     * two views.
     */
    private View cancelView;

    private View sureView;

    @Override
    public void unbind() {
      // Read into a local before super.unbind() runs, so the field clearing below still reaches
      // the bound activity.
      T target = this.target;
      super.unbind();
      target.checkUnityCb = null;
      target.notUnityLl = null;
      target.isUnityLl = null;
      target.licenseUcv = null;
      target.taxUcv = null;
      target.orgUcv = null;
      target.societyUcv = null;
      target.stdUcv = null;
      target.tradingUcv = null;
      target.otherUcv = null;
      target.proofUcv = null;
      // Removing the listeners drops the anonymous classes' references to the activity. Unbind
      // must run at most once, because cancelView and sureView are null afterwards.
      cancelView.setOnClickListener(null);
      cancelView = null;
      sureView.setOnClickListener(null);
      sureView = null;
    }
  }
}
