/*
 * Shows a row of image slots for a product registration form, one per NewProductRegisterImage. An
 * empty path shows a placeholder background and a selection icon; a filled path shows the loaded
 * image and, when editable, a close button. Clicks land in CertificatesHolder.clickView, which
 * tells the ImageActionListener whether to add, open or delete an image. It passes the
 * adapter-wide position given at construction and the holder's own position. setEditable(true)
 * must be called before any click reaches the listener, and it affects only views bound
 * afterwards.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.bean.NewProductRegisterImage;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.widget.CustomizedRoundImageView;

import java.util.List;

public class NewProductRegisterImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    private List<NewProductRegisterImage> images;
    private boolean editable;
    private int itemWidth;
    private int itemHeight;
    private ImageActionListener listener;
    /**
     * Position given by the caller at construction and passed as the first argument of onAddImage
     * and onImageClick; separate from each holder's own position field.
     */
    private int position;

    public interface ImageActionListener {

        void onAddImage(int pos);

        void onImageClick(int pos, int imgPos, String path);

        void onDeleteImage(int pos);
    }

    public NewProductRegisterImageAdapter(List<NewProductRegisterImage> listData, Context context,
                                          int imgWidth, int pos, ImageActionListener listener) {
        this.images = listData;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Slots are a fixed 62dp square, converted to pixels for this context's screen density;
        // itemHeight copies this width.
        this.itemWidth = ScreenUtils.dp2px(context, 62.0F);
        this.itemHeight = itemWidth;
        this.listener = listener;
        this.position = pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_new_product_choose_img, parent, false);
        return new CertificatesHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        CertificatesHolder certificatesHolder = (CertificatesHolder) holder;
        final NewProductRegisterImage image = images.get(pos);
        applyLayoutParams(certificatesHolder);
        certificatesHolder.image = image;
        // The holder keeps its layout position from bind time, and clickView reports that value,
        // so a slot that moves without being rebound reports its old index.
        certificatesHolder.position = holder.getLayoutPosition();
        certificatesHolder.uploadQualificationsImg.setRoundValue(8);
        // A null or empty path counts as empty and selects every empty-slot branch below:
        // placeholder background, visible selection icon and hidden close button.
        final boolean isEmpty = TextUtils.isEmpty(image.getPath());
        ImageLoader2.loadImageTransparent(context, image.getPath(), certificatesHolder.uploadQualificationsImg);
        certificatesHolder.uploadQualificationsImg.setBackgroundResource(isEmpty ? R.drawable.upload_qualifications_img_bg : R.color.transparent);
        certificatesHolder.uploadQualificationsSelectedImg.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
        // GONE rather than INVISIBLE, so a hidden close button takes no space.
        certificatesHolder.uploadQualificationsClose.setVisibility(editable && !isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * 重新修正控件大小
     */
    private void applyLayoutParams(CertificatesHolder holder) {
        // One LayoutParams object is shared by the image and the selected view, giving both the
        // same square size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        holder.uploadQualificationsImg.setLayoutParams(layoutParams);
        holder.uploadQualificationsSelectedView.setLayoutParams(layoutParams);
        // The cast requires the selection icon's parent in the item layout to be a RelativeLayout;
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.uploadQualificationsSelectedImg.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        holder.uploadQualificationsSelectedImg.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(images);
    }

    class CertificatesHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.upload_qualifications_img)
        CustomizedRoundImageView uploadQualificationsImg;
        @BindView(R.id.upload_qualifications_selected_img)
        ImageView uploadQualificationsSelectedImg;
        @BindView(R.id.upload_qualifications_selected_view)
        View uploadQualificationsSelectedView;
        @BindView(R.id.upload_qualifications_close)
        ImageView uploadQualificationsClose;
        NewProductRegisterImage image;
        int position;

        public CertificatesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        //上传图片点击事件
        @OnClick({R.id.upload_qualifications_selected_view, R.id.upload_qualifications_close})
        public void clickView(View v) {
            switch (v.getId()) {
                case R.id.upload_qualifications_selected_view:
                    // Clicks reach the listener only when one is set, ClickUtils.isFastClick()
                    // returns true and editing is on. An empty path asks to add an image; a filled
                    // one opens it with both positions and its path.
                    if (listener != null && ClickUtils.isFastClick() && editable) {
                        if (TextUtils.isEmpty(image.getPath())) {
                            listener.onAddImage(NewProductRegisterImageAdapter.this.position);
                        } else {
                            listener.onImageClick(NewProductRegisterImageAdapter.this.position, this.position, image.getPath());
                        }
                    }
                    break;

                case R.id.upload_qualifications_close:
                    if (listener != null && ClickUtils.isFastClick() && editable) {
                        // Deletion reports only the holder's position, not the adapter-wide one.
                        listener.onDeleteImage(this.position);
                    }
                    break;
            }
        }

    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

}
