package com.galvobex.mvp.ui;

import android.view.ViewGroup;

import butterknife.BindView;

import com.galvobex.R;

/**
 * 经营类型
 */
public class RollerTypeEditActivity extends BaseActivity {

    @BindView(R.id.roller_type_edit)
    ViewGroup mRollerTypeContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_roller_type_edit;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "经营类型";
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }
}
