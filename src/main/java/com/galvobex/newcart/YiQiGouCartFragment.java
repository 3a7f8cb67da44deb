/*
 * A cart fragment variant that keeps NewCartFragment's behavior and adds a factory that sets its
 * starting arguments.
 */
package com.galvobex.newcart;

import android.os.Bundle;

public class YiQiGouCartFragment extends NewCartFragment {
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores isFromStore and mCurrentType as fragment arguments under "isFromStore" and
     * "cart_type", which survive fragment recreation.
     */
    public static YiQiGouCartFragment newInstance(boolean isFromStore, int mCurrentType) {
        YiQiGouCartFragment orderCarFragment = new YiQiGouCartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromStore", isFromStore);
        bundle.putInt("cart_type", mCurrentType);
        orderCarFragment.setArguments(bundle);
        return orderCarFragment;
    }
}
