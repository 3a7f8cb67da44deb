/*
 * Shows a shop's qualification images as a RecyclerView list and opens a full-screen viewer when
 * one is tapped. onCreateViewHolder inflates one certificate row per holder, and ButterKnife then
 * wires the image field and its click handler. onBindViewHolder records the row's position and
 * queues the image load. On a tap, onClick turns the whole certificate list into
 * ShopCertificatesBean objects and passes them to BigImageActivity with the tapped index. The
 * adapter keeps the list it was constructed with and reads it on every bind and click.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.NewShopQualificationsPicVO;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.mvp.ui.BigImageActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 新版本店铺资质图片adapter
 */

public class NewShopCertificateAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private List<NewShopQualificationsPicVO> certificates;

    /**
     * The inflater comes from the given context once here, so it isn't looked up again for each
     * row.
     */
    public NewShopCertificateAdapter(Context context, List<NewShopQualificationsPicVO> certificates) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.certificates = certificates;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve.
        View view = inflater.inflate(R.layout.new_shop_certificate_item, parent, false);
        holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // onCreateViewHolder only creates ItemViewHolder, so this branch covers every row.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The position is stored on the holder because onClick has no other way of knowing
            // which certificate was tapped.
            itemViewHolder.position = position;
            // The Handler is built on the binding thread, and posting to it defers the image load
            // until after the current bind pass. The runnable reads the list entry when it runs,
            // not when it is posted.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ImageLoader2.loadImage(context, certificates.get(position).getFilePath(), itemViewHolder.certificateIv);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(certificates);
    }

    /**
     * A holder for one certificate image that also carries the adapter position used when opening
     * the viewer.
     */
    @NBSInstrumented
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.certificate_iv)
        ImageView certificateIv;

        int position;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // This bind call creates the ItemViewHolder binding, which fills certificateIv and
            // routes taps to onClick.
            ButterKnife.bind(this, itemView);
        }

        @SensorsDataInstrumented
        @OnClick({R.id.certificate_iv})
        public void onClick(View v) {
            // The enter and exit trace calls bracket the handler body, and the Sensors tracking
            // call runs after the exit.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            int id = v.getId();
            if (id == R.id.certificate_iv) {
                Intent intent = new Intent(context, BigImageActivity.class);
                intent.putExtra("index", position);
                intent.putExtra("is_delete", false);
                // Every certificate is converted, not only the tapped one, so the viewer can page
                // through all of them. File path becomes imgUrl and type name becomes schema.
                List<ShopCertificatesBean> list = new ArrayList<>();
                for (NewShopQualificationsPicVO qualificationsPicVO : certificates) {
                    ShopCertificatesBean bean = new ShopCertificatesBean();
                    bean.setImgUrl(qualificationsPicVO.getFilePath());
                    bean.setSchema(qualificationsPicVO.getTypeName());
                    list.add(bean);
                }
                intent.putExtra("image_url", (Serializable) list);
                // index_position carries the total image count. For example, with three
                // certificates and a tap on the second one, index is 1 and index_position is 3.
                intent.putExtra("index_position", ListUtils.getSize(list));
                context.startActivity(intent);
            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
