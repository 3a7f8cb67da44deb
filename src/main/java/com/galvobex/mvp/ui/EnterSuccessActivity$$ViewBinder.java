/*
 * Binds the three TextViews of EnterSuccessActivity to their layout ids through Butterknife's
 * Finder, and clears them again on unbind. The FieldBinder constructor first lets the base
 * activity binder do its own lookups, then fills the three fields. bind and bindBaseActivity both
 * cast their activity argument and delegate to bindActivity, so every entry point returns the same
 * kind of FieldBinder.
 */
package com.galvobex.mvp.ui;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class EnterSuccessActivity$$ViewBinder<T extends EnterSuccessActivity> extends BaseActivity$$ViewBinder {

    protected static class FieldBinder<T extends EnterSuccessActivity> extends BaseActivity$$ViewBinder.FieldBinder<T> {

        protected FieldBinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            // These are required lookups: the description string names the field that Butterknife
            // reports when a view cannot be bound as a TextView.
            target.successTxt = finder.findRequiredViewAsType(source, R.id.enter_success_txt, "field 'successTxt'", TextView.class);
            target.successBtnl = finder.findRequiredViewAsType(source, R.id.enter_success_btnl, "field 'successBtnl'", TextView.class);
            target.successBtnr = finder.findRequiredViewAsType(source, R.id.enter_success_btnr, "field 'successBtnr'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is cast and held before super.unbind(), so this local reference stays
            // usable whatever the base unbind does to this.target.
            EnterSuccessActivity target = (EnterSuccessActivity) this.target;
            super.unbind();
            target.successTxt = null;
            target.successBtnl = null;
            target.successBtnr = null;

        }
    }

    public Unbinder bindActivity(Finder finder, T activity, Object parent) {
        return new FieldBinder(activity, finder, parent);
    }

    @Override
    public Unbinder bindBaseActivity(Finder finder, BaseActivity activity, Object parent) {
        return bindActivity(finder, (T) activity, parent);
    }

    @Override
    public Unbinder bind(Finder finder, Object activity, Object parent) {
        return bindActivity(finder, (T) activity, parent);
    }
}
