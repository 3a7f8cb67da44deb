package com.galvobex.widget.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导层的配置：高亮的目标视图、遮罩透明度、高亮区域的圆角和内边距、旁边的组件及显示/关闭回调
 */
public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();

        /**
         * 点击了高亮区域
         */
        void onTargetClick();
    }

    View targetView;
    int alpha = 150;
    int highlightCorner;
    int highlightPadding;
    boolean overlayTarget;
    boolean outsideTouchable;
    boolean autoDismiss = true;
    int highlightStyle;
    OnVisibilityChangedListener onVisibilityChangedListener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * 遮罩透明度 0 到 255
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * 高亮矩形的圆角（像素）
     */
    public GuideBuilder setHighlightCorner(int corner) {
        this.highlightCorner = corner;
        return this;
    }

    /**
     * 高亮区域比目标视图四周大出的像素
     */
    public GuideBuilder setHighlightPadding(int padding) {
        this.highlightPadding = padding;
        return this;
    }

    /**
     * 为 true 时点击高亮区域不传给下面的目标视图，只回调 onTargetClick
     */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /**
     * 为 true 时点击遮罩以外的区域可以传给下面的页面
     */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        this.outsideTouchable = touchable;
        return this;
    }

    /**
     * 为 true 时点击遮罩任意位置关闭引导
     */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * 0 矩形高亮，1 圆形高亮
     */
    public GuideBuilder setHighlightStyle(int style) {
        this.highlightStyle = style;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
