/*
 * Runs phone login as a chain of presenter callbacks. The number is checked first, then an SMS
 * code of type "login" is requested, then phone and code are sent as a ThirdPartyLoginEntity. The
 * code text stays disabled from the first tap until a step fails or the 60-second timer finishes.
 * On success the user's id, token and name go to UserInfoManger and the screen closes. onDestroy
 * cancels the timer and detaches the presenter.
 */
package com.dalvero.cpb.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.DisanfangLoginContract;
import com.dalvero.cpb.entity.SmsCodeEntity;
import com.dalvero.cpb.entity.ThirdPartyLoginEntity;
import com.dalvero.cpb.entity.UserInfo;
import com.dalvero.cpb.presenter.DisanfangLoginPresenter;
import com.dalvero.cpb.utils.AccountValidatorUtil;
import com.dalvero.cpb.utils.UserInfoManger;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Third-party login: the phone is checked, an SMS code is sent to it (then 60 s until the next
 * one), and phone and code log the user in.
 */
public class DisanfangLoginActivity extends TravelActivity<DisanfangLoginContract.View, DisanfangLoginPresenter> implements DisanfangLoginContract.View {

    @BindView(R.id.login_topbar)
    QMUITopBar loginTopbar;
    @BindView(R.id.login_phone)
    EditText loginPhone;
    @BindView(R.id.login_iv_clear)
    ImageView loginIvClear;
    @BindView(R.id.login_code)
    EditText loginCode;
    @BindView(R.id.login_yanzheng_tv)
    TextView loginYanzhengTv;
    @BindView(R.id.btn_login)
    Button btnLoginVerify;
    @BindView(R.id.purse_cipher_et)
    EditText purseCipherEt;
    @BindView(R.id.seen_iv)
    ImageView seenIv;
    @BindView(R.id.wallet_pw_ll)
    LinearLayout walletPwLl;
    @BindView(R.id.login_agreement)
    TextView loginAgreement;

    /**
     * Ticks once a second for 60 s. Integer division floors the remaining time, so 59 400 ms shows
     * 59. onFinish then replaces the countdown text and re-enables the view.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            loginYanzhengTv.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            // After a successful code request, this is the only place that enables the code text
            // again.
            loginYanzhengTv.setText("获取验证码");
            loginYanzhengTv.setEnabled(true);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disanfang_login);
        ButterKnife.bind(this);
        loginTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loginTopbar.setTitle("手机号登录");
        loginTopbar.setBackgroundResource(R.drawable.app_style_color);
    }

    @OnClick({R.id.login_iv_clear, R.id.login_yanzheng_tv, R.id.btn_login, R.id.login_agreement})
    public void onViewClicked(View view) {
        // Read and trimmed once for every case so that surrounding spaces don't fail the mobile
        // check. The clear case ignores it.
        String phone = loginPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.login_iv_clear:
                loginPhone.setText("");
                break;
            case R.id.login_yanzheng_tv:
                if (!AccountValidatorUtil.isMobile(phone)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Not clickable until the code is sent and the countdown ends, or the request fails.
                loginYanzhengTv.setEnabled(false);
                // This only validates the number. The SMS code itself is requested in
                // yanzhengPhoneSuccess.
                mPresenter.yanzhengPhone(phone);
                break;
            case R.id.btn_login:
                if (!AccountValidatorUtil.isMobile(phone)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only emptiness is checked here. A wrong code comes back through
                // disanfangLoginFailed.
                if (TextUtils.isEmpty(loginCode.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                ThirdPartyLoginEntity loginEntity = new ThirdPartyLoginEntity();
                loginEntity.setMobile(phone);
                loginEntity.setSmsCode(loginCode.getText().toString().trim());
                mPresenter.disanfangLogin(loginEntity);
                break;
            case R.id.login_agreement:
                showTipsDialog("用户协议", "登录即表示您同意本应用的用户协议和隐私政策。");
                break;
        }
    }

    @Override
    public void yanzhengPhoneSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Reads the phone field as it is when this callback runs and asks for a code of type
        // "login". The countdown starts only once that request succeeds.
        mPresenter.getSmsCode(loginPhone.getText().toString().trim(), "login");
    }

    @Override
    public void yanzhengPhoneFailed(String msg) {
        // Re-enables the code text disabled in onViewClicked so the user can retry.
        loginYanzhengTv.setEnabled(true);
        showTipsDialog(msg);
    }

    @Override
    public void getSmsCodeSuccess(SmsCodeEntity result) {
        // The code text stays disabled, and the timer's onFinish re-enables it after 60 s.
        mCountDownTimer.start();
    }

    @Override
    public void getSmsCodeFailed(String msg) {
        loginYanzhengTv.setEnabled(true);
        showTipsDialog(msg);
    }

    @Override
    public void disanfangLoginSuccess(UserInfo result) {
        // Stores id, token and name in the UserInfoManger singleton, the same one
        // ShareCodeActivity reads the user id from.
        UserInfoManger.getInstance().saveUser(result.getUserID(), result.getToken(), result.getUserName());
        finish();
    }

    @Override
    public void disanfangLoginFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to the text view after the screen is
        // gone.
        mCountDownTimer.cancel();
        mPresenter.detachView();
    }
}
