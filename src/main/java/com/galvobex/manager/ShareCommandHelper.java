/*
 * Reads a share command from the clipboard, works out its kind from the marker pair around it, and
 * sends it to one of three flows: product promotion (cps), live room (live) or opening linkage
 * (linkage). handleClipboard is the entry point; it calls parseClipboard, which returns the inner
 * payload and sets the static shareType as a side effect, then picks the flow from that type. Each
 * flow either asks a backend API and shows a dialog or starts a page from the reply, or, for live
 * and linkage when the user is not logged in, wraps the payload back in its markers and hands it
 * to the login screen. All state is held in static fields that every call shares, so
 * pendingPayload always holds the command from the most recent read.
 */
package com.galvobex.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenlavel.android.net.ApiListener;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.api.MessageApi;
import com.galvobex.api.service.LinkageApi;
import com.galvobex.api.vo.ShareCommandLinkageData;
import com.galvobex.bean.ShareCommandData;
import com.galvobex.deeplink.DeepLinkHandler;
import com.galvobex.deeplink.ProductSourceType;
import com.galvobex.live.api.bean.LiveShareRoomBean;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.live.ui.LiveShareRoomDialog;
import com.galvobex.mvp.ui.LinageApplyActivity;
import com.galvobex.mvp.ui.LinkageActivity;
import com.galvobex.mvp.ui.LoadingActivity;
import com.galvobex.mvp.ui.LoadingAdActivity;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.UpdateDialogActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.ShareCommandDialog;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.dialog.ShareCommandLinkageDialogFragment;

import java.util.HashMap;

public class ShareCommandHelper {
    /**
     * Compared with the activity id of a decoded live command; when they match, no live room
     * dialog is shown.
     */
    public static String lastActivityId = "";
    /**
     * Set only by parseClipboard when it finds a marker pair. It is not reset when parsing fails,
     * but then the payload is empty and handleClipboard skips the switch.
     */
    public static ProductSourceType shareType;
    private static ShareCommandDialog promotionDialog;
    /**
     * True while the promotion dialog is open, so a second cps reply cannot stack another dialog;
     * the dismiss listener sets it back to false.
     */
    private static boolean dialogShown;
    /**
     * Inner command text from the latest clipboard read; the cps dialog reads it when tapped, not
     * when it was built.
     */
    private static String pendingPayload;
    /**
     * Set by the promotion dialog's confirm button so the dismiss listener can tell a confirmed
     * close from a plain close.
     */
    private static boolean actionClicked;

