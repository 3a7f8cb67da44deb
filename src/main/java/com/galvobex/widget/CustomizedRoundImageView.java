/*
 * Draws its image through a BitmapShader, clipped either to a circle (type 0) or to a rounded
 * rectangle (type 1) whose corners can each be left square. Styled attributes set the type, scale
 * mode, corner flags and radius at construction. onMeasure squares the view for circles,
 * onSizeChanged builds the rectangle bounds for type 1, and onDraw rebuilds the shader from the
 * current drawable before painting. Only the type and radius are kept across state save and
 * restore.
 */
package com.galvobex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.galvobex.R;

/**
 * 决定圆角是否显示
 */

public class CustomizedRoundImageView extends ImageView {

    // 设定圆角
    private boolean roundTopLeft = true;
    private boolean roundTopRight = true;
    private boolean roundBottomLeft = true;
    private boolean roundBottomRight = true;

    // 设定图片类型
    private int type = 0;
    // 设定圆角大小
    private int borderRadius;
    /**
     * 0 scales the image uniformly and 1 stretches width and height independently; it is read only
     * for type 1, and the constructor's attribute default of 1 replaces this initializer.
     */
    private int scaleType = 0;
    private Paint paint;
    private RectF roundRect;
    /**
     * Circle radius in pixels, half of measuredSize, set only by onMeasure while type is 0.
     */
    private int radius;

    private BitmapShader bitmapShader;
    private Matrix matrix;

    /**
     * Side of the square the view is measured to in circle mode, and also the size the bitmap's
     * shorter side is scaled to.
     */
    private int measuredSize;

    public CustomizedRoundImageView(Context context) {
        this(context, null);
    }

    public CustomizedRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The TypedArray values overwrite the field initializers above; borderRadius from XML is
     * already in pixels and defaults to 10 dp converted to pixels.
     */
    public CustomizedRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        type = ta.getInt(R.styleable.RoundImageView_roundType, 0);
        scaleType = ta.getInt(R.styleable.RoundImageView_roundScaleType, 1);

        roundTopLeft = ta.getBoolean(R.styleable.RoundImageView_roundTopLeft, true);
        roundTopRight = ta.getBoolean(R.styleable.RoundImageView_roundTopRight, true);
        roundBottomLeft = ta.getBoolean(R.styleable.RoundImageView_roundBottomLeft, true);
        roundBottomRight = ta.getBoolean(R.styleable.RoundImageView_roundBottomRight, true);

