/*
 * Covers submitting feedback three ways: through the screen reached from the mine page, through
 * that screen's own input checks, and through FeedbackPresenter alone with a hand-made view. The
 * screen tests pick a problem type from the dialog the type row opens, fill the fields and tap
 * confirm. They then read what Store recorded under the logged-in user. The presenter test shows
 * that a failure answer reaches addProblemFailed with the server's text.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.widget.EditText;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.contract.FeedbackContract;
import com.dalvero.cpb.presenter.FeedbackPresenter;
import com.dalvero.cpb.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Store;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void submitsTheProblemFromTheMinePage() throws Exception {
        // Logging in first gives a Store user whose problems list the submission is checked
        // against.
        Store.User user = TestSupport.login();
        Activity activity = UserCentreScreensTest.open(UserCentreScreensTest.minePage(), "意见反馈");
        TestSupport.click(activity.findViewById(R.id.feedback_problem_type_rl));
        // The type row opens a dialog of choices. Clicking 机票 in it sets the type, which is later
        // stored as the problem's title.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "机票");
        ((EditText) activity.findViewById(R.id.feedback_content_et)).setText("改签后没有收到短信");
        ((EditText) activity.findViewById(R.id.feedback_contact_et)).setText("张三");
        ((EditText) activity.findViewById(R.id.feedback_mobile_et)).setText("13800138000");
        TestSupport.click(activity.findViewById(R.id.feedback_confirm_btn));

        // Success is shown in a dialog, so its views are polled for the text. The test then checks
        // that exactly one problem was stored, with the chosen type and phone.
        TestSupport.waitFor(() -> TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功") != null);
        assertEquals(1, user.problems.size());
        assertEquals("机票", user.problems.get(0).get("title").getAsString());
        assertEquals("13800138000", user.problems.get(0).get("mobile").getAsString());
    }

    @Test
    public void anEmptyDescriptionOrAWrongPhoneIsRefusedOnTheScreen() {
        Store.User user = TestSupport.login();
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        TestSupport.click(activity.findViewById(R.id.feedback_problem_type_rl));
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "酒店");
        // With only the type chosen, confirm is refused because the description is empty.
        TestSupport.click(activity.findViewById(R.id.feedback_confirm_btn));

        assertEquals("问题描述不能为为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.feedback_content_et)).setText("退房后发票未寄出");
        ((EditText) activity.findViewById(R.id.feedback_contact_et)).setText("李四");
        ((EditText) activity.findViewById(R.id.feedback_mobile_et)).setText("138001380001");
        // The phone given has twelve digits, one too many, so it is refused and the user's
        // problems list stays empty.
        TestSupport.click(activity.findViewById(R.id.feedback_confirm_btn));
        assertEquals("请填写正确的手机号码!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.problems.size());
    }

    @Test
    public void aFailureCodeReachesTheViewWithTheServersDesc() throws Exception {
        TestSupport.login();
        // A one-element array holds the message so that the anonymous view can write it and the
        // waitFor lambda can read it, since both need a final variable.
        final String[] failed = new String[1];
        FeedbackPresenter presenter = new FeedbackPresenter();
        presenter.attachView(new FeedbackContract.View() {
            public void addProblemSuccess(String msg) {
            }

            public void addProblemFailed(String msg) {
                failed[0] = msg;
            }

            public void showLoading() {
            }

            public void dimissLoading() {
            }
        });
        // Calling addProblem with an empty first argument brings a failure answer, and its desc
        // must arrive at addProblemFailed unchanged.
        presenter.addProblem("", "没有类型", "13800138000", "张三", "0");
        TestSupport.waitFor(() -> failed[0] != null);
        assertEquals("问题类型不能为空", failed[0]);
    }
}
