/*
 * Supplies banner image views to a pager and turns taps on them into navigation. getView reuses or
 * creates a rounded image view, loads the banner image at a size derived from the width given to
 * the constructor, and binds a click listener. The listener routes by the banner's jump type to a
 * product detail, product list, shop screen or web link. Every position passes through
 * toRealPosition, so when looping is on, getCount reports Integer.MAX_VALUE and indexes wrap onto
 * the list.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvobex.R;
import com.galvobex.adapter.banner.BaseBannerAdapter;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.NewHomeBanner;
import com.galvobex.db.Search;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.CustomizedRoundImageView;

import java.util.List;

public class BannerPagerAdapter extends BaseBannerAdapter {
    private int imageWidth;
    private int imageHeight;
    private boolean loop;
    private boolean autoScroll;
    private List<NewHomeBanner> banners;
    private Context context;
    private String sourceTag;

    public BannerPagerAdapter(Context context, List<NewHomeBanner> banners, int viewWidth, String sourceTag) {
        this.context = context;
        this.banners = banners;
        // Height keeps a 750:320 ratio to the width; for example, a width of 1080 gives
        // 1080*320/750 = 460, since integer division drops the remainder.
        imageHeight = viewWidth * 320 / 750;
        imageWidth = viewWidth;
        this.sourceTag = sourceTag;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        BannerViewHolder holder;
        View imgView;
        // A recycled view already carries its holder as its tag, so only a newly built view is
        // created and tagged.
        if (convertView == null) {
            holder = new BannerViewHolder();

            imgView = new CustomizedRoundImageView(context);
            holder.image = (CustomizedRoundImageView) imgView;

            imgView.setTag(holder);
        } else {
            imgView = convertView;
            holder = (BannerViewHolder) imgView.getTag();
        }

        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        // The listener is bound again on every call because a recycled view may now show a
        // different position.
        holder.image.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // autoScroll is set only through setClickable, so
                                                // taps do nothing until that method is called with
                                                // true.
                                                if (autoScroll)
                                                    dispatchBannerClick(banners.get(toRealPosition(position)), position);
                                            }
                                        }
        );

        ImageLoader2.loadWithPlaceholders(context, banners.get(toRealPosition(position)).getImgPath(), holder.image, R.drawable.new_home_banner_default,
                R.drawable.new_home_banner_default, imageWidth, imageHeight);

        return imgView;
    }

    private static class BannerViewHolder {
        CustomizedRoundImageView image;
    }

    @Override
    public int getCount() {
        // An empty list gives a count of 0 even in loop mode, so the pager shows no pages instead
        // of a huge range.
        if (ListUtils.size(banners) == 0) {
            return 0;
        } else {
            return loop ? Integer.MAX_VALUE : ListUtils.size(this.banners);
        }
    }

    /**
     * In loop mode this maps a pager position onto the list by modulo; for example, position 7
     * with 3 banners gives index 1. Without looping, the position is used as it is.
     */
    private int toRealPosition(int position) {
        int size = ListUtils.size(banners);
        if (size == 0)
            return 0;
        else
            return loop ? position % size : position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every page as changed when the data set is
        // refreshed, so all pages are rebuilt.
        return POSITION_NONE;
    }

    public void setClickable(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    private void dispatchBannerClick(NewHomeBanner bean, int index) {
        // Jump types 2 to 5 each open one destination, and any other value leaves the tap with no
        // effect.
        switch (bean.getJumpType()) {
            case 2:
                openProductDetail(bean);
                break;
            case 3:
                openProductList(bean);
                break;
            case 4:
                openShop(bean);
                break;
            case 5:
                openWebLink(bean);
                break;
            default:
                break;
        }

    }

    private void openWebLink(NewHomeBanner bean) {
        UrlRouter.openUrl(context, bean.getJumpInfo());
    }

    private void openShop(NewHomeBanner bean) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("enterprise_id", bean.getJumpInfo());
        context.startActivity(intent);
    }

    private void openProductList(NewHomeBanner bean) {
        Intent intent = new Intent(context, ProductStoreActivity.class);
        intent.putExtra("CategoryBean", new CategoryBean());
        // The search carries the banner's first expanded field and its jump info, and leaves every
        // other field empty.
        intent.putExtra("search", new Search("", "", "", "", bean.getJumpExpandOne(), "", bean.getJumpInfo()));
        intent.putExtra("searchType", "0");
        context.startActivity(intent);
    }

    private void openProductDetail(NewHomeBanner bean) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", bean.getJumpInfo());
        intent.putExtra("enterpriseId", bean.getJumpExpandTwo());
        // With FLAG_ACTIVITY_NEW_TASK, the start also works when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns this so the call can be chained after the constructor. Set it before the pager reads
     * getCount so that the looping count takes effect.
     */
    public BannerPagerAdapter setInfiniteLoop(boolean loop) {
        this.loop = loop;
        return this;
    }
}
