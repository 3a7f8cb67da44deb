package com.galvobex.widget.photoview;

import android.view.View;

/**
 * 图片点击回调
 */
public class PhotoViewAttacher {

    public interface OnPhotoTapListener {
        /**
         * @param x 点击位置在图片宽度上的比例（0 到 1）
         * @param y 点击位置在图片高度上的比例（0 到 1）
         */
        void onPhotoTap(View view, float x, float y);
    }
}
