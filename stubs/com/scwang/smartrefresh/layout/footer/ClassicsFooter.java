/*
 * Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh, not served): the footer that
 * tells the user to pull up, to let go, that more is loading, how it ended, or that there is no more.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements e_2 {
    protected boolean noMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        A.setRotation(180);
        z.setText(R.string.srl_footer_pulling);
    }

    @Override
    public void b(@NonNull i layout, int height, int maxDragHeight) {
        if (!noMoreData) {
            super.b(layout, height, maxDragHeight);
        }
    }

    @Override
    public int a(@NonNull i layout, boolean success) {
        if (noMoreData) {
            return 0;
        }
        z.setText(success ? R.string.srl_footer_finish : R.string.srl_footer_failed);
        return super.a(layout, success);
    }

    @Override
    public boolean a(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            z.setText(noMoreData ? R.string.srl_footer_nothing : R.string.srl_footer_pulling);
            A.setVisibility(noMoreData ? GONE : VISIBLE);
        }
        return true;
    }

    @Override
    public void a(@NonNull i refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState) {
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case None:
                A.setVisibility(VISIBLE);
            case PullUpToLoad:
                z.setText(R.string.srl_footer_pulling);
                A.animate().rotation(180);
                break;
            case Loading:
            case LoadReleased:
                A.setVisibility(GONE);
                z.setText(R.string.srl_footer_loading);
                break;
            case ReleaseToLoad:
                z.setText(R.string.srl_footer_release);
                A.animate().rotation(0);
                break;
            case Refreshing:
                A.setVisibility(GONE);
                z.setText(R.string.srl_footer_refreshing);
                break;
            default:
                break;
        }
    }
}
