/*
 * Binds the one ImageView at p_image into the sale-order example activity's imageView field after
 * the base binding, throwing if that id is absent or not an ImageView, and nulls it again after
 * the base unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class SaleOrderExampleActivity_ViewBinding <T extends SaleOrderExampleActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SaleOrderExampleActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.p_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.imageView = null;
    }
}
