/*
 * Shows a live video stream in a small draggable window laid over other apps through the
 * WindowManager. show() builds or reuses the inflated layout, creates the player once, starts
 * playback into the video view, then adds the window near the lower right of the screen. A touch
 * listener on the video view moves the window while dragging and, on release, animates it to the
 * left or right edge. A tap without a drag pauses the player and opens the live-room route for
 * activityId. The close button, and the end, failure or disconnect of playback, all go through
 * close(), which detaches and drops the layout so the next show() inflates a new one.
 */
package com.galvobex.live.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.b.a_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.galvobex.R;
import com.galvobex.live.callback.LivePlayerListener;
import com.galvobex.live.player.LivePlayer;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.RoundedRelativeLayout;

public class FloatingLivePlayer {

    /**
     * Source tag passed to both click-tracking calls; it stays null unless setTrackSource is
     * called before a click.
     */
    private String trackSource;
    RoundedRelativeLayout rootLayout;
    /**
     * Read only by the video-view click to build the live-room route; show() does not write it, so
     * setActivityId must be called for the route to carry the id.
     */
    String activityId = "";
    /**
     * Passed through a_2.a in createLayoutParams as the gap from the right edge (marginX) and the
     * bottom edge (marginY).
     */
    int marginX = 10;
    int marginY = 100;

    WindowManager windowManager;

    WindowManager.LayoutParams layoutParams;
    /**
     * Filled by createLayoutParams only when windowManager is set; the ACTION_UP snap reads
     * screenWidth, so it is zero before the first show().
     */
    int screenWidth;
    int screenHeight;
    /**
     * Hold the raw 22% sizes, taken before the fallback for non-positive values is applied to the
     * params.
     */
    int floatWidth;
    int floatHeight;

    private Context context;

    TXCloudVideoView videoView;
    LinearLayout statusLayout;
    ImageView liveIcon;

    View loadingView;
    /**
     * Shows the loading view; it is posted 2 s after each progress callback, so the view appears
     * only when progress stops arriving.
     */
    private Runnable showLoadingRunnable;

    /**
     * Created once in initPlayer and kept across close(), so later show() calls reuse the same
     * player.
     */
    LivePlayer playerController;

    public FloatingLivePlayer(Context context) {
        this.context = context;
    }


    /**
     * Inflates the layout only when none is held, which after close() means a fresh view tree.
     * Listeners, the status icon and the loading runnable are set again on every call, so they are
     * always bound to the current views.
     */
    private void initViews() {

        if (rootLayout == null) {

            rootLayout = (RoundedRelativeLayout) View.inflate(context, R.layout.layout_live_floating_view, null);

        }

        rootLayout.setDefaultCornerRadius(8);

        rootLayout.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                EventTracker.trackFloorClick(false,trackSource,"","","","","直播弹窗","","I6131","关闭按钮","","","","","","","","");
                close();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        statusLayout = rootLayout.findViewById(R.id.living_status_layout);
        liveIcon = rootLayout.findViewById(R.id.living_iv);
        Glide.with(context).load(R.drawable.live_info_left_status_left_gif_bg).into(liveIcon);

        videoView = rootLayout.findViewById(R.id.tx_vv);
        // The touch listener sees events before the click listener; it returns true once a drag is
        // seen, which keeps a drag from also counting as a tap.
        videoView.setOnTouchListener(new FloatingTouchListener());

        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                EventTracker.trackFloorClick(true,trackSource,"","","","","直播弹窗","","I6130","点进直播间","","","","","","","","");
                // Hides the window and pauses playback before navigating; resume() shows it and
                // restarts playback again.
                pause();
                UrlRouter.openUrl(context, "fky://live/show?activityId=" + activityId);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        loadingView = rootLayout.findViewById(R.id.live_loading_img);
        showLoadingRunnable = new Runnable() {
            @Override
            public void run() {
                if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
            }
        };
    }


