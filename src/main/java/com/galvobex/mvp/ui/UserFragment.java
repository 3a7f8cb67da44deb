/*
 * Renders the user-centre tab and routes its taps to other screens or to URLs. The tab shows a
 * header that depends on login state, order badges, balance tiles, a loan tile and a bank-credit
 * tile, a VIP card, and two tool lists. initView sets the first visibility and wires the two
 * RecyclerViews, which are backed by static lists, plus the scroll and app-bar listeners. onResume
 * renders from UserSession and asks LoginPresenter to reload; results come back through the
 * EnterpriseView methods implemented here. showBaseInfo is the main render path, and it stores
 * baseInfo, yydStatus, loanReturnUrl and auditStatusCode for the click handlers to read later.
 * Switching enterprise goes from a name-list dialog to presenter.login, then to showLoginResult,
 * which saves the session and renders again.
 */
package com.galvobex.mvp.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.adapter.UserEasyStoreAdapter;
import com.galvobex.adapter.UserFunctionAdapter;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.NewBaseInfoBean;
import com.galvobex.bean.UserBean;
import com.galvobex.bean.WeLinkBean;
import com.galvobex.callback.AppBarStateListener;
import com.galvobex.data.EnterpriseInfoData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.LoginPresenter;
import com.galvobex.mvp.view.EnterpriseView;
import com.galvobex.mvp.ui.shoppinggold.MyShoppingGoldActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.SpUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.ObservableScrollView;
import com.galvobex.widget.guideview.Component;
import com.galvobex.widget.guideview.Guide;
import com.galvobex.widget.guideview.GuideBuilder;
import com.galvobex.widget.guideview.components.TipComponent;

import java.util.ArrayList;
import java.util.List;

