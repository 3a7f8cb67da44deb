/*
 * Connects the eight view fields of a shared-stock row holder to the views in its row layout, and
 * clears them again. The row container and bottom line are looked up as plain View with no type
 * check. The other six are cast to ImageView or TextView and fail when the type differs. unbind
 * nulls each field and then the stored holder, so it works once per binding.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SharedStockDialogAdapter$SharedStockDialogViewHolder_ViewBinding<T extends SharedStockDialogAdapter.SharedStockDialogViewHolder> implements Unbinder {
    protected T target;
    @UiThread
    public SharedStockDialogAdapter$SharedStockDialogViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView checks only that the id exists, so any view type fits these two View
        // fields.
        target.sharedStockDialogItemView = Utils.findRequiredView(source, R.id.shared_stock_dialog_item_view, "field 'sharedStockDialogItemView'");
        target.mBottomLine = Utils.findRequiredView(source, R.id.shared_stock_dialog_item_line, "field 'mBottomLine'");
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view is not of the given class.
        target.sharedStockDialogItemProductImg = Utils.findRequiredViewAsType(source, R.id.shared_stock_dialog_item_product_img_normal, "field 'sharedStockDialogItemProductImg'", ImageView.class);
        target.sharedStockDialogItemProductName = Utils.findRequiredViewAsType(source, R.id.shared_stock_dialog_item_product_name, "field 'sharedStockDialogItemProductName'", TextView.class);
        target.sharedStockDialogItemProductUnit = Utils.findRequiredViewAsType(source, R.id.shared_stock_dialog_item_product_unit, "field 'sharedStockDialogItemProductUnit'", TextView.class);
        target.sharedStockDialogItemFactoryName = Utils.findRequiredViewAsType(source, R.id.shared_stock_dialog_item_factory_name, "field 'sharedStockDialogItemFactoryName'", TextView.class);
        target.sharedStockDialogItemPrice = Utils.findRequiredViewAsType(source, R.id.shared_stock_dialog_item_shop_price, "field 'sharedStockDialogItemPrice'", TextView.class);
        target.sharedStockDialogItemTips = Utils.findRequiredViewAsType(source, R.id.shared_stock_dialog_item_tips, "field 'sharedStockDialogItemTips'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.sharedStockDialogItemView = null;
        target.mBottomLine = null;
        target.sharedStockDialogItemProductImg = null;
        target.sharedStockDialogItemProductName = null;
        target.sharedStockDialogItemProductUnit = null;
        target.sharedStockDialogItemFactoryName = null;
        target.sharedStockDialogItemPrice = null;
        target.sharedStockDialogItemTips = null;

        // Cleared last so the null check above detects a second call.
        this.target = null;
    }
}
