/*
 * Both clicks first check the phone with AccountValidatorUtil.isMobile. Then one asks the
 * presenter for an SMS code, and the other, once a code is typed, sends mobile and smsCode as a
 * map to register. Results return through the four contract callbacks: failures open a tips
 * dialog, a sent code shows a toast, and a registration shows the server message in a dialog.
 * onDestroy detaches the presenter.
 */
package com.dalvero.cpb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.RegisterContract;
import com.dalvero.cpb.presenter.RegisterPresenter;
import com.dalvero.cpb.utils.AccountValidatorUtil;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.HashMap;

/**
 * Registers a new phone: an SMS code is sent to it, then phone and code register the user.
 */
public class RegisterActivity extends TravelActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.register_phone_et)
    EditText registerPhoneEt;
    @BindView(R.id.register_code_et)
    EditText registerCodeEt;
    @BindView(R.id.register_code_tv)
    TextView registerCodeTv;
    @BindView(R.id.register_btn)
    Button registerBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("注册");
        topbar.setBackgroundResource(R.drawable.app_style_color);
    }

    @OnClick({R.id.register_code_tv, R.id.register_btn})
    public void onViewClicked(View view) {
        // The phone check sits before the switch, so neither request is sent for an invalid
        // number.
        String phone = registerPhoneEt.getText().toString().trim();
        if (!AccountValidatorUtil.isMobile(phone)) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.register_code_tv:
                // The result comes back through getSmsCodeSuccess or getSmsCodeFailed.
                mPresenter.getSmsCode(phone);
                break;
            case R.id.register_btn:
                if (TextUtils.isEmpty(registerCodeEt.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keys "mobile" and "smsCode" are what the presenter's register call receives.
                // Only an empty code is rejected locally.
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile", phone);
                params.put("smsCode", registerCodeEt.getText().toString().trim());
                mPresenter.register(params);
                break;
        }
    }

    @Override
    public void getSmsCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getSmsCodeFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void registerSuccess(String resultMsg) {
        // The dialog's OK closes the screen.
        showTipsDialog(resultMsg, 0);
    }

    @Override
    public void registerFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and detaching the presenter is the last step.
        mPresenter.detachView();
    }
}
