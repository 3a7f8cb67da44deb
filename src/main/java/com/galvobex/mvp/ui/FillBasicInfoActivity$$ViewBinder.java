/*
 * Binds FillBasicInfoActivity's form RecyclerView field and sends clicks on the next-step button
 * and the back view to onBtnClick, which has to tell them apart by view id. Every bind path ends
 * in bindView. The Binding keeps both clickable views so unbind can detach their listeners after
 * clearing the field.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class FillBasicInfoActivity$$ViewBinder<T extends FillBasicInfoActivity>
        extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity activity, Object source) {
        return bindView(finder, (T) activity, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindView(finder, (T) target, source);
    }

    public Unbinder bindView(Finder finder, T target, Object source) {
        return new FillBasicInfoActivity$$ViewBinder.Binding<>(target, finder, source);
    }

    protected static class Binding<T extends FillBasicInfoActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        /**
         * Kept only so unbind can remove the listeners; neither view is stored on the activity.
         */
        private View view2131230884;
        private View view2131230806;

        protected Binding(final T target, Finder finder, Object source) {
            super(target, finder, source);

            target.fillInfoRecyclerView = finder.findRequiredViewAsType(source, R.id.fill_info_form, "field 'fillInfoRecyclerView'", RecyclerView.class);
            // The description names only the method, because this view is looked up for its click
            // alone and is never cast or assigned to a field.
            View view = finder.findRequiredView(source, R.id.fill_basic_info_next_step, "method 'onBtnClick'");
            view2131230884 = view;
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onBtnClick(v);
                        }
                    }
            );
            // Reuses the local variable; the back view is wired to the same handler as the
            // next-step button.
            view = finder.findRequiredView(source, R.id.back, "method 'onBtnClick'");
            view2131230806 = view;
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onBtnClick(v);
                        }
                    }
            );
        }

        @Override
        public void unbind() {
            T target = this.target;

            super.unbind();

            target.fillInfoRecyclerView = null;

            // Listeners are removed after super.unbind() and the field reset, and the stored views
            // are then nulled so the Binding keeps no views.
            view2131230884.setOnClickListener(null);
            view2131230884 = null;
            view2131230806.setOnClickListener(null);
            view2131230806 = null;
        }
    }
}
