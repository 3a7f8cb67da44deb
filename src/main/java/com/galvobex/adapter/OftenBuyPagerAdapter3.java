/*
 * Builds one SearchOftenBuyFragment for each NewProductData entry, all at once in the constructor,
 * and hands them to a ViewPager by index. Each entry's often-buy type string picks the fragment's
 * type number. The tab for each page is inflated here, with a title shortened to fit and an
 * indicator bar as wide as that text. updateCart pushes a cart account to every fragment.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.data.NewProductData;
import com.galvobex.mvp.ui.SearchOftenBuyFragment;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit: CP 常购品切换
 */
public class OftenBuyPagerAdapter3 extends FragmentPagerAdapter {
    private List<NewProductData> products;
    private List<SearchOftenBuyFragment> fragments = new ArrayList<>();

    private String channelCode;
    private Context context;
    private String pageCode;

    public OftenBuyPagerAdapter3(FragmentManager fm, List<NewProductData> products, String pageCode, String channelCode, Context context) {
        super(fm);
        this.products = products;
        this.channelCode = channelCode;
        this.pageCode = pageCode;
        this.context = context;
        createFragments();
    }

    private void createFragments() {

        for (int i = 0; i < ListUtils.size(products); i++) {
            // Type 2 for cityHotSale, 1 for frequentlyView, and 0 for any other value.
            int type = 0;

            switch (products.get(i).getOftenBuyType()) {
                case "cityHotSale":
                    type = 2;
                    break;
                case "frequentlyView":
                    type = 1;
                    break;

            }
            // Each fragment receives its index and the total page count together with the page and
            // channel codes, and then its product data.
            SearchOftenBuyFragment fragment = SearchOftenBuyFragment.newInstance(type, i, products.size(), pageCode, channelCode);
            fragment.setProductData(products.get(i));
            fragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are built once, so the pager gets the same instance for a given position every
        // time.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return ListUtils.size(fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = products.get(position).getOftenBuyListTitleName();
        String titleString = title;
        // A title longer than 8 characters keeps its first 5 and last 3 characters around an
        // ellipsis, so "ABCDEFGHIJ" (10 characters) becomes "ABCDE...HIJ".
        if (title.length() > 8) {
            titleString = title.substring(0, 5) + "..." + title.substring(title.length() - 3);
        }
        return titleString;
    }

    public void updateCart(CartAccountBean cartAccount) {
        for (SearchOftenBuyFragment fragment : fragments) {
            fragment.updateCartAccount(cartAccount);
        }
    }

    public View getTabView(int position) {
        View tabItem = LayoutInflater.from(context).inflate(R.layout.cp_delivery_tab_item, null);
        TextView textView = (TextView) tabItem.findViewById(R.id.cp_tab_item_title);
        View indicator = tabItem.findViewById(R.id.cp_tab_item_indicator);
        String title = (String) getPageTitle(position);
        textView.setText(title);
        //计算出文字的宽度来重新设置tab高亮的长度
        RelativeLayout.LayoutParams indicatorLayoutParams = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
        // The width is measured in pixels with the TextView's paint, so it follows the text size
        // set in the layout.
        indicatorLayoutParams.width = (int) textView.getPaint().measureText(title);
        indicator.setLayoutParams(indicatorLayoutParams);
        return tabItem;
    }
}
