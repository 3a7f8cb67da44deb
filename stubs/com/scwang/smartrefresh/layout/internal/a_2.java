/*
 * Stand-in for SmartRefreshLayout's ArrowDrawable (obfuscated name internal.a_2): a downward arrow.
 */
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class a_2 extends PaintDrawable {
    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float w = b.width(), h = b.height();
        Path path = new Path();
        path.moveTo(b.left + w * 0.45f, b.top);
        path.lineTo(b.left + w * 0.55f, b.top);
        path.lineTo(b.left + w * 0.55f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.85f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.5f, b.bottom);
        path.lineTo(b.left + w * 0.15f, b.top + h * 0.6f);
        path.lineTo(b.left + w * 0.45f, b.top + h * 0.6f);
        path.close();
        canvas.drawPath(path, paint);
    }
}
