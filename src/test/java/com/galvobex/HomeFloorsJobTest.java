package com.galvobex;

import static com.galvobex.JobTestSupport.forgetProcess;
import static com.galvobex.JobTestSupport.login;
import static com.galvobex.JobTestSupport.orderOf;
import static com.galvobex.JobTestSupport.rows;
import static com.galvobex.JobTestSupport.shownText;
import static com.galvobex.JobTestSupport.startServer;
import static com.galvobex.JobTestSupport.stopServer;
import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvobex.adapter.FragmentNewHomeMainAdapter;
import com.galvobex.adapter.viewholder.BaseViewHolder;
import com.galvobex.adapter.viewholder.MultiProductSecKillViewHolder;
import com.galvobex.adapter.viewholder.NewArrivalViewHolder;
import com.galvobex.adapter.viewholder.RecommendBrandViewHolder;
import com.galvobex.adapter.viewholder.home.TwoRecommendViewHolder;
import com.galvobex.bean.CartNumBean;
import com.galvobex.mvp.ui.HomeRecommendLabelActivity;
import com.galvobex.mvp.ui.HotSaleListActivity;
import com.galvobex.mvp.ui.KeepListActivity;
import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.ProductStoreActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorContents;
import com.galvobex.utils.ScreenUtils;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.ShopServer;

