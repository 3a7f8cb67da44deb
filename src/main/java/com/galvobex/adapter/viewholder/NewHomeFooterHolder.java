/*
 * Footer row of the home list, whose text is picked by a numeric type that the caller sets through
 * setType.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.bean.ProductBean;

public class NewHomeFooterHolder extends BaseHolder {


    @BindView(R.id.footer)
    TextView footer;
    /**
     * Starts at 0, so a holder whose type is never set shows the same prompt as type 1.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public NewHomeFooterHolder(Context context, View itemView) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
    }


    public void updateFooterText(ProductBean bean) {
        // Types 0 and 1 show the same drag-to-continue prompt and type 2 shows the end-of-list
        // text. Any other value leaves the current text unchanged.
        if (type == 0){
            footer.setText("继续拖动，查看热销品");
        }else  if (type == 1){
            footer.setText("继续拖动，查看热销品");
        }else  if (type == 2){
            footer.setText("没有更多啦！");
        }
    }
}
