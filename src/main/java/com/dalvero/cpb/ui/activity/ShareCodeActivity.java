package com.dalvero.cpb.ui.activity;

import com.dalvero.cpb.base.BaseActivity;

// placeholder: written on the usercentre branch
public class ShareCodeActivity extends BaseActivity {
}
