/*
 * Holds detached banner pages per view type, keyed by their pager position, so BaseBannerAdapter
 * can pass one back to getView instead of building a new view. setViewTypeCount must run before
 * anything else because it creates the per-type SparseArrays; BaseBannerAdapter calls it in its
 * constructor. destroyItem feeds addScrapView, instantiateItem draws from getScrapView, and
 * notifyDataSetChanged calls moveActiveToScrap. activeViews is private and stays an empty array,
 * so moveActiveToScrap only ends in trimScrap, which then empties every scrap list.
 */
package com.galvobex.adapter.banner;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class RecycleBin {
    private SparseArray<View>[] scrapViews;
    private SparseArray<View> singleTypeScrap;

    private View[] activeViews = new View[0];

    private int viewTypeCount;

    private int[] activeViewTypes = new int[0];

    /**
     * Sets the type count
     * @param typeCount type count
     */
    public void setViewTypeCount(int typeCount) {
        if (typeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        // noinspection unchecked
        SparseArray<View>[] scrapViews = new SparseArray[typeCount];
        for (int i = 0; i < typeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }
        this.viewTypeCount = typeCount;
        // Index 0 is kept apart so the common one-type case skips the array lookup.
        singleTypeScrap = scrapViews[0];
        this.scrapViews = scrapViews;
    }

    /**
     * Gets a view previously added to scrap
     * @param position position
     * @param viewType viewType
     * @return view
     */
    View getScrapView(int position, int viewType) {
        if (viewTypeCount == 1) {
            return findScrapView(singleTypeScrap, position);
        } else {
            int whichScrap = viewType;
            // With several types, a type outside the created lists yields no view rather than an
            // exception.
            if (whichScrap < 0 || whichScrap >= scrapViews.length) {
                return null;
            }
            return findScrapView(scrapViews[whichScrap], position);
        }
    }


    /**
     * Puts a view to scrap
     * @param scrap scrap view
     * @param position position
     * @param viewType view type
     */
    void addScrapView(View scrap, int position, int viewType) {
        if (viewTypeCount == 1) {
            singleTypeScrap.put(position, scrap);
        } else {
            // A view added at a position that already holds one replaces it.
            scrapViews[viewType].put(position, scrap);
        }
        if (Build.VERSION.SDK_INT >= 14) {
            // Clears any accessibility delegate so a reused view keeps no behaviour from its
            // earlier use; the call exists from API 14.
            scrap.setAccessibilityDelegate(null);
        }
    }

    /**
     * Move all views remaining in activeViews to scrapViews.
     */
    void moveActiveToScrap() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final int count = activeViews.length;
        final boolean multipleScraps = viewTypeCount > 1;
        SparseArray<View> scrapViews = singleTypeScrap;

        int typeNone = -1;
        for (int i = count - 1; i >= 0; --i) {
            final View victim = activeViews[i];
            if (victim != null) {
                int whichScrap = activeViewTypes[i];

                activeViews[i] = null;
                // Slots are reset to -1 so isValidType rejects them if this pass meets them again.
                activeViewTypes[i] = typeNone;

                if (!isValidType(whichScrap)) {
                    continue;
                }

                if (multipleScraps) {
                    scrapViews = this.scrapViews[whichScrap];
                }
                scrapViews.put(i, victim);

                if (Build.VERSION.SDK_INT >= 14) {
                    victim.setAccessibilityDelegate(null);
                }
            }
        }

        trimScrap();
    }


    private void trimScrap() {
        final View[] activeViews = this.activeViews;
        final int scrapHeapSize = activeViews.length;
        final int scrapViewTypeCount = viewTypeCount;
        final SparseArray<View>[] scrapViews = this.scrapViews;

        for (int i = 0; i < scrapViewTypeCount; ++i) {
            final SparseArray<View> scrap = scrapViews[i];
            final int scrapCount = scrap.size();
            // Each type keeps at most activeViews.length entries, dropping the highest positions
            // first since SparseArray keys are sorted; with keys {1,4,6} and a limit of 1,
            // positions 6 and 4 are removed.
            final int extras = scrapCount - scrapHeapSize;
            int j = scrapCount - 1;
            for (int d = 0; d < extras; d++) {
                scrap.remove(scrap.keyAt(j--));
            }
        }
    }


    /**
     * Prefers the view saved for the same position; with keys {1,4,6} a request for 4 returns that
     * view, while 5 returns the view at 6, the highest key. An empty list returns null and getView
     * builds a new view.
     */
    static View findScrapView(SparseArray<View> scrapViews, int position) {
        final int result = scrapViews.size();
        if (result > 0) {
            for (int i = 0; i < result; i++) {
                int key = scrapViews.keyAt(i);
                View view = scrapViews.get(key);
                if (key == position) {
                    scrapViews.remove(key);
                    return view;
                }
            }
            final View scrap = scrapViews.valueAt(result - 1);
            scrapViews.remove(scrapViews.keyAt(result - 1));
            return scrap;
        }
        return null;
    }


    protected boolean isValidType(int which) {
        // Negative types, such as the -1 set on cleared slots, are never scrapped; subclasses may
        // narrow this further.
        return which >= 0;
    }


}
