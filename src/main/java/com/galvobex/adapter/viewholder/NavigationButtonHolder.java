package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.newhome.api.vo.NavigationVO;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航按钮模板：每行五个图标加文字，点击打开按钮的链接
 */
public class NavigationButtonHolder extends BaseTemplateHolder {
    private RecyclerView navigationList;
    private List<NavigationVO> buttons = new ArrayList<>();

    public NavigationButtonHolder(Context context, View itemView) {
        super(context, itemView);
        navigationList = (RecyclerView) itemView.findViewById(R.id.home_navigation_list);
        navigationList.setLayoutManager(new GridLayoutManager(context, 5));
        navigationList.setAdapter(new ButtonAdapter());
    }

    @Override
    public void bindData(NewHomeTemplateVO vo) {
        buttons.clear();
        if (!ListUtils.isEmpty(vo.contents.Navigation)) {
            buttons.addAll(vo.contents.Navigation);
        }
        navigationList.getAdapter().notifyDataSetChanged();
    }

    private class ButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            int iconSize = ScreenUtils.dp2px(context, 40f);
            item.addView(new ImageView(context), new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            item.addView(title);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final NavigationVO button = buttons.get(position);
            LinearLayout item = (LinearLayout) holder.itemView;
            ImageLoader2.loadImage(context, button.imgPath, (ImageView) item.getChildAt(0));
            ((TextView) item.getChildAt(1)).setText(button.title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlRouter.openUrl(context, button.jumpInfo);
                }
            });
        }

        @Override
        public int getItemCount() {
            return buttons.size();
        }
    }
}
