/*
 * Connects each @BindView field of the progress view to its view in a source hierarchy and clears
 * them again on unbind. ButterKnife.bind(this) in the view passes the view itself as both target
 * and source. The constructor resolves each id and fails with an exception if a view is missing or
 * has the wrong type. unbind nulls every field and then the target reference, so it can run only
 * once per binding.
 */
package com.galvobex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

/**
 * The type parameter lets the binding serve FillBasicInfoProgressView or any subclass of it.
 */
public class FillBasicInfoProgressView_ViewBinding<T extends FillBasicInfoProgressView> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value tells unbind that the bindings
     * were already released.
     */
    protected T target;

    @UiThread
    public FillBasicInfoProgressView_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted string names the field, so a missing or mistyped view produces a clear error
        // message.
        target.fillBasicInfoProgressOneStep = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_one_step, "field 'fillBasicInfoProgressOneStep'", TextView.class);
        target.fillBasicInfoProgressOneStepImg = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_one_step_img, "field 'fillBasicInfoProgressOneStepImg'", ImageView.class);
        target.fillBasicInfoProgressOneStepView = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_one_step_view, "field 'fillBasicInfoProgressOneStepView'", RelativeLayout.class);
        // No type argument is passed here because the line fields are declared as plain View, so
        // no cast check is needed.
        target.fillBasicInfoProgressTwoLine = Utils.findRequiredView(source, R.id.fill_basic_info_progress_two_line, "field 'fillBasicInfoProgressTwoLine'");
        target.fillBasicInfoProgressTwoStep = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_two_step, "field 'fillBasicInfoProgressTwoStep'", TextView.class);
        target.fillBasicInfoProgressTwoStepImg = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_two_step_img, "field 'fillBasicInfoProgressTwoStepImg'", ImageView.class);
        target.fillBasicInfoProgressTwoStepView = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_two_step_view, "field 'fillBasicInfoProgressTwoStepView'", RelativeLayout.class);
        target.fillBasicInfoProgressThreeLine = Utils.findRequiredView(source, R.id.fill_basic_info_progress_three_line, "field 'fillBasicInfoProgressThreeLine'");
        target.fillBasicInfoProgressThreeStep = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_three_step, "field 'fillBasicInfoProgressThreeStep'", TextView.class);
        target.fillBasicInfoProgressThreeStepImg = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_three_step_img, "field 'fillBasicInfoProgressThreeStepImg'", ImageView.class);
        target.fillBasicInfoProgressThreeStepView = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_three_step_view, "field 'fillBasicInfoProgressThreeStepView'", RelativeLayout.class);
        target.fillBasicInfoProgressOneTitle = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_one_title, "field 'fillBasicInfoProgressOneTitle'", AutofitTextView.class);
        target.fillBasicInfoProgressTwoTitle = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_two_title, "field 'fillBasicInfoProgressTwoTitle'", AutofitTextView.class);
        target.fillBasicInfoProgressThreeTitle = Utils.findRequiredViewAsType(source, R.id.fill_basic_info_progress_three_title, "field 'fillBasicInfoProgressThreeTitle'", AutofitTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fillBasicInfoProgressOneStep = null;
        target.fillBasicInfoProgressOneStepImg = null;
        target.fillBasicInfoProgressOneStepView = null;
        target.fillBasicInfoProgressTwoLine = null;
        target.fillBasicInfoProgressTwoStep = null;
        target.fillBasicInfoProgressTwoStepImg = null;
        target.fillBasicInfoProgressTwoStepView = null;
        target.fillBasicInfoProgressThreeLine = null;
        target.fillBasicInfoProgressThreeStep = null;
        target.fillBasicInfoProgressThreeStepImg = null;
        target.fillBasicInfoProgressThreeStepView = null;
        target.fillBasicInfoProgressOneTitle = null;
        target.fillBasicInfoProgressTwoTitle = null;
        target.fillBasicInfoProgressThreeTitle = null;

        // Clearing the reference last arms the check above for any later unbind call.
        this.target = null;
    }
}
