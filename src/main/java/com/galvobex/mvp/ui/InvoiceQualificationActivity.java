/*
 * Screen that only shows the invoice qualification layout under a header titled from a string
 * resource; it has no presenter, no data load and no view setup.
 */
package com.galvobex.mvp.ui;

import com.galvobex.R;

/**
 * 增值税审核资质
 */
public class InvoiceQualificationActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.invoice_qualification_activity_layout;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected String getHeaderTitle() {
        return getResources().getString(R.string.invoice_qualification_activity_title);
    }

    @Override
    public boolean hasHeader() {
        return true;
    }
}
