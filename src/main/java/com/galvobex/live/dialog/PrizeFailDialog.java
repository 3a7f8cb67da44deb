/*
 * Shows the "no prize" result of a live lottery. The caller sets the description, then shows the
 * dialog, and onCreate inflates the layout and fills in the text. Both the close icon and the
 * confirm button only dismiss it.
 */
package com.galvobex.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.R;

/**
 * 直播-抽奖-未中奖弹出框
 */
public class PrizeFailDialog extends Dialog {

    private Context context;
    private ImageView closeButton;
    private TextView descText;
    private TextView confirmButton;
    private String desc;

    public PrizeFailDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called before the dialog is first shown, because the text is copied into the view
     * only once, during onCreate; later calls do not update it.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }


    private void initView() {
        // Inflated with no parent view, then set as the whole content view.
        View view = LayoutInflater.from(context).inflate(R.layout.live_draw_prize_fail_dialog, null);
        setContentView(view);

        closeButton = view.findViewById(R.id.iv_close);
        descText = view.findViewById(R.id.tv_desc);
        confirmButton = view.findViewById(R.id.tv_button);

        descText.setText(desc);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
