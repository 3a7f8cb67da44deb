/*
 * Connects the about screen's views to its activity. bind returns a binding object whose
 * constructor first lets the base binding run. It then stores the log upload title view in the
 * activity's field and gives each of three layouts a click listener that forwards to the
 * activity's onClick. The binding keeps those three views so that unbind can later detach the
 * listeners and clear the title field.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class AboutMeActivity$$ViewBinder<T extends AboutMeActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AboutMeBinding<>(target, finder, source);
    }

    /**
     * Holds the three clickable views so unbind can reach them again after the constructor has
     * returned.
     */
    protected static class AboutMeBinding<T extends AboutMeActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        private View officialWebsiteView;
        private View contactPhoneView;
        private View logUploadView;

        /**
         * Each lookup is a required one, and the description string names the field or method that
         * needs that view. The layouts are fetched one at a time through the shared local view,
         * and each is saved into its own field right away.
         */
        protected AboutMeBinding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            View view;
            target.logUploadTitle = finder.findRequiredViewAsType(source, R.id.log_upload_title, "field 'logUploadTitle'", TextView.class);
            view = finder.findRequiredView(source, R.id.official_website_layout, "method 'onClick'");
            officialWebsiteView = view;
            // DebouncingOnClickListener drops rapid repeated taps, so a double tap on the layout
            // reaches onClick only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
            view = finder.findRequiredView(source, R.id.contact_phone_layout, "method 'onClick'");
            contactPhoneView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
            view = finder.findRequiredView(source, R.id.log_upload_layout, "method 'onClick'");
            logUploadView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick(clicked);
                }
            });
        }

        @Override
        public void unbind() {
            // The target is read into a local before super.unbind, so the clearing below does not
            // depend on what the base binding does to its own reference.
            T target = this.target;

            super.unbind();

            target.logUploadTitle = null;

            // Detaching each listener and nulling the view leaves the views with no path back to
            // the activity through the anonymous listeners.
            officialWebsiteView.setOnClickListener(null);
            officialWebsiteView = null;
            contactPhoneView.setOnClickListener(null);
            contactPhoneView = null;
            logUploadView.setOnClickListener(null);
            logUploadView = null;
        }
    }
}
