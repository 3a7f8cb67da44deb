package com.galvobex.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.bean.RollerTypeBean;

import java.util.List;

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
        // 每个经营类型一行，点选后以结果码 8192 带回
        List<RollerTypeBean> types = (List<RollerTypeBean>) getIntent().getSerializableExtra("enterpriseTypeList");
        String current = String.valueOf(getIntent().getCharSequenceExtra("enterpriseTypeCurrent"));
        if (types == null) {
            return;
        }
        for (final RollerTypeBean type : types) {
            TextView item = new TextView(this);
            item.setText(type.getName());
            item.setPadding(40, 30, 40, 30);
            item.setSelected(type.getName().equals(current));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = new Intent();
                    data.putExtra("current", type);
                    setResult(8192, data);
                    finish();
                }
            });
            mRollerTypeContent.addView(item);
        }
    }

    @Override
    protected void loadData() {
    }
}
