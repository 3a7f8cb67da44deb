/*
 * Binds the order-search screen's input, history list and control views into its activity's
 * fields. Nothing is made clickable, so no views are kept privately and unbind only clears fields
 * after the base unbind. Several field names differ from their ids: tvOrderSearch comes from
 * seek_cancel_tv, tvClearHistory from seek_delete_record_tv, and back_icon from
 * seek_result_back_iv.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderSearchActivity_ViewBinding<T extends OrderSearchActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OrderSearchActivity_ViewBinding(T target, View source) {
        // The base activity binding runs first and attaches its shared views.
        super(target, source);

        // Field and id names do not match here. Renaming either side means updating this line and
        // its description string together.
        target.tvOrderSearch = Utils.findRequiredViewAsType(source, R.id.seek_cancel_tv, "field 'tvOrderSearch'", TextView.class);
        target.etOrderSearch = Utils.findRequiredViewAsType(source, R.id.seek_content_et, "field 'etOrderSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_history, "field 'recyclerView'", RecyclerView.class);
        target.tvClearHistory = Utils.findRequiredViewAsType(source, R.id.seek_delete_record_tv, "field 'tvClearHistory'", TextView.class);
        target.back_icon = Utils.findRequiredViewAsType(source, R.id.seek_result_back_iv, "field 'back_icon'", ImageView.class);
        target.seekContentClearIv = Utils.findRequiredViewAsType(source, R.id.seek_content_clear_iv, "field 'seekContentClearIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind() so it stays usable while the fields are
        // cleared.
        OrderSearchActivity target = (OrderSearchActivity) this.target;

        super.unbind();

        target.tvOrderSearch = null;
        target.etOrderSearch = null;
        target.recyclerView = null;
        target.tvClearHistory = null;
        target.back_icon = null;
        target.seekContentClearIv = null;
    }
}
