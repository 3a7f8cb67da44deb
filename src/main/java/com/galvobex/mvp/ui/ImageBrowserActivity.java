package com.galvobex.mvp.ui;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.adapter.PhotoBrowserAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看图片，显示当前页码
 */
public class ImageBrowserActivity extends BaseFragmentActivity {

    public static final String EXTRA_IMAGES = "extra_images";
    public static final String EXTRA_IMAGE_LIST = "extra_image_list";

    @BindView(R.id.image_browser_pager)
    ViewPager imageBrowserPager;
    @BindView(R.id.image_browser_index)
    TextView imageBrowserIndex;

    private List<String> images = new ArrayList<>();
    private int position;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_image_browser;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        List<String> list = (List<String>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        if (list == null) {
            list = (List<String>) getIntent().getSerializableExtra(EXTRA_IMAGE_LIST);
        }
        if (list != null) {
            images.addAll(list);
        }
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void initViews() {
        imageBrowserPager.setAdapter(new PhotoBrowserAdapter(this, images));
        imageBrowserPager.setCurrentItem(position);
        showIndex(position);
    }

    @Override
    protected void initListeners() {
        imageBrowserPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void showIndex(int index) {
        imageBrowserIndex.setText((index + 1) + "/" + images.size());
    }
}
