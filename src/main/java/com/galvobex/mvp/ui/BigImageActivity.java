/*
 * Shows a swipeable full-screen gallery of certificate images passed in through the intent, with
 * the page label kept as "current/total". Each image becomes one BigImageFragment, and the pager,
 * the images list and the fragments list are kept in step by position, with currentIndex as the
 * shared cursor. The toolbar can delete, rotate or download the current image; downloads go to
 * DownloadService, and a local broadcast receiver shows a toast when a file path arrives. On back,
 * or when the last image is deleted, the edited list is returned to the caller as the activity
 * result.
 */
package com.galvobex.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.BigImagePagerAdapter;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.download.bean.Download;
import com.galvobex.download.service.DownloadService;
import com.galvobex.utils.NetworkUtil;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BigImageActivity extends BaseFragmentActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.index_page)
    TextView indexPage;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.rotate_img)
    ImageView rotateImg;
    @BindView(R.id.rotate_img_ll)
    View rotateImgLl;
    @BindView(R.id.save_txt)
    TextView saveImg;

    /**
     * Serializable list read from the "image_url" extra; delete edits it in place, and saveResult
     * sends it back.
     */
    private List<ShopCertificatesBean> images;
    /**
     * Position of the shown page, kept current by onPageSelected and used as the index into both
     * images and fragments.
     */
    private int currentIndex;
    private BigImagePagerAdapter pagerAdapter;
    private List<BigImageFragment> fragments = new ArrayList<BigImageFragment>();
    private boolean deleteEnabled = false;
    /**
     * Read from the intent and handed back unchanged in the result.
     */
    private int indexPosition = 0;
    /**
     * Kept across the Wi-Fi confirmation dialog so that onConfirmed can start the download the
     * user asked for.
     */
    private String pendingDownloadUrl;
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getContentLayoutId() {
        return R.layout.image_layout;
    }

    @Override
    protected void readIntentExtras() {
        images = (List<ShopCertificatesBean>) getIntent().getSerializableExtra("image_url");
        indexPosition = getIntent().getIntExtra("index_position", 0);
        currentIndex = getIntent().getIntExtra("index", 0);
        deleteEnabled = getIntent().getBooleanExtra("is_delete", false);
        // 判断数据取值有效性
        if (images != null && images.size() != 0) {
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            if (indexPosition < 0) {
                indexPosition = 0;
            }
        }

    }


    @Override
    protected void initListeners() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        if (deleteEnabled) {
            deleteImg.setVisibility(View.VISIBLE);
        }
        else {
            deleteImg.setVisibility(View.GONE);
        }
        // One fragment per certificate, in the same order, so pager position i shows
        // images.get(i).
        for (ShopCertificatesBean certificatesBean : images) {
            fragments.add(new BigImageFragment(certificatesBean));
        }
        pagerAdapter = new BigImagePagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(currentIndex);
        indexPage.setText((currentIndex + 1) + "/" + fragments.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indexPage.setText((position + 1) + "/" + fragments.size());
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This call also sets localBroadcastManager, which onDestroy uses to unregister the
        // receiver.
        registerReceiver();
    }

    /**
     * Packs the current list and indexPosition as the result; it runs before each finish so the
     * caller sees any deletions.
     */
    private void saveResult(){
        Intent intent = new Intent();
        intent.putExtra("image_url", (Serializable) images);
        intent.putExtra("index_position", indexPosition);
        setResult(4884, intent);
    }

    @OnClick( {R.id.rotate_img_ll, R.id.delete_img, R.id.save_txt})
    void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.delete_img:
                // Each action runs only when currentIndex points at an existing fragment.
                if (ListUtils.getSize(fragments) > currentIndex) {
                    // Removes the same position from images and from the pager so they stay
                    // parallel; the size checks that follow rely on the adapter holding this same
                    // fragments list.
                    images.remove(currentIndex);
                    pagerAdapter.removeFragment(fragments.get(currentIndex));
                    if(fragments.size()==0){
                        saveResult();
                        finish();
                    }
                    indexPage.setText((currentIndex + 1) + "/" + fragments.size());
                    // When the last page was removed, e.g. three images at index 2 leaving two,
                    // the size equals currentIndex and the pager steps back to 1; otherwise the
                    // next image slides into the same index.
                    if (fragments.size() == currentIndex) {
                        viewpager.setCurrentItem(currentIndex - 1);
                    }
                    else {
                        viewpager.setCurrentItem(currentIndex);
                    }
                }
                break;
            case R.id.rotate_img_ll:
                if (ListUtils.getSize(fragments) > currentIndex) {
                    fragments.get(currentIndex).rotateImage();
                }
                break;
            case R.id.save_txt:
                if (ListUtils.getSize(fragments) > currentIndex) {
                    String imgUrl = fragments.get(currentIndex).getImageUrl();
                    // On Wi-Fi the download starts at once; otherwise the URL is stored and the
                    // user is asked first, with onConfirmed finishing the job.
                    if (NetworkUtil.isWifiConnected(this)) {
                        startDownload(imgUrl);
                    }
                    else {
                        pendingDownloadUrl = imgUrl;
                        showConfirmDialog(getString(R.string.file_download_wifi_not_work), getString(R.string.yes), getString(R.string.no));
                    }
                }
                break;
        }

    }

    private void startDownload(String pendingDownloadUrl) {
        // A running service has the URL queued on it; otherwise the service is started with the
        // URL in the "down_url" extra.
        if (DownloadService.isRunning()) {
            DownloadService.addDownload(pendingDownloadUrl);
        }
        else {
            Intent intent = new Intent(this, DownloadService.class);
            intent.putExtra("down_url", pendingDownloadUrl);

            startService(intent);
        }
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context appContext, Intent intent) {

            // Progress broadcasts use this action; the toast appears only once the Download
            // carries a non-empty file path.
            if (intent.getAction().equals("message_progress")) {
                Download download = intent.getParcelableExtra("download");
                if (StringUtils.isNotEmpty(download.getFilePath())) {
                    Toast.makeText(BigImageActivity.this, getString(R.string.file_save_success), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(downloadReceiver);
    }

    private void registerReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("message_progress");
        localBroadcastManager.registerReceiver(downloadReceiver, intentFilter);
    }

    @Override
    protected void onConfirmed() {
        super.onConfirmed();
        // Starts only a URL stored by the save button; if none was stored, confirming does nothing
        // here.
        if (StringUtils.isNotEmpty(pendingDownloadUrl)) {
            startDownload(pendingDownloadUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the result is set before finishing, instead of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveResult();
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
