/*
 * Shows a home page as a list of floor beans, choosing each row's holder from the floor's template
 * type. Template 11 is mapped through the zhongtong floor style to types 41 to 43. An empty list,
 * a position out of range, a null floor or an unknown style gives type 0, which gets an empty
 * holder. When binding, each holder gets its position, the whole floor list and its bean. A floor
 * that cannot be bound is collapsed to zero size, and its original size is restored when the view
 * is later bound to a usable floor. The latest notice holder is kept so that refreshNoticeView can
 * start its flipping.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.adapter.viewholder.EmptyViewHolder;
import com.galvobex.adapter.viewholder.HighQualityViewHolder;
import com.galvobex.adapter.viewholder.MpAdvertisementOneViewHolder;
import com.galvobex.adapter.viewholder.MpAdvertisementThreeViewHolder;
import com.galvobex.adapter.viewholder.MpAdvertisementTwoViewHolder;
import com.galvobex.adapter.viewholder.MpNewArrivalViewHolder;
import com.galvobex.adapter.viewholder.MpPromotionAreaViewHolder;
import com.galvobex.adapter.viewholder.NoticeViewHolder;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.utils.ListUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ShopListMainAdapter extends RecyclerView.Adapter {
    /**
     * This value is used as a switch case label, which works because a final field with a constant
     * initializer is a compile-time constant.
     */
    private final int highQualityViewType = 13;

    private final int bottomViewType = 1001;


    private Activity activity;
    private List<NewHomeFloorBean> floors;
    /**
     * Each holder gets this value through setIndex when it is created.
     */
    private int displayMode;
    private android.support.v4.app.FragmentManager fragmentManager;
    /**
     * Holds the original width and height of item views collapsed by hideItem, keyed by the view.
     * Weak keys let entries go once a view is garbage-collected.
     */
    private final Map<View, int[]> hiddenItemSizes = new WeakHashMap<>();

    public ShopListMainAdapter(Activity activity, List<NewHomeFloorBean> floors, int displayMode, android.support.v4.app.FragmentManager fragmentManager) {
        this.activity = activity;
        this.floors = floors;
        this.displayMode = displayMode;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemViewType(int position) {
        return resolveViewType(position);
    }

    /**
     * Template types other than 11 are returned as they are. For example, template 13 gives
     * highQualityViewType, and template 10 gives the notice holder.
     */
    private int resolveViewType(int position) {
        if (ListUtils.isEmpty(floors)) return 0;
        if (position>=ListUtils.size(floors)) return 0;
        NewHomeFloorBean floorBean = floors.get(position);
        if (floorBean == null) return 0;
        if (floorBean.getTemplateType() == 11) {//广告模板根据样式走
            return resolveAdvertisementViewType(floorBean);
        }
        return floorBean.getTemplateType();
    }

    /**
     * 图标广告的viewType
     */
    private int resolveAdvertisementViewType(NewHomeFloorBean floorBean) {
        // A floor with null contents or a null zhongtong gives 0, so it gets the empty holder.
        if (floorBean.getContents() == null || floorBean.getContents().getZhongtong() == null) return 0;
        // For example, a floorStyle of 2 returns 42, which onCreateViewHolder turns into
        // MpAdvertisementTwoViewHolder. Any style outside 1 to 3 returns 0.
        switch (floorBean.getContents().getZhongtong().getFloorStyle()) {
            case 1:
                return 41;
            case 2:
                return 42;
            case 3:
                return 43;
            default:
                return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each known type inflates its own layout and passes displayMode to the holder. Any other
        // type, including 0, gets an EmptyViewHolder on a bare FrameLayout.
        switch (viewType) {
            case 2:
                View mpPromotionView = inflateItemView(parent, R.layout.mp_promotion_area_view_holder);
                holder = new MpPromotionAreaViewHolder(activity, mpPromotionView, fragmentManager);
                ((MpPromotionAreaViewHolder) holder).setIndex(displayMode);
                break;
            case 10://公告
                View noticeView = inflateItemView(parent, R.layout.new_home_yaocheng_notice);
                // The field is overwritten by each new type-10 holder, so refreshNoticeView acts
                // on the one created most recently.
                noticeHolder = new NoticeViewHolder(activity, noticeView);
                noticeHolder.setIndex(displayMode);
                holder = noticeHolder;
                break;
            case 41:
                View advertisementOneView = inflateItemView(parent, R.layout.advertisement_one_view_holder);
                holder = new MpAdvertisementOneViewHolder(activity, advertisementOneView);
                ((MpAdvertisementOneViewHolder) holder).setIndex(displayMode);
                break;
            case 42:
                View advertisementTwoView = inflateItemView(parent, R.layout.advertisement_two_view_holder);
                holder = new MpAdvertisementTwoViewHolder(activity, advertisementTwoView);
                ((MpAdvertisementTwoViewHolder) holder).setIndex(displayMode);
                break;
            case 43:
                View advertisementThreeView = inflateItemView(parent, R.layout.advertisement_three_view_holder);
                holder = new MpAdvertisementThreeViewHolder(activity, advertisementThreeView);
                ((MpAdvertisementThreeViewHolder) holder).setIndex(displayMode);
                break;
            case 12:
                View mpNewArrivalView = inflateItemView(parent, R.layout.mp_new_arrival_view_holder);
                holder = new MpNewArrivalViewHolder(activity, mpNewArrivalView);
                ((MpNewArrivalViewHolder) holder).setIndex(displayMode);
                break;
            case highQualityViewType:
                View highQualityView = inflateItemView(parent, R.layout.mp_high_quality_shops);
                holder = new HighQualityViewHolder(activity,highQualityView);
                ((HighQualityViewHolder) holder).setIndex(displayMode);
                break;
            default:
                holder = new EmptyViewHolder(activity, new FrameLayout(activity));
                break;

        }
        return holder;
    }

    public View inflateItemView(ViewGroup parent, int layoutId) {
        // With attachToRoot set to false, the parent is used only to build layout params, and
        // RecyclerView attaches the view itself.
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // This cast runs outside the try, so any holder type that is not a BaseViewHolder throws
        // here.
        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        try {
            NewHomeFloorBean data = floors.get(position);
            if (data == null||data.getContents()==null) {
                hideItem(viewHolder);
                return;
            }
            // This runs before binding, so a recycled view that was collapsed for an earlier floor
            // gets back its saved size.
            showItem(viewHolder);
            viewHolder.setPosition(position);
            viewHolder.setFloors(floors);
            viewHolder.bindData(data);
        } catch (Exception e) {
            e.printStackTrace();
            hideItem(viewHolder);
        }

    }

    private void hideItem(BaseViewHolder viewHolder) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        viewHolder.itemView.setVisibility(View.GONE);
        if (params == null) return;
        // The size is saved only on the first hide. A second hide therefore cannot replace the
        // real size with 0x0. For example, a MATCH_PARENT by 300 row saves {-1, 300}.
        if (!hiddenItemSizes.containsKey(viewHolder.itemView)) {
            hiddenItemSizes.put(viewHolder.itemView, new int[]{params.width, params.height});
        }
        params.height = 0;
        params.width = 0;
    }

    private void showItem(BaseViewHolder viewHolder) {
        viewHolder.itemView.setVisibility(View.VISIBLE);
        // If no size was saved, only the visibility changes. When a size was saved, the params
        // were non-null at the time of the hide.
        int[] size = hiddenItemSizes.remove(viewHolder.itemView);
        if (size == null) return;
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        params.width = size[0];
        params.height = size[1];
    }


    @Override
    public int getItemCount() {
        return ListUtils.size(floors);
    }

    public class BottomViewHolder extends BaseViewHolder {

        @BindView(R.id.bottom_view)
        LinearLayout bottom_view;

        @Override
        public void bindData(NewHomeFloorBean data) {

        }

        protected BottomViewHolder() {
            super(null, null);
        }
    }

    public NoticeViewHolder noticeHolder;

    /**
     * This does nothing if no notice holder exists, if it is already flipping, or if it has no
     * notices. Otherwise it starts flipping.
     */
    public void refreshNoticeView() {
        if (noticeHolder != null) {
            if (noticeHolder.isFlipping()) return;
            if (noticeHolder.getNoticeCount() > 0) {
                noticeHolder.startFlipping();
            }
        }
    }
}
