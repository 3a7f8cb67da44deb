/*
 * Wires an EmptyViewHolder to the five views of its layout. The constructor looks up each id in
 * source and assigns the view to the matching holder field. Unbind later nulls the same fields, so
 * the holder stops referring to those views.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SearchProductsAdapter$EmptyViewHolder_ViewBinding<T extends com.galvobex.adapter.SearchProductsAdapter.EmptyViewHolder>
    implements Unbinder
{

    protected T target;

    @UiThread
    public SearchProductsAdapter$EmptyViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;
        // findRequiredViewAsType throws if source lacks the id or the view is not of the given
        // class, so a layout without any one of these five ids fails while the holder is being
        // built.
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.leftTxt = Utils.findRequiredViewAsType(source, R.id.left_txt, "field 'leftTxt'", TextView.class);
        target.rightTxt = Utils.findRequiredViewAsType(source, R.id.right_txt, "field 'rightTxt'", TextView.class);
        target.promotionView = Utils.findRequiredViewAsType(source, R.id.promotion_view, "field 'promotionView'", RelativeLayout.class);
        target.promotionNameView = Utils.findRequiredViewAsType(source, R.id.promotion_name, "field 'promotionNameView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so any later unbind hits the null check above and
        // throws.
        this.target = null;
        target.imgCheck = null;
        target.leftTxt = null;
        target.rightTxt = null;
        target.promotionView = null;
        target.promotionNameView = null;
    }
}
