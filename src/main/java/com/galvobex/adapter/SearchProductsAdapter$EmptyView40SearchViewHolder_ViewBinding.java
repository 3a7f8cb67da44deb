/*
 * Connects an EmptyView40SearchViewHolder to its layout. The constructor finds the tv_desc
 * TextView in source and stores it in the holder's tvDesc, and unbind drops that reference. Unbind
 * works once: it clears target first, so a second call throws IllegalStateException.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class SearchProductsAdapter$EmptyView40SearchViewHolder_ViewBinding<T extends com.galvobex.adapter.SearchProductsAdapter.EmptyView40SearchViewHolder>
    implements Unbinder
{

    protected T target;

    @UiThread
    public SearchProductsAdapter$EmptyView40SearchViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvDesc = null;
    }
}
