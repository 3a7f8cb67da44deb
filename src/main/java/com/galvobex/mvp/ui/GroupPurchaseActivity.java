/*
 * Supplies the activity_group_purchase layout id to its fragment-activity base; its view, data and
 * listener setup hooks are empty.
 */
package com.galvobex.mvp.ui;

import com.galvobex.R;

public class GroupPurchaseActivity extends BaseFragmentActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_group_purchase;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
