/*
 * Shows a themed prize-draw dialog that displays a title and keyword given to its constructor and
 * offers two actions: close, or run a copy callback. The constructor only stores these values, and
 * onCreate inflates the layout and fills the views. Both buttons dismiss the dialog, and only the
 * copy button calls the listener before it does.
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

/**
 * 直播间抽奖弹框
 */
public class LiveDrawPrizeDialog extends Dialog {
    private String title;
    private String keyword;
    private Context context;
    private ImageView closeView;
    private TextView titleView;
    private TextView keywordView;
    private TextView copyView;
    private OnCopyListener copyListener;

    /**
     * Nothing is rendered here; the values are read later in setupViews. copyListener must be
     * non-null, because the copy click calls it with no check.
     */
    public LiveDrawPrizeDialog(@android.support.annotation.NonNull Context context, String title, String keyword, OnCopyListener copyListener) {
        super(context, R.style.ShowDialog);
        this.context = context;
        this.title = title;
        this.keyword = keyword;
        this.copyListener = copyListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        // Inflated with a null parent and then set as the whole content, and the view lookups
        // below run on this inflated view.
        View view = LayoutInflater.from(context).inflate(R.layout.live_draw_prize_dialog, null);
        setContentView(view);
        closeView = view.findViewById(R.id.iv_close);
        titleView = view.findViewById(R.id.tv_title);
        keywordView = view.findViewById(R.id.tv_keyword);
        copyView = view.findViewById(R.id.tv_copy);

        titleView.setText(title);
        keywordView.setText(keyword);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The enter and exit calls wrap the handler for click tracing, and the auto-track
                // call records the click after the dialog is dismissed.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener runs while the dialog is still showing, so it can still use the
                // dialog's state before dismiss removes it.
                copyListener.onCopy();
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The caller supplies the copy behaviour, since the dialog itself only reports that copy was
     * tapped.
     */
    public interface OnCopyListener{
        void onCopy();
    }
}
