/*
 * Supplies the pages of a banner pager, where each page is a plain ImageView showing the picture
 * of one banner entry and reporting clicks through OnBannerClickListener. When looping is on, the
 * page count becomes Integer.MAX_VALUE and every page position is folded back onto the list by
 * getRealPosition, so both methods depend on the same loop flag. Clicks reach the listener only
 * after setClickEnabled(true) has been called.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvobex.adapter.banner.BaseBannerAdapter;
import com.galvobex.api.vo.NewShopBannerVO;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

public class BannerAdapter2 extends BaseBannerAdapter {
    private List<NewShopBannerVO> banners;
    private Context context;
    private OnBannerClickListener listener;
    /**
     * Starts as false, so taps are ignored until setClickEnabled(true) is called.
     */
    private boolean clickEnabled;
    private boolean loop;

    public BannerAdapter2(Context context, List<NewShopBannerVO> banners, OnBannerClickListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ImageHolder holder;
        View view;
        // A recycled view already carries its holder in the tag, so a new ImageView is created
        // only when there is nothing to reuse.
        if (convertView == null) {

            holder = new ImageHolder();

            ImageView icon = new ImageView(context);
            view = icon;

            holder.imageView = icon;
            view.setTag(holder);

        } else {

            view = convertView;
            holder = (ImageHolder) view.getTag();

        }

        // The click listener is replaced on every bind so that it captures this call's position
        // rather than the position the view was first built for.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickEnabled && listener != null) {
                    listener.onItemClick(getRealPosition(position));
                }
            }
        });

        ImageLoader2.loadImage(context, banners.get(getRealPosition(position)).getAd_pic(), holder.imageView);

        return view;
    }

    @Override
    public int getCount() {
        int size = ListUtils.getSize(banners);
        if (size == 0) {
            return 0;
        }
        // Integer.MAX_VALUE lets a looping pager keep scrolling, and getRealPosition maps each
        // page back onto the list; an empty list always gives 0 pages.
        return loop ? Integer.MAX_VALUE : ListUtils.getSize(banners);
    }

    private int getRealPosition(int position) {
        int size = ListUtils.getSize(banners);
        if (size == 0) {
            return 0;
        }
        // Example: with 3 banners and looping on, page 7 maps to 7 % 3 = 1. Without looping the
        // position is used unchanged.
        return loop ? position % size : position;
    }

    private static class ImageHolder {
        ImageView imageView;
    }

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    /**
     * Returns the adapter so the call can be chained right after construction.
     */
    public BannerAdapter2 setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public interface OnBannerClickListener {
        void onItemClick(int position);
    }
}
