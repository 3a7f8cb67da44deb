/*
 * Binds PullLiveActivity's video view, loading image, empty-state views and two view stubs, on top
 * of the base activity binding. The base constructor runs first, and then each id is looked up in
 * source and assigned. unbind calls the base unbind and then clears these six fields.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class PullLiveActivity_ViewBinding<T extends PullLiveActivity> extends BaseFragmentActivity_ViewBinding<T> {

    @UiThread
    public PullLiveActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
        // Bound as a plain View with no type check, as are the two empty-state fields below.
        target.liveLoadingImg = Utils.findRequiredView(source, R.id.live_loading_img, "field 'liveLoadingImg'");
        target.liveShowEmptyView = Utils.findRequiredView(source, R.id.live_show_empty_view, "field 'liveShowEmptyView'");
        target.liveShowEmptyViewBt = Utils.findRequiredView(source, R.id.live_show_empty_bt, "field 'liveShowEmptyViewBt'");
        // The ViewStub objects themselves are bound here, not any layout they may later inflate.
        target.liveActivityLiveViewStub = Utils.findRequiredViewAsType(source, R.id.live_activity_live_view_stub, "field 'liveActivityLiveViewStub'", ViewStub.class);
        target.liveActivityLiveBackViewStub = Utils.findRequiredViewAsType(source, R.id.live_activity_back_view_stub, "field 'liveActivityLiveBackViewStub'", ViewStub.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind, so the clearing below does not rely
        // on this.target after the base unbind runs.
        T target = this.target;
        super.unbind();

        target.mTXCloudVideoView = null;
        target.liveLoadingImg = null;
        target.liveShowEmptyView = null;
        target.liveShowEmptyViewBt = null;
        target.liveActivityLiveViewStub = null;
        target.liveActivityLiveBackViewStub = null;
    }
}
