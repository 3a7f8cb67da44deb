/*
 * Shows one section of hot-selling categories as a list inside a home page pager, and sends taps
 * to product search screens. newInstance packs the bean and two positions into the arguments and
 * keeps the pager directly. onCreateView reads those back, builds the adapter, wires item and
 * "more" clicks, and registers a one-time pre-draw listener. That listener gives the root view to
 * the pager under the section position, and refreshes the pager's height when page 0 is current.
 * Both click paths log an operation event before starting ProductStoreActivity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.adapter.HotSellingAdapter;
import com.galvobex.bean.CategoryBean;
import com.galvobex.db.Search;
import com.galvobex.tracking.EventTracker;
import com.galvobex.manager.FullyLinearLayoutManager;
import com.galvobex.newhome.api.vo.HotSellingProductBean;
import com.galvobex.widget.WrapContentHeightViewPager;

import java.util.ArrayList;

public class NewHomeHotSellingFragment extends Fragment {

    private RecyclerView productRecyclerView;
    private TextView moreHotSellingView;
    private HotSellingAdapter categoryAdapter;
    private HotSellingProductBean productBean;
    private String floorPosition;
    private View rootView;
    private int sectionPosition = 0;
    private FullyLinearLayoutManager layoutManager;
    /**
     * Set per fragment by newInstance; it is not restored with the arguments, so after a restore it
     * is taken from the container when that is the pager.
     */
    private WrapContentHeightViewPager viewPager;

    /**
     * Both positions are stored as Strings. onCreateView parses sectionPosition back to an int and
     * keeps floorPosition as a String for event tracking.
     */
    public static NewHomeHotSellingFragment newInstance(HotSellingProductBean productBean, int sectionPosition, int floorPosition, WrapContentHeightViewPager vp) {
        NewHomeHotSellingFragment newHomeHotSellingFragment = new NewHomeHotSellingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hotSellingProductBean", productBean);
        bundle.putString("Sectionposition", sectionPosition + "");
        bundle.putString("floorPosition", floorPosition + "");
        newHomeHotSellingFragment.setArguments(bundle);
        newHomeHotSellingFragment.viewPager = vp;
        return newHomeHotSellingFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.new_home_hot_selling_fragment_view, container, false);
        productRecyclerView = (RecyclerView) rootView.findViewById(R.id.hot_selling_product_recycler_view);
        moreHotSellingView = (TextView) rootView.findViewById(R.id.more_hot_selling);
        productBean = (HotSellingProductBean) getArguments().getSerializable("hotSellingProductBean");
        floorPosition = getArguments().getString("floorPosition");
        sectionPosition = Integer.parseInt(getArguments().getString("Sectionposition"));
        // A missing category list is replaced with an empty one, so the adapter and onProductClick
        // get a list rather than null.
        if (productBean.catagoryList == null)
            productBean.catagoryList = new ArrayList<>();
        categoryAdapter = new HotSellingAdapter(getContext(), productBean.catagoryList);
        layoutManager = new FullyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // Nested scrolling is turned off, so the list does not scroll on its own inside the
        // pager's scrolling parent.
        productRecyclerView.setNestedScrollingEnabled(false);
        productRecyclerView.setHasFixedSize(true);
        productRecyclerView.setLayoutManager(layoutManager);
        productRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setListener(new HotSellingAdapter.HotSellingItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onProductClick(position);
            }
        });
        moreHotSellingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackOperationClick("homeyccategory", floorPosition, "0", "0", "categoryfieldmore","0");
                openCategoryList();
            }
        });
        // A pager passed through newInstance wins; the container is used only when that field is
        // still null.
        if (viewPager == null && container instanceof WrapContentHeightViewPager) {
            viewPager = (WrapContentHeightViewPager) container;
        }
        setupPreDrawSync();
        return rootView;
    }

    // The listener copies NewHomeHotSellingFragment$1 and $2 call these; each does what the
    // matching listener set in onCreateView does.
    void handleItemClick(int position) {
        onProductClick(position);
    }

    void handleClick() {
        EventTracker.trackOperationClick("homeyccategory", floorPosition, "0", "0", "categoryfieldmore","0");
        openCategoryList();
    }

    //以后端返回的商品种类code列表进入全部分类列表
    private void openCategoryList() {
        Intent topListIntent = new Intent(getContext(), ProductStoreActivity.class);
        CategoryBean categoryBean = new CategoryBean();
        topListIntent.putExtra("CategoryBean", categoryBean);
        // The assort id is set after putExtra. This works because the same bean object is in the
        // extras and is not serialized until the activity is started.
        categoryBean.setAssortId(productBean.catagoryCode);
        // All seven search fields are empty here, so the category bean's assort id carries the
        // selection.
        topListIntent.putExtra("search", new Search("", "", "", "", "", "", ""));
        topListIntent.putExtra("searchType", "0");
        getContext().startActivity(topListIntent);
    }

    //点击跳转相应的商品列表
    private void onProductClick(int position) {
        // Tracked labels count from 1. For example, section 0 and item 2 are logged as category1
        // and categoryfield3, with index "3".
        EventTracker.trackOperationClick("homeyccategory", floorPosition, "category" + (sectionPosition + 1), "0", "categoryfield" + (position + 1),String.valueOf(position+1));
        Intent intent = new Intent(getContext(), ProductStoreActivity.class);
        CategoryBean categoryBean = new CategoryBean();
        intent.putExtra("CategoryBean", categoryBean);
        // The tapped item's spu_code goes in the last search field, and the category bean stays
        // empty. position indexes catagoryList directly.
        intent.putExtra("search", new Search("", "", "", "", "", "", productBean.catagoryList.get(position).spu_code));
        intent.putExtra("searchType", "0");
        getContext().startActivity(intent);
    }

    //首次绘制前把视图交给ViewPager以计算高度
    private void setupPreDrawSync() {
        productRecyclerView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first, so it runs only before the first
                        // draw.
                        productRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (viewPager == null) {
                            // Without a pager the frame is drawn as usual.
                            return true;
                        }
                        // Each section registers its root view under its own position, so the
                        // pager can measure the page it belongs to.
                        viewPager.setViewForPosition(rootView, sectionPosition);
                        // Only when page 0 is current does this call updateHeight(0). Other
                        // sections register their view without a resize.
                        if (viewPager.getCurrentItem() == 0) {
                            viewPager.updateHeight(0);
                        }
                        // Returning false cancels this frame's draw, so the pager can lay out with
                        // the new height before anything is shown.
                        return false;
                    }
                });
    }
}
