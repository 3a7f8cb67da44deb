/*
 * Runs a paged product search and lets the user change cart quantities from each result row.
 * onCreateView builds the list and adapter and immediately calls loadSearchProducts, so
 * setSearchHint, and any supplier, category and sequence values, must be set before the view is
 * created. Replies reach dealWithMessage as SEARCH_PRODUCTS, where results are appended to
 * searchProductData and the no-result view and the activity's filter bar are switched on or off.
 * Row buttons and the quantity field report to the RecommendItemClickListener, which computes a
 * new quantity, stores the row's EditText and views in static fields and asks CommonShopCartUtils
 * to update the cart. updateNumberListener then writes the confirmed number back into those stored
 * views.
 */
package com.zaltavan.fangkuaiyi.fragment.searchproduct;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.activity.ProductDetailActivity;
import com.zaltavan.fangkuaiyi.activity.ProductsActivity;
import com.zaltavan.fangkuaiyi.adapter.ProductsAdapter;
import com.zaltavan.fangkuaiyi.fragment.BaseFragment;
import com.zaltavan.fangkuaiyi.listener.OrderUpdateListener;
import com.zaltavan.fangkuaiyi.listener.RecommendItemClickListener;
import com.zaltavan.fangkuaiyi.manager.CommonShopCartUtils;
import com.zaltavan.fangkuaiyi.pojo.ProductsJO;
import com.zaltavan.fangkuaiyi.pojo.SearchHint;
import com.zaltavan.fangkuaiyi.pojo.SearchProductJO;
import com.zaltavan.fangkuaiyi.pojo.Supplier;
import com.zaltavan.fangkuaiyi.task.RecommenUpdateDBTask;
import com.zaltavan.fangkuaiyi.utils.Config;
import com.zaltavan.fangkuaiyi.utils.NetWorkUtils;
import com.zaltavan.fangkuaiyi.utils.User;
import com.zaltavan.fangkuaiyi.widget.GetMoreListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductsFragment extends BaseFragment {

    /**
     * Supplies the keyword. The first load reads it from onCreateView, so it must be set before
     * then.
     */
    private SearchHint searchHint;

    private LinearLayout searchNoresultView;

    /**
     * Last parsed reply. The load-more listener reads its page count, so scrolling for more
     * depends on a reply having arrived.
     */
    private ProductsJO products;

    /**
     * Shared with the adapter. Results from every page are appended here, and only initParameter
     * clears it.
     */
    private List<SearchProductJO> searchProductData = new ArrayList<SearchProductJO>() ;
    private GetMoreListView productsListView;
    private ProductsAdapter searchProductsAdapter;
    /**
     * One-based page sent as pageNum. The load-more listener advances it and initParameter resets
     * it.
     */
    private int pageNumber = 1;

    private static final int SEARCH_PRODUCTS = 7428;
    private ArrayList<Supplier> supplierList = new ArrayList<Supplier>();
    private String assortId = "";
    private String sequence = "";
    /**
     * Context used for toasts and cart updates. It is assigned in onActivityCreated, so it stays
     * null until then.
     */
    private Context mContext;

    /**
     * These are static, so the row being edited is shared across every instance of this fragment.
     * They are set just before each cart update so that the reply callback knows which field and
     * views to refresh.
     */
    private static EditText currentEditText;
    private static Long currentEditProductId;
    private static List<View> refreshViews;

    /**
     * Receives the cart update result. For a number of 0, only the view at index 3 of the stored
     * list stays visible and the rest are hidden; any other number shows them all. Both outcomes
     * dismiss the progress shown before the request.
     */
    private OrderUpdateListener updateNumberListener = new OrderUpdateListener() {
        @Override
        public void updateCurrentNumber(long productid, int number) {
            currentEditText.setText(String.valueOf(number));
            if (number == 0) {
                for (int i = 0; i < refreshViews.size(); i++) {
                    if (i == 3) {
                        refreshViews.get(i).setVisibility(View.VISIBLE);
                    } else {
                        refreshViews.get(i).setVisibility(View.GONE);
                    }
                }
            } else {
                for (int i = 0; i < refreshViews.size(); i++) {
                    refreshViews.get(i).setVisibility(View.VISIBLE);
                }
            }
            dismissProgress();
        }

        @Override
        public void updateError() {
            // On failure the field keeps its old text and only a toast is shown.
            Toast.makeText(mContext, "网络不给力，请检查网络！", Toast.LENGTH_SHORT).show();
            dismissProgress();
        }
    };
    /**
     * Set by an edit made while the field has focus. When focus is lost, the typed number is sent
     * to the cart only if this is true.
     */
    private boolean isChangeUpadta = false;
    RecommendItemClickListener listener = new RecommendItemClickListener() {

        @Override
        public void onSubButtonClick(

                SearchProductJO recommendHomeJO, int minnum, EditText et,
                List<View> views) {
            int currentnum = User.getOrderProductNum(recommendHomeJO
                    .getProductId() );
            // Steps down from the cart's current count. A count equal to the minimum sale size
            // drops to 0, and any other count drops by one step. For example, with a minimum of 5
            // and a step of 10, 5 becomes 0 and 25 becomes 15. A count of 0 is sent unchanged.
            if (currentnum > 0) {
                if (currentnum == recommendHomeJO.getMinSaleSize()) {
                    currentnum -= recommendHomeJO.getMinSaleSize();
                } else {
                    currentnum -= minnum;
                }
            }
            currentEditText = et;
            refreshViews = views;
            showProgress();
            CommonShopCartUtils.getCommonShopCartUtils().updateShopCart(mContext, recommendHomeJO, currentnum, updateNumberListener);
        }

        @Override
        public void onAddButtonClick(SearchProductJO recommendHomeJO,
                                     int startnum, int minnum, EditText et, List<View> views) {

            int currentnum = User.getOrderProductNum(recommendHomeJO
                    .getProductId() );
            // An empty cart starts at startnum; otherwise one step is added, and a step that would
            // pass 9999 is undone. For example, with a step of 10, 9995 stays 9995.
            if (currentnum == 0) {
                currentnum = startnum;
            } else {
                currentnum += minnum;
                if (currentnum > 9999)
                    currentnum -= minnum;
            }
            currentEditText = et;
            refreshViews = views;
            showProgress();
            CommonShopCartUtils.getCommonShopCartUtils().updateShopCart(mContext, recommendHomeJO, currentnum, updateNumberListener);
        }


        @Override
        public void onCurrentNumTouch(EditText et,
                                      SearchProductJO recommendHomeJO) {
            et.setCursorVisible(true);
            currentEditProductId = recommendHomeJO.getProductId();
        }

        @Override
        public void onCurrentNumFocusChange(EditText et,
                                            SearchProductJO recommendHomeJO, boolean flag,
                                            List<View> views) {
            // When focus is lost, the field is rewritten with the stored count and the cursor is
            // kept no further than the new text end. The count is then recorded in User's order
            // map and both id sets before the cart update.
            if (!flag) {
                int s = et.getSelectionStart();
                et.setText(String.valueOf(User.getOrderProductNum(recommendHomeJO.getProductId() )));
                et.setSelection(Math.min(s, et.length()));
                User.productOrderMap.put(recommendHomeJO.getProductId() , User
                        .getOrderProductNum(recommendHomeJO.getProductId() ));
                User.productAllOrderId.add(recommendHomeJO.getProductId() );
                User.productCheckedId.add(recommendHomeJO.getProductId() );
                if (isChangeUpadta) {
                    currentEditText = et;
                    refreshViews = views;
                    showProgress();
                    CommonShopCartUtils.getCommonShopCartUtils().updateShopCart(mContext, recommendHomeJO, User.getOrderProductNum(recommendHomeJO.getProductId() ), updateNumberListener);
                    isChangeUpadta = true;
                }
            }
        }

        @Override
        public void onCurrentNumTextChange(EditText et,
                                           SearchProductJO recommendHomeJO, CharSequence s, int startnum,
                                           int minnum) {
            // An emptied field counts as 0.
            String changestr;
            if (s.toString().equals("")) {
                changestr = "0";
            } else {
                changestr = s.toString();
            }
            // Only changes made while the field has focus are normalised and stored.
            if (et.hasFocus()) {
                // Integer.parseInt throws NumberFormatException if the text is not a plain
                // integer.
                int currentnum = Integer.parseInt(changestr);
                // Nonzero values below startnum jump up to it; for example, with a start of 5,
                // typing 2 gives 5. A typed 0 skips all adjustment.
                if (currentnum < startnum && currentnum != 0) {
                    currentnum = startnum;
                } else if (currentnum != 0) {
                    // Rounds up to the next valid step above startnum, e.g. start 5, step 10,
                    // typed 17 gives 25; a result over 9999 steps back to the last step within it.
                    if ((currentnum - startnum) % minnum != 0) {
                        currentnum = startnum
                                + ((currentnum - startnum) / minnum + 1)
                                * minnum;
                    }
                    if (currentnum > 9999)
                        currentnum -= ((currentnum - 9999 + minnum - 1) / minnum) * minnum;
                }

                // Stored against this row's product, however the field got focus.
                User.productOrderMap.put(recommendHomeJO.getProductId(), currentnum);
                isChangeUpadta = true;

            }
            // Text of four or more characters, such as "1000", gets size 12 and shorter text gets
            // 15, whether or not the field has focus.
            if (changestr.length() > 3) {
                et.setTextSize(12);
            } else {
                et.setTextSize(15);
            }
        }

        @Override
        public void onItemClick(long itemid) {

            // 点击效果
            Intent intent = new Intent(getActivity(),
                    ProductDetailActivity.class);
            // The product id is passed as a string extra.
            intent.putExtra("PRODUCT_ID", itemid+"");
            startActivity(intent);
        }
    };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View productsResultView = inflater.inflate(R.layout.products_result, null);

		searchNoresultView = (LinearLayout)productsResultView.findViewById(R.id.product_search_noresult_view);
		
		productsListView = (GetMoreListView)productsResultView.findViewById(R.id.products_lv);
		productsListView.setOnGetMoreListener(new GetMoreListView.OnGetMoreListener() {
            @Override
            public void onGetMore() {
                // Compares the current page with the latest reply's page count. On the last page
                // the list is marked as having no more; otherwise the next page is requested and
                // its results are appended.
                if(pageNumber >= products.getData().getPageSum()){
                    productsListView.setNoMore();
                }else{
                    pageNumber++;
                    loadSearchProducts();
                }
            }
        });
		searchProductsAdapter = new ProductsAdapter(getActivity(), searchProductData , listener);
        productsListView.setAdapter(searchProductsAdapter);
        // The first page is requested as soon as the view exists.
        loadSearchProducts();
		return productsResultView;
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
    }

    public void loadSearchProducts() {
        // The progress indicator is shown only while the fragment is attached, but the request is
        // sent either way.
        if(getActivity() != null){
            ((ProductsActivity) getActivity()).showProgress();
        }

        HashMap<String ,String > parmasMap = new HashMap<String, String>();
        parmasMap.put("keyword",searchHint.getSearchProductName());
        String providerNames = "";
        // Joins supplier names with commas and removes the trailing one, so suppliers A and B give
        // "A,B" and no suppliers give an empty string.
        if (supplierList.size() > 0) {
            for (Supplier supplier : supplierList) {
                providerNames += supplier.getCustName() + ",";
            }
            providerNames = providerNames.substring(0, providerNames
                    .lastIndexOf(","));
        }
        parmasMap.put("providerName",providerNames);
        parmasMap.put("assortId",assortId);
        // Config.currentLocal must be set before any load.
        parmasMap.put("substationCode", Config.currentLocal.getSubstationArea());
        parmasMap.put("pageNum",String.valueOf(pageNumber));
        parmasMap.put("sequence",sequence);
        NetWorkUtils.stringRequest(getActivity(), fragmentHandler, SEARCH_PRODUCTS, parmasMap, "product/searchAppProductList");
    }

    @Override
    public void dealWithMessage(Message msg) {
        switch (msg.what){
            case SEARCH_PRODUCTS:
                if(getActivity() != null){
                    ((ProductsActivity) getActivity()).dismissProgress();
                }
                // A missing or empty body shows the no-result view and hides the list and the
                // filter bar, while earlier results stay in searchProductData.
                if( msg.obj==null||msg.obj.equals("")){
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    if(getActivity() != null){
                        searchNoresultView.setVisibility(View.VISIBLE);
                        ((ProductsActivity) getActivity()).getProductScreenLayout().setVisibility(View.GONE);
                        productsListView.setVisibility(View.GONE);
                    }
                    return;
                }

                // Overwrites the field that the load-more listener reads its page count from.
                products = new Gson().fromJson((String)msg.obj, ProductsJO.class);
                if (products.getStatuscode().equals("1")) {
                    // A missing data object or product list is treated as no result.
                    if (products.getData() == null || products.getData().getAppProductList() == null){
                        if(getActivity() != null){
                            searchNoresultView.setVisibility(View.VISIBLE);
                            ((ProductsActivity) getActivity()).getProductScreenLayout().setVisibility(View.GONE);
                            productsListView.setVisibility(View.GONE);
                        }
                    }else {
                        // This branch updates the activity's filter bar only while attached.
                        searchNoresultView.setVisibility(View.GONE);
                        if(getActivity() != null)
                            ((ProductsActivity) getActivity()).getProductScreenLayout().setVisibility(View.VISIBLE);
                        productsListView.setVisibility(View.VISIBLE);
                        // Appends rather than replaces, so pages build up until initParameter
                        // clears them.
                        searchProductData.addAll(products.getData().getAppProductList());
                        searchProductsAdapter.notifyDataSetChanged();
                        // When the page just loaded is the last one, load-more is switched off;
                        // getMoreComplete runs in both cases.
                        if(pageNumber >= products.getData().getPageSum()){
                            productsListView.setNoMore();
                        }

                        productsListView.getMoreComplete();
                    }
                } else if (products.getStatuscode().equals("0")) {
                    // Status codes other than "1" and "0" only dismiss the progress.
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    if(getActivity() != null){
                        searchNoresultView.setVisibility(View.VISIBLE);
                        ((ProductsActivity) getActivity()).getProductScreenLayout().setVisibility(View.GONE);
                        productsListView.setVisibility(View.GONE);
                    }
                }
                break;
            // A message whose what is 1234 hides the results, shows the no-result view and toasts
            // msg.obj's text, so msg.obj must not be null here.
            case 1234:
                if(getActivity() != null){
                    ((ProductsActivity) getActivity()).dismissProgress();
                    searchNoresultView.setVisibility(View.VISIBLE);
                    ((ProductsActivity) getActivity()).getProductScreenLayout().setVisibility(View.GONE);
                    productsListView.setVisibility(View.GONE);
                }
                Toast.makeText(getActivity(),""+msg.obj.toString(),Toast.LENGTH_LONG).show();
                break;
        }
    }

    private void updateDB(Context context, SearchProductJO rhj) {
        new RecommenUpdateDBTask(context, rhj  ) .execute();
    }

    public SearchHint getSearchHint() {
        return searchHint;
    }

    public void setSearchHint(SearchHint searchHint) {
        this.searchHint = searchHint;
    }

    public ArrayList<Supplier> getSupplierList() {
        return supplierList;
    }

    public void setSupplierList(ArrayList<Supplier> supplierList) {
        // Replaces the list reference, and the next load joins the names of whichever list is set.
        this.supplierList = supplierList;
    }

    public String getAssortId() {
        return assortId;
    }

    public void setAssortId(String assortId) {
        this.assortId = assortId;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * Starts a fresh search by moving back to page 1 and dropping all shown results. It sends no
     * request itself and needs the adapter created in onCreateView.
     */
    public void initParameter(){
        pageNumber = 1;
        searchProductData.clear();
        searchProductsAdapter.notifyDataSetChanged();
    }


}
