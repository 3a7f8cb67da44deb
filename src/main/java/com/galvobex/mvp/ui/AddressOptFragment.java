/*
 * Shows one level of a three-level address picker in a RecyclerView. loadAddresses records the
 * parent code, level and current selection, then fetches provinces, cities or third-level entries
 * from AddressApi and maps each result to AddressOptBean items. Those items go through
 * showAddresses into the adapter the host supplies with setAdapter. A request counter ties each
 * asynchronous response to the call that started it, so only data from the latest call is shown.
 * When checkEmpty is set, an empty last level is reported to the hosting AddressOptActivity
 * instead of being shown as an empty list.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.adapter.NewAddressOptAdapter;
import com.galvobex.api.AddressApi;
import com.galvobex.api.vo.ta.TAddressCity;
import com.galvobex.api.vo.ta.TAddressCityList;
import com.galvobex.api.vo.ta.TAddressCountry;
import com.galvobex.api.vo.ta.TAddressCountryList;
import com.galvobex.api.vo.ta.TAddressProvince;
import com.galvobex.api.vo.ta.TAddressProvinceList;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressOptFragment extends BaseFragment {
    @BindView(R.id.collect_goods_address_fragment_recyclerView)
    RecyclerView mRecyclerView;

    private NewAddressOptAdapter adapter;

    private AddressOptBean selectedAddress;

    /**
     * These fields hold state from the latest loadAddresses call. The loaders and isEmptyResult
     * read them when a response arrives, so they reflect the newest call rather than the one that
     * issued the request.
     */
    private String parentCode;
    private int level;
    private boolean checkEmpty;
    /**
     * Increases with every loadAddresses call, so a response for an older call is dropped.
     */
    private int requestSeq;
    /**
     * A parent code equal to this clears the list without sending any request.
     */
    private final String rootCode = "-1";
    /**
     * Levels run from 0 to maxLevel - 1. Level 2 is the last level and the only one checked for an
     * empty result.
     */
    private final int maxLevel = 3;

    @Override
    protected void initView(View view) {
        // This attaches whatever adapter setAdapter stored before the view was created. A later
        // setAdapter call reaches showAddresses but not the RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {}

    public void setAdapter(NewAddressOptAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void initListener() {}

    public void loadAddresses(String parentCode, int level, AddressOptBean selectedAddress, boolean checkEmpty){
        this.parentCode = parentCode;
        this.level = level;
        this.selectedAddress = selectedAddress;
        this.checkEmpty = checkEmpty;
        // Bumping the counter before any request makes every response from an earlier call stale.
        // For example, a level 1 call runs with seq 1, then a level 2 call raises it to 2. When
        // the city response arrives, its seq 1 no longer matches and it is dropped.
        requestSeq++;

        if (rootCode.equals(parentCode)) {
            // The root code has no children to fetch, so the list is emptied while the adapter
            // still receives the current selection.
            adapter.setData(new ArrayList<>(), selectedAddress);
        } else {
            loadByLevel();
        }

    }

    public void showAddresses(List<AddressOptBean> list) {
        // For example, parentCode "310" at level 2 with checkEmpty true, an empty list and an
        // attached activity lets the host handle the empty last level. The same empty list at
        // level 1 is just shown as empty.
        if(isEmptyResult(list)){
            ((AddressOptActivity)getActivity()).onLastLevelEmpty();
        }else if (adapter != null) {
            adapter.setData(list, selectedAddress);
}
    }

    @Override
    protected int getLayoutId() {
        return R.layout.collect_goods_address_fragment_layout;
    }

    private void loadByLevel() {
        // Levels outside 0 to 2 start no request and leave the list as it was.
        switch (level) {
            case 0:
                loadProvinces();
                break;
            case 1:
                loadCities();
                break;
            case 2:
                loadCountries();
                break;
        }
    }

    private boolean isEmptyResult(List<AddressOptBean> list) {
        // The getActivity() check here means the cast in showAddresses only runs while the
        // fragment is attached.
        return !rootCode.equals(parentCode) && level == maxLevel - 1 && ListUtils.getSize(list) == 0 && getActivity() != null && checkEmpty;
    }

    private void loadProvinces() {
        AddressApi api = new AddressApi();
        final int seq = requestSeq;
        api.getProvinces(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object o) {
                // This drops the response if loadAddresses was called again after this request
                // started.
                if (seq != requestSeq) {
                    return;
                }
                showProvinces((TAddressProvinceList) o);
            }

            public void showProvinces(@NonNull TAddressProvinceList result) {
                showAddresses(toProvinceBeans(result.getData()));
            }

            @Override
            public void onError(String status, String message, @NonNull Throwable throwable) {
                // The toast appears only while the fragment still has a context, since the
                // response can arrive after it is detached.
                if (getContext() != null) {
                    ToastUtil.showToastText(getContext(), message, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void loadCities() {
        AddressApi api = new AddressApi();
        final int seq = requestSeq;
        api.getCities(parentCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object o) {
                if (seq != requestSeq) {
                    return;
                }
                showCities((TAddressCityList) o);
            }

            public void showCities(@NonNull TAddressCityList result) {
                showAddresses(toCityBeans(result.getData()));
            }

            @Override
            public void onError(String status, String message, @NonNull Throwable throwable) {
                if (getContext() != null) {
                    ToastUtil.showToastText(getContext(), message, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private void loadCountries() {
        AddressApi api = new AddressApi();
        final int seq = requestSeq;
        api.getCountries(parentCode, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object o) {
                if (seq != requestSeq) {
                    return;
                }
                showCountries((TAddressCountryList) o);
            }

            public void showCountries(@NonNull TAddressCountryList result) {
                showAddresses(toCountryBeans(result.getData()));
            }

            @Override
            public void onError(String status, String message, @NonNull Throwable throwable) {
                if (getContext() != null) {
                    ToastUtil.showToastText(getContext(), message, Toast.LENGTH_SHORT);
                }
            }
        });
    }

    private List<AddressOptBean> toProvinceBeans(List<TAddressProvince> list) {
        List<AddressOptBean> beans = new ArrayList<>();
        // Items are copied in server order, keeping only code and name. toCityBeans and
        // toCountryBeans do the same for their own types.
        for (int i = 0; i < ListUtils.getSize(list); i++) {
            TAddressProvince item = list.get(i);
            beans.add(new AddressOptBean(item.getCode(), item.getName()));
        }
        return beans;
    }

    private List<AddressOptBean> toCityBeans(List<TAddressCity> list) {
        List<AddressOptBean> beans = new ArrayList<>();
        for (int i = 0; i < ListUtils.getSize(list); i++) {
            TAddressCity item = list.get(i);
            beans.add(new AddressOptBean(item.getCode(), item.getName()));
        }
        return beans;
    }

    private List<AddressOptBean> toCountryBeans(List<TAddressCountry> list) {
        List<AddressOptBean> beans = new ArrayList<>();
        for (int i = 0; i < ListUtils.getSize(list); i++) {
            TAddressCountry item = list.get(i);
            beans.add(new AddressOptBean(item.getCode(), item.getName()));
        }
        return beans;
    }

}
