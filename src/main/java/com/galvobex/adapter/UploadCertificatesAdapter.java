/*
 * Shows qualification certificates in a RecyclerView, one row per RegisterQualification, and
 * reports taps through SelectionListener. The constructor derives a fixed cell size from the given
 * width. onBindViewHolder applies that size and switches each row between an empty look and a
 * filled look, depending on whether the qualification has an image path. Each holder keeps its
 * qualification and position so that clickView can call onAdd, onEdit or onDelete with the
 * adapter's type. Taps only act after setEditable(true), and setHideLastItem trims the final list
 * entry from the count.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.RegisterQualification;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.CustomizedRoundImageView;

import java.util.List;

public class UploadCertificatesAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<RegisterQualification> qualifications;
    private Context context;
    /**
     * Cell width and height in pixels, fixed at construction and reused for every bound row.
     */
    private int itemWidth;
    private int itemHeight;
    private SelectionListener listener;
    /**
     * Starts false, so rows ignore taps and hide the close button until setEditable(true) is
     * called.
     */
    private boolean editable;
    private boolean hideLastItem;
    /**
     * Passed back unchanged in every listener call, which lets one listener tell several adapters
     * apart.
     */
    private int type;

    public UploadCertificatesAdapter(List<RegisterQualification> qualifications, Context context, int itemWidth, int type, SelectionListener listener) {
        this.qualifications = qualifications;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Subtracts 45dp of spacing from the given width and halves the rest for two cells; e.g.
        // width 1080 with 45dp at 135px gives (1080-135)/2 = 472.
        this.itemWidth = (itemWidth - ScreenUtils.dp2px(context, 45.0F)) / 2;
        // Keeps a 165:100 width-to-height ratio using integer division, e.g. 472*100/165 = 286.
        this.itemHeight = this.itemWidth * 100 / 165;
        this.listener = listener;
        this.type = type;
    }

    public void setHideLastItem(boolean hideLastItem) {
        // This value is only read in getItemCount.
        this.hideLastItem = hideLastItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.upload_qualifications_item, parent, false);
        CertificatesHolder holder = new CertificatesHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CertificatesHolder viewHolder = (CertificatesHolder) holder;
        RegisterQualification qualification = qualifications.get(position);
        updateLayoutParams(viewHolder);
        viewHolder.qualification = qualification;
        // The position is stored so that clickView can report which row was tapped.
        viewHolder.position = holder.getLayoutPosition();
        viewHolder.uploadQualificationsImg.setRoundValue(8);
        // A null or empty path marks a slot that has no image yet, and this flag drives every
        // visibility and color choice below.
        boolean hasPath = !TextUtils.isEmpty(qualification.getPath());
        // 加载图片
        ImageLoader2.loadImageTransparent(context, qualification.getPath(), viewHolder.uploadQualificationsImg);
        viewHolder.uploadQualificationsImg.setBackgroundResource(hasPath ? R.color.transparent : R.drawable.upload_qualifications_img_bg);
        // 选择图片
        viewHolder.uploadQualificationsSelectedImg.setVisibility(hasPath ? View.INVISIBLE : View.VISIBLE);
        // 删除按钮
        viewHolder.uploadQualificationsClose.setVisibility((editable && hasPath) ? View.VISIBLE : View.GONE);
        // 名称
        viewHolder.uploadQualificationsName.setTextColor(ContextCompat.getColor(context, hasPath ? R.color.white : R.color.deduction_code));
        viewHolder.uploadQualificationsName.setBackgroundResource(hasPath ? R.drawable.upload_qualifications_img_mongolia_view_bg : R.drawable.transparent_drawable);
        viewHolder.uploadQualificationsName.setText(buildTitle(qualification));
        // Both reminder views are hidden when their text is empty, so a recycled row does not keep
        // the previous item's text.
        if (!TextUtils.isEmpty(qualification.getExpiredRemark())) {
            viewHolder.tvExpiredRemind.setVisibility(View.VISIBLE);
            viewHolder.tvExpiredRemind.setText(qualification.getExpiredRemark());
        } else {
            viewHolder.tvExpiredRemind.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(qualification.getExpiredType())) {
            viewHolder.tvExpiredRemindIcon.setVisibility(View.VISIBLE);
            viewHolder.tvExpiredRemindIcon.setText(qualification.getExpiredType());
        } else {
            viewHolder.tvExpiredRemindIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 更新控件宽高
     */
    private void updateLayoutParams(CertificatesHolder holder) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        // One params object is built per bind and shared by the image and the selection overlay,
        // so both cover the same cell area.
        holder.uploadQualificationsImg.setLayoutParams(layoutParams);
        holder.uploadQualificationsSelectedView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams imgLayoutParams = (RelativeLayout.LayoutParams) holder.uploadQualificationsSelectedImg.getLayoutParams();
        // The icon's top margin is one eighth of the cell height, e.g. 286/8 = 35px. The existing
        // params are cast, so the icon's parent must be a RelativeLayout.
        imgLayoutParams.setMargins(0, itemHeight / 8, 0, 0);
        holder.uploadQualificationsSelectedImg.setLayoutParams(imgLayoutParams);
    }

    /**
     * 构建资质标题
     */
    private SpannableStringBuilder buildTitle(RegisterQualification qualification) {
        boolean isRequired = qualification.getRequired();
        // A required item gets a leading asterisk, e.g. "Licence" becomes "*Licence", and the span
        // from index 0 to 1 colors only that asterisk.
        String qualificationName = isRequired ? "*" + qualification.getQualificationName() : qualification.getQualificationName();
        SpannableStringBuilder ssb = new SpannableStringBuilder(qualificationName);
        if (isRequired) {
            ForegroundColorSpan requiredColorSpan = new ForegroundColorSpan(Color.parseColor("#FC2C5A"));
            ssb.setSpan(requiredColorSpan, 0, 1, 0x21);
        }
        return ssb;
    }

    @Override
    public int getItemCount() {
        int size = ListUtils.size(qualifications);
        // With five qualifications and hideLastItem set, four rows show and the final list entry
        // is never bound.
        return hideLastItem ? size - 1 : size;
    }

    class CertificatesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.upload_qualifications_img)
        CustomizedRoundImageView uploadQualificationsImg;
        @BindView(R.id.upload_qualifications_selected_img)
        ImageView uploadQualificationsSelectedImg;
        @BindView(R.id.upload_qualifications_name)
        TextView uploadQualificationsName;
        @BindView(R.id.upload_qualifications_selected_view)
        View uploadQualificationsSelectedView;
        @BindView(R.id.upload_qualifications_close)
        ImageView uploadQualificationsClose;
        @BindView(R.id.tv_expired_remind)
        TextView tvExpiredRemind;
        @BindView(R.id.tv_expired_remind_icon)
        TextView tvExpiredRemindIcon;
        /**
         * Both fields are overwritten on each bind because holders are recycled across items.
         */
        int position;
        RegisterQualification qualification;

        public CertificatesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.upload_qualifications_selected_view, R.id.upload_qualifications_close})
        public void clickView(View view) {
            switch (view.getId()) {
                case R.id.upload_qualifications_selected_view: // 选择图片
                    // The selection area calls onAdd when the slot has no path and onEdit
                    // otherwise. All three guards must pass, or the tap is ignored.
                    if (listener != null && ClickUtils.isClickAllowed() && editable) {
                        if (TextUtils.isEmpty(qualification.getPath())) {
                            listener.onAdd(type, qualification.getQualificationTypeId());
                        } else {
                            listener.onEdit(type, position, qualification.getPath(), qualification.getQualificationTypeId());
                        }
                    }
                    break;
                case R.id.upload_qualifications_close: // 删除图片
                    if (listener != null && ClickUtils.isClickAllowed() && editable) {
                        // Delete reports only the adapter type and the position stored at bind
                        // time.
                        listener.onDelete(type, position);
                    }
                    break;
            }
        }
    }

    /**
     * Callbacks for row taps. Every method receives the adapter's type, and position is the layout
     * position stored at bind time.
     */
    public interface SelectionListener {
        void onDelete(int type, int position);

        void onEdit(int type, int position, String path, String qualificationTypeId);

        void onAdd(int type, String qualificationTypeId);
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just the position, so an item's id changes when it moves.
        return position;
    }
}
