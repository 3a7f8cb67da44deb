/*
 * Connects a CategoryViewHolder to its inflated row of four category images. Each image is looked
 * up by id, checked to be an ImageView and stored in the holder's matching field. Every image gets
 * a debounced listener that calls the same onClickItem, which chooses the banner by view id. The
 * views are also kept in this binding so unbind can strip their listeners. unbind first nulls the
 * holder's fields, then the listeners, and finally drops the target, so a repeat call is rejected.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class HomeAdapter$CategoryViewHolder_ViewBinding<T extends HomeAdapter.CategoryViewHolder>
        implements Unbinder {
    /**
     * Holder being bound; null after unbind, which marks the binding as spent.
     */
    protected T target;

    /**
     * Held only for unbind; this and the other three clickView fields mirror the four image views
     * one to one.
     */
    private View clickView1;

    private View clickView2;

    private View clickView3;

    private View clickView4;

    @UiThread
    public HomeAdapter$CategoryViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the layout lacks this id. The quoted text is what that error
        // message reports.
        view = Utils.findRequiredView(source, R.id.home_4category_image_1, "field 'category1' and method 'onClickItem'");
        // castView checks that the found view is an ImageView before it is assigned to the holder
        // field.
        target.category1 = Utils.castView(view, R.id.home_4category_image_1, "field 'category1'", ImageView.class);
        clickView1 = view;
        // Repeat clicks arriving before the debouncer's posted re-enable are dropped. The clicked
        // view is forwarded so onClickItem can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_4category_image_2, "field 'category2' and method 'onClickItem'");
        target.category2 = Utils.castView(view, R.id.home_4category_image_2, "field 'category2'", ImageView.class);
        clickView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_4category_image_3, "field 'category3' and method 'onClickItem'");
        target.category3 = Utils.castView(view, R.id.home_4category_image_3, "field 'category3'", ImageView.class);
        clickView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_4category_image_4, "field 'category4' and method 'onClickItem'");
        target.category4 = Utils.castView(view, R.id.home_4category_image_4, "field 'category4'", ImageView.class);
        clickView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since by then this.target has been set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.category1 = null;
        target.category2 = null;
        target.category3 = null;
        target.category4 = null;

        // Listeners are removed from the views kept here, because the holder's own fields were
        // already nulled above.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;
        clickView4.setOnClickListener(null);
        clickView4 = null;

        this.target = null;
    }
}
