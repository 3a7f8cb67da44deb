/*
 * Connects AdvertisementOneViewHolder to its layout. The constructor finds the image view by id
 * and assigns it to the holder's field, and unbind clears that field and the stored target. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AdvertisementOneViewHolder_ViewBinding<T extends AdvertisementOneViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AdvertisementOneViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup fails if the layout has no image_one view or that view is not an ImageView.
        target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageOne = null;

        this.target = null;
    }
}
