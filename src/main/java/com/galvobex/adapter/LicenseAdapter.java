/*
 * Shows uploaded qualification documents in a RecyclerView, one row per entry of the qualification
 * list. Every position reports view type 12, so each holder created is the single-picture kind,
 * which loads the entry's first image and shows its type name plus optional error and expiry
 * notes. Name and two-picture rows instead map an adapter position onto the section list, where
 * each section is a header row followed by rows of two images. Tapping an image starts
 * BigImageActivity with the image list and a start index as extras.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.UploadQualificationToBean;
import com.galvobex.mvp.ui.BigImageActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资质图片适配器
 */
public class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Side of each square image in a two-picture row, in pixels: screen width minus 50dp, halved.
     * With a 1080-pixel screen and dp2px giving 150 for 50dp, this is (1080 - 150) / 2 = 465.
     */
    final private int imageSize;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Each section spans startPosition to endPosition inclusive; the start is its header row and
     * each later row takes two images. Read by getNameItem, getSectionImages and the two-picture
     * click handler.
     */
    private List<LicenseSection> sections;
    private List<UploadQualificationToBean> qualifications;

    public LicenseAdapter(Context context, List<UploadQualificationToBean> qualifications) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.qualifications = qualifications;
        this.imageSize = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 50.0F)) / 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // 10 builds a name row, 11 a two-picture row, and 12 or any other value a single-picture
        // row.
        switch (viewType) {
            case 10:
                view = inflater.inflate(R.layout.license_name_item, parent, false);
                return new LicenseNameViewHolder(view);
            case 11: {
                view = inflater.inflate(R.layout.license_two_pictures_item, parent, false);
                return new LicenseAdapter.LicenseTwoPicturesViewHolder(view);
            }
            case 12:
            default:
                view = inflater.inflate(R.layout.license_one_pictures_item, parent, false);
                return new LicenseAdapter.LicenseOnePicturesViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof LicenseNameViewHolder) {
            LicenseNameViewHolder viewHolder = (LicenseNameViewHolder) holder;

            // When no section starts at this position the returned info is empty, so the name set
            // here may be null.
            LicenseNameInfo info = getNameItem(position);
            viewHolder.businessNameTv.setText(info.name);
            // Error text is written only when non-empty; otherwise the view's current text is left
            // unchanged.
            if (info.error != null && !info.error.equals("")) {
                viewHolder.businessNameErrorTv.setText(info.error);
            }
        } else if (holder instanceof LicenseTwoPicturesViewHolder) {
            LicenseTwoPicturesViewHolder viewHolder = (LicenseTwoPicturesViewHolder) holder;
            viewHolder.position = position;

            List<ShopCertificatesBean> urls = getSectionImages(position);
            // Both get(0) and get(1) are read, so this row needs two images from getSectionImages;
            // each URL gets a size suffix such as @465w_465h built from imageSize.
            ImageLoader2.loadFitWidth(context, urls.get(0).getImgUrl() + "@" + imageSize + "w_" + imageSize + "h", viewHolder.twoLeftImg);
            ImageLoader2.loadFitWidth(context, urls.get(1).getImgUrl() + "@" + imageSize + "w_" + imageSize + "h", viewHolder.twoRightImg);
        } else if (holder instanceof LicenseOnePicturesViewHolder) {
            LicenseOnePicturesViewHolder viewHolder = (LicenseOnePicturesViewHolder) holder;
            // The position indexes qualifications directly, and the first file path supplies the
            // thumbnail, so each entry needs at least one.
            UploadQualificationToBean license = qualifications.get(position);
            viewHolder.position = position;
            ImageLoader2.loadFitWidth(context, license.getFilePaths().get(0).getImgUrl(), viewHolder.oneImg);
            viewHolder.businessNameTv.setText(license.getTypeName());
            if (!TextUtils.isEmpty(license.getError())) {
                viewHolder.businessNameErrorTv.setText(license.getError());
            }
            //验证错误信息不为空则显示错误信息
            viewHolder.businessNameErrorTv.setVisibility(!TextUtils.isEmpty(license.getError()) ? View.VISIBLE : View.GONE);
            //过期提醒
            if (!TextUtils.isEmpty(license.getExpiredRemark())) {
                viewHolder.tvExpiredRemind.setVisibility(View.VISIBLE);
                viewHolder.tvExpiredRemind.setText(license.getExpiredRemark());
            } else {
                viewHolder.tvExpiredRemind.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获得资质拍照项的名称
     */
    public LicenseNameInfo getNameItem(int adapterPosition) {

        LicenseNameInfo info = new LicenseNameInfo();

        // The loop never breaks, so with overlapping ranges the last matching section would win.
        for (LicenseSection sec : sections) {
            if (sec.startPosition <= adapterPosition && adapterPosition <= sec.endPosition) {
                if (adapterPosition == sec.startPosition) {
                    info = sec.header;
                }
            }
        }

        return info;
    }


    /**
     * 获得一条位置对应的Image集合
     */
    public List<ShopCertificatesBean> getSectionImages(int adapterPosition) {

        // Row k after the header, with k = position - startPosition - 1, holds images 2k and 2k +
        // 1. For a section starting at 3 with five images, position 5 gives k = 1 and images 2 and
        // 3, while position 6 gives k = 2 and only image 4, since 5 is not below the size. The
        // header row itself yields an empty list.
        List<ShopCertificatesBean> urls = new ArrayList<>();
        for (LicenseSection sec : sections) {
            if (sec.startPosition <= adapterPosition && adapterPosition <= sec.endPosition) {
                if (adapterPosition != sec.startPosition) {    // 非名称项

                    urls.add(sec.images.get((adapterPosition - sec.startPosition - 1) * 2));

                    if ((adapterPosition - sec.startPosition - 1) * 2 + 1 < sec.images.size()) {
                        urls.add(sec.images.get((adapterPosition - sec.startPosition - 1) * 2 + 1));
                    }
                }
            }
        }

        return urls;
    }

    @Override
    public int getItemCount() {
        return qualifications.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 12 for every position, so onCreateViewHolder always takes its single-picture
        // branch.
        return 12;
    }

    /**
     * Header text of a section: display name and an optional validation error.
     */
    private static class LicenseNameInfo {
        String name;
        String error;
    }

    private static class LicenseSection {
        LicenseNameInfo header;
        List<ShopCertificatesBean> images;
        int startPosition;
        int endPosition;
    }

    /**
     * 资质名称拍照项控件管理器
     */
    public class LicenseNameViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.business_name_tv)
        TextView businessNameTv;
        @BindView(R.id.business_name_error_tv)
        TextView businessNameErrorTv;

        public LicenseNameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 资质两个拍照项控件管理器
     */
    @NBSInstrumented
    public class LicenseTwoPicturesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.two_left_img)
        ImageView twoLeftImg;
        @BindView(R.id.two_right_img)
        ImageView twoRightImg;

        /**
         * Adapter position stored in onBindViewHolder and read by onClick to locate this row's
         * section.
         */
        int position;

        public LicenseTwoPicturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The left image gets a 20dp right and bottom margin as the gap to its neighbour; both
            // images are imageSize square.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize, imageSize);
            params.setMargins(0, 0, ScreenUtils.dp2px(context, 20.0F), ScreenUtils.dp2px(context, 20.0F));
            twoLeftImg.setLayoutParams(params);
            twoRightImg.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
        }

        @OnClick({R.id.two_left_img, R.id.two_right_img})
        void onClick(View view) {
            // Click handling is bracketed by enter and exit trace calls, so the exit call must
            // stay last.
            NBSEventTraceEngine.onClickEventEnter(view, this);

            Intent intent = new Intent(context, BigImageActivity.class);

            List<ShopCertificatesBean> urls = null;
            int index = 0;
            // Picks the section holding this row and the index of its left image by the same 2k
            // rule as getSectionImages; if none matches, urls stays null and index stays 0.
            for (LicenseSection sec : sections) {
                if (sec.startPosition <= position && position <= sec.endPosition) {

                    urls = sec.images;
                    index = (position - sec.startPosition - 1) * 2;

                }
            }

            // The left image opens at index and the right at index + 1; any other id leaves the
            // index extra unset.
            switch (view.getId()) {
                case R.id.two_left_img: {
                    intent.putExtra("index", index);
                }
                break;
                case R.id.two_right_img: {
                    intent.putExtra("index", index + 1);
                }
                break;
                default:
                    break;
            }

            intent.putExtra("image_url", (Serializable) urls);
            context.startActivity(intent);

            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * 资质单项拍照控件管理器
     */
    @NBSInstrumented
    public class LicenseOnePicturesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.one_img)
        ImageView oneImg;
        @BindView(R.id.business_name_tv)
        TextView businessNameTv;
        @BindView(R.id.business_name_error_tv)
        TextView businessNameErrorTv;
        @BindView(R.id.tv_expired_remind)
        TextView tvExpiredRemind;

        /**
         * Set in onBindViewHolder; onClick reads qualifications at this index.
         */
        int position;

        public LicenseOnePicturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.one_img})
        void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);

            switch (view.getId()) {
                case R.id.one_img: {
                    Intent intent = new Intent(context, BigImageActivity.class);
                    List<ShopCertificatesBean> urls = qualifications.get(position).getFilePaths();
                    // The viewer always opens at the first of this entry's images.
                    intent.putExtra("index", 0);
                    intent.putExtra("image_url", (Serializable) urls);
                    context.startActivity(intent);
                }
                break;
                default:
                    break;
            }

            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
