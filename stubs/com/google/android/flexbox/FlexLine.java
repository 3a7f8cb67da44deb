/*
 * Stand-in for flexbox-layout's FlexLine (com.google.android:flexbox, served only built on androidx): one
 * row of a FlexboxLayout or FlexboxLayoutManager.
 */
package com.google.android.flexbox;

public class FlexLine {
    int mainSize;
    int crossSize;
    int itemCount;

    /** whether an item of the given width still fits in this row of the given room */
    boolean fits(int width, int room) {
        return itemCount == 0 || mainSize + width <= room;
    }

    void add(int width, int height) {
        mainSize += width;
        crossSize = Math.max(crossSize, height);
        itemCount++;
    }

    public int getItemCount() {
        return itemCount;
    }
}
