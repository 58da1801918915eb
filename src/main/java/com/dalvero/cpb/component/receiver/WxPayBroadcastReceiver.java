/*
 * Reacts to a payment-result broadcast by reopening MainActivity with the order-list extra when
 * errCode is 0. Any other result is ignored.
 */
package com.dalvero.cpb.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalvero.cpb.base.TravelAppConfig;
import com.dalvero.cpb.ui.activity.MainActivity;

/**
 * 微信支付结果（WxPayAction，errCode 为 0 表示成功）：成功后打开订单列表
 */
public class WxPayBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing errCode falls back to -1, so it counts as a failure.
        if (intent.getIntExtra("errCode", -1) == 0) {
            Intent main = new Intent(context, MainActivity.class);
            // NEW_TASK is needed because a receiver's Context is not an Activity. CLEAR_TOP
            // removes activities stacked above an existing MainActivity.
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            main.putExtra(TravelAppConfig.ORDER_LIST_KEY, 1);
            context.startActivity(main);
        }
    }
}
