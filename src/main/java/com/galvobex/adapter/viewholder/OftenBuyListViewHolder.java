/*
 * Shows products as swipeable pages with a matching custom tab strip inside one list row. The
 * caller hands in a fragment manager, the product list and an optional callback, then calls
 * setPosition, which builds the pager adapter and the tabs; bindData does nothing. Pages report
 * back through the listener methods: an emptied page is removed and a neighbouring tab is
 * selected, a refresh moves to the next page, and a move-to-top click is passed on to the
 * callback.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.OftenBuyPagerAdapter2;
import com.galvobex.data.ProductData;
import com.galvobex.mvp.ui.OftenBuyListItemFragment;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class OftenBuyListViewHolder extends BaseTemplateHolder implements OftenBuyListItemFragment.OnFragmentActionListener {

    @BindView(R.id.often_buy_item_tab_layout)
    TabLayout mOftenBuyItemTabLayout;
    @BindView(R.id.often_buy_item_view_pager)
    ViewPager mOftenBuyItemViewPager;
    /**
     * The manager the pager adapter builds its pages with; while it is null, setPosition builds
     * nothing.
     */
    private android.support.v4.app.FragmentManager fragment;
    private OftenBuyPagerAdapter2 adapter;
    /**
     * Sets the page and tab count; every size read goes through ListUtils.getSize.
     */
    private List<ProductData> products;
    private OftenBuyCallback listener;

    public void setFragment(android.support.v4.app.FragmentManager fragment) {
        this.fragment = fragment;
    }

    public void setListener(OftenBuyCallback listener) {
        this.listener = listener;
    }

    public void setProducts(List<ProductData> products) {
        this.products = products;
    }

    public OftenBuyPagerAdapter2 getAdapter() {
        return adapter;
    }

    public OftenBuyListViewHolder(Context context, View view) {
        super(context, view);
        ButterKnife.bind(this,view);
    }

    @Override
    public void bindData(NewHomeTemplateVO data) {

    }

    /**
     * Must come after setFragment and setProducts, because the adapter takes both of them at this
     * point.
     */
    public void setPosition(int pos){
        itemPosition = pos;
        initTabs();
    }

    private void initTabs() {
        if(fragment != null){
            adapter = new OftenBuyPagerAdapter2(fragment, products, context,this);
            mOftenBuyItemViewPager.setAdapter(adapter);
            // An offscreen limit equal to the product count keeps every page alive, so switching
            // tabs does not rebuild pages.
            mOftenBuyItemViewPager.setOffscreenPageLimit(ListUtils.getSize(products));
            mOftenBuyItemTabLayout.setupWithViewPager(mOftenBuyItemViewPager);
            mOftenBuyItemViewPager.setCurrentItem(0);
            // Custom tab views are set only after setupWithViewPager, because that call rebuilds
            // the tab list from the adapter. The first tab is styled by hand because the listener
            // below is not attached yet.
            for (int i = 0; i < ListUtils.getSize(products); i++) {
                TabLayout.Tab tab = mOftenBuyItemTabLayout.getTabAt(i);
                tab.setCustomView(adapter.getTabView(i));
                if(i == 0){
                    updateTabStyle(tab,true);
                }
            }
            mOftenBuyItemTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    mOftenBuyItemViewPager.setCurrentItem(tab.getPosition());
                    updateTabStyle(tab,true);
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    updateTabStyle(tab,false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * A selected tab gets the selected colour and a visible indicator as wide as its title text,
     * so a title measuring 84 px gives an 84 px indicator. INVISIBLE keeps the indicator's layout
     * space, so the tabs do not shift. The custom view must hold both ids, and the indicator's
     * params must be LinearLayout params.
     */
    private void updateTabStyle(TabLayout.Tab tab,boolean selected) {
        if(tab != null && tab.getCustomView() != null){
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.often_buy_list_tab_item_title);
            View indicator = tab.getCustomView().findViewById(R.id.often_buy_list_tab_item_indicator);
            title.setTextColor(selected? context.getResources().getColor(R.color.often_buy_list_title_selected): context.getResources().getColor(R.color.often_buy_list_title_normal));

            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)indicator.getLayoutParams();
            layoutParams.width = (int) title.getPaint().measureText(title.getText().toString());
            indicator.setLayoutParams(layoutParams);
            indicator.setVisibility(selected?View.VISIBLE:View.INVISIBLE);
        }

    }

    @Override
    public void onEmptyPage(int position) {
        // Acts only when position indexes an existing product.
        if(adapter != null && ListUtils.getSize(products) > position && mOftenBuyItemViewPager != null && ListUtils.getSize(products) > 0){
            mOftenBuyItemViewPager.removeViewAt(position);
            adapter.removeTab(position,false);
            adapter.notifyDataSetChanged();
            mOftenBuyItemViewPager.setOffscreenPageLimit(ListUtils.getSize(products));
            // Picks the page to show after removal: the same index if products still reaches it,
            // otherwise the one before it. For example, if 3 products become 2 and page 2 was
            // emptied, page 1 is shown.
            if(position < ListUtils.getSize(products)){
                mOftenBuyItemViewPager.setCurrentItem(position);
            }else {
                mOftenBuyItemViewPager.setCurrentItem(position - 1);
            }
            // Tab views are recreated for every remaining tab, and only the chosen one is styled
            // as selected.
            for (int i = 0; i < ListUtils.getSize(products); i++) {
                TabLayout.Tab tab = mOftenBuyItemTabLayout.getTabAt(i);
                tab.setCustomView(adapter.getTabView(i));
                if(position < ListUtils.getSize(products)) {
                    if (i == position) {
                        updateTabStyle(tab, true);
                    }
                }else {
                    if (i == position - 1) {
                        updateTabStyle(tab, true);
                    }
                }
            }



        }

    }

    @Override
    public void onRefreshPage(int position) {
        if(mOftenBuyItemViewPager != null){
            // Moves to the next page only while that page is among the pager's current children,
            // so the last page stays where it is.
            if(position+1 < mOftenBuyItemViewPager.getChildCount()){
                mOftenBuyItemViewPager.setCurrentItem(position+1);
            }

        }

    }

    @Override
    public void onMoveTopClick() {
        if(listener != null){
            listener.onAllTabsRemoved();
        }
    }

    /**
     * Implemented by the host and invoked from onMoveTopClick.
     */
    public interface OftenBuyCallback{
        void onAllTabsRemoved();
    }
}
