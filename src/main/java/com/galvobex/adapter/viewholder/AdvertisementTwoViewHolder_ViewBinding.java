/*
 * Connects AdvertisementTwoViewHolder to its layout by finding image_one and image_two by id and
 * assigning them to the holder's fields. Each lookup fails if its view is missing or is not an
 * ImageView. unbind clears both fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class AdvertisementTwoViewHolder_ViewBinding<T extends AdvertisementTwoViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AdvertisementTwoViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
        target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end of the first unbind, so this check rejects every later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageOne = null;
        target.imageTwo = null;

        this.target = null;
    }
}
