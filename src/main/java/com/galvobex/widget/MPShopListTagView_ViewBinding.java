/*
 * ButterKnife binding for the tag view: it looks up its four child views by id and assigns them to
 * the view's package-visible fields. unbind nulls those fields and the binding itself, so a
 * binding can be cleared only once.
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

public class MPShopListTagView_ViewBinding<T extends MPShopListTagView> implements Unbinder {

    protected T target;

    @UiThread
    public MPShopListTagView_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view is of another type.
        target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
        target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tagContainer'", FlexboxLayout.class);
        target.tagIconLayout = Utils.findRequiredViewAsType(source, R.id.tag_icon_layout, "field 'tagIconLayout'", ViewGroup.class);
        target.tagIcon = Utils.findRequiredViewAsType(source, R.id.tag_icon, "field 'tagIcon'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainView = null;
        target.tagContainer = null;
        target.tagIconLayout = null;
        target.tagIcon = null;

        this.target = null;
    }
}
