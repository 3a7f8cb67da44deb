/*
 * Checks the server for a newer build of the app, prompts the user and downloads or installs the
 * update package. requestUpdate and requestUpdateApp send the installed version code through
 * NetWorkUtils with a request code, and the reply is handled in mHandler under that code. There
 * Gson parses it into VersionResultJO, and the update details are copied into static VersionUtil
 * fields that the dialog, download and install steps read later. mHandler also receives progress
 * and finish messages from the download thread, which shares progress, cancelUpdate and mSavePath
 * with the UI thread. isFinish is false while a main-screen check is pending and true again once
 * it has been handled.
 */
package com.zaltavan.fangkuaiyi.utils;

import com.galvobex.utils.DownloadService;
import com.galvobex.utils.SpUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.dialog.ShowOKDialog;
import com.zaltavan.fangkuaiyi.dialog.ShowUpdataVersionDialog;
import com.zaltavan.fangkuaiyi.pojo.VersionResultJO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class VersionManager {
    /**
     * Request codes are passed to NetWorkUtils and matched in mHandler, so the reply's code picks
     * between prompting the user (100) and only caching the result (101).
     */
    private final static int VERSION_REQUEST = 100; // 主界面的版本更新请求命令
    private final static int VERSION_REQUEST_APP = 101; // 其他更新界面的版本更新
    /**
     * Message codes the download thread sends to mHandler; they must not equal the request codes.
     */
    private static final int DOWNLOAD = 1; // 下载版本
    private static final int DOWNLOAD_FINISH = 2; // 下载完成
    /**
     * Prefix of the SpUtils key written when the user postpones an update; the server version code
     * is appended to it.
     */
    public static final String VERSION_UPDATE_CANCEL = "version_update_cancel"; // 取消更新的状态

    HashMap<String, String> mHashMap;

    private Context mContext;
    // 保存文件路径
    private String mSavePath = VersionUtil.savePath;
    // 进度条
    private ProgressBar mProgress;

    private Dialog mDownloadDialog;

    /**
     * Percentage written by the download thread and read by mHandler when it updates the bar.
     */
    private int progress;

    /**
     * Set by the cancel button of the download dialog; the download loop checks it after each
     * chunk it writes.
     */
    private boolean cancelUpdate = false;

    /**
     * Public flag callers can poll: checkUpdate clears it and the VERSION_REQUEST branch of
     * mHandler sets it again.
     */
    public boolean isFinish = true;

    public VersionManager(Context context) {
        this.mContext = context;

    }

    /**
     * 检测软件更新
     */
    public void checkUpdate() {
        // Cleared before the request goes out, so callers see a check as running until mHandler
        // handles the reply.
        isFinish = false;

        // 主界面的版本检测
        requestUpdate();

    }

    /**
     * 主界面的调用
     */
    private void requestUpdate() {
        int versionCode = getVersionCode(mContext);
        Map<String, String> params = new HashMap<String, String>();
        params.put("versionCode", versionCode + "");
        // The server compares the sent versionCode with its newest build; the reply comes back to
        // mHandler as VERSION_REQUEST.
        NetWorkUtils.stringRequest(mContext, mHandler, VERSION_REQUEST, params, "version/getAppNewVersion");
    }

    /**
     * Same request as requestUpdate, but the VERSION_REQUEST_APP reply only stores the update
     * details and shows no dialog.
     */
    public void requestUpdateApp() {
        int versionCode = getVersionCode(mContext);
        Map<String, String> params = new HashMap<String, String>();
        params.put("versionCode", versionCode + "");
        NetWorkUtils.stringRequest(mContext, mHandler, VERSION_REQUEST_APP, params, "version/getAppNewVersion");
    }


    /**
     * 获取软件版本号
     *
     * @param context
     * @return
     */
    private int getVersionCode(Context context) {
        // Returns 0 when the package cannot be found, so the server then sees the lowest possible
        // version.
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo("com.zaltavan.fangkuaiyi", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取软件版本名称
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // Returns null when the package cannot be found.
        String versionName = null;
        try {
            // 获取软件版本名称，对应AndroidManifest.xml下android:versionName
            versionName = context.getPackageManager().getPackageInfo("com.zaltavan.fangkuaiyi", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Uses the default update text from resources when the server sent a blank remark.
     */
    private String getVersionRemark(String remark) {
        if (!StringUtil.isNotBlank(remark)) {
            return mContext.getResources().getString(R.string.soft_update_info);
        }
        return remark;
    }

    /**
     * 显示软件更新对话框
     */
    public void showNoticeDialog() {
        // Offers update or later. Update starts the download; later writes a SpUtils entry keyed
        // by the server version, e.g. version 12 gives the key "version_update_cancel12" with the
        // value "12".
        final ShowOKDialog dialog = new ShowOKDialog(mContext);

        dialog.showDialog(mContext.getResources().getString(R.string.soft_update_title),
                getVersionRemark(VersionUtil.versionRemark),
                mContext.getResources().getString(R.string.soft_update_updatebtn),
                mContext.getResources().getString(R.string.soft_update_later),
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        try {
                            downloadNotification();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SpUtils ut=new SpUtils(mContext);
                        ut.setString(VERSION_UPDATE_CANCEL+VersionUtil.serviceVersionCode, ""+VersionUtil.serviceVersionCode);
                    }
                });
        // Set as soon as the dialog is shown, without waiting for the user's choice.
        isFinish = true;

    }

    /**
     * 浏览器下载软件更新包
     */
    private void browserDownload() {
        // Hands the update URL to whichever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(VersionUtil.versionUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }

    /**
     * 通知栏下载软件更新包
     */
    private void downloadNotification() throws Exception {
        // From API 9 onward the package is fetched by DownloadService, which gets the URL as the
        // "url" extra; older systems open the URL in a viewer. Exceptions reach the caller, which
        // in showNoticeDialog only prints them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            Intent service = new Intent(mContext, DownloadService.class);
            service.putExtra("url", VersionUtil.versionUrl);
            mContext.startService(service);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(VersionUtil.versionUrl));
            mContext.startActivity(intent);
        }

    }

    /**
     * 显示软件下载对话框
     */
    private void showDownloadDialog() {
        final ShowUpdataVersionDialog dialog = new ShowUpdataVersionDialog(mContext);
        dialog.showDialog(mContext.getResources().getString(R.string.soft_updating),
                mContext.getResources().getString(R.string.soft_update_cancel), new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        cancelUpdate = true;
                    }
                });

        // The bar is taken from the dialog before the thread starts, because mHandler updates it
        // on every DOWNLOAD message.
        mProgress = dialog.getProgressView();
        downloadApk();

    }

    /**
     * 下载apk
     */

    private void downloadApk() {
        new downloadApkThread().start();
    }

    /**
     * 下载文件线程
     *
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                // 判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    // Overwrites mSavePath so that installApk later opens the file in this same
                    // folder.
                    mSavePath = sdpath + "fangkui/download";
                    if (StringUtil.isBlank(VersionUtil.versionUrl)) {
                        // A blank URL ends the thread here, before the dialog is dismissed at the
                        // end of run.
                        return;
                    }
                    URL url = new URL(VersionUtil.versionUrl);
                    // 创建连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    // 获取文件大小
                    int length = conn.getContentLength();
                    // 创建输入流
                    InputStream is = conn.getInputStream();

                    File file = new File(mSavePath);
                    // 判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The file name comes from VersionUtil.getApkName, which installApk also uses
                    // to find the package.
                    File apkFile = new File(mSavePath, VersionUtil.getApkName());
                    if (!file.exists()) {
                        apkFile.createNewFile();
                    }
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    // 缓存
                    byte buf[] = new byte[1024];
                    // 写入到文件中
                    do {
                        // Reads up to 1 KB per pass. Progress is count divided by the
                        // Content-Length, e.g. 512000 of 1024000 bytes gives 50.
                        int numread = is.read(buf);
                        count += numread;
                        // 计算进度条位置
                        progress = (int) (((float) count / length) * 100);
                        // 更新进度
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // A read of zero or fewer bytes counts as the end of the stream; the
                        // finish message then makes mHandler start the install.
                        if (numread <= 0) {
                            // 下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        // 写入文件
                        fos.write(buf, 0, numread);
                    } while (!cancelUpdate);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "app更新失败，app更新地址有问题", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(mContext, "app更新失败", Toast.LENGTH_SHORT).show();
            }
            // 取消下载对话框显示
            mDownloadDialog.dismiss();
        }
    }

    ;

    /**
     * Created on the thread that builds the manager, so progress and install messages from the
     * download thread run there and can touch views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    // 设置进度条位置
                    mProgress.setProgress(progress);
                    break;
                case DOWNLOAD_FINISH:
                    // 安装文件
                    installApk();
                    break;
                case VERSION_REQUEST:  // 判断是否要升级版本

                    // An empty reply ends the check and no dialog is shown.
                    if (msg.obj == null || msg.obj.equals("")) {
                        isFinish = true;
                        return;
                    }
                    Gson gson = new Gson();
                    VersionResultJO result = gson.fromJson(msg.obj.toString(), VersionResultJO.class);
                    if (result == null) {
                        isFinish = true;
                        return;
                    }
                    //判断返回的版本号
                    if ("1".equals(result.getStatuscode())) {
                        if (result.getData() != null) {
                            if ("Y".equals(result.getData().getUpdateVersion())) {
                                // The update details go into static VersionUtil fields, which
                                // showNoticeDialog, downloadNotification and installApk read
                                // later.
                                VersionUtil.localVersionCode = getVersionCode(mContext);
                                VersionUtil.serviceVersionCode = Integer.parseInt(result.getData().getVersionCode());
                                VersionUtil.versionRemark = result.getData().getRemark();
                                if (StringUtil.isNotBlank(result.getData().getVersionPath())) {
                                    // The download URL is the update host from NetWorkUtils plus
                                    // the server's relative path; a blank path leaves the URL
                                    // empty.
                                    VersionUtil.versionUrl = NetWorkUtils.getVersionUpdateHttpUrl()
                                            + result.getData().getVersionPath();
                                } else {
                                    VersionUtil.versionUrl = "";
                                }

                                // 显示提示对话框
                                if (!((Activity) mContext).isFinishing()) {
                                    showNoticeDialog();
                                } else {
                                    isFinish = true;

                                }
                            } else {
                                Toast.makeText(mContext, R.string.soft_update_no, Toast.LENGTH_LONG).show();
                                isFinish = true;
                            }
                            isFinish = true;
                        }
                        isFinish = true;
                    }
                    // By the end of this case isFinish is true whatever the reply held.
                    isFinish = true;
                    break;
                // Stores the same details as VERSION_REQUEST but neither prompts the user nor
                // touches isFinish.
                case VERSION_REQUEST_APP: // 在各个子界面占判断是否要升级版本
                    if (msg.obj == null || msg.obj.equals("")) {
                        return;
                    }
                    Gson gsonapp = new Gson();
                    VersionResultJO resultapp = gsonapp.fromJson(msg.obj.toString(), VersionResultJO.class);
                    if (resultapp == null) {
                        return;
                    }
                    //判断返回的版本号
                    if ("1".equals(resultapp.getStatuscode())) {
                        if (resultapp.getData() != null) {
                            if ("Y".equals(resultapp.getData().getUpdateVersion())) {
                                VersionUtil.localVersionCode = getVersionCode(mContext);
                                VersionUtil.serviceVersionCode = Integer.parseInt(resultapp.getData().getVersionCode());
                                VersionUtil.versionRemark = resultapp.getData().getRemark();
                                if (StringUtil.isNotBlank(resultapp.getData().getVersionPath())) {
                                    VersionUtil.versionUrl = NetWorkUtils.getVersionUpdateHttpUrl()
                                            + resultapp.getData().getVersionPath();
                                } else {
                                    VersionUtil.versionUrl = "";
                                }

                            }
                            //自己不去提示
                        }
                    }
                    break;
                // Shows the message text as a toast and ends any pending check.
                case 1234:
                    isFinish = true;
                    Toast.makeText(mContext, "" + msg.obj.toString(), Toast.LENGTH_LONG).show();
                    break;
            }
        }

        ;
    };

    /**
     * 安装APK文件
     */
    private void installApk() {
        // Does nothing if no package was saved under mSavePath; otherwise the package installer
        // opens it through a file URI.
        File apkfile = new File(mSavePath, VersionUtil.getApkName());
        if (apkfile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        }
    }
}
