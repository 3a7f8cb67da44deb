/*
 * Drives the shopping-cart screen: it asks NewCartPresenter for cart data, renders it through
 * NewCartAdapter, and turns the adapter's row callbacks into check, quantity, delete and submit
 * requests, which the presenter answers through the NewCartView methods. Two snapshots are kept:
 * cartData from the server, and editCartData, a copy that edit mode checks against without sending
 * check changes upstream. Quantity changes wait 500 ms on a Handler before presenter.updateCart
 * runs, and showCart then logs the add-to-cart event from product facts cached by
 * applyProductState. A tab strip switches cartType, and a panel slides in discount details.
 */
package com.galvobex.newcart;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.adapter.CollectPriceCartProductAdapter;
import com.galvobex.adapter.DiscountDialogAdapter;
import com.galvobex.api.CartApi;
import com.galvobex.api.PriceCompareApi;
import com.galvobex.api.service.CouponApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.api.vo.ThousandsFacesCouponBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.data.ComparePriceProductListBean;
import com.galvobex.data.ResultData;
import com.galvobex.data.SubmitCheckData;
import com.galvobex.data.YiqigouProductData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.ui.BaseFragment;
import com.galvobex.mvp.ui.BuyTogetherDetailActivity;
import com.galvobex.mvp.ui.ComparePriceProductListActivity;
import com.galvobex.mvp.ui.GoodsNotificationActivity;
import com.galvobex.mvp.ui.InputNumberActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.NewCartDialogActivity;
import com.galvobex.mvp.ui.NewCartOutStockActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.SubmitOrderActivity;
import com.galvobex.mvp.ui.ThousandsFacesCouponActivity;
import com.galvobex.request.NewCartUpdateParams;
import com.galvobex.request.YiqigouCheckOrderParams;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.NetworkUtil;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.MaxHeightRecyclerView;
import com.galvobex.widget.SubmitCheckDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves two callback roles: the cart view contract the presenter reports to, and
 * SubmitCheckDialog.SubmitCheckCallback, whose onResult and onFailure are left empty here. The
 * views below are filled by ButterKnife from the layout that getLayoutId names, so all view setup
 * happens in initView.
 */
