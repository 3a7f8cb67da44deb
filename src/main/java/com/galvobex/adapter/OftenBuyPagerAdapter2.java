/*
 * Backs a fragment pager of frequently bought product lists, with one OftenBuyListItemFragment for
 * each ProductData entry. The constructor creates every fragment up front, giving each its index,
 * the total count, its list type, the shared listener and its data, and getItem returns these
 * stored instances. products and fragments stay index-aligned, so removeTab and reset change both
 * lists together. getItemPosition answers POSITION_NONE for every page, so after a notify the
 * pager rebuilds its pages.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.data.ProductData;
import com.galvobex.mvp.ui.OftenBuyListItemFragment;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class OftenBuyPagerAdapter2 extends FragmentStatePagerAdapter {
    private List<ProductData> products;
    /**
     * Matches products in order and length; getCount reads this list.
     */
    private List<OftenBuyListItemFragment> fragments = new ArrayList<>();
    private Context context;
    private OftenBuyListItemFragment.OnFragmentActionListener listener;

    public OftenBuyPagerAdapter2(FragmentManager fm, List<ProductData> products, Context context, OftenBuyListItemFragment.OnFragmentActionListener listener) {
        super(fm);
        this.products = products;
        this.context = context;
        this.listener = listener;
        createFragments(fm);
    }

    private void createFragments(FragmentManager fm) {
        for (int i = 0; i < ListUtils.getSize(products); i++) {
            OftenBuyListItemFragment fragment =
                    OftenBuyListItemFragment.newInstance(i, ListUtils.getSize(products), products.get(i).getOftenBuyType());
            fragment.setListener(listener);
            fragment.setProductData(products.get(i));
            fragments.add(fragment);
        }
    }

    public List<OftenBuyListItemFragment> getFragments() {
        if (fragments == null) {
            return new ArrayList<>();
        }
        return fragments;
    }

    // instantiates the page at the position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (OftenBuyListItemFragment) super.instantiateItem(container, position);
    }

    // fragment for the position
    @Override
    public Fragment getItem(int position) {
        // Returns a stored instance rather than a new fragment, so the fragment keeps the listener
        // and data set in createFragments.
        return fragments.get(position);
    }

    // page count
    @Override
    public int getCount() {
        return ListUtils.getSize(fragments);
    }

    // item position: PagerAdapter.POSITION_NONE
    @Override
    public int getItemPosition(Object object) {
        // Marking every page as stale makes the pager destroy and re-add pages after
        // notifyDataSetChanged instead of keeping them by position.
        return -2;
    }

    public View getTabView(int position) {
        View tab = LayoutInflater.from(context).inflate(R.layout.often_buy_list_tab_item, null);
        TextView text = (TextView) tab.findViewById(R.id.often_buy_list_tab_item_title);
        String oftenBuyListTitleName = products.get(position).getOftenBuyListTitleName();
        String text_str = oftenBuyListTitleName;
        // A title longer than 8 characters becomes its first 5 characters, "..." and its last 3;
        // for example, "ABCDEFGHIJ" becomes "ABCDE...HIJ".
        if (!TextUtils.isEmpty(text_str)&&(text_str.length()>8)){

            text_str = text_str.substring(0,5)+"..."+text_str.substring(text_str.length()-3);
        }


        text.setText(text_str);
        return tab;
    }

    /**
     * Removes entries from both lists at the same index so they stay aligned; the pager itself is
     * not notified here.
     */
    public void removeTab(int position,boolean all){
        if (all){
            // products is the list passed to the constructor, so the caller's list is emptied too.
            products.clear();
            fragments.clear();
        }else {
            products.remove(position);
            fragments.remove(position);
        }
    }

    public void reset(){
        if (products!=null){
            products.clear();
        }
        if (fragments!=null){
            fragments.clear();
        }
        // notifyDataSetChanged
        notifyDataSetChanged();
    }
}
