/*
 * Builds one ProductPackageFragment page for each dinner package of a product. The constructor
 * keeps only the dinner entries whose availability flag is "0" and writes the filtered list back
 * into the product detail. The fragments receive that same detail object, so they see the same
 * list that drives getCount and the page titles. When the product has no dinner info, the list
 * stays null and the pager shows no pages.
 */
package com.galvobex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.data.productdetail.ProductDinnerProduct;
import com.galvobex.mvp.ui.ProductPackageFragment;
import com.galvobex.mvp.ui.SelectPackageActivity;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DinnerPackagePagerAdapter extends FragmentStatePagerAdapter {
    private List<ProductDinnerProduct> dinnerProducts;
    private SelectPackageActivity activity;
    private ProductDetailBean productDetail;
    /**
     * Stays -1 until the pager reports a primary page through setPrimaryItem.
     */
    private int selectedPosition = -1;

    public DinnerPackagePagerAdapter(FragmentManager fm, ProductDetailBean productDetailBean, SelectPackageActivity activity) {
        super(fm);
        this.activity = activity;
        this.productDetail = productDetailBean;

        // When the detail or its dinner info is missing, dinnerProducts stays null and
        // ListUtils.getSize makes the page count 0.
        if (hasDinnerInfo()) {
            dinnerProducts = new ArrayList<>();
            for (ProductDinnerProduct dinnerProduct : productDetailBean.getDinnerInfo().getDinnerList()) {
                // Putting the constant first means an entry with a null flag is simply left out.
                if ("0".equals(dinnerProduct.getIsDinnerAvailable())) {
                    dinnerProducts.add(dinnerProduct);
                }
            }
            // This replaces the list inside the caller's detail object, so every holder of that
            // object sees only the filtered entries.
            productDetailBean.getDinnerInfo().setDinnerList(dinnerProducts);
        }
    }

    // fragment for the position
    @Override
    public Fragment getItem(int position) {
        // Each page receives its index into the filtered list and the whole detail object.
        return ProductPackageFragment.newInstance(position, productDetail);
    }

    // page count
    @Override
    public int getCount() {
        return ListUtils.getSize(dinnerProducts);
    }

    private boolean hasDinnerInfo() {
        return null != productDetail && null != productDetail.getDinnerInfo();
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        if (!ListUtils.isEmpty(dinnerProducts)) {
            // The title is the package's promotion name; with no packages an empty string is
            // returned.
            return dinnerProducts.get(position).getPromotionName();
        } else {
            return "";
        }
    }

    // current primary page
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        selectedPosition = position;
        super.setPrimaryItem(container, position, object);
    }

    // finish update
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }
}
