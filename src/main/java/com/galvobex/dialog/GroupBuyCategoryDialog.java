/*
 * A popup window holding a category list and a frame layout, whose package-private fields are
 * filled by its binding class.
 */
package com.galvobex.dialog;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.galvobex.R;

public  class GroupBuyCategoryDialog extends PopupWindow {

    @BindView(R.id.rv_category)
    RecyclerView rv_category;

    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;

}
