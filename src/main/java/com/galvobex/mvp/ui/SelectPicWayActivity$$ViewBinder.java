/*
 * Binds the four views of SelectPicWayActivity (take_pic, select_pic, cance_btn and
 * content_layout) into the activity's fields, each with a debounced listener that calls
 * onClickView. Each entry point of the outer binder casts the target to T and builds a
 * SelectPicWayBinding, whose constructor runs the base binding first. Each view is also kept in a
 * field of the binding, so unbind can null the activity's fields and then detach every listener.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class SelectPicWayActivity$$ViewBinder<T extends SelectPicWayActivity>
        extends BaseActivity$$ViewBinder {

    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        // Both overrides defer to the typed overload. The cast checks against
        // SelectPicWayActivity, so any other target throws ClassCastException.
        return bindActivity(finder, (T) target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindActivity(finder, (T) target, source);
    }

    public Unbinder bindActivity(final Finder finder, final T target, Object source) {
        return new SelectPicWayBinding<>(target, finder, source);
    }

    /**
     * Extends BaseActivityBinding, so the base class's views are bound by super before these
     * lookups.
     */
    protected static class SelectPicWayBinding<T extends SelectPicWayActivity> extends BaseActivityBinding<T> {

        /**
         * These four fields exist only so unbind can reach the views whose listeners it must
         * clear.
         */
        private View takePicView;

        private View selectPicView;

        private View cancelView;

        private View contentLayoutView;

        protected SelectPicWayBinding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            View view;
            // Every view here is both a field and a click source, so each is looked up once, cast
            // into its field and given a listener; a missing id fails the whole binding.
            view = finder.findRequiredView(source, R.id.take_pic, "field 'takePic' and method 'onClickView'");
            target.takePic = finder.castView(view, R.id.take_pic, "field 'takePic'");
            takePicView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });

            view = finder.findRequiredView(source, R.id.select_pic, "field 'selectPic' and method 'onClickView'");
            target.selectPic = finder.castView(view, R.id.select_pic, "field 'selectPic'");
            selectPicView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });

            view = finder.findRequiredView(source, R.id.cance_btn, "field 'canceBtn' and method 'onClickView'");
            target.canceBtn = finder.castView(view, R.id.cance_btn, "field 'canceBtn'");
            cancelView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });

            // content_layout is clickable too, so a tap on the surrounding area reaches
            // onClickView just like the buttons do.
            view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout' and method 'onClickView'");
            target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
            contentLayoutView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickView(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Read into a local before the base unbind so the nulling below uses the bound target.
            SelectPicWayActivity target = this.target;

            super.unbind();

            target.takePic = null;
            target.selectPic = null;
            target.canceBtn = null;
            target.contentLayout = null;

            // Clearing the listeners drops the anonymous classes' hold on the target.
            takePicView.setOnClickListener(null);
            takePicView = null;

            selectPicView.setOnClickListener(null);
            selectPicView = null;

            cancelView.setOnClickListener(null);
            cancelView = null;

            contentLayoutView.setOnClickListener(null);
            contentLayoutView = null;
        }
    }
}
