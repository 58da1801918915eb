package com.dalvero.cpb.module.qmui;

import com.dalvero.cpb.base.BaseActivity;

/**
 * 承载 Fragment 的 Activity 基类
 */
public abstract class QMUIFragmentActivity extends BaseActivity {
}
