/*
 * Renders a list of shipment log entries as a vertical timeline in a ListView-style widget.
 * getView reuses or inflates a row, caches its child views in a holder stored as the view's tag,
 * fills in the entry text and time, then calls applyStatus to style the row. The first row gets
 * the highlighted FINISH look, and every later row gets the plain look.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvobex.R;
import com.galvobex.data.ExpressLogData;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;

import java.util.List;

public class ExpressLogAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so getItem and getView index straight into the caller's list.
     */
    private List<ExpressLogData.LogsBean> logs;

    public ExpressLogAdapter(Context context, List<ExpressLogData.LogsBean> logs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.logs = logs;
    }

    public enum NodeStatus {
        FINISH, DISTRIBUTION, OTHER
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(logs);
    }

    @Override
    public Object getItem(int position) {
        return logs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressLogViewHolder viewHolder;
        // A new row is inflated with no parent and gets its holder as a tag. A recycled row reuses
        // its tagged holder, so findViewById runs only once per row view.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.package_list_item, null);
            viewHolder = new ExpressLogViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ExpressLogViewHolder) convertView.getTag();
        }
        // Empty context text clears the previous text on a recycled row.
        if (StringUtils.isNotEmpty(logs.get(position).getContext())) {
            viewHolder.statusText.setText(logs.get(position).getContext());
        } else {
            viewHolder.statusText.setText("");
        }
        viewHolder.dateText.setText(logs.get(position).getTime());
        // Only position 0 is styled as FINISH. Both branches restyle the row, so a recycled view
        // never keeps the previous row's colours, circle size or line visibility.
        if (position == 0) {
            applyStatus(viewHolder, NodeStatus.FINISH);
        } else {
            applyStatus(viewHolder, NodeStatus.OTHER);
        }
        return convertView;
    }

    /**
     * FINISH takes the first case, and any other value, DISTRIBUTION included, falls to default.
     * For example, FINISH gives a 20dp red circle with the top line hidden, while OTHER gives a
     * 15dp circle in #666666 with the top line shown.
     */
    public void applyStatus(ExpressLogViewHolder viewHolder, NodeStatus status) {
        int mNameMarkColor;
        int mCircleBackground;
        int mCircleSize;

        switch (status) {
            case FINISH:
                // Hiding the top line keeps the timeline connector from reaching above the first
                // node.
                viewHolder.topLine.setVisibility(View.INVISIBLE);
                mNameMarkColor = context.getResources().getColor(R.color.text_red_color);
                mCircleBackground = R.drawable.finish_circle_shape;
                mCircleSize = DeviceUtils.dip2px(context, 20);
                break;
            default:
                viewHolder.topLine.setVisibility(View.VISIBLE);
                mNameMarkColor = Color.parseColor("#666666");
                mCircleBackground = R.drawable.circle_shape;
                mCircleSize = DeviceUtils.dip2px(context, 15);
                break;
        }
        // The cast needs the circle's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.circleView.getLayoutParams();
        params.width = mCircleSize;
        params.height = mCircleSize;
        viewHolder.circleView.setLayoutParams(params);
        viewHolder.circleView.setBackgroundResource(mCircleBackground);
        // The date colour is the same for every status.
        viewHolder.dateText.setTextColor(Color.parseColor("#AAAAAA"));
        viewHolder.nameText.setTextColor(mNameMarkColor);
        viewHolder.statusText.setTextColor(mNameMarkColor);
    }

    /**
     * Holds a row's child views so recycled rows skip the lookups.
     */
    private static class ExpressLogViewHolder {
        TextView nameText;
        TextView statusText;
        TextView dateText;
        View circleView;
        View topLine;

        private ExpressLogViewHolder(View convertView) {
            this.nameText = (TextView) convertView.findViewById(R.id.package_list_item_name);
            this.statusText = (TextView) convertView.findViewById(R.id.package_list_item_status);
            this.dateText = (TextView) convertView.findViewById(R.id.package_list_item_date);
            this.topLine = convertView.findViewById(R.id.package_top_line);
            this.circleView = convertView.findViewById(R.id.package_list_item_circle);
        }
    }
}
