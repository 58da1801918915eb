package com.dalvero.cpb.ui;

import android.view.View;

import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.ui.activity.MyReviewsActivity;
import com.dalvero.cpb.ui.activity.ShareCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Store;

import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class UserCentreScreensTest {

    @Test
    public void showsTheUsersShareCode() throws Exception {
        Store.User user = TestSupport.login();
        ShareCodeActivity activity = Robolectric.setupActivity(ShareCodeActivity.class);
        View root = activity.getWindow().getDecorView();
        TestSupport.waitFor(() -> user.info.has("shareCode")
                && TestSupport.findText(root, user.info.get("shareCode").getAsString()) != null);
    }

    @Test
    public void myReviewsPagesTheHotelReviews() {
        TestSupport.login();
        MyReviewsActivity activity = Robolectric.setupActivity(MyReviewsActivity.class);
        assertNotNull(TestSupport.findText(activity.getWindow().getDecorView(), "暂无点评"));
    }
}