    /**
     * Its listener shows the live status badge when playback begins, and hides it and closes the
     * window on end, failure or network loss.
     */
    public void initPlayer() {
        if (playerController == null) {

            playerController = new LivePlayer(context, new LivePlayerListener() {
                @Override
                public void onPlayBegin(Bundle param) {
                    if (statusLayout != null) statusLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPlayLoading(Bundle param) {

                }

                @Override
                public void onPlayEnd(Bundle param) {
                    if (statusLayout != null) statusLayout.setVisibility(View.GONE);
                    close();
                }

                @Override
                public void onPlayFailed(Bundle param) {
                    if (statusLayout != null) statusLayout.setVisibility(View.GONE);
                    close();
                }

                @Override
                public void onNetDisconnect(Bundle param) {
                    if (statusLayout != null) statusLayout.setVisibility(View.GONE);
                    close();
                }

                @Override
                public void onReconnect(Bundle param) {
                }

                // Each progress event hides the loading view and restarts a 2000 ms timer. While
                // events keep coming, for example once a second, the timer never fires; if they
                // stop for 2 s, the loading view appears.
                @Override
                public void onPlayProgress(Bundle param) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                        loadingView.removeCallbacks(showLoadingRunnable);
                        loadingView.postDelayed(showLoadingRunnable, 2000);
                    }
                }
            });
        }
    }


    /**
     * Order matters: views and player must exist before startPlay gets the video view, and the
     * params need windowManager, which is fetched just before them. The argument goes only to
     * startPlay, not to the activityId field.
     */
    public void show(String activityId) {

        initViews();

        initPlayer();

        playerController.startPlay(activityId, videoView);

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = createLayoutParams();

        // If adding the window throws and the layout is not attached, close() stops the player
        // that was already started.
        try {
            windowManager.addView(rootLayout, layoutParams);

        } catch (Exception e) {
            if (rootLayout.getParent() == null) {
                close();
            }
        }

    }

    /**
     * Removes the window only when the layout is attached, then clears rootLayout so resume() and
     * pause() do nothing until the next show(). The player is stopped and the video view released
     * either way.
     */
    public void close() {
        if (windowManager != null && rootLayout != null) {
            if (rootLayout.getParent() != null) {
                windowManager.removeView(rootLayout);
            }
            rootLayout = null;
        }

        playerController.stop();

        if (videoView != null) {
            videoView.onDestroy();
        }

    }

    /**
     * Acts only while a layout is held; after close() nothing happens.
     */
    public void resume() {
        if (rootLayout != null) {
            rootLayout.setVisibility(View.VISIBLE);
            if (playerController != null) {
                playerController.resume();
            }
        }
    }

    public void pause() {
        if (rootLayout != null) {
            rootLayout.setVisibility(View.GONE);
            if (playerController != null) {
                playerController.pause();
            }

        }
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Uses the default display size in pixels; for example 1080×2340 gives a 237×514 window. With
     * top-left gravity, x is the screen width minus the window width minus a_2.a(context,
     * marginX), and y is worked out the same way with marginY, so the window starts near the lower
     * right.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From API 26 apps must use TYPE_APPLICATION_OVERLAY for overlay windows; older versions
        // use the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }


        // FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCH_MODAL let key input and touches outside the small
        // window go to whatever lies beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // 设置悬浮窗口长宽
        params.format = PixelFormat.TRANSLUCENT;
        params.width = floatWidth = (int) (displayMetrics.widthPixels * 0.22f);
        params.height = floatHeight = (int) (displayMetrics.heightPixels * 0.22f);
        // If the display metrics were not read, the 22% sizes are zero and the values a_2.a
        // returns for 80 and 141 are used instead.
        params.width = params.width <= 0 ? a_2.a(context, 80) : params.width;
        params.height = params.height <= 0 ? a_2.a(context, 141) : params.height;

        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = displayMetrics.widthPixels - params.width - a_2.a(context, marginX);
        params.y = displayMetrics.heightPixels - params.height - a_2.a(context, marginY);

        return params;
    }


    /**
     * Keeps the last raw pointer position to move the window by deltas, and the down position to
     * tell a drag from a tap.
     */
    class FloatingTouchListener implements View.OnTouchListener {
        private int downX, downY, downRawX, downRawY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    moved = false;
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    downX = downRawX;
                    downY = downRawY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();
                    // Adds the distance moved since the previous event, then makes the current
                    // point the new base, so the window follows the finger. For example, a
                    // previous raw x of 500 and a current one of 512 give x += 12.
                    layoutParams.x += rawX - downRawX;
                    layoutParams.y += rawY - downRawY;
                    windowManager.updateViewLayout(rootLayout, layoutParams);
                    downRawX = rawX;
                    downRawY = rawY;
                    float dx = rawX - downX;
                    float dy = rawY - downY;
                    // A drag is counted once either axis differs by 5 px or more from the down
                    // point, in screen coordinates.
                    if (!(Math.abs(dx) < 5) || !(Math.abs(dy) < 5)) {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // 松手后吸附到屏幕左侧或右侧
                    int dstX = (int) event.getRawX() < screenWidth / 2 ? a_2.a(context, 10) : screenWidth - rootLayout.getMeasuredWidth() - a_2.a(context, 10);
                    animateToX(layoutParams.x, dstX);
                    windowManager.updateViewLayout(rootLayout, layoutParams);
                    break;
                default:
                    break;
            }
            // Returning false until a drag is seen lets the view handle the touch itself, so a tap
            // still fires the click listener.
            return moved;
        }
    }

    /**
     * Animates only x over 300 ms, writing each value into the shared layoutParams. Updates are
     * skipped once close() has cleared rootLayout, since the animation can outlive the window.
     */
    private void animateToX(int formX, int toX) {
        ValueAnimator animator = ValueAnimator.ofInt(formX, toX);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int curValue = (int) animation.getAnimatedValue();
                layoutParams.x = curValue;
                if (windowManager != null && rootLayout != null) {
                    windowManager.updateViewLayout(rootLayout, layoutParams);
                }
            }
        });

        animator.setDuration(300);
        animator.start();
    }

    /**
     * Must be set before a click for the tracking events to carry a source.
     */
    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }

}
