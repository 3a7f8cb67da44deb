package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可感应ScrollView滑动的自定义 控件.
 */
public class ObservableScrollView extends HorizontalScrollView{
	
    /**
     * Only one listener is held; setting a new one replaces the old, and null turns notification
     * off.
     */
    private OnScrollChangedListener scrollListener = null;

	public ObservableScrollView(Context context) {
		super(context);
	}
	
	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public interface OnScrollChangedListener {
		void onScrollChanged(ObservableScrollView who, int l, int t, int oldl,
                            int oldt);
	}

	/**
	 * 设置滚动接口
	 */
	public void setScrollViewListener(OnScrollChangedListener listener) {
		scrollListener = listener;
	}

	/**
	 * The parent runs first, then the listener gets this view and the same offsets.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}

}
