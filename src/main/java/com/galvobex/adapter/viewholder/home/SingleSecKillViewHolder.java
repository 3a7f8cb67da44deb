/*
 * Shows one flash-sale home-page floor: a title, a countdown and up to four products in a
 * four-column grid. setIndex must run before bindData, because it creates the adapter that
 * bindData and bindProducts notify. bindData first works out where the floor sits among
 * neighbouring floors of the same template family and styles the background to match. It then
 * takes the first recommendation and fills the shared products list, starts the countdown and sets
 * the title. Any click sends two tracking events and opens the flash-sale list route; a finished
 * countdown asks the listener to refresh.
 */
package com.galvobex.adapter.viewholder.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.FragmentNewHomeMainAdapter;
import com.galvobex.adapter.home.HomePromotionAdapter;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.tracking.EventTracker;
import com.galvobex.manager.FullyGridLayoutManager;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.CountDownTimerView;
import com.galvobex.widget.ElapsedTicker;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class SingleSecKillViewHolder extends BaseViewHolder{

    @BindView(R.id.single_sec_kill_root_view)
    View singleSecKillRootView;
    @BindView(R.id.single_sec_kill_title)
    AutofitTextView singleSecKillItemTitle;
    @BindView(R.id.single_sec_kill_countdown)
    CountDownTimerView singleSecKillItemTime;
    @BindView(R.id.single_sec_kill_recycle_view)
    RecyclerView singleSecKillItemRv;
    @BindView(R.id.single_sec_kill_bottom_line)
    View singleSecKillBottonLine;

    private HomePromotionAdapter adapter;
    /**
     * Handed to HomePromotionAdapter as its data, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<BargainPriceProductBean> products = new ArrayList<>();
    /**
     * After a successful updateItemPosition exactly one of these is true; they pick the background
     * and margins in updateBackground.
     */
    private boolean isSingle = false,isTop=false,isMiddle=false,isBottom=false;
    private NewHomeFloorRecommend floorRecommend;
    /**
     * Notified when the countdown reaches zero so the floor's data can be reloaded.
     */
    private FragmentNewHomeMainAdapter.CartChangeListener listener;

    public SingleSecKillViewHolder(Activity activity, View itemView) {
        super(activity, itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(FragmentNewHomeMainAdapter.CartChangeListener listener) {
        this.listener = listener;
    }

    /**
     * viewType is not read; the call only wires the whole-item click and builds the grid adapter.
     */
    public void setIndex(int viewType) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the item outside the grid reports position 1, the same as the first
                // product.
                onProductClick(null, 0);
            }
        });
        setupRecycler();
    }

    private void onProductClick(BargainPriceProductBean bargainPriceProductBaen, int position) {

        // floorRecommend is set only in bindData, so a click before any data has arrived reports
        // an empty block name.
        String blockName=floorRecommend == null ? "" : floorRecommend.getName();
        //点击数据埋点
        int pos = position+1;
        EventTracker.trackFloorClick(true, "", "F1011", "\u8fd0\u8425\u9996\u9875", "1", "S1011"
                , "\u7cfb\u7edf\u63a8\u8350", "", "I1026", blockName, String.valueOf(pos), "", "", "", "", "", "", "");

        EventTracker.trackOperationClick("F1011", "\u8fd0\u8425\u9996\u9875", String.valueOf(pos), "I1026", blockName, "");
        // Every click, whichever product, opens the same list route.
        UrlRouter.openUrl(activity, "fky://secKillList");

    }


    private void setupRecycler(){
        adapter = new HomePromotionAdapter(activity, products, new HomePromotionAdapter.OnPromotionClickListener() {
            @Override
            public void onPromotionClick(String url, int position) {
                // The adapter's position indexes the shared products list, which bindProducts caps
                // at four.
                onProductClick(products.get(position), position);
            }
        });
        // Four columns match the four-product cap in bindProducts, so the shown items fill one
        // row.
        singleSecKillItemRv.setLayoutManager(new FullyGridLayoutManager(activity, 4));
        singleSecKillItemRv.setAdapter(adapter);
    }

    @Override
    public void bindData(NewHomeFloorBean floor) {
        // Only the first recommendation is shown; any later entries are ignored.
        List<NewHomeFloorRecommend> floorRecommends =floor.getContents().getRecommendDinnerList();
        // Runs before the empty check, so the background follows the floor's position even when
        // there is no data.
        updateBackground();
        if(ListUtils.getSize(floorRecommends)>0){
            floorRecommend = floorRecommends.get(0);
            if(null!=floorRecommend){
                bindProducts();
                startCountDown();
                bindTitle();
            }
        }else{
            // With no recommendation the holder is reset: title blanked, countdown stopped and
            // grid emptied, so a reused view shows nothing stale.
            floorRecommend = null;
            singleSecKillItemTitle.setText("");
            singleSecKillItemTime.cancel();
            products.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void updateBackground(){
        updateItemPosition();
        if(isSingle){
            singleSecKillRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_all_bg);
            singleSecKillBottonLine.setVisibility(View.INVISIBLE);
            // isSingle and isTop get a 5dp top margin, giving a gap above the group; middle and
            // bottom get none, so the rows of a group join without gaps.
            ViewGroup.LayoutParams layoutParams = singleSecKillRootView.getLayoutParams();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
            lp.topMargin = ScreenUtils.dp2px(activity, 5.0F);
            lp.bottomMargin = 0;
            singleSecKillRootView.setLayoutParams(lp);
        }else if (isTop){
            singleSecKillRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_top_bg);
            singleSecKillBottonLine.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = singleSecKillRootView.getLayoutParams();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
            lp.topMargin = ScreenUtils.dp2px(activity, 5.0F);
            lp.bottomMargin = 0;
            singleSecKillRootView.setLayoutParams(lp);
        }else if (isMiddle){
            singleSecKillRootView.setBackgroundResource(R.color.white);
            singleSecKillBottonLine.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = singleSecKillRootView.getLayoutParams();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            singleSecKillRootView.setLayoutParams(lp);
        }else if (isBottom){
            singleSecKillRootView.setBackgroundResource(R.drawable.multi_product_sec_rv_view_bottom_bg);
            singleSecKillBottonLine.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams layoutParams = singleSecKillRootView.getLayoutParams();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            singleSecKillRootView.setLayoutParams(lp);
        }
    }

    /**
     * If the floor index or list lookups throw, all flags stay false and updateBackground leaves
     * the previous styling untouched.
     */
    private void updateItemPosition(){
        // 复用时先清除上次的位置状态
        isSingle = false;
        isTop = false;
        isMiddle = false;
        isBottom = false;
        try {
            int position = getFloorIndex();
            List<NewHomeFloorBean> floorBeans =  getFloorList();
            int count = ListUtils.getSize(floorBeans);
            boolean isLast = false;
            // Only the neighbours' template types are checked, not this floor's own. E.g. floors
            // typed [3, 25, 26, 7]: index 1 has a plain floor before and a special one after, so
            // it is top; index 2 has a special one before and type 7 after, so it is bottom.
            if ((position + 1) == count || !isSpecialTemplate(floorBeans.get(position + 1))) {//如果是最后一个 或者 后面的不是 特殊模板类型
                isLast = true;
            }
            // At position 0 there is no floor before, so the block opens a group.
            if ((position == 0 || !isSpecialTemplate(floorBeans.get(position - 1))) && isLast) {//如果前面不是 特殊模板类型 并且 是最后一个
                isSingle = true;
            } else if (position == 0 || !isSpecialTemplate(floorBeans.get(position -1))) {
                isTop = true;
            } else if (isLast) {
                isBottom = true;
            } else {
                isMiddle = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Types 24 to 28 count as one family whose adjacent floors are drawn as a single joined card.
     */
    private boolean isSpecialTemplate(NewHomeFloorBean floorBean) {
        int type = floorBean.getTemplateType();
        return type == 24 || type == 25 || type == 26 || type == 27 || type == 28;
    }

    private void bindTitle(){
        singleSecKillItemTitle.setText(floorRecommend.getName());
    }

    private void bindProducts(){
        List<BargainPriceProductBean> regions = floorRecommend.getFloorProductDtos();
        // The products from the previous bind are cleared first, so an empty product list shows
        // nothing.
        if (!ListUtils.isEmpty(products)) products.clear();
        if (ListUtils.isEmpty(regions)) {
            adapter.notifyDataSetChanged();
            return;
        }
        // E.g. six products: only the first four are copied, so the grid shows one full row.
        if (hasOverFourProducts(regions)) {
            products.addAll(regions.subList(0, 4));
        } else {
            products.addAll(regions);
        }
        // The adapter is enabled only when there are products to show.
        adapter.setEnabled(true);
        adapter.notifyDataSetChanged();
    }

    private boolean hasOverFourProducts(List<BargainPriceProductBean> regions) {
        return ListUtils.getSize(regions) > 4;
    }

    private void startCountDown(){
        long down = floorRecommend.getDownTimeMillis(); //结束时间
        // The server time in the floor, plus ElapsedTicker.getElapsed(), is the current time used
        // here. E.g. end 10,000 ms, server time 4,000 ms, elapsed 1,000 ms gives 5,000 ms left on
        // the timer.
        long endTime = floorRecommend.getSysTimeMillis()+ ElapsedTicker.getElapsed();
        singleSecKillItemTime.start(down - endTime, new CountDownTimerView.OnFinishListener() {
            @Override
            public void onFinish() {
                if (listener != null) listener.onRefreshRequested();
            }
        });
    }

    @Override
    public void release(){
        super.release();
        // Stopping the timer keeps a released holder from firing onRefreshRequested later.
        singleSecKillItemTime.cancel();
    }


}
