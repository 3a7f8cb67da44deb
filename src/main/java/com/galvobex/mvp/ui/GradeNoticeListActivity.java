package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.GradeNoticeAdapter;
import com.galvobex.api.MessageApi;
import com.galvobex.bean.MessageBoxSaleBean;
import com.galvobex.bean.MessageBoxSaleData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.galvobex.utils.UrlRouter;
import com.zenlavel.android.net.ApiListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 评分提醒
 */
public class GradeNoticeListActivity extends BaseFragmentActivity {

    @BindView(R.id.title_name_n)
    TextView titleName;
    @BindView(R.id.list_grade_notice)
    RecyclerView listGradeNotice;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;

    private GradeNoticeAdapter adapter;
    private List<MessageBoxSaleBean> messages = new ArrayList<>();
    private int page = 1;
    private int pageCount;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_grade_notice_list;
    }

    @Override
    protected void initViews() {
        listGradeNotice.setLayoutManager(new LinearLayoutManager(this));
        titleName.setText("评分提醒");
        adapter = new GradeNoticeAdapter(this, messages, new GradeNoticeAdapter.OnOpenUrlClickListener() {
            @Override
            public void onOpenUrlClick(int pos) {
                UrlRouter.openUrl(GradeNoticeListActivity.this, messages.get(pos).getUrl());
            }
        });
        listGradeNotice.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        mRefreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshLayout) {
                initData();
            }
        });
        mRefreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i layout) {
                if (page < pageCount) {
                    page++;
                    fetchMessages();
                } else {
                    mRefreshLayout.g();
                }
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        fetchMessages();
    }

    private void fetchMessages() {
        // 消息类型：评分提醒
        new MessageApi().fetchSaleMessageList(String.valueOf(page), "20", "commentMsgList", new ApiListener<MessageBoxSaleData>() {
            @Override
            public void onSuccess(@NonNull MessageBoxSaleData data) {
                mRefreshLayout.e();
                mRefreshLayout.f();
                if (page == 1) {
                    messages.clear();
                }
                if (data.getList() != null) {
                    messages.addAll(data.getList());
                }
                pageCount = data.getPageCount();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable t) {
                mRefreshLayout.e();
                mRefreshLayout.f();
            }
        });
    }

    @OnClick(R.id.back_n)
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.back_n:
                finish();
                break;
        }
    }
}
