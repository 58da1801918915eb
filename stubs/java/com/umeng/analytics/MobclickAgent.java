// Stand-in for Umeng's MobclickAgent (com.umeng.analytics): the analytics service is not rebuilt,
// so page statistics are not recorded and both calls do nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
