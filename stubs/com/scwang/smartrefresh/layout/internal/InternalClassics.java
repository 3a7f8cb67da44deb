/*
 * Stand-in for SmartRefreshLayout's InternalClassics (com.scwang.smartrefresh, not served): the base of
 * the classic header and footer, a title with an arrow and a progress ring to its left. The short
 * member names are those the app's own footer (com.galvobex.widget.ClassicsFooter) uses: z the title,
 * A the arrow, B the progress ring, x the spinner style, E and F their drawables, J the time the
 * finish text stays.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshInternal;

public abstract class InternalClassics<T extends InternalClassics> extends RelativeLayout implements RefreshInternal {
    protected TextView z;
    protected ImageView A;
    protected ImageView B;
    protected com.scwang.smartrefresh.layout.b.c_2 x = com.scwang.smartrefresh.layout.b.c_2.Translate;
    protected a_2 E;
    protected c_2 F;
    protected int J = 500;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int dp20 = com.scwang.smartrefresh.layout.d.b_2.a(20);
        setMinimumHeight(com.scwang.smartrefresh.layout.d.b_2.a(60));
        setGravity(Gravity.CENTER);

        z = new TextView(context);
        z.setId(View.generateViewId());
        z.setTextColor(0xff666666);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(z, lpTitle);

        A = new ImageView(context);
        LayoutParams lpArrow = new LayoutParams(dp20, dp20);
        lpArrow.addRule(CENTER_VERTICAL);
        lpArrow.addRule(LEFT_OF, z.getId());
        lpArrow.rightMargin = dp20;
        addView(A, lpArrow);

        B = new ImageView(context);
        LayoutParams lpProgress = new LayoutParams(dp20, dp20);
        lpProgress.addRule(CENTER_VERTICAL);
        lpProgress.addRule(LEFT_OF, z.getId());
        lpProgress.rightMargin = dp20;
        addView(B, lpProgress);
        B.setVisibility(GONE);

        E = new a_2();
        E.a(0xff666666);
        A.setImageDrawable(E);
        F = new c_2();
        F.a(0xff666666);
        B.setImageDrawable(F);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /** setPrimaryColor: the background */
    public T c(@ColorInt int primaryColor) {
        setBackgroundColor(primaryColor);
        return self();
    }

    /** setAccentColor: the text, arrow and progress ring */
    public T b(@ColorInt int accentColor) {
        z.setTextColor(accentColor);
        if (E != null) {
            E.a(accentColor);
        }
        if (F != null) {
            F.a(accentColor);
        }
        return self();
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            c(colors[0]);
        }
        if (colors.length > 1) {
            b(colors[1]);
        }
    }

    @Override
    public void b(@NonNull i layout, int height, int maxDragHeight) {
        A.setVisibility(GONE);
        B.setVisibility(VISIBLE);
    }

    @Override
    public int a(@NonNull i layout, boolean success) {
        B.setVisibility(GONE);
        return J;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }
}
