package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * View binding for ImageBrowserActivity: the views it binds by id.
 */
public class ImageBrowserActivity_ViewBinding<T extends ImageBrowserActivity> extends BaseFragmentActivity_ViewBinding<T> {

  @UiThread
  public ImageBrowserActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.imageBrowserPager = Utils.findRequiredViewAsType(source, R.id.image_browser_pager, "field 'imageBrowserPager'", ViewPager.class);
    target.imageBrowserIndex = Utils.findRequiredViewAsType(source, R.id.image_browser_index, "field 'imageBrowserIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.imageBrowserPager = null;
    target.imageBrowserIndex = null;
  }
}
