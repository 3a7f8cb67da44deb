package com.galvobex.live.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.live.action.LiveAction;
import com.galvobex.live.api.bean.ImMessageBean;
import com.galvobex.live.api.bean.ImSingleMessageBean;
import com.galvobex.live.api.bean.LiveDetailData;
import com.galvobex.live.api.bean.LiveDrawPrizeBean;
import com.galvobex.live.api.bean.LivePrizeBean;
import com.galvobex.live.api.bean.LiveViewerBean;
import com.galvobex.live.api.repository.LiveApiRepository;
import com.galvobex.live.callback.LivePlayerListener;
import com.galvobex.live.callback.LiveVodListener;
import com.galvobex.live.dialog.FloatingLivePlayer;
import com.galvobex.live.dialog.PrizeFailDialog;
import com.galvobex.live.dialog.PrizeSuccessDialog;
import com.galvobex.live.im.IMMessageAdapter;
import com.galvobex.live.im.ImMessageType;
import com.galvobex.live.im.LiveImManager;
import com.galvobex.live.player.LivePlayer;
import com.galvobex.live.player.VodPlayer;
import com.galvobex.manager.ShareCommandHelper;
import com.galvobex.mvp.ui.BaseFragmentActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间：直播中时放直播流，进聊天群（消息、进场、点赞、直播间指令），主推商品、全部商品、优惠券、口令红包、分享；
 * 回放时放回放。离开直播中的直播间时，直播在小窗里接着放
 */
public class PullLiveActivity extends BaseFragmentActivity implements LiveImManager.LiveImListener {
    /** 离开直播间后接着放直播的小窗 */
    private static FloatingLivePlayer floatingPlayer;

