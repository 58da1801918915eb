package com.dalvero.cpb.ui;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Instrumentation;
import android.view.View;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Store;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class UserCentreScreensTest {

    /** The app started as a device does, on its 我的 tab. */
    static Activity minePage() throws Exception {
        Activity main = TestSupport.startApp();
        TestSupport.clickText(main.findViewById(R.id.main_tab), "我的");
        return main;
    }

    /** Taps the text on this screen and returns the screen that the tap opened. */
    static Activity open(Activity from, String text) throws Exception {
        TestSupport.clickText(from.getWindow().getDecorView(), text);
        return TestSupport.next(from);
    }

    /** The user leaves the screen: it finishes and the one below comes to the front again. */
    static void back(Activity screen, Activity below) {
        screen.finish();
        Instrumentation instrumentation = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
        instrumentation.callActivityOnPause(below);
        instrumentation.callActivityOnResume(below);
    }

    @Test
    public void showsTheUsersShareCode() throws Exception {
        Store.User user = TestSupport.login();
        View root = open(minePage(), "分享码").getWindow().getDecorView();
        TestSupport.waitFor(() -> user.info.has("shareCode")
                && TestSupport.findText(root, user.info.get("shareCode").getAsString()) != null);
    }

    @Test
    public void myReviewsPagesTheHotelReviews() throws Exception {
        TestSupport.login();
        assertNotNull(TestSupport.findText(open(minePage(), "我的点评").getWindow().getDecorView(), "暂无点评"));
    }
}
