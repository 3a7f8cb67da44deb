/*
 * Shows a list of banks, each row with its name and limit description, grouped under letter
 * headers. onBindViewHolder asks getSectionForPosition for the row's key, then asks
 * getPositionForSection for the first row holding that key. When the two positions match, the row
 * shows the sort-letter header and hides its divider; otherwise it does the reverse. Both lookups
 * read the list held from the constructor.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.data.BankBean;
import com.galvobex.utils.ListUtils;

import java.util.List;

/**
 * Sections are keyed by the char value of the upper-cased first sort letter, so a header shows
 * only on the first row of each letter group.
 */
public class SupportBankAdapter extends RecyclerView.Adapter implements SectionIndexer {

    private Context context;
    private LayoutInflater inflater;
    private BankSelectListener listener;
    /**
     * Held as passed in. Each sort-letter string must be non-null and non-empty, because its first
     * char is read on every bind.
     */
    private List<BankBean> bankList;

    public SupportBankAdapter(Context context, List<BankBean> mbankList, BankSelectListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.bankList = mbankList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.support_bank_adater_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final BankBean bankBean = bankList.get(position);
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.bankName.setText(bankBean.getBankName());
            holder.bankDesc.setText(bankBean.getLimitDesc());
            final BankBean pModel = bankList.get(position);
            // Example: rows with sort letters a, A, b give sections 65, 65, 66. Row 1 maps back to
            // position 0, so only rows 0 and 2 get a header.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                holder.tvCatagory.setVisibility(View.VISIBLE);
                holder.tvCatagory.setText(pModel.getSortLetters());
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.tvCatagory.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(bankList);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_catagory)
        TextView tvCatagory;
        @BindView(R.id.bank_name)
        TextView bankName;
        @BindView(R.id.bank_desc)
        TextView bankDesc;
        @BindView(R.id.view_divider)
        View divider;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * Scans linearly from the top, so each call costs up to one pass over the list. It returns -1
     * when no row starts with that letter.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = bankList.get(i).getSortLetters();
            // Upper-cases before matching, the same way getSectionForPosition keys it.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the upper-cased first char widened to int, so letters map to their char codes
        // rather than to 0-based indexes.
        return bankList.get(position).getSortLetters().toUpperCase().charAt(0);
    }

    public interface BankSelectListener {

    }
}
