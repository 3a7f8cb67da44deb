/*
 * Drives add-to-cart feedback and cart server calls for one activity. The fly animation copies the
 * source image's drawable into a full-screen transparent overlay on the window's decor view, then
 * spins, shrinks, fades and moves it toward the target view; the handler empties the overlay when
 * the animation ends. The fetch methods call the cart API and store a logged-in result in the
 * shared static currentCart before notifying a listener. The submit methods queue a Runnable on
 * the same handler, which deletes the item when the new count is zero or otherwise updates its
 * count, wrapping each request in the activity's loading dialog.
 */
package com.galvobex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.galvobex.R;
import com.galvobex.api.CartApi;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.mvp.ui.BaseActivity;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.request.NewCartUpdateParams;

import java.util.ArrayList;
import java.util.List;

public class CartManager {


    /**
     * Last cart summary returned by a logged-in fetch; it is static, so every CartManager instance
     * shares it, and it stays null until such a fetch succeeds.
     */
    public static CartAccountBean currentCart;


    /**
     * Transparent full-screen layer created on the first animation and reused by later ones; this
     * class only empties it and never detaches it from the decor view.
     */
    private FrameLayout overlayLayout;
    /**
     * Set true at animation end, by resetOverlay and after a restart in playFlyAnimation, and
     * cleared by the handler once it has emptied the overlay; while it is true, playFlyAnimation
     * empties the overlay itself before starting a new flight.
     */
    private boolean animating = false;

    private Activity activity;
    /**
     * Supplies the drawable and on-screen bounds for the flying copy; while it is null,
     * playFlyAnimation returns without animating.
     */
    private ImageView sourceImage;
    private View targetView;

    /**
     * Together with lastActionType and pendingRunnable this debounces the submit methods: a repeat
     * of the same operation type within 500 ms removes the previous Runnable from the handler if
     * it has not run yet.
     */
    private long lastActionTime;
    private Runnable pendingRunnable;
    /**
     * One API client per manager, used for every cart request it makes.
     */
    private CartApi cartApi = new CartApi();

    /**
     * For callers that set the source image later through setSourceImage.
     */
    public CartManager(Activity activity, View targetView) {
        this.activity = activity;
        this.targetView = targetView;
    }

    public CartManager(Activity activity, ImageView sourceImage, View targetView) {
        this.activity = activity;
        this.sourceImage = sourceImage;
        this.targetView = targetView;
    }

    public void setSourceImage(ImageView sourceImage) {
        this.sourceImage = sourceImage;
    }

    //开始动画
    public void playFlyAnimation(boolean isPlayDetailCartAnim) {
        // A hidden target is only made visible on this call; the flight starts on a later call
        // once the target is visible.
        if (targetView != null && targetView.getVisibility() != View.VISIBLE) {
            targetView.setVisibility(View.VISIBLE);
            return;
        } else if (targetView == null||sourceImage==null) {
            return;
        }
        int[] startLocation = new int[2];

        sourceImage.getLocationOnScreen(startLocation);
        boolean isInListView = false;
        // A negative y means the image is scrolled above the top of the screen, as in a list row;
        // the start is then pinned 50 dp down, and isInListView changes how oversized images are
        // recentred below.
        if (startLocation[1] < 0) {
            isInListView = true;
            startLocation[1] = DeviceUtils.dpToPx(activity, 50.0f);
        }
        Rect rect = new Rect();
        // The hit rect is in the parent's coordinates, so only its width, height and centre are
        // used; the screen position comes from startLocation.
        sourceImage.getHitRect(rect);

        //限制大小
        int width = rect.right - rect.left;
        // Images wider than 200 px are cut to a 200 px band around their centre, and the start x
        // moves by half the excess so the copy still starts over the middle. For example, a 300 px
        // wide image at x=40 gives 40+150-100=90. In the list case x is fixed at 100 instead.
        if (width > 200) {
            int widthCenter = (rect.left + rect.right) / 2;
            rect.left = widthCenter - 100;
            rect.right = widthCenter + 100;
            if (isInListView) {
                startLocation[0] = 100;
            } else {
                startLocation[0] = startLocation[0] + width / 2 - 100;
            }
        }

        int height = rect.bottom - rect.top;
        // The same 200 px limit applies to height; in the list case the pinned 50 dp y is kept
        // unchanged.
        if (height > 200) {
            int heightCentre = (rect.bottom + rect.top) / 2;
            rect.top = heightCentre - 100;
            rect.bottom = heightCentre + 100;
            if (!isInListView) {
                startLocation[1] = startLocation[1] + height / 2 - 100;
            }

        }


        Drawable drawable = sourceImage.getDrawable();
        if (overlayLayout == null) {
            overlayLayout = createOverlay(activity);
        }

        // When a previous flight is still marked, its views are removed first so only one flying
        // copy shows. The finally block leaves animating true even if the restart throws.
        if (!animating) {
            startFlyAnimation(activity, drawable, startLocation, rect, targetView, isPlayDetailCartAnim);
        } else {
            try {
                overlayLayout.removeAllViews();
                animating = false;
                startFlyAnimation(activity, drawable, startLocation, rect, targetView, isPlayDetailCartAnim);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                animating = true;
            }
        }

    }

