/*
 * Runs a feedback form. The user picks a problem type from a bottom sheet and enters a
 * description, a contact name and a mobile number. The confirm button checks each input in turn
 * and, if all pass, hands them with the current user ID to FeedbackPresenter.addProblem. The
 * presenter reports back through addProblemSuccess or addProblemFailed. The presenter is attached
 * in onCreate after the views are bound, and detached in onDestroy.
 */
package com.dalvero.cpb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseActivity;
import com.dalvero.cpb.contract.FeedbackContract;
import com.dalvero.cpb.presenter.FeedbackPresenter;
import com.dalvero.cpb.utils.AccountValidatorUtil;
import com.dalvero.cpb.utils.UserInfoManger;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class FeedbackActivity extends BaseActivity implements FeedbackContract.View{
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.feedback_problem_type_rl)
    RelativeLayout feedbackProblemTypeRl;
    @BindView(R.id.feedback_content_et)
    EditText feedbackContentEt;
    @BindView(R.id.feedback_confirm_btn)
    Button feedbackConfirmBtn;
    @BindView(R.id.feedback_contact_et)
    EditText feedbackContactEt;
    @BindView(R.id.feedback_mobile_et)
    EditText feedbackMobileEt;
    @BindView(R.id.feedback_problem_type_tv)
    TextView feedbackProblemTypeTv;
    /**
     * Created and attached in onCreate and detached in onDestroy, so it is only expected to call
     * back while the activity is alive.
     */
    private FeedbackPresenter feedbackPresenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must run before the topbar is touched below, because the annotated fields stay null
        // until binding fills them.
        ButterKnife.bind(this);
        feedbackPresenter = new FeedbackPresenter();
        // Attached before any click can reach onViewClicked, so addProblem always has a view to
        // report to.
        feedbackPresenter.attachView(this);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("意见反馈");
        topbar.setBackgroundResource(R.drawable.app_style_color);
    }

    /**
     * Handles both the problem-type row and the confirm button. The two are told apart by view ID.
     */
    @OnClick({R.id.feedback_problem_type_rl, R.id.feedback_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback_problem_type_rl:
                final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                builder.addItem("酒店");
                builder.addItem("机票");
                builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // The tapped item's tag becomes the problem-type text. That text is later
                        // checked for emptiness and is what gets submitted.
                        feedbackProblemTypeTv.setText(tag);
                    }

                });
                builder.build().show();
                break;
            case R.id.feedback_confirm_btn:
                // Each check is done in form order, and the first failure shows its toast and
                // returns, so the user sees only one error at a time.
                if(TextUtils.isEmpty(feedbackProblemTypeTv.getText().toString())){
                    Toast.makeText(this,"问题类型不能为为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(feedbackContentEt.getText().toString())){
                    Toast.makeText(this,"问题描述不能为为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(feedbackContactEt.getText().toString())){
                    Toast.makeText(this,"联系人不能为为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(feedbackMobileEt.getText().toString())){
                    Toast.makeText(this,"联系人电话不能为为空!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The content check runs first, so an empty number is reported as missing rather
                // than as malformed.
                if(!AccountValidatorUtil.isMobile(feedbackMobileEt.getText().toString())){
                    Toast.makeText(this,"请填写正确的手机号码!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // This applies after isMobile has passed. A non-empty number of 1 to 10 characters
                // is rejected here; for example, a 7-character value stops here, while 11 or more
                // characters go on to submission.
                if(feedbackMobileEt.getText().toString().length()>0&&feedbackMobileEt.getText().toString().length()<11){
                    Toast.makeText(this,"联系人电话长度不正确!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The arguments are passed as type, content, mobile, contact, then the user ID
                // turned into a String. Note that mobile comes before contact, which is the
                // reverse of the form order.
                feedbackPresenter.addProblem(feedbackProblemTypeTv.getText().toString(),feedbackContentEt.getText().toString(),feedbackMobileEt.getText().toString(),feedbackContactEt.getText().toString(),UserInfoManger.getInstance().getUserId()+"");
                break;
        }
    }

    @Override
    public void addProblemSuccess(String data) {
        // The dialog's action listener finishes the activity, so the screen closes only after the
        // user acknowledges the success message.
        showTipsDialog(data, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                finish();
            }
        });
    }

    @Override
    public void addProblemFailed(String msg) {
        // No action listener is passed, so nothing here finishes the activity. The form stays
        // filled in so the user can try again.
        showTipsDialog(msg);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreate never got as far as creating the presenter.
        if(feedbackPresenter!=null){
            feedbackPresenter.detachView();
        }
    }
}
