/*
 * Forwards a hot-selling adapter item click to the enclosing fragment's handleItemClick, passing
 * only the position and discarding the clicked view.
 */
package com.galvobex.mvp.ui;

import android.view.View;

import com.galvobex.adapter.HotSellingAdapter;

class NewHomeHotSellingFragment$1 implements HotSellingAdapter.HotSellingItemClickListener {
    final NewHomeHotSellingFragment this$0;
    
    NewHomeHotSellingFragment$1(final NewHomeHotSellingFragment this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onItemClick(View view, final int position) {
        this.this$0.handleItemClick(position);
    }
}
