/*
 * Receives WeChat's reply after a payment. onCreate hands the launching intent to the SDK, which
 * calls onResp; the activity then rebroadcasts errCode and closes immediately.
 */
package com.dalvero.cpb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：以 WxPayAction 广播 errCode，由支付页的 WxPayBroadcastReceiver 处理
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    /**
     * Requests from WeChat are ignored; only payment replies matter here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        sendBroadcast(new Intent("WxPayAction").putExtra("errCode", resp.errCode));
        // Closes at once, so the user returns to the screen that started the payment.
        finish();
    }
}
