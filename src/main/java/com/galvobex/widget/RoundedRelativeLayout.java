/*
 * RelativeLayout that clips both its own drawing and its children to a rounded rectangle the size
 * of the view. onSizeChanged records the bounds and rebuilds clipPath, and draw and dispatchDraw
 * each clip the canvas to that path inside a save/restore pair. The corner radius is taken from
 * defaultCornerRadius only when the path is rebuilt, so setDefaultCornerRadius changes the corners
 * at the next size change.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.b.DensityUtil;

public class RoundedRelativeLayout extends RelativeLayout {

    /**
     * Rebuilt in place by updateClipPath rather than replaced, so draw always reads the latest
     * shape.
     */
    private Path clipPath = new Path();
    private RectF bounds;
    // 默认圆角
    private float cornerRadius = 15;
    /**
     * Value passed to DensityUtil.a when the path is rebuilt; default 4.
     */
    private int defaultCornerRadius = 4;
    /**
     * Kept only for the DensityUtil.a call in updateClipPath.
     */
    private Context context;
    // 构造方法
    public RoundedRelativeLayout(Context context) {
        super(context);
        this.context = context;
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context =context;
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Stores the value without rebuilding clipPath or requesting a redraw.
     */
    public void setDefaultCornerRadius(int radius){
        this.defaultCornerRadius = radius;
    }

    // 布局大小变化时的回调
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For a 300x120 layout, bounds becomes (0,0,300,120) and the clip path becomes a rounded
        // rectangle of that size.
        super.onSizeChanged(w, h, oldw, oldh);
        // 定义一个RectF对象， 表示 这个Rect 表示的就是布局的的边界
        bounds = new RectF(0, 0, w, h);
        // 更新裁剪路径
        updateClipPath();
    }

    // 执行View的绘制
    @Override
    public void draw(Canvas canvas) {
        // 保存当前画布状态
        int sc = canvas.save();
        // 设置裁剪路径
        canvas.clipPath(clipPath);
        // 绘制布局
        super.draw(canvas);
        // 恢复画布状态
        canvas.restoreToCount(sc);
    }

    /**
     * draw clips the background and the view's own content while dispatchDraw clips the children;
     * restoreToCount drops the clip so it does not carry over to anything drawn afterwards on the
     * same canvas.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        int sc = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(sc);
    }


    // 更新裁剪路径的形状
    private void updateClipPath() {
        // 重置裁剪路径
        clipPath.reset();
        // 添加一个圆角矩形路径
        cornerRadius = DensityUtil.a(context,defaultCornerRadius);
        // cornerRadius is overwritten here on every rebuild, so its initial 15 never reaches the
        // path; the same value is used for both radii, so each corner is a quarter circle.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // 关闭裁剪路径
        clipPath.close();
    }
}
