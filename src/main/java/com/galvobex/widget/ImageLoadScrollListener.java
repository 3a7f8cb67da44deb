package com.galvobex.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.squareup.picasso.Picasso;

/**
 * 列表滑动时暂停以 context 为 tag 的图片加载，停止后恢复；滑到底部时回调 onLoadMore
 */
public class ImageLoadScrollListener extends RecyclerView.OnScrollListener {

    public abstract static class ScrollLoadCallback {
        public abstract void onScrollStateChanged(RecyclerView recyclerView, int newState);

        public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

        /**
         * 已滑到最后一项
         */
        public void onLoadMore() {
        }
    }

    private final Context context;
    private final ScrollLoadCallback callback;

    public ImageLoadScrollListener(Context context, ScrollLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Picasso.with(context).resumeTag(context);
        } else {
            Picasso.with(context).pauseTag(context);
        }
        callback.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        callback.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            callback.onLoadMore();
        }
    }
}
