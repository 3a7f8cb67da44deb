/*
 * Shows one tab's list of qualification entries inside a pager owned by
 * EditorQualificationActivity. newInstance stores the page index and the list in the arguments,
 * onCreate reads them back, and initView builds the adapter over that list. Just before the list
 * is first drawn, the page's root view is registered with the activity's pager at this page's
 * index. The pager's updateHeight(0) is also called when the first page is current.
 */
package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.LicenseAdapter;
import com.galvobex.bean.UploadQualificationToBean;
import com.galvobex.manager.FullyLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InfoTabFragment extends BaseFragment {

    private int pageIndex;
    private List<UploadQualificationToBean> qualifications;

    @BindView(R.id.info_tab_recycler_view)
    RecyclerView mInfoTabRecyclerView;

    private LicenseAdapter adapter;

    public static InfoTabFragment newInstance(int pageIndex, List<UploadQualificationToBean> qualifications) {

        InfoTabFragment fragment = new InfoTabFragment();

        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", pageIndex);
        // The list is cast to Serializable, so the caller must pass a List implementation that is
        // serializable.
        args.putSerializable("DATA", (Serializable) qualifications);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_tab_fragment;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void readArguments() {

    }

    @Override
    protected void initView(View rootView) {
        mInfoTabRecyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        // A missing DATA argument yields null here, which is replaced by an empty list so the
        // adapter always gets a list.
        if(qualifications == null){
            qualifications = new ArrayList<>();
        }
        adapter = new LicenseAdapter(getContext(), qualifications);
        mInfoTabRecyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        mInfoTabRecyclerView.setNestedScrollingEnabled(false);
        bindPageToTabs(rootView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here because readArguments is empty, and onCreate runs before the
        // view is built, so the data is in place for initView.
        pageIndex = getArguments().getInt("ARG_PAGE");
        qualifications = (List<UploadQualificationToBean>) getArguments().getSerializable("DATA");
    }

    /**
     * Once the list is about to be drawn, hands this page's view to the
     * activity's pager and refreshes the first page if it is showing.
     */
    private void bindPageToTabs(final View contentView) {

        if (getActivity() == null) {
            return;
        }
        mInfoTabRecyclerView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself first so the pager hookup runs on a single
                        // pre-draw only.
                        mInfoTabRecyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // If the fragment has been detached by then, this draw is cancelled and
                        // the pager is left untouched.
                        if (getActivity() == null) {
                            return false;
                        }
                        ((EditorQualificationActivity) getActivity()).getViewPager().setViewForPosition(contentView, pageIndex);
                        if (((EditorQualificationActivity) getActivity()).getViewPager().getCurrentItem() == 0) {
                            ((EditorQualificationActivity) getActivity()).getViewPager().updateHeight(0);
                        }

                        // Returning false cancels this drawing pass, so the next frame is drawn
                        // with the pager already updated.
                        return false;
                    }
                });

    }
}
