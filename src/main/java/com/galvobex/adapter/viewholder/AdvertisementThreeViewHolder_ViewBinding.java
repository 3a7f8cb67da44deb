/*
 * Connects AdvertisementThreeViewHolder to its layout by finding the three image views by id and
 * assigning them to the holder's fields. unbind sets those fields and the stored target to null,
 * so the holder must not touch its images afterwards. Calling unbind twice throws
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

public class AdvertisementThreeViewHolder_ViewBinding<T extends AdvertisementThreeViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AdvertisementThreeViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
        target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", ImageView.class);
        target.imageThree = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'imageThree'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target marks bindings that were already cleared; this is how a second call is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageOne = null;
        target.imageTwo = null;
        target.imageThree = null;

        this.target = null;
    }
}
