/*
 * Shows a checkout's online payment options in a RecyclerView, one row per PayTypeInfoBean, and
 * optionally one trailing fold row. getItemViewType picks the row layout from the bean's pay type
 * id: 20 gets an installment row with a nested two-column grid of rate choices, and 26 gets a row
 * with a bank-card panel. The adapter does not change the selection on a tap; it hands the tap to
 * PayWayListener. The host then updates selectedPayTypeId, or the installment rates, and rebinds,
 * and every row derives its checked state and expanded parts from that shared id.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.api.vo.HuabaiRateVO;
import com.galvobex.bean.PayTypeInfoBean;
import com.galvobex.mvp.ui.AddPayBankActivity;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * Holds the list, the selected id and the rates; each bind method reads them to rebuild a row's
 * whole state from scratch.
 */
public class SelectPayWayOnLineAdapter extends RecyclerView.Adapter {

    private static final int TYPE_ANT_CREDIT = 2;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_SHANGHAI_BANK = 26;

    private final String h5Url = "https://m.shop.example/web/h5/maps/index.html?pageId=101511&type=release";

    /**
     * Null until setHuabaiRates is called; it is handed to each new inner grid adapter and indexed
     * directly by the installment holder's onPayTypeSelected.
     */
    List<HuabaiRateVO.HuabaiRateInfoDto> huabaiRates;
    private boolean visibleFlag = true;
    private Context context;
    private LayoutInflater inflater;
    private List<PayTypeInfoBean> payTypes;
    /**
     * Starts at 0, so no row shows as checked until the host sets an id.
     */
    private int selectedPayTypeId;
    /**
     * May be null; every call through it is guarded, so taps then do nothing except opening the
     * card page.
     */
    private PayWayListener listener;
    /**
     * Adds one row after the pay types and stops isLastItem from treating the final pay type as
     * last.
     */
    private boolean showFoldView = false;
    // Extra item appended after the pay types when showFoldView is set
    private static final int TYPE_FOLD = 9527;

    /**
     * Does not refresh by itself; the row count and bottom lines only change after the caller
     * notifies the adapter.
     */
    public void setShowFoldView(boolean showFoldView) {
        this.showFoldView = showFoldView;
    }

