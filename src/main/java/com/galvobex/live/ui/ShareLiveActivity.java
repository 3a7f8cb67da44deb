package com.galvobex.live.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvobex.R;
import com.galvobex.mvp.ui.BaseActivity;
import com.galvobex.utils.ToastUtil;

/**
 * 分享直播间：直播口令（~#口令#~）复制后去微信或 QQ 粘贴给好友，好友打开 App 时凭口令进直播间
 */
public class ShareLiveActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.share_wx_friend_btn)
    ImageView shareWxFriendBtn;
    @BindView(R.id.share_qq_friend_btn)
    ImageView shareQQFriendBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_live;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        tvKeyword.setText("【" + intent.getStringExtra("room_name") + "】" + intent.getStringExtra("activity_name")
                + "，复制这段口令~#" + intent.getStringExtra("commend") + "#~打开App进入直播间");
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.share_wx_friend_btn:
            case R.id.share_wechat_friend_btn:
                copyAndOpen("com.tencent.mm", "微信");
                break;
            case R.id.share_qq_friend_btn:
                copyAndOpen("com.tencent.mobileqq", "QQ");
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 口令放进剪贴板，再打开微信或 QQ
     */
    private void copyAndOpen(String appPackage, String appName) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, tvKeyword.getText()));
        Intent app = getPackageManager().getLaunchIntentForPackage(appPackage);
        if (app == null) {
            ToastUtil.showToast("口令已复制，未安装" + appName);
        } else {
            ToastUtil.showToast("口令已复制，去" + appName + "粘贴给好友");
            startActivity(app);
        }
        finish();
    }
}
