package com.galvobex.adapter.banner;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * An adapter for banner pages that recycles its item views.
 */
public abstract class BaseBannerAdapter extends PagerAdapter {

    private final RecycleBin recycler;

    /**
     * default constructor
     */
    public BaseBannerAdapter() {
        // The constructor calls getViewTypeCount before subclass fields are set, so overrides must
        // return a constant.
        this(new RecycleBin());
    }

    BaseBannerAdapter(RecycleBin recycler) {
        this.recycler = recycler;
        this.recycler.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public void notifyDataSetChanged() {
        // Active views are scrapped before the pager is told of the change.
        recycler.moveActiveToScrap();
        super.notifyDataSetChanged();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Each page's key object is its view itself.
        return view == obj;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int type = getItemViewType(position);
        View v;
        // Type -1 skips recycling, both here and in destroyItem.
        if (type == -1) {
            v = getView(position, null, container);
        } else {
            v = getView(position, recycler.getScrapView(position, type), container);
        }
        container.addView(v);
        return v;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View v = View.class.cast(object);
        container.removeView(v);
        int type = getItemViewType(position);
        if (type != -1) {
            // The removed view is kept under its position for a later instantiateItem.
            recycler.addScrapView(v, position, type);
        }
    }

    /**
     * override this when {@link #getViewTypeCount()} has value > 1
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * @return the number of different layouts
     */
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Get a View that displays the data at the specified position in the data set.
     *
     * @param position    The position of the item within the adapter's data set of
     *                    the item whose view we want.
     * @param convertView The old view to reuse, if possible. <em>You should check
     *                    that this view is non-null and of an appropriate type before
     *                    using. If it is not possible to convert this view to display
     *                    the correct data, this method can create a new view.</em>
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);
}
