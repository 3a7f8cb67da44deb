/*
 * Stand-in for SmartRefreshLayout's ClassicsHeader (com.scwang.smartrefresh, not served): the header
 * that tells the user to pull, to let go, that the list is refreshing, and how the refresh ended.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.b.b_2;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements f {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        z.setText(R.string.srl_header_pulling);
    }

    /** setAccentColor, as the app's screens call it on a header */
    public ClassicsHeader a(@ColorInt int accentColor) {
        return b(accentColor);
    }

    @Override
    public int a(@NonNull i layout, boolean success) {
        z.setText(success ? R.string.srl_header_finish : R.string.srl_header_failed);
        return super.a(layout, success);
    }

    @Override
    public void a(@NonNull i refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState) {
        switch (newState) {
            case None:
                A.setVisibility(VISIBLE);
            case PullDownToRefresh:
                z.setText(R.string.srl_header_pulling);
                A.animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                A.setVisibility(GONE);
                z.setText(R.string.srl_header_refreshing);
                break;
            case ReleaseToRefresh:
                z.setText(R.string.srl_header_release);
                A.animate().rotation(180);
                break;
            case Loading:
                A.setVisibility(GONE);
                z.setText(R.string.srl_header_loading);
                break;
            default:
                break;
        }
    }
}
