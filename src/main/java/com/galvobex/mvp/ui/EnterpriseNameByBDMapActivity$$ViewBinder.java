/*
 * Binds the enterprise-name activity's views to its fields through a Finder and clears them again
 * on unbind. Both bind entry points cast the target and delegate to bindViews, which creates a
 * BoundActivityViews. Its constructor runs the base class binding first, then looks up each
 * required view by id.
 */
package com.galvobex.mvp.ui;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

public class EnterpriseNameByBDMapActivity$$ViewBinder<T extends EnterpriseNameByBDMapActivity> extends BaseFragmentActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseFragmentActivity target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    return new BoundActivityViews<T>(target, finder, source);
  }

  protected static class BoundActivityViews<T extends EnterpriseNameByBDMapActivity> extends BaseFragmentActivity$$ViewBinder.BaseActivityViews<T> {
    protected BoundActivityViews(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup is a required one, and the quoted field description names the field in the
      // error raised when the id is absent from the layout.
      target.seekHintRv = finder.findRequiredViewAsType(source, R.id.think_enterprise_rv, "field 'seekHintRv'", XRecyclerView.class);
      target.clearBtan = finder.findRequiredView(source, R.id.clear_btn, "field 'clearBtan'");
      target.enterNameEdt = finder.findRequiredViewAsType(source, R.id.enter_name_edt, "field 'enterNameEdt'", EditText.class);
      target.enterNameBtn = finder.findRequiredView(source, R.id.enter_enterprisename_btn, "field 'enterNameBtn'");
      target.enterNameView = finder.findRequiredView(source, R.id.enter_enterprisename_rl, "field 'enterNameView'");
    }

    @Override
    public void unbind() {
      // The target is held in a local before super.unbind() runs, so the fields below are cleared
      // on the same activity whatever the base class does with its own state.
      T target = this.target;
      super.unbind();

      target.seekHintRv = null;
      target.clearBtan = null;
      target.enterNameEdt = null;
      target.enterNameBtn = null;
      target.enterNameView = null;
    }
  }
}
