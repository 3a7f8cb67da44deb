/*
 * Binds SettingActivity's seven settings-screen widgets to their layout views through ButterKnife,
 * on top of the bindings that the base activity binder sets up. Both bind entry points lead to
 * bindTyped, which creates a BindingHolder. Its constructor runs the parent binding first and then
 * looks up each view by id. Its unbind lets the parent unbind first and then clears the same seven
 * fields.
 */
package com.galvobex.mvp.ui;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galvobex.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bindActivity(Finder finder, BaseActivity activity, Object source) {
        // The base-typed activity gets an unchecked cast to T, so this entry point and the typed
        // one share one path.
        return bindTyped(finder, (T) activity, source);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindTyped(finder, target, source);
    }

    public Unbinder bindTyped(Finder finder, T activity, Object source) {
        return new BindingHolder<>(activity, finder, source);
    }

    protected static class BindingHolder<T extends SettingActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
        protected BindingHolder(T activity, Finder finder, Object source) {
            super(activity, finder, source);
            // Every lookup is required, and the quoted field name goes into ButterKnife's error if
            // source has no view with that id. The class argument sets the type each view is
            // returned as.
            activity.versionTxt = finder.findRequiredViewAsType(source, R.id.version_txt, "field 'versionTxt'", TextView.class);
            activity.upToDateVersionImg = finder.findRequiredViewAsType(source, R.id.up_to_date_version_img, "field 'upToDateVersionImg'", TextView.class);
            activity.versionLayout = finder.findRequiredViewAsType(source, R.id.version_layout, "field 'versionLayout'", LinearLayout.class);
            activity.aboutMeLayout = finder.findRequiredViewAsType(source, R.id.about_me_layout, "field 'aboutMeLayout'", LinearLayout.class);
            activity.logoutBtn = finder.findRequiredViewAsType(source, R.id.logout_btn, "field 'logoutBtn'", Button.class);
            activity.contactServiceLayout = finder.findRequiredViewAsType(source, R.id.contact_service_layout, "field 'contactServiceLayout'", LinearLayout.class);
            activity.modifyPw = finder.findRequiredViewAsType(source, R.id.modify_pw, "field 'modifyPw'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            // The target is read into a local before super.unbind() runs, so the clearing below
            // does not depend on this.target after the parent has finished.
            T target = this.target;
            super.unbind();
            // Nulling the fields drops the activity's references to its views once it is unbound.
            target.versionTxt = null;
            target.upToDateVersionImg = null;
            target.versionLayout = null;
            target.aboutMeLayout = null;
            target.logoutBtn = null;
            target.contactServiceLayout = null;
            target.modifyPw = null;
        }
    }
}
