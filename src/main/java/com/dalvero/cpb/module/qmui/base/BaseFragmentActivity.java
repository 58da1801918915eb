package com.dalvero.cpb.module.qmui.base;

import com.dalvero.cpb.module.qmui.QMUIFragmentActivity;

/**
 * 基础Activity
 *
 */
public abstract class BaseFragmentActivity extends QMUIFragmentActivity {

}
