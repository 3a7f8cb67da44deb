/*
 * Shows hot-selling categories as tabs over a ViewPager of fragments, one fragment per category.
 * initViews sets the tab typeface and creates the pager adapter from the hosting activity's
 * fragment manager. It also re-measures the pager's height on each page change. bindData attaches
 * the adapter, loads the category list and then links the tab view to the pager.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galvobex.R;
import com.galvobex.mvp.ui.NewHomeHotSellingFragment;
import com.galvobex.newhome.api.vo.HotSellingProductBean;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.widget.HotSellingSlidingTabView;
import com.galvobex.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class HotSellingViewHolder extends BaseTemplateHolder {

    private WrapContentHeightViewPager viewPager;
    private HotSellingSlidingTabView tabView;
    private HotSellingPagerAdapter pagerAdapter;

    public HotSellingViewHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public void initViews(int viewType) {
        tabView = (HotSellingSlidingTabView) itemView.findViewById(R.id.new_home_hot_selling_sliding_tab_view);
        tabView.setTypeface(null,Typeface.NORMAL);

        viewPager = (WrapContentHeightViewPager) itemView.findViewById(R.id.new_home_hot_selling_view_pager);
        // The holder's context is cast to FragmentActivity, so this holder can only be created
        // with such an activity as its context.
        pagerAdapter = new HotSellingPagerAdapter(((FragmentActivity) context).getSupportFragmentManager());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Re-measures the wrap-content pager for the newly selected page so its height
                // fits that page's fragment.
                viewPager.resetHeight(position);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void bindData(NewHomeTemplateVO vo) {
        // The adapter is attached and filled before the tab view is linked, so the tabs read the
        // new page count and titles.
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setProducts(vo.contents.chartCatagoryList);
        tabView.setViewPager(viewPager);
        tabView.requestLayout();
    }

    public class HotSellingPagerAdapter extends FragmentStatePagerAdapter {

        private List<HotSellingProductBean> products = new ArrayList<>();

        public HotSellingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Stores the list as given without copying; a null list makes getCount return 0.
         */
        public void setProducts(List<HotSellingProductBean> products) {
            this.products = products;
            notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return products.get(position).catagoryShowName;
        }

        @Override
        public int getCount() {
            return products == null ? 0 : products.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return (NewHomeHotSellingFragment) super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets its category, its page position, this holder's floor index and
            // the pager itself.
            return NewHomeHotSellingFragment.newInstance(products.get(position),
                    position, HotSellingViewHolder.this.getFloorIndex(), viewPager);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and recreate every fragment on each
            // notifyDataSetChanged, so a new category list fully replaces the old pages.
            return POSITION_NONE;
        }
    }
}
