/*
 * Holder that declares a banner pager and a sign layout as ButterKnife targets; its generated
 * binding fills both from a layout view.
 */
package com.galvobex.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

public class NewShopDetailBannerHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.new_home_banner_view)
    AutoScrollViewPager newHomeBannerView;
    @BindView(R.id.sign_layout)
    LinearLayout mSignLayout;

    protected NewShopDetailBannerHolder(){
        super(null);
    }
}
