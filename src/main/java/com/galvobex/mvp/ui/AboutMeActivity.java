/*
 * Shows the about screen. On load it adds the device id to the log upload title. Its one click
 * handler either opens a web page, offers a confirm dialog that opens the dialer, or uploads
 * collected logs, depending on the tapped layout, whether logs are pending and the reported
 * network type. The layout, header flag and header title are supplied to the base activity through
 * overridden hooks, and views are bound in onCreate after super.onCreate has run.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.logs.LogCollector;
import com.galvobex.utils.DialogHelper;

/**
 * 关于我们
 */
public class AboutMeActivity extends BaseActivity {
    @BindView(R.id.log_upload_title)
    TextView logUploadTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.about_me_layout;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Keeps the title text from the layout and appends the id in brackets, so a title "Upload"
     * with id "abc" becomes "Upload[设备id(abc)]".
     */
    @Override
    protected void loadData() {
        StringBuilder title = new StringBuilder();
        title.append(logUploadTitle.getText());
        title.append("[设备id(" + LogCollector.getInstance().getDeviceInfo().getDeviceId() + ")]");
        logUploadTitle.setText(title.toString());
    }

    /**
     * One handler serves all three layouts and branches on the view id. Any other id falls through
     * to default and does nothing.
     */
    @OnClick({R.id.official_website_layout, R.id.contact_phone_layout, R.id.log_upload_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.official_website_layout:
                // 点击进入官网
                Intent openIntent = new Intent();
                // A generic VIEW action with a URI lets the system choose which installed app
                // opens the page.
                openIntent.setAction("android.intent.action.VIEW");
                openIntent.setData(Uri.parse("https://m.shop.example"));
                startActivity(openIntent);
                break;
            case R.id.contact_phone_layout:
                // 调用拨号界面
                DialogHelper.showDialog(this, "4000000000", "拨号", "取消", true,
                        new DialogHelper.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // does not place the call. The user still has to confirm in both
                                // the dialog and the dialer.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                        .parse("tel:" + "4000000000"));
                                // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task rather
                                // than on top of this activity's task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }

                        });
                break;
            case R.id.log_upload_layout:
                // The branches run in this order: with no pending logs it shows a toast; an empty
                // network type is read as no connection; "WIFI" uploads at once; any other value
                // is treated as mobile data and needs a confirm first.
                if(LogCollector.getInstance().hasLogsToUpload()) {
                    String netType = LogCollector.getInstance().getDeviceInfo().getNetType();
                    if("".equals(netType)) {
                        Toast.makeText(this, "当前没有网络，请检查您的网络连接", Toast.LENGTH_SHORT).show();
                    } else if("WIFI".equals(netType)) {
                        LogCollector.getInstance().upload(true);
                    } else {
                        DialogHelper.showDialog(this, "当前网络为移动网络，确定上传？", "上传", "取消"
                                , true, new DialogHelper.DialogCallback() {
                                    @Override
                                    public void onConfirm() {
                                        LogCollector.getInstance().upload(true);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                } else {
                    Toast.makeText(this, "已经没有日志需要上传了", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    protected String getHeaderTitle() {
        return "关于我们";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so any layout the base class sets there already
        // exists when views are looked up.
        ButterKnife.bind(this);
    }
}
