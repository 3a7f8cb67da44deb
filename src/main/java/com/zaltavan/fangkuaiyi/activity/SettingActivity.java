/*
 * Settings screen that sends the back, contact-service, version, about and logout controls to one
 * click handler. initView must run before initData, because initData reads the views it finds. The
 * logout button is shown only when User.isLogin() is true at creation. The version row is
 * clickable only when VersionUtil.isUpdata reports a newer version; otherwise it shows the current
 * version name. One VersionManager is made on the first version click and reused after that.
 */
package com.zaltavan.fangkuaiyi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.zaltavan.fangkuaiyi.utils.User;
import com.zaltavan.fangkuaiyi.utils.UserInfoUtil;
import com.zaltavan.fangkuaiyi.utils.VersionManager;
import com.zaltavan.fangkuaiyi.utils.VersionUtil;
import com.galvobex.mvp.ui.AboutMeActivity;

/**
 * 系统设置Activity
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private Button logoutBtn;
    private LinearLayout contactServiceLayout, versionLayout, aboutMeLayout;
    private TextView versionImg;
	private TextView versionTxt;
	private ImageView backBtn;
	private TextView titleName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
    }

    private void initView() {
        contactServiceLayout = (LinearLayout) findViewById(R.id.contact_service_layout);
        versionLayout = (LinearLayout) findViewById(R.id.version_layout);
        aboutMeLayout = (LinearLayout) findViewById(R.id.about_me_layout);
        logoutBtn = (Button) findViewById(R.id.logout_btn);
        
		versionTxt = (TextView) findViewById(R.id.version_txt);
		versionImg = (TextView) findViewById(R.id.up_to_date_version_img);
		backBtn = (ImageView) findViewById(R.id.back);
		titleName = (TextView) findViewById(R.id.title_name);
		
		// Hides the title bar's function view, which this screen does not use.
		findViewById(R.id.function).setVisibility(View.GONE);
    }

    private void initData() {
    	titleName.setText("设置");
    	backBtn.setOnClickListener(this);
    	contactServiceLayout.setOnClickListener(this);
    	aboutMeLayout.setOnClickListener(this);
    	// Login state is read only once, in onCreate, so a change made while the screen is open is
    	// not shown.
    	if (User.isLogin()) {
			logoutBtn.setVisibility(View.VISIBLE);
			logoutBtn.setOnClickListener(this);
		} else {
			logoutBtn.setVisibility(View.GONE);
		}
    	// When an update exists, versionTxt gets text but is then hidden, so only versionImg
    	// shows. Only this branch sets the version_layout listener, so the version case in onClick
    	// can run only then.
    	if(VersionUtil.isUpdata(this)){
    		versionTxt.setText("有新版本");
			versionImg.setVisibility(View.VISIBLE);
			versionTxt.setVisibility(View.GONE);
			versionLayout.setOnClickListener(this);
    	}else{
    		versionImg.setVisibility(View.GONE);
			versionTxt.setVisibility(View.VISIBLE);
			versionTxt.setTextColor(getResources().getColor(R.color.product_intro_line));
			versionTxt.setText(VersionManager.getVersionName(this));
    	}
    }

    /**
     * Made the first time the version row is clicked and kept while the activity lives.
     */
    private VersionManager versionManager = null;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_service_layout://联系客服
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000000"));
                // Starts the dialer in a new task instead of on this activity's back stack.
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
                break;
            case R.id.version_layout://检查更新
            	  if(null==versionManager){
                      versionManager=new VersionManager(SettingActivity.this);
                  }
                  // While isFinish is false the click does nothing.
                  if(versionManager.isFinish){
                      versionManager.checkUpdate();
                  }
                break;
            case R.id.about_me_layout:
                Intent aboutIntent = new Intent(this, AboutMeActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.logout_btn:
            	// Clears the stored user info before closing, so screens opened after this see no
            	// login.
            	new UserInfoUtil(SettingActivity.this).logoutClearUserInfo();
                finish();
                break;
            case R.id.back:
            	finish();
            	break;
        }
    }
}
