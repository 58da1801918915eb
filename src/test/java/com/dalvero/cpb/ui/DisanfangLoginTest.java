/*
 * Drives the SMS-code login screen under Robolectric against the stub.server classes. One test
 * goes from the mine page through asking for a code and waiting out the resend countdown. It then
 * logs in with the code UserApi recorded for the number and returns to the mine page. The other
 * test checks the phone and code rules that refuse a login, both before and after the server is
 * asked. Both tests read their results from Store and from UserInfoManger.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.ui.activity.DisanfangLoginActivity;
import com.dalvero.cpb.utils.UserInfoManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.Store;
import stub.server.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DisanfangLoginTest {

    @Test
    public void logsInFromTheMinePageWithTheCodeSentToThePhoneAndTheMinePageShowsTheUser() throws Exception {
        String mobile = "13600000001";
        Activity main = UserCentreScreensTest.minePage();
        Activity activity = UserCentreScreensTest.open(main, "登录");
        assertEquals(DisanfangLoginActivity.class, activity.getClass());
        ((EditText) activity.findViewById(R.id.login_phone)).setText(mobile);
        TextView codeTv = activity.findViewById(R.id.login_yanzheng_tv);
        TestSupport.click(codeTv);
        // waitFor polls until the label shows the first countdown value, 60 seconds, rather than
        // asserting right after the click.
        TestSupport.waitFor(() -> "60秒后重新获取".equals(codeTv.getText().toString()));
        assertFalse(codeTv.isEnabled());
        // Advancing the main looper's clock by 61 seconds, one past the 60 the label counts from,
        // lets the countdown run out so the label returns to its first text and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", codeTv.getText().toString());
        assertTrue(codeTv.isEnabled());

        ((EditText) activity.findViewById(R.id.login_code)).setText(UserApi.smsCode(mobile));
        TestSupport.click(activity.findViewById(R.id.btn_login));
        // A successful login finishes the screen. The user id and app token held by UserInfoManger
        // must then match the user Store now holds for the number.
        TestSupport.waitFor(activity::isFinishing);
        Store.User user = Store.byMobile(mobile);
        assertEquals(user.userID, UserInfoManger.getInstance().getUserId());
        assertEquals(user.info.get("token").getAsString(), UserInfoManger.getInstance().getAppToken());

        // back on the mine page, which reloads when it comes to the front again
        UserCentreScreensTest.back(activity, main);
        // The mine page is searched for the phone number as the sign that it reloaded with the
        // logged-in user, and its login prompt must be hidden.
        TestSupport.waitFor(() -> TestSupport.findText(main.getWindow().getDecorView(), mobile) != null);
        assertEquals(View.GONE, main.findViewById(R.id.mine_login_tv).getVisibility());
    }

    @Test
    public void aBadPhoneAnEmptyOrAWrongCodeIsRefused() throws Exception {
        String mobile = "13600000002";
        DisanfangLoginActivity activity = Robolectric.setupActivity(DisanfangLoginActivity.class);
        EditText phone = activity.findViewById(R.id.login_phone);
        // With the phone field still empty, the login button is refused with the phone-number
        // toast. A seven-digit number is then refused by the code button the same way.
        TestSupport.click(activity.findViewById(R.id.btn_login));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1360000");
        TestSupport.click(activity.findViewById(R.id.login_yanzheng_tv));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText(mobile);
        TestSupport.click(activity.findViewById(R.id.login_yanzheng_tv));
        // Once a code is on record for the number, the request has gone through, so the next
        // refusal can only come from the empty code field.
        TestSupport.waitFor(() -> UserApi.smsCode(mobile) != null);
        TestSupport.click(activity.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.login_code)).setText("000000".equals(UserApi.smsCode(mobile)) ? "111111" : "000000");
        TestSupport.click(activity.findViewById(R.id.btn_login));
        // A wrong code comes back as a dialog rather than a toast, so the latest dialog's views
        // are polled for the error text.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "验证码错误") != null);
        assertFalse(activity.isFinishing());
        // After the refusal the screen stays open, no user exists for the number, no user id is
        // held, and the sent code is still on record.
        assertNull(Store.byMobile(mobile));
        assertEquals(0, UserInfoManger.getInstance().getUserId());
        assertNotNull(UserApi.smsCode(mobile));
    }
}
