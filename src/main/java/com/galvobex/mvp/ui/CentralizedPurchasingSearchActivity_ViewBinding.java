/*
 * Binds the search screen's views onto an activity of type T after the inherited bindings are set
 * up, and sends clicks on the search button and the back icon to the activity's onViewClicked. The
 * two clickable views are kept in fields so unbind can clear the target's view fields, then detach
 * those listeners and drop the references.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CentralizedPurchasingSearchActivity_ViewBinding<T extends CentralizedPurchasingSearchActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View viewSearchButton;

  private View viewBack;

  @UiThread
  public CentralizedPurchasingSearchActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.seek_recommend_history = Utils.findRequiredViewAsType(source, R.id.seek_recommend_history, "field 'seek_recommend_history'", FrameLayout.class);
    target.ivAudioSearch = Utils.findRequiredViewAsType(source, R.id.iv_audio_search, "field 'ivAudioSearch'", ImageView.class);
    target.seekContentEt = Utils.findRequiredViewAsType(source, R.id.seek_keyword_et, "field 'seekContentEt'", EditText.class);
    // The search button needs both a field on the target and a click handler, so it is looked up
    // once as a plain View and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.search_button, "field 'search_button' and method 'onViewClicked'");
    target.search_button = Utils.castView(view, R.id.search_button, "field 'search_button'", TextView.class);
    viewSearchButton = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still being handled; the clicked view is passed on so the target can tell sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon has no field on the target, only a click handler.
    view = Utils.findRequiredView(source, R.id.seek_result_back_iv, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the nulling below does not depend on the
    // inherited target reference surviving the parent call.
    CentralizedPurchasingSearchActivity target = this.target;
    super.unbind();

    target.seek_recommend_history = null;
    target.ivAudioSearch = null;
    target.seekContentEt = null;
    target.search_button = null;

    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
