/*
 * Shows the My tab. On every resume it checks whether a user id is set. For a logged-in user it
 * hides the login entry and asks a HomePagePresenter for the profile, the wallet balance and the
 * share code. Each success callback writes one value into its text view, and each failure shows
 * its message in a tips dialog. Clicks on the login entry and on the personal-centre rows each
 * start their own activity. The presenter is attached when the view is created, and is detached
 * and the views unbound when the view is destroyed.
 */
package com.dalvero.cpb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseFragment;
import com.dalvero.cpb.contract.HomePageContract;
import com.dalvero.cpb.entity.KeystoreResp;
import com.dalvero.cpb.entity.ShareCodeResp;
import com.dalvero.cpb.entity.UserInfo;
import com.dalvero.cpb.presenter.HomePagePresenter;
import com.dalvero.cpb.ui.activity.AddCommonAdsActivity;
import com.dalvero.cpb.ui.activity.AddPassengerActivity;
import com.dalvero.cpb.ui.activity.DisanfangLoginActivity;
import com.dalvero.cpb.ui.activity.FeedbackActivity;
import com.dalvero.cpb.ui.activity.MyInfoActivity;
import com.dalvero.cpb.ui.activity.MyInvoiceActivity;
import com.dalvero.cpb.ui.activity.MyPhotoActivity;
import com.dalvero.cpb.ui.activity.MyReviewsActivity;
import com.dalvero.cpb.ui.activity.ShareCodeActivity;
import com.dalvero.cpb.utils.UserInfoManger;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 我的：用户资料、钱包、分享码，以及个人中心各页面的入口
 */
public class MineFragment extends BaseFragment implements HomePageContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.mine_name_tv)
    TextView mineNameTv;
    @BindView(R.id.mine_phone_tv)
    TextView minePhoneTv;
    @BindView(R.id.mine_login_tv)
    TextView mineLoginTv;
    @BindView(R.id.mine_coin_tv)
    TextView mineCoinTv;
    @BindView(R.id.mine_share_code_tv)
    TextView mineShareCodeTv;

    /**
     * Keeps the binding from onCreateView so onDestroyView can release it.
     */
    private Unbinder mUnbinder;
    private HomePagePresenter mHomePagePresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        topbar.setTitle("我的");
        topbar.setBackgroundResource(R.drawable.app_style_color);
        mHomePagePresenter = new HomePagePresenter();
        // Attached here, before the first onResume, because onResume sends its requests through
        // this presenter.
        mHomePagePresenter.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录、修改资料后回到本页时刷新
        boolean login = UserInfoManger.getInstance().getUserId() != 0;
        // A user id of 0 counts as logged out. In that case only the login entry is shown and no
        // request is sent.
        mineLoginTv.setVisibility(login ? View.GONE : View.VISIBLE);
        if (login) {
            mHomePagePresenter.getHomePage();
            // The wallet query takes the user id as a decimal string, e.g. 42 becomes "42".
            mHomePagePresenter.queryKeyStore(String.valueOf(UserInfoManger.getInstance().getUserId()));
            mHomePagePresenter.getShareCode();
        }
    }

    @OnClick({R.id.mine_login_tv, R.id.mine_info_tv, R.id.mine_photo_tv, R.id.mine_reviews_tv, R.id.mine_share_tv,
            R.id.mine_feedback_tv, R.id.mine_invoice_tv, R.id.mine_address_tv, R.id.mine_passenger_tv})
    public void onViewClicked(View view) {
        // Each id maps to one activity. There is no default branch, so any other id does nothing.
        switch (view.getId()) {
            case R.id.mine_login_tv:
                startActivity(new Intent(getActivity(), DisanfangLoginActivity.class));
                break;
            case R.id.mine_info_tv:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.mine_photo_tv:
                startActivity(new Intent(getActivity(), MyPhotoActivity.class));
                break;
            case R.id.mine_reviews_tv:
                startActivity(new Intent(getActivity(), MyReviewsActivity.class));
                break;
            case R.id.mine_share_tv:
                startActivity(new Intent(getActivity(), ShareCodeActivity.class));
                break;
            case R.id.mine_feedback_tv:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.mine_invoice_tv:
                startActivity(new Intent(getActivity(), MyInvoiceActivity.class));
                break;
            case R.id.mine_address_tv:
                startActivity(new Intent(getActivity(), AddCommonAdsActivity.class));
                break;
            case R.id.mine_passenger_tv:
                startActivity(new Intent(getActivity(), AddPassengerActivity.class));
                break;
        }
    }

    @Override
    public void getHomePageSuccess(UserInfo userInfo) {
        // Writes the user name and mobile number from the profile response.
        mineNameTv.setText(userInfo.getUserName());
        minePhoneTv.setText(userInfo.getMobile());
    }

    @Override
    public void getHomePageFailed(String msg) {
        // All three failure callbacks handle errors the same way, by showing the message in a tips
        // dialog.
        showTipsDialog(msg);
    }

    @Override
    public void queryKeyStoreSuccess(KeystoreResp keystoreResp) {
        // Shows the getXnCoin value of the keystore response between the wallet label and the unit
        // text.
        mineCoinTv.setText("钱包：" + keystoreResp.getXnCoin() + " 星牛宝");
    }

    @Override
    public void queryKeyStoreFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void getShareCodeSuccess(ShareCodeResp shareCodeResp) {
        // Fills the bound share code label with the code after its label text.
        mineShareCodeTv.setText("我的分享码：" + shareCodeResp.getShareCode());
    }

    @Override
    public void getShareCodeFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void onDestroyView() {
        // Dismisses the loading indicator and detaches the presenter before unbinding nulls the
        // bound fields.
        super.onDestroyView();
        dimissLoading();
        mHomePagePresenter.detachView();
        mUnbinder.unbind();
    }
}