    @BindView(R.id.live_loading_img)
    View liveLoadingImg;
    @BindView(R.id.live_show_empty_view)
    View liveShowEmptyView;
    @BindView(R.id.live_show_empty_bt)
    View liveShowEmptyViewBt;

    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.live_activity_live_view_stub)
    ViewStub liveActivityLiveViewStub;
    @BindView(R.id.live_activity_back_view_stub)
    ViewStub liveActivityLiveBackViewStub;

    private final LiveApiRepository repository = new LiveApiRepository();
    private String activityId;
    private LiveDetailData detail;
    private LivePlayer livePlayer;
    private VodPlayer vodPlayer;
    private LiveImManager imManager;
    private final List<ImMessageBean> messages = new ArrayList<>();
    private IMMessageAdapter messageAdapter;
    private LivePrizeBean prize;
    private String currentProductId = "";
    private int favorCount;

    private View roomView;
    private RecyclerView messageList;
    private EditText messageEdt;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pull_live;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
        liveShowEmptyViewBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // 直播链接 fky://live/show?activityId=..
        Uri uri = getIntent().getData();
        activityId = uri == null ? "" : uri.getQueryParameter("activityId");
        // 回到直播间，小窗就不要了
        if (floatingPlayer != null) {
            floatingPlayer.close();
            floatingPlayer = null;
        }
        repository.getActivityDetail(activityId, uri == null ? null : uri.getQueryParameter("source"), new ApiListener<LiveDetailData>() {
            @Override
            public void onSuccess(@NonNull LiveDetailData data) {
                liveLoadingImg.setVisibility(View.GONE);
                detail = data;
                ShareCommandHelper.lastActivityId = activityId;
                if ("0".equals(data.getStatus()) && !TextUtils.isEmpty(data.getPlayUrl())) {
                    showLive(data);
                } else if ("1".equals(data.getStatus()) && !TextUtils.isEmpty(data.getReplayUrl())) {
                    showReplay(data);
                } else if ("2".equals(data.getStatus())) {
                    // 还没开播：去预告
                    Intent preview = new Intent(PullLiveActivity.this, LivePreNoticeActivity.class);
                    preview.putExtra("activity_id", activityId);
                    startActivity(preview);
                    finish();
                } else {
                    liveShowEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                liveLoadingImg.setVisibility(View.GONE);
                liveShowEmptyView.setVisibility(View.VISIBLE);
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 直播间的头部：直播间的头像、名称和观看人数
     */
    private void showAnchor(String num) {
        ImageLoader2.loadGlideCircle(this, detail.getLogo(), (ImageView) roomView.findViewById(R.id.live_anchor_info_img), R.drawable.live_default_logo_bg);
        ((TextView) roomView.findViewById(R.id.live_anchor_info_name)).setText(detail.getRoomName());
        ((TextView) roomView.findViewById(R.id.live_anchor_info_num)).setText(num);
        roomView.findViewById(R.id.live_close_img_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        roomView.findViewById(R.id.live_product_bag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProducts();
            }
        });
    }

    private void showLive(LiveDetailData data) {
        roomView = liveActivityLiveViewStub.inflate();
        showAnchor(getString(R.string.live_info_left_num_living, data.getOnlineNum()));
        livePlayer = new LivePlayer(this, new LivePlayerListener() {
            @Override
            public void onPlayBegin(Bundle bundle) {
            }

            @Override
            public void onPlayLoading(Bundle bundle) {
            }

            @Override
            public void onPlayEnd(Bundle bundle) {
                showClosed();
            }

            @Override
            public void onPlayFailed(Bundle bundle) {
                ToastUtil.showToast("直播加载失败");
            }

            @Override
            public void onNetDisconnect(Bundle bundle) {
                ToastUtil.showToast("网络已断开");
            }

            @Override
            public void onReconnect(Bundle bundle) {
            }

            @Override
            public void onPlayProgress(Bundle bundle) {
            }
        });
        livePlayer.startPlay(data.getPlayUrl(), mTXCloudVideoView);

        messageList = roomView.findViewById(R.id.live_im_message_list);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new IMMessageAdapter(this, messages);
        messageList.setAdapter(messageAdapter);
        messageEdt = roomView.findViewById(R.id.live_send_message_edt);
        roomView.findViewById(R.id.live_send_message_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
        roomView.findViewById(R.id.live_favor_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imManager.sendFavorCommand();
                onFavorReceived();
            }
        });
        roomView.findViewById(R.id.live_main_push_product_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProducts();
            }
        });
        View couponBt = roomView.findViewById(R.id.live_coupon_bt);
        couponBt.setVisibility(data.getHasCoupon() ? View.VISIBLE : View.GONE);
        couponBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveCouponFragment.newInstance(activityId).show(getSupportFragmentManager(), "live_coupon");
            }
        });
        roomView.findViewById(R.id.live_red_packet_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrize();
            }
        });
        roomView.findViewById(R.id.live_share_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PullLiveActivity.this, ShareLiveActivity.class);
                intent.putExtra("room_name", detail.getRoomName());
                intent.putExtra("activity_name", detail.getName());
                intent.putExtra("commend", detail.getShareCommend());
                startActivity(intent);
            }
        });

        imManager = new LiveImManager();
        imManager.setListener(this);
        LiveImManager.groupId = data.getGroupId();
        String nickname = UserSession.getUserInfo() == null ? "" : UserSession.getUserInfo().getUserName();
        imManager.initAndLogin(UserSession.getUserId(), nickname);

        loadCurrentProduct();
        if (data.getHasRedPacket()) {
            loadPrize();
        }
    }

    private void showReplay(LiveDetailData data) {
        roomView = liveActivityLiveBackViewStub.inflate();
        showAnchor(getString(R.string.live_info_left_num_back, data.getAllTimes()));
        vodPlayer = new VodPlayer(this, new LiveVodListener() {
            @Override
            public void onEventOne(Bundle bundle) {
            }

            @Override
            public void onEventTwo(Bundle bundle) {
            }

            @Override
            public void onEventThree(Bundle bundle) {
            }

            @Override
            public void onEventFour(Bundle bundle) {
            }

            @Override
            public void onEventFive(Bundle bundle) {
            }

            @Override
            public void onEventSix(Bundle bundle) {
                ToastUtil.showToast("回放加载失败");
            }

            @Override
            public void onEventSeven(Bundle bundle) {
            }
        });
        vodPlayer.startPlay(data.getReplayUrl(), mTXCloudVideoView);
        final TextView playBt = roomView.findViewById(R.id.play_back_bottom_play_bt);
        playBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vodPlayer.isPlaying()) {
                    vodPlayer.pause();
                    playBt.setText("播放");
                } else {
                    vodPlayer.resume();
                    playBt.setText("暂停");
                }
            }
        });
    }

    private void showProducts() {
        LiveMainPushProductDialogFragment.newInstance(activityId, detail.getName(), currentProductId)
                .show(getSupportFragmentManager(), "live_products");
    }

    /**
     * 主推商品：正在讲解的商品
     */
    private void loadCurrentProduct() {
        repository.getCurrentProduct(activityId, new ApiListener<NewHomePageProductBean>() {
            @Override
            public void onSuccess(@NonNull NewHomePageProductBean product) {
                currentProductId = product.getProductId();
                View card = roomView.findViewById(R.id.live_main_push_product_view);
                card.setVisibility(View.VISIBLE);
                ImageLoader2.loadProductAlt(PullLiveActivity.this, product.getImgPath(), (ImageView) card.findViewById(R.id.live_main_push_product_img));
                ((TextView) card.findViewById(R.id.tv_product_name)).setText(product.getProductName() + " " + product.getSpec());
                ((TextView) card.findViewById(R.id.tv_price)).setText(PriceFormatter.formatYuanTwoDecimals(product.getPrice()));
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                roomView.findViewById(R.id.live_main_push_product_view).setVisibility(View.GONE);
            }
        });
    }

    private void loadViewers() {
        repository.getViewers(activityId, new ApiListener<LiveViewerBean>() {
            @Override
            public void onSuccess(@NonNull LiveViewerBean data) {
                onLiveCommand(LiveAction.liveViewers, data.getOnlineNum());
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    /**
     * 口令红包：有红包时显示红包按钮
     */
    private void loadPrize() {
        repository.getRedPacket(activityId, new ApiListener<LivePrizeBean>() {
            @Override
            public void onSuccess(@NonNull LivePrizeBean data) {
                prize = data;
                roomView.findViewById(R.id.live_red_packet_bt).setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
            }
        });
    }

    /**
     * 红包弹框：复制口令到输入框，发出口令即参加抽奖
     */
    private void showPrize() {
        new LiveDrawPrizeDialog(this, prize.getTitle(), prize.getKeyword(), new LiveDrawPrizeDialog.OnCopyListener() {
            @Override
            public void onCopy() {
                messageEdt.setText(prize.getKeyword());
                messageEdt.setSelection(messageEdt.length());
            }
        }).show();
    }

    private void sendMessage() {
        String text = messageEdt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入内容");
            return;
        }
        imManager.sendTextMessage(text, prize != null && text.equals(prize.getKeyword()));
        messageEdt.setText("");
    }

    private void drawPrize() {
        repository.getDrawPrize(prize.getDrawId(), new ApiListener<LiveDrawPrizeBean>() {
            @Override
            public void onSuccess(@NonNull LiveDrawPrizeBean data) {
                if (data.getDrawResult() && data.getCouponDesc() != null) {
                    PrizeSuccessDialog dialog = new PrizeSuccessDialog(PullLiveActivity.this, "");
                    dialog.setData(data.getDescription(), data.getCouponDesc());
                    dialog.show();
                } else {
                    PrizeFailDialog dialog = new PrizeFailDialog(PullLiveActivity.this);
                    dialog.setDesc(data.getDescription());
                    dialog.show();
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                ToastUtil.showToast(msg);
            }
        });
    }

    private void addMessage(ImMessageBean messageBean) {
        messages.add(messageBean);
        messageAdapter.notifyItemInserted(messages.size() - 1);
        messageList.scrollToPosition(messages.size() - 1);
    }

    /**
     * 下播：去直播结束页
     */
    private void showClosed() {
        Intent intent = new Intent(this, PullLiveCloseActivity.class);
        intent.putExtra("activity_id", activityId);
        intent.putExtra("room_id", detail.getRoomId());
        intent.putExtra("activity_name", detail.getName());
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // 离开直播中的直播间：直播在小窗里接着放，点小窗回到直播间
        if (livePlayer != null && livePlayer.isPlaying()) {
            floatingPlayer = new FloatingLivePlayer(getApplicationContext());
            floatingPlayer.setActivityId(activityId);
            floatingPlayer.show(detail.getPlayUrl());
        }
        super.onBackPressed();
    }

    @Override
    public void onMessageReceived(ImMessageBean messageBean) {
        addMessage(messageBean);
    }

    @Override
    public void onMessageSent(ImMessageBean messageBean, boolean notifyUser) {
        addMessage(messageBean);
        if (notifyUser) {
            drawPrize();
        }
    }

    @Override
    public void onLiveCommand(LiveAction liveAction, String value) {
        switch (liveAction) {
            case liveViewersRequest:
                loadViewers();
                break;
            case liveViewers:
                ((TextView) roomView.findViewById(R.id.live_anchor_info_num)).setText(getString(R.string.live_info_left_num_living, value));
                break;
            case liveLeftRecommend:
            case livePushMainProduct:
                loadCurrentProduct();
                break;
            case liveRaffle:
                loadPrize();
                break;
            case liveClear:
                messages.clear();
                messageAdapter.notifyDataSetChanged();
                break;
            case liveCoupon:
                roomView.findViewById(R.id.live_coupon_bt).setVisibility(View.VISIBLE);
                break;
            case liveClose:
                showClosed();
                break;
            case liveLoveCount:
                favorCount = Integer.parseInt(value);
                ((TextView) roomView.findViewById(R.id.live_favor_bt)).setText(String.valueOf(favorCount));
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String content) {
        ToastUtil.showToast(content);
    }

    @Override
    public void onMembersEntered(ArrayList<ImSingleMessageBean> messageBeans) {
        for (ImSingleMessageBean bean : messageBeans) {
            addMessage(new ImMessageBean(ImMessageType.TYPE_SYSTEM, bean.getNickName(), "来了"));
        }
    }

    @Override
    public void onUserSigExpired() {
        ToastUtil.showToast("登录已过期，请重新进入直播间");
        finish();
    }

    @Override
    public void onKickedOffline() {
        ToastUtil.showToast("您的账号已在其他设备登录");
        finish();
    }

    @Override
    public void onGroupDismissed() {
        showClosed();
    }

    @Override
    public void onFavorReceived() {
        favorCount++;
        ((TextView) roomView.findViewById(R.id.live_favor_bt)).setText(String.valueOf(favorCount));
    }

    @Override
    protected void onDestroy() {
        if (livePlayer != null) {
            livePlayer.stop();
        }
        if (vodPlayer != null) {
            vodPlayer.release();
        }
        if (imManager != null) {
            imManager.setListener(null);
            imManager.leaveGroup(LiveImManager.groupId);
        }
        // 已不在这个直播间：它的分享口令和开播推送又可以弹出
        ShareCommandHelper.lastActivityId = "";
        super.onDestroy();
    }
}
