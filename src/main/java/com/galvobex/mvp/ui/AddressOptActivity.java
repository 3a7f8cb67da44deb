/*
 * A three-level region picker (province, city, district) shown as tabs over a ViewPager, which can
 * return the chosen regions to its caller as an activity result. On create it reads its options
 * from the launching Intent and loads the whole region map on an io thread. Back on the main
 * thread it preselects levels from a passed address string and then builds one page per level.
 * Each page's adapter reports picks to onAddressOpt, which writes into the shared selectedBeans
 * array, refills the lower levels from addressMap keyed by the parent's code, relabels tabs, and
 * then advances or submits. When location is enabled, a bound service plus the UserSession
 * observable deliver a location to update, which returns its parsed regions directly.
 */
package com.galvobex.mvp.ui;

import android.app.Service;
import butterknife.OnClick;
import butterknife.BindView;
import com.galvobex.widget.ViewPagerSlide;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.galvobex.R;
import com.galvobex.adapter.AddressOptAdapter;
import com.galvobex.bean.AddressOptBean;
import com.galvobex.callback.AddressOptListener;
import com.galvobex.service.BDLocationService;
import com.galvobex.utils.AddressParser;
import com.galvobex.utils.AddressRepository;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.SlowScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observer;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as the listener handed to every page adapter and as the observer that receives location
 * results.
 */
public class AddressOptActivity extends FragmentActivity implements AddressOptListener, Observer {
    @BindView(R.id.address_opt_location_img)
    ImageView mAddressOptLocationImg;
    @BindView(R.id.address_opt_location_txt)
    TextView mAddressOptLocationTitle;
    @BindView(R.id.address_opt_open_location_view)
    View mAddressOptLocationView;
    @BindView(R.id.address_opt_tab_layout)
    TabLayout mAddressOptTabLayout;
    @BindView(R.id.address_opt_title)
    TextView mAddressOptTitle;
    @BindView(R.id.address_opt_viewpager)
    ViewPagerSlide mAddressOptViewPager;


    private TabLayout tabLayout;
    private ViewPager viewPager;
    TabPagerAdapter pagerAdapter;
    private int selectType = 0;
    /**
     * When 1, onCreate swaps the default selection for three placeholders, the same as selectType
     * 1.
     */
    private int noAllCountry = 0; // 是否不包括全国  1--不包括
    /**
     * Default selection, used only when selectType and noAllCountry are both 0: index 0 is the
     * province, 1 the city, 2 the district. Each entry's code is the addressMap key for the next
     * level's list, and the array length fixes the number of pages, tabs and adapters.
     */
    private AddressOptBean[] selectedBeans = {new AddressOptBean("310000", "上海市"), new AddressOptBean("310100", "市辖区")
            , new AddressOptBean("310115", "浦东新区")};
    /**
     * Set by the page change listener; onAddressOpt reads it to decide which level a picked bean
     * belongs to.
     */
    private int currentPage = 0;
    /**
     * One adapter per level, indexed like selectedBeans, created in setupPager.
     */
    private AddressOptAdapter[] itemAdapters;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private TextView locationText;
    private ImageView locationImage;
    private View locationView;
    private Animation rotateAnimation;
    private BDLocationService locationService;
    private boolean openLocation;
    /**
     * locationService stays null until the bind completes, so a tap on the location view before
     * then shows the failure text instead of locating.
     */
    private ServiceConnection locationConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            locationService = ((BDLocationService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationService = null;

        }
    };
    /**
     * Maps a parent code to its child regions, with "0" as the key of the top level; null until
     * the background load delivers.
     */
    private Map<String, List<AddressOptBean>> addressMap;
    private Subscription loadSubscription;

