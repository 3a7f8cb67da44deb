/*
 * Shows the address_tips string in a TextView. The last seven characters are an underlined link
 * that opens SaleOrderExampleActivity, and the text before them is colored with address_label. The
 * layout is inflated and ButterKnife binds addressTips before the spans are built, because the
 * text is set on that bound view.
 */
package com.galvobex.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.mvp.ui.SaleOrderExampleActivity;

public class AddressTipsView extends LinearLayout {

    /**
     * Set by ButterKnife.bind in the constructor and null before that.
     */
    @BindView(R.id.address_tips)
    TextView addressTips;

    /**
     * Passes null attrs so that both constructors share one setup path.
     */
    public AddressTipsView(Context context) {
        this(context, null);

    }

    public AddressTipsView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.address_tips, this);
        ButterKnife.bind(this);

        // LinkMovementMethod is what sends taps on the text to the ClickableSpan; without it the
        // link would not respond.
        addressTips.setMovementMethod(LinkMovementMethod.getInstance());
        String tips = context.getString(R.string.address_tips);
        // The link always covers the last seven characters. For example, a 20-character string is
        // colored from 0 to 13 and linked from 13 to 20. The string must be at least seven
        // characters long, or linkStart is negative and setSpan throws.
        int linkStart = tips.length() - 7;
        int linkEnd = tips.length();
        SpannableString spanStr = new SpannableString(tips);
        spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.address_label)),
                0, linkStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent = new Intent(context, SaleOrderExampleActivity.class);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);    //设置下划线
                ds.setColor(context.getResources().getColor(R.color.address_link));  //设置颜色
            }
        }, linkStart, linkEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        addressTips.setText(spanStr);
    }

}