    /**
     * The list is stored as given, so later changes made by the caller show up after a notify, and
     * every bind indexes it by adapter position.
     */
    public SelectPayWayOnLineAdapter(Context context, List<PayTypeInfoBean> payTypes, PayWayListener click) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.payTypes = payTypes;
        this.listener = click;
    }



    /**
     * No notify here, so the checked marks, the installment grid and the card panel only follow
     * the new id once the rows are rebound.
     */
    public void setSelectedPayTypeId(int selectedPayTypeId) {
        this.selectedPayTypeId = selectedPayTypeId;
    }

    /**
     * Refreshes all rows so that a visible installment grid is rebuilt with an adapter over the
     * new list.
     */
    public void setHuabaiRates(List<HuabaiRateVO.HuabaiRateInfoDto> huabaiRates) {
        this.huabaiRates = huabaiRates;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType; an unknown type falls back to the plain row layout.
        switch (viewType) {
            case TYPE_NORMAL:
                View normalView = inflater.inflate(R.layout.select_pay_way_online_item, parent, false);
                return new NormalPayTypeViewHolder(normalView);
            case TYPE_ANT_CREDIT:
                View antView = inflater.inflate(R.layout.select_ant_credit_pay_type_online_item, parent, false);
                return new AntCreditPayTypeViewHolder(antView);
            case TYPE_SHANGHAI_BANK:
                View shanghaiBank = inflater.inflate(R.layout.select_pay_way_online_shanghai_bank, parent, false);
                return new ShangHaiBankPayTypeViewHolder(shanghaiBank);
            case TYPE_FOLD:
                View fold = inflater.inflate(R.layout.select_pay_way_fold_view_holder, parent, false);
                return new FoldViewHolder(fold);
            default:
                View view = inflater.inflate(R.layout.select_pay_way_online_item, parent, false);
                return new NormalPayTypeViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the view type, so each holder kind needs its
        // own branch here.
        if (holder instanceof NormalPayTypeViewHolder) {
            bindNormalViewHolder((NormalPayTypeViewHolder) holder, position);
        } else if (holder instanceof AntCreditPayTypeViewHolder) {
            bindAntCreditViewHolder((AntCreditPayTypeViewHolder) holder, position);
        } else if (holder instanceof ShangHaiBankPayTypeViewHolder) {
            bindShangHaiBankViewHolder((ShangHaiBankPayTypeViewHolder) holder, position);
        } else if (holder instanceof FoldViewHolder) {
            bindFoldViewHolder((FoldViewHolder) holder);
        }
    }

    /**
     * The fold row carries no data; a tap that ClickUtils accepts is passed straight on as
     * onFoldClicked.
     */
    private void bindFoldViewHolder(FoldViewHolder holder) {
        holder.foldRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtils.isValidClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onFoldClicked();
                }
            }
        });
    }

    private void bindAntCreditViewHolder(AntCreditPayTypeViewHolder holder, int position) {
        final PayTypeInfoBean payType = payTypes.get(position);
        // Stored so the holder's rate-selection callback can write the fee text back to the bean
        // at this position.
        holder.position = position;
        ImageLoader2.loadImage(context, payType.getPicUrl(), holder.mSelectAntCreditPayWayImg);
        // Status 1 disables the check mark and forces it off even when this is the selected id;
        // the row tap below still reaches the listener.
        if (payType.getPayTypeStatus() == 1) {
            holder.mSelectAntCreditPayWayCheckBox.setEnabled(false);
            holder.mSelectAntCreditPayWayCheckBox.setSelected(false);
        } else {
            holder.mSelectAntCreditPayWayCheckBox.setEnabled(true);
            holder.mSelectAntCreditPayWayCheckBox.setSelected(payType.getPayTypeId() == selectedPayTypeId);
        }

        holder.mSelectAntCreditPayWayName.setText(payType.getPayTypeDesc());

        // The fee text written by onPayTypeSelected is shown only while this row is still the
        // selected one.
        if (!TextUtils.isEmpty(payType.getHubaiTypeExcDesc()) && payType.getPayTypeId() == selectedPayTypeId) {
            holder.mSelectAntCreditPayWayExplain.setText(payType.getHubaiTypeExcDesc());
            holder.mSelectAntCreditPayWayExplain.setVisibility(View.VISIBLE);
        } else {
            // Once another pay type is selected, the chosen rate index and the stored fee text are
            // both cleared, so coming back to this row starts with no rate picked.
            holder.selectedIndex = -1;
            payType.setHubaiTypeExcDesc("");
            holder.mSelectAntCreditPayWayExplain.setVisibility(View.GONE);
        }
        holder.mSelectAntCreditPayWayItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAntCreditPayTypeSelected(payType.getPayTypeId(), payType.getPayType(), payType.getPayTypeDesc());
                }
            }
        });

        // Runs last, after selectedIndex may have been reset above, so the grid gets the reset
        // index.
        bindInnerRecycler(holder, payType, position);
    }

    private void bindInnerRecycler(AntCreditPayTypeViewHolder holder, PayTypeInfoBean bean, int position) {
        // Keyed on the global selection rather than on this bean, so the grid opens only while id
        // 20 is selected, and this branch is only ever bound for beans with id 20.
        boolean visible = selectedPayTypeId == 20;
        if (visible) {
            // A fresh layout manager and inner adapter are made on every bind; the holder passes
            // itself in so that rate taps come back to its onPayTypeSelected, and selectedIndex
            // carries the chosen rate across rebinds.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            holder.mSelectAntCreditPayWayRecycler.setLayoutManager(gridLayoutManager);
            holder.innerAdapter = new AntCreditPayTypeAdapter(context, huabaiRates, holder);
            holder.innerAdapter.setSelectedPosition(holder.selectedIndex);
            holder.mSelectAntCreditPayWayRecycler.setAdapter(holder.innerAdapter);
            holder.mSelectAntCreditPayWayRecycler.setVisibility(View.VISIBLE);
            holder.mSelectAntCreditPayWayBottomLine.setVisibility(View.GONE);
        } else {
            holder.mSelectAntCreditPayWayRecycler.setVisibility(View.GONE);
            // While the grid is hidden the row shows its own divider unless it is the final row.
            holder.mSelectAntCreditPayWayBottomLine.setVisibility(isLastItem(position) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * For example, with three pay types and no fold row, position 2 returns true; with the fold
     * row shown, no pay type counts as last.
     */
    private boolean isLastItem(int position) {
        return !showFoldView && position == ListUtils.getSize(payTypes) - 1;
    }

    private void bindNormalViewHolder(NormalPayTypeViewHolder holder, int position) {
        final PayTypeInfoBean payType = payTypes.get(position);

        ImageLoader2.loadImage(context, payType.getPicUrl(), holder.mSelectPayWayOnlineImg);
        if (payType.getPayTypeStatus() == 1) {
            holder.mSelectPayWayOnlineCheckBox.setEnabled(false);
            holder.mSelectPayWayOnlineCheckBox.setSelected(false);
        } else {
            holder.mSelectPayWayOnlineCheckBox.setEnabled(true);
            holder.mSelectPayWayOnlineCheckBox.setSelected(payType.getPayTypeId() == selectedPayTypeId);
        }
        holder.mSelectPayWayOnlineName.setText(payType.getPayTypeDesc());
        // An empty or null description hides the explain line, so no blank gap is left.
        if (TextUtils.isEmpty(payType.getPayTypeExcDesc())) {
            holder.mSelectPayWayOnlineExplain.setVisibility(View.GONE);
        } else {
            holder.mSelectPayWayOnlineExplain.setText(payType.getPayTypeExcDesc());
            holder.mSelectPayWayOnlineExplain.setVisibility(View.VISIBLE);
        }
        holder.mSelectPayWayOnlineItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPayTypeSelected(payType.getPayTypeId(), payType.getPayType(), payType.getPayTypeDesc());
                }
            }
        });

        // Set on every bind because holders are recycled, so a row that was last before might not
        // be last now.
        holder.mSelectPayWayOnlineBottomLine.setVisibility(isLastItem(position) ? View.GONE : View.VISIBLE);
    }

    /**
     * Like the plain row, but with a card panel below it that opens only while id 26 is selected.
     */
    private void bindShangHaiBankViewHolder(final ShangHaiBankPayTypeViewHolder holder, final int  position) {
        final PayTypeInfoBean payType = payTypes.get(position);
        ImageLoader2.loadImage(context, payType.getPicUrl(), holder.mSelectPayWayOnlineImg);
        if (payType.getPayTypeStatus() == 1) {
            holder.mSelectPayWayOnlineCheckBox.setEnabled(false);
            holder.mSelectPayWayOnlineCheckBox.setSelected(false);
        } else {
            holder.mSelectPayWayOnlineCheckBox.setEnabled(true);
            holder.mSelectPayWayOnlineCheckBox.setSelected(payType.getPayTypeId() == selectedPayTypeId);
        }
        holder.mSelectPayWayOnlineName.setText(payType.getPayTypeDesc());
        holder.mSelectPayWayOnlineItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the plain and installment rows, a tap on a row with status 1 is dropped
                // here.
                if (listener != null&&payType.getPayTypeStatus()!=1) {
                    listener.onPayTypeSelected(payType.getPayTypeId(), payType.getPayType(), payType.getPayTypeDesc());
                }
            }
        });

        holder.mSelectPayWayOnlineBottomLine.setVisibility(isLastItem(position) ? View.GONE : View.VISIBLE);
        holder.shangHaiExplain.setVisibility(TextUtils.isEmpty(payType.getShowMsgInfo())?View.GONE:View.VISIBLE);
        holder.shangHaiExplain.setText(payType.getShowMsgInfo());
        // The card panel opens only while id 26 is selected and this row is not status 1; the
        // bottom divider lines are then set by this branch.
        if (selectedPayTypeId == 26 && payType.getPayTypeStatus() != 1) {
            holder.bankView.setVisibility(View.VISIBLE);
            holder.bindCard.setVisibility(View.VISIBLE);
            holder.mSelectPayWayOnlineBottomLine.setVisibility(View.GONE);
            holder.mSelectPayWayOnlineBottomLine2.setVisibility(View.VISIBLE);
            // A non-empty description is shown as the bound card's name, and the button gets the
            // first label; otherwise the name is hidden and the button gets the second label.
            if(!TextUtils.isEmpty(payType.getPayTypeExcDesc())){
                holder.bankName.setVisibility(View.VISIBLE);
                holder.bindCard.setText("更换");
                holder.bankName.setText(payType.getPayTypeExcDesc());
            }else{
                holder.bankName.setVisibility(View.GONE);
                holder.bindCard.setText("前往绑定新卡");
            }
        } else {
            holder.bankView.setVisibility(View.GONE);
            holder.mSelectPayWayOnlineBottomLine.setVisibility(View.VISIBLE);
            holder.mSelectPayWayOnlineBottomLine2.setVisibility(View.GONE);
        }

        // The button label set above decides the mode: the text is compared to the exact same
        // string, so both places must change together if it is edited.
        holder.bindCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent_Addbank = new Intent(context, AddPayBankActivity.class);
                if(holder.bindCard.getText().toString().equals("更换")){
                    mIntent_Addbank.putExtra("isUpdateCard",true);
                }
                // The name and ID number from the bean are passed on so the card page can be
                // filled in for this user.
                mIntent_Addbank.putExtra("userName", payType.getRealName());
                mIntent_Addbank.putExtra("idCard", payType.getIdCardNo());
                context.startActivity(mIntent_Addbank);
            }
        });
        // The limit text is set every time and hidden when empty; it sits inside bankView, so it
        // can only be seen while the panel is open.
        holder.bankInfoTips.setText(payType.getLimitDesc());
        holder.bankInfoTips.setVisibility(TextUtils.isEmpty(payType.getLimitDesc()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        int payTypeSize = ListUtils.getSize(payTypes);
        // An empty or null list gives no rows at all, so the fold row is hidden too even when
        // showFoldView is set.
        if(payTypeSize == 0) {
            return 0;
        }
        // For example, three pay types with the fold row shown give 4 rows, at positions 0 to 2
        // and then the fold row at 3.
        if(showFoldView) {
            return payTypeSize + 1;
        }
        return payTypeSize;
    }



    @Override
    public int getItemViewType(int position) {
        // Position equal to the list size can only occur when the extra fold row is counted, so it
        // is checked before payTypes.get, which would otherwise go past the end.
        if(position == ListUtils.getSize(payTypes)) {
            return TYPE_FOLD;
        }
        PayTypeInfoBean bean = payTypes.get(position);
        if (bean.getPayTypeId() == 20) {
            return TYPE_ANT_CREDIT;
        } else if (bean.getPayTypeId() == 26) {
            return TYPE_SHANGHAI_BANK;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Field ids are bound by ButterKnife in the constructor; the layout must contain every id
     * listed.
     */
    class NormalPayTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_pay_way_online_view)
        View mSelectPayWayOnlineItemView;
        @BindView(R.id.select_pay_way_online_img)
        ImageView mSelectPayWayOnlineImg;
        @BindView(R.id.select_pay_way_online_name)
        TextView mSelectPayWayOnlineName;
        @BindView(R.id.select_pay_way_online_explain)
        TextView mSelectPayWayOnlineExplain;
        @BindView(R.id.select_pay_way_online_check)
        ImageView mSelectPayWayOnlineCheckBox;
        @BindView(R.id.select_pay_way_online_bottom_line)
        View mSelectPayWayOnlineBottomLine;

        public NormalPayTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FoldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fold_root_view)
        View foldRootView;

        public FoldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Also receives the nested grid's rate taps, so the fee text and installment choice are
     * handled per row rather than by the outer adapter.
     */
    class AntCreditPayTypeViewHolder extends RecyclerView.ViewHolder implements AntCreditPayTypeAdapter.OnPayTypeSelectedListener {
        @BindView(R.id.select_ant_credit_pay_way_online_title_view)
        View mSelectAntCreditPayWayItemView;
        @BindView(R.id.select_ant_credit_pay_way_online_img)
        ImageView mSelectAntCreditPayWayImg;
        @BindView(R.id.select_ant_credit_pay_way_online_name)
        TextView mSelectAntCreditPayWayName;
        @BindView(R.id.select_ant_credit_pay_way_online_explain)
        TextView mSelectAntCreditPayWayExplain;
        @BindView(R.id.select_ant_credit_pay_way_online_check)
        ImageView mSelectAntCreditPayWayCheckBox;
        @BindView(R.id.select_ant_credit_pay_way_online_bottom_line)
        View mSelectAntCreditPayWayBottomLine;

        @BindView(R.id.select_ant_credit_pay_way_online_recycler)
        RecyclerView mSelectAntCreditPayWayRecycler;

        /**
         * Replaced on every bind by bindInnerRecycler; it is null until the grid has been shown
         * once.
         */
        private AntCreditPayTypeAdapter innerAdapter;
        /**
         * -1 means no rate chosen; it survives rebinds of this holder and is reset when the row
         * stops being selected.
         */
        private int selectedIndex = -1;
        /**
         * Written during bind, so it matches the bean whose grid produced the callback.
         */
        private int position;

        public AntCreditPayTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Marks the tapped rate, rebuilds the fee text, stores it on the bean so that later binds
         * can show it again, and reports the installment count.
         */
        @Override
        public void onPayTypeSelected(int index) {
            selectedIndex = index;
            // index comes from the inner adapter and is used directly as a position in
            // huabaiRates, so the two lists must match.
            HuabaiRateVO.HuabaiRateInfoDto huabaiRate = huabaiRates.get(index);
            innerAdapter.setSelectedPosition(index);
            innerAdapter.notifyDataSetChanged();
            // The empty-string prefix turns each numeric value into text for the resource's format
            // arguments.
            String feeDescription = context.getResources().getString(R.string.ant_credit_pay_type_result, "" + huabaiRate.getTotalPrinAndFee(), "" + huabaiRate.getTotalEachFee());
            // Stored on the bean, not only on the view, because a rebind reads it back in
            // bindAntCreditViewHolder while id 20 stays selected.
            payTypes.get(position).setHubaiTypeExcDesc(feeDescription);
            mSelectAntCreditPayWayExplain.setText(payTypes.get(position).getHubaiTypeExcDesc());
            mSelectAntCreditPayWayExplain.setVisibility(TextUtils.isEmpty(feeDescription) ? View.GONE : View.VISIBLE);
            if (listener != null) {

                // Only the installment count is reported; the host learns which pay type owns it
                // from the earlier onAntCreditPayTypeSelected call.
                listener.onInstallmentSelected(huabaiRate.getHbFqNum());
            }
        }
    }

    /**
     * Same ids as the plain row for the shared parts, plus a second divider and the card panel
     * views; the layout must supply all of them.
     */
    class ShangHaiBankPayTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_pay_way_online_view)
        View mSelectPayWayOnlineItemView;
        @BindView(R.id.select_pay_way_online_img)
        ImageView mSelectPayWayOnlineImg;
        @BindView(R.id.select_pay_way_online_name)
        TextView mSelectPayWayOnlineName;
        @BindView(R.id.select_pay_way_online_bottom_line)
        View mSelectPayWayOnlineBottomLine;
        @BindView(R.id.select_pay_way_online_bottom_line2)
        View mSelectPayWayOnlineBottomLine2;
        @BindView(R.id.select_pay_way_online_check)
        ImageView mSelectPayWayOnlineCheckBox;
        @BindView(R.id.select_pay_way_online_shang_hai_explain)
        TextView shangHaiExplain;


        @BindView(R.id.bank_view)
        RelativeLayout bankView;
        @BindView(R.id.bank_name)
        TextView bankName;
        @BindView(R.id.bind_card)
        TextView bindCard;
        @BindView(R.id.bank_info_tips)
        TextView bankInfoTips;

        public ShangHaiBankPayTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callbacks the host uses to learn about taps; the adapter itself changes no selection
     * state.
     */
    public interface PayWayListener {
        void onPayTypeSelected(int payTypeId, int payType, String payTypeDesc);
        void onInstallmentSelected(String fqPeriod);
        void onAntCreditPayTypeSelected(int payTypeId, int payType, String payTypeDesc);
        void onFoldClicked();
    }
}
