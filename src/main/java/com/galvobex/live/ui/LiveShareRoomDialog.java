/*
 * Shows a room's logo, name and activity name from the LiveShareRoomBean given at construction,
 * and offers close or enter. The bean is read once, in onCreate, to fill the views. Each button
 * first records a floor click under the same floor code and label, with its own item code and
 * label. The enter button then calls the listener, and both buttons dismiss the dialog.
 */
package com.galvobex.live.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.tracking.EventTracker;
import com.galvobex.live.api.bean.LiveShareRoomBean;
import com.galvobex.utils.ImageLoader2;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 分享直播口令进入直播间弹框
 */
public class LiveShareRoomDialog extends Dialog {
    private LiveShareRoomBean roomBean;
    private Context context;
    private ImageView closeView;
    private CircleImageView logoView;
    private TextView roomNameView;
    private TextView activityNameView;
    private TextView openRoomView;

    private OnEnterRoomListener enterRoomListener;
    /**
     * roomBean is read without a null check when the dialog is created, and enterRoomListener when
     * enter is tapped, so both must be non-null by then.
     */
    public LiveShareRoomDialog(@android.support.annotation.NonNull Context context, LiveShareRoomBean roomBean, OnEnterRoomListener enterRoomListener) {
        super(context, R.style.ShowDialog);
        this.context = context;
        this.roomBean = roomBean;
        this.enterRoomListener = enterRoomListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.live_share_room_dialog, null);
        setContentView(view);
        closeView = view.findViewById(R.id.iv_close);
        logoView = view.findViewById(R.id.iv_logo);
        roomNameView = view.findViewById(R.id.tv_room_name);
        activityNameView = view.findViewById(R.id.tv_activity_name);
        openRoomView = view.findViewById(R.id.tv_open_room);

        // The logo URL goes to the loader for circular display, with the default logo drawable
        // passed alongside it.
        ImageLoader2.loadGlideCircle(context, roomBean.getRoomLogo(), logoView, R.drawable.live_default_logo_bg);
        roomNameView.setText(roomBean.getRoomName());
        activityNameView.setText(roomBean.getActivityName());
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Most of the positional arguments are empty strings, so only the floor pair and
                // the item pair I9624 carry data; keep this argument order if the signature is
                // touched.
                EventTracker.trackFloorClick(false, "",
                        "F9609", "分享直播口令进直播间",
                        "", "",
                        "", "",
                        "I9624","关闭按钮",
                        "", "",
                        "", "", "", "",
                        "", "");
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        openRoomView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // This uses the same floor pair as the close button, but with item I9625. Tracking
                // runs before the listener, so the click is logged even if onEnterRoom throws.
                EventTracker.trackFloorClick(false, "",
                        "F9609", "分享直播口令进直播间",
                        "", "",
                        "", "",
                        "I9625","进入直播间",
                        "", "",
                        "", "", "", "",
                        "", "");
                // The listener is called before dismiss, so it runs while the dialog is still on
                // screen.
                enterRoomListener.onEnterRoom();
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Entering the room is left to the caller, since the dialog performs no navigation itself.
     */
    public interface OnEnterRoomListener{
        void onEnterRoom();
    }
}
