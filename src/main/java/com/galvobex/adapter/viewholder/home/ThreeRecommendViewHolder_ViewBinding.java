/*
 * Connects ThreeRecommendViewHolder's annotated fields to views in its item layout and releases
 * them again. The constructor looks up all thirteen views by id in source and writes them straight
 * into the target's package-private fields, and unbind sets the same thirteen fields back to null.
 */
package com.galvobex.adapter.viewholder.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

/**
 * The type bound lets a subclass of the holder use this binding; target is held until unbind.
 */
public class ThreeRecommendViewHolder_ViewBinding<T extends ThreeRecommendViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ThreeRecommendViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException, using the given field description in its
        // message, when source lacks the id, so a layout missing any of these views fails while
        // binding.
        target.threeRecommendendRootView = Utils.findRequiredView(source, R.id.three_recommend_root_view, "field 'threeRecommendendRootView'");
        // The AsType variant also casts the found view and fails when its class does not match
        // AutofitTextView or RecyclerView.
        target.oneRecommendViewTitle = Utils.findRequiredViewAsType(source, R.id.one_recommend_view_title, "field 'oneRecommendViewTitle'", AutofitTextView.class);
        target.oneRecommendViewSubTitle = Utils.findRequiredViewAsType(source, R.id.one_recommend_view_sub_title, "field 'oneRecommendViewSubTitle'", AutofitTextView.class);
        target.oneRecommendViewRv = Utils.findRequiredViewAsType(source, R.id.one_recommend_recycle_view, "field 'oneRecommendViewRv'", RecyclerView.class);
        target.twoRecommendViewTitle = Utils.findRequiredViewAsType(source, R.id.two_recommend_view_title, "field 'twoRecommendViewTitle'", AutofitTextView.class);
        target.twoRecommendViewSubTitle = Utils.findRequiredViewAsType(source, R.id.two_recommend_view_sub_title, "field 'twoRecommendViewSubTitle'", AutofitTextView.class);
        target.twoRecommendViewRv = Utils.findRequiredViewAsType(source, R.id.two_recommend_recycle_view, "field 'twoRecommendViewRv'", RecyclerView.class);
        target.threeRecommendViewTitle = Utils.findRequiredViewAsType(source, R.id.three_recommend_view_title, "field 'threeRecommendViewTitle'", AutofitTextView.class);
        target.threeRecommendViewSubTitle = Utils.findRequiredViewAsType(source, R.id.three_recommend_view_sub_title, "field 'threeRecommendViewSubTitle'", AutofitTextView.class);
        target.threeRecommendViewRv = Utils.findRequiredViewAsType(source, R.id.three_recommend_recycle_view, "field 'threeRecommendViewRv'", RecyclerView.class);
        target.oneRecommendView = Utils.findRequiredView(source, R.id.one_recommend_view, "field 'oneRecommendView'");
        target.twoRecommendView = Utils.findRequiredView(source, R.id.two_recommend_view, "field 'twoRecommendView'");
        target.threeRecommendView = Utils.findRequiredView(source, R.id.three_recommend_view, "field 'threeRecommendView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.threeRecommendendRootView = null;
        target.oneRecommendViewTitle = null;
        target.oneRecommendViewSubTitle = null;
        target.oneRecommendViewRv = null;
        target.twoRecommendViewTitle = null;
        target.twoRecommendViewSubTitle = null;
        target.twoRecommendViewRv = null;
        target.threeRecommendViewTitle = null;
        target.threeRecommendViewSubTitle = null;
        target.threeRecommendViewRv = null;
        target.oneRecommendView = null;
        target.twoRecommendView = null;
        target.threeRecommendView = null;

        // Clearing target last marks the binding as released for the check above.
        this.target = null;
    }
}
