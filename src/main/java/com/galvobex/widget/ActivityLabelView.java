/*
 * Compound view that shows a row of activity labels inflated from activity_label_view_layout.
 * Three labels, mj, th and tj, are set together by setActivityType, which hides all three and then
 * shows a fixed combination for each type code. The other four labels start hidden, and each one
 * is shown or hidden by its own setter. Every constructor runs init, which fills the label fields
 * that all setters use.
 */
package com.galvobex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galvobex.R;
import com.galvobex.utils.AppLogger;

/**
 * 功能描述：活动标签view
 */

public class ActivityLabelView extends LinearLayout {

    private LabelView mjLabel; //满减
    private LabelView thLabel; //特惠
    private LabelView tjLabel; //特价

    private LabelView hgLabel; //换购
    private LabelView xgLabel; //限购
    private LabelView lqLabel; //领券
    private LabelView flLabel;

    public ActivityLabelView(Context context) {
        super(context);
        init(context);
    }

    public ActivityLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActivityLabelView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Looks up all seven labels in the inflated layout. The last four are hidden here, so a new
     * view shows none of them until their setters are called. The first three keep the visibility
     * the layout gives them until setActivityType runs.
     */
    private void init(Context context) {
        View shopCartView = LayoutInflater.from(context).inflate(R.layout.activity_label_view_layout, this, true);
        mjLabel = (LabelView) shopCartView.findViewById(R.id.label_mj);
        thLabel = (LabelView) shopCartView.findViewById(R.id.label_th);
        tjLabel = (LabelView) shopCartView.findViewById(R.id.label_tj);

        hgLabel = (LabelView) shopCartView.findViewById(R.id.label_hg);
        hgLabel.setVisibility(GONE);
        xgLabel = (LabelView) shopCartView.findViewById(R.id.label_xg);
        xgLabel.setVisibility(GONE);
        lqLabel = (LabelView) shopCartView.findViewById(R.id.label_lq);
        lqLabel.setVisibility(GONE);
        flLabel = (LabelView) shopCartView.findViewById(R.id.label_fl);
        flLabel.setVisibility(GONE);
    }

    /**
     * Same effect as the one-line setters below: true shows the label, and false hides it with
     * GONE so it takes no space.
     */
    public void setLabelHg(boolean isVisibility){
        if(isVisibility){
            hgLabel.setVisibility(VISIBLE);
        }else {
            hgLabel.setVisibility(GONE);
        }
    }

    public void setLabelXg(boolean isVisibility){
        xgLabel.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    public void setLabelFl(boolean isVisibility){
        flLabel.setVisibility(isVisibility ? VISIBLE : GONE);
    }

    public void setLabelLq(boolean isVisibility){
        lqLabel.setVisibility(isVisibility ? VISIBLE : GONE);
    }


    /**
     * Codes map to labels as follows: 1000 shows mj only, 264 mj and tj, 168 mj and th, 8 all
     * three, 1048 th and tj, 1305 tj only and 1210 th only. Any other code leaves all three
     * hidden. Example: setActivityType(264) hides th and shows mj and tj.
     */
    public void setActivityType(int type) {
        // Hiding all three first means each call replaces the previous combination instead of
        // adding to it.
        mjLabel.setVisibility(GONE);
        thLabel.setVisibility(GONE);
        tjLabel.setVisibility(GONE);
        switch (type) {
            case 1000:
                mjLabel.setVisibility(VISIBLE);
                break;
            case 264:
                mjLabel.setVisibility(VISIBLE);
                tjLabel.setVisibility(VISIBLE);
                break;
            case 168:
                mjLabel.setVisibility(VISIBLE);
                thLabel.setVisibility(VISIBLE);
                break;
            case 8:
                AppLogger.logInfo("### 8");
                mjLabel.setVisibility(VISIBLE);
                thLabel.setVisibility(VISIBLE);
                tjLabel.setVisibility(VISIBLE);
                break;
            case 1048:
                thLabel.setVisibility(VISIBLE);
                tjLabel.setVisibility(VISIBLE);
                break;
            case 1305:
                tjLabel.setVisibility(VISIBLE);
                break;
            case 1210:
                thLabel.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

}