    /**
     * The match-parent FrameLayout lets the copy be drawn above all content and placed by absolute
     * margins.
     */
    private FrameLayout createOverlay(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout overlayLayout = new FrameLayout(activity);
        overlayLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayLayout.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        decorView.addView(overlayLayout);
        return overlayLayout;
    }

    /**
     * Adds a copy of the drawable to the overlay and runs four 800 ms animations together: a full
     * turn, a scale to 20% about the centre, a fade to half opacity, and a move from the start
     * point to the target's screen position.
     */
    private void startFlyAnimation(final Activity activity, Drawable drawable, final int[] startLocation, Rect rect, final View view, final boolean isPlayDetailCartAnim) {
        ImageView child = new ImageView(activity);
        child.setImageDrawable(drawable);
        final View imageView = positionView(overlayLayout, child, startLocation, rect);

        //组合动画
        //缩放动画
        Animation scaleA = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleA.setDuration(800L);
        scaleA.setFillAfter(true);

        //透明度动画
        AlphaAnimation alphaA = new AlphaAnimation(1.0f, 0.5f);
        alphaA.setDuration(800L);
        alphaA.setFillAfter(true);

        //位移动画
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        // The copy was added only just before these reads, so its size comes from its last layout,
        // which for a new view is zero until a layout pass runs; the y correction then depends on
        // the target's height alone.
        int imageViewWidth = imageView.getWidth();
        int imageViewHeight = imageView.getHeight();
        int targetViewWidth = view.getWidth();
        int targetViewHeight = view.getHeight();
        // The translation runs from the copy's top-left to the target's top-left, with y reduced
        // by half the height difference. For example, a start of (130, 400), a target at (600,
        // 1200), and heights of 0 and 80 give fromX 470 and fromY 1200-400-40=760.
        int fromX = position[0] - startLocation[0];
        int fromY = position[1] - startLocation[1] - Math.abs((imageViewHeight - targetViewHeight) / 2);
        // For non-detail flights the copy aims half the target's width further left.
        if (!isPlayDetailCartAnim) {
            fromX = fromX - view.getWidth() / 2;
        }

        Animation transA = new TranslateAnimation(0, fromX, 0, fromY);
        // 先加速后减速
        transA.setInterpolator(new AccelerateDecelerateInterpolator());
        transA.setDuration(800L);

        final Animation cartAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        cartAnim.setDuration(800L);
        // Passing true makes all four children use the set's interpolator; with fill-after the
        // copy stays shrunk and faded at the end until the handler removes it.
        AnimationSet aniSet = new AnimationSet(true);
        aniSet.setFillAfter(true);
        aniSet.addAnimation(cartAnim);
        aniSet.addAnimation(scaleA);
        aniSet.addAnimation(transA);
        aniSet.addAnimation(alphaA);
        aniSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Marks the flight finished; the handler message then empties the overlay and
                // clears the flag again.
                animating = true;
                handler.sendEmptyMessage(-1);


                // After a non-detail flight the target plays the anim_shop_detail_cart resource
                // animation.
                if (!isPlayDetailCartAnim) {
                    Animation shopAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_shop_detail_cart);
                    if (view != null) {
                        view.startAnimation(shopAnim);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(aniSet);

    }

    /**
     * Removes any flying copy at once through the same handler path used at animation end.
     */
    public void resetOverlay() {
        animating = true;
        handler.sendEmptyMessage(-1);
    }

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that created this
     * manager. It handles both the -1 overlay-clear message and the queued cart Runnables.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == -1) {
                try {
                    // Removal errors are ignored, including a null overlay when no flight has run
                    // yet, so the flag is still cleared.
                    overlayLayout.removeAllViews();
                } catch (Exception e) {
                }
                animating = false;
                return true;
            }
            return false;
        }
    });

    /**
     * Places the copy as a square whose side is the smaller of the rect's width and height,
     * centred in the rect's span. It writes the resulting top-left back into startLocation so the
     * translation starts from the copy's real corner. For a 200x120 rect at (90, 400), the side is
     * 120, leftMargin is 90+40=130 and topMargin is 400.
     */
    private View positionView(ViewGroup overlayLayout, View imageView, int[] startLocation, Rect rect) {
        int x = startLocation[0];
        int y = startLocation[1];
        overlayLayout.addView(imageView);
        int maxLength = Math.min(rect.right - rect.left, rect.bottom - rect.top);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxLength, maxLength);
        params.leftMargin = x + (rect.right - rect.left - maxLength) / 2;
        params.topMargin = y + (rect.bottom - rect.top - maxLength) / 2;
        startLocation[0] = params.leftMargin;
        startLocation[1] = params.topMargin;
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Starts at -1 so that no operation type matches before the first submit.
     */
    private int lastActionType = -1;

    private CartAccountListener listener;

    public void setListener(CartAccountListener listener) {
        this.listener = listener;
    }

    /**
     * Same behaviour as fetchCartAccount.
     */
    public void loadCartAccount(CartAccountListener listener) {
        fetchCartAccount(listener);
    }

    /**
     * Same behaviour as fetchCartAccount.
     */
    public void requestCartAccount(CartAccountListener listener) {
        fetchCartAccount(listener);
    }

    /**
     * 获取购物车信息
     */
    public void fetchCartAccount(final CartAccountListener listener) {
        if (UserSession.isLoggedIn()) {
            cartApi.getCartAccountDetail(2, 20, new ApiListener<CartAccountBean>() {
                @Override
                public void onSuccess(@NonNull CartAccountBean cartAccountBean) {
                    if (cartAccountBean != null) {
                        UserSession.setUserRole(cartAccountBean.getCount().intValue());
                        currentCart = cartAccountBean;
                        listener.onCartAccountLoaded(cartAccountBean);
                    }
                }

                @Override
                public void onError(String errorCode, String message, @NonNull Throwable t) {
                    // Error code 000000000002 is routed to checkActivityType with no toast; any
                    // other error shows the server message if there is one.
                    if (StringUtils.isNotEmpty(errorCode)) {
                        if ("000000000002".equals(errorCode)) {
                            checkActivityType();
                            return;
                        }
                    }
                    if (StringUtils.isNotEmpty(message)) {
                        showToast(message);
                    }
                }
            });
        }
    }

    /**
     * 获取购物车信息
     */
    public void fetchCartAccountWithCallback(final CartAccountCallback callback) {
        if (UserSession.isLoggedIn()) {
            cartApi.getCartAccountDetail(2, 20, new ApiListener<CartAccountBean>() {
                @Override
                public void onSuccess(@NonNull CartAccountBean cartAccountBean) {
                    if (cartAccountBean != null) {
                        UserSession.setUserRole(cartAccountBean.getCount().intValue());
                        currentCart = cartAccountBean;
                        callback.onCartAccountLoaded(cartAccountBean);
                    } else {
                        callback.onCartAccountFailed();
                    }
                }

                @Override
                public void onError(String errorCode, String message, @NonNull Throwable t) {
                    callback.onCartAccountFailed();
                }
            });
        } else {
            callback.onCartAccountFailed();
        }
    }

    /**
     * 刷新购物车信息
     */
    public void refreshCartAccount(final CartAccountListener listener) {
        if (UserSession.isLoggedIn()) {
            cartApi.getCartAccountDetail(2, 20, new ApiListener<CartAccountBean>() {
                @Override
                public void onSuccess(@NonNull CartAccountBean cartAccountBean) {
                    if (cartAccountBean != null) {
                        UserSession.setUserRole(cartAccountBean.getCount().intValue());
                        currentCart = cartAccountBean;
                        listener.onCartAccountLoaded(cartAccountBean);
                    }
                }

                @Override
                public void onError(String errorCode, String message, @NonNull Throwable t) {
                    if (StringUtils.isNotEmpty(errorCode)) {
                        if ("000000000002".equals(errorCode)) {
                            checkActivityType();
                            return;
                        }
                    }
                    if (StringUtils.isNotEmpty(message)) {
                        showToast(message);
                    }
                }
            });
        }
    }

    /**
     * 获取购物车信息（不检查登录状态）
     */
    public void fetchCartAccountNoLogin(final CartAccountListener listener) {
        cartApi.getCartAccountDetail(1, 2, new ApiListener<CartAccountBean>() {
            @Override
            public void onSuccess(@NonNull CartAccountBean cartAccountBean) {
                if (cartAccountBean != null) {
                    listener.onCartAccountLoaded(cartAccountBean);
                }
            }

            @Override
            public void onError(String errorCode, String message, @NonNull Throwable t) {
                if (StringUtils.isNotEmpty(errorCode)) {
                    if ("000000000002".equals(errorCode)) {
                        return;
                    }
                }
                if (StringUtils.isNotEmpty(message)) {
                    showToast(message);
                }
            }
        });
    }

    /**
     * 修改购物车数量，500毫秒内同一操作的连续调用会移除上一个未执行的任务
     */
    public void submitCartChange(final int operationType, final int itemNum, final CartNumBean bean,
                                 final boolean hasPlayAnim, final CartDeleteCallback callback) {
        long currentTime = System.currentTimeMillis();
        // For example, two calls with the same operation type 300 ms apart cancel the first
        // Runnable if it is still queued; a different type or a 600 ms gap leaves both to run.
        if (currentTime - lastActionTime < 500L &&
                lastActionType == operationType && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        lastActionTime = currentTime;
        lastActionType = operationType;
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (itemNum == 0) { // 删除购物车商品
                    if (bean == null || TextUtils.isEmpty(bean.getCartId())) {
                        callback.onCartChanged(null);
                        return;
                    }
                    // This loading dialog is hidden in both API callbacks.
                    showLoading();
                    final List<String> ids = new ArrayList<>();
                    ids.add(bean.getCartId());
                    cartApi.deleteCartItems(0, ids, new ApiListener<NewCartVO>() {
                        @Override
                        public void onSuccess(@NonNull NewCartVO newCartVO) {
                            handleDeleteResult(newCartVO);
                        }

                        public void handleDeleteResult(@NonNull NewCartVO newCartVO) {
                            hideLoading();
                            callback.onCartItemDeleted(newCartVO);
                        }

                        @Override
                        public void onError(String errorCode, String message, @NonNull Throwable t) {
                            hideLoading();
                            if (StringUtils.isNotEmpty(errorCode)) {
                                if ("000000000002".equals(errorCode)) {
                                    checkActivityType();
                                    return;
                                }
                            }
                            if (StringUtils.isNotEmpty(message)) {
                                showToast(message);
                            } else {
                                AppLogger.logError(("onDeleteCartDataFailure: " + new Gson().toJson(t)));
                            }
                        }
                    });
                } else { // 更新购物车数量
                    if (bean == null || TextUtils.isEmpty(bean.getCartId())) {
                        // With no cart line yet, the flight still plays before the caller handles
                        // the add through onCartItemMissing.
                        if (hasPlayAnim) {
                            playFlyAnimation(true);
                        }
                        callback.onCartItemMissing();
                        return;
                    }
                    showLoading();
                    // Only an increase above the current buy count plays the flight; a decrease
                    // updates silently.
                    if (hasPlayAnim && (itemNum > bean.getBuyNum())) {
                        playFlyAnimation(true);
                    }
                    updateCartItem(bean, itemNum, hasPlayAnim, callback);
                }
            }
        };
        // A zero delay still defers the work to a later handler turn, which is what lets a quick
        // repeat remove it.
        handler.postDelayed(pendingRunnable, 0L);
    }

    /**
     * 带类型参数的修改购物车数量
     * @param operationType 操作类型
     * @param cartType 购物车类型
     * @param itemNum 商品数量
     * @param bean 购物车商品信息
     * @param hasPlayAnim 是否播放动画
     * @param callback 回调
     */
    public void submitCartChangeWithType(final int operationType, final int cartType, final int itemNum,
                                          final CartNumBean bean, final boolean hasPlayAnim,
                                          final CartUpdateCallback callback) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastActionTime < 500L &&
                lastActionType == operationType && pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        lastActionTime = currentTime;
        lastActionType = operationType;
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (itemNum == 0) { // 删除购物车商品
                    if (bean == null || TextUtils.isEmpty(bean.getCartId())) {
                        callback.onCartChanged(null);
                        return;
                    }
                    showLoading();
                    final List<String> ids = new ArrayList<>();
                    ids.add(bean.getCartId());
                    cartApi.deleteCartItems(cartType, ids, new ApiListener<NewCartVO>() {
                        @Override
                        public void onSuccess(@NonNull NewCartVO newCartVO) {
                            handleDeleteResult(newCartVO);
                        }

                        public void handleDeleteResult(@NonNull NewCartVO newCartVO) {
                            hideLoading();
                            callback.onCartItemDeleted(newCartVO);
                        }

                        @Override
                        public void onError(String errorCode, String message, @NonNull Throwable t) {
                            hideLoading();
                            if (StringUtils.isNotEmpty(errorCode)) {
                                if ("000000000002".equals(errorCode)) {
                                    checkActivityType();
                                    return;
                                }
                            }
                            if (StringUtils.isNotEmpty(message)) {
                                showToast(message);
                            } else {
                                AppLogger.logError(("onDeleteCartDataFailure: " + new Gson().toJson(t)));
                            }
                        }
                    });
                } else { // 更新购物车数量
                    if (bean == null || TextUtils.isEmpty(bean.getCartId())) {
                        if (hasPlayAnim) {
                            playFlyAnimation(true);
                        }
                        callback.onCartItemMissing();
                        return;
                    }
                    showLoading();
                    if (hasPlayAnim && (itemNum > bean.getBuyNum())) {
                        playFlyAnimation(true);
                    }
                    updateCartItemWithType(cartType, bean, itemNum, hasPlayAnim, callback);
                }
            }
        };
        handler.postDelayed(pendingRunnable, 0L);
    }

    /**
     * 获取PushId（从SharedPreferences获取）
     */
    private String getPushId() {
        MyApplication app = MyApplication.getInstance();
        SharedPreferences spPushId = app.getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        return spPushId.getString("pushId", "");
    }

    /**
     * Sends a one-item update list with the new count, plus the push id when one is stored, using
     * arguments 1 and cart type 0. Success hides the loading dialog and calls onCartChanged; an
     * error hides it and then applies the special-code check, then the toast, then the log.
     */
    private void updateCartItem(final CartNumBean bean, final int itemNum, final boolean hasPlayAnim,
                                 final CartDeleteCallback callback) {
        List<NewCartUpdateParams> params = new ArrayList<>();
        NewCartUpdateParams itemParam = new NewCartUpdateParams(bean.getCartId(), itemNum);
        params.add(itemParam);

        // 如果PushId不为空，则把PushId加到参数中
        String pushId = getPushId();
        if (!TextUtils.isEmpty(pushId)) {
            for (int i = 0; i < params.size(); i++) {
                params.get(i).setPushId(pushId);
            }
        }

        cartApi.updateCartNum(1, 0, params, new ApiListener<NewCartVO>() {
            @Override
            public void onSuccess(@NonNull NewCartVO newCartVO) {
                handleUpdateResult(newCartVO);
            }

            public void handleUpdateResult(@NonNull NewCartVO newCartVO) {
                hideLoading();
                callback.onCartChanged(newCartVO);
            }

            @Override
            public void onError(String errorCode, String message, @NonNull Throwable t) {
                hideLoading();
                if (StringUtils.isNotEmpty(errorCode)) {
                    if ("000000000002".equals(errorCode)) {
                        checkActivityType();
                        return;
                    }
                }
                if (StringUtils.isNotEmpty(message)) {
                    showToast(message);
                } else {
                    // With no server message, the throwable is serialised with Gson and logged so
                    // the failure is still recorded.
                    AppLogger.logError(("onUpdateCartDataFailure: " + new Gson().toJson(t)));
                }
            }
        });
    }

    /**
     * 带类型参数的更新购物车商品数量
     * @param cartType 购物车类型
     * @param bean 购物车商品信息
     * @param itemNum 商品数量
     * @param hasPlayAnim 是否播放动画
     * @param callback 回调
     */
    private void updateCartItemWithType(final int cartType, final CartNumBean bean, final int itemNum,
                                         final boolean hasPlayAnim, final CartUpdateCallback callback) {
        List<NewCartUpdateParams> params = new ArrayList<>();
        NewCartUpdateParams itemParam = new NewCartUpdateParams(bean.getCartId(), itemNum);
        params.add(itemParam);

        // 如果PushId不为空，则把PushId加到参数中
        String pushId = getPushId();
        if (!TextUtils.isEmpty(pushId)) {
            for (int i = 0; i < params.size(); i++) {
                params.get(i).setPushId(pushId);
            }
        }

        cartApi.updateCartNum(1, cartType, params, new ApiListener<NewCartVO>() {
            @Override
            public void onSuccess(@NonNull NewCartVO newCartVO) {
                handleUpdateResult(newCartVO);
            }

            public void handleUpdateResult(@NonNull NewCartVO newCartVO) {
                hideLoading();
                callback.onCartChanged(newCartVO);
            }

            @Override
            public void onError(String errorCode, String message, @NonNull Throwable t) {
                hideLoading();
                if (StringUtils.isNotEmpty(errorCode)) {
                    if ("000000000002".equals(errorCode)) {
                        checkActivityType();
                        return;
                    }
                }
                if (StringUtils.isNotEmpty(message)) {
                    showToast(message);
                } else {
                    AppLogger.logError(("onUpdateCartDataFailure: " + new Gson().toJson(t)));
                }
            }
        });
    }

    public interface CartAccountListener {
        void onCartAccountLoaded(CartAccountBean cartAccountBean);
    }

    /**
     * Two-outcome variant used by fetchCartAccountWithCallback.
     */
    public interface CartAccountCallback {
        void onCartAccountLoaded(CartAccountBean cartAccountBean);

        void onCartAccountFailed();
    }

    /**
     * onCartChanged receives the update result, or null for a delete without a cart id.
     * onCartItemDeleted receives the delete result. onCartItemMissing signals an update for an
     * item with no cart id.
     */
    public interface CartDeleteCallback {
        void onCartChanged(NewCartVO newCartVO);

        void onCartItemDeleted(NewCartVO newCartVO);

        void onCartItemMissing();
    }

    /**
     * Carries the same three outcomes as CartDeleteCallback, for the typed submit path.
     */
    public interface CartUpdateCallback {
        void onCartChanged(NewCartVO newCartVO);

        void onCartItemDeleted(NewCartVO newCartVO);

        void onCartItemMissing();
    }

    private void checkActivityType() {
        if (activity instanceof BaseActivity) {

        } else if (activity instanceof BaseFragmentActivity) {

        }
    }

    /**
     * Picks the dialog method by base class; any other activity type shows nothing.
     */
    private void showLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProcessDialog();
        } else if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).showProgress();
        }
    }

    /**
     * Mirrors showLoading, so each show is paired with the matching hide for the same base class.
     */
    private void hideLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissProcessDialog();
        } else if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).hideProgress();
        }
    }

    /**
     * A null message becomes a single space before display.
     */
    private void showToast(String message) {
        ToastUtil.showToastText(activity, message == null ? " " : message, Toast.LENGTH_SHORT);
    }
}
