/*
 * Robolectric tests of the profile editing screen, reached from the mine page through
 * UserCentreScreensTest's minePage, open and back helpers. One test changes the nickname, sex,
 * birthday and head image, checks what reaches the stub store, goes back and reopens to see every
 * change shown again. The other test checks that a blank nickname is refused and nothing is sent.
 * The open helper waits until the form shows the stored nickname, because the form fills
 * asynchronously.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.ui.activity.MyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;

import stub.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    @Test
    public void changesAreSavedAndShownAfterReopening() throws Exception {
        Store.User user = TestSupport.login();
        user.info.addProperty("userName", "旅行者");
        Activity main = UserCentreScreensTest.minePage();
        MyInfoActivity activity = open(main, "旅行者");
        // Before any edit, the form shows the stored mobile number.
        assertEquals(user.info.get("mobile").getAsString(), ((TextView) activity.findViewById(R.id.my_info_user_phone)).getText().toString());

        ((EditText) activity.findViewById(R.id.my_info_nick_et)).setText("小张");
        TestSupport.click(activity.findViewById(R.id.my_info_woman_rb));
        TestSupport.click(activity.findViewById(R.id.my_info_birthday_tv));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(1990, 4, 20);
        TestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // Writes a real 4 by 4 PNG, so the bytes the screen uploads can be compared with the
        // file's bytes.
        File picked = new File(activity.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TestSupport.click(activity.findViewById(R.id.simpledraweeView));
        // The avatar tap starts an ACTION_GET_CONTENT pick for a result. receiveResult answers it
        // with the file's URI, as a picker would.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertNotNull(((ImageView) activity.findViewById(R.id.simpledraweeView)).getDrawable());

        TestSupport.click(activity.findViewById(R.id.my_info_update));
        TestSupport.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小张", user.info.get("userName").getAsString());
        // Sex is sent as "2" after the woman button was ticked.
        assertEquals("2", user.info.get("sex").getAsString());
        assertEquals("1990-05-20", user.info.get("birthday").getAsString());
        String headImg = user.info.get("headImg").getAsString();
        assertTrue(headImg.startsWith("data:image/"));
        // The Base64 text after the data URI's first comma must decode to exactly the file's
        // bytes.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Base64.getDecoder().decode(headImg.substring(headImg.indexOf(',') + 1)));

        // back on the mine page, which shows the new nickname, and 我的资料 again
        UserCentreScreensTest.back(activity, main);
        // Waits for the mine page's name label to change before reopening, which shows that the
        // page reloaded the user.
        TestSupport.waitFor(() -> TestSupport.findText(main.findViewById(R.id.mine_name_tv), "小张") != null);
        MyInfoActivity reopened = open(main, "小张");
        // Reopening loads from the store again, so sex, birthday and image must come back as
        // saved.
        assertTrue(((RadioButton) reopened.findViewById(R.id.my_info_woman_rb)).isChecked());
        assertEquals("1990-05-20", ((TextView) reopened.findViewById(R.id.my_info_birthday_tv)).getText().toString());
        assertNotNull(((ImageView) reopened.findViewById(R.id.simpledraweeView)).getDrawable());
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        Store.User user = TestSupport.login();
        user.info.addProperty("userName", "旅行者");
        MyInfoActivity activity = open(UserCentreScreensTest.minePage(), "旅行者");
        ((EditText) activity.findViewById(R.id.my_info_nick_et)).setText(" ");
        TestSupport.click(activity.findViewById(R.id.my_info_update));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("旅行者", user.info.get("userName").getAsString());
        // No sex key in the store means the update request was not sent at all.
        assertFalse(user.info.has("sex"));
    }

    /** 我的资料 from the mine page, once it shows the user's nickname. */
    private static MyInfoActivity open(Activity main, String nickname) throws Exception {
        // The cast holds because the 我的资料 entry starts MyInfoActivity.
        MyInfoActivity activity = (MyInfoActivity) UserCentreScreensTest.open(main, "我的资料");
        EditText nick = activity.findViewById(R.id.my_info_nick_et);
        // The nickname field fills from the server's answer, so matching it means the whole form
        // has loaded.
        TestSupport.waitFor(() -> nickname.equals(nick.getText().toString()));
        return activity;
    }
}
