/*
 * Binds the seek_history_tv TextView to an ItemViewHolder's historyContentTv field in the
 * constructor and clears it in unbind. Target is set to null on the first unbind, so calling
 * unbind again throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public final class SearchRecommendWordAdapter$ItemViewHolder_ViewBinding
    implements Unbinder
{

    private SearchRecommendWordAdapter.ItemViewHolder target;

    @UiThread
    public SearchRecommendWordAdapter$ItemViewHolder_ViewBinding(SearchRecommendWordAdapter.ItemViewHolder target, View source)
    {
        this.target = target;
        target.historyContentTv = Utils.findRequiredViewAsType(source, R.id.seek_history_tv, "field 'historyContentTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        SearchRecommendWordAdapter.ItemViewHolder target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.historyContentTv = null;
    }
}
