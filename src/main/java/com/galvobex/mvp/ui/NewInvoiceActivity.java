package com.galvobex.mvp.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;

/**
 * 发票
 */
public class NewInvoiceActivity extends BaseFragmentActivity {

    @BindView(R.id.ordinary_invoice_name)
    TextView ordinaryInvoiceName;
    @BindView(R.id.special_invoice_name)
    TextView specialInvoiceName;
    @BindView(R.id.invoice_vp)
    ViewPager invoiceVp;
    @BindView(R.id.activity_title_tv)
    TextView activity_title_tv;
    @BindView(R.id.ordinary_invoice_layout)
    RelativeLayout ordinaryInvoiceLayout;
    @BindView(R.id.special_invoice_layout)
    RelativeLayout specialInvoiceLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_new_invoice;
    }

    @Override
    protected void initViews() {
        final Fragment[] pages = {new OrdinaryInvoiceFragment(), new SpecialInvoiceFragment()};
        invoiceVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        invoiceVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ordinaryInvoiceName.setSelected(position == 0);
                specialInvoiceName.setSelected(position == 1);
            }
        });
        ordinaryInvoiceName.setSelected(true);
        activity_title_tv.setText("发票信息");
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ordinary_invoice_layout, R.id.special_invoice_layout, R.id.activity_title_back_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ordinary_invoice_layout:
                invoiceVp.setCurrentItem(0);
                break;
            case R.id.special_invoice_layout:
                invoiceVp.setCurrentItem(1);
                break;
            case R.id.activity_title_back_btn:
                finish();
                break;
        }
    }
}
