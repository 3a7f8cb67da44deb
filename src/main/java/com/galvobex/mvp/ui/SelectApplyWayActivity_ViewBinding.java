/*
 * Binds three clickable views of SelectApplyWayActivity, two images and a text view, to its
 * fields. Clicks on all of them go to the single onClick(View) method, which receives the clicked
 * view to tell them apart. The raw views are kept in private fields so unbind() can detach each
 * listener after nulling the activity's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SelectApplyWayActivity_ViewBinding<T extends SelectApplyWayActivity> extends
        BaseActivity_ViewBinding<T> {

    @UiThread
    public SelectApplyWayActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // castView checks that the found view is an ImageView. The same view object then receives
        // the listener and is remembered in retailView.
        View view = Utils.findRequiredView(source, R.id.retail_iv, "field 'retailIv' and method 'onClick'");
        target.retailIv = Utils.castView(view, R.id.retail_iv, "field 'retailIv'", ImageView.class);
        retailView = view;
        // Rapid repeat taps are dropped by the debouncing listener before they reach
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wholesale_iv, "field 'wholesaleIv' and method 'onClick'");
        target.wholesaleIv = Utils.castView(view, R.id.wholesale_iv, "field 'wholesaleIv'", ImageView.class);
        wholesaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_apply_way_tv, "field 'selectApplyWayTv' and method 'onClick'");
        target.selectApplyWayTv = Utils.castView(view, R.id.select_apply_way_tv, "field 'selectApplyWayTv'", TextView.class);
        selectApplyWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() and used for clearing the three fields.
        SelectApplyWayActivity target = this.target;

        super.unbind();

        target.retailIv = null;
        target.wholesaleIv = null;
        target.selectApplyWayTv = null;

        // Listeners are cleared through the saved views because the activity's fields are already
        // null at this point. A second unbind() call would fail here on the nulled views.
        retailView.setOnClickListener(null);
        retailView = null;
        wholesaleView.setOnClickListener(null);
        wholesaleView = null;
        selectApplyWayView.setOnClickListener(null);
        selectApplyWayView = null;
    }

    private View retailView;
    private View wholesaleView;
    private View selectApplyWayView;
}
