/*
 * Binds the coupon pop-up activity's views to fields on the target activity and routes clicks from
 * two of them to the target's single onViewClicked handler. The constructor runs the parent
 * binding first, then looks up each required view by id and stores it in the target, casting where
 * a typed field is needed. The binding also keeps its own references to the two clickable views.
 * That way unbind can still detach their listeners after the target's fields have been set back to
 * null.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CouponPopUpNewActivity_ViewBinding<T extends CouponPopUpNewActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept apart from the target's fields because unbind nulls those fields before it removes the
     * click listeners.
     */
    private View liubaiView;
    private View ivCloseView;

    @UiThread
    public CouponPopUpNewActivity_ViewBinding(final T target, View source) {
        // The parent binding attaches the shared base-activity views before this class adds its
        // own.
        super(target, source);

        View view;
        // findRequiredView fails if the layout has no view with this id; the description string
        // only labels that failure.
        view = Utils.findRequiredView(source, R.id.liubai, "field 'liubai' and method 'onViewClicked'");
        target.liubai = view;
        liubaiView = view;
        // The debouncing listener ignores extra clicks that arrive before its reset runs, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it is stored in the typed
        // field.
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are only stored, with no listener, so a missing id or a wrong type
        // fails here when the activity is bound.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.receivedRecyclerView = Utils.findRequiredViewAsType(source, R.id.receivedRecyclerView, "field 'receivedRecyclerView'", RecyclerView.class);
        target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind, so the fields can still be cleared through it
        // afterward.
        T target = this.target;
        super.unbind();

        target.liubai = null;
        target.ivClose = null;
        target.recyclerView = null;
        target.receivedRecyclerView = null;
        target.emptyLl = null;

        // Listeners are removed through the kept references, since the target's fields are already
        // null at this point.
        this.liubaiView.setOnClickListener(null);
        this.liubaiView = null;
        this.ivCloseView.setOnClickListener(null);
        this.ivCloseView = null;
    }
}
