/*
 * Builds a pull-up-to-load footer whose arrow and progress images, their sizes and margin, finish
 * duration, spinner style, colors and seven status texts come from XML attributes, with fixed
 * fallbacks. The constructor resolves all of these once. After that, the overrides of a(layout,
 * oldState, newState), b(...) and a(layout, success) switch the text and the arrow as states
 * change. The noMoreData flag is shared by these methods: while it is true, state changes and
 * finish callbacks are swallowed and the text stays on nothingText. The seven text fields are
 * static, so every footer instance shares them.
 */
package com.galvobex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.R;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * 经典上拉加载底部
 */
public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements com.scwang.smartrefresh.layout.a.e_2 {

    /**
     * These are static, so each constructor call overwrites them, and the state handlers of every
     * instance read whatever the most recently built footer resolved. Each one comes from its XML
     * attribute if present, otherwise from its non-null default counterpart, otherwise from a
     * string resource.
     */
    public static String pullingText;
    public static String releaseText;
    public static String loadingText;
    public static String refreshingText;
    public static String finishText;
    public static String failedText;
    public static String nothingText;

    /**
     * These are optional process-wide overrides, used only when the matching XML attribute is
     * absent. They are copied at construction time, so they must be assigned before a footer is
     * built to have any effect on it.
     */
    public static String defaultPullingText;
    public static String defaultReleaseText;
    public static String defaultLoadingText;
    public static String defaultRefreshingText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultNothingText;

    /**
     * When true, the footer shows nothingText, hides the arrow and ignores state and finish
     * callbacks. Only a(boolean) changes it.
     */
    protected boolean noMoreData = false;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ImageView arrowView = A;/*箭头图片*/
        ImageView progressView = B;/*进度图片*/

        com.scwang.smartrefresh.layout.d.b_2 densityUtil = new com.scwang.smartrefresh.layout.d.b_2();
        // Every attribute read must happen before ta.recycle() further down.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // The progress image margin is read first and then copied to the arrow, so both images
        // share one right margin.
        lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, densityUtil.b(20));
        lpArrow.rightMargin = lpProgress.rightMargin;
        // Sizes are applied from specific to general: the per-image size attributes first, then
        // srlDrawableSize, and each read falls back to the current value. So with
        // srlDrawableArrowSize at 24dp and srlDrawableSize at 30dp the arrow ends up 30dp; with
        // only the arrow size set it stays 24dp.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        // When the attribute is absent, J keeps its inherited value.
        J = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, J);
        // The integer attribute is used as an index into the c_2 enum values, so it must be a
        // valid ordinal. When it is absent, the current ordinal is reused and x is unchanged.
        x = com.scwang.smartrefresh.layout.b.c_2.values()[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, x.ordinal())];

        // A drawable given in XML wins. Otherwise a new instance is created, stored in E, given
        // 0xFF666666 through a(), and shown.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else {
            E = new com.scwang.smartrefresh.layout.internal.a_2();
            E.a(0xFF666666);
            arrowView.setImageDrawable(E);
        }
        // Same fallback as the arrow; the built-in instance is kept in F.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else {
            F = new com.scwang.smartrefresh.layout.internal.c_2();
            F.a(0xFF666666);
            progressView.setImageDrawable(F);
        }

        // The attribute value is already in pixels, so it is passed with COMPLEX_UNIT_PX to avoid
        // scaling it a second time. Without the attribute, the one-argument setTextSize(16)
        // applies instead.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            z.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, com.scwang.smartrefresh.layout.d.b_2.a(16)));
        } else {
            z.setTextSize(16);
        }

        // Colors are forwarded only when set, so absent attributes leave the inherited colors
        // untouched.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            super.c(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.b(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each text follows the same three-step chain. For example, if srlTextPulling is absent
        // and defaultPullingText is null, pullingText comes from R.string.srl_footer_pulling.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else if (defaultPullingText != null) {
            pullingText = defaultPullingText;
        } else {
            pullingText = context.getString(com.galvobex.R.string.srl_footer_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else if (defaultReleaseText != null) {
            releaseText = defaultReleaseText;
        } else {
            releaseText = context.getString(com.galvobex.R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else if (defaultLoadingText != null) {
            loadingText = defaultLoadingText;
        } else {
            loadingText = context.getString(com.galvobex.R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else if (defaultRefreshingText != null) {
            refreshingText = defaultRefreshingText;
        } else {
            refreshingText = context.getString(com.galvobex.R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else if (defaultFinishText != null) {
            finishText = defaultFinishText;
        } else {
            finishText = context.getString(com.galvobex.R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else if (defaultFailedText != null) {
            failedText = defaultFailedText;
        } else {
            failedText = context.getString(com.galvobex.R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else if (defaultNothingText != null) {
            nothingText = defaultNothingText;
        } else {
            nothingText = context.getString(com.galvobex.R.string.srl_footer_nothing);
        }

        // Recycled after the last read; any new attribute must be read above this line.
        ta.recycle();

        z.setTextColor(0xff666666);
        // In the layout editor preview the loading text is shown; at runtime the footer starts on
        // the pulling text.
        z.setText(isInEditMode() ? loadingText : pullingText);
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.i layout, int oldState,int newState) {
        // While noMoreData is true, the superclass never receives this callback.
        if (!noMoreData){
            super.b(layout,oldState,newState);
        }
    }

    @Override
    public int a(@NonNull com.scwang.smartrefresh.layout.a.i layout, boolean success) {
        // Sets z to finishText or failedText and returns whatever the superclass returns. With
        // noMoreData true, the text stays on nothingText and 0 is returned without calling super.
        if (!noMoreData) {
            z.setText(success ? finishText : failedText);
            return super.a(layout, success);
        }
        return 0;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors are forwarded only when x is FixedBehind; in every other style the call is
        // ignored.
        if (x == com.scwang.smartrefresh.layout.b.c_2.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }

    /**
     * 设置是否没有更多数据
     */
    @Override
    public boolean a(boolean noMoreData) {
        // Acts only on a real change, so repeated calls with the same value leave the text and
        // arrow alone; true is returned either way. Only the arrow is toggled here, not the
        // progress image.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            ImageView arrowView = A;
            if (noMoreData) {
                z.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                z.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout, @NonNull com.scwang.smartrefresh.layout.b.b_2 oldState, @NonNull com.scwang.smartrefresh.layout.b.b_2 newState) {
        ImageView arrowView = A;
        // Nothing happens while noMoreData is true, so the nothing text survives every state
        // change. States not listed in the switch leave the view unchanged.
        if (!noMoreData) {
            switch (newState) {
                // None has no break and falls into PullUpToLoad. It re-shows the arrow hidden by
                // loading or refreshing, then sets the pulling text and turns the arrow to 180
                // degrees. PullUpToLoad on its own does not restore visibility.
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    z.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                // Both loading states hide the arrow and show loadingText.
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    z.setText(loadingText);
                    break;
                case ReleaseToLoad:
                    z.setText(releaseText);
                    // The arrow animates back to 0 degrees, so moving between PullUpToLoad and
                    // ReleaseToLoad flips it by 180 degrees each time.
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    z.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
            }
        }
    }
}
