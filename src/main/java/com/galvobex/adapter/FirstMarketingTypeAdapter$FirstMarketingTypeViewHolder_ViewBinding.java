/*
 * Assigns the title and selection-flag views of a type row to a FirstMarketingTypeViewHolder by
 * looking them up by id in the row view, and clears both again on unbind.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class FirstMarketingTypeAdapter$FirstMarketingTypeViewHolder_ViewBinding<T extends FirstMarketingTypeAdapter.FirstMarketingTypeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FirstMarketingTypeAdapter$FirstMarketingTypeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The title must be an AutofitTextView; a missing view or a view of another class makes the
    // lookup throw.
    target.firstMarketingTypeAdapterItemTitle = Utils.findRequiredViewAsType(source, R.id.first_marketing_type_adapter_item_title, "field 'firstMarketingTypeAdapterItemTitle'", AutofitTextView.class);
    target.firstMarketingTypeAdapterItemFlag = Utils.findRequiredViewAsType(source, R.id.first_marketing_type_adapter_item_title_selected_flag, "field 'firstMarketingTypeAdapterItemFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstMarketingTypeAdapterItemTitle = null;
    target.firstMarketingTypeAdapterItemFlag = null;

    this.target = null;
  }
}
