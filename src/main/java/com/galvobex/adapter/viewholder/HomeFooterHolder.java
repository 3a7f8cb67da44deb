/*
 * Holds a footer TextView bound by ButterKnife. setIndex and bindData change no view, so the
 * footer shows whatever the layout defines.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;

public class HomeFooterHolder extends BaseViewHolder {

    @BindView(R.id.footer)
    TextView footer;

    public HomeFooterHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setIndex(int footerState) {
    }

    @Override
    public void bindData(NewHomeFloorBean bean) {

    }
}
