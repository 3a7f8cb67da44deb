package com.zaltavan.fangkuaiyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 滑到底部时加载更多的列表：加载中不重复回调，setNoMore 之后不再回调
 */
public class GetMoreListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnGetMoreListener {
        void onGetMore();
    }

    private OnGetMoreListener onGetMoreListener;
    private boolean loading;
    private boolean noMore;

    public GetMoreListView(Context context) {
        super(context);
        setOnScrollListener(this);
    }

    public GetMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnGetMoreListener(OnGetMoreListener listener) {
        this.onGetMoreListener = listener;
    }

    /**
     * 本次加载结束，之后可以再次加载
     */
    public void getMoreComplete() {
        loading = false;
    }

    /**
     * 没有更多数据
     */
    public void setNoMore() {
        noMore = true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && !loading && !noMore && onGetMoreListener != null) {
            loading = true;
            onGetMoreListener.onGetMore();
        }
    }
}
