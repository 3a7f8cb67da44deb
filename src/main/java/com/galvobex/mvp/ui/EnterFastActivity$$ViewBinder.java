/*
 * Wires EnterFastActivity's layout views into its fields and routes clicks on four of them to
 * onClickView, then undoes both on unbind. The constructor looks up every view after the base
 * binder's own lookups and keeps the four clickable views in viewClick to viewClick4. unbind calls
 * the base unbind, nulls the same target fields and detaches those four listeners.
 */
package com.galvobex.mvp.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

/**
 * Both bind entry points cast the target to T and defer to createUnbinder, so every binding goes
 * through the one ViewBinderImpl constructor.
 */
public class EnterFastActivity$$ViewBinder<T extends EnterFastActivity> extends BaseActivity$$ViewBinder {
  @Override public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new ViewBinderImpl<>(target, finder, source);
  }

  protected static class ViewBinderImpl<T extends EnterFastActivity> extends BaseActivity$$ViewBinder.BaseViewBinderImpl<T> {
    /**
     * Kept so unbind can detach the enterprise name view's listener; viewClick2 to viewClick4 do
     * the same for the address view, next button and type view, in that order.
     */
    private View viewClick;
    private View viewClick2;
    private View viewClick3;
    private View viewClick4;

    protected ViewBinderImpl(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Reused for each clickable view in turn; its value is copied into the matching viewClick
      // field before the next lookup overwrites it.
      View view;
      // Finder fails with the quoted description when an id is absent from the source, so every id
      // looked up here must exist in the bound layout.
      target.initeCodeEdt = finder.findRequiredViewAsType(source, R.id.invite_code_edt, "field 'initeCodeEdt'", EditText.class);
      target.isChecking = finder.findRequiredViewAsType(source, R.id.is_checking_view, "field 'isChecking'", TextView.class);
      view = finder.findRequiredView(source, R.id.enterprise_name_view, "field 'enterpriseNameView' and method 'onClickView'");
      target.enterpriseNameView = view;
      viewClick = view;
      // The anonymous listener captures the final target; DebouncingOnClickListener drops a repeat
      // click that arrives before its reset runs, so a quick double tap reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.enterpriseNameTxt = finder.findRequiredViewAsType(source, R.id.enterprise_name_txt, "field 'enterpriseNameTxt'", TextView.class);
      target.enterpriseNameRimg = finder.findRequiredView(source, R.id.enterprise_name_rimg, "field 'enterpriseNameRimg'");
      view = finder.findRequiredView(source, R.id.register_addr_view, "field 'registerAddrView' and method 'onClickView'");
      target.registerAddrView = view;
      viewClick2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.registerAddrTxt = finder.findRequiredViewAsType(source, R.id.register_addr_txt, "field 'registerAddrTxt'", TextView.class);
      view = finder.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClickView'");
      target.nextBtn = view;
      viewClick3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.registerAddrRimg = finder.findRequiredView(source, R.id.register_addr_rimg, "field 'registerAddrRimg'");
      target.inviteCodeTxt = finder.findRequiredViewAsType(source, R.id.invite_code_txt, "field 'inviteCodeTxt'", TextView.class);
      view = finder.findRequiredView(source, R.id.enterprise_type_view, "field 'enterpriseTypeView' and method 'onClickView'");
      target.enterpriseTypeView = view;
      viewClick4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
      target.enterpriseTypeTxt = finder.findRequiredViewAsType(source, R.id.enterprise_type_txt, "field 'enterpriseTypeTxt'", TextView.class);
      target.enterpriseTypeRimg = finder.findRequiredView(source, R.id.enterprise_type_rimg, "field 'enterpriseTypeRimg'");
    }

    @Override public void unbind() {
      // Read into a local before super.unbind so the fields below are cleared on this binder's own
      // target.
      EnterFastActivity target = (EnterFastActivity) this.target;

      super.unbind();

      target.initeCodeEdt = null;
      target.isChecking = null;
      target.enterpriseNameView = null;
      target.enterpriseNameTxt = null;
      target.enterpriseNameRimg = null;
      target.registerAddrView = null;
      target.registerAddrTxt = null;
      target.nextBtn = null;
      target.registerAddrRimg = null;
      target.inviteCodeTxt = null;
      target.enterpriseTypeView = null;
      target.enterpriseTypeTxt = null;
      target.enterpriseTypeRimg = null;

      // Removing each listener drops the anonymous listener's reference to the activity; unbind
      // expects a single call, since these fields are null afterwards.
      viewClick.setOnClickListener(null);
      viewClick = null;
      viewClick2.setOnClickListener(null);
      viewClick2 = null;
      viewClick3.setOnClickListener(null);
      viewClick3 = null;
      viewClick4.setOnClickListener(null);
      viewClick4 = null;
    }
  }
}
