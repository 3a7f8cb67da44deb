/*
 * Shows one push message as a popup near the top of the screen and reports that it was shown. It
 * closes itself after three seconds unless the user taps it first. onCreateDialog reads a
 * MessagePushBean and a "put_type" string from the fragment arguments and fills in the title and
 * content. It also wires a tap handler that reports the click, may mark the push read, opens the
 * bean's jump URL and closes the dialog. The push type is mapped to a category name and id by two
 * identical if-chains, one for the click report and one for the display report, so a new type must
 * be added to both. The other lifecycle overrides only forward events to two analytics SDKs.
 */
package com.galvobex.mvp.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.CartApi;
import com.galvobex.bean.MessagePushBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.CookieHelper;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

/**
 * 消息推送对话框
 */
@NBSInstrumented
public class MessagePushDialog extends DialogFragment {
    /**
     * The push being shown, taken from the "messagePushBean" argument. The title, content and
     * click code read it directly, so the arguments must supply it before the dialog is created.
     */
    MessagePushBean messagePushBean = null;

    /**
     * Placement type from the "put_type" argument, passed unchanged to trackPutClick. If the
     * argument is absent, getString returns null and that null replaces this empty default.
     */
    private String putType = "";
    /**
     * Used by the click report and by markPushRead. Only the tap handler fills it, and only when
     * the bean has a non-empty jump URL, so until then it holds the empty default.
     */
    String pushId = "";

