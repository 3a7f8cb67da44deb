/*
 * Binds ThirdLogisticsActivity's carrier status, carrier code and carrier name TextViews and its
 * ListView from the given source. Clicks on the copy view are routed to the activity's onClick.
 * Both bind entry points cast the target to T and build a ThirdLogisticsViewUnbinder, which undoes
 * all of this in unbind.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class ThirdLogisticsActivity$$ViewBinder<T extends ThirdLogisticsActivity> extends BaseActivity$$ViewBinder {
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return createUnbinder(finder, (T) target, source);
    }

    public Unbinder createUnbinder(Finder finder, T target, Object source) {
        return new ThirdLogisticsViewUnbinder<>(target, finder, source);
    }

    protected static class ThirdLogisticsViewUnbinder<T extends ThirdLogisticsActivity> extends BaseActivityBinding<T> {
        /**
         * The copy view has no field on the activity. This reference exists only so unbind can
         * detach its listener.
         */
        private View packagedetailCopyTvView;


        protected ThirdLogisticsViewUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);
            target.carrierStatus = finder.findRequiredViewAsType(source, R.id.packagedetail_orderstatus, "field 'carrierStatus'", TextView.class);
            target.carrierCode = finder.findRequiredViewAsType(source, R.id.packagedetail_ordercode, "field 'carrierCode'", TextView.class);
            target.carrierName = finder.findRequiredViewAsType(source, R.id.orderdetail_company, "field 'carrierName'", TextView.class);
            target.listView = finder.findRequiredViewAsType(source, R.id.package_listView_id, "field 'listView'", ListView.class);
            // Only a click method is bound to this view, so findRequiredView is used without a
            // cast.
            View view = finder.findRequiredView(source, R.id.packagedetail_copy_tv, "method 'onClick'");
            packagedetailCopyTvView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }
            });
        }

        @Override
        public void unbind() {
            // Read before super.unbind() so the fields can still be nulled afterwards.
            T target = this.target;
            super.unbind();
            target.carrierStatus = null;
            target.carrierCode = null;
            target.carrierName = null;
            target.listView = null;

            // Detaching the listener removes the view's hold on the anonymous listener, which
            // refers to the target activity.
            packagedetailCopyTvView.setOnClickListener(null);
            packagedetailCopyTvView = null;
        }
    }
}
