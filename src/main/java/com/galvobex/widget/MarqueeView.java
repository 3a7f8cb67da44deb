/*
 * Cycles through a list of strings in a ViewFlipper, sliding each one in from the top and out at
 * the bottom. initView inflates the flipper and starts it during construction, so it is already
 * running when setItems fills it. Each string becomes a centred TextView that shares one click
 * listener. The start, stop and query methods do nothing, or return false, while the flipper is
 * null.
 */
package com.galvobex.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.galvobex.R;

import java.util.List;

public class MarqueeView extends LinearLayout {

    private List<String> items;
    private ItemClickListener itemClickListener;
    private Context context;
    private ViewFlipper flipper;
    private View flipperContainer;

    public MarqueeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * This only narrows OnClickListener to a named type; the View passed to onClick is the
     * TextView that was tapped.
     */
    public interface ItemClickListener extends View.OnClickListener{

    }

    public void setItems(List<String> items, ItemClickListener itemClickListener){
        this.items = items;
        this.itemClickListener = itemClickListener;
        populate(items, itemClickListener);
    }

    public void initView(){
        flipperContainer = LayoutInflater.from(context).inflate(R.layout.marquee_textview_layout, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(flipperContainer, params);
        flipper = (ViewFlipper) flipperContainer.findViewById(R.id.viewFlipper);
        flipper.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_top_in));
        flipper.setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_bottom_out));
        // Flipping begins before any children exist; nothing is shown until populate adds items.
        flipper.startFlipping();
    }

    public void populate(List<String> items, ItemClickListener itemClickListener){
        // An empty list returns here and leaves the previous items showing; a null list throws on
        // size().
        if(items.size() == 0) return;
        flipper.removeAllViews();

        for(int i=0;i<items.size();i++){
            TextView textView = new TextView(context);
            textView.setText(items.get(i));
            textView.setTextColor(context.getResources().getColor(R.color.deduction_code));
            // The same listener goes to every line, so a handler must read the clicked view to
            // tell the items apart.
            textView.setOnClickListener(itemClickListener);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            flipper.addView(textView, layoutParams);
        }
    }

    public void stopFlipping(){
        if(flipper != null)
            flipper.stopFlipping();
    }

    public void startFlipping(){
        if(flipper != null)
            flipper.startFlipping();
    }

    public boolean isFlipping(){
        return flipper != null ? flipper.isFlipping() : false;
    }
}
