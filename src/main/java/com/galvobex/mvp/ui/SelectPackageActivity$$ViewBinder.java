/*
 * Connects SelectPackageActivity's view fields and click handler to the views in its layout, and
 * undoes that link on unbind. Each of the three entry points of the outer binder casts the target
 * and builds a SelectPackageBinding. Its constructor runs the base binding first, then fills
 * tabLayout, viewPager and closeTv. It also attaches debounced listeners that send clicks on
 * close_iv and liubai_view to the activity's onClick.
 */
package com.galvobex.mvp.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class SelectPackageActivity$$ViewBinder<T extends SelectPackageActivity>
        extends BaseFragmentActivity$$ViewBinder {

    @Override
    public Unbinder bindActivity(Finder finder, BaseFragmentActivity target, Object source) {
        // Both overrides pass to the typed overload below. The cast checks against
        // SelectPackageActivity, the erasure of T, so any other target throws ClassCastException
        // here.
        return bindActivity(finder, (T) target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindActivity(finder, (T) target, source);
    }

    public Unbinder bindActivity(final Finder finder, final T target, Object source) {
        return new SelectPackageBinding<>(target, finder, source);
    }

    protected static class SelectPackageBinding<T extends SelectPackageActivity> extends BaseActivityViews<T> {

        /**
         * Kept only so unbind can remove the listener from close_iv.
         */
        private View closeIvView;

        private View liubaiView;

        protected SelectPackageBinding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            // findRequiredViewAsType fails the binding if the id is absent or the view has another
            // type. The quoted text only labels the field in that failure.
            target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'",
                    TabLayout.class);
            target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'",
                    ViewPager.class);
            View view;
            view = finder.findRequiredView(source, R.id.close_iv, "field 'closeTv' and method 'onClick'");
            // One lookup is both cast into closeTv and kept locally, so the field and the click
            // source are the same instance.
            target.closeTv = finder.castView(view, R.id.close_iv, "field 'closeTv'");
            closeIvView = view;
            // DebouncingOnClickListener ignores further clicks until the main thread has handled
            // the first, so a quick double tap closes only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });

            // liubai_view has no field, only the click handler. Both views reach the same onClick,
            // which tells them apart by id.
            view = finder.findRequiredView(source, R.id.liubai_view, "method 'onClick'");
            liubaiView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // Read into a local before super.unbind() so the nulling below still uses the bound
            // target.
            SelectPackageActivity target = this.target;

            super.unbind();

            target.tabLayout = null;
            target.viewPager = null;
            target.closeTv = null;

            // Removing the listeners drops the anonymous classes' references to the target.
            closeIvView.setOnClickListener(null);
            closeIvView = null;

            liubaiView.setOnClickListener(null);
            liubaiView = null;
        }
    }
}
