/*
 * Shows chat messages in a RecyclerView, one row each: the sender's nickname plus ": " is coloured
 * and the message text follows it. Rows are inflated from one layout and bound by position from
 * the list given to the constructor, which is stored as passed.
 */
package com.galvobex.live.im;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.live.api.bean.ImMessageBean;
import com.galvobex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class IMMessageAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<ImMessageBean> messages;
    /**
     * Colour cycle for ordinary nicknames, picked by position % 3.
     */
    private ArrayList<String> colors = new ArrayList<>();

    public IMMessageAdapter(Context context, List<ImMessageBean> messages) {
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
        colors.add("#FFFA74");
        colors.add("#7FFFF7");
        colors.add("#FFB580");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.live_item_im_message, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        ImMessageBean bean = messages.get(position);

        String nickName = bean.getNickName() + ": ";
        String text = nickName + bean.getText();
        SpannableString spannableString = new SpannableString(text);
        // Non-system rows cycle colours by position: positions 0, 3 and 6 get #FFFA74, 1 gets
        // #7FFFF7 and 2 gets #FFB580, while system messages use #FF6247. The span covers only the
        // nickname and ": ", so "Ann: hi" colours indices 0 to 4.
        int colorPosition = position % 3;
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(bean.getType() == ImMessageType.TYPE_SYSTEM ? "#FF6247" : colors.get(colorPosition))), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        viewHolder.tvMessage.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(messages);
    }

    /**
     * The generated binding fills tvMessage when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message)
        TextView tvMessage;

        ViewHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }
}
