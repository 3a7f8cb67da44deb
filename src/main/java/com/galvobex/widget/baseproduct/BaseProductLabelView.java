/*
 * Draws a product label as a text view that paints its own background and text instead of relying
 * on the text view's normal rendering. Everything is driven by a label bean, and setting it
 * (through the bean constructor or the setter) always runs the same steps in this order: fill in
 * colors and default text for the label kind, build the text paint and measure the text bounds,
 * then build the background paint. The paints read values written by the first step, so the order
 * matters. onMeasure sizes the view from the measured text bounds, and onDraw paints the
 * background first, then the text. A positive gradient scope replaces the view width for drawing
 * and fades the text out.
 */
package com.galvobex.widget.baseproduct;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.bean.base.BaseProductLabelBean;
import com.galvobex.utils.ScreenUtils;

/**
 * 商品标签
 */
@NBSInstrumented
public class BaseProductLabelView extends AppCompatTextView {

    private BaseProductLabelBean labelBean;
    private Paint backgroundPaint;
    private Rect textBounds;
    private Paint textPaint;
    /**
     * Gravity stays CENTER because this class has no setter for it, so only the centered branch in
     * drawLabelText is reached.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Zero or negative disables the gradient. A positive value is used as the drawing width for
     * both background and text, and it switches on the fading text shader.
     */
    private int gradientScope = 0;
    private Shader gradientShader;

    public BaseProductLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseProductLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseProductLabelView(Context context, BaseProductLabelBean labelBean) {
        super(context);
        this.labelBean = labelBean;
        initLabel();
        initTextPaint();
        initBackgroundPaint();
    }

    /**
     * Runs the same setup chain as the bean constructor. requestLayout is needed because new text
     * changes the measured size, and invalidate triggers a redraw.
     */
    public void setBaseProductLabelBean(BaseProductLabelBean labelBean) {
        this.labelBean = labelBean;
        initLabel();
        initTextPaint();
        initBackgroundPaint();
        requestLayout();
        invalidate();
    }


    /**
     * Neither relayouts nor redraws the view, so the new scope only shows up on the next draw.
     */
    public void setGradientScope(int gradientScope) {
        this.gradientScope = gradientScope;
    }