public class UserFragment extends BaseFragment<LoginPresenter>
    implements UserFunctionAdapter.ItemClickListener, EnterpriseView {

  @BindView(R.id.tv_account_tip) TextView tvAccountTip;

  @BindView(R.id.app_bar_layout) AppBarLayout appBarLayout;
  @BindView(R.id.setting) ImageView setting;

  @BindView(R.id.rel_my_asset) RelativeLayout relMyAsset;
  @BindView(R.id.rel_sh_bank) RelativeLayout relShBank;
  @BindView(R.id.rel_my_account) RelativeLayout relMyAccount;
  @BindView(R.id.tv_title_name) TextView tvTitleName;
  @BindView(R.id.iv_title_img) ImageView ivTitleImg;
  @BindView(R.id.tv_sh_bank) TextView tvShBank;
  @BindView(R.id.we_link_title) TextView weLinkTitle;
  @BindView(R.id.tv_account_num) TextView tvAccountNum;
  @BindView(R.id.tv_asset_num) TextView tv_asset_num;
  @BindView(R.id.tv_coupon_num) TextView tv_coupoon_num;
  @BindView(R.id.cardView) RelativeLayout cardView;
  @BindView(R.id.vip_logo) RelativeLayout vipLogo;
  @BindView(R.id.ordered_layout) FrameLayout orderedLayout;
  @BindView(R.id.deliver_goods_layout) FrameLayout deliverGoodsLayout;
  @BindView(R.id.take_delivery_layout) FrameLayout takeDeliveryLayout;
  @BindView(R.id.rejected_replenishment_layout) FrameLayout rejectedReplenishmentLayout;
  @BindView(R.id.rv_user_function) RecyclerView rv_user_function;
  @BindView(R.id.iv_sign_left) ImageView ivSignLeft;
  @BindView(R.id.iv_sign_right) ImageView ivSignRight;
  @BindView(R.id.iv_sign_left_4_store) ImageView ivSignLeft4Store;
  @BindView(R.id.iv_sign_right_4_store) ImageView ivSignRight4Store;
  @BindView(R.id.observableScrollView) ObservableScrollView observableScrollView;
  @BindView(R.id.user_message_view) FrameLayout userMessageView;
  @BindView(R.id.im_msg_number) TextView imMsgNumber;

  @BindView(R.id.order_product_number) TextView orderProductNumber;
  @BindView(R.id.deliver_product_number) TextView deliverProductNumber;
  @BindView(R.id.take_product_number) TextView takeProductNumber;
  @BindView(R.id.goto_fill_info) TextView gotoFillInfo;
  @BindView(R.id.rejected_replenishment_number) TextView rejectedReplenishmentNumber;
  @BindView(R.id.all_order_layout) RelativeLayout allOrderLayout;
  @BindView(R.id.switch_user) LinearLayout switchUserTv;
  @BindView(R.id.user_name_ll) LinearLayout userNameLl;
  @BindView(R.id.coupon_layout) LinearLayout couponLayout;
  @BindView(R.id.ll_sign) LinearLayout llSign;
  @BindView(R.id.ll_sign_4_store) LinearLayout llSign4Store;
  @BindView(R.id.switch_user2) LinearLayout switchUser2;
  @BindView(R.id.ll_easy_store) LinearLayout llEasyStore;
  @BindView(R.id.tv_easy_store) TextView tvEasyStore;
  @BindView(R.id.rv_easy_store) RecyclerView rvEasyStore;
  /**
   * Backing list for the four-column tool grid, created in initView and handed to functionAdapter.
   * showBaseInfo clears and refills this same list in place so the adapter keeps seeing it.
   * Assigning a new list here would leave the adapter on the old one.
   */
  public static List<NewBaseInfoBean.ToolsBean> functionTools = null;

  @BindView(R.id.vip_name) TextView vipName;
  @BindView(R.id.vip_tips) TextView vipTips;
  @BindView(R.id.vip_button) TextView vipButton;
  @BindView(R.id.tv_one_medicinal) TextView tvOneMedicinal;
  @BindView(R.id.one_medicinal_loan_layout) RelativeLayout mOneMedicinalLoanLayout;
  @BindView(R.id.one_medicinal_loan_explain) TextView mOneMedicinalLoanExplain;
  @BindView(R.id.one_medicinal_loan_explain_right) TextView mOneMedicinalLoanExplainRight;
  @BindView(R.id.user_name) TextView userName;
  @BindView(R.id.header_container) LinearLayout headerContainer;
  @BindView(R.id.company_name) TextView companyName;
  @BindView(R.id.user_login_btn) LinearLayout userLoginBtn;
  @BindView(R.id.mark_arrived) TextView markArrived;
  @BindView(R.id.mark_money) TextView markMoney;
  /**
   * Both come from the loan section of the base info in onBaseInfo. resetAmounts and
   * showEnterpriseError set yydStatus to "-1". The loan-tile click reads both to decide whether to
   * open loanReturnUrl.
   */
  private String yydStatus, loanReturnUrl;
  /**
   * Adapter for the function grid; showBaseInfo also passes it the audit status through
   * setFillInfoStatus.
   */
  private UserFunctionAdapter functionAdapter;
  private UserEasyStoreAdapter easyStoreAdapter;
  /**
   * Holds the dialog picked in setupSwitchUser so that showLoginResult can close it once the
   * switched login returns data.
   */
  private Dialog switchDialog;
  @BindView(R.id.toolbar) Toolbar toolbar;
  /**
   * Backing list for the horizontal easy-store row, refilled in place by showBaseInfo for the same
   * reason as functionTools.
   */
  public static List<NewBaseInfoBean.ToolsBean> easyStoreTools = null;
  /**
   * Set by showEnterpriseInfo. onItemClick reads it to block the invoice route while it is null or
   * its isCheck is "0".
   */
  private EnterpriseInfoData enterpriseInfo;
  /**
   * The last base info passed to onBaseInfo. isYydEnabled, isLoanChecked and isAuditPassed all
   * read it, and each returns false while it is null.
   */
  private NewBaseInfoBean baseInfo;

  /**
   * True between the guide's onShown and onDismiss callbacks.
   */
  boolean guideShowing = false;
  /**
   * The guide built in showGuide; the target and tip handlers dismiss it through this field.
   */
  Guide guideView;
  /**
   * Static request to show the guide over the second grid cell. onResume and showBaseInfo each
   * consume it by clearing it before they call showGuide.
   */
  public static boolean showGuideFlag = false;

  @Override
  protected void initPresenter() {
    // The presenter gets this fragment as its view and the host activity as its context.
    presenter = new LoginPresenter(this, getActivity());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_user_new;
  }

  @Override
  protected void initView(View rootView) {
    adjustStatusBarPadding(headerContainer);

    // First pass at login-dependent visibility, before any data arrives. Logged out, the loan tile
    // is hidden and the pending-rebate mark is made invisible, so it still keeps its space.
    boolean login = UserSession.isLoggedIn();
    if (login) {
      userName.setVisibility(View.VISIBLE);
      userNameLl.setVisibility(View.VISIBLE);
      companyName.setVisibility(View.VISIBLE);
      userLoginBtn.setVisibility(View.GONE);
    } else {
      mOneMedicinalLoanLayout.setVisibility(View.GONE);
      userLoginBtn.setVisibility(View.VISIBLE);
      userName.setVisibility(View.GONE);
      userNameLl.setVisibility(View.GONE);
      companyName.setVisibility(View.GONE);
      markMoney.setVisibility(View.INVISIBLE);
    }
    // All four order badges and the fill-info banner start hidden; showBaseInfo reveals them only
    // for positive counts or matching audit codes.
    orderProductNumber.setVisibility(View.GONE);
    deliverProductNumber.setVisibility(View.GONE);
    takeProductNumber.setVisibility(View.GONE);
    rejectedReplenishmentNumber.setVisibility(View.GONE);
    gotoFillInfo.setVisibility(View.GONE);

    // Tool grid, four per row. Nested scrolling is off, so the grid does not take part in nested
    // scrolling with the surrounding scroll view.
    functionTools = new ArrayList<>();
    rv_user_function.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    functionAdapter = new UserFunctionAdapter(getActivity(), functionTools, this);
    rv_user_function.setAdapter(functionAdapter);
    rv_user_function.setHasFixedSize(true);
    rv_user_function.setNestedScrollingEnabled(false);

    easyStoreTools = new ArrayList<>();
    // Horizontal easy-store row, built like the grid but with a linear layout manager.
    rvEasyStore.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    easyStoreAdapter = new UserEasyStoreAdapter(getActivity(), easyStoreTools, this);
    rvEasyStore.setAdapter(easyStoreAdapter);
    rvEasyStore.setHasFixedSize(true);
    rvEasyStore.setNestedScrollingEnabled(false);
    rvEasyStore.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Drives the two indicator dots under the easy-store row. The right dot lights once the
        // last visible position is above 3, that is once the fifth item (index 4) or a later one
        // is on screen. showBaseInfo only shows these dots when there are more than four tools.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        if (lastItemPosition > 3) {
          ivSignLeft4Store.setBackgroundResource(R.drawable.user_center_sign_unselected);
          ivSignRight4Store.setBackgroundResource(R.drawable.user_center_sign_selected);
        } else {
          ivSignLeft4Store.setBackgroundResource(R.drawable.user_center_sign_selected);
          ivSignRight4Store.setBackgroundResource(R.drawable.user_center_sign_unselected);
        }
      }
    });
    // Reacts to the app bar's state. EXPANDED hides the compact title and the second switch
    // control and makes the toolbar transparent over the header shape. COLLAPSED shows the title
    // image, fills the title through updateTitle and paints both bars white. Any other state
    // leaves the bars unchanged.
    appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
      @Override
      public void onStateChanged(final AppBarLayout appBarLayout, State state) {
        if (state == State.EXPANDED) {
          ivTitleImg.setVisibility(View.INVISIBLE);
          tvTitleName.setVisibility(View.GONE);
          switchUser2.setVisibility(View.GONE);
          toolbar.setBackgroundResource(android.R.color.transparent);
          appBarLayout.setBackgroundResource(R.drawable.user_fragment_title_shape);
          //展开状态
        } else if (state == State.COLLAPSED) {
          ivTitleImg.setVisibility(View.VISIBLE);
          updateTitle();
          toolbar.setBackgroundResource(R.color.white);
          appBarLayout.setBackgroundResource(R.color.white);
          //折叠状态
        }
      }
    });

    // Caps the name line at the screen width minus 160dp so the header's other views keep room.
    userName.setMaxWidth(getTitleMaxWidth());
    // A quarter of the usable width, with 32dp taken off for side margins. For example, a 1080px
    // screen at density 3 gives (1080 - 96) / 4 = 246px, and the right dot lights once scrollX
    // passes 246 / 4 = 61px. This value is captured once here; the width that showBaseInfo later
    // computes for the tiles does not change it.
    final int itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 32)) / 4;
    observableScrollView.setScrollViewListener(new ObservableScrollView.OnScrollChangedListener() {
      @Override
      public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        int scrollX = scrollView.getScrollX();
        if (scrollX > itemWidth / 4) {
          ivSignLeft.setBackgroundResource(R.drawable.user_center_sign_unselected);
          ivSignRight.setBackgroundResource(R.drawable.user_center_sign_selected);
        } else {
          ivSignLeft.setBackgroundResource(R.drawable.user_center_sign_selected);
          ivSignRight.setBackgroundResource(R.drawable.user_center_sign_unselected);
        }
      }
    });
  }

  @Override
  protected void initListener() {
  }

  /**
   * Fills the collapsed toolbar title. Logged in, the enterprise name comes first and the prefixed
   * user name is the fallback; with neither, the previous text stays. The title is disabled then,
   * and the second switch control is set up. Logged out, the title becomes the login/register
   * prompt and a tap on it calls goLogin.
   */
  private void updateTitle() {
    if (UserSession.isLoggedIn()) {
      tvTitleName.setVisibility(View.VISIBLE);
      if (UserSession.getLoginData() != null && StringUtils.isNotEmpty(
          UserSession.getLoginData().getEnterpriseName())) {
        tvTitleName.setText(UserSession.getLoginData().getEnterpriseName());
      } else if (UserSession.getLoginData() != null && StringUtils.isNotEmpty(
          UserSession.getLoginData().getUserName())) {
        tvTitleName.setText("用户名：" + UserSession.getLoginData().getUserName());
      }
      tvTitleName.setEnabled(false);
      setupSwitchUser(switchUser2);
    } else {
      tvTitleName.setVisibility(View.VISIBLE);
      tvTitleName.setText("登录/注册");
      tvTitleName.setEnabled(true);
      tvTitleName.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          goLogin();
        }
      });
      switchUser2.setVisibility(View.GONE);
    }
  }

  /**
   * The screen width minus 160dp, used as the maximum width of the header name.
   */
  private int getTitleMaxWidth() {
    return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 160);
  }

  /**
   * Waits for the next global layout of the decor view, so the target's position is known, before
   * building the guide. The listener removes itself first, so the guide is built once per call;
   * the SDK check picks the removal method for the platform level. The guide neither closes on
   * outside touches nor auto-dismisses, so it closes only through the handlers added here. Any
   * exception is printed and no guide appears.
   */
  private void showGuide(final View itemView) {
    getActivity().getWindow().getDecorView().getViewTreeObserver().
        addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            try {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getActivity().getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(this);
              } else {
                getActivity().getWindow().getDecorView().getViewTreeObserver()
                    .removeGlobalOnLayoutListener(this);
              }

              GuideBuilder builder = new GuideBuilder();
              builder.setTargetView(itemView).setAlpha(150).setHighlightCorner(0).setHighlightPadding(15).
                  setOverlayTarget(true).setOutsideTouchable(false).setAutoDismiss(false).setHighlightStyle(1);

              builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                  guideShowing = true;
                }

                @Override
                public void onDismiss() {
                  guideShowing = false;
                }

                @Override
                public void onTargetClick() {
                  showProcessDialog();
                  //更新了guide之后，重新获取信息状态
                  presenter.loadAuditStatus();
                  guideView.dismiss();
                }
              });

              // Two tip components are added, one built with true and one with false; a tap on
              // either only dismisses the guide.
              builder.addComponent(new TipComponent(new Component.OnTipClickListener() {
                @Override
                public void onTipClick() {
                  guideView.dismiss();
                }
              }, true));

              builder.addComponent(new TipComponent(new Component.OnTipClickListener() {
                @Override
                public void onTipClick() {
                  guideView.dismiss();
                }
              }, false));
              guideView = builder.createGuide();
              guideView.setCheckLocationInWindow(true);
              guideView.show(getActivity());
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
  }

  /**
   * 重置账户金额显示
   */
  public void resetAmounts() {
    // Masks the balances with asterisks. Setting yydStatus to "-1" makes a later loan-tile tap
    // show the retry toast instead of opening loanReturnUrl, once the audit and check tests pass.
    tv_asset_num.setText("****");
    tv_coupoon_num.setText("****");
    yydStatus = "-1";
    mOneMedicinalLoanExplain.setVisibility(View.VISIBLE);
    mOneMedicinalLoanExplain.setText("****");
    mOneMedicinalLoanExplainRight.setVisibility(View.INVISIBLE);
  }

  @Override public void onFailure(Throwable cause) {
    // Only closes the progress dialog; the on-screen values are left as they were.
    dismissProcessDialog();
  }

  @Override public void onResult(ResultData checkUserNameResultData) {
    // The result's status code "-2" leads to no further action here, so in effect this only closes
    // the progress dialog.
    dismissProcessDialog();
    if (checkUserNameResultData != null && "-2".equals(checkUserNameResultData.getStatusCode())) {
    }
  }

  /**
   * Starts the reloads. Enterprise info is requested only when logged in, while user info is
   * requested in either state. Both results arrive later through the view callbacks.
   */
  public void refreshData() {
    if (UserSession.isLoggedIn()) {
      presenter.loadEnterpriseInfo();
    }
    presenter.loadUserInfo();
  }

  @Override public void onResume() {
    super.onResume();
    // Hides the loan tile and pending-rebate mark on every resume while logged out, since a logout
    // elsewhere would otherwise leave them from the last render.
    if (!UserSession.isLoggedIn()) {
      mOneMedicinalLoanLayout.setVisibility(View.GONE);
      markMoney.setVisibility(View.INVISIBLE);
    }
    try {
      // The guide needs the grid's second child to be laid out. If it is not yet there, the flag
      // stays set and showBaseInfo tries again after the tools are filled.
      if (showGuideFlag && rv_user_function.getChildAt(1) != null) {
        showGuideFlag = false;
        showGuide(rv_user_function.getChildAt(1).findViewById(R.id.user_function_item_img));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Renders from the session, then registers this class's page code with the tracker and
    // refreshes the unread-message badge.
    refreshUserInfo();
    EventTracker.updatePageCodeByKey(getClass().getName());
    loadMessageCount();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Sets the tracking location source each time the fragment starts.
    EventTracker.setLocationSource("个人中心");
  }

  @Override public void onPause() {
    super.onPause();
    // Ends the analytics page with the code looked up for this class name, matching
    // updatePageCodeByKey in onResume.
    EventTracker.readJFlag();
    MobclickAgent.onPageEnd(EventTracker.lookupPageCode(getClass().getName()));
  }

  /**
   * Starts the network reloads through refreshData, then renders at once from UserSession, before
   * those results return, and expands the app bar. Logged in, the enterprise name is the main line
   * and the prefixed user name sits below it; without an enterprise name, the user name becomes
   * the main line and the second line is hidden. Logged out, the VIP card and badges are hidden
   * and the amounts and loan text are masked.
   */
  private void refreshUserInfo() {
    refreshData();
    appBarLayout.setExpanded(true);
    if (UserSession.isLoggedIn()) {
      if (UserSession.getLoginData() != null && StringUtils.isNotEmpty(
          UserSession.getLoginData().getEnterpriseName())) {
        userName.setText(UserSession.getLoginData().getEnterpriseName());
        companyName.setText(UserSession.getLoginData() != null && UserSession.getLoginData().getUserName() != null?
            "用户名：" + UserSession.getLoginData().getUserName() : "");
        companyName.setVisibility(View.VISIBLE);
      } else {
        userName.setText(UserSession.getLoginData() != null && UserSession.getLoginData().getUserName() != null?
            "用户名：" + UserSession.getLoginData().getUserName() : "");
        companyName.setVisibility(View.GONE);
      }
      userName.setVisibility(View.VISIBLE);
      userNameLl.setVisibility(View.VISIBLE);
      userLoginBtn.setVisibility(View.GONE);
      setupSwitchUser(switchUserTv);
    } else {
      hideVipCard();
      showOrderCounts(null);
      userLoginBtn.setVisibility(View.VISIBLE);
      companyName.setVisibility(View.GONE);
      userName.setVisibility(View.GONE);
      userNameLl.setVisibility(View.GONE);
      gotoFillInfo.setVisibility(View.GONE);
      tv_asset_num.setText("****");
      tv_coupoon_num.setText("****");

      if (switchUserTv.getVisibility() == View.VISIBLE) {
        switchUserTv.setVisibility(View.GONE);
      }
      mOneMedicinalLoanExplain.setVisibility(View.VISIBLE);
      mOneMedicinalLoanExplain.setText("****");
      mOneMedicinalLoanExplainRight.setVisibility(View.INVISIBLE);
      markMoney.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Shows a switch control only when the session holds more than one name. The name list is
   * captured when the control is set up, so a tap offers the names known at that time. Choosing a
   * name stores the dialog, shows progress and logs in as that name; showLoginResult closes the
   * dialog.
   */
  private void setupSwitchUser(LinearLayout switchUserView) {
    if (UserSession.getLoginData() != null && ListUtils.size(
        UserSession.getLoginData().getNameList()) > 1) {
      final List<String> nameList = UserSession.getLoginData().getNameList();
      switchUserView.setVisibility(View.VISIBLE);
      switchUserView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6021", "切换企业", "3", "", "", "", "", "", "", "");
          DialogHelper.showNameListDialog(getActivity(), nameList, true,
              new DialogHelper.ItemSelectListener() {
                @Override public void onItemSelected(String value, Dialog dialog) {
                  switchDialog = dialog;
                  showProcessDialog();
                  presenter.login(value);
                }
              });
        }
      });
    } else {
      switchUserView.setVisibility(View.GONE);
    }
  }

  /**
   * Sets the four order badges from a UserBean. A count above 9999 shows "9999+" and any count of
   * 0 or less hides the badge, so 12000 gives "9999+" and 57 gives "57". The ternary yields either
   * a String or a boxed int, and the + "" turns both into text. A null bean hides all four badges.
   */
  private void showOrderCounts(@Nullable UserBean userBean) {
    if (userBean != null) {
        if (userBean.getUnPayNumber() > 0) {
          orderProductNumber.setText((userBean.getUnPayNumber() > 9999 ? "9999+" : userBean.getUnPayNumber()) + "");
          orderProductNumber.setVisibility(View.VISIBLE);
        } else {
          orderProductNumber.setVisibility(View.GONE);
        }
        if (userBean.getDeliverNumber() > 0) {
          deliverProductNumber.setText((userBean.getDeliverNumber() > 9999 ? "9999+" : userBean.getDeliverNumber()) + "");
          deliverProductNumber.setVisibility(View.VISIBLE);
        } else {
          deliverProductNumber.setVisibility(View.GONE);
        }
        if (userBean.getReciveNumber() > 0) {
          takeProductNumber.setText((userBean.getReciveNumber() > 9999 ? "9999+" : userBean.getReciveNumber()) + "");
          takeProductNumber.setVisibility(View.VISIBLE);
        } else {
          takeProductNumber.setVisibility(View.GONE);
        }
        if (userBean.getUnRejRep() > 0) {
          rejectedReplenishmentNumber.setText((userBean.getUnRejRep() > 9999 ? "9999+" : userBean.getUnRejRep()) + "");
          rejectedReplenishmentNumber.setVisibility(View.VISIBLE);
        } else {
          rejectedReplenishmentNumber.setVisibility(View.GONE);
        }
    } else {
      orderProductNumber.setVisibility(View.GONE);
      deliverProductNumber.setVisibility(View.GONE);
      takeProductNumber.setVisibility(View.GONE);
      rejectedReplenishmentNumber.setVisibility(View.GONE);
    }
  }

  /**
   * The bank tile is visible when either the WeLink credit is active or the bank entry's showFlag
   * is set. Both checks return false for a null bean, so when canShow is true the bean is non-null
   * for the two getters below.
   */
  private void updateShBank(@Nullable NewBaseInfoBean newBaseBean) {
    boolean canShow = shouldShowShBank(newBaseBean);
    relShBank.setVisibility(canShow ? View.VISIBLE : View.GONE);
    if (canShow) {
      weLinkTitle.setText(getWeLinkTitle(newBaseBean));
      tvShBank.setText(getShBankStatus(newBaseBean));
    }
  }

  /**
   * Assigned only inside getShBankStatus, so it changes only on renders that show the bank tile.
   * The bank-tile click opens its URL.
   */
  @Nullable private NewBaseInfoBean.ShBankBean shBank;

  /**
   * Picks the tile's value text. An active WeLink credit shows its remaining amount. Otherwise the
   * bank audit status is used: "1" defers to the enterprise status, "2" shows not approved and "3"
   * invites applying. Any other status, or no bank entry, keeps the default "applying" text.
   */
  private String getShBankStatus(@Nullable NewBaseInfoBean newBaseBean) {
    String status = "申请中";
    shBank = newBaseBean.getShBank();
    WeLinkBean wydInfo = newBaseBean.getWydInfo();
    if (isWeLinkActive(newBaseBean)) {
      status = wydInfo.getRemainAmount();
    } else if (shBank != null) {
      switch (shBank.getAuditStatus()) {
        case "1":
          status = getEntStatusText();
          break;
        case "2":
          status = "审核未通过";
          break;
        case "3":
          status = "去申请";
          break;
      }
    }
    return status;
  }

  /**
   * Maps the enterprise status of the stored shBank. "1" shows the available limit, or an
   * activated label when the limit is empty, and "0", "2" and "3" show fixed labels. Any other
   * value returns an empty string.
   */
  private String getEntStatusText() {
    switch (shBank.getEntStatus()) {
      case "0":
        return "未激活";
      case "1":
        return TextUtils.isEmpty(shBank.getAvaliLimitTotal()) ? "已激活" : shBank.getAvaliLimitTotal();
      case "2":
        return "激活失败";
      case "3":
        return "待打款认证";
    }
    return "";
  }

  /**
   * The tile title follows the same WeLink test as the value text, so title and value always
   * describe the same product.
   */
  private String getWeLinkTitle(@Nullable NewBaseInfoBean newBaseBean) {
    return isWeLinkActive(newBaseBean) ? "微药通" : "1药通-上银金融";
  }

  private boolean shouldShowShBank(@Nullable NewBaseInfoBean newBaseBean) {
    return isWeLinkActive(newBaseBean) || isShBankVisible(newBaseBean);
  }

  /**
   * Active means applyStatus is 1 and the remaining amount is non-empty. An applied credit with an
   * empty amount counts as inactive and falls back to the bank entry.
   */
  private boolean isWeLinkActive(@Nullable NewBaseInfoBean newBaseBean) {
    if (newBaseBean != null) {
      WeLinkBean wydInfo = newBaseBean.getWydInfo();
      return wydInfo != null && wydInfo.getApplyStatus() == 1 && !TextUtils.isEmpty(wydInfo.getRemainAmount());
    }
    return false;
  }

  /**
   * The bank tile can show without an active WeLink credit only when the bank entry's showFlag is
   * set.
   */
  private boolean isShBankVisible(@Nullable NewBaseInfoBean newBaseBean) {
    if (newBaseBean != null) {
      NewBaseInfoBean.ShBankBean shBank = newBaseBean.getShBank();
      return shBank != null && shBank.showFlag;
    }
    return false;
  }

  /**
   * Applies the same masking as resetAmounts, including setting yydStatus to "-1", but leaves the
   * progress dialog alone.
   */
  @Override public void showEnterpriseError(String errorCode, String errorMsg, Throwable throwable) {
    tv_asset_num.setText("****");
    tv_coupoon_num.setText("****");
    yydStatus = "-1";
    mOneMedicinalLoanExplain.setVisibility(View.VISIBLE);
    mOneMedicinalLoanExplain.setText("****");
    mOneMedicinalLoanExplainRight.setVisibility(View.INVISIBLE);
  }

  public void loadMessageCount() {
    // Logged out, the badge is hidden and no request is made.
    if (!UserSession.isLoggedIn()) {
      if (imMsgNumber != null) {
        imMsgNumber.setVisibility(View.INVISIBLE);
      }
      return;
    }

    try {
      // An unread count of 0 hides the badge; other counts show it, with values above 99 displayed
      // as "99", so 150 shows "99" and 7 shows "7". The badge field is null-checked before each
      // use. Errors leave the badge in its previous state, and exceptions thrown while starting
      // the request are printed.
      new MessageApi().fetchUnreadCount(new ApiListener<Integer>() {
        @Override public void onSuccess(@NonNull Integer result) {
          showUnreadCount(result);
        }

        public void showUnreadCount(@NonNull Integer result) {
          if (result == 0) {
            if (imMsgNumber != null) {
              imMsgNumber.setVisibility(View.INVISIBLE);
            }
          } else {
            if (imMsgNumber != null) {
              imMsgNumber.setVisibility(View.VISIBLE);
              imMsgNumber.setText(result > 99 ? "99" : result + "");
            }
          }
        }

        @Override
        public void onError(String errorCode, String errorMessage, @NonNull Throwable cause) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * One handler for all bound header and tile views. Most routes check the login first and open
   * LoginActivity instead when logged out. The order entries pass orderState "0" for all orders
   * and "1", "2" and "3" for the three status tabs to OrderListActivity.
   */
  @OnClick({
      R.id.user_message_view, R.id.user_login_btn,
      R.id.all_order_layout, R.id.ordered_layout, R.id.take_delivery_layout, R.id.setting,
      R.id.one_medicinal_loan_layout, R.id.goto_fill_info, R.id.coupon_layout,
      R.id.rejected_replenishment_layout,
      R.id.rel_my_account, R.id.rel_my_asset, R.id.rel_sh_bank,
      R.id.deliver_goods_layout,
      R.id.vip_logo})
  public void onClickView(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.user_login_btn:
        goLogin();
        break;
      case R.id.coupon_layout:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6022", "优惠券", "3", "", "", "", "", "", "", "");
        intent = UserSession.isLoggedIn() ? new Intent(context, CouponListActivity.class)
            : new Intent(context, LoginActivity.class);
        startActivity(intent);
        break;
      case R.id.vip_logo:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6021", "会员icon", "6", "", "", "", "", "", "", "");
        openVipPage();
        break;
      case R.id.ordered_layout:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "全部订单", "", "I6023", "待付款", "2", "", "", "", "", "", "","");
        if (UserSession.isLoggedIn()) {
          intent = new Intent(context, OrderListActivity.class);
          intent.putExtra("orderState", "1");
        } else {
          intent = new Intent(context, LoginActivity.class);
        }
        startActivity(intent);
        break;
      case R.id.deliver_goods_layout:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "全部订单", "", "I6023", "待发货", "3", "", "", "", "", "", "","");
        if (UserSession.isLoggedIn()) {
          intent = new Intent(context, OrderListActivity.class);
          intent.putExtra("orderState", "2");
        } else {
          intent = new Intent(context, LoginActivity.class);
        }
        startActivity(intent);
        break;
      case R.id.take_delivery_layout:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "全部订单", "", "I6023", "待收货", "4", "", "", "", "", "", "","");
        if (UserSession.isLoggedIn()) {
          intent = new Intent(context, OrderListActivity.class);
          intent.putExtra("orderState", "3");
        } else {
          intent = new Intent(context, LoginActivity.class);
        }
        startActivity(intent);
        break;
      case R.id.setting:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6021", "设置", "4", "", "", "", "", "", "", "");
        startActivity(new Intent(context, SettingActivity.class));
        break;
      case R.id.all_order_layout:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "全部订单", "", "I6023", "查看全部订单", "1", "", "", "", "", "", "","");
        if (UserSession.isLoggedIn()) {
          intent = new Intent(context, OrderListActivity.class);
          intent.putExtra("orderState", "0");
        } else {
          intent = new Intent(context, LoginActivity.class);
        }
        startActivity(intent);
        break;
      case R.id.goto_fill_info:
        // The screen chosen depends on the audit status, so this reloads it, and showAuditStatus
        // picks the screen.
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6021", "完善基本资料", "2", "", "", "", "", "", "", "");
        if (UserSession.isLoggedIn()) {
          showProcessDialog();
          presenter.loadAuditStatus();
        } else {
          this.startActivity(new Intent(context, LoginActivity.class));
        }
        break;
      case R.id.rejected_replenishment_layout:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "全部订单", "", "I6023", getString(R.string.order_rej_rep_title), "5", "", "", "", "", "", "","");
        intent = UserSession.isLoggedIn() ? new Intent(context, OrderRejRepActivity.class)
            : new Intent(context, LoginActivity.class);
        startActivity(intent);
        break;
      case R.id.user_message_view:
        // Logged out, the message-box route is passed to the login screen as jump_type_key, and
        // the tracking event is skipped.
        if (!UserSession.isLoggedIn()) {
          intent = new Intent(getActivity(), LoginActivity.class);
          intent.putExtra("jump_type_key", "fky://message/box");
          startActivity(intent);
          return;
        }
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6021", "消息中心", "8", "", "", "", "", "", "","");
        startActivity(new Intent(getActivity(), MessageBoxActivity.class));
        break;
      case R.id.rel_sh_bank:
        // Opens only when getShBankStatus has set shBank, its URL is non-empty and
        // ClickUtils.isFastClick() returns true; otherwise the tap does nothing.
        if (shBank != null && !TextUtils.isEmpty(shBank.getUrl()) && ClickUtils.isFastClick()) {
          UrlRouter.openUrl(context, shBank.getUrl());
        }
        break;

      case R.id.rel_my_account:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6022", "购物金", "5", "", "", "", "", "", "", "");
        // Shopping gold is blocked with a not-certified toast for the same audit codes that
        // showAuditStatus sends to FillBasicInfoActivity. It is also blocked when the session has
        // login data with an empty enterprise name. A null auditStatusCode passes the first test.
        if (UserSession.isLoggedIn()) {
          if ("11".equals(auditStatusCode)
              || "12".equals(auditStatusCode)
              || "13".equals(auditStatusCode)
              || "14".equals(auditStatusCode)
              || "-1".equals(auditStatusCode)) {
            ToastUtil.showToast("资质未认证");
          } else {
            if (UserSession.getLoginData() != null && TextUtils.isEmpty(
                UserSession.getLoginData().getEnterpriseName())) {
              ToastUtil.showToast("资质未认证");
            } else {
              intent = new Intent(context, MyShoppingGoldActivity.class);
              startActivity(intent);
            }
          }
        } else {
          intent = new Intent(context, LoginActivity.class);
          startActivity(intent);
        }
        break;
      case R.id.rel_my_asset:
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6022", "返利金", "1", "", "", "", "", "", "", "");
        intent = UserSession.isLoggedIn() ? new Intent(context, MyRebateActivity.class)
            : new Intent(context, LoginActivity.class);
        startActivity(intent);
        break;
      case R.id.one_medicinal_loan_layout:
        // The tracking label follows the tile's current title text; any title other than the two
        // shown is not tracked.
        if(tvOneMedicinal.getText().toString().equals("1药贷")){
          EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6022", "1药贷", "2", "", "", "", "", "", "", "");
        }else if(tvOneMedicinal.getText().toString().equals("1药贷-对公")){
          EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6022", "1药贷-对公", "2", "", "", "", "", "", "","");
        }
        // The checks run in order: logged in, self-delivery audit passed, loan qualification
        // checked, then a usable yydStatus. Each failure shows its own toast. With status "01"
        // (shown as paused) or an empty loanReturnUrl, the tap does nothing. For example, status
        // "05" with a return URL opens that URL, with limitOverdue already appended by onBaseInfo.
        if (UserSession.isLoggedIn()) {
          if (isAuditPassed()) {
            if (isLoanChecked()) {
              if (!TextUtils.isEmpty(yydStatus) && !"-1".equals(yydStatus)) {
                if (!TextUtils.isEmpty(loanReturnUrl) && !"01".equals(yydStatus)) {
                  UrlRouter.openUrl(getActivity(), loanReturnUrl);
                }
              } else {
                ToastUtil.showToastText(getActivity(), "服务器正在打盹，请稍候再试。", Toast.LENGTH_SHORT);
              }
            } else {
              ToastUtil.showToastText(getActivity(), "资质审核通过后才能申请开通1药贷。", Toast.LENGTH_SHORT);
            }
          } else {
            ToastUtil.showToastText(getActivity(), "尊敬的客户，您尚未完成药城自营发货审核，请通过审核后再来申请。", Toast.LENGTH_SHORT);
          }

        } else {
          intent = new Intent(context, LoginActivity.class);
          startActivity(intent);
        }

        break;
      default:
        break;
    }
  }

  @Override public void showEnterpriseActionError(String url, String error, Throwable tr) {
    // Shows the error followed by the URL in parentheses, so error "failed" with url "abc" reads
    // "failed(abc)".
    dismissProcessDialog();
    ToastUtil.showToast(error + wrapError(url));
  }


  @Override public void showEnterpriseInfo(EnterpriseInfoData data) {
    // Stored only for the invoice check in onItemClick.
    enterpriseInfo = data;
  }

  @Override public void showEnterpriseNotice(String message) {
    // An empty message is replaced by a generic request-error text; unlike showMessage, this
    // leaves the progress dialog open.
    ToastUtil.showToast(TextUtils.isEmpty(message) ? "请求结果有误" : message);
  }

  @Override public void showMessage(String message) {
    dismissProcessDialog();
    ToastUtil.showToast(TextUtils.isEmpty(message) ? "请求结果有误" : message);
  }

  /**
   * Written by both showAuditStatus and showBaseInfo, so whichever ran last wins. It is null until
   * one of them runs and is read by the shopping-gold click.
   */
  private String auditStatusCode = null;

  @Override public void showAuditStatus(AuditStatusBean auditStatus) {
    dismissProcessDialog();
    if (auditStatus != null) {
      auditStatusCode = auditStatus.getStatusCode();
    } else {
      auditStatusCode = null;
    }

    // The session copy is written only while the session has none, so the first non-empty code
    // seen there is kept.
    if (!TextUtils.isEmpty(auditStatusCode) && TextUtils.isEmpty(UserSession.getUserStatusCode())) {
      UserSession.setUserStatusCode(auditStatusCode);
    }

    // Codes 11, 12, 13, 14 and -1 go to the fill-in form, which receives the code. Every other
    // non-empty code opens the qualification editor, and an empty code shows an error toast.
    if (TextUtils.isEmpty(auditStatusCode)) {
      ToastUtil.showToast("请求结果有误");
    } else if (auditStatusCode.equals("11")
        || auditStatusCode.equals("12")
        || auditStatusCode.equals("13")
        || auditStatusCode.equals("14")
        || auditStatusCode.equals("-1")) {
      Intent intent = new Intent(context, FillBasicInfoActivity.class);
      intent.putExtra("status_code", auditStatusCode);
      startActivity(intent);

    } else {
      Intent intent = new Intent(context, EditorQualificationActivity.class);
      startActivity(intent);
    }

  }

  /**
   * With data, the new login is saved together with the password kept from the current session, or
   * an empty string when there is none. The client id read from preferences is then bound, with a
   * device token made of the id written twice, so "abc" gives "abcabc". The header is then
   * rendered again and the switch dialog closed. The message badge refreshes even when the result
   * or its data is null.
   */
  @Override public void showLoginResult(ResultData<LoginData> result) {
    dismissProcessDialog();
    if (result != null) {
      if (!TextUtils.isEmpty(result.getMessage())) {
        ToastUtil.showToastText(getActivity(), result.getMessage(), Toast.LENGTH_SHORT);
      }
      if (result.getData() != null) {
        LoginData loginData = result.getData();
        if (UserSession.getLoginData() != null) {
          presenter.saveLoginData(loginData, UserSession.getLoginData().getPwd());
        } else {
          presenter.saveLoginData(loginData, "");
        }
        String userId = String.valueOf(loginData.getUserId());
        String getuiclientid = SpUtils.getValue(getActivity(), "getuiclientid", "").toString();
        bindClient(userId, getuiclientid, getuiclientid + getuiclientid, 1);
        UserSession.clientId = getuiclientid;
        refreshUserInfo();
        if (switchDialog != null && switchDialog.isShowing()) {
          switchDialog.dismiss();
        }
      }
    }
    loadMessageCount();
  }

  public void bindClient(String userId, String getuiclientid, String device_token, int loginFlag) {
    // Delegates the binding to the presenter; loginFlag is passed through unchanged.
    presenter.submit(userId, getuiclientid, device_token, loginFlag);
  }

  private void goLogin() {
    // Records the login/register click, then opens LoginActivity.
    EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6021", "登录/注册", "1", "", "", "", "", "", "", "");
    Intent intent = new Intent(context, LoginActivity.class);
    startActivity(intent);
  }

  private String wrapError(String code) {
    // Wraps the code in parentheses for appending to an error message.
    return String.format("(%s)", code);
  }

  @Override public void showUser(UserBean userBean) {

  }

  /**
   * Handles taps from both adapters. isSimple picks the easy-store or common-tools label and event
   * id, and the position is reported 1-based. A blank jumpInfo stops after tracking. The
   * suggest-pill route opens the keep list, or login with that route as jump_type_key.
   */
  @Override public void onItemClick(NewBaseInfoBean.ToolsBean data, int position,boolean isSimple) {
      EventTracker.trackFloorClick(true, "", "", "", "", "", isSimple ? "药店易" : "常用工具", "", isSimple ? "I6025" : "I6024",
              data.title, String.valueOf(position + 1), "", "", "", "", "", "", "");
    if (StringUtils.isBlank(data.jumpInfo)) return;
    if (data.jumpInfo.contains("fky://account/suggestPill")) {
      if (UserSession.isLoggedIn()) {
        startActivity(new Intent(context, KeepListActivity.class));
      } else {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("jump_type_key", "fky://account/suggestPill");
        startActivity(intent);
      }
      return;
    }
    // needLogin is read from the URL fragment when there is one, parsed as its own URI. So a route
    // ending in "#/page?needLogin=1" yields "1" from the fragment, and the query before "#" is
    // ignored in that case.
    Uri data_url = Uri.parse(data.getJumpInfo());
    Uri fragment;
    final String fragementString = data_url.getFragment();
    if (!TextUtils.isEmpty(fragementString)) {
      fragment = Uri.parse(fragementString);
    } else {
      fragment = null;
    }
    String needLogin =
        fragment != null ? fragment.getQueryParameter("needLogin") : data_url.getQueryParameter("needLogin");
    if ("1".equals(needLogin) && !UserSession.isLoggedIn()) {
      startActivity(new Intent(context, LoginActivity.class));
      return;
    }
    // Marks the item's id as seen in private preferences with a synchronous commit. This runs only
    // after the login gates pass, so a tap that is sent to login does not mark it.
    SharedPreferences user_function_isnew =
        context.getSharedPreferences("user_function_isnew", Activity.MODE_PRIVATE);
    SharedPreferences.Editor editor = user_function_isnew.edit();
    editor.putBoolean(data.id, true);
    editor.commit();
    if (data.jumpInfo.contains("fky://account/customerService")) {
      if (UserSession.isLoggedIn()) {
        UrlRouter.openUrl(context, H5UrlUtils.buildImUrl("8353", "4"));
      } else {
        startActivity(new Intent(context, LoginActivity.class));
      }
      return;
    }
    // Data management reloads the audit status and lets showAuditStatus pick the screen. The
    // invoice route is refused while enterprise info is missing or its isCheck is "0". Every other
    // route goes to UrlRouter.
    if (data.jumpInfo.contains("fky://account/dataManage")) {
      showProcessDialog();
      presenter.loadAuditStatus();
      return;
    } else if (data.jumpInfo.contains("fky://account/invoice")
        && (enterpriseInfo == null
        || ((enterpriseInfo != null) && ("0".equals(enterpriseInfo.getIsCheck()))))) {
      ToastUtil.showToast("通过电子审核之后才可维护发票信息！");
      return;
    }
    UrlRouter.openUrl(context, data.jumpInfo);
  }

  /**
   * yydStatus and loanReturnUrl change only when the loan section is present; otherwise the
   * previous values stay. baseInfo is stored before the text is chosen, because the is* checks
   * below read it.
   */
  public void onBaseInfo(NewBaseInfoBean newBaseInfoBean) {
    if(newBaseInfoBean !=null &&newBaseInfoBean.getYydInfo()!=null){
      yydStatus = newBaseInfoBean.getYydInfo().getStatus();
      loanReturnUrl = newBaseInfoBean.getYydInfo().getReturnUrl();
    }
    baseInfo = newBaseInfoBean;
    String yyd = "****";
    mOneMedicinalLoanExplain.setVisibility(View.VISIBLE);
    if (newBaseInfoBean == null || newBaseInfoBean.getYydInfo() == null) {
      yyd = "****";
    } else {

      // Loan text appears only when the audit has passed, the qualification is checked and the
      // loan is enabled; otherwise it stays "****". "01" shows paused, "02" in review and "03"
      // rejected. "05" shows expired when limitOverdue is 1, or "¥" plus the remaining amount when
      // it is 0. Other statuses keep "****".
      if (isAuditPassed()) {

          if (isLoanChecked()) {
            if(isYydEnabled()) {
              if ("01".equals(yydStatus)) {
                yyd = "暂停申请";
              } else if ("02".equals(yydStatus)) {
                yyd = "审核中";
              } else if ("05".equals(yydStatus)) {
                if("1".equals(Integer.toString(newBaseInfoBean.getYydInfo().getLimitOverdue()))){
                  yyd = "额度过期";
                }else if("0".equals(Integer.toString(newBaseInfoBean.getYydInfo().getLimitOverdue()))){
                  yyd = "¥" + newBaseInfoBean.getYydInfo().getRemainAmount();
                }
                // Appends limitOverdue with "?" or "&" as the URL needs, so "path" becomes
                // "path?limitOverdue=0" and "path?x=1" becomes "path?x=1&limitOverdue=0".
                // loanReturnUrl is reassigned from the bean at the top of each call, so the
                // parameter does not pile up across renders.
                if (loanReturnUrl != null && !loanReturnUrl.equals("")) {
                  loanReturnUrl = loanReturnUrl + (loanReturnUrl.contains("?") ? "&" : "?") + "limitOverdue="
                      + newBaseInfoBean.getYydInfo().getLimitOverdue();
                }
              } else if ("03".equals(yydStatus)) {
                yyd = "审核不通过";
              } else if ("-1".equals(yydStatus)) {
                yyd = "****";
              }
            } else {
              yyd = "****";
            }
          } else {
            yyd = "****";
          }
      } else {
        yyd = "****";
      }
    }
    mOneMedicinalLoanExplainRight.setVisibility(View.INVISIBLE);
    mOneMedicinalLoanExplain.setText(TextUtils.isEmpty(yyd) ? "****" : yyd);
  }

  /**
   * 1药贷开启
   */
  private boolean isYydEnabled() {
    // Parses yydShow as an integer and treats only 1 as enabled.
    if (baseInfo == null) {
      return false;
    } else {
      return Integer.parseInt(baseInfo.getYydInfo().getYydShow()) == 1 ? true : false;
    }
  }

  /**
   * 开通1药贷前检查是否开通资质审核
   */
  private boolean isLoanChecked() {
    // The qualification counts as checked when isCheck is 1 or 3; any other value fails.
    if (baseInfo == null) {
      return false;
    } else {
      return (Integer.parseInt("1") == baseInfo.getYydInfo().getIsCheck()) || (Integer.parseInt("3") ==
          baseInfo.getYydInfo().getIsCheck()) ? true : false;
    }
  }

  /**
   * 开通1药贷前检查是否是药城自营发货的用户
   */
  private boolean isAuditPassed() {
    // Passed only when isAudit is 1, and false whenever baseInfo or its loan section is missing.
    if (baseInfo == null) {
      return false;
    } else {
      if (baseInfo.getYydInfo() == null) {
        return false;
      } else {
        return "1".equals(Integer.toString(baseInfo.getYydInfo().getIsAudit()));
      }
    }
  }


  /**
   * vipSymbol 0 shows the intro card, 1 shows the member card and asks MainActivity to refresh its
   * tabs, and any other value hides the card. A null bean leaves the card as it was.
   */
  private void showVipInfo(@Nullable NewBaseInfoBean.VipInfoBean vipInfoBean) {
    if (vipInfoBean == null) {
      return;
    }
    if (vipInfoBean.getVipSymbol() == 0) {
      showVipIntro(vipInfoBean);
    } else if (vipInfoBean.getVipSymbol() == 1) {
      showVipArea(vipInfoBean);
      if(getActivity() !=null && getActivity() instanceof MainActivity){
        ((MainActivity)getActivity()).refreshTabs();
      }
    } else {
      hideVipCard();
    }
  }

  private void hideVipCard() {
    cardView.setVisibility(View.GONE);
    vipLogo.setVisibility(View.GONE);
  }

  /**
   * Intro card without the VIP logo; its button opens the fixed VIP page.
   */
  private void showVipIntro(NewBaseInfoBean.VipInfoBean vipInfoBean) {
    cardView.setVisibility(View.VISIBLE);
    vipLogo.setVisibility(View.GONE);
    setVipTips(vipInfoBean);
    vipButton.setText("了解会员");
    vipButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6021", "了解会员", "5", "", "", "", "", "", "","");
        openVipPage();
      }
    });
  }

  /**
   * Shared by the VIP logo click and the intro button.
   */
  private void openVipPage() {
    UrlRouter.openUrl(context, "https://m.shop.example/web/h5/maps/index.html?pageId=100586&type=release");
  }

  /**
   * Member card with the logo and level name. The button opens the bean's URL, or a fixed
   * member-area page when that URL is empty; the bean is captured, so the URL is the one from this
   * render.
   */
  private void showVipArea(final NewBaseInfoBean.VipInfoBean vipInfoBean) {
    cardView.setVisibility(View.VISIBLE);
    vipLogo.setVisibility(View.VISIBLE);
    vipName.setText(vipInfoBean.getLevelName());
    setVipTips(vipInfoBean);
    vipButton.setText("会员专区");
    vipButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I6021", "会员专区", "7", "", "", "", "", "", "","");
        if (TextUtils.isEmpty(vipInfoBean.getUrl())) {
          UrlRouter.openUrl(context, "https://m.shop.example/h5/vipArea/index.html#/");
        } else {
          UrlRouter.openUrl(context, vipInfoBean.getUrl());
        }
      }
    });
  }

  /**
   * Colours the first occurrence of the GMV gap inside the tip text when the gap is positive. For
   * tips "spend 300 more" and gap "300", start is 6 and characters 6 to 9 are coloured. An empty
   * gap, a gap of 0 or less, or tips that do not contain it give plain text.
   */
  private void setVipTips(NewBaseInfoBean.VipInfoBean vipInfoBean) {
    if (TextUtils.isEmpty(vipInfoBean.getGmvGap()) || Double.valueOf(vipInfoBean.getGmvGap()) <= 0) {
      vipTips.setText(vipInfoBean.getTips());
    } else {
      String content = vipInfoBean.getTips();
      String span = vipInfoBean.getGmvGap();
      if (content.contains(span)) {
        int start = content.indexOf(span);
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.user_vip_color)), start,
            start + span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        vipTips.setText(spannableString);
      } else {
        vipTips.setText(vipInfoBean.getTips());
      }
    }
  }

  /**
   * Sets the badges with the same rule as showOrderCounts (capped at "9999+", hidden at 0 or
   * less), but the fourth badge uses the RMA count here.
   */
  @Override
  public void showBaseInfo(NewBaseInfoBean newBaseInfoBean) {
    if (newBaseInfoBean != null) {
      if (newBaseInfoBean.getUnPayNumber() > 0) {
        orderProductNumber.setText((newBaseInfoBean.getUnPayNumber() > 9999 ? "9999+" :
            newBaseInfoBean.getUnPayNumber()) + "");
        orderProductNumber.setVisibility(View.VISIBLE);
      } else {
        orderProductNumber.setVisibility(View.GONE);
      }
      if (newBaseInfoBean.getDeliverNumber() > 0) {
        deliverProductNumber.setText((newBaseInfoBean.getDeliverNumber() > 9999 ? "9999+" :
            newBaseInfoBean.getDeliverNumber()) + "");
        deliverProductNumber.setVisibility(View.VISIBLE);
      } else {
        deliverProductNumber.setVisibility(View.GONE);
      }
      if (newBaseInfoBean.getReciveNumber() > 0) {
        takeProductNumber.setText((newBaseInfoBean.getReciveNumber() > 9999 ? "9999+" :
            newBaseInfoBean.getReciveNumber()) + "");
        takeProductNumber.setVisibility(View.VISIBLE);
      } else {
        takeProductNumber.setVisibility(View.GONE);
      }
      if (newBaseInfoBean.getRmaCount() > 0) {
        rejectedReplenishmentNumber.setText((newBaseInfoBean.getRmaCount() > 9999 ? "9999+" :
            newBaseInfoBean.getRmaCount()) + "");
        rejectedReplenishmentNumber.setVisibility(View.VISIBLE);
      } else {
        rejectedReplenishmentNumber.setVisibility(View.GONE);
      }
    } else {
      orderProductNumber.setVisibility(View.GONE);
      deliverProductNumber.setVisibility(View.GONE);
      takeProductNumber.setVisibility(View.GONE);
      rejectedReplenishmentNumber.setVisibility(View.GONE);
    }

    // Loan-tile visibility changes only when roleType is present: yydShow 0 hides the tile, and
    // any other number shows it with the bean's title. Without roleType the tile keeps its earlier
    // visibility. The pending-rebate and about-to-expire marks are updated only when the loan
    // section exists.
    if (newBaseInfoBean != null) {
      if (newBaseInfoBean.getYydInfo() != null) {
        //是否显示1药贷入口
        //0：不显示；1：显示
        if(newBaseInfoBean.getYydInfo().getRoleType() != null){

          if (Integer.parseInt(newBaseInfoBean.getYydInfo().getYydShow()) == 0) {
            mOneMedicinalLoanLayout.setVisibility(View.GONE);
          } else {
            mOneMedicinalLoanLayout.setVisibility(View.VISIBLE);
            tvOneMedicinal.setText(newBaseInfoBean.getYydInfo().getYydTitle());
          }
        }

        if(!TextUtils.isEmpty(newBaseInfoBean.getRebatePendingAmount())){
          markMoney.setVisibility(View.VISIBLE);
        }else{
          markMoney.setVisibility(View.INVISIBLE);
        }
        if(!TextUtils.isEmpty(newBaseInfoBean.getYydInfo().getAboutToExpire())){
          if(newBaseInfoBean.getYydInfo().getAboutToExpire().equals("1")){
            markArrived.setVisibility(View.VISIBLE);
          }else{
            markArrived.setVisibility(View.INVISIBLE);
          }
        }else{
          markArrived.setVisibility(View.INVISIBLE);
        }
      }

      if (!TextUtils.isEmpty(newBaseInfoBean.getAngleSignText())) {
        tvAccountTip.setVisibility(View.VISIBLE);
        tvAccountTip.setText(newBaseInfoBean.getAngleSignText());
      } else {
        tvAccountTip.setVisibility(View.GONE);
      }

      // Balances are formatted to two decimals only when logged in; otherwise asterisks.
      tvAccountNum.setText(
          UserSession.isLoggedIn() ? PriceFormatter.formatTwoDecimals(newBaseInfoBean.getGwjBalance())
              : "****");
      tv_asset_num.setText(
          UserSession.isLoggedIn() ? PriceFormatter.formatTwoDecimals(newBaseInfoBean.getAccountRemain())
              : "****");
      tv_coupoon_num.setText(UserSession.isLoggedIn() ? "" + newBaseInfoBean.getCouponCount() : "****");

      appBarLayout.setExpanded(true);
      // A non-empty enterprise name is also written into the session's login data, so later
      // session-based renders and the shopping-gold check see it.
      if (newBaseInfoBean != null && StringUtils.isNotEmpty(newBaseInfoBean.getEnterpriseName())) {
        if (UserSession.getLoginData() != null) {
          UserSession.getLoginData().setEnterpriseName(newBaseInfoBean.getEnterpriseName());
          userName.setText(UserSession.getLoginData().getEnterpriseName());
        } else {
          userName.setText(newBaseInfoBean.getEnterpriseName());
        }
        userName.setVisibility(View.VISIBLE);
        userNameLl.setVisibility(View.VISIBLE);

      } else {
        companyName.setVisibility(View.GONE);
      }
      // onBaseInfo runs before showVipInfo and stores the loan fields that the loan-tile click
      // reads. A null bean masks everything through resetAmounts.
      onBaseInfo(newBaseInfoBean);
      showVipInfo(newBaseInfoBean.getVipInfo());
    } else {
      resetAmounts();
    }

    if (newBaseInfoBean != null) {
      // Overwrites any code stored by showAuditStatus; the session copy again follows first-wins.
      auditStatusCode = newBaseInfoBean.getEnterpriseAuditStatus();
    } else {
      auditStatusCode = null;
    }

    if (!TextUtils.isEmpty(auditStatusCode) && TextUtils.isEmpty(UserSession.getUserStatusCode())) {
      UserSession.setUserStatusCode(auditStatusCode);
    }

    if (functionAdapter != null) {
      functionAdapter.setFillInfoStatus(auditStatusCode);
    }

    // The grid is redrawn for the new status only when tools are present and the code is non-null;
    // the tool update below redraws it anyway when new tools arrive.
    if (functionTools != null && functionTools.size() > 0 && functionAdapter != null && auditStatusCode != null) {
      functionAdapter.notifyDataSetChanged();
    }

    // Order matters: the fill-in codes are tested before the enterprise name, so code 11 shows the
    // active banner even when a name exists. With a name, any other code hides the banner. Without
    // one, codes 0 and 3 to 6 show an in-review banner and 2 and 7 a rejected banner, both
    // disabled so they ignore taps.
    if (TextUtils.isEmpty(auditStatusCode)) {
      gotoFillInfo.setVisibility(View.GONE);
    } else if (auditStatusCode.equals("11")
        || auditStatusCode.equals("12")
        || auditStatusCode.equals("13")
        || auditStatusCode.equals("14")
        || auditStatusCode.equals("-1")) {
      gotoFillInfo.setEnabled(true);
      gotoFillInfo.setText("请完善基本信息");
      gotoFillInfo.setVisibility(View.VISIBLE);
    } else if (newBaseInfoBean != null && !TextUtils.isEmpty(newBaseInfoBean.getEnterpriseName())) {
      gotoFillInfo.setVisibility(View.GONE);
    } else if ("0".equals(auditStatusCode)
        || "3".equals(auditStatusCode)
        || "4".equals(auditStatusCode)
        || "5".equals(auditStatusCode)
        || "6".equals(auditStatusCode)) {
      gotoFillInfo.setVisibility(View.VISIBLE);
      gotoFillInfo.setEnabled(false);
      gotoFillInfo.setText("正在审核中");
    } else if ("2".equals(auditStatusCode) || "7".equals(auditStatusCode)) {
      gotoFillInfo.setVisibility(View.VISIBLE);
      gotoFillInfo.setEnabled(false);
      gotoFillInfo.setText("审核未通过请修改资料");
    } else {
      gotoFillInfo.setVisibility(View.GONE);
    }
    // The easy-store row is refilled in place and shown only with at least one tool. Its dots
    // appear only for more than four tools, matching the scroll threshold in initView.
    if (newBaseInfoBean != null && newBaseInfoBean.getSimpleTool() != null
        && ListUtils.size(newBaseInfoBean.getSimpleTool().getTools()) > 0) {
      llEasyStore.setVisibility(View.VISIBLE);
      tvEasyStore.setText(newBaseInfoBean.getSimpleTool().getName());
      easyStoreTools.clear();
      easyStoreTools.addAll(newBaseInfoBean.getSimpleTool().getTools());
      if (easyStoreAdapter != null) {
        easyStoreAdapter.notifyDataSetChanged();
      }
      if (ListUtils.size(easyStoreTools) > 4) {
        llSign4Store.setVisibility(View.VISIBLE);
      } else {
        llSign4Store.setVisibility(View.GONE);
      }
    } else {
      llEasyStore.setVisibility(View.GONE);
    }
    // An empty or missing tool list leaves the previous grid contents in place.
    if (newBaseInfoBean != null && !ListUtils.isEmpty(newBaseInfoBean.getTools())) {
      functionTools.clear();
      functionTools.addAll(newBaseInfoBean.getTools());
      if (functionAdapter != null) {
        functionAdapter.notifyDataSetChanged();
      }
      // A pending guide is shown over the second grid cell, and the flag is cleared first so the
      // guide is shown once. If that cell is not laid out yet, the flag stays set for a later
      // attempt.
      try {
        if (showGuideFlag && rv_user_function.getChildAt(1) != null) {
          showGuideFlag = false;
          showGuide(rv_user_function.getChildAt(1).findViewById(R.id.user_function_item_img));
        }
      } catch (Exception e) {

      }
    }

    updateShBank(newBaseInfoBean);

    // The tile-row dots appear only when both the loan tile and the bank tile are visible.
    if (mOneMedicinalLoanLayout.getVisibility() == View.VISIBLE
        && relShBank.getVisibility() == View.VISIBLE) {
      llSign.setVisibility(View.VISIBLE);
    } else {
      llSign.setVisibility(View.GONE);
    }

    // Four columns when either optional tile is visible, three otherwise. For 1080px and 96px
    // margins that is 246px or 328px. A single LayoutParams object taken from relMyAsset is set on
    // all four tiles, so they share one width. The coupon view's params are cast to
    // LinearLayout.LayoutParams, which needs its parent to be a LinearLayout.
    int itemWidth;
    if (mOneMedicinalLoanLayout.getVisibility() == View.VISIBLE
        || relShBank.getVisibility() == View.VISIBLE) {
      itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 32)) / 4;
    } else {
      itemWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 32)) / 3;
    }
    ViewGroup.LayoutParams layoutParams = relMyAsset.getLayoutParams();
    layoutParams.width = itemWidth;
    relMyAccount.setLayoutParams(layoutParams);
    relMyAsset.setLayoutParams(layoutParams);
    relShBank.setLayoutParams(layoutParams);
    mOneMedicinalLoanLayout.setLayoutParams(layoutParams);

    LinearLayout.LayoutParams couponLayoutParams =
        (LinearLayout.LayoutParams) couponLayout.getLayoutParams();
    couponLayoutParams.width = itemWidth;
    couponLayout.setLayoutParams(couponLayoutParams);


  }
}
