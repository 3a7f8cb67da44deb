package com.zaltavan.fangkuaiyi.activity;

/**
 * 旧版带 Fragment 的页面基类，与 BaseActivity 相同
 */
public class BaseFragmentActivity extends BaseActivity {
}
