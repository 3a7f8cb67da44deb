/*
 * Holds the views of one banner row in a RecyclerView list: an auto-scrolling pager and a linear
 * layout, both looked up in the item view by ButterKnife when the holder is built.
 */
package com.galvobex.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;

public class NewShopDetailBannerHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.new_home_banner_view)
    AutoScrollViewPager newHomeBannerView;
    @BindView(R.id.sign_layout)
    LinearLayout mSignLayout;

    public NewShopDetailBannerHolder(View itemView){
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
