/*
 * Fragment counterpart of the activity base, offering the same lazily built loading indicator and
 * a single-button tip dialog. onAttach stores the host as an Activity, and that stored host builds
 * the loading dialog, while the tip dialog is built from getActivity(). Both dialogs therefore
 * need the fragment to be attached when they are shown.
 */
package com.dalvero.cpb.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends Fragment implements IBaseView {


    protected Context mContext;
    private QMUITipDialog mQMUITipDialog;
    private QMUIDialog mQmuiDialog;
    private Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the attaching context is not an Activity.
        mActivity = (Activity)context;
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void showLoading() {
        if (mQMUITipDialog == null) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(mActivity);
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
            // Cleared so that the next showLoading creates a new dialog and a second dismiss call
            // does nothing.
            mQMUITipDialog = null;
        }
    }

    public void showTipsDialog(String content) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setTitle("提示");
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


}
