/*
 * Connects MPSecondKillHolder to its layout. The constructor finds the title text, more icon, more
 * text, title row and product list by their ids and stores them in the holder. unbind nulls those
 * five fields and the target, so a second call throws IllegalStateException instead of clearing
 * again.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.MyRecylerView;

public class MPSecondKillHolder_ViewBinding<T extends MPSecondKillHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MPSecondKillHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, failing when the id is absent from the layout or
    // the view has another class.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'moreTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecylerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.moreIv = null;
    target.moreTv = null;
    target.titleLayout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
