/*
 * Shows the user's invoice titles in a list where each title can be edited, deleted or made the
 * default, and a top-bar action adds a new one. onCreate attaches a presenter and asks it for
 * titles, and the presenter answers through the View callbacks. A successful delete or update, and
 * an OK result from the add or edit screen, runs the same query again, so the list is rebuilt from
 * a fresh reply instead of being edited locally. Failures only show a tips dialog.
 */
package com.dalvero.cpb.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.dalvero.cpb.contract.MyInvoiceActivityContract;
import com.dalvero.cpb.entity.InvoiceTitleRespEntity;
import com.dalvero.cpb.presenter.MyInvoiceActivityPresenter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class MyInvoiceActivity extends BaseActivity implements MyInvoiceActivityContract.View {

    /**
     * Used both by the top-bar add screen and by the edit route in the adapter, so
     * onActivityResult handles both returns the same way.
     */
    private static final int REQUEST_CODE = 100;


    @BindView(R.id.my_invoice_rv)
    RecyclerView myInvoiceRv;
    @BindView(R.id.topbar)
    QMUITopBar topbar;

    /**
     * The adapter is built on this same list object, so results refill it in place rather than
     * replacing the reference. A new list assigned here would leave the adapter showing the old
     * rows.
     */
    private List<InvoiceTitleRespEntity> invoiceEntities = new ArrayList<>();
    private MyInvoiceAdapter myInvoiceAdapter;
    private MyInvoiceActivityPresenter myInvoiceActivityPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoice);
        ButterKnife.bind(this);

        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("发票抬头");
        topbar.setBackgroundResource(R.drawable.app_style_color);
        // 初始化P层
        myInvoiceActivityPresenter = new MyInvoiceActivityPresenter();
        // The view is attached before the first query so the presenter has somewhere to deliver
        // its callback. queryInvoiceTitleSuccess uses myInvoiceAdapter, which is only created
        // further down, so a reply must not arrive before that line runs.
        myInvoiceActivityPresenter.attachView(this);
        myInvoiceActivityPresenter.queryInvoiceTitle("1", "10");
        TextView addView = new TextView(this);
        addView.setText("新增");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView.setLayoutParams(layoutParams);
        addView.setGravity(Gravity.CENTER_VERTICAL);
        addView.setTextColor(ContextCompat.getColor(this, R.color.qmui_config_color_white));
        addView.setTextSize(16f);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyInvoiceActivity.this, AddInvoiceActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.rightMargin = 10;
        layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
        topbar.addRightView(addView, R.id.login_topbar, layoutParams1);

        myInvoiceRv.setLayoutManager(new LinearLayoutManager(this));
        myInvoiceAdapter = new MyInvoiceAdapter(R.layout.layout_my_invoice, this.invoiceEntities);
        myInvoiceAdapter.bindToRecyclerView(myInvoiceRv);
        // The layout-id form of setEmptyView inflates into the bound RecyclerView, so
        // bindToRecyclerView has to run first. The empty layout shows while the list has no rows.
        myInvoiceAdapter.setEmptyView(R.layout.layout_air_ticket_list_empty);
        myInvoiceRv.setAdapter(myInvoiceAdapter);
        myInvoiceAdapter.notifyDataSetChanged();

    }

    @Override
    public void queryInvoiceTitleSuccess(List<InvoiceTitleRespEntity> list) {
        // The list is cleared, then appended to, so a reply with zero titles leaves it empty and
        // the empty view appears.
        this.invoiceEntities.clear();
        this.invoiceEntities.addAll(list);
        myInvoiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryInvoiceTitleFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void deleteInvoiceTitleSuccess() {
        // The list is reloaded with the same arguments as in onCreate rather than dropping the row
        // locally, so the rows match the presenter's reply.
        myInvoiceActivityPresenter.queryInvoiceTitle("1", "10");
    }

    @Override
    public void deleteInvoiceTitleFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void updateInvoiceTitleSuccess() {
        // An edit or a change of default is also shown by reloading, not by patching the item.
        myInvoiceActivityPresenter.queryInvoiceTitle("1", "10");
    }

    @Override
    public void updateInvoiceTitleFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only created in onCreate, so this check guards a destroy that happens
        // before that line ran.
        if (myInvoiceActivityPresenter != null) {
            myInvoiceActivityPresenter.detachView();
        }
    }

    public class MyInvoiceAdapter extends BaseQuickAdapter<InvoiceTitleRespEntity, BaseViewHolder> {

        /**
         * This flag is shared by all rows, not kept per item. convert sets it to true for a value
         * of 1 and false for 2, and for any other value the row shows whatever the previously
         * bound row left here.
         */
        private boolean isNormal;

        public MyInvoiceAdapter(int layoutResId, @Nullable List<InvoiceTitleRespEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InvoiceTitleRespEntity item) {
            if (item != null) {
                helper.setText(R.id.my_invoice_name, item.getTitle());
                if (item.getIsNormal() == 1) {
                    isNormal = true;
                } else if (item.getIsNormal() == 2) {
                    isNormal = false;
                }
                helper.setChecked(R.id.invoice_item_checkBox_cb, isNormal);
                // Edit opens the add screen through its route with flag 1 and the item's fields,
                // with the numeric ones turned into strings. It asks for a result with
                // REQUEST_CODE, so an OK return reloads the list.
                helper.setOnClickListener(R.id.invoice_item_edit_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 编辑
                        ARouter.getInstance()
                                .build("/app/mine/AddInvoiceActivity")
                                .withInt("flag", 1)
                                .withString("id", item.getId())
                                .withString("type", String.valueOf(item.getType()))
                                .withString("title", item.getTitle())
                                .withString("num", item.getNum())
                                .withString("isNormal", String.valueOf(item.getIsNormal()))
                                .navigation(MyInvoiceActivity.this, REQUEST_CODE);
                    }
                });
                // Deletes by id only. The row disappears when deleteInvoiceTitleSuccess reloads
                // the list.
                helper.setOnClickListener(R.id.invoice_item_delete_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除
                        myInvoiceActivityPresenter.deleteInvoiceTitle(item.getId());
                    }
                });
                // Tapping the check box marks the item as default (1) locally, then sends every
                // field to the presenter. On success, the reload replaces this local change with
                // the presenter's data.
                helper.setOnClickListener(R.id.invoice_item_checkBox_cb, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 默认value=1
                        item.setIsNormal(1);
                        myInvoiceActivityPresenter.updateInvoiceTitle(item.getId(), String.valueOf(item.getType()),
                                item.getTitle(), item.getNum(), String.valueOf(item.getIsNormal()));
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return, or one with another request code, leaves the list unchanged.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            myInvoiceActivityPresenter.queryInvoiceTitle("1", "10");
        }
    }

}
