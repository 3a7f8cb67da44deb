/*
 * Shows a two-level category list in which each group row is a category name and each non-empty
 * group expands into a single child row holding a two-column nested RecyclerView grid. The
 * constructor receives groups and the parallel childItems list. childItems only decides whether a
 * group has a child row and which of two grid styles it uses. The grid's cells are filled from the
 * group's own getSecondCategoryList. A first entry with a null category code gets promotion cells
 * (image plus theme); any other first entry gets plain category-name cells.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.utils.ImageLoader2;

import java.util.List;

/**
 * Two-level category list: each group row shows a category name, and each group has one child row
 * rendering its entries as a two-column grid in a nested RecyclerView. groups and childItems are
 * supplied through the constructor before the list asks for counts.
 */
public class NewShopProductTypeAdapter extends BaseExpandableListAdapter {

    /**
     * One bean per group row, indexed by group position; its getSecondCategoryList supplies the
     * cells of that group's grid.
     */
    private List<NewShopProductTypeBean.CategoryBean> groups;
    /**
     * Per-group entry lists, used for child counts, getChild and the child type, but not for the
     * grid contents shown in getChildView.
     */
    private List<List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean>> childItems;
    private Context context;

    public NewShopProductTypeAdapter(Context context, List<NewShopProductTypeBean.CategoryBean> groups,
                                     List<List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean>> childItems) {
        this.context = context;
        this.groups = groups;
        this.childItems = childItems;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildBean(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupBean(groupPosition);
    }

    /**
     * Ids are the group and child positions themselves, so an id means whatever bean currently
     * sits at that index.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Matches the two child layouts: the list hands a recycled convertView back only for the same
     * type, which the getTag casts in getChildView rely on.
     */
    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty childItems gives every group zero children; otherwise childItems must have an
        // entry for every group index or get(groupPosition) throws. A group with entries has one
        // child row: the grid that shows them all.
        if (childItems.size()>0){
            return childItems.get(groupPosition).isEmpty() ? 0 : 1;
        }
        return  0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getChildrenCount never exceeds 1, so this is 0 for every child row that is shown.
        return childPosition;
    }

    public NewShopProductTypeBean.CategoryBean getGroupBean(int position) {
        return groups.get(position);
    }

    public NewShopProductTypeBean.CategoryBean.SecondCategoryListBean getChildBean(int groupPosition, int childPosition) {
        return childItems.get(groupPosition).get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        // The TextView is looked up once per inflated row and kept in the view's tag, so a
        // recycled row skips findViewById.
        GroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_group, viewGroup, false);
            holder = new GroupHolder();
            holder.dateText = (TextView) convertView.findViewById(R.id.group_date);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        holder.dateText.setText(groups.get(groupPosition).getCategoryName());
        return convertView;
    }

    /**
     * With one child per group, childPosition is 0 and only the group's first entry decides the
     * type. For example, a first entry whose categoryCode is null gives 0 (promotion grid), and
     * one with any code gives 1 (category grid).
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        if (childItems.get(groupPosition).get(childPosition).getCategoryCode() == null) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parentView) {
        // This must choose the same branch as getChildType, or a recycled convertView would carry
        // a holder of the other class and the cast would fail.
        if (getChildType(groupPosition, childPosition) == 0) {//促销分组
            ChildPromotionHolder promotionHolder = null;

            ChildPromotionAdapter promotionAdapter = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_product_child, parentView, false);
                promotionHolder = new ChildPromotionHolder();
                promotionHolder.recyclerView = (RecyclerView) convertView.findViewById(R.id.rv_child);
                convertView.setTag(promotionHolder);
            } else {
                promotionHolder = (ChildPromotionHolder) convertView.getTag();
            }

            // A fresh adapter and layout manager are set on every bind, including reused rows. The
            // list comes from the group bean rather than from childItems.
            promotionAdapter = new ChildPromotionAdapter(groups.get(groupPosition).getSecondCategoryList());

            // Two spans means two columns. For example, five entries lay out as three rows, with
            // the last row holding one cell.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            promotionHolder.recyclerView.setLayoutManager(gridLayoutManager);
            promotionHolder.recyclerView.setAdapter(promotionAdapter);

        } else {//普通分组
            ChildTypeHolder typeHolder = null;

            ChildTypeAdapter typeAdapter = null;
            if (convertView == null) {
                typeHolder = new ChildTypeHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_product_child_type, parentView, false);
                typeHolder.recyclerView = (RecyclerView) convertView.findViewById(R.id.rv_child_type);
                convertView.setTag(typeHolder);
            } else {
                typeHolder = (ChildTypeHolder) convertView.getTag();
            }

            typeAdapter = new ChildTypeAdapter(groups.get(groupPosition).getSecondCategoryList());

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            typeHolder.recyclerView.setLayoutManager(gridLayoutManager);
            typeHolder.recyclerView.setAdapter(typeAdapter);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the group row's TextView; it displays the category name, whatever the field is called.
     */
    static class GroupHolder {
        TextView dateText;
    }

    /**
     * 促销 活动分组儿子
     */
    class ChildPromotionHolder {
        RecyclerView recyclerView;
    }

    /**
     * 正常分类分组儿子
     */
    class ChildTypeHolder {
        RecyclerView recyclerView;
    }

    /**
     * ButterKnife.bind fills type_txt from R.id.type_txt in the inflated item_child_type view.
     */
    class ClildAdapterTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_txt)
        TextView type_txt;

        public ClildAdapterTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * 正常分类分组儿子适配器
     */

    class ChildTypeAdapter extends RecyclerView.Adapter {
        /**
         * The entries of one group, shown one per grid cell in list order; the count is
         * items.size().
         */
        List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean> items;

        public ChildTypeAdapter(List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_child_type, viewGroup, false);

            return new ClildAdapterTypeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            ClildAdapterTypeViewHolder childViewHolder = null;
            // Any holder that is not this class is left untouched rather than cast.
            if (viewHolder instanceof ClildAdapterTypeViewHolder) {
                childViewHolder = (ClildAdapterTypeViewHolder) viewHolder;
            }
            if (childViewHolder == null) {
                return;
            }
            childViewHolder.type_txt.setText(items.get(position).getCategoryName());


        }

        @Override
        public int getItemCount() {
            return items.size();
        }


    }


    /**
     * 活动分组儿子适配器
     */

    class ChildPromotionAdapter extends RecyclerView.Adapter {
        /**
         * The promotion entries of one group; each cell reads its image URL and theme.
         */
        List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean> items;

        public ChildPromotionAdapter(List<NewShopProductTypeBean.CategoryBean.SecondCategoryListBean> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_child_promotion, viewGroup, false);

            return new ClildAdapterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            ClildAdapterViewHolder childViewHolder = null;
            if (viewHolder instanceof ClildAdapterViewHolder) {
                childViewHolder = (ClildAdapterViewHolder) viewHolder;
            }
            if (childViewHolder == null) {
                return;
            }
            // The image is loaded asynchronously through ImageLoader2, while the theme text is set
            // right away.
            ImageLoader2.load(context, items.get(position).getImgUrl(), childViewHolder.promotion_img);
            childViewHolder.promotion_txt.setText(items.get(position).getTheme());


        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * ButterKnife.bind fills the image and text fields from the ids in item_child_promotion.
     */
    class ClildAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.promotion_img)
        ImageView promotion_img;
        @BindView(R.id.promotion_txt)
        TextView promotion_txt;

        public ClildAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
