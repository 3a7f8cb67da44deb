/*
 * Puts the certificates list, the checkbox and the submit button into the upload activity's
 * fields, and sends clicks on the checkbox and the button to its onClickView. Unbinding undoes
 * both steps. The outer class only casts the target and builds a Binding. The Binding constructor
 * does the lookups after the base binding, and it keeps its own references to the two clickable
 * views so unbind can remove their listeners later.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;
import com.galvobex.widget.NoScrollListView;

public class UploadCertificatesActivity$$ViewBinder<T extends UploadCertificatesActivity> extends BaseActivity$$ViewBinder {
    @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        // Both entry points send the target to bindTarget with an unchecked cast to T. A target of
        // the wrong type fails with ClassCastException when a typed field is assigned, not here.
        return bindTarget(finder, (T) target, source);
    }

    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (T) target, source);
    }

    public Unbinder bindTarget(Finder finder, T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends UploadCertificatesActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        private View checkUnityView;
        private View submitBtnView;

        protected Binding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            target.certificatesList = finder.findRequiredViewAsType(source, R.id.certificates_list, "field 'certificatesList'", NoScrollListView.class);
            View view;
            // findRequiredView throws when the id is missing from the layout, and the description
            // string names the field and method in that error. One lookup serves both the typed
            // field and the click listener.
            view = finder.findRequiredView(source, R.id.check_unity, "field 'checkUnity' and method 'onClickView'");
            target.checkUnity = finder.castView(view, R.id.check_unity, "field 'checkUnity'");
            checkUnityView = view;
            // DebouncingOnClickListener ignores a click that follows another too quickly, so one
            // fast double tap reaches onClickView only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClickView'");
            target.submitBtn = finder.castView(view, R.id.submit_btn, "field 'submitBtn'");
            submitBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }

        @Override public void unbind() {
            // The target is read into a local before super.unbind(), so the lines below still have
            // it whatever the base class does with the field.
            T target = this.target;

            super.unbind();

            target.certificatesList = null;
            target.checkUnity = null;
            target.submitBtn = null;

            // Each listener is removed before its view reference is dropped, so the views stop
            // calling into the activity.
            checkUnityView.setOnClickListener(null);
            checkUnityView = null;
            submitBtnView.setOnClickListener(null);
            submitBtnView = null;
        }
    }
}
