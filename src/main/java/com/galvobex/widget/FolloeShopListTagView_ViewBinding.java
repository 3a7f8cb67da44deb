/*
 * Binds the four view fields of the shop tag view by id from a source view, and unbind later
 * clears them. A missing or wrongly typed view fails in the constructor with an exception. unbind
 * nulls every field and the target reference, so a second call throws.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;

public class FolloeShopListTagView_ViewBinding<T extends FolloeShopListTagView> implements Unbinder {
    protected T target;

    @UiThread
    public FolloeShopListTagView_ViewBinding(T target, View source) {
        this.target = target;

        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
        target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tagContainer'", FlexboxLayout.class);
        // The icon container is bound as a plain ViewGroup, so any layout type with this id is
        // accepted.
        target.tagIconLayout = Utils.findRequiredViewAsType(source, R.id.tag_icon_layout, "field 'tagIconLayout'", ViewGroup.class);
        target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This check makes unbind usable only once for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainView = null;
        target.tagContainer = null;
        target.tagIconLayout = null;
        target.tagIcon = null;

        this.target = null;
    }
}
