/*
 * Wires the search screen's views into SearchActivity fields and routes their clicks to its single
 * onClick method. bind creates a Binding. Its constructor first lets the base binding attach the
 * shared views, then looks up each required view by id and casts it onto the matching target
 * field. For clickable views it also installs a debouncing listener that forwards to
 * target.onClick. unbind reverses this: it clears the fields and detaches every listener it
 * installed, so it is meant to run once, after the constructor has finished.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> extends BaseFragmentActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  /**
   * Keeps the four clickable views separately from the target so unbind can still remove their
   * listeners after the target's fields have been nulled.
   */
  protected static class Binding<T extends SearchActivity> extends BaseFragmentActivity$$ViewBinder.BaseActivityViews<T> {
    private View viewSeekContentClear;

    private View viewSeekType;

    private View viewBack;

    private View viewCancel;

    protected Binding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      target.seekTypeTv = finder.findRequiredViewAsType(source, R.id.seek_type_tv, "field 'seekTypeTv'", TextView.class);
      target.seekType = finder.findRequiredViewAsType(source, R.id.seek_type_iv, "field 'seekType'", ImageView.class);
      target.seekContentEt = finder.findRequiredViewAsType(source, R.id.seek_content_et, "field 'seekContentEt'", EditText.class);
      target.seekView = finder.findRequiredViewAsType(source, R.id.seek_view, "field 'seekView'", LinearLayout.class);
      // findRequiredView fails when the id is absent from the layout, and the quoted description
      // names the field and method in that failure message.
      view = finder.findRequiredView(source, R.id.seek_content_clear_iv, "field 'seekContentClearIv' and method 'onClick'");
      target.seekContentClearIv = finder.castView(view, R.id.seek_content_clear_iv, "field 'seekContentClearIv'");
      viewSeekContentClear = view;
      // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier one is
      // still being handled, so a fast double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.seek_type, "field 'lySeekType' and method 'onClick'");
      target.lySeekType = finder.castView(view, R.id.seek_type, "field 'lySeekType'");
      viewSeekType = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View v) {
          target.onClick(v);
        }
      });
      target.search_icon = finder.findRequiredViewAsType(source, R.id.img_search, "field 'search_icon'", ImageView.class);
      target.divider = finder.findRequiredView(source, R.id.view_divider, "field 'divider'");
      view = finder.findRequiredView(source, R.id.seek_result_back_iv, "field 'back_icon' and method 'onClick'");
      target.back_icon = finder.castView(view, R.id.seek_result_back_iv, "field 'back_icon'");
      viewBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View v) {
          target.onClick(v);
        }
      });
      // The cancel view only gets a click listener; the target has no field for it.
      view = finder.findRequiredView(source, R.id.seek_cancel_tv, "method 'onClick'");
      viewCancel = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View v) {
          target.onClick(v);
        }
      });
    }

    @Override public void unbind() {
      // Keeping target in a local makes the clearing below independent of whatever super.unbind
      // does to this.target.
      T target = this.target;

      super.unbind();

      target.seekTypeTv = null;
      target.seekType = null;
      target.seekContentEt = null;
      target.seekView = null;
      target.seekContentClearIv = null;
      target.lySeekType = null;
      target.search_icon = null;
      target.divider = null;
      target.back_icon = null;

      viewSeekContentClear.setOnClickListener(null);
      viewSeekContentClear = null;
      viewSeekType.setOnClickListener(null);
      viewSeekType = null;
      viewBack.setOnClickListener(null);
      viewBack = null;
      viewCancel.setOnClickListener(null);
      viewCancel = null;
    }
  }
}
