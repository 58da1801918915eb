/*
 * Sets up only the top bar of this screen: a back button that finishes the activity, a fixed
 * title, and a text action on the right built in code. Tapping that action starts
 * RegisterActivity.
 */
package com.dalvero.cpb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyPhotoActivity extends BaseActivity {


    @BindView(R.id.topbar)
    QMUITopBar topbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photo);
        ButterKnife.bind(this);

        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("我的相册");
        topbar.setBackgroundResource(R.drawable.app_style_color);
        TextView addView = new TextView(this);
        addView.setText("保存");
        // These params are replaced when addRightView receives layoutParams1 below. That call
        // places the text vertically centred with a 10-pixel right margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView.setLayoutParams(layoutParams);
        addView.setGravity(Gravity.CENTER_VERTICAL);
        addView.setTextColor(ContextCompat.getColor(this, R.color.qmui_config_color_white));
        addView.setTextSize(16f);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts RegisterActivity without asking for a result, so nothing here runs when
                // it returns.
                startActivity(new Intent(MyPhotoActivity.this, RegisterActivity.class));
            }
        });
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.rightMargin = 10;
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        topbar.addRightView(addView, R.id.login_topbar, layoutParams1);
    }

}
