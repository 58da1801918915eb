package com.dalvero.cpb.ui.activity;

import com.dalvero.cpb.base.BaseActivity;

// placeholder: written on the profile branch
public class AddCommonAdsActivity extends BaseActivity {
}
