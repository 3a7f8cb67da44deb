/*
 * Shows one address level as a list. The owning activity hands in an adapter through setAdapter,
 * and onCreateView inflates the layout, binds the recycler view and attaches that adapter. The
 * adapter must be set before the view is created, because it is attached only once, in
 * initRecyclerView.
 */
package com.galvobex.mvp.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.AddressOptAdapter;

public class AddressOptItemFragment extends Fragment {

    @BindView(R.id.address_opt_recyclerView)
    RecyclerView addressOptRecyclerView;
    AddressOptAdapter adapter;

    public void setAdapter(AddressOptAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_address_opt_item, container, false);
        ButterKnife.bind(this, view);

        initRecyclerView(view);
        return view;
    }

    /**
     * LinearLayoutManager defaults to a vertical list. The adapter field is used as it stands, so
     * a fragment created without setAdapter shows an empty list.
     */
    private void initRecyclerView(View view) {
        addressOptRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        addressOptRecyclerView.setAdapter(adapter);
    }

}
