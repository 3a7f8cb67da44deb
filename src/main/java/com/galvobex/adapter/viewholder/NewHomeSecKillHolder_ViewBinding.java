/*
 * Binds the seckill holder: each id in the section layout is looked up and stored on the holder.
 * unbind clears all of them and the target reference, and throws if called twice.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.SlideListenRecyclerView;
import com.galvobex.widget.countdownview.CountdownView;

public class NewHomeSecKillHolder_ViewBinding<T extends NewHomeSecKillHolder> implements Unbinder {
    protected T target;

    @UiThread
    public NewHomeSecKillHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another class throws IllegalStateException naming the field,
        // so the layout must contain all eight views with these types.
        target.mNewHomeSecTitle = Utils.findRequiredViewAsType(source, R.id.new_home_sec_title, "field 'mNewHomeSecTitle'", TextView.class);
        target.mNewHomeSecStillLeft = Utils.findRequiredViewAsType(source, R.id.new_home_sec_still_left, "field 'mNewHomeSecStillLeft'", TextView.class);
        target.mNewHomeSecCountDown = Utils.findRequiredViewAsType(source, R.id.new_home_sec_countdown, "field 'mNewHomeSecCountDown'", CountdownView.class);
        target.mNewHomeSecStillEnd = Utils.findRequiredViewAsType(source, R.id.new_home_sec_still_end, "field 'mNewHomeSecStillEnd'", TextView.class);
        target.mNewHomeSecMore = Utils.findRequiredViewAsType(source, R.id.new_home_sec_more, "field 'mNewHomeSecMore'", TextView.class);
        target.mNewHomeRecRvRight = Utils.findRequiredViewAsType(source, R.id.new_home_sec_rv_right, "field 'mNewHomeRecRvRight'", ImageView.class);
        // The list area is accepted as any View, since the holder only reads its height.
        target.mNewHomeRecRvView = Utils.findRequiredView(source, R.id.new_home_sec_rv_view, "field 'mNewHomeRecRvView'");
        // The list must be a SlideListenRecyclerView because the holder sets a slide listener on
        // it.
        target.mNewHomeSecRv = Utils.findRequiredViewAsType(source, R.id.new_home_sec_rv, "field 'mNewHomeSecRv'", SlideListenRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, setItemVisible skips stopping the countdown because the field is null, while
        // the holder's other methods would fail on the cleared fields.
        target.mNewHomeSecTitle = null;
        target.mNewHomeSecStillLeft = null;
        target.mNewHomeSecCountDown = null;
        target.mNewHomeSecStillEnd = null;
        target.mNewHomeSecMore = null;
        target.mNewHomeRecRvRight = null;
        target.mNewHomeRecRvView = null;
        target.mNewHomeSecRv = null;

        // Cleared last so the guard above throws on any later unbind.
        this.target = null;
    }
}
