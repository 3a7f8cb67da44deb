/*
 * Puts the title text and the two navigation buttons of the upload-finished screen into its
 * fields, and sends clicks on both buttons to its onClickView. Unbinding clears all of this. The
 * outer class casts the target and builds a Binding. The Binding constructor runs the base binding
 * first, then looks up each view, and it keeps the two clickable views so unbind can remove their
 * listeners later.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class UploadCertificatesFinishActivity$$ViewBinder<T extends UploadCertificatesFinishActivity> extends BaseActivity$$ViewBinder {
    @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        // Both entry points cast the target to T without checking, so a wrong target type fails
        // only when a typed field is assigned.
        return bindTarget(finder, (T) target, source);
    }

    @Override public Unbinder bind(Finder finder, Object target, Object source) {
        return bindTarget(finder, (T) target, source);
    }

    public Unbinder bindTarget(Finder finder, T target, Object source) {
        return new Binding<>(target, finder, source);
    }

    protected static class Binding<T extends UploadCertificatesFinishActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        private View indexBtnView;
        private View lookBtnView;

        protected Binding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            target.titleNameN = finder.findRequiredViewAsType(source, R.id.title_name_n, "field 'titleNameN'", TextView.class);
            View view;
            // findRequiredView throws, with the description naming the field and method, when the
            // id is missing from the layout.
            view = finder.findRequiredView(source, R.id.index_btn, "field 'indexBtn' and method 'onClickView'");
            target.indexBtn = finder.castView(view, R.id.index_btn, "field 'indexBtn'");
            indexBtnView = view;
            // DebouncingOnClickListener ignores a click that follows another too quickly, so a
            // fast double tap opens only one screen.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.look_btn, "field 'lookBtn' and method 'onClickView'");
            target.lookBtn = finder.castView(view, R.id.look_btn, "field 'lookBtn'");
            lookBtnView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }

        @Override public void unbind() {
            // The target goes into a local before super.unbind(), so the field clearing below does
            // not depend on the base class.
            T target = this.target;

            super.unbind();

            target.titleNameN = null;
            target.indexBtn = null;
            target.lookBtn = null;

            // Listeners are removed before the view references are dropped, so the buttons no
            // longer call into a finished activity.
            indexBtnView.setOnClickListener(null);
            indexBtnView = null;
            lookBtnView.setOnClickListener(null);
            lookBtnView = null;
        }
    }
}
