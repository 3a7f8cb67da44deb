/*
 * Shows an app-update dialog and starts the download when the user confirms. Its message comes
 * from DownloadConfig.downloadUrl, and it is in forced mode when DownloadConfig.apkName is "1".
 * Confirming disables the button, makes this activity DownloadReceiver's static progress listener
 * and downloads DownloadConfig.apkPath, through DownloadService or, on older platforms, the
 * browser. updateProgress then drives the progress bar and the button state, and in forced mode
 * that enabled state decides what the back key does. onDestroy clears the static listener.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.receiver.DownloadReceiver;
import com.galvobex.utils.DownloadService;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.DownloadConfig;

public class UpdateDialogActivity extends BaseActivity implements DownloadReceiver.DownloadProgressListener{


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.message_tv)
    TextView messageTv;
    @BindView(R.id.progressView)
    ProgressBar progressView;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.cancel_view)
    View cancelView;

    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    /**
     * When true the dialog cannot simply be dismissed: the cancel area is hidden, confirming keeps
     * it open and the back key leaves to MainActivity.
     */
    private boolean forced = false;
    private DownloadReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_dialog;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {
        // Overwritten below from DownloadConfig.apkName, where RequestVersionService keeps the
        // server's update flag, so this value never survives initView.
        forced = true;
        messageTv.setGravity(Gravity.LEFT);
        if(StringUtils.isNotEmpty(DownloadConfig.downloadUrl)){
            //更新说明，可以是带有<br />的HTML格式代码
            messageTv.setText(Html.fromHtml(DownloadConfig.downloadUrl));
        }else{
            messageTv.setText(getResources().getString(R.string.soft_update_info));
        }
        // Only the exact string "1" gives forced mode; null or any other value gives the optional
        // dialog, since "1".equals tolerates null.
        if("1".equals(DownloadConfig.apkName)){
            forced = true;
        }else{
            forced = false;
        }
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Disabled before the download starts so a second tap cannot start another
                    // one; updateProgress enables it again when it reports 100 or an out-of-range
                    // value.
                    confirmBtn.setEnabled(false);
                    //接收下载进度
                    receiver = new DownloadReceiver();
                    // The listener is a static slot on DownloadReceiver, so this activity gets
                    // every progress report until onDestroy sets it back to null.
                    DownloadReceiver.setProgressListener(UpdateDialogActivity.this);
                    //开始下载
                    startDownload();
                }catch(Exception e){
                    e.printStackTrace();
                }

                // In optional mode the dialog closes at once and the download carries on without
                // it; in forced mode it stays open to show progress.
                if(!forced) {
                    finish();
                }
            }
        });
        if(!forced){
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }else{
            // Forced mode hides the whole cancel area, so the dialog has no close control.
            cancelView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void readIntentExtras() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so later progress reports no longer reach the views of
        // this finished activity.
        DownloadReceiver.setProgressListener(null);
        super.onDestroy();
    }

    private void startDownload() throws Exception{
        // GINGERBREAD is API level 9; on earlier versions the apkPath URL is handed to a browser
        // instead of the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // android2.3及以上版本使用服务下载方式进行
            Intent updateIntent = new Intent(appContext, DownloadService.class);
            updateIntent.putExtra("url", DownloadConfig.apkPath);
            appContext.startService(updateIntent);
        } else {
            // 用默认的浏览器进行下载
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(DownloadConfig.apkPath));
            appContext.startActivity(browserIntent);
        }
    }





    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean value;
        //如果用户选择更新，按返回键不回首页
        if(forced && keyCode==KeyEvent.KEYCODE_BACK){
            if(confirmBtn.isEnabled()){
                exitToMain();
                value = false;
            }else{
                value = true;
            }
        }else{
            value = super.onKeyDown(keyCode, event);;
        }
        return value;
    }

    /**
     * Both static MainActivity flags are set before startActivity, so they are already in place
     * when MainActivity handles the new intent.
     */
    private void exitToMain(){
        finish();
        MainActivity.logoutPending = true;
        Intent intent = new Intent(UpdateDialogActivity.this,MainActivity.class);
        MainActivity.homeTabRequested = true;
        startActivity(intent);
    }

    @Override
    public void updateProgress(int progress){
        // For example 42 shows the bar at 42 with a disabled button; 100 hides the bar and
        // restores the button; 0, negatives and values above 100 take the last branch, which
        // resets the same way.
        if(progress>0 && progress<100){
            if(progressView.getVisibility()==View.GONE){
                progressView.setVisibility(View.VISIBLE);
            }
            progressView.setProgress(progress);
            // The fixed literal label is shown while a download is in progress; the other branches
            // restore the string resource.
            confirmBtn.setText("\u6b63\u5728\u4e0b\u8f7d...");
            confirmBtn.setTextColor(getResources().getColor(R.color.t16_color));
            confirmBtn.setEnabled(false);
        }else if(progress==100){
            if(progressView.getVisibility()==View.VISIBLE){
                progressView.setVisibility(View.GONE);
            }
            confirmBtn.setText(R.string.update_dialog_button);
            confirmBtn.setTextColor(getResources().getColor(R.color.white));
            confirmBtn.setEnabled(true);
        }else{
            if(progressView.getVisibility()==View.VISIBLE){
                progressView.setVisibility(View.GONE);
            }
            confirmBtn.setText(R.string.update_dialog_button);
            confirmBtn.setTextColor(getResources().getColor(R.color.white));
            confirmBtn.setEnabled(true);
        }
    }
}
