/*
 * Lists qualification tabs for certificate upload, each row showing a title, an optional
 * three-to-one checkbox and a nested two-column grid driven by UploadCertificatesAdapter. Events
 * from each grid come back through the SelectionListener methods and are forwarded to the
 * UploadActionListener, most of them only when the adapter is editable. The parent RecyclerView's
 * height is captured after layout and reused on bind to size a spacer under the last tab.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.RegisterQualification;
import com.galvobex.bean.RegisterQualificationTabBean;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ListUtils;

import java.util.List;
import java.util.Map;

public class UploadAdapter extends RecyclerView.Adapter implements UploadCertificatesAdapter.SelectionListener {
    private Context context;
    private LayoutInflater inflater;
    private List<RegisterQualificationTabBean> tabList;
    private int maxCount;
    private UploadActionListener listener;
    private boolean editable;
    /**
     * Zero until the runnable posted in onCreateViewHolder runs; the spacer sizing in
     * onBindViewHolder reads whatever value is there when its own posted runnable runs.
     */
    private int parentHeight;

    /**
     * Keyed by tab position; it is only used to decide whether a row's nested grid hides its last
     * item.
     */
    private Map<Integer, List<RegisterQualification>> qualificationMap;

    private RecyclerView.RecycledViewPool recycledPool = new RecyclerView.RecycledViewPool();

    public UploadAdapter(Context context, List<RegisterQualificationTabBean> tabList, int maxCount, boolean editable, UploadActionListener listener) {
        this.tabList = tabList;
        this.context = context;
        this.maxCount = maxCount;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.editable = editable;
    }

    public void setQualificationMap(Map<Integer, List<RegisterQualification>> qualificationMap) {
        this.qualificationMap = qualificationMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.upload_adapter_item, parent, false);
        final UploadHolder holder = new UploadHolder(view);
        // Posted so the height is read after layout; reading it directly here could give zero
        // before the parent is measured.
        view.post(new Runnable() {
            @Override
            public void run() {
                parentHeight = parent.getHeight();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof UploadHolder) {
            final UploadHolder holder = (UploadHolder) viewHolder;
            final RegisterQualificationTabBean bean = tabList.get(position);
            holder.uploadAdapterTitle.setText(bean.getQualificationTabName());
            holder.threeToOneCheckView.setVisibility(bean.isShowThreeToOneCheckView() ? View.VISIBLE : View.GONE);
            // Clearing the listener first stops setChecked on a recycled holder from firing the
            // listener bound for its previous row.
            holder.threeToOneCheck.setOnCheckedChangeListener(null);
            holder.threeToOneCheck.setChecked(bean.isThreeToOne());
            holder.threeToOneCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(listener != null && editable) {
                        // getLayoutPosition is read at change time, so the index reflects the
                        // row's current place rather than the position captured at bind.
                        listener.onThreeToOneCheckedChanged(viewHolder.getLayoutPosition(), isChecked);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                }
            });
            //三联单 touch 操作只改变check的状态
            holder.threeToOneCheckView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if(editable){
                        // Toggling the checkbox fires its change listener, so a tap on the
                        // surrounding view reaches the UploadActionListener by the same path as a
                        // direct tap on the box.
                        holder.threeToOneCheck.setChecked(!holder.threeToOneCheck.isChecked());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // A new grid adapter is built on each bind, taking the holder's layout position as its
            // category index and this adapter as its SelectionListener.
            UploadCertificatesAdapter adapter = new UploadCertificatesAdapter(bean.getQualicationList(), context, maxCount, viewHolder.getLayoutPosition(), this);
            if (qualificationMap != null && qualificationMap.containsKey(position)) {
                // The last grid item is hidden only when the stored list for this tab holds
                // exactly 10 entries.
                adapter.setHideLastItem(ListUtils.size(qualificationMap.get(position)) == 10);
            }
            adapter.setEditable(editable);
            GridLayoutManager manager = new GridLayoutManager(context, 2);
            holder.uploadCertificatesRv.setLayoutManager(manager);
            // With nested scrolling off, the inner grid does not scroll on its own and scrolling
            // is left to the outer list.
            holder.uploadCertificatesRv.setNestedScrollingEnabled(false);
            holder.uploadCertificatesRv.setAdapter(adapter);
            holder.uploadCertificatesRv.post(new Runnable() {
                @Override
                public void run() {
                    boolean isLast = (position == ListUtils.size(tabList) - 1);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.emptyView.getLayoutParams();
                    // Example: parentHeight 1000px, title 60px, grid 400px and 14dp at a density
                    // giving 28px leave a 512px spacer; a result of zero or less falls back to
                    // 15dp.
                    int emptyHeight = parentHeight - holder.uploadAdapterTitle.getHeight() - holder.uploadCertificatesRv.getHeight() - ScreenUtils.dpToPx(context, 14.0F);
                    layoutParams.height = emptyHeight <= 0 ? ScreenUtils.dpToPx(context, 15.0F) : emptyHeight;
                    holder.emptyView.setLayoutParams(layoutParams);
                    // Only the last tab shows the spacer; the others hide it, which matters
                    // because recycled holders keep the previous row's visibility.
                    holder.emptyView.setVisibility(isLast ? View.VISIBLE : View.GONE);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return ListUtils.size(tabList);
    }

    @Override
    public void onAdd(int categoryIndex, String path) {
        // Additions and deletions from the grid are dropped when the adapter is not editable.
        if (listener != null && editable) {
            listener.onPathChanged(categoryIndex, path);
        }
    }

    @Override
    public void onDelete(int categoryIndex, int count) {
        if (listener != null && editable) {
            listener.onCountChanged(categoryIndex, count);
        }
    }

    @Override
    public void onEdit(int categoryIndex, int position, String category, String url) {
        // Unlike onAdd and onDelete, edits are forwarded whether or not the adapter is editable.
        if (listener != null) {
            listener.onCertificateAdded(categoryIndex, position, category, url);
        }
    }

    class UploadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.upload_adapter_title)
        TextView uploadAdapterTitle;
        @BindView(R.id.three_to_one_check)
        CheckBox threeToOneCheck;
        @BindView(R.id.three_to_one_check_view)
        RelativeLayout threeToOneCheckView;
        @BindView(R.id.upload_certificates_rv)
        RecyclerView uploadCertificatesRv;
        @BindView(R.id.empty_view)
        View emptyView;

        public UploadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks to the host. onThreeToOneCheckedChanged receives the row's layout position as
     * categoryIndex, while the other three pass on the index reported by the grid adapter.
     */
    public interface UploadActionListener {
        void onPathChanged(int categoryIndex, String path);

        void onCountChanged(int categoryIndex, int count);

        void onCertificateAdded(int categoryIndex, int position, String category, String url);

        void onThreeToOneCheckedChanged(int categoryIndex, boolean isChecked);
    }
}
