/*
 * Registers users through the app's register screen under Robolectric and checks the outcome in
 * the stub server's Store. The register helper types the phone number, taps the code button, polls
 * until UserApi holds a code for that number, enters it and submits; waitForDialog then polls
 * until the latest dialog shows the expected text. Input refusals are read from the latest toast
 * right after a click.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.widget.EditText;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Store;
import stub.server.UserApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void myPhotosSaveOpensRegisterWhichTakesASecondPhoneOnce() throws Exception {
        String mobile = "13600000003";
        TestSupport.login();
        Activity photo = UserCentreScreensTest.open(UserCentreScreensTest.minePage(), "我的相册");
        // Tapping 保存 on the photo screen must open the register screen; the cast fails the test if
        // any other activity opens.
        RegisterActivity activity = (RegisterActivity) UserCentreScreensTest.open(photo, "保存");

        register(activity, mobile, "注册成功");
        Store.User second = Store.byMobile(mobile);
        assertNotNull(second);
        assertEquals(mobile, second.info.get("mobile").getAsString());

        // The same number on the same screen must now be refused, so one number yields one
        // account.
        register(activity, mobile, "该手机号已注册");
    }

    @Test
    public void aBadPhoneAnEmptyOrAWrongCodeIsRefused() throws Exception {
        String mobile = "13600000004";
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        // With the phone field still empty, tapping the code button is refused at once by a toast.
        TestSupport.click(activity.findViewById(R.id.register_code_tv));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.register_phone_et)).setText(mobile);
        TestSupport.click(activity.findViewById(R.id.register_btn));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.register_code_et)).setText("1234567");
        TestSupport.click(activity.findViewById(R.id.register_btn));
        waitForDialog("验证码错误");
        assertNull(Store.byMobile(mobile));
    }

    private static void register(RegisterActivity activity, String mobile, String answer) throws Exception {
        ((EditText) activity.findViewById(R.id.register_phone_et)).setText(mobile);
        TestSupport.click(activity.findViewById(R.id.register_code_tv));
        TestSupport.waitFor(() -> UserApi.smsCode(mobile) != null);
        ((EditText) activity.findViewById(R.id.register_code_et)).setText(UserApi.smsCode(mobile));
        TestSupport.click(activity.findViewById(R.id.register_btn));
        waitForDialog(answer);
    }

    private static void waitForDialog(String text) throws Exception {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && TestSupport.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
    }
}
