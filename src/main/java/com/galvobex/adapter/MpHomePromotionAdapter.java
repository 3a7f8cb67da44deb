/*
 * Lays out promotion banners as fixed-width tiles in a RecyclerView, each showing an image and
 * title from the list item at its position. Tile width is a share of the screen width passed in,
 * so five or fewer tiles fill one screen and more must scroll. A tile with jump info records two
 * tracking events on tap. It then either sends a logged-out user to the login screen for the
 * pill-suggestion links or hands the link to the URL router.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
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

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.NewHomeFloorBannerBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.List;

public class MpHomePromotionAdapter  extends RecyclerView.Adapter{

	private LayoutInflater inflater;
	private Context context;
	/**
	 * Read directly on each bind; its size, taken through ListUtils.getSize, also sets the item
	 * count.
	 */
	List<NewHomeFloorBannerBean> items;

	/**
	 * Pixel width shared out among the tiles in onBindViewHolder.
	 */
	private int screenWidth;

	public MpHomePromotionAdapter(List<NewHomeFloorBannerBean> items, Context context,int screenWidth) {
		super();
		this.items = items;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.screenWidth=screenWidth;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		View itemView = inflater.inflate(R.layout.item_grid_view, viewGroup, false);
		return new ChooseExpressViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
		ChooseExpressViewHolder holder = viewHolder instanceof ChooseExpressViewHolder
				? (ChooseExpressViewHolder) viewHolder
				: null;
		// A holder of any other type is ignored.
		if (holder == null)
			return;
		// With fewer than five banners they split the screen evenly, e.g. 4 banners on 1080 pixels
		// gives 270 each. Every other count, five included, uses a fifth of the screen (216 at
		// 1080), so extra tiles scroll. An empty list never reaches here because getItemCount is
		// then zero, so the division by the size never divides by zero.
		if (ListUtils.getSize(items)<5){
			ChooseExpressViewHolder h=(ChooseExpressViewHolder)viewHolder;
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)h.ll_activity_area.getLayoutParams();
        	params.width =screenWidth / ListUtils.getSize(items);
        	h.ll_activity_area.setLayoutParams(params);
		}else if(ListUtils.getSize(items)>5&&ListUtils.getSize(items)<10){
			ChooseExpressViewHolder h=(ChooseExpressViewHolder)viewHolder;
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)h.ll_activity_area.getLayoutParams();
        	params.width =screenWidth / 5;
        	h.ll_activity_area.setLayoutParams(params);
		}else{
			ChooseExpressViewHolder h=(ChooseExpressViewHolder)viewHolder;
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)h.ll_activity_area.getLayoutParams();
        	params.width =screenWidth / 5;
        	h.ll_activity_area.setLayoutParams(params);
		}
		String jumpInfo = items.get(position).getJumpInfo();
		// Banners without jump info get no click listener; one a recycled view kept for an
		// earlier banner is cleared.
		if (!TextUtils.isEmpty(jumpInfo)) {
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					// Tile index for tracking is one-based and comes from the bean's statistics
					// index, not the adapter position.
					EventTracker.trackFloorClick(true, "", "", "店铺专区", "", "", "导航按钮", "", "I4003", items.get(position).getName(),
							Integer.toString(items.get(position).getStatisticsAgentIndex() + 1), "", "", "", "", "", "", "");
					// The seller code comes from the shopId query parameter of the jump link; the
					// store name goes with it only when that code is non-empty.
					String seller_code = TextUtils.isEmpty(jumpInfo) ? null : Uri.parse(jumpInfo).getQueryParameter("shopId");
					EventTracker.trackOperationClickWithStore("", "店铺专区",
							Integer.toString(items.get(position).getStatisticsAgentIndex() + 1),
							"I4003", items.get(position).getName(), jumpInfo,
							seller_code, TextUtils.isEmpty(seller_code) ? null : items.get(position).getName());
					try {
						// Logged-out users following either pill-suggestion link go to login with
						// the account form of that link as the jump target; all other links open
						// through the router.
						if (!UserSession.isLoggedIn() &&
								(jumpInfo.contains("fky://account/suggestPill")
										|| jumpInfo.contains("fky://suggestPill"))) {
							Intent intent = new Intent(context, LoginActivity.class);
							intent.putExtra("jump_type_key", "fky://account/suggestPill");
							context.startActivity(intent);
						} else {
							UrlRouter.openUrl(context, jumpInfo);
						}
					}catch(Exception e) {
						e.printStackTrace();
					}
					NBSEventTraceEngine.onClickEventExit();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		} else {
			viewHolder.itemView.setOnClickListener(null);
		}
		// Glide loads the item's image path into the tile, and the title comes from the same item.
		DrawableTypeRequest<String> request = Glide.with(context).load(items.get(position).getImgPath());
		request.into(holder.img_activity_area);
		holder.txt_activity_area.setText(items.get(position).getTitle());
	}

	@Override
	public int getItemCount() {
		return ListUtils.getSize(items);
	}
	/**
	 * Binds the tile container, whose width is reset on each bind, along with its image and title.
	 */
	public class ChooseExpressViewHolder extends RecyclerView.ViewHolder{
		@BindView(R.id.ll_activity_area)
		LinearLayout ll_activity_area;
		@BindView(R.id.img_activity_area)
		ImageView img_activity_area;
		@BindView(R.id.txt_activity_area)
		TextView txt_activity_area;
		public ChooseExpressViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this,itemView);
		}
	}	

}