    /**
     * Read from the extras and used as the result code passed to setResult, not as a request code.
     */
    private int requestCode = 0;
    private ImageView closeView;
    private String address = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_address_opt);

        AppLogger.info("this is: " + this.getClass().getSimpleName());
        requestCode = getIntent().getIntExtra("requestCode", 0);
        address = getIntent().getStringExtra("address");
        selectType = getIntent().getIntExtra("selectType", 0);
        noAllCountry = getIntent().getIntExtra("no_all_country", 0);
        openLocation = getIntent().getBooleanExtra("is_open_location", false);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            TextView tx = ((TextView) findViewById(R.id.title));
            tx.setText(title);
        }
        // In these modes nothing is preselected: every level starts as a placeholder with code
        // "-1", which submitResult treats as unselected.
        if (selectType == 1 || noAllCountry == 1) {
            selectedBeans = new AddressOptBean[]{new AddressOptBean("-1", "请选择"), new AddressOptBean("-1", "请选择")
                    , new AddressOptBean("-1", "请选择")};
        }
        // Sized from selectedBeans so page, tab and adapter indexes line up.
        itemAdapters = new AddressOptAdapter[selectedBeans.length];
        type = getIntent().getIntExtra("type", 0);
        //加载地址数据，并初始化视图
        loadSubscription = Observable.create(new Observable.OnSubscribe<Map<String, List<AddressOptBean>>>() {
            @Override
            public void call(Subscriber<? super Map<String, List<AddressOptBean>>> subscriber) {
                subscriber.onNext(AddressRepository.loadAddressMap());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, List<AddressOptBean>>>() {
                    @Override
                    public void call(Map<String, List<AddressOptBean>> maps) {
                        addressMap = maps;
                        preselectAddress();
                        initViews();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        AppLogger.debug(throwable.toString());
                    }
                });

    }

    /**
     * 根据收货地址预选择地址
     */
    private void preselectAddress() {
        // Example: address "A B C" splits into three names. "A" is searched in the list under "0",
        // "B" in the list under the code just chosen for level 0, and "C" under the level-1 code.
        // A name with no match keeps that level's default bean, and the next level then searches
        // under the default's code.
        if (StringUtils.isNotEmpty(address)) {
            String[] str_address = address.split(" ");
            for (int i = 0; i < str_address.length; i++) {
                if (StringUtils.isNotEmpty(str_address[i])) {
                    if (ListUtils.getSize(addressMap.get(i == 0 ? "0" : selectedBeans[i - 1].getInfoCode())) > 0) {
                        for (AddressOptBean bean : addressMap.get(i == 0 ? "0" : selectedBeans[i - 1].getInfoCode())) {
                            if (bean.getInfoName().equals(str_address[i])) {
                                selectedBeans[i] = bean;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        if(viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        if (openLocation) {
            UserSession.locationObservable.deleteObserver(this);
            try{
                unbindService(locationConnection);
            } catch(Exception e) {
                e.printStackTrace();
                AppLogger.info("exception: " + e.getMessage());
            }
        }
    }

    /**
     * 初始化视图
     */
    protected void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        locationView = findViewById(R.id.open_location);
        locationText = (TextView) findViewById(R.id.location_txt);
        locationImage = (ImageView) findViewById(R.id.location_img);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.location_rotate);

        // Binding and observer registration happen here, not in onCreate, so they occur only once
        // the map has loaded.
        if (openLocation) {
            locationView.setVisibility(View.VISIBLE);
            Intent serviceIntent = new Intent(this, BDLocationService.class);
            bindService(serviceIntent, locationConnection, Service.BIND_AUTO_CREATE);
            UserSession.locationObservable.addObserver(this);
        }
        locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The in-progress label doubles as a busy flag, so repeated taps don't start
                // another request; the outcome arrives later through update.
                if (!locationText.getText().toString().equals("定位中...")) {
                    if (locationService != null) {
                        locationText.setText("定位中...");
                        locationImage.startAnimation(rotateAnimation);
                        locationService.startLocating();

                    } else {
                        locationText.setText("定位失败");
                    }
                }
            }
        });

        // Must follow the viewPager lookup, since it reads the pager's context and replaces its
        // scroller.
        setScrollerSpeed();

        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                AppLogger.debug("position: " + position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        TextView saveBtn = (TextView) findViewById(R.id.address_save);
        if (selectType == 0) {
        } else {
        }
        saveView = saveBtn;
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitResult();
            }
        });
        closeView = (ImageView)findViewById(R.id.address_close_btn);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
        // With three pages, a limit of 3 keeps every level's fragment created, so adapters updated
        // from onAddressOpt stay attached to live pages.
        viewPager.setOffscreenPageLimit(3);
        setupPager(viewPager);


        if (selectedBeans != null) {
            for (int i = 0; i < selectedBeans.length; i++) {
                tabLayout.addTab(tabLayout.newTab().setText(selectedBeans[i].getInfoName()));
            }
        }
        // setupWithViewPager rebuilds the tabs from the adapter, so the tabs shown take their
        // initial text from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.address_empty_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    private String title;
    private int type;
    private TextView saveView;


    /**
     * Replaces ViewPager's private mScroller through reflection so animated page changes run at
     * SlowScroller's pace. Any reflection failure is ignored and the default scroller stays.
     */
    private void setScrollerSpeed() {
        try {
            Field mScrollerField = ViewPager.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            SlowScroller mScroller = new SlowScroller(viewPager.getContext());
            mScrollerField.set(viewPager, mScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 初始化viewPager的item
     */
    private void setupPager(ViewPager viewPager) {
        // Level 0 lists addressMap "0"; each later level lists the children of the bean selected
        // one level up, with that level's own selection highlighted. Fragments are added in level
        // order, so the page index equals the level index, which onAddressOpt relies on through
        // currentPage.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < selectedBeans.length; i++) {
            if (i == 0) {
                itemAdapters[i] = new AddressOptAdapter(this, selectType, i, addressMap.get("0")
                        , selectedBeans[i], this);
            } else {
                itemAdapters[i] = new AddressOptAdapter(this, selectType, i, addressMap.get(selectedBeans[i - 1].getInfoCode())
                        , selectedBeans[i], this);
            }
            AddressOptItemFragment itemFragment = new AddressOptItemFragment();
            itemFragment.setAdapter(itemAdapters[i]);
            pagerAdapter.addFragment(itemFragment, selectedBeans[i].getInfoName());
        }
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onAddressOpt(AddressOptBean bean) {
        AppLogger.debug(currentPage + "  " + bean.toString());
        switch (currentPage) {
            case 0:
                selectedBeans[0] = bean;
                itemAdapters[0].setSelectedBean(bean);
                itemAdapters[0].notifyDataSetChanged();
                // The next level's list is refreshed in every mode; only the choice of its
                // selected bean differs below.
                itemAdapters[1].setData(selectType, 1, addressMap.get(selectedBeans[0].getInfoCode()));
                if (selectType == 0) {
                    selectedBeans[1] = firstOrPlaceholder(addressMap.get(selectedBeans[0].getInfoCode()));
                    itemAdapters[1].setSelectedBean(selectedBeans[1]);
                    itemAdapters[1].notifyDataSetChanged();
                    tabLayout.getTabAt(1).setText(selectedBeans[1].getInfoName());
                    itemAdapters[2].setData(selectType, 2, addressMap.get(selectedBeans[1].getInfoCode()));
                    selectedBeans[2] = firstOrPlaceholder(addressMap.get(selectedBeans[1].getInfoCode()));
                    itemAdapters[2].setSelectedBean(selectedBeans[2]);
                    itemAdapters[2].notifyDataSetChanged();
                    tabLayout.getTabAt(2).setText(selectedBeans[2].getInfoName());
                } else {
                    selectedBeans[1] = new AddressOptBean("-1", "请选择");
                    selectedBeans[2] = new AddressOptBean("-1", "请选择");
                    itemAdapters[1].setSelectedBean(selectedBeans[1]);
                    itemAdapters[1].notifyDataSetChanged();
                    itemAdapters[2].setSelectedBean(selectedBeans[2]);
                    itemAdapters[2].notifyDataSetChanged();
                    tabLayout.getTabAt(1).setText(selectedBeans[1].getInfoName());
                    tabLayout.getTabAt(2).setText(selectedBeans[2].getInfoName());
                }
                break;
            case 1:
                selectedBeans[1] = bean;
                itemAdapters[1].setSelectedBean(bean);
                itemAdapters[1].notifyDataSetChanged();
                itemAdapters[2].setData(selectType, 2, addressMap.get(selectedBeans[1].getInfoCode()));
                if (selectType == 0) {
                    selectedBeans[2] = firstOrPlaceholder(addressMap.get(selectedBeans[1].getInfoCode()));
                    itemAdapters[2].setSelectedBean(selectedBeans[2]);
                    itemAdapters[2].notifyDataSetChanged();
                    tabLayout.getTabAt(2).setText(selectedBeans[2].getInfoName());
                } else {
                    itemAdapters[2].notifyDataSetChanged();
                }
                break;
            case 2:
                selectedBeans[2] = bean;
                itemAdapters[2].setSelectedBean(bean);
                itemAdapters[2].notifyDataSetChanged();
                break;
            default:
                break;
        }
        // Labels the tab of the page that was picked on; the lower tabs were relabeled above.
        tabLayout.getTabAt(currentPage).setText(bean.getInfoName());
        AppLogger.debug("SELECT ADDRESS: " + selectedBeans[0].getInfoName()
                + " " + selectedBeans[1].getInfoName() + " " + selectedBeans[2].getInfoName());
        // Picking a placeholder entry submits right away with whatever levels are already chosen.
        if (bean.getInfoCode().equals("-1")) {
            submitResult();
        }
        // Moving to the next page fires onPageSelected, which advances currentPage for the next
        // pick; a pick on the last page submits.
        if (currentPage < 2) {
            viewPager.setCurrentItem(currentPage + 1, true);
        } else {
            submitResult();
        }
    }

    /**
     * Gives a "-1" placeholder when ListUtils reports no items, so callers can read its name and
     * code without a null check.
     */
    private AddressOptBean firstOrPlaceholder(List<AddressOptBean> list) {
        return ListUtils.getSize(list) > 0 ? list.get(0) : new AddressOptBean("-1", "请选择");
    }

    /**
     * 最后一级没有地址时，直接提交已选的结果
     */
    public void onLastLevelEmpty() {
        submitResult();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 关闭当前页面
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }

    /**
     * 提交选择的结果给调用页面
     */
    private void submitResult() {
        // 类型为0时把选择结果返回给调用页面
        if (type == 0) {
            Intent intent = new Intent();
            StringBuilder result = new StringBuilder();
            if (selectedBeans[0].isInfoCodeBiggerO()) {
                result.append(selectedBeans[0].getInfoName()).append(" ");
            }
            if (selectedBeans[1].isInfoCodeBiggerO()) {
                result.append(selectedBeans[1].getInfoName()).append(" ");
            } else if (selectedBeans[0].isInfoCodeBiggerO()) {
                result.append(getString(R.string.all_province));
            }
            if (selectedBeans[2].isInfoCodeBiggerO()) {
                result.append(selectedBeans[2].getInfoName()).append(" ");
            } else if (selectedBeans[1].isInfoCodeBiggerO()) {
                result.append(getString(R.string.all_city)).append(" ");
            }
            if(TextUtils.isEmpty(result.toString().trim())) {
                intent.putExtra("result", getString(R.string.all_area));
                intent.putExtra("province", new AddressOptBean("000000", getString(R.string.all_area)));
            } else {
                intent.putExtra("result", result.toString().trim());
                intent.putExtra("province", selectedBeans[0]);
            }
            // City and district are sent as they are, placeholders included, so callers must check
            // their codes.
            intent.putExtra("city", selectedBeans[1]);
            intent.putExtra("district", selectedBeans[2]);
            // The result code carries the requestCode extra, so callers tell pickers apart by
            // resultCode.
            setResult(requestCode, intent);
        }
        finish();
        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
    }

    /**
     * Keeps fragments and titles as parallel lists. All addFragment calls must come before
     * setAdapter, since the count is read when the adapter is attached. Titles are fixed when
     * added; later tab renames in onAddressOpt go straight to the TabLayout.
     */
    public static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return titles.get(i);
        }
    }

    @Override
    public void update(java.util.Observable observable, Object o) {
        if (o != null && o instanceof BDLocation) {
            BDLocation bdLocation = (BDLocation) o;
            Map<String, AddressOptBean> addMap = AddressParser.parseLocation(bdLocation);
            if (addMap != null) {
                Intent intent = new Intent();
                StringBuffer result = new StringBuffer(addMap.get("province").getInfoName())
                        .append(" " + addMap.get("city").getInfoName())
                        .append(" " + addMap.get("district").getInfoName());
                AppLogger.info("location: " + bdLocation.getAddress().address + "\t" + bdLocation.getAddress().street + "\t" + bdLocation.getAddress().streetNumber);
                intent.putExtra("result", result.toString());
                intent.putExtra("province", addMap.get("province"));
                intent.putExtra("city", addMap.get("city"));
                intent.putExtra("district", addMap.get("district"));
                // Street name and number are joined with no separator; either may be absent.
                StringBuilder sb = new StringBuilder("");
                if(!TextUtils.isEmpty(bdLocation.getStreet())) {
                    sb.append(bdLocation.getStreet());
                }
                if(!TextUtils.isEmpty(bdLocation.getStreetNumber())) {
                    sb.append(bdLocation.getStreetNumber());
                }
                intent.putExtra("street", sb.toString());
                setResult(requestCode, intent);
                ToastUtil.show(this, "定位成功", Toast.LENGTH_SHORT);
                finish();
                overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
            } else {
                locationText.setText("定位失败");
                Toast.makeText(this, "自动匹配地址失效，请手动选择地址", Toast.LENGTH_LONG).show();
                locationImage.clearAnimation();
            }
        } else {
            locationText.setText("定位失败");
            locationImage.clearAnimation();
        }
    }

    /**
     * Closes without setting a result and without the slide-down animation that closeActivity
     * applies.
     */
    @OnClick({R.id.address_opt_close_btn, R.id.address_opt_empty_view})
    public void onClickView(View view) {
        finish();
    }
}
