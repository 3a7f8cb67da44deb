/*
 * Binds the settings screen's views to fields on a SettingActivity and routes taps on seven of its
 * views to the activity's onViewClicked. The constructor runs the parent binding first, then looks
 * up each id under the given root view, casts it where a typed field needs it and attaches a
 * debouncing click listener. The views that carry listeners are also kept in this binding's own
 * fields. unbind later uses those saved views to detach the listeners and nulls every field it set
 * on the activity, so it expects to run after the constructor has completed.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * The parent binding's constructor and unbind run before this class's own work in each method,
 * through the super calls.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> extends
        BaseActivity_ViewBinding<T> {
    /**
     * Each of the seven views given a click listener is saved here so unbind can remove it; only
     * privacySettingLayout also has a matching field on the target.
     */
    private View privacySettingLayoutView;
    private View licenseInformationLayoutView;
    private View termsConditionsSaleLayoutView;
    private View activityTitleBackBtnView;
    private View privacyClauseLayoutView;
    private View userAgreementLayoutView;
    private View protectionRulesLayoutView;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType finds the id under source and casts it, throwing with the quoted
        // description if the id is absent, so the layout must contain every id bound in this
        // constructor.
        target.versionTxt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'versionTxt'", TextView.class);
        // Bound as a TextView despite its name, so the layout must declare this id as a TextView
        // or the cast fails.
        target.upToDateVersionImg = Utils.findRequiredViewAsType(source, R.id.up_to_date_version_img, "field 'upToDateVersionImg'", TextView.class);
        target.versionLayout = Utils.findRequiredViewAsType(source, R.id.version_layout, "field 'versionLayout'", LinearLayout.class);
        target.aboutMeLayout = Utils.findRequiredViewAsType(source, R.id.about_me_layout, "field 'aboutMeLayout'", LinearLayout.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.logout_btn, "field 'logoutBtn'", android.widget.Button.class);
        View view;
        // A view that needs both a field and a click is fetched once, then checked by castView, so
        // the field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.privacy_setting_layout, "field 'privacySettingLayout' and method 'onViewClicked'");
        target.privacySettingLayout = Utils.castView(view, R.id.privacy_setting_layout, "field 'privacySettingLayout'", LinearLayout.class);
        privacySettingLayoutView = view;
        // ButterKnife's debouncing listener drops further clicks until it is re-enabled on the
        // next main-loop pass, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.modifyPw = Utils.findRequiredViewAsType(source, R.id.modify_pw, "field 'modifyPw'", LinearLayout.class);
        target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
        target.logOff = Utils.findRequiredViewAsType(source, R.id.log_off, "field 'logOff'", LinearLayout.class);
        // Kept as a plain View with no cast, so any view type under this id satisfies the binding.
        target.line3_1 = Utils.findRequiredView(source, R.id.line3_1, "field 'line3_1'");
        target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", CheckBox.class);
        // From here on the views only forward clicks and get no target field; every listener
        // passes the tapped view to the same onViewClicked, so the view's id is what tells the
        // seven cases apart.
        view = Utils.findRequiredView(source, R.id.license_information_layout, "method 'onViewClicked'");
        licenseInformationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_conditions_sale_layout, "method 'onViewClicked'");
        termsConditionsSaleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "method 'onViewClicked'");
        activityTitleBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_clause_layout, "method 'onViewClicked'");
        privacyClauseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_agreement_layout, "method 'onViewClicked'");
        userAgreementLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.protection_rules_layout, "method 'onViewClicked'");
        protectionRulesLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local first means the clearing below does not depend on
        // this.target after super.unbind() returns.
        SettingActivity target = (SettingActivity) this.target;
        super.unbind();

        // Nulling the fields drops the activity's references to the views once the binding is
        // released.
        target.versionTxt = null;
        target.upToDateVersionImg = null;
        target.versionLayout = null;
        target.aboutMeLayout = null;
        target.logoutBtn = null;
        target.privacySettingLayout = null;
        target.modifyPw = null;
        target.activityTitleTv = null;
        target.logOff = null;
        target.line3_1 = null;
        target.pushSwitch = null;

        // Listeners are removed through the saved views rather than target fields, because six of
        // the seven clicked views have no field on the target.
        privacySettingLayoutView.setOnClickListener(null);
        privacySettingLayoutView = null;
        licenseInformationLayoutView.setOnClickListener(null);
        licenseInformationLayoutView = null;
        termsConditionsSaleLayoutView.setOnClickListener(null);
        termsConditionsSaleLayoutView = null;
        activityTitleBackBtnView.setOnClickListener(null);
        activityTitleBackBtnView = null;
        privacyClauseLayoutView.setOnClickListener(null);
        privacyClauseLayoutView = null;
        userAgreementLayoutView.setOnClickListener(null);
        userAgreementLayoutView = null;
        protectionRulesLayoutView.setOnClickListener(null);
        protectionRulesLayoutView = null;
    }
}
