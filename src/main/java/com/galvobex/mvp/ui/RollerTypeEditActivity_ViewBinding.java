/*
 * Binds the roller-type edit screen's single container into mRollerTypeContent and clears that
 * field after the base unbind. The container is looked up as a generic ViewGroup, so any layout
 * class at roller_type_edit passes the cast.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.galvobex.R;

public class RollerTypeEditActivity_ViewBinding<T extends RollerTypeEditActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public RollerTypeEditActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mRollerTypeContent = Utils.findRequiredViewAsType(source, R.id.roller_type_edit, "field 'mRollerTypeContent'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRollerTypeContent = null;
    }
}
