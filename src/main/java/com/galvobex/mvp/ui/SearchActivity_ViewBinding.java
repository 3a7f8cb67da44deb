/*
 * Binds the search screen. Plain fields (the type label and icon, the query EditText, the search
 * bar, icons, a divider and the root view) are stored on the activity. Four views are also wired
 * to the activity's single onClick handler: three of them are activity fields as well, while the
 * cancel text is kept only by this binding. Each clickable view is remembered privately so
 * unbind() can detach its listener, because each anonymous listener holds the captured target.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> extends BaseFragmentActivity_ViewBinding<T> {
    /**
     * These four fields exist so that unbind() can reach each clickable view. seekTypeView comes
     * from seek_type, not from seek_type_iv, which is the separate non-clickable seekType icon.
     */
    private View clearContentView;
    private View backView;
    private View seekTypeView;
    private View cancelView;
    @UiThread
    public SearchActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.seekTypeTv = Utils.findRequiredViewAsType(source, R.id.seek_type_tv, "field 'seekTypeTv'", TextView.class);
        target.seekType = Utils.findRequiredViewAsType(source, R.id.seek_type_iv, "field 'seekType'", ImageView.class);
        target.seekContentEt = Utils.findRequiredViewAsType(source, R.id.seek_content_et, "field 'seekContentEt'", EditText.class);
        target.seekView = Utils.findRequiredViewAsType(source, R.id.seek_view, "field 'seekView'", LinearLayout.class);
        // One findRequiredView followed by castView gives the same view both a typed activity
        // field and a listener. The description names both roles, so an error reports the field
        // and the method together.
        View view = Utils.findRequiredView(source, R.id.seek_content_clear_iv, "field 'seekContentClearIv' and method 'onClick'");
        target.seekContentClearIv = Utils.castView(view, R.id.seek_content_clear_iv, "field 'seekContentClearIv'", ImageView.class);
        clearContentView = view;
        // All four listeners forward to the same target.onClick. The activity tells them apart by
        // p0's id: seek_content_clear_iv, seek_type, seek_result_back_iv or seek_cancel_tv.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seek_type, "field 'lySeekType' and method 'onClick'");
        target.lySeekType = Utils.castView(view, R.id.seek_type, "field 'lySeekType'", LinearLayout.class);
        seekTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.search_icon = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'search_icon'", ImageView.class);
        // divider and activityRoot are bound as plain View, so any view class at those ids passes.
        target.divider = Utils.findRequiredView(source, R.id.view_divider, "field 'divider'");
        view = Utils.findRequiredView(source, R.id.seek_result_back_iv, "field 'back_icon' and method 'onClick'");
        target.back_icon = Utils.castView(view, R.id.seek_result_back_iv, "field 'back_icon'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.ivAudioSearch = Utils.findRequiredViewAsType(source, R.id.iv_audio_search, "field 'ivAudioSearch'", ImageView.class);
        target.activityRoot = Utils.findRequiredView(source, R.id.activityRoot, "field 'activityRoot'");
        // The cancel view is bound only for its click and has no activity field. cancelView is how
        // unbind() reaches it.
        view = Utils.findRequiredView(source, R.id.seek_cancel_tv, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.seekTypeTv = null;
        target.seekType = null;
        target.seekContentEt = null;
        target.seekView = null;
        target.seekContentClearIv = null;
        target.lySeekType = null;
        target.search_icon = null;
        target.divider = null;
        target.back_icon = null;
        target.ivAudioSearch = null;
        target.activityRoot = null;

        // Listeners are removed before the references are dropped. unbind() must run only once,
        // because a second call would dereference these already-nulled view fields.
        clearContentView.setOnClickListener(null);
        clearContentView = null;
        seekTypeView.setOnClickListener(null);
        seekTypeView = null;
        backView.setOnClickListener(null);
        backView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
