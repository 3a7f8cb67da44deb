/*
 * Connects an ActivityViewHolder to its inflated row. The constructor looks up the three image
 * views by id and stores them in the holder's fields. A click on any of them goes to the holder's
 * onClickItem, which tells them apart by view id. The binding keeps its own references to those
 * views so that unbind can detach their listeners after clearing the holder's fields. unbind may
 * run only once per binding.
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

public class HomeAdapter$ActivityViewHolder_ViewBinding<T extends HomeAdapter.ActivityViewHolder>
        implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on this view. clickView2 and clickView3 play
     * the same role for the other two images.
     */
    private View clickView1;

    private View clickView2;

    private View clickView3;

    @UiThread
    public HomeAdapter$ActivityViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source; the text names the field and the method for
        // that error message.
        view = Utils.findRequiredView(source, R.id.home_3category_image_1, "field 'imageView1' and method 'onClickItem'");
        target.imageView1 = Utils.castView(view, R.id.home_3category_image_1, "field 'imageView1'", ImageView.class);
        clickView1 = view;
        // The debouncing listener ignores further clicks until its posted re-enable has run. Each
        // listener passes the clicked view itself, so onClickItem picks the banner slot by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_3category_image_2, "field 'imageView2' and method 'onClickItem'");
        target.imageView2 = Utils.castView(view, R.id.home_3category_image_2, "field 'imageView2'", ImageView.class);
        clickView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickItem(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_3category_image_3, "field 'imageView3' and method 'onClickItem'");
        target.imageView3 = Utils.castView(view, R.id.home_3category_image_3, "field 'imageView3'", ImageView.class);
        clickView3 = view;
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
        // A second call finds target null and fails here instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView1 = null;
        target.imageView2 = null;
        target.imageView3 = null;

        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
        clickView3.setOnClickListener(null);
        clickView3 = null;

        this.target = null;
    }
}
