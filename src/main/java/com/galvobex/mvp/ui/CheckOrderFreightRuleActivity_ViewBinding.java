/*
 * Butter Knife binding for CheckOrderFreightRuleActivity: after the base class binds its own
 * views, the constructor adds the root view, content view, rule list and close button, and unbind
 * clears them again.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderFreightRuleActivity_ViewBinding<T extends CheckOrderFreightRuleActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CheckOrderFreightRuleActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.rootView = Utils.findRequiredView(source, R.id.check_order_freight_rule_root_view, "field 'rootView'");
    target.contentView = Utils.findRequiredView(source, R.id.check_order_freight_rule_content_view, "field 'contentView'");
    target.mCheckOrderFreightRuleRecycler = Utils.findRequiredViewAsType(source, R.id.check_order_freight_rule_recycler, "field 'mCheckOrderFreightRuleRecycler'", RecyclerView.class);
    target.mCheckOrderFreightRuleClose = Utils.findRequiredViewAsType(source, R.id.check_order_freight_rule_close, "field 'mCheckOrderFreightRuleClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below can still be
    // cleared whatever the base class does to its shared field.
    T target = this.target;
    super.unbind();

    target.rootView = null;
    target.contentView = null;
    target.mCheckOrderFreightRuleRecycler = null;
    target.mCheckOrderFreightRuleClose = null;
  }
}
