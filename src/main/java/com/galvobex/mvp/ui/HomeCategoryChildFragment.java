/*
 * Shows one top-level category as two panes: a left list of categories and a right three-column
 * grid of their children, with a full-width title heading each group. initView reads the argument
 * list and drops entries with no children. It flattens the rest into one right-hand list and
 * stores on each left entry the index of its title in that list. Each child gets its left entry's
 * position through setFakePosition. Tapping a left entry scrolls the grid to the stored index, and
 * a grid scroll-state change selects the left entry of the first visible item. Tapping a grid item
 * opens ProductStoreActivity for that item's id.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.HomeCategoryLeftAdapter;
import com.galvobex.adapter.HomeCategoryRightAdapter;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.HomeCategoryBean;
import com.galvobex.bean.HomeCategoryBgType;
import com.galvobex.db.Search;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.utils.ListUtils;
import com.galvobex.widget.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryChildFragment extends BaseFragment {

    @BindView(R.id.left_recyclerView)
    RecyclerView leftRecyclerView;

    @BindView(R.id.right_recyclerView)
    RecyclerView rightRecyclerView;

    @BindView(R.id.ll_category_layout)
    LinearLayout llCategoryLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private HomeCategoryLeftAdapter leftAdapter;
    private HomeCategoryRightAdapter rightAdapter;
    /**
     * Index into categories of the highlighted left entry. It starts at 0 to match the
     * updateBackgroundTypes(0) call in initView.
     */
    private int selectedPosition = 0;

    /**
     * Read from the arguments and then filtered in place. The left adapter is given this same
     * list, so background types set on its beans appear after notifyDataSetChanged.
     */
    private ArrayList<HomeCategoryBean> categories;
    private String parentCategoryName;

    /**
     * Stores the name and the list under the keys "parentCategoryName" and "data", which initView
     * reads back.
     */
    public static HomeCategoryChildFragment newInstance(String parentCategoryName, ArrayList<HomeCategoryBean> datas) {
        Bundle args = new Bundle();
        args.putString("parentCategoryName", parentCategoryName);
        args.putParcelableArrayList("data", datas);
        HomeCategoryChildFragment fragment = new HomeCategoryChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created when the fragment object is constructed, before initView runs. Both the left list
     * and scrollRightToPosition use this one instance.
     */
    final LinearLayoutManager leftLayoutManager = new LinearLayoutManager(context);

    @Override
    protected void loadData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_category_child;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View v) {
        // With no arguments nothing is bound, and both panes keep their layout defaults.
        if (getArguments() == null) {
            return;
        }
        categories = getArguments().getParcelableArrayList("data");
        parentCategoryName = getArguments().getString("parentCategoryName");
        // Runs backwards so that removing index i never shifts an entry not yet visited. Example:
        // [A(2 children), B(0), C(1)] keeps C at i=2, removes B at i=1 and keeps A, leaving [A,
        // C].
        for(int i = ListUtils.size(categories)-1 ;i>=0;i--){
            if(ListUtils.size(categories.get(i).getChildCategorys())==0){
                categories.remove(i);
            }
        }

        // 无数据时显示空布局
        if(ListUtils.size(categories)>0){
            llCategoryLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }else {
            llCategoryLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }


        // Sets the backgrounds for the initial selection before the left adapter first binds its
        // rows.
        updateBackgroundTypes(0);

        // Three columns: titles span all three through the lookup set below, and each child takes
        // one.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        leftAdapter = new HomeCategoryLeftAdapter(getContext(), categories, new HomeCategoryLeftAdapter.OnCategoryClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the entry that is already selected does nothing, so it is neither
                // tracked nor scrolled.
                if(position == selectedPosition){
                    return;
                }

                // The tracked name is that of the entry selected before this tap, because
                // selectedPosition changes only after this call.
                EventTracker.trackNewGroupbuyCatalog("二级分类", parentCategoryName, categories.get(selectedPosition).getName(), "");
                selectedPosition = position;
                updateBackgroundTypes(selectedPosition);
                leftAdapter.notifyDataSetChanged();
                if (gridLayoutManager != null) {
                    // An index of -1 marks an entry with no children. A valid index puts that
                    // group's title at the top of the grid with offset 0.
                    if(categories.get(position).getIndex()>=0)
                        gridLayoutManager.scrollToPositionWithOffset(categories.get(position).getIndex(), 0);
                }
            }
        });
        leftRecyclerView.setAdapter(leftAdapter);
        leftRecyclerView.setLayoutManager(leftLayoutManager);
        // Flat grid data in group order. Example: A with 2 children and C with 1 gives [titleA,
        // a1, a2, titleC, c1], with A.index = 0 and C.index = 3.
        final List<HomeCategoryBean> rightItems = new ArrayList<>();
        for (int fisrtPosition = 0; fisrtPosition < ListUtils.size(categories); fisrtPosition++) {
            HomeCategoryBean firstCategoryBean = categories.get(fisrtPosition);
            if(ListUtils.size(firstCategoryBean.getChildCategorys())>0){
                // The size is read before the title is added, so it equals the position that title
                // is about to take.
                categories.get(fisrtPosition).setIndex(rightItems.size());
                /**
                 * 第一个title撑满三个位置，
                 */
                HomeCategoryBean title = new HomeCategoryBean(firstCategoryBean.getName(), fisrtPosition, true);
                rightItems.add(title);
                /**
                 * 第二个开始，展示三个图标一行
                 */

                for(HomeCategoryBean secondCategoryBean : firstCategoryBean.getChildCategorys()){
                    // Tags each child with its left position, so the click and scroll handlers can
                    // map a grid item back to its group. This changes the beans taken from the
                    // arguments.
                    secondCategoryBean.setFakePosition(fisrtPosition);
                }
                rightItems.addAll(firstCategoryBean.getChildCategorys());
            }else{
                categories.get(fisrtPosition).setIndex(-1);
            }
        }
        rightAdapter = new HomeCategoryRightAdapter(getContext(), rightItems, new HomeCategoryRightAdapter.OnRightItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes rightItems, and getFakePosition maps the item back to its left
                // entry for tracking.
                HomeCategoryBean categoryBean = rightItems.get(position);

                EventTracker.trackNewGroupbuyCatalog("三级分类", parentCategoryName,categories.get(categoryBean.getFakePosition()).getName(),categoryBean.getName());
                Intent intent = new Intent(context, ProductStoreActivity.class);
                // Only the assort id is set on the category passed to the next screen.
                CategoryBean cb = new CategoryBean();
                cb.setAssortId(categoryBean.getId());
                intent.putExtra("CategoryBean", cb);
                intent.putExtra("search", new Search("", "", "", "", "", ""));
                intent.putExtra("searchType", "0");
                intent.putExtra("search_page_source", SearchPageSource.TypeCategory);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        rightRecyclerView.setAdapter(rightAdapter);
        // The decoration is given the adapter so it can draw group headers for the grid.
        rightRecyclerView.addItemDecoration(new StickyHeaderDecoration(rightRecyclerView, rightAdapter));

        // Positions the adapter reports as special take the full span count (3) and so sit alone
        // on a row, while every other item takes one column. This gives a title row followed by
        // rows of three children.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (rightAdapter.isSpecialPosition(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        rightRecyclerView.setLayoutManager(gridLayoutManager);

        // Syncs the left list on every scroll-state change (drag start, settling, idle), not on
        // every pixel moved, because onScrolled does nothing extra.
        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int position;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                position = gridLayoutManager.findFirstVisibleItemPosition();
                // The left position stored on the first visible item decides which left entry is
                // highlighted.
                int realPosition = rightItems.get(position).getFakePosition();

                selectedPosition = realPosition;
                updateBackgroundTypes(selectedPosition);
                leftAdapter.notifyDataSetChanged();

                // Despite its name, this call scrolls the left list, keeping the newly selected
                // entry in view.
                scrollRightToPosition(realPosition);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }


    /**
     * Puts entry position-4 at the top of the left list, so the selected entry sits about four
     * rows down. Example: position 6 shows entry 2 first, and any position below 4 pins the list
     * to entry 0.
     */
    private void scrollRightToPosition(int position) {
        if ((position - 4) >= 0) {
            leftLayoutManager.scrollToPositionWithOffset(position - 4, 0);
        } else {
            leftLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }


    /**
     * Makes the selected entry WHITE and every other entry GREY, then rounds its neighbours: the
     * one above gets BOTTOM_RIGHT_ROUND and the one below gets TOP_RIGHT_ROUND. The neighbour step
     * reruns after each grey entry, so it overrides their GREY. Example with 4 entries and
     * position 2 gives [GREY, BOTTOM, WHITE, TOP]. An empty list is left untouched.
     */
    private void updateBackgroundTypes(int position){
        if(ListUtils.size(categories)>0) {
            for (int i = 0; i < ListUtils.size(categories); i++) {
                if (i == position) {
                    categories.get(i).setHomeCategoryBgType(HomeCategoryBgType.WHITE);
                } else {
                    categories.get(i).setHomeCategoryBgType(HomeCategoryBgType.GREY);
                    // The first entry has no neighbour above, so only the one below is rounded.
                    if (position == 0 && i == (position + 1)) {
                        categories.get(position + 1).setHomeCategoryBgType(HomeCategoryBgType.TOP_RIGHT_ROUND);
                    } else if (position > 0 && position < ListUtils.size(categories) - 1) {
                        categories.get(position - 1).setHomeCategoryBgType(HomeCategoryBgType.BOTTOM_RIGHT_ROUND);
                        categories.get(position + 1).setHomeCategoryBgType(HomeCategoryBgType.TOP_RIGHT_ROUND);
                    } else if (position == ListUtils.size(categories) - 1) {
                        categories.get(position - 1).setHomeCategoryBgType(HomeCategoryBgType.BOTTOM_RIGHT_ROUND);
                    }
                }
            }
        }
    }
}
