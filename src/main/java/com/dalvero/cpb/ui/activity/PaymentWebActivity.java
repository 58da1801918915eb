/*
 * Shows an HTML page passed in the intent's "web_html" extra in a WebView with JavaScript on,
 * under a top bar whose back button closes the screen.
 */
package com.dalvero.cpb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 银联快捷支付页面：显示服务器返回的支付页（web_html）
 */
public class PaymentWebActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.payment_web_wv)
    WebView paymentWebWv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_web);
        ButterKnife.bind(this);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("银联支付");
        topbar.setBackgroundResource(R.drawable.app_style_color);
        paymentWebWv.getSettings().setJavaScriptEnabled(true);
        // JavaScript is switched on before loading so scripts in the page run. With a null base
        // URL, relative links in the markup have no base to resolve against.
        paymentWebWv.loadDataWithBaseURL(null, getIntent().getStringExtra("web_html"), "text/html", "UTF-8", null);
    }
}
