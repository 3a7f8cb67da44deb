/*
 * Lists the batches of one order product. The product comes from the product intent extra and is
 * handed, with this activity, to a BatchAdapter shown in a vertical list. No presenter is created.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.BatchAdapter;
import com.galvobex.bean.OrderProductBeanBean;

public class BatchActivity extends BaseActivity{
    @BindView(R.id.batch_lv)
    RecyclerView batchLv;

    @Override
    protected int getLayoutId() {
        return R.layout.batch;

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initListeners() {
        Intent intent=getIntent();
        // Stays null when there is no intent or no extra, and the adapter receives it as it is.
        OrderProductBeanBean product=null;
        if(intent!=null){
            product= (OrderProductBeanBean) intent.getSerializableExtra("product");
        }
        batchLv.setLayoutManager(new LinearLayoutManager(this));
        BatchAdapter adapter=new BatchAdapter(product,this);
        batchLv.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        // Installs another LinearLayoutManager. Whichever of this method and initListeners runs
        // later sets the one in use.
        batchLv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected String getHeaderTitle() {
        return "查看批次";
    }

    @Override
    protected boolean hasRightButton() {
        // The right header button is enabled, but this class defines no click handler or icon for
        // it.
        return true;
    }
}
