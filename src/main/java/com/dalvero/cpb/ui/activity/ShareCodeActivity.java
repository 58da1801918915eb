/*
 * On creation it asks the presenter for the share code of the user id held by UserInfoManger. It
 * then shows the returned code, or a tips dialog with the error message. onDestroy detaches the
 * presenter.
 */
package com.dalvero.cpb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.GetShareCodeContract;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.presenter.GetShareCodePresenter;
import com.dalvero.cpb.utils.UserInfoManger;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Shows the logged-in user's share code.
 */
public class ShareCodeActivity extends TravelActivity<GetShareCodeContract.View, GetShareCodePresenter> implements GetShareCodeContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.share_code_tv)
    TextView shareCodeTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_code);
        ButterKnife.bind(this);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("我的分享码");
        topbar.setBackgroundResource(R.drawable.app_style_color);
        // The id is turned into a String by concatenation, because the presenter takes a String.
        mPresenter.getShareCode(UserInfoManger.getInstance().getUserId() + "");
    }

    @Override
    public void getShareCodeSuccess(ShareCodeResp shareCodeResp) {
        // Only the code text changes, and this screen keeps no other state.
        shareCodeTv.setText(shareCodeResp.getShareCode());
    }

    @Override
    public void getShareCodeFailed(String msg) {
        // A failed request leaves the code text as the layout set it.
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