        borderRadius = ta.getDimensionPixelSize(R.styleable.RoundImageView_borderRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics()));
        ta.recycle();
    }

    /**
     * 设置圆角
     *
     * @param left_top     true:设置顶部左边圆角
     * @param right_top    true:设置顶部右边圆角
     * @param left_bottom  true:设置底部左边圆角
     * @param right_bottom true:设置底部右边圆角
     */
    public void setRoundedCorners(boolean left_top, boolean right_top, boolean left_bottom, boolean right_bottom) {
        // Only stores the flags; onDraw reads them, so they show on the next draw.
        roundTopLeft = left_top;
        roundTopRight = right_top;
        roundBottomLeft = left_bottom;
        roundBottomRight = right_bottom;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Circle mode forces a square: a 300x200 measurement becomes 200x200 with radius 100.
        if (type == 0) {
            measuredSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            radius = measuredSize / 2;
            setMeasuredDimension(measuredSize, measuredSize);
        }
    }

    private void updateShader() {
        Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }

        Bitmap bitmap = toBitmap(drawable);
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        float scale = 1.0f;
        if (type == 0) {
            // The bitmap's shorter side is scaled to the view's side so the circle is covered. For
            // example, measuredSize 200 with a 400x300 bitmap gives 200/300, about 0.67, and the
            // bitmap becomes roughly 267x200, anchored at the top-left with its right part cut
            // off.
            scale = measuredSize * 1.0f / Math.min(bitmap.getWidth(), bitmap.getHeight());
            matrix.setScale(scale, scale);
        } else if (type == 1) {
            float scale_w = getWidth() * 1.0f / bitmap.getWidth();
            float scale_h = getHeight() * 1.0f / bitmap.getHeight();
            // With a 300x100 view and a 150x150 bitmap, scale_w is 2 and scale_h about 0.67. Mode
            // 0 uses 2 for both, giving a 300x300 image of which the top 100 rows show; mode 1
            // stretches it to exactly 300x100.
            scale = Math.max(scale_w, scale_h);

            if (scaleType == 0) {
                matrix.setScale(scale, scale);
            } else if (scaleType == 1) {
                matrix.setScale(scale_w, scale_h);
            }
        }
        bitmapShader.setLocalMatrix(matrix);
        paint.setShader(bitmapShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // Called on each draw, so the shader follows the current drawable, size and modes.
        updateShader();

        if (type == 1) {
            // roundRect is created in onSizeChanged while type is 1; switching to type 1
            // after layout creates it here from the current size.
            if (roundRect == null) {
                roundRect = new RectF(0, 0, getWidth(), getHeight());
            }
            // The rounded rectangle is drawn first, then each corner whose flag is false is
            // overpainted with a borderRadius-sized square using the same shader, which squares
            // that corner. With borderRadius 20 and height 100, the bottom-left square spans 0 to
            // 20 across and 80 to 100 down.
            canvas.drawRoundRect(roundRect, borderRadius, borderRadius, paint);

            if (!roundTopLeft)
                canvas.drawRect(0, 0, borderRadius, borderRadius, paint);
            if (!roundBottomLeft)
                canvas.drawRect(0, roundRect.bottom - borderRadius, borderRadius, roundRect.bottom, paint);
            if (!roundTopRight)
                canvas.drawRect(roundRect.right - borderRadius, 0, roundRect.right, borderRadius, paint);
            if (!roundBottomRight)
                canvas.drawRect(roundRect.right - borderRadius, roundRect.bottom - borderRadius,
                        roundRect.right, roundRect.bottom, paint);
        } else {
            // Centred at (radius, radius), it fills the square set by onMeasure.
            canvas.drawCircle(radius, radius, radius, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (type == 1) {
            // Rebuilt on each size change so the rectangle tracks the new bounds; in circle mode
            // it is not built here.
            roundRect = new RectF(0, 0, w, h);
        }
    }

    /**
     * Non-bitmap drawables are rendered at their intrinsic size; drawables reporting no intrinsic
     * size are rendered at the view's size.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();

        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return b;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("state_instance", super.onSaveInstanceState());
        // The corner flags and scaleType are not saved, so after a restore they come from the XML
        // attributes or from later setter calls.
        bundle.putInt("state_type", type);
        bundle.putInt("state_border_radius", borderRadius);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State that is not a Bundle is passed straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("state_instance"));
            type = bundle.getInt("state_type");
            borderRadius = bundle.getInt("state_border_radius");
        } else {
            super.onRestoreInstanceState(state);
        }

    }

    public void setBorderRadius(int borderRadius) {
        // The argument is in dp, unlike the XML attribute: 8 on a density-2 screen stores 16 px.
        int pxVal = dpToPx(borderRadius);
        this.borderRadius = pxVal;
        invalidate();
    }

    /**
     * 圆角矩形，圆角大小为 roundValue dp
     */
    public void setRoundValue(int roundValue) {
        // Switches to rounded-rectangle mode before setting the radius; both steps call
        // invalidate.
        setType(1);
        setBorderRadius(roundValue);
    }

    public void setScaleType(int scaleType) {
        // Values other than 0 and 1 are ignored, and the current mode is kept.
        if (scaleType != 0 && scaleType != 1) {
            return;
        }
        this.scaleType = scaleType;
        invalidate();
    }

    public void setType(int type) {
        if (type != 1 && type != 0) {
            return;
        }
        this.type = type;
        invalidate();
    }

    /**
     * The int cast rounds toward zero, so 1 dp at density 1.5 gives 1 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
