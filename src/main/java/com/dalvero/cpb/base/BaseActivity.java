/*
 * Shared base for screens: on create it makes the status bar translucent with light-mode text, and
 * it reports each resume and pause to the MobclickAgent analytics agent. It implements the loading
 * contract with one lazily built tip dialog, which dimissLoading discards so that the next
 * showLoading builds a new one. The showTipsDialog overloads each build a titled message dialog,
 * keep it in mQmuiDialog and show it so that a tap outside cancels it. onDestroy dismisses
 * whichever tip or message dialog is still showing.
 */
package com.dalvero.cpb.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Loading dialog, built lazily; it is null whenever no indicator is held, which tells
     * showLoading to build a new one.
     */
    private QMUITipDialog mQMUITipDialog;
    private QMUIDialog mDialog;
    /**
     * Most recent message dialog; each showTipsDialog call overwrites it, so onDestroy can only
     * dismiss the latest one.
     */
    private QMUIDialog mQmuiDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        QMUIStatusBarHelper.translucent(this);
        //状态栏字体颜色
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void showLoading() {
        // Calling showLoading again before dimissLoading reuses and re-shows the same dialog
        // rather than stacking a second one.
        if (mQMUITipDialog == null) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
            builder.setTipWord("正在加载中");
            mQMUITipDialog = builder.create();
        }
        mQMUITipDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (mQMUITipDialog != null) {
            mQMUITipDialog.dismiss();
            // Dropping the reference turns a repeated dimissLoading into a no-op and makes the
            // next showLoading start fresh.
            mQMUITipDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed here so that none outlive the activity's window; a dialog that is
        // already hidden is left as it is.
        if (mQMUITipDialog != null) {
            if (mQMUITipDialog.isShowing()) {
                mQMUITipDialog.dismiss();
                mQMUITipDialog = null;
            }
        }
        if (mQmuiDialog != null) {
            if (mQmuiDialog.isShowing()) {
                mQmuiDialog.dismiss();
                mQmuiDialog = null;
            }
        }
    }

    public void showTipsDialog(String content) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("提示");
        builder.setMessage(content)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        mQmuiDialog = builder.create();
        // Besides the button, a tap outside the dialog also cancels it.
        mQmuiDialog.setCanceledOnTouchOutside(true);
        mQmuiDialog.show();
    }

    /**
     * Same message dialog as the one-argument form, but confirming also calls finish, so
     * acknowledging the message closes this activity.
     */
    public void showTipsDialog(String content, int code) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("提示");
        builder.setMessage(content)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        finish();
                    }
                });
        mQmuiDialog = builder.create();
        mQmuiDialog.setCanceledOnTouchOutside(true);
        mQmuiDialog.show();
    }

    public void showTipsDialog(String title, String content) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(title);
        builder.setMessage(content)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                });
        mQmuiDialog = builder.create();
        mQmuiDialog.setCanceledOnTouchOutside(true);
        mQmuiDialog.show();
    }

    /**
     * Two-button variant: 取消 only dismisses, and 确定 passes the click, with the dialog and action
     * index, to the caller's listener.
     */
    public void showTipsDialog(String content, QMUIDialogAction.ActionListener listener) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle("提示");
        builder.setMessage(content)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", listener);
        mQmuiDialog = builder.create();
        mQmuiDialog.setCanceledOnTouchOutside(true);
        mQmuiDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    /**
     * 如果页面不统计的话可以把这两个方法重写，啥都不用写就ok
     */
    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

}
