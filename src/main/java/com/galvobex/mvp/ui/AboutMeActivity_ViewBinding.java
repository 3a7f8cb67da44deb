package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * Binds the About screen views on top of the base activity binding. All three tappable rows route
 * to the single onClick, which must tell them apart by view id.
 */
public class AboutMeActivity_ViewBinding<T extends AboutMeActivity> extends BaseActivity_ViewBinding<T> {
  private View viewOfficialWebsiteLayout;

  private View viewContactPhoneLayout;

  private View viewLogUploadLayout;

  @UiThread
  public AboutMeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The title is held as a field, while the three layouts are kept only privately so unbind can
    // detach their listeners.
    target.logUploadTitle = Utils.findRequiredViewAsType(source, R.id.log_upload_title, "field 'logUploadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.official_website_layout, "method 'onClick'");
    viewOfficialWebsiteLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_phone_layout, "method 'onClick'");
    viewContactPhoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_upload_layout, "method 'onClick'");
    viewLogUploadLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the fields can still be cleared afterwards.
    AboutMeActivity target = this.target;
    super.unbind();

    target.logUploadTitle = null;

    viewOfficialWebsiteLayout.setOnClickListener(null);
    viewOfficialWebsiteLayout = null;
    viewContactPhoneLayout.setOnClickListener(null);
    viewContactPhoneLayout = null;
    viewLogUploadLayout.setOnClickListener(null);
    viewLogUploadLayout = null;
  }
}
