/*
 * Shows substation names in one of two row layouts chosen by localType: CURRENT_LOCAL for the
 * current location, OTHER_LOCAL for the others. getView inflates the matching layout, caches its
 * views in a ViewHolder and sets the substation name. For OTHER_LOCAL rows it also calls
 * updateUnderLine, which treats positions as cells in rows of three. It shows a left, center or
 * right separator line by column and hides all lines in the last row, or everywhere when there are
 * three names or fewer.
 */
package com.zaltavan.fangkuaiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.pojo.LocationJO;

import java.util.List;

public class LocalNameAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    /**
     * Fixed at construction; it picks both the row layout and which name view the holder binds.
     */
    private int localType;

    private Context context;

    private  List<LocationJO> allLocation;
    public static final int CURRENT_LOCAL = 0x01;

    public static final int OTHER_LOCAL = 0x02;

    /**
     * Leaves allLocation null, so getCount returns 0.
     */
    public LocalNameAdapter() {
    }

    public LocalNameAdapter(Context context, int localType, List<LocationJO> allLocation) {
        inflater = LayoutInflater.from(context);
        this.localType = localType;
        this.context = context;
        this.allLocation = allLocation;
    }

    @Override
    public int getCount() {

        // A null list counts as empty rather than failing.
        return allLocation != null? allLocation.size():0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LocationJO location = allLocation.get(i);
        ViewHolder viewHolder;
        if (view == null) {
            // localType never changes for an adapter, so a recycled view always has the layout
            // chosen here.
            if (localType == CURRENT_LOCAL) {
                view = inflater.inflate(R.layout.local_change_current_item, null);
            } else {
                view = inflater.inflate(R.layout.local_change_other_item, null);
            }
            viewHolder = new ViewHolder(view, localType);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Only OTHER_LOCAL rows get separator lines updated; current-location rows just get their
        // name.
        if (localType == OTHER_LOCAL) {
            viewHolder.locationOtherName.setText(location.getSubstationName());
            viewHolder.updateUnderLine(i, getCount());
        } else {
            viewHolder.locationCrrentName.setText(location.getSubstationName());
        }
        return view;
    }

    private class ViewHolder {
        /**
         * 城市名左边分隔线
         */
        public View lineLeft;

        /**
         * 城市名中间位置的分隔线
         */
        public View lineCenter;

        /**
         * 城市名右边分隔线
         */
        public View lineRight;

        /**
         * 地名显示
         */
        public TextView locationOtherName;

        /**
         * Codes for show(): LEFT, CENTER and RIGHT each make one separator visible, and NONE hides
         * all three.
         */
        private final int SHOW_LEFT = 1;

        private final int SHOW_CENTER = 2;

        private final int SHOW_RIGHT = 3;

        private final int SHOW_NONE = 4;

        public TextView locationCrrentName;

        /**
         * The name view is looked up according to the type, while the three separator lines are
         * looked up in both cases.
         */
        public ViewHolder(View view, int localType) {
            if (localType == OTHER_LOCAL) {
                locationOtherName = (TextView) view.findViewById(R.id.location_other_name);
            } else if (localType == CURRENT_LOCAL) {
                locationCrrentName = (TextView) view.findViewById(R.id.location_current_name);
            }
            lineLeft = view.findViewById(R.id.local_other_left);
            lineCenter = view.findViewById(R.id.local_other_center);
            lineRight = view.findViewById(R.id.local_other_right);
        }

        /**
         * 更新地名的下划线，最后一栏不显示
         * @param position  当前位置
         * @param sum  地名的总数
         */
        private void updateUnderLine(int position, int sum) {
            // line is the number of rows of three, rounded up: for sum 7, 7/3 is 2 with remainder
            // 1, so line is 3; position 6 is in row 6/3 = 2, the last, so it shows no line, while
            // position 4 is in column 4%3 = 1 and shows the center line. For sum 6, line is 2, and
            // positions 3 to 5 show none.
            int line;
            if (sum > 3) {
                if (sum % 3 != 0) {
                    line = (sum / 3) + 1;
                } else {
                    line = (sum / 3);
                }
                if (position / 3 == (line-1)) {
                    show(SHOW_NONE);
                } else if (position % 3 == 0) {
                    show(SHOW_LEFT);
                } else if (position % 3 == 1) {
                    show(SHOW_CENTER);
                }  else if (position % 3 == 2) {
                    show(SHOW_RIGHT);
                }
            } else {
                // Three or fewer names fit in a single row, which is also the last, so no
                // separator is shown.
                show(SHOW_NONE);
            }

        }

        /**
         * Sets all three lines on every call so a recycled row never keeps a line from its
         * previous position.
         */
        private void show(int where) {
            if (where == SHOW_LEFT) {
                lineLeft.setVisibility(View.VISIBLE);
                lineCenter.setVisibility(View.GONE);
                lineRight.setVisibility(View.GONE);
            } else if (where == SHOW_CENTER) {
                lineLeft.setVisibility(View.GONE);
                lineCenter.setVisibility(View.VISIBLE);
                lineRight.setVisibility(View.GONE);
            } else if (where == SHOW_RIGHT) {
                lineLeft.setVisibility(View.GONE);
                lineCenter.setVisibility(View.GONE);
                lineRight.setVisibility(View.VISIBLE);
            } else {
                lineLeft.setVisibility(View.GONE);
                lineCenter.setVisibility(View.GONE);
                lineRight.setVisibility(View.GONE);
            }
        }
    }


}
