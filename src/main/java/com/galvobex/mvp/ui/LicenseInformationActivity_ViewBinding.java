/*
 * Binds LicenseInformationActivity's title bar and four license image views after the parent
 * activity binding has run. The back button is looked up once, cast for its field and forwarded to
 * clickView through a debouncing listener. unbind lets the parent run first, then nulls these
 * fields and detaches that listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class LicenseInformationActivity_ViewBinding<T extends LicenseInformationActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the back button's click listener.
     */
    private View backButtonView;

    @UiThread
    public LicenseInformationActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The view is assigned inside the call, so the same instance is cast for the field and
        // then receives the listener.
        target.activityTitleBackBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "field 'activityTitleBackBtn' and method 'clickView'"), R.id.activity_title_back_btn, "field 'activityTitleBackBtn'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickView(clickedView);
            }
        });
        target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
        // Each of the four license ids must exist and be an ImageView, or the lookup throws.
        target.licenseOne = Utils.findRequiredViewAsType(source, R.id.license_one, "field 'licenseOne'", ImageView.class);
        target.licenseTwo = Utils.findRequiredViewAsType(source, R.id.license_two, "field 'licenseTwo'", ImageView.class);
        target.licenseThree = Utils.findRequiredViewAsType(source, R.id.license_three, "field 'licenseThree'", ImageView.class);
        target.licenseFour = Utils.findRequiredViewAsType(source, R.id.license_four, "field 'licenseFour'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target is captured before super.unbind so these fields can still be nulled after the
        // parent has cleared its own state.
        T target = this.target;
        super.unbind();

        target.activityTitleBackBtn = null;
        target.activityTitleTv = null;
        target.licenseOne = null;
        target.licenseTwo = null;
        target.licenseThree = null;
        target.licenseFour = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
