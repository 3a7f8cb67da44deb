/*
 * Binds a DrugWelfareEntranceActivity to its layout. Three views are both stored in fields and
 * given click listeners: the title back button, the contract text and the entrance button. All
 * three forward to the activity's clickView. The title text, the CheckBox and the button container
 * are stored as plain fields. unbind nulls all six fields and removes the three listeners through
 * the view references kept in this class.
 */
package com.galvobex.mvp.ui.welfareccompany;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class DrugWelfareEntranceActivity_ViewBinding<T extends DrugWelfareEntranceActivity> extends BaseFragmentActivity_ViewBinding<T> {
  /**
   * Together with the next two fields, holds a clickable view for unbind, since the matching
   * target fields are nulled before the listeners are removed.
   */
  private View backBtnView;

  private View contractView;

  private View buttonView;

  @UiThread
  public DrugWelfareEntranceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description names both the field and clickView, so a missing view reports that both
    // bindings failed.
    view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "field 'activityTitleBackBtn' and method 'clickView'");
    target.activityTitleBackBtn = Utils.castView(view, R.id.activity_title_back_btn, "field 'activityTitleBackBtn'", ImageView.class);
    backBtnView = view;
    // All three listeners call the same clickView with the clicked view, so that method can tell
    // them apart only by inspecting v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
    // Bound as a field only, with no listener, so its checked state is read from
    // drugWelfareEntranceRadio rather than reported to clickView.
    target.drugWelfareEntranceRadio = Utils.findRequiredViewAsType(source, R.id.drug_welfare_entrance_radio, "field 'drugWelfareEntranceRadio'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.drug_welfare_entrance_contract, "field 'drugWelfareEntranceContract' and method 'clickView'");
    target.drugWelfareEntranceContract = Utils.castView(view, R.id.drug_welfare_entrance_contract, "field 'drugWelfareEntranceContract'", TextView.class);
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.drug_welfare_entrance_button, "field 'drugWelfareEntranceButton' and method 'clickView'");
    target.drugWelfareEntranceButton = Utils.castView(view, R.id.drug_welfare_entrance_button, "field 'drugWelfareEntranceButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.drugWelfareEntranceButtonView = Utils.findRequiredViewAsType(source, R.id.drug_welfare_entrance_button_view, "field 'drugWelfareEntranceButtonView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local copy of target is taken before super.unbind(), so the nulling below uses the
    // activity that was bound.
    super.unbind();

    target.activityTitleBackBtn = null;
    target.activityTitleTv = null;
    target.drugWelfareEntranceRadio = null;
    target.drugWelfareEntranceContract = null;
    target.drugWelfareEntranceButton = null;
    target.drugWelfareEntranceButtonView = null;

    // Each view that got a listener in the constructor has its listener removed here, then its
    // reference dropped, so a clickable view added above needs a pair of lines here too.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
