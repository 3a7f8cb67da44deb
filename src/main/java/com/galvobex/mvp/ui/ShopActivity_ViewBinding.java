/*
 * Binds the shop screen's header, product list, empty and failure views, sort controls and filter
 * views to fields on a ShopActivity. Only two views, back and function, forward taps to the
 * activity's onClickView, through debouncing listeners. The constructor calls the parent binding
 * first, then finds each id under the root view and casts it to the field's type. unbind clears
 * every field set here and removes the two listeners through the saved views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;

/**
 * Parent setup and cleanup run first through the super calls in the constructor and in unbind.
 */
public class ShopActivity_ViewBinding<T extends ShopActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Only these two views get click listeners, so they are the only views this binding saves for
     * unbind.
     */
    private View backView;
    private View functionView;

    @UiThread
    public ShopActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The id is back_n while the field is back; trace views from the layout by id, not by
        // field name.
        view = Utils.findRequiredView(source, R.id.back_n, "field 'back' and method 'onClickView'");
        target.back = Utils.castView(view, R.id.back_n, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener drops repeated taps until the next main-loop pass, so a double
        // tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.function_n, "field 'function' and method 'onClickView'");
        target.function = Utils.castView(view, R.id.function_n, "field 'function'", ImageView.class);
        functionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.productNumber = Utils.findRequiredViewAsType(source, R.id.product_number, "field 'productNumber'", TextView.class);
        target.productXRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_listview, "field 'productXRecyclerView'", XRecyclerView.class);
        // Several field names differ from their ids, for example tipImg from fail_img, pageNumber
        // from tv_page_number and emptyView from empty_tv.
        target.tipImg = Utils.findRequiredViewAsType(source, R.id.fail_img, "field 'tipImg'", ImageView.class);
        target.tipTxt1 = Utils.findRequiredViewAsType(source, R.id.tip_txt1, "field 'tipTxt1'", TextView.class);
        target.tipTxt2 = Utils.findRequiredViewAsType(source, R.id.tip_txt2, "field 'tipTxt2'", TextView.class);
        target.failLayout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'failLayout'", LinearLayout.class);
        target.activityDes = Utils.findRequiredViewAsType(source, R.id.activity_des, "field 'activityDes'", TextView.class);
        target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
        target.pageNumber = Utils.findRequiredViewAsType(source, R.id.tv_page_number, "field 'pageNumber'", TextView.class);
        // Bound as a TextView despite its name, so the layout must declare this id as a TextView
        // or the cast throws.
        target.ntalkerLayout = Utils.findRequiredViewAsType(source, R.id.ntalkerLayout, "field 'ntalkerLayout'", TextView.class);
        target.enterpriseQualificationName = Utils.findRequiredViewAsType(source, R.id.enterprise_qualification_name, "field 'enterpriseQualificationName'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyView'", TextView.class);
        // filterSwitchCard comes from switch_card_view, and shopSwitchCardView below comes from
        // shop_switch_cart_view, spelled as it stands.
        target.filterSwitchCard = Utils.findRequiredViewAsType(source, R.id.switch_card_view, "field 'filterSwitchCard'", android.widget.LinearLayout.class);
        target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", android.widget.TextView.class);
        target.sort1 = Utils.findRequiredViewAsType(source, R.id.sort_1, "field 'sort1'", android.widget.LinearLayout.class);
        target.sort2 = Utils.findRequiredViewAsType(source, R.id.sort_2, "field 'sort2'", android.widget.LinearLayout.class);
        target.productSort1 = Utils.findRequiredViewAsType(source, R.id.product_sort_1, "field 'productSort1'", android.widget.TextView.class);
        target.productSort2 = Utils.findRequiredViewAsType(source, R.id.product_sort_2, "field 'productSort2'", android.widget.TextView.class);
        target.functionShare = Utils.findRequiredViewAsType(source, R.id.function_share, "field 'functionShare'", android.widget.ImageView.class);
        // Cast to the app's own ShopSwitchCardView widget, so the layout element for this id must
        // be of that class.
        target.shopSwitchCardView = Utils.findRequiredViewAsType(source, R.id.shop_switch_cart_view, "field 'shopSwitchCardView'", com.galvobex.widget.ShopSwitchCardView.class);
        target.shopFiltrateLayout = Utils.findRequiredViewAsType(source, R.id.shop_filtrate_layout, "field 'shopFiltrateLayout'", android.widget.LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before super.unbind() keeps the clearing below independent
        // of this.target afterwards.
        ShopActivity target = (ShopActivity) this.target;
        super.unbind();

        // The list mirrors every field the constructor set, 25 in all; a field added above needs a
        // matching line here.
        target.back = null;
        target.title = null;
        target.function = null;
        target.productNumber = null;
        target.productXRecyclerView = null;
        target.tipImg = null;
        target.tipTxt1 = null;
        target.tipTxt2 = null;
        target.failLayout = null;
        target.activityDes = null;
        target.activityTitle = null;
        target.pageNumber = null;
        target.ntalkerLayout = null;
        target.enterpriseQualificationName = null;
        target.titleLayout = null;
        target.emptyView = null;
        target.filterSwitchCard = null;
        target.searchBtn = null;
        target.sort1 = null;
        target.sort2 = null;
        target.productSort1 = null;
        target.productSort2 = null;
        target.functionShare = null;
        target.shopSwitchCardView = null;
        target.shopFiltrateLayout = null;

        // The two saved views are the only ones with listeners; each is detached and then dropped.
        backView.setOnClickListener(null);
        backView = null;
        functionView.setOnClickListener(null);
        functionView = null;
    }
}
