/*
 * Binds the store-choice screen's close image, list, confirm button and shadow view into the
 * activity after the base binding has run. Taps on the three clickable views are sent to the
 * activity's shared onClick. Those three views are also held privately, so unbind() can detach
 * their listeners after it nulls the activity's fields.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ComparePriceStoreChooseActivity_ViewBinding<T extends ComparePriceStoreChooseActivity> extends BaseActivity_ViewBinding<T> {
  private View closeIvView;
  private View sureBtnView;
  private View shadowClickView;

  @UiThread
  public ComparePriceStoreChooseActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list is display-only, so it is found and cast in one step with no listener attached.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onClick'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The description names the field shadowView while the id is shadow, so a missing view is
    // reported under the field name. The view is stored uncast as a plain View.
    view = Utils.findRequiredView(source, R.id.shadow, "field 'shadowView' and method 'onClick'");
    target.shadowView = view;
    shadowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so this method still has the activity whatever the
    // base class does to this.target.
    ComparePriceStoreChooseActivity target = (ComparePriceStoreChooseActivity) this.target;
    super.unbind();

    target.closeIv = null;
    target.recyclerView = null;
    target.sure_btn = null;
    target.shadowView = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    shadowClickView.setOnClickListener(null);
    shadowClickView = null;
  }
}
