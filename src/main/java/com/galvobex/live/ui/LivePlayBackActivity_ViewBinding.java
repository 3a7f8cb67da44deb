/*
 * Binds the playback activity's views on top of the base activity binding. These are the video
 * view, the anchor info header, the top bar and the bottom playback controls. Four views, the
 * anchor header, bag button, play button and close area, forward their clicks to the single
 * target.clickView with the tapped view. The constructor calls the base binding first. unbind
 * reads the inherited target into a local, runs the base unbind, then nulls every field bound here
 * and detaches all four click listeners.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class LivePlayBackActivity_ViewBinding<T extends LivePlayBackActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * The four click-bound views are kept so unbind can remove their listeners. The close area has
     * no field on the target, so this is its only reference.
     */
    private View anchorInfoClickView;
    private View bottomBagClickView;
    private View playBtClickView;
    private View closeClickView;

    @UiThread
    public LivePlayBackActivity_ViewBinding(final T target, View view) {
        // The base binding runs first, and unbind later reads the target field inherited from it.
        super(target, view);

        target.liveBackVideoView = Utils.findRequiredViewAsType(view, R.id.live_back_video_view, "field 'liveBackVideoView'", TXCloudVideoView.class);
        target.liveAnchorInfoImg = Utils.findRequiredViewAsType(view, R.id.live_anchor_info_img, "field 'liveAnchorInfoImg'", CircleImageView.class);
        target.liveAnchorInfoName = Utils.findRequiredViewAsType(view, R.id.live_anchor_info_name, "field 'liveAnchorInfoName'", TextView.class);
        target.liveAnchorInfoNum = Utils.findRequiredViewAsType(view, R.id.live_anchor_info_num, "field 'liveAnchorInfoNum'", TextView.class);

        // One lookup serves both the field and the click handler. The description names both, so a
        // missing id reports each use.
        View anchorInfoView = Utils.findRequiredView(view, R.id.live_anchor_info_view, "field 'liveAnchorInfoView' and method 'clickView'");
        // castView checks that the view already found is a RelativeLayout before it is stored in
        // the field.
        target.liveAnchorInfoView = Utils.castView(anchorInfoView, R.id.live_anchor_info_view, "field 'liveAnchorInfoView'", RelativeLayout.class);
        this.anchorInfoClickView = anchorInfoView;
        // Debounced, so rapid repeat taps on the header are filtered before clickView runs.
        anchorInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });

        target.liveTitleRightView = Utils.findRequiredViewAsType(view, R.id.live_title_right_view, "field 'liveTitleRightView'", RelativeLayout.class);
        target.liveTopView = Utils.findRequiredViewAsType(view, R.id.live_top_view, "field 'liveTopView'", RelativeLayout.class);
        target.playBackBottomBagImg = Utils.findRequiredViewAsType(view, R.id.play_back_bottom_bag_img, "field 'playBackBottomBagImg'", ImageView.class);
        target.playBackBottomProductNum = Utils.findRequiredViewAsType(view, R.id.play_back_bottom_product_num, "field 'playBackBottomProductNum'", TextView.class);

        // Same pattern for the bottom bag: one lookup is cast into the field and also receives the
        // click listener.
        View bottomBagView = Utils.findRequiredView(view, R.id.play_back_bottom_bag, "field 'playBackBottomBag' and method 'clickView'");
        target.playBackBottomBag = Utils.castView(bottomBagView, R.id.play_back_bottom_bag, "field 'playBackBottomBag'", RelativeLayout.class);
        this.bottomBagClickView = bottomBagView;
        bottomBagView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });

        // The play button is cast to ImageButton and also routes its clicks to clickView.
        View playBtView = Utils.findRequiredView(view, R.id.play_back_bottom_play_bt, "field 'playBackBottomPlayBt' and method 'clickView'");
        target.playBackBottomPlayBt = Utils.castView(playBtView, R.id.play_back_bottom_play_bt, "field 'playBackBottomPlayBt'", ImageButton.class);
        this.playBtClickView = playBtView;
        playBtView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });

        target.playBackBottomBeginTime = Utils.findRequiredViewAsType(view, R.id.play_back_bottom_begin_time, "field 'playBackBottomBeginTime'", TextView.class);
        target.playBackBottomSeekBar = Utils.findRequiredViewAsType(view, R.id.play_back_bottom_seek_bar, "field 'playBackBottomSeekBar'", SeekBar.class);
        target.playBackBottomEndTime = Utils.findRequiredViewAsType(view, R.id.play_back_bottom_end_time, "field 'playBackBottomEndTime'", TextView.class);
        target.playBackBottomRootView = Utils.findRequiredViewAsType(view, R.id.play_back_bottom_root_view, "field 'playBackBottomRootView'", RelativeLayout.class);
        // Bound as a plain View, so only the view's presence is checked.
        target.liveBackVideoDefaultImg = Utils.findRequiredView(view, R.id.live_back_video_default_img, "field 'liveBackVideoDefaultImg'");

        // The close area is looked up only for its click. It does not set a field on the target.
        View closeView = Utils.findRequiredView(view, R.id.live_close_img_root_view, "method 'clickView'");
        this.closeClickView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    /**
     * The target is read into a local before super.unbind runs, and the fields below are cleared
     * through that local. Unlike the other bindings, this method has no null check of its own.
     */
    @Override
    public void unbind() {
        LivePlayBackActivity livePlayBackActivity = this.target;
        super.unbind();

        livePlayBackActivity.liveBackVideoView = null;
        livePlayBackActivity.liveAnchorInfoImg = null;
        livePlayBackActivity.liveAnchorInfoName = null;
        livePlayBackActivity.liveAnchorInfoNum = null;
        livePlayBackActivity.liveAnchorInfoView = null;
        livePlayBackActivity.liveTitleRightView = null;
        livePlayBackActivity.liveTopView = null;
        livePlayBackActivity.playBackBottomBagImg = null;
        livePlayBackActivity.playBackBottomProductNum = null;
        livePlayBackActivity.playBackBottomBag = null;
        livePlayBackActivity.playBackBottomPlayBt = null;
        livePlayBackActivity.playBackBottomBeginTime = null;
        livePlayBackActivity.playBackBottomSeekBar = null;
        livePlayBackActivity.playBackBottomEndTime = null;
        livePlayBackActivity.playBackBottomRootView = null;
        livePlayBackActivity.liveBackVideoDefaultImg = null;

        // Each listener is removed so none of these views keeps referring to the activity through
        // its captured target.
        this.anchorInfoClickView.setOnClickListener(null);
        this.anchorInfoClickView = null;

        this.bottomBagClickView.setOnClickListener(null);
        this.bottomBagClickView = null;

        this.playBtClickView.setOnClickListener(null);
        this.playBtClickView = null;

        this.closeClickView.setOnClickListener(null);
        this.closeClickView = null;
    }
}