    /**
     * 管理剪切板的口令
     *
     * @param context 当前界面
     */
    public static void handleClipboard(Context context) {
        // The flag works as a one-shot skip: when it is false, this call only sets it back to true
        // and reads nothing, so the next call behaves normally.
        if (!H5UrlUtils.autoRefresh) {
            H5UrlUtils.autoRefresh = true;
            return;
        }
        if (context == null) {
            return;
        } else if (context instanceof LoadingActivity || context instanceof LoadingAdActivity || context instanceof UpdateDialogActivity) {
            return;
        } else {
            // Must come before the switch, because parseClipboard is what sets shareType for this
            // payload.
            pendingPayload = parseClipboard(context);
            if (!TextUtils.isEmpty(pendingPayload) && shareType != null) {
                switch (shareType) {
                    case cps:
                        handleCpsShare(context);
                        break;
                    case live:
                        handleLiveShare(context);
                        break;
                    case linkage:
                        //处理开业的逻辑
                        handleLinkage(context);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 开业联动的处理
     */
    private static void handleLinkage(Context context) {
        //拿到活动标识，请求弹出逻辑
        clearClipboard(context);
        if (UserSession.isLoggedIn()) {
            // The decoded linkage payload is comma-separated, and the activity code is its second
            // field; for "a,b" the code is "b", and a payload with no comma gives null, which
            // fetchLinkage ignores.
            String[] split = pendingPayload.split(",");
            String activityCode = split.length > 1 ? split[1] : null;
            fetchLinkage(activityCode);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            // The payload is Base64-encoded again and wrapped back in the linkage markers so the
            // login screen receives it as a keyword in the same command format.
            pendingPayload = "~{" + Base64.encodeToString(pendingPayload.getBytes(), Base64.NO_WRAP) + "}~";
            intent.putExtra("keyword", pendingPayload);
            context.startActivity(intent);
        }
    }

    /**
     * 请求开业的弹窗信息
     */
    private static void fetchLinkage(String activityCode) {
        // An empty or null code sends no request.
        if (!TextUtils.isEmpty(activityCode)) {
            LinkageApi linkageApi = new LinkageApi();
            linkageApi.getEntrancePopup(activityCode, new ApiListener<ShareCommandLinkageData>() {
                @Override
                public void onError(String code, String message, @NonNull Throwable error) {}

                @Override
                public void onSuccess(@NonNull ShareCommandLinkageData response) {
                    handleResponse(response);
                }

                public void handleResponse(@NonNull ShareCommandLinkageData response) {
                    //判断是否有弹出活动
                    if (response.getIsPopup() == 1) {
                        dispatchLinkage(response);
                    }
                }
            });

        }
    }

    /**
     * 根据状态分发弹窗
     */
    private static void dispatchLinkage(ShareCommandLinkageData response) {
        // Status 1 opens the linkage page, 2 and 5 show the dialog fragment, 6 opens the apply
        // page, and 3, 4 or any other value do nothing.
        switch (response.getStatus()) {
            case 1:
                openLinkageActivity(response);
                break;
            case 2:
            case 5:
                showLinkageDialog(response);
                break;

            case 6:
                openLinkageApply(response);
                break;
            case 3:
            case 4:
            default:
                break;

        }

    }

    /**
     * 打开开业报名页
     */
    private static void openLinkageApply(ShareCommandLinkageData response) {
        // The reply comes back asynchronously, so the page is started from whatever activity is on
        // top at that moment; if there is none, nothing opens.
        if (ActivityUtils.getTopActivity() != null) {
            Activity activity = ActivityUtils.getTopActivity();
            Intent intent = new Intent(activity, LinageApplyActivity.class);
            // Passing the reply object as an extra needs ShareCommandLinkageData to be
            // Serializable or Parcelable.
            intent.putExtra("linkage_activity_data", response);
            activity.startActivity(intent);
        }
    }

    /**
     * 打开开业联动弹窗页
     */
    private static void openLinkageActivity(ShareCommandLinkageData response) {
        if (ActivityUtils.getTopActivity() != null) {
            Activity activity = ActivityUtils.getTopActivity();
            Intent intent = new Intent(activity, LinkageActivity.class);
            intent.putExtra("linkage_activity_data", response);
            activity.startActivity(intent);
        }
    }

    /**
     * 处理直播的口令的情况
     */
    private static void handleLiveShare(Context context) {
        if (UserSession.isLoggedIn()) {
            // The clipboard is cleared in both branches, so the same command is not handled again
            // on the next check.
            clearClipboard(context);//清除剪切板的口令
            fetchLiveRoom(context, pendingPayload);

        } else {
            //用户未登录状态，跳转登录
            clearClipboard(context);
            Intent intent = new Intent(context, LoginActivity.class);
            // Wrapping the payload again in the live markers gives the login screen a keyword in
            // the same form that parseClipboard recognizes as live.
            pendingPayload = "~#" + pendingPayload + "#~";
            intent.putExtra("keyword", pendingPayload);
            context.startActivity(intent);
        }
    }


    /**
     * 处理CPS口令的逻辑
     */
    private static void handleCpsShare(Context context) {
        MessageApi messageApi = new MessageApi();
        // When no one is logged in, an empty enterprise id is sent.
        messageApi.fetchShareProducts("1", "1", pendingPayload,
                UserSession.getLoginData() == null ? "" : UserSession.getLoginData().getEnterpriseId(), new ApiListener<ShareCommandData>() {
                    @Override
                    public void onError(String code, String message, @NonNull Throwable error) {

                    }

                    @Override
                    public void onSuccess(@NonNull ShareCommandData response) {
                        handleResponse(response);
                    }

                    public void handleResponse(@NonNull ShareCommandData response) {
                        // An empty isPast leaves everything alone: the clipboard keeps its content
                        // and the share user id is not changed.
                        if (!TextUtils.isEmpty(response.getIsPast())) {
                            // An expired promotion or an empty product list clears the command at
                            // once; otherwise the clipboard is cleared later, by the dialog's
                            // dismiss listener.
                            if ("1".equals(response.getIsPast()) || ListUtils.isEmpty(response.getList())) {
                                clearClipboard(context);
                            } else {
                                showPromotionDialog(context);
                            }

                            if (!TextUtils.isEmpty(response.getUserId())) {
                                // 当前分享者id
                                UserSession.setShareUserId(response.getUserId());
                            } else {
                                // Reset to empty so a sharer id from an earlier command does not
                                // carry over.
                                UserSession.setShareUserId("");
                            }
                        }
                    }
                });
    }

    /**
     * @param payload 直播口令
     */
    private static void fetchLiveRoom(Context context, String payload) {
        LiveApiRepository liveApi = new LiveApiRepository();
        liveApi.decryptShareCommand(payload, new ApiListener<LiveShareRoomBean>() {
            @Override
            public void onError(String code, String message, @NonNull Throwable error) {}

            @Override
            public void onSuccess(@NonNull LiveShareRoomBean response) {
                handleResponse(response);
            }

            public void handleResponse(@NonNull LiveShareRoomBean response) {
                //如果是同一个直播间，不做任何操作
                if (response.getActivityId().equals(lastActivityId)) {

                } else {
                    //弹出直播弹窗，弹窗实现“进入按钮”
                    showLiveRoomDialog(context, response);
                }
            }
        });
    }

    /**
     * 弹出直播间弹窗
     */
    private static void showLiveRoomDialog(Context context, LiveShareRoomBean response) {
        LiveShareRoomDialog shareRoomDialog = new LiveShareRoomDialog(context, response, new LiveShareRoomDialog.OnEnterRoomListener() {
            @Override
            public void onEnterRoom() {
                //点击进入直播间,发送 友盟埋点
                trackLiveStart(response.getActivityId());
                // The room is opened through the app's own URL scheme, with the activity id from
                // the decoded reply.
                UrlRouter.openUrl(context, "fky://live/show?activityId=" + response.getActivityId());
            }
        });
        shareRoomDialog.show();
    }

    /**
     * 解析剪切板的口令
     */
    public static String parseClipboard(Context context) {
        //检查剪切板内容
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            // Only a plain-text primary clip is examined, and only its first item.
            if (clipboard != null && clipboard.hasPrimaryClip()
                    && clipboard.getPrimaryClipDescription() != null
                    && clipboard.getPrimaryClipDescription()
                    .hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData primaryClip = clipboard.getPrimaryClip();
                if (primaryClip == null) {
                    return null;
                }
                ClipData.Item item = primaryClip.getItemAt(0);

                CharSequence text = item.getText();
                if (TextUtils.isEmpty(text)) {
                    return null;
                }

                String payload = item.getText().toString();
                if (!TextUtils.isEmpty(payload)) {
                    // The marker pairs are checked in the order cps, live, linkage, so text
                    // holding more than one pair is read as the first kind that matches. The
                    // payload runs from just after the first opening marker to the last closing
                    // marker; for "x~#abc#~y" it is "abc".
                    if (payload.contains("~[") && payload.contains("]~")) {
                        int startIndex = payload.indexOf("~[");
                        payload = payload.substring(startIndex + 2, payload.lastIndexOf("]~"));
                        // The cps and linkage payloads are Base64 text, while the live payload is
                        // returned as it is.
                        payload = new String(Base64.decode(payload, Base64.DEFAULT));
                        shareType = ProductSourceType.cps;
                        return payload;
                    } else if (payload.contains("~#") && payload.contains("#~")) {
                        //针对直播口令分享，使用 ~# =>直播口令 => #~
                        int startIndex = payload.indexOf("~#");
                        payload = payload.substring(startIndex + 2, payload.lastIndexOf("#~"));
                        shareType = ProductSourceType.live;
                        return payload;
                    } else if (payload.contains("~{") && payload.contains("}~")) {
                        //开业联动的
                        int startIndex = payload.indexOf("~{");
                        payload = payload.substring(startIndex + 2, payload.lastIndexOf("}~"));
                        payload = new String(Base64.decode(payload, Base64.DEFAULT));
                        shareType = ProductSourceType.linkage;
                        return payload;
                    }
                }
            }
        } catch (Exception e) {
            // A closing marker placed before the opening one makes substring throw, and bad Base64
            // makes decode throw; both end up here and give null.
            e.printStackTrace();
            return null;
        }

        return null;
    }

    private static void showPromotionDialog(Context context) {
        // Keeps at most one promotion dialog open at a time.
        if (!dialogShown) {
            promotionDialog = new ShareCommandDialog(context, new ShareCommandDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    actionClicked = true;
                    //跳转查看详情
                    //--埋点--start
                    EventTracker.trackFloorClick(true, "", "", "", "",
                            "", "BD分享口令弹窗", "", "I1102", "查看详情", "2", "", "", "", "",
                            "", "", "");
                    //--埋点---end
                    DeepLinkHandler.openUrl(context, "fky://promotion/zone?type=6&promotionId=" + pendingPayload);
                }
            });
            promotionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // A close that follows a confirm tap only resets the flag; any other close
                    // records a close event with value "1".
                    if (actionClicked) {
                        actionClicked = false;
                    } else {
                        //--埋点--start
                        EventTracker.trackFloorClick(true, "", "", "", "",
                                "", "BD分享口令弹窗", "", "I1102", "关闭弹窗", "1", "", "", "", "",
                                "", "", "");
                        //--埋点---end
                    }
                    dialogShown = false;
                    // Clearing here means a promotion command is removed only after the user has
                    // seen the dialog.
                    clearClipboard(context);//清空剪切板内容
                }
            });
            promotionDialog.show();
            dialogShown = true;
        }
    }

    public static void clearClipboard(Context context) {
        ClipboardManager clipboard =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            if (clipboard != null) {
                ClipData primaryClip = clipboard.getPrimaryClip();
                // The current clip is set back on the clipboard before setText(null) empties its
                // text; any exception is swallowed, so this call never fails for its caller.
                clipboard.setPrimaryClip(primaryClip);
                clipboard.setText(null);
            }
        } catch (Exception e) {
        }
    }

    private static void trackLiveStart(String liveId) {
        try {
            HashMap<String, String> paramArr = new HashMap<>(1);
            paramArr.put("liveId", liveId);
            paramArr.put("from", "command");
            // Records a live-start event whose source is "command", with the live id, against the
            // application context.
            MobclickAgent.onEvent(MyApplication.getContext(), "start_live_show", paramArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹出开业联动弹窗
     */
    private static void showLinkageDialog(ShareCommandLinkageData response) {

        //这段代码可以获取当前页面
        if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();

            ShareCommandLinkageDialogFragment fragment = new ShareCommandLinkageDialogFragment();
            fragment.setCancelable(true);
            fragment.setOutsideCancelable(true);
            // The fragment gets the reply's button text, body text, jump URL and status.
            fragment.setContent(response.getButtonText(), response.getText(), response.getJumpUrl(), response.getStatus());

            // commitAllowingStateLoss lets the fragment be added even after the activity has saved
            // its state, which can happen because this runs in an async callback.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, fragment.getTag()).commitAllowingStateLoss();
        }
    }
}
