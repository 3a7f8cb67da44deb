/*
 * Binds PushLiveActivity's pusher video view and its demo button on top of the base activity
 * binding. Clicks on the button are debounced and forwarded to target.onClickView, and unbind
 * clears both fields and removes the listener.
 */
package com.galvobex.live.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.galvobex.R;
import com.galvobex.mvp.ui.BaseFragmentActivity_ViewBinding;

public class PushLiveActivity_ViewBinding<T extends PushLiveActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * Kept so that unbind can detach the click listener.
     */
    private View demoView;

    @UiThread
    public PushLiveActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mPusherView = Utils.findRequiredViewAsType(source, R.id.pusher_tx_cloud_view, "field 'mPusherView'", TXCloudVideoView.class);
        // Found once as a plain View, then cast to Button for the field and also used as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.demo, "field 'demo' and method 'onClickView'");
        target.demo = Utils.castView(view, R.id.demo, "field 'demo'", Button.class);
        demoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind, so clearing the fields does not rely on this.target
        // afterwards.
        T target = this.target;
        super.unbind();

        target.mPusherView = null;
        target.demo = null;

        demoView.setOnClickListener(null);
        demoView = null;
    }
}