/**
 * The home's other floors, from what the buyer ordered (5 boxes of 蒙脱石散, then an 电子体温计): recommendations of what the buyer has
 * not bought, hot selling by top category (更多 lists the category's products), the hot-sale rankings (a tap opens the hot-sale list, the ordered product
 * on top) and the recent purchases (their 查看更多 opens the kept products).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeFloorsJobTest {

    @Test
    public void floorsFollowWhatWasOrderedAndOpenTheirScreens() throws Exception {
        ShopServer server = startServer();
        try {
            assertTrue(login());
            assertTrue(orderOf("30002", "SPU1003", 5, "18.00").startsWith("DD"));
            assertTrue(orderOf("30003", "SPU1005", 1, "25.00").startsWith("DD"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView home = main.findViewById(R.id.recyclerHome);
            assertTrue(waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1));
            List<String> floors = rows(home);

            String recommended = floor(floors, "为你推荐");
            assertTrue(recommended, recommended.contains("感冒灵颗粒") && !recommended.contains("蒙脱石散"));
            String hotSelling = floor(floors, "器械耗材");
            assertTrue(hotSelling, hotSelling.startsWith("中西药品 | 器械耗材 | 蒙脱石散"));
            String rankings = floor(floors, "本周热销榜");
            assertTrue(rankings, rankings.startsWith("本周热销榜 | 蒙脱石散") && rankings.contains("区域热销榜 | 蒙脱石散"));
            String bought = floor(floors, "查看更多");
            assertEquals("电子体温计 | 蒙脱石散 | 查看更多", bought);

            // the floor's 更多 lists the products of its category (中西药品)
            home.scrollToPosition(floors.indexOf(hotSelling));
            assertTrue(waitFor(() -> main.findViewById(R.id.more_hot_selling) != null));
            while (shadowOf(main).getNextStartedActivity() != null) { // what the start opened is not this tap's
                continue;
            }
            main.findViewById(R.id.more_hot_selling).performClick();
            ProductStoreActivity category = Robolectric.buildActivity(ProductStoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView products = category.findViewById(R.id.products_lv);
            assertTrue("category: " + rows(products), waitFor(() -> String.join("", rows(products)).contains("感冒灵颗粒")
                    && !String.join("", rows(products)).contains("电子体温计")));

            home.scrollToPosition(floors.indexOf(rankings));
            waitFor(() -> main.findViewById(R.id.layoutBenZhou) != null);
            main.findViewById(R.id.layoutBenZhou).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(HotSaleListActivity.class.getName(), next.getComponent().getClassName());
            HotSaleListActivity list = Robolectric.buildActivity(HotSaleListActivity.class, next).setup().get();
            ViewPager pager = list.findViewById(R.id.view_pager);
            assertTrue("tabs: " + texts(list.findViewById(R.id.tab_layout)),
                    waitFor(() -> texts(list.findViewById(R.id.tab_layout)).equals(Arrays.asList("中西药品", "器械耗材"))));
            assertTrue("list: " + texts(pager), waitFor(() -> page(pager) != null && rows(page(pager)).size() > 1
                    && rows(page(pager)).get(0).contains("蒙脱石散") && rows(page(pager)).get(0).contains("18.00")));

            home.scrollToPosition(floors.indexOf(bought));
            waitFor(() -> main.findViewById(R.id.check_more_tv) != null);
            main.findViewById(R.id.check_more_tv).performClick();
            assertEquals(KeepListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            stopServer(server);
        }
    }

    /**
     * A multi-product flash-sale floor's holder bound again to such a floor whose product list is empty (as when the
     * list rebinds it to another one): none of the products it showed before stay on the floor.
     */
    @Test
    public void aSecKillFloorReboundWithoutProductsShowsNoneOfItsOldOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.multi_product_sec_kill_view_holder, null);
        activity.setContentView(view);
        MultiProductSecKillViewHolder holder = new MultiProductSecKillViewHolder(activity, view);
        holder.setSource(ScreenUtils.getScreenWidth(activity));
        RecyclerView products = view.findViewById(R.id.multi_product_sec_rv);

        bindFullThenEmpty(holder, products, "板蓝根颗粒",
                "{templateType: 16, floorStyle: 5, contents: {recommend: {name: '多品秒杀', floorColor: 1,"
                + " floorProductDtos: [{productName: '板蓝根颗粒', productPrice: '9.80', specialPrice: '6.80', inventory: 50}]}}}",
                "{templateType: 16, floorStyle: 5, contents: {recommend: {name: '多品秒杀', floorColor: 1, floorProductDtos: []}}}");
    }

    /** The same for a brand floor's holder bound again to such a floor whose brand list is empty. */
    @Test
    public void aBrandFloorReboundWithoutBrandsShowsNoneOfItsOldOnes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.recommend_brand_view_holder, null);
        activity.setContentView(view);
        RecommendBrandViewHolder holder = new RecommendBrandViewHolder(activity, view);
        holder.setSource(ScreenUtils.getScreenWidth(activity));
        RecyclerView brands = view.findViewById(R.id.recommend_brand_rv);

        bindFullThenEmpty(holder, brands, "同仁堂",
                "{templateType: 17, contents: {recommend: {name: '品牌推荐', floorColor: 1, iconImgDTOList: [{imgName: '同仁堂'}]}}}",
                "{templateType: 17, contents: {recommend: {name: '品牌推荐', floorColor: 1, iconImgDTOList: []}}}");
    }

    /** A new-arrival floor's holder bound again to such a floor with no products or more-link: its pages, dots and link go. */
    @Test
    public void aNewArrivalFloorReboundWithoutProductsKeepsNoneOfItsOldPagesOrLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = LayoutInflater.from(activity).inflate(R.layout.new_arrival_view_holder, null);
        activity.setContentView(view);
        NewArrivalViewHolder holder = new NewArrivalViewHolder(activity, view);
        holder.setSource(ScreenUtils.getScreenWidth(activity));
        ViewPager pager = view.findViewById(R.id.view_pager);
        String product = "{productName: '板蓝根颗粒', productPrice: '9.80'}";

        holder.bindData(new Gson().fromJson("{templateType: 6, contents: {recommend: {title: '新品上架', showNum: '7', jumpInfoMore: 'https://m.example.com/new', floorProductDtos: ["
                + String.join(",", Collections.nCopies(7, product)) + "]}}}", NewHomeFloorBean.class));
        assertEquals(2, pager.getAdapter().getCount());
        holder.bindData(new Gson().fromJson("{templateType: 6, contents: {recommend: {title: '新品上架', showNum: '0', floorProductDtos: []}}}",
                NewHomeFloorBean.class));
        assertTrue(pager.getAdapter() == null || pager.getAdapter().getCount() == 0);
        assertEquals(View.GONE, view.findViewById(R.id.sign_layout).getVisibility());
        view.findViewById(R.id.more_tv).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Binds the holder to the full floor, then to the empty one: the list shows the name after the first bind only. */
    private static void bindFullThenEmpty(BaseViewHolder holder, RecyclerView list, String name, String full, String empty) {
        holder.bindData(new Gson().fromJson(full, NewHomeFloorBean.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownText(list), shownText(list).contains(name));
        holder.bindData(new Gson().fromJson(empty, NewHomeFloorBean.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shownText(list), shownText(list).contains(name));
    }

    /**
     * A 2-recommend holder bound again to a floor with one recommend (as when the list rebinds it): its lower block keeps
     * neither the earlier floor's title nor its products, a tap there opens nothing, and one on the upper block its list.
     */
    @Test
    public void aTwoRecommendHolderReboundToOneRecommendKeepsNothingOfTheEarlierLowerBlock() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        View view = LayoutInflater.from(activity).inflate(R.layout.two_recommend_view_holder_layout, list, false);
        TwoRecommendViewHolder holder = new TwoRecommendViewHolder(activity, view);
        holder.setSource(ScreenUtils.getScreenWidth(activity));
        RecyclerView lower = view.findViewById(R.id.two_recommend_recycle_view);
        TextView lowerTitle = view.findViewById(R.id.two_recommend_view_title);

        holder.bindData(new Gson().fromJson("{templateType: 25, contents: {recommendList: [{name: '新品上架', type: '28'},"
                + " {name: '热销推荐', type: '30', floorProductDtos: [{productName: '蒙脱石散', productPrice: '18.00'}]}]}}",
                NewHomeFloorBean.class));
        assertEquals("热销推荐", lowerTitle.getText().toString());
        assertEquals(1, lower.getAdapter().getItemCount());
        holder.bindData(new Gson().fromJson("{templateType: 25, contents: {recommendList: [{name: '新品上架', type: '28'}]}}",
                NewHomeFloorBean.class));
        assertEquals("", lowerTitle.getText().toString());
        assertEquals(0, lower.getAdapter().getItemCount());
        view.findViewById(R.id.two_recommend_view).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        view.findViewById(R.id.one_recommend_view).performClick();
        assertEquals(HomeRecommendLabelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Two 2-recommend floors in a row make one card: the upper one its top (with a gap above it), the lower one its
     * bottom (none). A holder bound at the upper floor and then at the lower one takes the bottom's margin.
     */
    @Test
    public void aTwoRecommendHolderReboundLowerInItsCardTakesTheBottomsMargin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        View view = LayoutInflater.from(activity).inflate(R.layout.two_recommend_view_holder_layout, list, false);
        TwoRecommendViewHolder holder = new TwoRecommendViewHolder(activity, view);
        holder.setSource(ScreenUtils.getScreenWidth(activity));
        holder.setFloors(Arrays.asList(templateFloor(1), templateFloor(25), templateFloor(25)));

        holder.setPosition(1);
        holder.bindData(holder.getFloorList().get(1));
        assertEquals(ScreenUtils.dp2px(activity, 5.0f), ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin);
        holder.setPosition(2);
        holder.bindData(holder.getFloorList().get(2));
        assertEquals(0, ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin);
    }

    /** A package floor's countdown that ends asks the home to reload (as a flash-sale floor's does). */
    @Test
    public void aPackageFloorsEndedCountdownAsksTheHomeToReload() throws Exception {
        forgetProcess();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] reload = {false};
        FragmentNewHomeMainAdapter adapter = new FragmentNewHomeMainAdapter(activity, new ArrayList<>(), ScreenUtils.getScreenWidth(activity), null,
                new FragmentNewHomeMainAdapter.CartChangeListener() {
                    public void onRefreshRequested() {
                        reload[0] = true;
                    }

                    public void onAddCart(int position, BargainPriceProductBean product, CartNumBean cartNum, ImageView imageView,
                                          int quantity, boolean isAdd, String floorName, String floorId, Integer floorIndex) {
                    }
                }, false);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        BaseViewHolder holder = (BaseViewHolder) adapter.onCreateViewHolder(list, 29);
        holder.bindData(new Gson().fromJson("{templateType: 29, contents: {recommendDinnerList: [{name: '组合专场', type: '26',"
                + " sysTimeMillis: 0, upTimeMillis: 0, downTimeMillis: 1000, floorProductDtos: [{productName: '蒙脱石散'}]}]}}",
                NewHomeFloorBean.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(reload[0]);
    }

    private static NewHomeFloorBean templateFloor(int templateType) {
        NewHomeFloorBean floor = new NewHomeFloorBean();
        floor.setTemplateType(templateType);
        floor.setContents(new NewHomeFloorContents());
        return floor;
    }

    /** The home row showing this text */
    private static String floor(List<String> floors, String text) {
        for (String floor : floors) {
            if (floor.contains(text)) {
                return floor;
            }
        }
        assertFalse("no floor shows " + text + ": " + floors, true);
        return null;
    }

    /** The list of the page the pager shows */
    private static RecyclerView page(ViewPager pager) {
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
    }
}
