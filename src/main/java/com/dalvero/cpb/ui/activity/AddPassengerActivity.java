/*
 * Form for adding a passenger: name, document type and number, passenger type and mobile. Saving
 * checks three text fields, builds a PsgInfoReq from the form and hands it to the presenter. On
 * success the screen shows the presenter's message, sets RESULT_OK and closes; on failure it shows
 * a tips dialog and stays open.
 */
package com.dalvero.cpb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AddPassengerContract;
import com.dalvero.cpb.entity.PsgInfoReq;
import com.dalvero.cpb.entity.PsgType;
import com.dalvero.cpb.presenter.AddPassengerPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 添加乘机人：姓名、证件类型和号码、乘客类型、手机号；成功后返回 RESULT_OK。
 */
public class AddPassengerActivity extends TravelActivity<AddPassengerContract.View, AddPassengerPresenter> implements AddPassengerContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.add_psg_name_et)
    EditText addPsgNameEt;
    @BindView(R.id.add_psg_card_type_rg)
    RadioGroup addPsgCardTypeRg;
    @BindView(R.id.add_psg_card_num_et)
    EditText addPsgCardNumEt;
    @BindView(R.id.add_psg_type_rg)
    RadioGroup addPsgTypeRg;
    @BindView(R.id.add_psg_mobile_et)
    EditText addPsgMobileEt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_passenger);
        ButterKnife.bind(this);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("添加乘机人");
        topbar.setBackgroundResource(R.drawable.app_style_color);
    }

    @OnClick(R.id.add_psg_save_btn)
    public void onViewClicked() {
        // Name, document number and mobile are checked in that order, and the first empty one
        // stops the save with a toast; the two radio groups are not validated.
        if (TextUtils.isEmpty(addPsgNameEt.getText().toString())) {
            Toast.makeText(this, "姓名不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(addPsgCardNumEt.getText().toString())) {
            Toast.makeText(this, "证件号码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(addPsgMobileEt.getText().toString())) {
            Toast.makeText(this, "手机号码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        // Adult is the default: only the child or baby button changes it, so with no selection the
        // passenger is sent as adult.
        PsgType psgType = PsgType.adult;
        if (addPsgTypeRg.getCheckedRadioButtonId() == R.id.add_psg_child_rb) {
            psgType = PsgType.child;
        } else if (addPsgTypeRg.getCheckedRadioButtonId() == R.id.add_psg_baby_rb) {
            psgType = PsgType.baby;
        }
        PsgInfoReq req = new PsgInfoReq();
        req.setPsgName(addPsgNameEt.getText().toString());
        // 证件类型存其名称：身份证、护照
        req.setCardType(((RadioButton) findViewById(addPsgCardTypeRg.getCheckedRadioButtonId())).getText().toString());
        req.setCardNum(addPsgCardNumEt.getText().toString());
        // The enum is converted with getPsgType() before sending rather than sent by name.
        req.setPsgType(psgType.getPsgType());
        req.setMobile(addPsgMobileEt.getText().toString());
        mPresenter.addPassenger(req);
    }

    @Override
    public void addPassengerSuccess(String msg) {
        // The message comes from the presenter, so its wording is not set here.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addPassengerFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