@NBSInstrumented
public class NewCartFragment extends BaseFragment<NewCartPresenter> implements NewCartContract.NewCartView, SubmitCheckDialog.SubmitCheckCallback {
    @BindView(R.id.cart_recycler_view_1)
    RecyclerView recyclerView;
    /**
     * Slide-in discount-detail panel. Its visibility, not discountPanelOpen alone, decides whether
     * opening or closing animates, and the edit button hides it outright with no animation.
     */
    @BindView(R.id.received_tv)
    LinearLayout received_tv;
    @BindView(R.id.main_order_select_all)
    CheckBox checkAll;
    @BindView(R.id.main_order_sum_price)
    TextView countMoneyView;
    @BindView(R.id.cart_count_view)
    View countViewLayout;
    @BindView(R.id.order_product_sum)
    TextView countTypeView;
    @BindView(R.id.main_order_edit_btn)
    TextView editView;
    @BindView(R.id.main_order_mind_submit)
    TextView submitCarts;
    @BindView(R.id.main_order_bottom_layout)
    RelativeLayout cartBottomView;
    @BindView(R.id.order_no_product)
    LinearLayout emptyView;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    /**
     * Tab strip for the two carts. updateCartAccountTab shows it when the account reports items,
     * setTabSelected forces it visible when the fragment started on tab 1, and onResume resets
     * cartType to 0 whenever the strip is hidden.
     */
    @BindView(R.id.merge_car_tab)
    View mMergeCarTabView;
    @BindView(R.id.merge_car_tab_normal)
    TextView mMergeCarTabNormal;
    @BindView(R.id.merge_car_tab_special)
    TextView mMergeCarTabSpecial;
    @BindView(R.id.merge_car_tab_normal_indicator)
    View mMergeCarTabNormalIndicator;
    @BindView(R.id.merge_car_tab_special_indicator)
    View mMergeCarTabSpecialIndicator;
    @BindView(R.id.discount_detail)
    LinearLayout discountDetail;
    @BindView(R.id.all_can_use_coupon_amount)
    TextView allCanUsecouponAmount;
    @BindView(R.id.list_discount)
    MaxHeightRecyclerView listDiscount;
    @BindView(R.id.close_btn)
    ImageView mTipsBtn;
    @BindView(R.id.collect_product_list)
    RecyclerView collectProductList;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rel_collect_product_list)
    RelativeLayout relCollectProductList;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.ll_go_collect_price)
    LinearLayout llGoCollectPrice;
    @BindView(R.id.ll_go_collect_price2)
    LinearLayout llGoCollectPrice2;
    /**
     * Header area above the panel: its background turns the title colour once the open animation
     * ends and goes back to transparent on close, and tapping it closes the panel.
     */
    @BindView(R.id.head_view)
    View head_view;
    @BindView(R.id.include)
    LinearLayout headerContainer;
    @BindView(R.id.total_price)
    LinearLayout total_price;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;

    /**
     * When false, the next onResume skips its cart fetch once. onLazyLoad clears it after starting
     * a fetch and onActivityResult clears it when it sends an update; onResume always sets it back
     * to true.
     */
    protected boolean shouldRefresh = true;
    protected boolean isFromStore = false;
    /**
     * Tab currently shown: 0 for the normal cart, 1 for the other tab. getRequestType maps it to
     * the request value, and each switch also pushes it into the adapter with setCartType.
     */
    protected int cartType = 0;
    /**
     * Tab taken from the arguments and left fixed afterwards. It decides whether the account-count
     * call runs (only from 0) and whether an empty tab-1 cart may fall back to tab 0 in
     * setEmptyState (only when it is not 1).
     */
    protected int initialCartType = 0;
    DiscountDialogAdapter discountAdapter;
    NewCartAdapter cartAdapter;
    /**
     * Suppliers with at least one checked item, rebuilt by showCart after every load; a new
     * DiscountDialogAdapter is built over this list each time the discount panel opens.
     */
    List<NewCartVO.NewCartSupplyGroup> checkedSupplyGroups = new ArrayList<>();
    /**
     * These flags, with the limit, price and supplier fields further down, describe the last
     * product passed to applyProductState; buildLimitText, buildPriceText and getPromotionTags
     * read them when an event is logged, which for add-to-cart happens later, in showCart.
     */
    boolean hasTjPromotion = false;
    boolean hasVipPromotion = false;//会员
    boolean hasMjPromotion = false;
    boolean hasMzPromotion = false;
    boolean hasManzhePromotion = false;
    boolean hasRebate = false;
    boolean hasAgreementRebate = false;
    boolean isTaoCan = false;
    boolean hasLimitBuy = false;
    boolean hasCoupon = false;
    /**
     * True while the bottom bar acts on editCartData for batch deletion; check taps then stay
     * local and only refreshCheckAll resyncs the select-all box.
     */
    private boolean editMode = false;
    private NewCartVO cartData;
    /**
     * Copy of cartData made by presenter.copyCart when edit mode starts; it is null until edit
     * mode has been entered once, so edit-mode paths that read it rely on toggleEditMode having
     * run.
     */
    private NewCartVO editCartData;
    /**
     * Debounce state for scheduleCartUpdate: the no-argument Handler posts to the looper of the
     * thread that built the fragment, pendingRequest is the last posted update, and
     * lastRequestTime with lastRequestKey record when and for which key it was scheduled.
     */
    private Handler handler = new Handler();
    private Runnable pendingRequest;
    /**
     * Set by setEmptyState when an empty tab-1 cart falls back to cartType 0, so the next tap on
     * the normal tab still reloads even though cartType already reads 0.
     */
    private boolean forceNormalRefresh = false;
    private long lastRequestTime;
    private String lastRequestKey = "-1";
    private LinearLayoutManager layoutManager;
    private boolean discountPanelOpen = false;
    /**
     * Expanded state per supplier, keyed as the supply id, a dash and cartType, for example
     * "123-0"; removeSupplyGroup flips entries and hands the whole map to the adapter.
     */
    private Map<String, Boolean> expandedStates = new HashMap<>();
    private CollectPriceCartProductAdapter collectAdapter;
    /**
     * Comma-joined supplyId|spuCode pairs of the last combo group changed, reset and rebuilt by
     * removeProductGroup and selectProductGroup and read only by the combo branch of showCart.
     */
    private String comboProductIds = "";
    /**
     * Image paths for the price-compare strip; handed to collectAdapter at creation and refilled
     * in place by showCollectPrices before it notifies that adapter.
     */
    private List<String> collectImageUrls = new ArrayList<>();
    /**
     * Set through pendingReset; the next drag on the cart list then calls setExpandable(false) on
     * the adapter, redraws it once and clears the flag.
     */
    private boolean pendingAdapterReset = false;
    private int promotionLimitNum; // 促销限购
    private int vipLimitNum; // 会员限购
    private int maxNum; // 经营限购
    private String priceText; // 商品价格
    /**
     * applyProductState sets this to the same text as priceText; buildPriceText prints the pair
     * joined by "|" only when a special-price or member promotion is present.
     */
    private String priceTextAlt;
    /**
     * Supplier name, list position, supplier id and SPU code of the last product given to
     * applyProductState; showCart logs them with the add-to-cart event that follows an update.
     */
    private String supplyName;
    private int supplyPosition;
    private String supplyId;
    private String spuCode;

    /**
     * Packs the two settings into the argument Bundle under "isFromStore" and "cart_type";
     * initView reads them back with defaults false and 0, so a fragment built without this factory
     * acts as a tab-0 cart not opened from a store.
     */
    public static NewCartFragment newInstance(boolean isFromStore, int cartType) {
        NewCartFragment fragment = new NewCartFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFromStore", isFromStore);
        args.putInt("cart_type", cartType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches the account summary with the arguments 0 and 2 and passes the result to
     * updateCartAccountTab; the progress dialog shown here is dismissed on both the success and
     * the error path.
     */
    private void loadCartAccount() {
        showProcessDialog();
        new CartApi().getCartAccountDetail(0, 2, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object vo) {
                handleCartAccount((CartAccountBean) vo);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable error) {
                dismissProcessDialog();
                // The callback can arrive after the fragment has left its host, so the toast is
                // skipped when there is no context; a blank server message falls back to a fixed
                // text.
                if (getContext() != null) {
                    ToastUtil.showToastText(getContext(), TextUtils.isEmpty(message) ? "获取一起购商品数量失败" : message, Toast.LENGTH_SHORT);
                }
            }

            public void handleCartAccount(@NonNull CartAccountBean vo) {
                dismissProcessDialog();
                updateCartAccountTab(vo);
            }
        });
    }

    /**
     * A count above zero shows the tab strip. With zero or a null result the strip is hidden only
     * for fragments that started on tab 0; those that started on tab 1 keep it, since
     * setTabSelected shows it for them.
     */
    private void updateCartAccountTab(CartAccountBean vo) {
        if (vo != null && vo.getCount() > 0) {
            mMergeCarTabView.setVisibility(View.VISIBLE);
        } else if (initialCartType == 0) {
            mMergeCarTabView.setVisibility(View.GONE);
        }
    }

    /**
     * Used after a tab switch: cartType must already hold the new tab, because setTabSelected
     * styles from it and fetchCartData derives the request type from it.
     */
    private void refreshCart() {
        setTabSelected(false);
        fetchCartData();
    }

    @Override
    protected void initPresenter() {
        presenter = new NewCartPresenter(this, getActivity());
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    /**
     * Runs the first load only for a logged-in user, and the account-count call only for fragments
     * that started on tab 0. Clearing shouldRefresh first makes the following onResume skip a
     * second fetch; showRemoveError and reload reuse this method as a full reload.
     */
    @Override
    protected void onLazyLoad() {
        shouldRefresh = false;
        if (UserSession.isLoggedIn()) {
            if (initialCartType == 0) {
                loadCartAccount();
            }
            fetchCartData();
        }
    }

    /**
     * Shows the progress dialog that showCart or showError dismisses once the presenter answers.
     */
    private void fetchCartData() {
        showProcessDialog();
        presenter.fetchCart(getRequestType());
    }

    @Override
    protected void initView(View view) {
        // The price-compare strip starts collapsed; onResume expands it only after
        // loadCollectPrices learns it should show.
        setAppBarHeight(0);
        adjustStatusBarPadding(headerContainer);
        // Arguments are read before the adapter is built so the adapter starts with the right
        // cartType, and initialCartType is fixed here for the rest of the fragment's life.
        if (getArguments() != null) {
            isFromStore = getArguments().getBoolean("isFromStore", false);
            cartType = getArguments().getInt("cart_type", 0);
            initialCartType = cartType;
        }
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        cartAdapter = new NewCartAdapter(getActivity(), this, cartType);
        recyclerView.setAdapter(cartAdapter);
        // Before any data arrives, a logged-in user sees the list area and a guest sees the empty
        // view.
        if (UserSession.isLoggedIn()) {
            setEmptyState(false);
        } else {
            setEmptyState(true);
        }
        setTabSelected(true);
        updateDiscountClickable();
        collectAdapter = new CollectPriceCartProductAdapter(context, collectImageUrls);
        collectProductList.setAdapter(collectAdapter);
        collectProductList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Turning off drag on the AppBarLayout behaviour keeps the price-compare strip from being
        // dragged by touch; the behaviour can be null, so the callback is set only when it exists.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return false;
                }
            });
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // The deferred reset is applied at the start of the next drag, once, and
                        // the flag is cleared so later drags leave the adapter alone.
                        if (NewCartFragment.this.pendingAdapterReset && cartAdapter != null) {
                            cartAdapter.setExpandable(false);
                            cartAdapter.notifyDataSetChanged();
                            NewCartFragment.this.pendingAdapterReset = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * The discount link and the total area act as tap targets for the panel only while the
     * discount link is visible; callers run this after each change to discountDetail's visibility.
     */
    private void updateDiscountClickable() {
        if (discountDetail.getVisibility() == View.VISIBLE) {
            discountDetail.setClickable(true);
            countViewLayout.setClickable(true);
        } else {
            discountDetail.setClickable(false);
            countViewLayout.setClickable(false);
        }
    }

    /**
     * Styles the two tabs from cartType: the selected one is bold, marked selected and shows its
     * indicator, the other is normal weight with an invisible indicator, which keeps its space.
     */
    private void setTabSelected(boolean notifyUI) {
        mMergeCarTabNormal.setSelected(cartType == 0);
        mMergeCarTabSpecial.setSelected(cartType == 1);
        if (initialCartType == 1) {
            mMergeCarTabView.setVisibility(View.VISIBLE);
        }
        mMergeCarTabNormalIndicator.setVisibility(cartType == 0 ? View.VISIBLE : View.INVISIBLE);
        mMergeCarTabSpecialIndicator.setVisibility(cartType == 1 ? View.VISIBLE : View.INVISIBLE);
        mMergeCarTabNormal.setTypeface(null, cartType == 0 ? Typeface.BOLD : Typeface.NORMAL);
        mMergeCarTabSpecial.setTypeface(null, cartType == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Maps the tab to the value every presenter call carries: cartType 1 sends 2, any other value
     * sends 0.
     */
    protected int getRequestType() {
        return cartType == 1 ? 2 : 0;
    }

    /**
     * Single click handler for all bound buttons; every branch except edit, the discount toggle
     * and the price-compare links first closes the discount panel.
     */
    @OnClick({R.id.discount_detail, R.id.cart_count_view, R.id.main_order_edit_btn, R.id.main_order_select_all, R.id.cart_goto_home_btn,
            R.id.main_order_mind_submit, R.id.back_btn, R.id.head_view, R.id.close_btn,
            R.id.merge_car_tab_normal, R.id.merge_car_tab_special, R.id.ll_go_collect_price, R.id.ll_go_collect_price2})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.main_order_edit_btn:
                // Edit mode hides the discount panel directly, with no closing animation. The
                // floor-click event is logged only when entering edit mode, because editMode is
                // read before toggleEditMode flips it.
                received_tv.setVisibility(View.GONE);
                if (!editMode) {
                    EventTracker.trackFloorClick(true, "", "", "", "", "", "批量编辑商品", "", "I5001",
                            "编辑", "1", "",
                            "", "", "", "", "", "");
                }
                toggleEditMode();
                if (cartAdapter != null) {
                    cartAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.back_btn:
                closeDiscountPanel();
                getActivity().finish();
                break;
            case R.id.main_order_select_all: //全选
                closeDiscountPanel();
                // In edit mode the select-all box works only on editCartData and nothing is sent
                // to the server; the event is logged only when the tap will select everything.
                if (editMode) {
                    if (!editCartData.isCheckedAll()) {
                        EventTracker.trackFloorClick(true, "", "", "", "", "", "批量编辑商品", "", "I5001",
                                "全选商品", "2", "",
                                "", "", "", "", "", "");
                    }
                    if (presenter != null) {
                        presenter.checkAll(editMode, !editCartData.isCheckedAll(), editCartData);
                    }
                } else {
                    EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I5005",
                            "全选商品", "1", "",
                            "", "", "", "", "", "");
                    if (presenter != null && cartData != null) {
                        presenter.checkAll(editMode, !cartData.isCheckedAll(), cartData);
                    }
                }
                // Redraws right away from the local change, then in normal mode sends the new
                // state for every cart id; cartData.isCheckedAll() is read after
                // presenter.checkAll, so it carries the state that call left, as 1 or 0. An empty
                // id list skips the request.
                cartAdapter.notifyDataSetChanged();
                if (!editMode) {
                    List<String> cartIds = presenter.getAllCartIds(cartData);
                    if (cartIds.size() > 0) {
                        showProcessDialog();
                        presenter.checkCart(getRequestType(), cartData.isCheckedAll() ? 1 : 0, cartIds);
                    }
                }
                break;
            case R.id.main_order_mind_submit: //提交订单
                closeDiscountPanel();
                // In edit mode this button deletes: the selected ids from editCartData are
                // collected first, an empty selection only shows a toast, and a confirmed deletion
                // logs per-supplier events before presenter.deleteCart runs.
                if (editMode) {
                    final List<String> cartIds = presenter.getSelectedCartIds(editMode, editCartData);
                    if (cartIds.size() == 0) {
                        ToastUtil.showToast(getString(R.string.shopcart_submit_cannot_null));
                        return;
                    }
                    DialogHelper.showConfirmDialog(getActivity(), context.getResources().getString(R.string.order_delete_msg_title), context.getResources().getString(R.string.order_delete_msg_content), new DialogHelper.DialogCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            if (editCartData != null) {
                                trackDeleteSupplies();
                            }
                            EventTracker.trackFloorClick(true, "", "", "", "", "", "批量编辑商品", "", "I5001",
                                    "删除", "3", "",
                                    "", "", "", "", "", "");
                            showProcessDialog();
                            presenter.deleteCart(getRequestType(), cartIds);
                        }
                    });
                } else {
                    // Outside edit mode the presenter checks the selection first; its answer comes
                    // back through showSubmitCheck, which either lists problem items or opens
                    // order submission.
                    presenter.submitSelected(getRequestType(), cartData);
                }
                break;
            case R.id.cart_goto_home_btn: // 去逛逛
                closeDiscountPanel();
                Intent intent = new Intent(getActivity(), MainActivity.class);
                MainActivity.homeTabRequested = true;
                startActivity(intent);
                break;

            case R.id.merge_car_tab_normal:
                closeDiscountPanel();
                // Switches to the normal cart and reloads. The switch also runs when cartType is
                // already 0 but forceNormalRefresh is set, which happens after setEmptyState moved
                // an empty tab-1 cart to 0 without loading tab 0's data.
                if (cartType != 0 || forceNormalRefresh) {
                    forceNormalRefresh = false;
                    cartType = 0;
                    if (cartAdapter != null) {
                        cartAdapter.setCartType(cartType);
                    }
                    refreshCart();
                }
                break;
            case R.id.merge_car_tab_special:
                closeDiscountPanel();
                if (cartType != 1) {
                    cartType = 1;
                    if (cartAdapter != null) {
                        cartAdapter.setCartType(cartType);
                    }
                    // Hiding these here matters because, for this tab with no discount,
                    // updateBottomBar only hides the coupon amount and leaves the count and detail
                    // views as they were.
                    discountDetail.setVisibility(View.GONE);
                    countTypeView.setVisibility(View.GONE);
                    allCanUsecouponAmount.setVisibility(View.GONE);
                    refreshCart();
                }
                break;
            case R.id.close_btn:
            case R.id.head_view:
                closeDiscountPanel();
                break;

            case R.id.discount_detail:
            case R.id.cart_count_view:
                // discountPanelOpen decides between opening and closing. Opening animates only if
                // the panel is not yet visible: it slides up from one full height below to its
                // place over 400 ms, and the header turns the title colour when the slide ends.
                if (!discountPanelOpen) {
                    discountPanelOpen = true;
                    EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I5005",
                            "查看明细", "2", "",
                            "", "", "", "", "", "");
                    if (received_tv.getVisibility() != View.VISIBLE) {
                        TranslateAnimation mHiddenAction = new TranslateAnimation(
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 1.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f);
                        mHiddenAction.setDuration(400);
                        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                head_view.setBackgroundResource(R.color.title_color);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        received_tv.startAnimation(mHiddenAction);
                        received_tv.setVisibility(View.VISIBLE);
                        // A new adapter over checkedSupplyGroups is built on every open, so the
                        // panel lists the suppliers found by the last showCart.
                        discountAdapter = new DiscountDialogAdapter(getContext(), checkedSupplyGroups);
                        listDiscount.setLayoutManager(new LinearLayoutManager(getContext()));
                        listDiscount.setAdapter(discountAdapter);
                    }
                } else {
                    closeDiscountPanel();
                }
                break;
            case R.id.ll_go_collect_price:
            case R.id.ll_go_collect_price2:
                // Guests are sent to login with a jump key naming the compare-price page;
                // logged-in users open the compare list directly after the event is logged.
                if (UserSession.isLoggedIn()) {
                    EventTracker.trackFloorClick(
                            true,
                            "",
                            "",
                            "",
                            "",
                            "S5002",
                            "立即比价",
                            "",
                            "I8888",
                            "立即比价",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                    startActivity(new Intent(context, ComparePriceProductListActivity.class));
                } else {
                    Intent loginIntent = new Intent(context, LoginActivity.class);
                    loginIntent.putExtra("jump_type_key", "fky://collect/comparePrice");
                    startActivity(loginIntent);
                }
                break;
        }
    }

    /**
     * Logs one edit event per supplier in editCartData that holds a selection, before a batch
     * delete. A supplier counts when a group of type 1 or 2 is fully checked, or when any product
     * in another group has checkStatus 1; suppliers with unifiedSelf "1" and warehouses are judged
     * by their warehouses' groups but logged as the supplier itself.
     */
    private void trackDeleteSupplies() {
        List<NewCartVO.NewCartSupplyGroup> deleteSupplyGroups = new ArrayList<>();
        if (ListUtils.size(editCartData.getSupplyCartList()) > 0) {
            for (NewCartVO.NewCartSupplyGroup deleteSupplyGroup : editCartData.getSupplyCartList()) {
                if ("1".equals(deleteSupplyGroup.getUnifiedSelf()) && ListUtils.size(deleteSupplyGroup.getWarehouseVOList()) > 0) {
                    for (NewCartVO.NewCartSupplyGroup warehouseVo : deleteSupplyGroup.getWarehouseVOList()) {
                        if (ListUtils.size(warehouseVo.getProductGroupList()) > 0) {
                            // 分组 满减 或者满折活动
                            for (NewCartVO.NewCartProductGroup productGroup : warehouseVo.getProductGroupList()) {
                                // Breaking after an add stops scanning the current group list; the
                                // outer loops keep running, but the contains check keeps each
                                // supplier in the list once.
                                if (productGroup.getGroupType() == 1 || productGroup.getGroupType() == 2) {
                                    if (productGroup.isCheckedAll() && (!deleteSupplyGroups.contains(deleteSupplyGroup))) {
                                        deleteSupplyGroups.add(deleteSupplyGroup);
                                        break;
                                    }
                                } else { // 普通商品
                                    if (ListUtils.size(productGroup.getGroupItemList()) > 0) {
                                        for (NewCartVO.NewCartProduct product : productGroup.getGroupItemList()) {
                                            if (product.getCheckStatus() == 1 && (!deleteSupplyGroups.contains(deleteSupplyGroup))) {
                                                deleteSupplyGroups.add(deleteSupplyGroup);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (ListUtils.size(deleteSupplyGroup.getProductGroupList()) > 0) {
                        // 分组 满减 或者满折活动
                        for (NewCartVO.NewCartProductGroup productGroup : deleteSupplyGroup.getProductGroupList()) {
                            if (productGroup.getGroupType() == 1 || productGroup.getGroupType() == 2) {
                                if (productGroup.isCheckedAll() && (!deleteSupplyGroups.contains(deleteSupplyGroup))) {
                                    deleteSupplyGroups.add(deleteSupplyGroup);
                                    break;
                                }
                            } else { // 普通商品
                                if (ListUtils.size(productGroup.getGroupItemList()) > 0) {
                                    for (NewCartVO.NewCartProduct product : productGroup.getGroupItemList()) {
                                        if (product.getCheckStatus() == 1 && (!deleteSupplyGroups.contains(deleteSupplyGroup))) {
                                            deleteSupplyGroups.add(deleteSupplyGroup);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        if (ListUtils.size(deleteSupplyGroups) > 0) {
            // The trigger is whether any supplier has checked content, and the loop below logs
            // only the suppliers in deleteSupplyGroups.
            for (NewCartVO.NewCartSupplyGroup deleteSupplyGroup : deleteSupplyGroups) { // 门店批量删除数据
                EventTracker.trackEditShoppingCart(String.valueOf(deleteSupplyGroup.getSupplyId()), deleteSupplyGroup.getSupplyName(), resolveSupplyExtendType(deleteSupplyGroup),
                        "删除商品");
            }
        }
    }

    /**
     * Uses the supplier's own extend type when set; otherwise supplyType 0 maps to "3" and any
     * other supplyType to "0". For example supplyType 0 with a blank extend type yields "3".
     */
    private String resolveSupplyExtendType(NewCartVO.NewCartSupplyGroup supplyGroup) {
        if (!TextUtils.isEmpty(supplyGroup.getShopExtendType())) {
            return supplyGroup.getShopExtendType();
        }
        return supplyGroup.getSupplyType() == 0 ? "3" : "0";
    }

    /**
     * Does nothing unless the panel is visible. The panel is set GONE and then given a 400 ms
     * slide down by its own height, and the header goes transparent at once instead of waiting for
     * the animation.
     */
    private void closeDiscountPanel() {
        if (received_tv.getVisibility() == View.VISIBLE) {
            discountPanelOpen = false;
            TranslateAnimation mHiddenAction = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);

            mHiddenAction.setDuration(400);
            received_tv.setVisibility(View.GONE);
            received_tv.startAnimation(mHiddenAction);
            head_view.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * Called by the presenter with new cart data. Its cartType parameter, unlike the field of that
     * name, picks an add-to-cart event: 1 to 5 use the same numbering as the packTag values this
     * class passes to presenter.updateCart, with 4 for combos; 0 or other values log nothing. It
     * then stores the data, leaves edit mode, redraws and rebuilds checkedSupplyGroups.
     */
    @Override
    public void showCart(NewCartVO cartVo, int cartType) {
        dismissProcessDialog();

        // These events read the product fields cached by the last applyProductState call, which
        // updateProduct and removeProduct make before scheduling their update.
        if (cartType == 1) {
            EventTracker.trackFloorClick(
                    true,
                    "", "F5001",
                    supplyName, supplyPosition + 1 + "",
                    "S5001",
                    "满减活动",
                    "1", "I9999",
                    "加车",
                    "0", "",
                    supplyId + "|" + spuCode, "", "", buildLimitText(),
                    getPromotionTags(),
                    buildPriceText()
            );
        } else if (cartType == 2) {
            EventTracker.trackFloorClick(
                    true,
                    "", "F5001",
                    supplyName, supplyPosition + 1 + "",
                    "S5001",
                    "满折活动",
                    "2", "I9999",
                    "加车",
                    "0", "",
                    supplyId + "|" + spuCode, "", "", buildLimitText(),
                    getPromotionTags(),
                    buildPriceText()
            );

        } else if (cartType == 3) {
            EventTracker.trackFloorClick(
                    true,
                    "", "F5001",
                    supplyName, supplyPosition + 1 + "",
                    "S5001",
                    "套餐活动",
                    "3", "I9999",
                    "加车",
                    "0", "",
                    supplyId + "|" + spuCode, "", "", buildLimitText(),
                    getPromotionTags(),
                    buildPriceText()
            );

        } else if (cartType == 4) {
            // The combo event has no single product, so it logs comboProductIds, built by the last
            // group quantity change, and leaves limit, tags and price blank.
            EventTracker.trackFloorClick(
                    true,
                    "", "F5001",
                    supplyName, supplyPosition + 1 + "",
                    "S5001",
                    "套餐活动",
                    "3", "I9999",
                    "加车",
                    "0", "",
                    comboProductIds, "", "", "",
                    "",
                    ""
            );
        } else if (cartType == 5) {
            EventTracker.trackFloorClick(
                    true,
                    "", "F5001",
                    supplyName, supplyPosition + 1 + "",
                    "",
                    "普通商品",
                    "", "I9999",
                    "加车",
                    "0", "",
                    supplyId + "|" + spuCode, "", "", buildLimitText(),
                    getPromotionTags(),
                    buildPriceText()
            );
        }

        // The coupon lookup runs only when the parameter is above 0 and the normal tab is showing.
        if (cartType > 0 && this.cartType == 0) {
            requestCouponInfo(cartVo);
        }

        // Fresh data always ends edit mode: toggleEditMode turns it off and redraws from the new
        // cartData, and the two calls after it redraw once more outside edit mode.
        this.cartData = cartVo;
        if (editMode) {
            toggleEditMode();
        }
        updateBottomBar(this.cartData);
        updateCartAdapter(this.cartData);

        // A supplier is listed when a type 1 or 2 group is fully checked or any product in another
        // group has checkStatus 1. For suppliers with unifiedSelf "1" and warehouses, each
        // warehouse's groups are scanned and the supplier itself is added once if any warehouse
        // qualifies.
        checkedSupplyGroups.clear();
        if (ListUtils.size(cartVo.getSupplyCartList()) > 0) {
            for (NewCartVO.NewCartSupplyGroup cart : cartVo.getSupplyCartList()) {
                if ("1".equals(cart.getUnifiedSelf()) && ListUtils.size(cart.getWarehouseVOList()) > 0) {
                    boolean checkedSupply = false;
                    for (NewCartVO.NewCartSupplyGroup warehouse : cart.getWarehouseVOList()) {
                        for (NewCartVO.NewCartProductGroup group : warehouse.getProductGroupList()) {
                            if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                                if (group.isCheckedAll() && (!checkedSupplyGroups.contains(warehouse))) {
                                    checkedSupply = true;
                                    break;
                                }
                            } else { // 普通商品
                                if (ListUtils.size(group.getGroupItemList()) > 0) {
                                    for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                                        if (product.getCheckStatus() == 1 && (!checkedSupplyGroups.contains(warehouse))) {
                                            checkedSupply = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (checkedSupply) {
                        checkedSupplyGroups.add(cart);
                    }
                } else {
                    for (NewCartVO.NewCartProductGroup group : cart.getProductGroupList()) {
                        if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                            if (group.isCheckedAll() && (!checkedSupplyGroups.contains(cart))) {
                                checkedSupplyGroups.add(cart);
                                break;
                            }
                        } else { // 普通商品
                            if (ListUtils.size(group.getGroupItemList()) > 0) {
                                for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                                    if (product.getCheckStatus() == 1 && (!checkedSupplyGroups.contains(cart))) {
                                        checkedSupplyGroups.add(cart);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one SupplyCartVo per supplier carrying its id and total amount, both turned into
     * strings by concatenation, and passes the list on; a null cart sends nothing.
     */
    private void requestCouponInfo(NewCartVO newCartVO) {
        if (newCartVO != null) {
            List<NewCartAddVO.SupplyCartVo> list = new ArrayList<>();
            for (int i = 0; i < ListUtils.size(newCartVO.getSupplyCartList()); i++) {
                NewCartVO.NewCartSupplyGroup supplyGroup = newCartVO.getSupplyCartList().get(i);
                NewCartAddVO.SupplyCartVo supplyCartVo = new NewCartAddVO.SupplyCartVo();
                supplyCartVo.setSupplyId(supplyGroup.getSupplyId() + "");
                supplyCartVo.setTotalAmount(supplyGroup.getTotalAmount() + "");
                list.add(supplyCartVo);
            }
            requestCouponInfo(list);
        }
    }

    /**
     * An empty list skips the call. Failures are ignored, and a success goes to showCouponDialog.
     */
    private void requestCouponInfo(List<NewCartAddVO.SupplyCartVo> list) {
        if (!ListUtils.isEmpty(list)) {
            new CouponApi().sendCoupons(list, new ApiListener() {
                @Override
                public void onSuccess(@NonNull Object vo) {
                    handleCouponResult((ThousandsFacesCouponBean) vo);
                }

                @Override
                public void onError(String code, String message, @NonNull Throwable error) {

                }

                public void handleCouponResult(@NonNull ThousandsFacesCouponBean vo) {
                    showCouponDialog(vo);
                }
            });
        }
    }

    /**
     * The coupon screen opens only when the result is non-null, marked successful, and has both a
     * positive limit price and a positive denomination; otherwise nothing is shown.
     */
    private void showCouponDialog(ThousandsFacesCouponBean vo) {
        boolean couponEnable = vo != null
                && vo.getSuccess()
                && vo.getLimitprice() > 0
                && vo.getDenomination() > 0;
        if (couponEnable) {
            Intent couponIntent = new Intent(context, ThousandsFacesCouponActivity.class);
            couponIntent.putExtra("face_data", vo);
            startActivity(couponIntent);
        }
    }

    /**
     * Dismisses the progress dialog, then toasts the message unless NetworkUtil accepts the code
     * or the code equals the one literal excluded here. When no cart data has loaded, or it has no
     * suppliers, the empty view replaces the list.
     */
    @Override
    public void showError(String errorCode, String errorMessage, Throwable throwable) {
        dismissProcessDialog();

        if (!NetworkUtil.isValidCode(errorCode, throwable)) {
            if (!"000000000002".equals(errorCode)) {
                ToastUtil.showToastText(getActivity(), errorMessage, Toast.LENGTH_SHORT);
            }
        }
        if (cartData == null || ListUtils.size(cartData.getSupplyCartList()) == 0) {
            setEmptyState(true);
        }
    }

    /**
     * Supplier-level checkbox. The presenter flips the whole supplier in whichever snapshot edit
     * mode uses; in normal mode the group's state, read again after that call, is sent as 1 or 0
     * with the supplier's cart ids, while edit mode only resyncs the select-all box.
     */
    @Override
    public void updateSupplyGroup(NewCartVO.NewCartSupplyGroup supplyGroup) {
        if (!supplyGroup.isCheckedAll()) {
            EventTracker.trackFloorClick(true, "", "F5001",
                    supplyGroup.getSupplyName(), (supplyGroup.getSupplyPosition() + 1) + "",
                    "",
                    "", "",
                    "I5002",
                    "全选商家全部商品",
                    "1", "",
                    "",
                    "", "", "",
                    "",
                    "");
        }
        presenter.checkSupplyGroup(editMode, !supplyGroup.isCheckedAll(), editMode ? editCartData : cartData, supplyGroup);
        cartAdapter.notifyDataSetChanged();
        if (!editMode) {
            List<String> cartIds = presenter.getSupplyCartIds(supplyGroup);
            if (cartIds.size() > 0) {
                showProcessDialog();
                presenter.checkCart(getRequestType(), supplyGroup.isCheckedAll() ? 1 : 0, cartIds);
            }
        } else {
            refreshCheckAll();
        }
    }

    /**
     * Quantity change from a row: caches the product's tracking facts, then schedules a one-item
     * update keyed by its SPU code so rapid taps can collapse into one request.
     */
    @Override
    public void updateProduct(NewCartVO.NewCartProduct product) {
        final List<NewCartUpdateParams> params = new ArrayList<>();
        params.add(new NewCartUpdateParams(product.getShoppingCartId(), product.getProductCount()));
        applyProductState(product);
        // The first true flag wins: isManJian gives 1, then isManZhe 2, then isTaoCan 3, otherwise
        // 5; for example isManJian false and isManZhe true gives 2.
        int packTag = product.isManJian() ? 1 : (product.isManZhe() ? 2 : (product.isTaoCan() ? 3 : 5));
        scheduleCartUpdate(product.getSpuCode(), params, packTag);
    }

    /**
     * Same steps as updateProduct: it sends product.getProductCount() as it stands with the same
     * key and tag rules.
     */
    @Override
    public void removeProduct(NewCartVO.NewCartProduct product) {
        final List<NewCartUpdateParams> params = new ArrayList<>();
        params.add(new NewCartUpdateParams(product.getShoppingCartId(), product.getProductCount()));
        applyProductState(product);
        int packTag = product.isManJian() ? 1 : (product.isManZhe() ? 2 : (product.isTaoCan() ? 3 : 5));
        scheduleCartUpdate(product.getSpuCode(), params, packTag);
    }

    /**
     * Only marks the adapter for the reset that the scroll listener performs on the next drag.
     */
    @Override
    public void pendingReset() {
        pendingAdapterReset = true;
    }

    // 500ms 内对同一商品的连续修改只提交最后一次
    private void scheduleCartUpdate(final String spuCode, final List<NewCartUpdateParams> params, final int packTag) {
        // Worked case: a call for key A at 1000 ms posts a run for 1500 ms; a second call with the
        // same key object at 1300 ms removes the first and posts for 1800 ms, so one update is
        // sent. A different key, or a gap of 500 ms or more, leaves the earlier run posted and
        // both updates are sent.
        long currentMs = System.currentTimeMillis();
        if (currentMs - this.lastRequestTime < 500 && this.lastRequestKey == spuCode) {
            if (pendingRequest != null && handler != null) {
                handler.removeCallbacks(pendingRequest);
            }
        }
        this.lastRequestTime = currentMs;
        this.lastRequestKey = spuCode;
        // Each run captures its own params and packTag, and the progress dialog appears only when
        // the delayed run actually starts.
        this.pendingRequest = new Runnable() {
            @Override
            public void run() {
                showProcessDialog();
                presenter.updateCart(getRequestType(), params, packTag);
            }
        };
        handler.postDelayed(pendingRequest, 500);
    }

    /**
     * Opens the number-entry screen with request code 281; its answer is handled in
     * onActivityResult when that screen returns result code 281.
     */
    @Override
    public void selectProduct(NewCartVO.NewCartProduct cartProduct) {
        Intent intent = new Intent(context, InputNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_product_number", cartProduct);
        intent.putExtras(bundle);
        startActivityForResult(intent, 281);
    }

    /**
     * Product checkbox. The event is logged, and the product's facts cached, only while the
     * product is unchecked, that is on the tap that checks it. The presenter then flips it in the
     * active snapshot; in normal mode the resulting checkStatus is sent to the server with the
     * product's ids.
     */
    @Override
    public void changeProductCount(NewCartVO.NewCartProduct product) {
        String supplyName = product.getSupplyName();
        int supplyPosition = product.getSupplyPosition();
        if (product.getCheckStatus() != 1) { // 设置未勾选
            applyProductState(product);
            if (product.isManJian()) {
                EventTracker.trackFloorClick(
                        true,
                        "",
                        "F5001",
                        supplyName,
                        (supplyPosition + 1) + "",
                        "S5001",
                        "满减活动",
                        "1",
                        "I5004",
                        "勾选商品",
                        "1",
                        "",
                        product.getSupplyId() + "|" + product.getSpuCode(),
                        "",
                        "",
                        buildLimitText(),
                        getPromotionTags(),
                        buildPriceText()
                );
            } else if (product.isManZhe()) {
                EventTracker.trackFloorClick(
                        true,
                        "",
                        "F5001",
                        supplyName,
                        (supplyPosition + 1) + "",
                        "S5001",
                        "满折活动",
                        "2",
                        "I5004",
                        "勾选商品",
                        "1",
                        "",
                        product.getSupplyId() + "|" + product.getSpuCode(),
                        "",
                        "",
                        buildLimitText(),
                        getPromotionTags(),
                        buildPriceText()
                );
            } else {
                // 普通商品
                EventTracker.trackFloorClick(
                        true,
                        "",
                        "F5001",
                        supplyName,
                        (supplyPosition + 1) + "",
                        "",
                        "普通商品",
                        "",
                        "I5004",
                        "勾选商品",
                        "1",
                        "",
                        product.getSupplyId() + "|" + product.getSpuCode(),
                        "",
                        "",
                        buildLimitText(),
                        getPromotionTags(),
                        buildPriceText()
                );
            }
        }
        presenter.checkProduct(editMode, product.getCheckStatus() != 1, editMode ? editCartData : cartData, product);
        cartAdapter.notifyDataSetChanged();
        if (!editMode) {
            List<String> cartIds = presenter.getProductIds(product);
            if (cartIds.size() > 0) {
                showProcessDialog();
                presenter.checkCart(getRequestType(), product.getCheckStatus(), cartIds);
            }
        } else {
            refreshCheckAll();
        }
    }

    /**
     * Row tap: logs a detail-view event labelled by the product's first true promotion flag, then
     * opens a detail screen. On tab 1 that is BuyTogetherDetailActivity keyed by promotion id;
     * otherwise ProductDetailActivity with the SPU code and supplier id as strings.
     */
    @Override
    public void collectProduct(NewCartVO.NewCartProduct product) {
        String supplyName = product.getSupplyName();
        int supplyPosition = product.getSupplyPosition();
        applyProductState(product);
        if (product.isManJian()) {
            EventTracker.trackFloorClick(
                    true,
                    "",
                    "F5001",
                    supplyName,
                    (supplyPosition + 1) + "",
                    "S5001",
                    "满减活动",
                    "1",
                    "I5004",
                    "点进商详",
                    "2",
                    "",
                    product.getSupplyId() + "|" + product.getSpuCode(),
                    "",
                    "",
                    buildLimitText(),
                    getPromotionTags(),
                    buildPriceText()
            );
        } else if (product.isManZhe()) {
            EventTracker.trackFloorClick(
                    true,
                    "",
                    "F5001",
                    supplyName,
                    (supplyPosition + 1) + "",
                    "S5001",
                    "满折活动",
                    "2",
                    "I5004",
                    "点进商详",
                    "2",
                    "",
                    product.getSupplyId() + "|" + product.getSpuCode(),
                    "",
                    "",
                    buildLimitText(),
                    getPromotionTags(),
                    buildPriceText()
            );
        } else if (product.isTaoCan()) {
            EventTracker.trackFloorClick(
                    true,
                    "",
                    "F5001",
                    supplyName,
                    (supplyPosition + 1) + "",
                    "S5001",
                    "套餐活动",
                    "3",
                    "I5004",
                    "点进商详",
                    "2",
                    "",
                    product.getSupplyId() + "|" + product.getSpuCode(),
                    "",
                    "",
                    buildLimitText(),
                    getPromotionTags(),
                    buildPriceText()
            );
        } else {
            // 普通商品
            EventTracker.trackFloorClick(
                    true,
                    "",
                    "F5001",
                    supplyName,
                    (supplyPosition + 1) + "",
                    "",
                    "普通商品",
                    "",
                    "I5004",
                    "点进商详",
                    "2",
                    "",
                    product.getSupplyId() + "|" + product.getSpuCode(),
                    "",
                    "",
                    buildLimitText(),
                    getPromotionTags(),
                    buildPriceText()
            );

        }
        if (cartType == 1) {
            Intent intent = new Intent(getActivity(), BuyTogetherDetailActivity.class);
            intent.putExtra("id", product.getPromotionId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("productId", String.valueOf(product.getSpuCode()));
            intent.putExtra("enterpriseId", String.valueOf(product.getSupplyId()));
            startActivity(intent);
        }
    }

    /**
     * Opens GoodsNotificationActivity for this item's SPU, supplier and unit. The start goes
     * through the stored context, and FLAG_ACTIVITY_NEW_TASK lets it succeed even when that
     * context is not an activity.
     */
    @Override
    public void deleteProduct(NewCartVO.NewCartProduct item) {
        Intent intent = new Intent(context, GoodsNotificationActivity.class);
        intent.putExtra("spuCode", item.getSpuCode());
        intent.putExtra("sellerCode", item.getSupplyId());
        intent.putExtra("unit", item.getUnit());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Single-item delete behind a confirm dialog: on confirm the product's facts are cached, a
     * delete event is logged, and presenter.deleteCart is called with its one cart id. A null
     * product shows nothing.
     */
    @Override
    public void showProductDetail(NewCartVO.NewCartProduct nproduct) {
        final NewCartVO.NewCartProduct product = nproduct;
        if (product != null) {
            DialogHelper.showConfirmDialog(getActivity(), context.getResources().getString(R.string.order_delete_msg_title), context.getResources().getString(R.string.order_delete_msg_content), new DialogHelper.DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    String supplyName = product.getSupplyName();
                    int supplyPosition = product.getSupplyPosition();
                    applyProductState(product);
                    if (product.isManJian()) {
                        EventTracker.trackFloorClick(
                                true,
                                "",
                                "F5001",
                                supplyName,
                                (supplyPosition + 1) + "",
                                "S5001",
                                "满减活动",
                                "1",
                                "I5004",
                                "删除商品",
                                "3",
                                "",
                                product.getSupplyId() + "|" + product.getSpuCode(),
                                "",
                                "",
                                buildLimitText(),
                                getPromotionTags(),
                                buildPriceText()
                        );
                    } else if (product.isManZhe()) {
                        EventTracker.trackFloorClick(
                                true,
                                "",
                                "F5001",
                                supplyName,
                                (supplyPosition + 1) + "",
                                "S5001",
                                "满折活动",
                                "2",
                                "I5004",
                                "删除商品",
                                "3",
                                "",
                                product.getSupplyId() + "|" + product.getSpuCode(),
                                "",
                                "",
                                buildLimitText(),
                                getPromotionTags(),
                                buildPriceText()
                        );
                    } else {
                        // 普通商品
                        EventTracker.trackFloorClick(
                                true,
                                "",
                                "F5001",
                                supplyName,
                                (supplyPosition + 1) + "",
                                "",
                                "普通商品",
                                "",
                                "I5004",
                                "删除商品",
                                "3",
                                "",
                                product.getSupplyId() + "|" + product.getSpuCode(),
                                "",
                                "",
                                buildLimitText(),
                                getPromotionTags(),
                                buildPriceText()
                        );

                    }
                    showProcessDialog();
                    List<String> cartIds = new ArrayList<>();
                    cartIds.add(product.getShoppingCartId());
                    presenter.deleteCart(getRequestType(), cartIds);
                }
            });
        }
    }


    /**
     * Group checkbox, handled like updateSupplyGroup: the presenter flips the group in the active
     * snapshot, normal mode sends the group's resulting state as 1 or 0 with its ids, and edit
     * mode only resyncs select-all.
     */
    @Override
    public void updateProductGroup(NewCartVO.NewCartProductGroup productGroup) {
        presenter.checkProductGroup(editMode, !productGroup.isCheckedAll(), editMode ? editCartData : cartData, productGroup);
        cartAdapter.notifyDataSetChanged();
        if (!editMode) {
            List<String> cartIds = presenter.getProductGroupIds(productGroup);
            if (cartIds.size() > 0) {
                showProcessDialog();
                presenter.checkCart(getRequestType(), productGroup.isCheckedAll() ? 1 : 0, cartIds);
            }
        } else {
            refreshCheckAll();
        }
    }

    /**
     * Combo quantity change from the row: every item is sent as saleStartNum times the group's
     * comboNum, so an item with saleStartNum 10 in a group with comboNum 3 is sent as 30. The
     * group id is the debounce key and 4 is the tag.
     */
    @Override
    public void removeProductGroup(NewCartVO.NewCartProductGroup productGroup) {
        final List<NewCartUpdateParams> params = new ArrayList<>();
        comboProductIds = "";
        for (NewCartVO.NewCartProduct product : productGroup.getGroupItemList()) {
            params.add(new NewCartUpdateParams(product.getShoppingCartId(), product.getSaleStartNum() * productGroup.getComboNum()));
            // comboProductIds is reset before the loop, so it holds only this group's ids.
            comboProductIds += product.getSupplyId() + "|" + product.getSpuCode() + ",";
        }

        if (!TextUtils.isEmpty(comboProductIds)) {
            // Drops the trailing comma, so "s1|a,s1|b," becomes "s1|a,s1|b"; an empty group leaves
            // the string empty and skips the cut.
            comboProductIds = comboProductIds.substring(0, comboProductIds.length() - 1);
        }

        scheduleCartUpdate(productGroup.getGroupId(), params, 4);
    }

    /**
     * Builds the same request as removeProductGroup from the group's current comboNum and
     * schedules it with the same key and tag.
     */
    @Override
    public void selectProductGroup(NewCartVO.NewCartProductGroup productGroup) {
        final List<NewCartUpdateParams> params = new ArrayList<>();
        comboProductIds = "";
        for (NewCartVO.NewCartProduct product : productGroup.getGroupItemList()) {
            params.add(new NewCartUpdateParams(product.getShoppingCartId(), product.getSaleStartNum() * productGroup.getComboNum()));
            comboProductIds += product.getSupplyId() + "|" + product.getSpuCode() + ",";
        }

        // Same trailing-comma trim as in removeProductGroup.
        if (!TextUtils.isEmpty(comboProductIds)) {
            comboProductIds = comboProductIds.substring(0, comboProductIds.length() - 1);
        }

        scheduleCartUpdate(productGroup.getGroupId(), params, 4);
    }

    /**
     * Opens the number-entry screen for a combo: the group goes under "order_series", and a
     * product built here carries comboNum as its count and comboMaxNum as its maximum, with
     * packing and start numbers of 1; onActivityResult later multiplies the returned count by each
     * item's saleStartNum.
     */
    @Override
    public void toggleProductGroup(NewCartVO.NewCartProductGroup productGroup) {
        Intent intent = new Intent(context, InputNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_series", productGroup);

        NewCartVO.NewCartProduct product = new NewCartVO.NewCartProduct();
        product.setProductCount(productGroup.getComboNum());
        product.setProductMaxNum(productGroup.getComboMaxNum());
        product.setMinPackingNum(1);
        product.setSaleStartNum(1);
        bundle.putSerializable("order_product_number", product);
        intent.putExtras(bundle);

        startActivityForResult(intent, 281);
    }

    // 刷新是否全选状态
    public void refreshCheckAll() {
        // Only edit mode syncs the box here; in normal mode updateBottomBar sets it from cartData
        // when new data arrives.
        if (editMode) {
            checkAll.setChecked(editCartData.isCheckedAll());
        }
    }

    /**
     * Presenter answer to a submit: any check entries open NewCartOutStockActivity with the list
     * and stop there; with none, tab 1 submits through submitYiqigouOrder and other tabs through
     * submitCartOrder. The list extra is cast to Serializable, so the presenter's list type must
     * implement it.
     */
    @Override
    public void showSubmitCheck(List<SubmitCheckData> checkData, List<NewCartVO.NewCartProduct> dataList) {
        dismissProcessDialog();

        if (ListUtils.size(checkData) > 0) {
            Intent intent = new Intent(context, NewCartOutStockActivity.class);
            intent.putExtra("checkData", (Serializable) checkData);
            startActivity(intent);
        } else {
            if (cartType == 1) {
                submitYiqigouOrder(dataList);
            } else {
                submitCartOrder(presenter.getCartIds(dataList));
            }
        }
    }

    @Override
    public void showRemoveError(String code, String msg, Throwable e) {
        // A failed removal shows the error, then reloads the whole cart through onLazyLoad so the
        // rows match the server again.
        showError(code, msg, e);
        onLazyLoad();
    }

    @Override
    public void showLoading() {
        showProcessDialog();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected boolean shouldTrackPage() {
        // Reads the static H5UrlUtils.shouldShowTips flag, which onPause sets back to true.
        return H5UrlUtils.shouldShowTips;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldTrackPage()) {
            EventTracker.updatePageCodeByKey(getClass().getName());
        }
        // A hidden tab strip leaves only the normal cart, so cartType and the adapter are forced
        // to 0 before any fetch below.
        if (mMergeCarTabView.getVisibility() != View.VISIBLE) {
            cartType = 0;
            if (cartAdapter != null) {
                cartAdapter.setCartType(cartType);
            }
        }
        if (isFromStore) {
            back_btn.setVisibility(View.VISIBLE);
        }
        // Skipped once after onLazyLoad or onActivityResult cleared the flag; setting it back
        // afterwards makes later resumes reload.
        if (this.shouldRefresh) {
            if (UserSession.isLoggedIn()) {
                if (initialCartType == 0) {
                    loadCartAccount();
                }
                fetchCartData();
            }
        }
        this.shouldRefresh = true;
        refreshEnterpriseName();

        // The price-compare strip is requested on every resume for logged-in users and collapsed
        // for guests.
        if (UserSession.isLoggedIn()) {
            loadCollectPrices();
        } else {
            setAppBarHeight(0);
        }
    }

    public void showEmptyView() {
        setEmptyState(true);
    }

    /**
     * Shows the login data's enterprise name only when logged in with a non-empty name; otherwise
     * the label is removed from the layout.
     */
    private void refreshEnterpriseName() {
        if (UserSession.isLoggedIn() && UserSession.getLoginData() != null && !TextUtils.isEmpty(UserSession.getLoginData().getEnterpriseName())) {
            tvEnterpriseName.setText(UserSession.getLoginData().getEnterpriseName());
            tvEnterpriseName.setVisibility(View.VISIBLE);
        } else {
            tvEnterpriseName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The flag read runs only when shouldTrackPage is true; the shared flag is then reset to
        // true, and the page end is always reported under the code looked up for this class.
        if (shouldTrackPage()) {
            EventTracker.readJFlag();
        }
        H5UrlUtils.shouldShowTips = true;
        MobclickAgent.onPageEnd(EventTracker.lookupPageCode(getClass().getName()));
    }

    /**
     * Redraws the empty state, select-all box, discount texts, total and action buttons from one
     * snapshot. The empty state is applied first, and the discount and total part runs only when
     * there is at least one supplier.
     */
    private void updateBottomBar(NewCartVO cartVO) {
        boolean isEmpty = cartVO == null || ListUtils.size(cartVO.getSupplyCartList()) == 0;
        setEmptyState(isEmpty);

        if (!isEmpty) {
            setTabSelected(false);

            checkAll.setChecked(cartVO.isCheckedAll());
            // With no discount, the layout depends on how many suppliers report a non-empty
            // allTotalMoney other than "0.00". Three suppliers with "12.00", "0.00" and "5.50"
            // count 2, which shows the coupon amount and the detail link; a count of 1 shows the
            // amount without the link, and 0 hides all three. Tab 1 only hides the coupon amount.
            if (cartVO.getDiscountAmount().compareTo(BigDecimal.ZERO) == 0) {
                int couponCount = 0;

                for (int i = 0; i < cartVO.getSupplyCartList().size(); i++) {
                    if (!TextUtils.isEmpty(cartVO.getSupplyCartList().get(i).getAllTotalMoney()) && !cartVO.getSupplyCartList().get(i).getAllTotalMoney().equals("0.00")) {
                        couponCount++;
                    }
                }

                if (cartType == 1) {
                    allCanUsecouponAmount.setVisibility(View.GONE);
                } else {
                    if (couponCount == 0) {
                        countTypeView.setVisibility(View.GONE);
                        allCanUsecouponAmount.setVisibility(View.GONE);
                        discountDetail.setVisibility(View.GONE);
                        updateDiscountClickable();
                    } else if (couponCount >= 2) {
                        countTypeView.setVisibility(View.GONE);
                        allCanUsecouponAmount.setVisibility(View.VISIBLE);
                        allCanUsecouponAmount.setText("可用券商品¥" + cartVO.getAllCanUsecouponAmount());
                        discountDetail.setVisibility(View.VISIBLE);
                        updateDiscountClickable();
                    } else {
                        countTypeView.setVisibility(View.GONE);
                        allCanUsecouponAmount.setVisibility(View.VISIBLE);
                        discountDetail.setVisibility(View.GONE);
                        updateDiscountClickable();
                        allCanUsecouponAmount.setText("可用券商品¥" + cartVO.getAllCanUsecouponAmount());
                    }
                }
            } else {
                // Any non-zero discount shows the reduced amount, the coupon amount and the detail
                // link, on either tab.
                countTypeView.setVisibility(View.VISIBLE);
                countTypeView.setText("已减¥" + cartVO.getDiscountAmount());
                allCanUsecouponAmount.setVisibility(View.VISIBLE);
                allCanUsecouponAmount.setText("可用券商品¥" + cartVO.getAllCanUsecouponAmount());
                discountDetail.setVisibility(View.VISIBLE);
                updateDiscountClickable();
            }
            total_price.setVisibility(View.VISIBLE);
            countMoneyView.setText(PriceFormatter.formatYuanLargeAmount(cartVO.getTotalAmount().doubleValue()));
        }

        // Edit mode hides the totals but keeps their space and relabels the buttons as finish and
        // delete. In normal mode the submit text ends with the checked count in parentheses, so 3
        // checked items give "(3)", and a count of 0 greys the button.
        if (editMode) {
            countViewLayout.setVisibility(View.INVISIBLE);

            editView.setText(R.string.cart_model_finish_text);
            submitCarts.setText(R.string.cart_model_delete_text);
            submitCarts.setTextColor(getResources().getColor(R.color.white));
            submitCarts.setBackgroundResource(R.drawable.new_cart_submit_btn_bg);
        } else {
            countViewLayout.setVisibility(View.VISIBLE);

            editView.setText(R.string.cart_model_edit_text);

            if (cartVO != null) {
                submitCarts.setText("去结算(" + cartVO.getCheckedProducts() + ")");
                if (cartVO.getCheckedProducts() == 0) {
                    submitCarts.setTextColor(getResources().getColor(R.color.color_c));
                    submitCarts.setBackgroundResource(R.drawable.cart_submit_btn_bg_zero);
                } else {
                    submitCarts.setTextColor(getResources().getColor(R.color.white));
                    submitCarts.setBackgroundResource(R.drawable.new_cart_submit_btn_bg);

                }
            }
        }
    }

    /**
     * Pushes a snapshot into the adapter with the editable flag matching editMode. Null or
     * supplier-less data returns early and leaves the adapter's old rows; by then updateBottomBar,
     * which callers run first, has already hidden the list through setEmptyState.
     */
    private void updateCartAdapter(NewCartVO cartVO) {

        if (cartAdapter == null) {
            return;
        }

        boolean isEmpty = cartVO == null || ListUtils.size(cartVO.getSupplyCartList()) == 0;
        if (isEmpty) {
            return;
        }

        if (editMode) {
            cartAdapter.setEditable(true);
            cartAdapter.setData(cartVO, "");
            cartAdapter.notifyDataSetChanged();
        } else {
            cartAdapter.setEditable(false);
            cartAdapter.setData(cartVO, "");
            cartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * editMode flips first because updateBottomBar and updateCartAdapter read it. Entering asks
     * the presenter for a copy of cartData and unchecks everything in that copy, so batch deletion
     * starts with nothing selected; leaving redraws from cartData.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        if (editMode) {
            editCartData = presenter.copyCart(cartData);
            presenter.checkAll(editMode, false, editCartData);//编辑模式下默认全部不选

            updateBottomBar(editCartData);
            updateCartAdapter(editCartData);
        } else {
            updateBottomBar(cartData);
            updateCartAdapter(cartData);
        }
    }

    /**
     * An empty tab 1 in a fragment that started on tab 0 drops back to cartType 0 and sets
     * forceNormalRefresh, so the next normal-tab tap reloads; a fragment that started on tab 1
     * stays on it. Each view is null-checked before its visibility changes.
     */
    private void setEmptyState(boolean isEmpty) {
        if (isEmpty) {
            if (cartType == 1 && initialCartType != 1) {
                cartType = 0;
                forceNormalRefresh = true;
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            if (cartBottomView != null) {
                cartBottomView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (editView != null) {
                editView.setVisibility(View.GONE);
            }


        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (cartBottomView != null) {
                cartBottomView.setVisibility(View.VISIBLE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            if (editView != null) {
                editView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the order-check request for tab 1: an empty address id, the fromWhere value "2", and
     * one entry per product with promotion id, count, price as a double string, name, cart id and
     * company code. The request goes to SubmitOrderActivity as JSON under "checkOrderJson".
     */
    private void submitYiqigouOrder(List<NewCartVO.NewCartProduct> dataList) {
        YiqigouCheckOrderParams checkParams = new YiqigouCheckOrderParams();
        checkParams.setReceiveAddressId("");
        checkParams.setFromWhere("2");
        ArrayList<YiqigouProductData> productList = new ArrayList<>();
        for (NewCartVO.NewCartProduct itemData : dataList) {
            YiqigouProductData yiqigouProductData = new YiqigouProductData(itemData.getPromotionId(), itemData.getProductCount(),
                    String.valueOf(itemData.getProductPrice().doubleValue()),
                    itemData.getProductName(), itemData.getShoppingCartId(), itemData.getProductCodeCompany());
            productList.add(yiqigouProductData);
        }
        // If tracking or serialization throws, the exception is dropped and no screen opens.
        try {
            trackSubmitClick();
            checkParams.setProductList(productList);
            Intent targetintent = new Intent(context, SubmitOrderActivity.class);
            Gson gson = new Gson();
            targetintent.putExtra("checkOrderJson", gson instanceof Gson ? NBSGsonInstrumentation.toJson(gson, checkParams) : gson.toJson(checkParams));
            startActivity(targetintent);
        } catch (Exception e) {
        }
    }

    /**
     * The cast requires presenter.getCartIds to return an ArrayList, which then goes into the
     * intent as a Serializable extra; an empty list stops with a toast before any tracking.
     */
    private void submitCartOrder(List<String> cartIds) {
        ArrayList<String> cartIdList = (ArrayList<String>) cartIds;
        if (cartIdList.size() == 0) {
            ToastUtil.showToast(getString(R.string.shopcart_submit_cannot_null));
            return;
        }
        trackSubmitClick();

        Intent intent = new Intent(context, SubmitOrderActivity.class);
        intent.putExtra("cartData", cartIdList);
        startActivity(intent);
    }

    private void trackSubmitClick() {
        EventTracker.trackFloorClick(true, "", "", "", "", "", "", "", "I5000",
                "去结算", "0", "",
                "", "", "", "", "", "");
    }

    /**
     * The number-entry answer is recognised by result code 281, not by request code, and data must
     * then be non-null. A group answer carries "order_series" and sets every item to saleStartNum
     * times the chosen count; a single-product answer sends one item. Both send tag 3, and
     * clearing shouldRefresh keeps the following onResume from reloading over this update.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 281) {
            showProcessDialog();
            this.shouldRefresh = false;
            NewCartVO.NewCartProduct product = (NewCartVO.NewCartProduct) data.getSerializableExtra("order_product_number");
            NewCartVO.NewCartProductGroup groupData = (NewCartVO.NewCartProductGroup) data.getSerializableExtra("order_series");
            if (groupData != null) {
                showProcessDialog();
                final List<NewCartUpdateParams> params = new ArrayList<>();
                int groupComboNum = product.getProductCount();
                // The combo count is floored at 1: a returned 0 becomes 1, so an item with
                // saleStartNum 10 is sent as 10.
                groupComboNum = groupComboNum < 1 ? 1 : groupComboNum;
                for (NewCartVO.NewCartProduct p : groupData.getGroupItemList()) {
                    params.add(new NewCartUpdateParams(p.getShoppingCartId(), p.getSaleStartNum() * groupComboNum));
                }
                presenter.updateCart(getRequestType(), params, 3);
            } else {
                showProcessDialog();
                final List<NewCartUpdateParams> params = new ArrayList<>();
                int cartNum = product.getProductCount();
                // The count is raised to saleStartNum when below it: 2 with saleStartNum 5 is sent
                // as 5, while 7 stays 7.
                cartNum = cartNum < product.getSaleStartNum() ? product.getSaleStartNum() : cartNum;
                params.add(new NewCartUpdateParams(product.getShoppingCartId(), cartNum));
                presenter.updateCart(getRequestType(), params, 3);
            }
        } else if (resultCode == 1001) {
            String supplyId = data.getStringExtra("supplyId");
            scrollToSupply(supplyId);
        }
    }

    @Override
    public void reload() {
        onLazyLoad();
    }

    /**
     * Flips the expanded state for this supplier on the current tab. A key not yet in the map
     * becomes true, so the first tap expands; later taps toggle, for example "123-0" goes true,
     * false, true. The map and supplier id go to the adapter to redraw.
     */
    @Override
    public void removeSupplyGroup(NewCartVO.NewCartSupplyGroup supplyGroup) {
        String key = supplyGroup.getSupplyId() + "-" + this.cartType;
        if (expandedStates == null || expandedStates.isEmpty() || !expandedStates.containsKey(key)) {
            if (expandedStates == null) {
                expandedStates = new HashMap<String, Boolean>();
            }
            expandedStates.put(key, true);
        } else {
            expandedStates.put(key, !expandedStates.get(key));
        }
        cartAdapter.updateExpandStates(expandedStates, "" + supplyGroup.getSupplyId());
    }

    /**
     * Opens NewCartDialogActivity with type "1", the state as "size", the current tab, the origin
     * and the cart data, under request code 99; onActivityResult reacts only to result codes 281
     * and 1001.
     */
    @Override
    public void showCartResult(String fromWhere, NewCartVO productVO, String state) {
        Intent intent = new Intent(context, NewCartDialogActivity.class);

        intent.putExtra("type", "1");
        intent.putExtra("size", state);
        intent.putExtra("cartType", cartType);
        intent.putExtra("fromWhere", fromWhere);
        intent.putExtra("supplyGroupArrayList", productVO);
        startActivityForResult(intent, 99);
    }

    /**
     * Finds the supplier's row through the adapter and places it at the top of the list; an index
     * below 0 means it is not present, and nothing scrolls.
     */
    public void scrollToSupply(String supplyId) {
        if (TextUtils.isEmpty(supplyId)) {
            return;
        }
        int index = cartAdapter.indexOfEnterprise(supplyId);
        if (index >= 0) {
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventTracker.setLocationSource("购物车");
        // EventBus registration is paired with the unregister in onStop, so the "closeDiscount"
        // message only reaches this fragment while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so closing the panel can touch views directly; any other
     * string message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String info) {
        if (info.equals("closeDiscount")) {
            closeDiscountPanel();
        }
    }

    /**
     * Caches the tracking facts of one product into fields. It must run before buildLimitText,
     * buildPriceText or getPromotionTags for that product, and for the add-to-cart event in
     * showCart it must run in the call that schedules the update.
     */
    private void applyProductState(NewCartVO.NewCartProduct product) {
        if (product.getPromotionTJ() != null) {
            hasTjPromotion = true;
            if (!TextUtils.isEmpty(product.getPromotionTJ().getLimitNum())) {
                // A limit string that is not an integer makes Integer.valueOf throw
                // NumberFormatException here; the same holds for the member limit below.
                promotionLimitNum = Integer.valueOf(product.getPromotionTJ().getLimitNum());
            }
        } else {
            hasTjPromotion = false;
        }

        if (product.getPromotionVip() != null && !TextUtils.isEmpty(product.getPromotionVip().getVipPromotionId())) {
            hasVipPromotion = true;
            if (!TextUtils.isEmpty(product.getPromotionVip().getVipLimitNum())) {
                vipLimitNum = Integer.valueOf(product.getPromotionVip().getVipLimitNum());
            }
        } else {
            hasVipPromotion = false;
        }

        maxNum = product.getProductMaxNum();
        priceText = product.getProductPrice() + "";
        priceTextAlt = product.getProductPrice() + "";

        hasMjPromotion = product.getPromotionMJ() != null;
        hasMzPromotion = product.getPromotionMZ() != null;
        hasManzhePromotion = product.getPromotionManzhe() != null;

        if (product.getProductRebate() != null && !TextUtils.isEmpty(product.getProductRebate().getRebateTextMsg())) {
            hasRebate = true;
        } else {
            hasRebate = false;
        }

        hasAgreementRebate = product.getAgreementRebate() != null;
        isTaoCan = product.isTaoCan();
        hasLimitBuy = product.getProductLimitBuy() != null;

        supplyName = product.getSupplyName();
        supplyPosition = product.getSupplyPosition();
        supplyId = product.getSupplyId();
        spuCode = product.getSpuCode();
    }

    /**
     * Limit text for events: with a special-price promotion and a positive promotion limit it is
     * "limit|max", so 5 and 20 give "5|20"; a member promotion does the same with its own limit;
     * otherwise, or when the chosen limit is 0 or below, only the max, such as "20".
     */
    private String buildLimitText() {
        String quanxian = "";
        if (hasTjPromotion) {
            if (promotionLimitNum <= 0) {
                quanxian = maxNum + "";
            } else {
                quanxian = promotionLimitNum + "|" + maxNum;
            }
        } else if (hasVipPromotion) {
            if (vipLimitNum <= 0) {
                quanxian = maxNum + "";
            } else {
                quanxian = vipLimitNum + "|" + maxNum;
            }
        } else {
            quanxian = maxNum + "";
        }

        return quanxian;
    }

    /**
     * Price text for events: with a special-price or member promotion it is the two cached prices
     * joined by "|", otherwise one price, each passed through PriceFormatter.formatTwoDecimals.
     */
    private String buildPriceText() {

        String jage = "";

        if (hasTjPromotion) {
            jage = PriceFormatter.formatTwoDecimals(priceText) + "|" + PriceFormatter.formatTwoDecimals(priceTextAlt);
        } else if (hasVipPromotion) {
            jage = PriceFormatter.formatTwoDecimals(priceText) + "|" + PriceFormatter.formatTwoDecimals(priceTextAlt);
        } else {
            jage = PriceFormatter.formatTwoDecimals(priceText);
        }
        return jage;
    }

    /**
     * Joins the label of each set flag in a fixed order, each followed by a comma, then drops the
     * last comma; for example only the rebate and limit flags give two labels joined by one comma,
     * and no flags give an empty string.
     */
    private String getPromotionTags() {
        String lijian = "";

        if (hasMjPromotion) {
            lijian = lijian + "满减,";
        }

        if (hasMzPromotion) {
            lijian = lijian + "满赠,";
        }

        if (hasManzhePromotion) {
            lijian = lijian + "满折,";
        }

        if (hasRebate) {
            lijian = lijian + "返利,";
        }

        if (hasAgreementRebate) {
            lijian = lijian + "协议奖励金,";
        }

        if (isTaoCan) {
            lijian = lijian + "套餐,";
        }

        if (hasLimitBuy) {
            lijian = lijian + "限购,";
        }

        if (hasTjPromotion) {
            lijian = lijian + "特价,";
        }

        if (hasVipPromotion) {
            lijian = lijian + "会员,";
        }
        if (hasCoupon) {
            lijian = lijian + "券,";
        }

        return lijian.length() > 0 ? lijian.substring(0, lijian.length() - 1) : lijian;
    }

    @Override
    public void onResult(ResultData data) {

    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.newcart_fragment;
    }

    private void loadCollectPrices() {
        // Requests the compare-price list with an empty first argument and 5. When the result's
        // show field is "1" the strip is filled and the app bar grows to 108 dp if the list has
        // items or 52 dp if it is empty; any other answer, or an error, collapses it to 0.
        new PriceCompareApi().getCollectList("", 5, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object vo) {
                handleCollectList((ComparePriceProductListBean) vo);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable error) {
                setAppBarHeight(0);
            }

            public void handleCollectList(@NonNull ComparePriceProductListBean vo) {
                if ("1".equals(vo.getShow())) {
                    showCollectPrices(vo);
                    int h = ListUtils.size(vo.getList()) > 0 ? ScreenUtils.dp2px(context, 108.0F) : ScreenUtils.dp2px(context, 52.0F);
                    setAppBarHeight(h);
                } else {
                    setAppBarHeight(0);
                }
            }
        });
    }

    /**
     * The answer can arrive after the fragment has been removed, so it stops when not added. With
     * items, the count text and image row show and the go-compare link hides; with none, only the
     * link shows. Images are refilled in place before the adapter is notified.
     */
    private void showCollectPrices(ComparePriceProductListBean bean) {
        if (!isAdded()) {
            return;
        }
        boolean hasCollectPrices = ListUtils.size(bean.getList()) > 0;
        tvCollectCount.setVisibility(hasCollectPrices ? View.VISIBLE : View.GONE);
        llGoCollectPrice.setVisibility(hasCollectPrices ? View.GONE : View.VISIBLE);
        relCollectProductList.setVisibility(hasCollectPrices ? View.VISIBLE : View.GONE);
        if (hasCollectPrices) {
            collectImageUrls.clear();
            tvCollectCount.setText(getString(R.string.collect_price_total_count, bean.getTotalCount()));
            for (NewHomePageProductBean product : bean.getList()) {
                collectImageUrls.add(product.getImgPath());
            }
            collectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes the app bar's height through its CoordinatorLayout params; any exception, such as a
     * failed cast, is printed and the height stays as it was.
     */
    public void setAppBarHeight(int h) {
        if (appBarLayout != null) {
            try {
                CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                appBarParams.height = h;
                appBarLayout.setLayoutParams(appBarParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
