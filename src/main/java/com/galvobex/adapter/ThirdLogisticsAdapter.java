/*
 * Shows a parcel's tracking events as a vertical timeline list, one row per ThirdLogisticsBean.
 * Each row shows the source name, the remark with line-break tags turned into newlines and mobile
 * numbers turned into tappable links, and the operation time formatted as a date. Position 0 gets
 * the red finished style with a larger circle and no top line, the rest a smaller grey style.
 * Tapping a number opens a confirm dialog, and confirming opens the dialer with that number filled
 * in.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ThirdLogisticsBean;
import com.galvobex.utils.DateUtils;
import com.galvobex.utils.DeviceUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThirdLogisticsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<ThirdLogisticsBean> logisticsList;

    public ThirdLogisticsAdapter(Context context, List<ThirdLogisticsBean> logisticsList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.logisticsList = logisticsList;
    }


    /**
     * Replaces lower-case <br/> tags, or, only when none are present, upper-case <BR/> tags, so a
     * string mixing both keeps its upper-case tags; getView calls it only with a non-empty remark.
     */
    private String processLabel(String tempLabel){
        String initLabel=tempLabel;
        if(tempLabel.contains("<br/>")){
            initLabel=tempLabel.replaceAll("<br/>","\n");
        }else {
            if(tempLabel.contains("<BR/>")){
              initLabel=tempLabel.replaceAll("<BR/>","\n");
            }
        }

        return initLabel;
    }

    /**
     * 遍历找到的所有电话号码，设置下划线、颜色和点击事件
     */
    private SpannableString makePhone(String content, View tv) {
        if(StringUtils.isBlank(content)){
            content = "";
        }
        final SpannableString ss = new SpannableString(content);
        ArrayList<String> phoneEnity = findPhone(content);
        if(phoneEnity.size() == 0) {
            return ss;
        }
        int phoneCount = phoneEnity.size();
        int searchFrom = 0;
        for (int i = 0; i < phoneCount; i++) {
            final String phoneNum = phoneEnity.get(i);
            if (TextUtils.isEmpty(phoneNum)) {
                return ss;
            }
            // indexOf searches on from the end of the previous match, so a number that appears
            // twice is styled at each of its positions.
            int startIndexs = content.indexOf(phoneNum, searchFrom);
            // Moves the search past this match; e.g. an 11-digit number found at index 5 sets
            // searchFrom to 16.
            searchFrom = startIndexs + phoneNum.length();
            ss.setSpan(new UnderlineSpan(),
                    startIndexs,
                    startIndexs + phoneNum.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The span only reacts to taps because getView gives statusView a LinkMovementMethod.
            ss.setSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View widget) {
                        NBSEventTraceEngine.onClickEventEnter(widget, this);
                        dialPhone(phoneNum);
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                },
                    startIndexs,
                    startIndexs + phoneNum.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.wuliu_phone_color)),
                    startIndexs,
                    startIndexs + phoneNum.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    private void dialPhone(final String phoneNum){
        DialogHelper.showButtonDialog(context,
                phoneNum, "拨号","取消",
                true, new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        Intent intent_phone = new Intent(Intent.ACTION_DIAL, Uri
                                .parse("tel:" + phoneNum));
                        // Needed to start an activity when context is not itself an Activity.
                        intent_phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent_phone);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 寻找字符串中所有电话号码
     */
    private ArrayList<String> findPhone(String result) {
        ArrayList<String> strMap = new ArrayList<String>();
        // Matches 11-digit numbers starting with 1 then 3, 5, 7 or 8, optionally prefixed by 86;
        // the lookarounds reject digits inside a longer run, so a 12-digit run yields no match.
        Matcher m = Pattern.compile("(?<!\\d)(?:(?:1[3578]\\d{9})|(?:861[3578]\\d{9}))(?!\\d)").matcher(result);
        while (m.find()) {
            strMap.add(m.group());
        }
        return strMap;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(logisticsList);
    }

    @Override
    public Object getItem(int position) {
        // Unlike the other adapters here, this returns the bean itself.
        return logisticsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThirdLogisticsBean wuliu = logisticsList.get(position);

        LogisticsViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.package_list_item, null);

            holder = new LogisticsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LogisticsViewHolder) convertView.getTag();
        }

        holder.nameView.setText(wuliu.getLogSource());
        // The remark is rebound only when non-empty; an empty remark hides the whole row below, so
        // stale text left on a recycled row is never shown.
        if(StringUtils.isNotEmpty(wuliu.getRemark())){
            holder.statusView.setText(makePhone(processLabel(wuliu.getRemark()),holder.nameView));
        }
        holder.statusView.setMovementMethod(LinkMovementMethod.getInstance());
        String prepareDate;
        // The time is read as epoch milliseconds; a null time falls back to the current time at
        // bind, not the event time.
        if(wuliu.getDoOpTime()!=null){
           prepareDate= DateUtils.formatMillis(Long.valueOf(wuliu.getDoOpTime()), "yyyy-MM-dd HH:mm:ss");
        }else {
             prepareDate= DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        }

        holder.dateView.setText(prepareDate);


        // Every other row is passed OTHER, so it takes the switch's default branch.
        if (position == 0) {
            updateStatusStyle(holder, LogisticsStatus.FINISH);
        } else {
            updateStatusStyle(holder, LogisticsStatus.OTHER);
        }

        convertView.setVisibility(TextUtils.isEmpty(wuliu.getRemark()) ? View.GONE : View.VISIBLE);


        return convertView;
    }

    /**
     * Both branches set the top line, circle size, circle background and text colours, so a
     * recycled row never keeps the other row's style.
     */
    public void updateStatusStyle(LogisticsViewHolder holder, LogisticsStatus status) {
        // 深灰：#666666
        // 浅灰：#AAAAAA
        int colorId;
        int drawableId;
        int radius;

        switch (status) {
            case FINISH:
                   holder.topLine.setVisibility(View.INVISIBLE);
                colorId = context.getResources().getColor(R.color.text_red_color);
                drawableId = R.drawable.finish_circle_shape;
                // This value becomes both width and height of the circle view, giving a
                // 20dp-square circle here and 15dp in the default branch.
                radius = DeviceUtils.dpToPx(context, 20);
                break;


            default:
                holder.topLine.setVisibility(View.VISIBLE);
                colorId = Color.parseColor("#666666");
                drawableId = R.drawable.circle_shape;
                radius = DeviceUtils.dpToPx(context, 15);
                break;
        }

        // The cast requires circleView's parent in the item layout to be a RelativeLayout; any
        // other parent throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.circleView.getLayoutParams();
        params.width = radius;
        params.height = radius;
        holder.circleView.setLayoutParams(params);

        holder.circleView.setBackgroundResource(drawableId);
        holder.dateView.setTextColor(Color.parseColor("#AAAAAA"));
        holder.nameView.setTextColor(colorId);
        holder.statusView.setTextColor(colorId);
    }


    /**
     * Static so it keeps no reference to the adapter; built once per inflated row and stored as
     * the row's tag.
     */
    private static class LogisticsViewHolder {
        TextView nameView;
        TextView statusView;
        TextView dateView;
        View topLine;
        View circleView;

        private LogisticsViewHolder(View itemView) {
            nameView = (TextView) itemView.findViewById(R.id.package_list_item_name);
            statusView = (TextView) itemView.findViewById(R.id.package_list_item_status);
            dateView = (TextView) itemView.findViewById(R.id.package_list_item_date);
            topLine = itemView.findViewById(R.id.package_top_line);
            circleView = itemView.findViewById(R.id.package_list_item_circle);
        }
    }

    public enum LogisticsStatus {
        FINISH, // 签收
        DISTRIBUTION,//派送中
        OTHER   // 其他
    }
}
