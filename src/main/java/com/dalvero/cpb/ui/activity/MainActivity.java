package com.dalvero.cpb.ui.activity;

import com.dalvero.cpb.base.BaseActivity;

/**
 * 首页（首页、订单、我的）
 */
public class MainActivity extends BaseActivity {
}
