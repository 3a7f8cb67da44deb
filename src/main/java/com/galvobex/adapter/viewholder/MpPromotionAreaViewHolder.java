/*
 * Shows a horizontally scrolling strip of navigation entries for a home floor, with a thin line
 * below it that slides to show how far the strip has been scrolled. bindData copies the floor's
 * entries, trims and reorders them for a two-row grid when there are ten or more, picks the layout
 * manager and height, and attaches the adapter and a scroll listener. copyList supplies the
 * serialized copy used for reordering, and getDensity feeds the scroll-range estimate. setPosition
 * must run before bindData, since the position goes to the adapter.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.MpHomePromotionAdapter;
import com.galvobex.api.vo.NewHomeFloorBannerBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ScreenUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MpPromotionAreaViewHolder extends BaseViewHolder {

    @BindView(R.id.list_mp_area)
    RecyclerView list_mp_area;
    /**
     * Reused across binds: it is cleared and refilled on every bindData, then handed to the
     * adapter in its reordered form.
     */
    List<NewHomeFloorBannerBean> navigationItems = new ArrayList<>();
    @BindView(R.id.main_line)
    View mLine;
    @BindView(R.id.scroll_view)
    FrameLayout scroll_view;
    private android.support.v4.app.FragmentManager fragmentManager;
    private int position;

    public MpPromotionAreaViewHolder(Activity context, View itemView, android.support.v4.app.FragmentManager fragmentManager) {
        super(context, itemView);
        this.fragmentManager = fragmentManager;
        ButterKnife.bind(this, itemView);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void bindData(final NewHomeFloorBean floor) {
        if (!ListUtils.isEmpty(navigationItems))
            navigationItems.clear();
        navigationItems.addAll(floor.getContents().getMpNavigation());
        //超过十个且为奇数时去掉最后一个
        if (ListUtils.size(navigationItems) > 10 && ListUtils.size(navigationItems) % 2 == 1) {
            navigationItems.remove(navigationItems.size() - 1);
        }
        List<NewHomeFloorBannerBean> deepArrayList = new ArrayList<>();
        try {
            // Reordering overwrites slots in navigationItems, so entries are read from a separate
            // copy to avoid picking up slots that were already replaced; the copies are what end
            // up in the list.
            deepArrayList = copyList(navigationItems);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // 两行横向网格：前后两半交错排列，并记录统计下标
        if (ListUtils.size(navigationItems) >= 10) {
            // Even slots take the first half and odd slots take the second: with 12 entries
            // indexCopy is 6, and the order becomes 0, 6, 1, 7, 2, 8 and so on. A two-row
            // horizontal grid fills each column top to bottom, so the first half lands on the top
            // row and the second half below it. Each entry keeps its pre-reorder index for
            // statistics.
            int indexCopy = ListUtils.size(navigationItems) / 2;
            int temp = 0;
            for (int i = 0; i < navigationItems.size(); i++) {
                if (i % 2 == 0) {
                    navigationItems.set(i, deepArrayList.get(i / 2));
                    navigationItems.get(i).setStatisticsAgentIndex(i / 2);
                } else if (i % 2 == 1) {
                    navigationItems.set(i, deepArrayList.get(indexCopy + temp));
                    navigationItems.get(i).setStatisticsAgentIndex(indexCopy + temp);
                    temp++;
                }
            }
        } else {
            for (int i = 0; i < navigationItems.size(); i++) {
                navigationItems.get(i).setStatisticsAgentIndex(i);
            }
        }
        if (ListUtils.size(navigationItems) >= 10) {
            GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
            list_mp_area.setLayoutManager(linearLayoutManager);
            linearLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
            // Two rows get a height of 140 dp; the cast requires the RecyclerView to sit inside a
            // LinearLayout.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) list_mp_area.getLayoutParams();
            params1.height = ScreenUtils.dp2px(context, 140);
            list_mp_area.setLayoutParams(params1);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            list_mp_area.setLayoutManager(linearLayoutManager);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) list_mp_area.getLayoutParams();
            params1.height = ScreenUtils.dp2px(context, 65);
            list_mp_area.setLayoutParams(params1);
        }
        MpHomePromotionAdapter mpHomePromotionAdapter = new MpHomePromotionAdapter(navigationItems, context, position);
        list_mp_area.setAdapter(mpHomePromotionAdapter);
        // The scroll line is hidden for five or fewer entries and for exactly ten, which is laid
        // out as two rows of five.
        if (ListUtils.size(navigationItems) > 5 && (ListUtils.size(navigationItems) != 10))
            scroll_view.setVisibility(View.VISIBLE);
        else
            scroll_view.setVisibility(View.GONE);
        // A one-element array lets the anonymous listener accumulate the scrolled distance; it
        // restarts at 0 on each bind.
        final float[] distance = {0};
        // setOnScrollListener replaces any listener from an earlier bind instead of adding another
        // one.
        list_mp_area.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // w estimates the furthest scroll offset: a range of 1500 px, density 3 and a
                // screen width of 1080 px give 1500 + 30 + 5 - 1080 = 455, so scrolling 455 px
                // brings p to 1 and moves the line to the right end of its parent.
                float w = list_mp_area.computeHorizontalScrollRange()
                        + getDensity() * 10
                        + 5
                        - ScreenUtils.getScreenWidth(context);
                distance[0] += dx;
                float p = distance[0] / w;
                //p 的取值范围为 0~1   最左为0，最右为1
                int parentWidth = ((ViewGroup) mLine.getParent()).getWidth() - mLine.getWidth();
                mLine.setTranslationX(parentWidth * p);
            }
        });
    }

    /**
     * 对象深拷贝 : 序列化
     *
     * @param src 要拷贝的集合
     * @return 生成的新集合
     * @throws IOException            IO异常
     * @throws ClassNotFoundException 类找不到异常
     */
    public <T> List<T> copyList(List<T> src) throws IOException, ClassNotFoundException {
        /** 采用字节流 */
        // 将对象写到流里
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Round-trips the list through Java serialization, so the list and every element must be
        // Serializable; otherwise writeObject throws NotSerializableException, which is an
        // IOException.
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(src);

        //从流里读取对象
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        return (List<T>) objectInputStream.readObject();
    }

    /**
     * 获取屏幕密度
     *
     * @return 屏幕密度 density
     */
    public float getDensity() {
        // Only the density is returned; when no window manager is available, the metrics are never
        // filled in.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        int w_screen = outMetrics.widthPixels;
        int h_screen = outMetrics.heightPixels;
        float density = outMetrics.density;
        int densityDpi = outMetrics.densityDpi;
        return density;
    }
}
