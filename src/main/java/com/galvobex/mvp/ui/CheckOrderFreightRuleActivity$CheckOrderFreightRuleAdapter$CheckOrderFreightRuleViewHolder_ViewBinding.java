/*
 * Butter Knife binding for one row of the freight rule list. The constructor looks up the rule id
 * and name texts, the content layout and the row root in the item view and stores them on the view
 * holder, and unbind clears them. Each lookup is required, so an item layout lacking one of these
 * ids throws IllegalStateException at construction.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CheckOrderFreightRuleActivity$CheckOrderFreightRuleAdapter$CheckOrderFreightRuleViewHolder_ViewBinding<T extends CheckOrderFreightRuleActivity.CheckOrderFreightRuleAdapter.CheckOrderFreightRuleViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CheckOrderFreightRuleActivity$CheckOrderFreightRuleAdapter$CheckOrderFreightRuleViewHolder_ViewBinding(T target,
                                                                                                                View source) {
    this.target = target;

    // The description text is what the error message shows, so it names the holder field that
    // could not be bound.
    target.mCheckOrderFreightRuleId = Utils.findRequiredViewAsType(source, R.id.check_order_freight_rule_id, "field 'mCheckOrderFreightRuleId'", TextView.class);
    target.mCheckOrderFreightRuleName = Utils.findRequiredViewAsType(source, R.id.check_order_freight_rule_name, "field 'mCheckOrderFreightRuleName'", TextView.class);
    target.mCheckOrderFreightRuleContent = Utils.findRequiredViewAsType(source, R.id.check_order_freight_rule_content, "field 'mCheckOrderFreightRuleContent'", LinearLayout.class);
    target.mCheckOrderFreightRuleRootView = Utils.findRequiredView(source, R.id.check_order_freight_rule_root_view, "field 'mCheckOrderFreightRuleRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: target is set to null only at the end, so a repeated call
    // throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckOrderFreightRuleId = null;
    target.mCheckOrderFreightRuleName = null;
    target.mCheckOrderFreightRuleContent = null;
    target.mCheckOrderFreightRuleRootView = null;

    this.target = null;
  }
}
