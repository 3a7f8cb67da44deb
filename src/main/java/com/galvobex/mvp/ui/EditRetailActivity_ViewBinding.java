/*
 * Binds EditRetailActivity's editor views: a checkbox, name, region, address and shop-number
 * fields, plus a reason view and the editor container. No listeners are attached, so unbind only
 * has to null the eight fields after the superclass unbinds.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class EditRetailActivity_ViewBinding<T extends EditRetailActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public EditRetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mReatilCheckBox = Utils.findRequiredViewAsType(source, R.id.editor_retail_checkbox, "field 'mReatilCheckBox'", CheckBox.class);
    target.mRetailName = Utils.findRequiredViewAsType(source, R.id.editor_retail_name, "field 'mRetailName'", EditText.class);
    target.mRetailRegion = Utils.findRequiredViewAsType(source, R.id.editor_retail_region, "field 'mRetailRegion'", TextView.class);
    target.mRetailAddress = Utils.findRequiredViewAsType(source, R.id.editor_retail_address, "field 'mRetailAddress'", EditText.class);
    target.mRetailShopNum = Utils.findRequiredViewAsType(source, R.id.editor_retail_shop_num, "field 'mRetailShopNum'", EditText.class);
    // The reason container and the editor container are fetched as plain Views without a type
    // check, so any view class in the layout is accepted.
    target.mRetailWhyView = Utils.findRequiredView(source, R.id.retail_why_view, "field 'mRetailWhyView'");
    target.mRetailWhyEt = Utils.findRequiredViewAsType(source, R.id.retail_why_et, "field 'mRetailWhyEt'", TextView.class);
    target.mEditorRetailView = Utils.findRequiredView(source, R.id.editor_retail_view, "field 'mEditorRetailView'");
  }

  @Override
  public void unbind() {
    // The target is cast and kept locally before super.unbind(), so these fields can be cleared
    // afterwards.
    EditRetailActivity target = (EditRetailActivity) this.target;

    super.unbind();

    target.mReatilCheckBox = null;
    target.mRetailName = null;
    target.mRetailRegion = null;
    target.mRetailAddress = null;
    target.mRetailShopNum = null;
    target.mRetailWhyView = null;
    target.mRetailWhyEt = null;
    target.mEditorRetailView = null;
  }
}
