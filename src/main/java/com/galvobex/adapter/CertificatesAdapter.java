package com.galvobex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.UploadQualificationToBean;
import com.galvobex.mvp.ui.UploadCertificatesActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

/**
 * 上传资质列表：每行一种资质，显示已传图片和有效期。可编辑时点“+”选图（每种最多10张）、
 * 长按图片删除、点有效期选日期，这些操作交给UploadCertificatesActivity完成
 */
public class CertificatesAdapter extends BaseAdapter {
    /**
     * 每种资质最多上传的图片数
     */
    static final int MAX_IMAGES = 10;

    private UploadCertificatesActivity activity;
    private List<UploadQualificationToBean> data;
    private boolean editable;
    /**
     * 企业类型的分类（1、2、3），由页面按所选企业类型设置
     */
    private int rollType = 1;

    public CertificatesAdapter(UploadCertificatesActivity activity, List<UploadQualificationToBean> data, boolean editable) {
        this.activity = activity;
        this.data = data;
        this.editable = editable;
    }

    public void setRollType(int rollType) {
        this.rollType = rollType;
    }

    public void setData(List<UploadQualificationToBean> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(data);
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.certificates_item, parent, false);
        }
        final UploadQualificationToBean item = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getTypeName());
        bindImages((LinearLayout) convertView.findViewById(R.id.ll_images), item.getFilePaths(), position);

        TextView addView = (TextView) convertView.findViewById(R.id.tv_add);
        final int imageCount = ListUtils.getSize(item.getFilePaths());
        addView.setVisibility(editable && imageCount < MAX_IMAGES ? View.VISIBLE : View.GONE);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.chooseImages(position, MAX_IMAGES - imageCount);
            }
        });

        TextView startView = (TextView) convertView.findViewById(R.id.tv_start_time);
        TextView endView = (TextView) convertView.findViewById(R.id.tv_end_time);
        startView.setText(item.getRawStartTime());
        endView.setText(item.getRawEndTime());
        startView.setEnabled(editable);
        endView.setEnabled(editable);
        startView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.pickTime(true, position, item.getRawStartTime());
            }
        });
        endView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.pickTime(false, position, item.getRawEndTime());
            }
        });
        return convertView;
    }

    private void bindImages(LinearLayout container, List<ShopCertificatesBean> images, final int parentPosition) {
        container.removeAllViews();
        int size = ScreenUtils.dp2px(activity, 60f);
        for (int i = 0; i < ListUtils.getSize(images); i++) {
            final int index = i;
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = ScreenUtils.dp2px(activity, 5f);
            container.addView(imageView, params);
            ImageLoader2.loadImage(activity, images.get(i).getImgUrl(), imageView);
            if (editable) {
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        activity.removeImage(parentPosition, index);
                        return true;
                    }
                });
            }
        }
    }
}
