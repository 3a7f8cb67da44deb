/*
 * A RelativeLayout holding one bound title TextView, whose only constructor passes a null Context
 * to its superclass.
 */
package com.galvobex.widget;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;

public class FillBasicInfoTitleView extends RelativeLayout {

    @BindView(R.id.fill_basic_info_title)
    TextView fillBasicInfoTitle;

    protected FillBasicInfoTitleView() {
        super(null);
    }
}