    /**
     * 初始化背景画笔
     */
    private void initBackgroundPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        // A background id of -1 means no fill color, so the label is drawn as an outline in the
        // text color. Right-radius labels skip all of this and draw a bitmap, leaving the paint at
        // its defaults.
        boolean isFill = labelBean.getBackgroundId() != -1;
        if (!labelBean.isRightRadius()) {
            backgroundPaint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
            backgroundPaint.setStrokeWidth(labelBean.getStrokeWidth());
            backgroundPaint.setColor(ContextCompat.getColor(getContext(), isFill ? labelBean.getBackgroundId() : labelBean.getTextColorId()));
        }
    }

    private Bitmap getBitmap() {
        // Above Lollipop, the drawable (which may be a vector) is rendered into a bitmap the size
        // of the view. This happens again on every draw, and it needs a non-zero size because
        // createBitmap rejects zero dimensions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = getContext().getDrawable(getLabelBackgroundRes());
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, getWidth(), getHeight());
            vectorDrawable.draw(canvas);
            return bitmap;
        } else {
            return NBSBitmapFactoryInstrumentation.decodeResource(getResources(), getLabelBackgroundRes());
        }
    }

    /**
     * noCouponTag and advertTag share the black background, and every kind not listed falls back
     * to the normal background.
     */
    private int getLabelBackgroundRes() {
        switch (labelBean.getProductLabelEnum()) {
            case promotionTag:
                return R.drawable.base_product_label_promotion_tag_bg;
            case explainTag:
                return R.drawable.base_product_label_promotion_explain_tag_bg;
            case noCouponTag:
            case advertTag:
                return R.drawable.base_product_label_black_tag_bg;
            default:
                return R.drawable.base_product_label_normal_tag_bg;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int nodeWidth = 0;
        int nodeHeight = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Without a bean, textBounds is null and the content size stays 0x0. For example, text
        // bounds of 40x12 px with 6dp padding at density 2 give a 52x24 content size.
        if (textBounds != null) {
            int extraWidth = labelBean.isRemovePadding() ? 0 : ScreenUtils.dp2px(getContext(), 6);
            nodeWidth = textBounds.width() + extraWidth;
            int extraHeight = labelBean.isRemovePadding() ? 0 : ScreenUtils.dp2px(getContext(), 6);
            nodeHeight = textBounds.height() + extraHeight;
        }
        // AT_MOST and UNSPECIFIED both take the content size, even when it exceeds an AT_MOST
        // limit, while EXACTLY keeps the parent's size. The size set by super.onMeasure is
        // overwritten here.
        int widthOfSize = (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) ? nodeWidth : widthSize;
        int heightOfSize = (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) ? nodeHeight : heightSize;
        setMeasuredDimension(widthOfSize, heightOfSize);
    }

    /**
     * 初始化文案画笔
     */
    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ScreenUtils.sp2px(getContext(), labelBean.getTextSize()));
        textPaint.setColor(ContextCompat.getColor(getContext(), labelBean.getTextColorId()));
        textBounds = new Rect();
        // Runs after initLabel, so the default text for the label kind is already included in the
        // tight bounds that onMeasure and drawLabelText use.
        textPaint.getTextBounds(labelBean.getText(), 0, labelBean.getText().length(), textBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any exception during drawing is printed and swallowed, so a failure leaves a partly
        // drawn label rather than crashing.
        try{
            super.onDraw(canvas);
            drawBackground(canvas);
            drawLabelText(canvas);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void drawBackground(Canvas canvas) {
        // When a gradient scope is set, it replaces the view width for the background rectangle or
        // bitmap.
        int width = gradientScope > 0 ? gradientScope : getWidth();
        if (labelBean.isRightRadius()) {
            RectF rectF = new RectF(0, 0, width, getMeasuredHeight());
            canvas.drawBitmap(getBitmap(), null, rectF, backgroundPaint);
        } else {
            float cornerRadius = ScreenUtils.dp2px(getContext(), labelBean.getRadius());
            // The rectangle is inset by the stroke width on every side so the outline stays inside
            // the view. Note that the stroke width is converted with sp2px, while the radius uses
            // dp2px.
            int strokeWidth = ScreenUtils.sp2px(getContext(), labelBean.getStrokeWidth());
            RectF oval = new RectF(strokeWidth, strokeWidth, width - strokeWidth, getMeasuredHeight() - strokeWidth);
            canvas.drawRoundRect(oval, cornerRadius, cornerRadius, backgroundPaint);
        }
    }

    private void drawLabelText(Canvas canvas) {
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Subtracting half the descent moves the text up slightly from the bottom of its bounds.
        int baseline = fontMetricsInt.descent;

        // With a gradient, the text width is taken as the scope minus 6dp rather than the text's
        // own measured width.
        int width = gradientScope > 0 ? gradientScope - ScreenUtils.dp2px(getContext(), 6) : textBounds.width();
        int measuredWidth = gradientScope > 0 ? gradientScope : getMeasuredWidth();
        int height = textBounds.height();

        if (gradientScope > 0) {
            // The text color runs to fully transparent (0) between width/6 and width. For example,
            // a width of 60 gives solid text up to x=10 that fades out by x=60. The shader stays
            // on textPaint until initTextPaint builds a new paint.
            gradientShader = new LinearGradient(width / 6, 0, width, 0, ContextCompat.getColor(getContext(), labelBean.getTextColorId()), 0, Shader.TileMode.CLAMP);
            textPaint.setShader(gradientShader);
        }

        int x = 0;
        int y = height;
        // Centers the text's bounds within the drawing width. For example, a view 24 px high with
        // text 12 px high gives y = 12 + 6 = 18, before the descent shift.
        if (gravity == Gravity.CENTER) {
            x = measuredWidth / 2 - width / 2;
            y = getMeasuredHeight() / 2 + height / 2;
        } else if (gravity == Gravity.START) {

        } else if (gravity == Gravity.END) {
            // Right-aligns the text, while y stays at the text height so the text sits at the top.
            x = measuredWidth - width;
        } else {
            // Any other gravity puts the baseline at y=0, which draws the text mostly above the
            // view.
            y = 0;
        }
        // 文案文字及坐标
        canvas.drawText(labelBean.getText(), x, y - baseline / 2, textPaint);
    }


    /**
     * Must run before the paints are built, because they read the color ids this step writes into
     * the bean.
     */
    private void initLabel() {
        applyTextColors();
        fillDefaultText();
    }

    /**
     * Writes into the caller's bean and replaces any text color it already had. Only promotionTag
     * and groupPurchaseTag set a background, so other kinds keep whatever background id the bean
     * already had. Unlisted kinds get hot red text.
     */
    private void applyTextColors() {
        switch (labelBean.getProductLabelEnum()) {
            case promotionTag:
                labelBean.setTextColorId(R.color.white);
                labelBean.setBackgroundId(R.color.base_product_label_promotion_tag);
                break;
            case explainTag:
                labelBean.setTextColorId(R.color.base_product_label_promotion_explain_tag);
                break;
            case noCouponTag:
            case advertTag:
                labelBean.setTextColorId(R.color.register_tip);
                break;
            case groupPurchaseTag:
                labelBean.setTextColorId(R.color.t16_color);
                labelBean.setBackgroundId(R.color.white);
                break;
            default:
                labelBean.setTextColorId(R.color.hot_red);
                break;
        }
    }

    /**
     * 标签文案
     */
    private void fillDefaultText() {
        // Text supplied by the caller always wins, and defaults only fill an empty value.
        if (!TextUtils.isEmpty(labelBean.getText())) {
            return;
        }
        String text = "";
        switch (labelBean.getProductLabelEnum()) {
            case noCouponTag:
                text = "不可用券";
                break;
            case advertTag:
                text = "广告";
                break;
            case fullReductionTag:
                text = "满减";
                break;
            case fullIncreaseTag:
                text = "满赠";
                break;
            case couponTag:
                text = "券";
                break;
            case packageTag:
                text = "套餐";
                break;
            case rebateTag:
                text = "返利";
                break;
            case freeDeliveryTag:
                text = "单品包邮";
                break;
            case fullDiscountTag:
                text = "满折";
                break;
            case limitTag:
                text = "限购";
                break;
            default:
                break;
        }
        // Kinds without a default, such as promotionTag or explainTag, keep their original empty
        // text.
        if (!TextUtils.isEmpty(text)) {
            labelBean.setText(text);
        }
    }
}
