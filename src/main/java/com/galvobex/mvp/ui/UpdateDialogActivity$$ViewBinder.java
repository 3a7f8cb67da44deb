/*
 * Connects UpdateDialogActivity's six view fields to views found in a parent by resource id, and
 * clears them again on unbind. bind and bindActivity both cast the incoming object and hand it to
 * bindTarget, which builds a ViewBinding. Its constructor first lets the base binder bind the
 * inherited fields, then looks up each view here as required. unbind mirrors this, running the
 * base unbind before nulling these fields.
 */
package com.galvobex.mvp.ui;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class UpdateDialogActivity$$ViewBinder<T extends UpdateDialogActivity>
    extends BaseActivity$$ViewBinder
{

  @Override
  public Unbinder bind(Finder finder, Object activity, Object parent)
  {
    // The unchecked cast throws ClassCastException if the object is not an UpdateDialogActivity.
    return bindTarget(finder, (T)(UpdateDialogActivity)activity, parent);
  }

  public Unbinder bindTarget(Finder finder, T activity, Object parent)
  {
    return new ViewBinding<>(activity, finder, parent);
  }

  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity activity, Object view)
  {
    return bindTarget(finder, (T)(UpdateDialogActivity)activity, view);
  }

  protected static class ViewBinding<T extends UpdateDialogActivity>
      extends BaseActivity$$ViewBinder.BaseActivityBinding<T>
  {

    protected ViewBinding(T target, Finder finder, Object parent)
    {
      super(target, finder, parent);
      // The quoted description names the field in the error raised when a required view is absent
      // or of the wrong type.
      target.titleTv = finder.findRequiredViewAsType(parent,R.id.title_tv, "field 'titleTv'", TextView.class);
      target.messageTv = finder.findRequiredViewAsType(parent,R.id.message_tv, "field 'messageTv'", TextView.class);
      target.progressView = finder.findRequiredViewAsType(parent,R.id.progressView, "field 'progressView'", ProgressBar.class);
      target.cancelBtn = finder.findRequiredViewAsType(parent,R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
      // cancelView is a plain View, so only its presence is checked, not its type.
      target.cancelView = finder.findRequiredView(parent,R.id.cancel_view, "field 'cancelView'");
      target.confirmBtn = finder.findRequiredViewAsType(parent,R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    }

    @Override
    public void unbind()
    {
      // The target is read into a local first, so these fields are cleared through it whatever the
      // base unbind does to this.target.
      UpdateDialogActivity target = (UpdateDialogActivity)this.target;
      super.unbind();
      target.titleTv = null;
      target.messageTv = null;
      target.progressView = null;
      target.cancelBtn = null;
      target.cancelView = null;
      target.confirmBtn = null;
    }
  }
}
