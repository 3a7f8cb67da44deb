/*
 * Shows the account page: a login button for guests, or the company's image, name and address once
 * logged in, plus entries for four order tabs and settings. initData sets up the views and click
 * listeners when the view is created, and refresh redraws them on every onResume from the static
 * User state. An order tab tapped as a guest is remembered in clickIndex and opens the login
 * screen. When the fragment resumes with the user logged in, refresh opens OrderActivity on that
 * tab and clears the index.
 */
package com.zaltavan.fangkuaiyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltavan.fangkuaiyi.R;
import com.galvobex.mvp.ui.LoginActivity;
import com.zaltavan.fangkuaiyi.activity.OrderActivity;
import com.zaltavan.fangkuaiyi.activity.SettingActivity;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ScreenUtils;
import com.zaltavan.fangkuaiyi.utils.StringUtil;
import com.zaltavan.fangkuaiyi.utils.User;

public class UserFragment extends BaseFragment implements View.OnClickListener {
    private TextView userLoginBtn;
    private ImageView companyImg;
    private TextView companyName;
    private TextView companyAddr;
    private LinearLayout orderedLayout;
    private LinearLayout deliverGoodsLayout;
    private LinearLayout takeDeliveryLayout;
    private LinearLayout allOrderLayout;
    private LinearLayout settingLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated fresh on each call, so initView and initData re-bind every field to
        // the new layout.
        View convertView = inflater.inflate(R.layout.fragment_user, null);
        initView(convertView);
        initData();
        return convertView;
    }

    private void initView(View convertView) {
        userLoginBtn = (TextView) convertView.findViewById(R.id.user_login_btn);
        companyImg = (ImageView) convertView.findViewById(R.id.company_img);
        companyName = (TextView) convertView.findViewById(R.id.company_name);
        companyAddr = (TextView) convertView.findViewById(R.id.company_addr);
        orderedLayout = (LinearLayout) convertView.findViewById(R.id.ordered_layout);
        deliverGoodsLayout = (LinearLayout) convertView.findViewById(R.id.deliver_goods_layout);
        takeDeliveryLayout = (LinearLayout) convertView.findViewById(R.id.take_delivery_layout);
        allOrderLayout = (LinearLayout) convertView.findViewById(R.id.all_order_layout);
        settingLayout = (LinearLayout) convertView.findViewById(R.id.setting_layout);
    }

    private void initData() {
        // Sets the first visibility of the login views; the unconditional listener setup below
        // leaves the login button clickable in both branches.
        if (User.isLogin()) {
            companyName.setVisibility(View.VISIBLE);
            companyAddr.setVisibility(View.VISIBLE);
            userLoginBtn.setVisibility(View.GONE);
            userLoginBtn.setOnClickListener(null);
        } else {
            userLoginBtn.setOnClickListener(this);
            userLoginBtn.setVisibility(View.VISIBLE);
            companyName.setVisibility(View.GONE);
            companyAddr.setVisibility(View.GONE);
        }
        userLoginBtn.setOnClickListener(this);
        orderedLayout.setOnClickListener(this);
        deliverGoodsLayout.setOnClickListener(this);
        takeDeliveryLayout.setOnClickListener(this);
        allOrderLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
    }


    /**
     * Called from onResume, so returning from the login or settings screens redraws the header
     * from the current User fields.
     */
    private void refresh() {
        if (User.isLogin()) {
            if (StringUtil.isNotBlank(User.fileUrl)) {
                // The avatar is loaded at 80dp square, converted to pixels for the screen; a blank
                // URL falls back to the default image.
                ImageLoader2.load(getActivity(), User.fileUrl, companyImg, ScreenUtils.dip2px(getActivity(), 80), ScreenUtils.dip2px(getActivity(), 80));
            } else {
                companyImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.user_default_img));
            }
            // Null name or address is shown as an empty string.
            companyName.setText(User.custName != null ? User.custName : "");
            companyAddr.setText(User.custAddr != null ? User.custAddr : "");
            companyName.setVisibility(View.VISIBLE);
            companyAddr.setVisibility(View.VISIBLE);
            userLoginBtn.setVisibility(View.GONE);
            userLoginBtn.setOnClickListener(null);
            // 登录前点过订单入口时，登录后跳转到对应订单界面
            if(clickIndex >= 0){
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("state", ""+ clickIndex);
                startActivity(intent);
                clickIndex = -1;
            }
        } else {
            userLoginBtn.setOnClickListener(this);
            userLoginBtn.setVisibility(View.VISIBLE);
            companyImg.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.user_default_img));
            companyName.setVisibility(View.GONE);
            companyAddr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    // 未登录时点击的订单入口，登录后据此判断具体跳转界面
    private int clickIndex = -1;

    @Override
    public void onClick(View v) {
        // Reset on every click, so only the last order entry tapped before logging in is
        // remembered; the login and settings entries clear it.
        clickIndex = -1;
        Intent intent;
        switch (v.getId()) {
            case R.id.user_login_btn:
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.all_order_layout:
                if (User.isLogin()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    // 带state参数跳转
                    intent.putExtra("state", "0");
                }else{
                    // As a guest, the tab index is kept and the login screen opens instead;
                    // refresh opens the tab after login.
                    clickIndex = 0;
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.ordered_layout:
                if (User.isLogin()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    // 带state参数跳转
                    intent.putExtra("state", "1");
                }else{
                    clickIndex = 1;
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.deliver_goods_layout:
                if (User.isLogin()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    // 带state参数跳转
                    intent.putExtra("state", "2");
                } else {
                    clickIndex = 2;
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.take_delivery_layout:
                if (User.isLogin()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    // 带state参数跳转
                    intent.putExtra("state", "3");
                } else {
                    clickIndex = 3;
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.setting_layout:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void dealWithMessage(Message msg) {
        super.dealWithMessage(msg);
    }
}
