/*
 * Draws a short horizontal line and a small dot on each side of the first text line, all
 * vertically centered in the view. The paint and sizes are converted from dp once at construction,
 * and onDraw places the decorations relative to the first line's left and right edges after the
 * normal text drawing.
 */
package com.galvobex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

import com.galvobex.utils.ScreenUtils;

/**
 * 有小点点的标题
 */
public class TitleTextView extends AppCompatTextView {

    private int lineLength;//线段长度
    private int textGap;//文字间隔
    /**
     * Shared by the lines and the dots; its 1 dp stroke width sets the line thickness.
     */
    private Paint paint;
    private int dotOffset;//小点和文字之间的距离

    public TitleTextView(Context context) {
        super(context);
        initPaint();
    }

    public TitleTextView(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TitleTextView(Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        paint.setColor(Color.parseColor("#666666"));
        lineLength = ScreenUtils.dp2px(getContext(),14);
        textGap = ScreenUtils.dp2px(getContext(),10);
        dotOffset = ScreenUtils.dp2px(getContext(),6);
        paint.setStrokeWidth(ScreenUtils.dp2px(getContext(),1));
        paint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the first text line's edges are used, so multi-line text is decorated around its
        // first line.
        Layout textViewLayout = getLayout();
        float textWidth_f = textViewLayout.getLineRight(0);
        float textWidth_b = textViewLayout.getLineLeft(0);
        float startY =getHeight()/2;
        // Example with textGap 10 dp, line length 14 dp and the text's left edge at 50: the left
        // line runs from 50-10-14 = 26 to 40, and the right line mirrors this outward from the
        // right edge.
        float startLeftX = textWidth_b - textGap-lineLength;
        float endLeftX = textWidth_b - textGap;
        float start_XR = textWidth_f + textGap;
        float stopRightX = textWidth_f + textGap+lineLength;
        // The dots sit dotOffset (6 dp) outside the text, inside the 10 dp gap, so each dot lies
        // between the text and its line.
        float startDotLeftX = textWidth_b - dotOffset;
        float startDotRightX = textWidth_f + dotOffset;
        canvas.drawLine(startLeftX, startY, endLeftX, startY, paint);
        canvas.drawLine(start_XR, startY, stopRightX, startY, paint);
        canvas.drawCircle(startDotLeftX,startY,ScreenUtils.dp2px(getContext(),1), paint);
        canvas.drawCircle(startDotRightX,startY,ScreenUtils.dp2px(getContext(),1), paint);
    }
}
