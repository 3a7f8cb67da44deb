package com.galvobex.widget.exposure.helper;

import android.view.View;

import com.galvobex.R;

/**
 * 普通视图的曝光数据取自 tag R.id.exposure_item，没有该 tag 的视图不参与曝光
 */
public class ViewExposureHelper {

    public Object getData(View view) {
        return view.getTag(R.id.exposure_item);
    }

    public String getKey(View view, int position) {
        return System.identityHashCode(view) + "-" + position + "-" + getData(view);
    }
}
