/*
 * Form for creating or editing an invoice title: type (company or personal), title, tax number and
 * a default flag. An intent extra flag of 1 selects edit mode, which pre-fills the form from the
 * other extras and remembers the id; otherwise the form starts empty. Saving validates the input
 * and then calls addInvoiceTitle or updateInvoiceTitle, depending on whether an id is held. Either
 * success sets RESULT_OK and closes the screen.
 */
package com.dalvero.cpb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AddInvoiceContract;
import com.dalvero.cpb.presenter.AddInvoicePresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 新增发票抬头；flag 为 1 时编辑 MyInvoiceActivity 传来的抬头（id、type、title、num、isNormal）。
 * 成功后返回 RESULT_OK，列表随之刷新。
 */
@Route(path = "/app/mine/AddInvoiceActivity")
public class AddInvoiceActivity extends TravelActivity<AddInvoiceContract.View, AddInvoicePresenter> implements AddInvoiceContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.add_invoice_type_rg)
    RadioGroup addInvoiceTypeRg;
    @BindView(R.id.add_invoice_title_et)
    EditText addInvoiceTitleEt;
    @BindView(R.id.add_invoice_num_et)
    EditText addInvoiceNumEt;
    @BindView(R.id.add_invoice_default_cb)
    CheckBox addInvoiceDefaultCb;

    /**
     * 编辑时的抬头 id，新增时为 null
     */
    private String invoiceId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_invoice);
        ButterKnife.bind(this);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setBackgroundResource(R.drawable.app_style_color);
        // A missing flag extra reads as 0, so only an explicit 1 opens edit mode.
        if (getIntent().getIntExtra("flag", 0) == 1) {
            topbar.setTitle("编辑发票抬头");
            invoiceId = getIntent().getStringExtra("id");
            // type：1 企业，2 个人
            addInvoiceTypeRg.check("2".equals(getIntent().getStringExtra("type")) ? R.id.add_invoice_personal_rb : R.id.add_invoice_company_rb);
            addInvoiceTitleEt.setText(getIntent().getStringExtra("title"));
            addInvoiceNumEt.setText(getIntent().getStringExtra("num"));
            // Only the exact string "1" checks the box; a missing or different isNormal leaves it
            // unchecked.
            addInvoiceDefaultCb.setChecked("1".equals(getIntent().getStringExtra("isNormal")));
        } else {
            topbar.setTitle("新增发票抬头");
        }
    }

    @OnClick(R.id.add_invoice_save_btn)
    public void onViewClicked() {
        // Anything other than the personal button, including no selection, counts as company type
        // "1".
        String type = addInvoiceTypeRg.getCheckedRadioButtonId() == R.id.add_invoice_personal_rb ? "2" : "1";
        String title = addInvoiceTitleEt.getText().toString();
        String num = addInvoiceNumEt.getText().toString();
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "发票抬头不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The tax number is required only for company titles: a personal title with an empty
        // number passes, while a company title with an empty number stops here.
        if ("1".equals(type) && TextUtils.isEmpty(num)) {
            Toast.makeText(this, "企业税号不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        // isNormal：1 默认，2 非默认
        String isNormal = addInvoiceDefaultCb.isChecked() ? "1" : "2";
        // The id is set only in edit mode, so the choice between add and update is fixed when the
        // screen opens.
        if (invoiceId == null) {
            mPresenter.addInvoiceTitle(type, title, num, isNormal);
        } else {
            mPresenter.updateInvoiceTitle(invoiceId, type, title, num, isNormal);
        }
    }

    @Override
    public void addInvoiceTitleSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addInvoiceTitleFailed(String msg) {
        // Failures keep the screen open with the form intact so the user can retry.
        showTipsDialog(msg);
    }

    @Override
    public void updateInvoiceTitleSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void updateInvoiceTitleFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