    /**
     * Builds the window, binds the push data, reports the display and schedules auto-dismissal.
     * The arguments must be read before the title and content are set, because those lines use the
     * bean.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        ViewGroup mViewGroup = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflating with a null parent means the root's own layout params are not applied, so the
        // window size is set explicitly below.
        View view = inflater.inflate(R.layout.layout_push_popwindow, mViewGroup);
        builder.setView(view);
        Dialog dialog = builder.create();
        // A dim amount of 0 leaves the screen behind the popup undimmed.
        dialog.getWindow().setDimAmount(0f);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Anchors the window to the top edge, pushed down by 15dp converted to pixels by
        // ScreenUtils.dp2px. The change only takes effect once setAttributes is called.
        layoutParams.gravity = Gravity.TOP;
        layoutParams.y = ScreenUtils.dp2px(getContext(), 15f);
        dialog.getWindow().setAttributes(layoutParams);
        // Full screen width, with height following the inflated content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.message_dialog_bg);

        Bundle data = getArguments();
        if (data != null) {
            this.messagePushBean = (MessagePushBean) data.getSerializable("messagePushBean");
            this.putType = data.getString("put_type");
        }

        // Set the dialog title and content
        TextView message_title = (TextView) view.findViewById(R.id.message_title);
        TextView message_content = (TextView) view.findViewById(R.id.message_content);
        LinearLayout message_view = (LinearLayout) view.findViewById(R.id.message_view);
        message_title.setText(messagePushBean.getTitle());
        message_content.setText(messagePushBean.getContent());
        message_view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                String categoryName = "";
                String categoryId = "";
                String contentText = "";
                String pageName = "";
                // Category data is computed only when the bean exists and has a jump URL.
                // Otherwise all four values stay empty and the pushId field keeps whatever it held
                // before.
                if (null != messagePushBean && !TextUtils.isEmpty(messagePushBean.getJumpUrl())) {
                    pushId = messagePushBean.getPushId();
                    // Maps the type code to a category. For example, type 24 gives id "4", and
                    // types 13, 15, 16 and 17 all give id "5". A type not listed leaves the name
                    // and id empty.
                    if (messagePushBean.getType() == 21) {
                        categoryName = "降价专区";
                        categoryId = "3";
                    } else if (messagePushBean.getType() == 23) {
                        categoryName = "特价专区";
                        categoryId = "2";
                    } else if (messagePushBean.getType() == 24) {
                        categoryName = "满折专区";
                        categoryId = "4";
                    } else if (messagePushBean.getType() == 22) {
                        categoryName = "优惠券过期提醒";
                        categoryId = "7";
                    } else if (messagePushBean.getType() == 25) {
                        categoryName = "其他活动页";
                        categoryId = "6";
                    } else if (messagePushBean.getType() == 13 || messagePushBean.getType() == 15 || messagePushBean.getType() == 16 || messagePushBean.getType() == 17) {
                        categoryName = "物流订单信息";
                        categoryId = "5";
                    } else if (messagePushBean.getType() == 3) {
                        //im离线消息提醒
                        categoryName = "im离线消息提醒";
                        categoryId = "1";
                    } else if (messagePushBean.getType() == 8) {
                        //资质证照
                        categoryName = "资质证照";
                        categoryId = "9";
                    } else if (messagePushBean.getType() == 26) {
                        //商业化推送
                        categoryName = "商业化推送";
                        categoryId = "8";
                    } else if (messagePushBean.getType() == 27) {
                        categoryName = "直播通知";
                        categoryId = "10";
                    } else if (messagePushBean.getType() == 30001) {
                        //我的业务员
                        categoryName = "我的业务员";
                        categoryId = "11";
                    } else if (messagePushBean.getType() == 40001) {
                        //到货通知
                        categoryName = "到货通知";
                        categoryId = "12";
                    }
                    contentText = messagePushBean.getContent();
                    pageName = messagePushBean.getJumpUrl();
                }
                // Click report under event id "I6511"; the display report further down uses
                // "I6512" with the same other fields.
                EventTracker.trackFloorClick(true, "", "", "",
                        "", pushId, "推送点击", "", "I6511", categoryName, categoryId, contentText, pageName,
                        "", "", "", "", "");
                // Only a logged-in user tapping a type 26 push with a known id gets this branch.
                // It sets H5UrlUtils.isForced, sends the read-status update and syncs the user's
                // cookies, all before UrlRouter opens the URL below.
                if (UserSession.isLoggedIn() && !TextUtils.isEmpty(pushId) && messagePushBean.getType() == 26) {
                    //商业化推送，需要特殊处理
                    H5UrlUtils.isForced = true;
                    markPushRead();
                    CookieHelper.syncUserCookies(getActivity());
                }

                // Placement report, with a fallback text when the content is empty and "默认分类" when
                // no category matched.
                EventTracker.trackPutClick(pushId,
                        TextUtils.isEmpty(messagePushBean.getContent()) ? "未返回投放内容" : messagePushBean.getContent(),
                        messagePushBean.getJumpUrl(),
                        TextUtils.isEmpty(categoryName) ? "默认分类" : categoryName,
                        putType);

                // Opens the jump URL first and then closes the popup. getDialog() is checked
                // because it can be null or already hidden.
                UrlRouter.openUrl(getActivity(), messagePushBean.getJumpUrl());
                if (getDialog() != null) {
                    if (getDialog().isShowing()) {
                        getDialog().dismiss();
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Report that the push was shown
        String categoryName = "";
        String categoryId = "";
        String contentText = "";
        String pageName = "";
        String pushId = "";
        if (null != messagePushBean && !TextUtils.isEmpty(messagePushBean.getJumpUrl())) {
            pushId = messagePushBean.getPushId();
            if (messagePushBean.getType() == 21) {
                categoryName = "降价专区";
                categoryId = "3";
            } else if (messagePushBean.getType() == 23) {
                categoryName = "特价专区";
                categoryId = "2";
            } else if (messagePushBean.getType() == 24) {
                categoryName = "满折专区";
                categoryId = "4";
            } else if (messagePushBean.getType() == 22) {
                categoryName = "优惠券过期提醒";
                categoryId = "7";
            } else if (messagePushBean.getType() == 25) {
                categoryName = "其他活动页";
                categoryId = "6";
            } else if (messagePushBean.getType() == 13 || messagePushBean.getType() == 15 || messagePushBean.getType() == 16 || messagePushBean.getType() == 17) {
                categoryName = "物流订单信息";
                categoryId = "5";
            } else if (messagePushBean.getType() == 3) {
                //im离线消息提醒
                categoryName = "im离线消息提醒";
                categoryId = "1";
            } else if (messagePushBean.getType() == 8) {
                //资质证照
                categoryName = "资质证照";
                categoryId = "9";
            } else if (messagePushBean.getType() == 26) {
                //商业化推送
                categoryName = "商业化推送";
                categoryId = "8";
            } else if (messagePushBean.getType() == 27) {
                categoryName = "直播通知";
                categoryId = "10";
            } else if (messagePushBean.getType() == 30001) {
                //我的业务员
                categoryName = "我的业务员";
                categoryId = "11";
            } else if (messagePushBean.getType() == 40001) {
                //到货通知
                categoryName = "到货通知";
                categoryId = "12";
            }
            contentText = messagePushBean.getContent();
            pageName = messagePushBean.getJumpUrl();
        }
        // Sent each time onCreateDialog runs, so a recreated dialog reports a second display.
        EventTracker.trackFloorClick(true, "", "", "", "",
                pushId, "推送展示", "", "I6512", categoryName, categoryId, contentText, pageName,
                "", "", "", "", "");
        // Posts message 10 with a delay of 3000 ms; dismissHandler closes the dialog when it
        // arrives if it is still showing.
        dismissHandler.sendEmptyMessageDelayed(10, 3000L);
        return dialog;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. It
     * overrides dispatchMessage, so every message goes through the default dispatch first, and
     * only what == 10 closes the dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler dismissHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 10) {
                if (getDialog() != null) {
                    if (getDialog().isShowing()) {
                        getDialog().dismiss();
                    }
                }
            }
        }
    };

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Forwards the resume to the Sensors SDK after the normal lifecycle call.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * 标记消息已读
     */
    public void markPushRead() {
        // Sends the current pushId and user id with status 1 through CartApi. Both callbacks are
        // empty, so success or failure leaves the dialog unchanged and nothing waits for the
        // result.
        new CartApi().updatePushIdStatus(pushId, UserSession.getUserId(), 1, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String data) {

            }

            @Override
            public void onError(String code, String errorMsg, @NonNull Throwable throwable) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the fragment's creation falls inside the traced
        // span.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        // The session stop, with the current visibility, is reported before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionStopped(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        // The session start is reported before super.onStart runs, mirroring onPause.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName());
        super.onStart();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forwards view creation to the Sensors SDK after the base call.
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards visibility hint changes to the Sensors SDK after the base call.
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
