/*
 * Robolectric tests of the invoice title, common address and frequent passenger screens from the
 * mine page. Each test checks both the rows on screen and the matching list in Store.User. The
 * helper opened waits for the invoice list to start its add or edit screen, and save taps Save on
 * that screen and hands its result code back to the list by hand through receiveResult. The helper
 * rows lays a list out at a fixed size so it has child views to read, and shows compares those
 * children with the expected texts in order.
 */
package com.dalvero.cpb.ui;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvero.cpb.R;
import com.dalvero.cpb.TestSupport;
import com.dalvero.cpb.ui.activity.AddCommonAdsActivity;
import com.dalvero.cpb.ui.activity.AddInvoiceActivity;
import com.dalvero.cpb.ui.activity.AddPassengerActivity;
import com.dalvero.cpb.ui.activity.MyInvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen the list started for a result (新增 or 编辑). */
    private static AddInvoiceActivity opened(MyInvoiceActivity list) throws Exception {
        // peekNextStartedActivity leaves the intent in place, so the wait does not consume it
        // before TestSupport.next uses it.
        TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return (AddInvoiceActivity) TestSupport.next(list);
    }

    /** Saves the screen and hands its result back to the list. */
    private static void save(MyInvoiceActivity list, AddInvoiceActivity add) throws Exception {
        TestSupport.click(add.findViewById(R.id.add_invoice_save_btn));
        // The screen finishes only after the server accepts the save, so the wait covers that
        // request.
        TestSupport.waitFor(add::isFinishing);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, shadowOf(add).getResultCode(), null);
    }

    private static RecyclerView rows(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Raw sizes act as measure specs with mode UNSPECIFIED, and the forced layout creates
        // child views without a window.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static boolean shows(RecyclerView rv, int textId, String... texts) {
        // A row count that differs from the expected texts fails at once. Passing no texts
        // therefore asks for an empty list.
        if (rv.getChildCount() != texts.length) {
            return false;
        }
        for (int i = 0; i < texts.length; i++) {
            TextView text = rv.getChildAt(i).findViewById(textId);
            // A row without the text view counts as a mismatch.
            if (text == null || !texts[i].equals(text.getText().toString())) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void invoiceTitlesAreAddedEditedTickedAndDeletedFromTheList() throws Exception {
        Store.User user = TestSupport.login();
        MyInvoiceActivity list = (MyInvoiceActivity) UserCentreScreensTest.open(UserCentreScreensTest.minePage(), "发票抬头");
        TestSupport.clickText(list.getWindow().getDecorView(), "新增");
        AddInvoiceActivity add = opened(list);
        type(add, R.id.add_invoice_title_et, "某某科技有限公司");
        type(add, R.id.add_invoice_num_et, "91110000123456789X");
        save(list, add);
        TestSupport.waitFor(() -> shows(rows(list, R.id.my_invoice_rv), R.id.my_invoice_name, "某某科技有限公司"));
        TestSupport.clickText(list.getWindow().getDecorView(), "新增");
        add = opened(list);
        TestSupport.click(add.findViewById(R.id.add_invoice_personal_rb));
        type(add, R.id.add_invoice_title_et, "张三");
        TestSupport.click(add.findViewById(R.id.add_invoice_default_cb));
        save(list, add);
        TestSupport.waitFor(() -> shows(rows(list, R.id.my_invoice_rv), R.id.my_invoice_name, "某某科技有限公司", "张三"));
        // Titles are stored in the order added: type 1 for the company title and type 2 for the
        // personal one. The title saved with the default box ticked gets isNormal 1.
        assertEquals(1, user.invoiceTitles.get(0).get("type").getAsInt());
        assertEquals(2, user.invoiceTitles.get(1).get("type").getAsInt());
        assertEquals(1, user.invoiceTitles.get(1).get("isNormal").getAsInt());

        // 编辑 goes through ARouter with flag 1 and the title's fields
        TestSupport.click(rows(list, R.id.my_invoice_rv).getChildAt(0).findViewById(R.id.invoice_item_edit_tv));
        AddInvoiceActivity edit = opened(list);
        assertEquals("某某科技有限公司", text(edit, R.id.add_invoice_title_et));
        assertEquals("91110000123456789X", text(edit, R.id.add_invoice_num_et));
        type(edit, R.id.add_invoice_title_et, "某某科技股份公司");
        save(list, edit);
        TestSupport.waitFor(() -> shows(rows(list, R.id.my_invoice_rv), R.id.my_invoice_name, "某某科技股份公司", "张三"));
        assertEquals(2, user.invoiceTitles.size());

        // ticking the first makes it the only default
        TestSupport.click(rows(list, R.id.my_invoice_rv).getChildAt(0).findViewById(R.id.invoice_item_checkBox_cb));
        TestSupport.waitFor(() -> user.invoiceTitles.get(0).get("isNormal").getAsInt() == 1);
        assertEquals(2, user.invoiceTitles.get(1).get("isNormal").getAsInt());
        TestSupport.waitFor(() -> !((CheckBox) rows(list, R.id.my_invoice_rv).getChildAt(1).findViewById(R.id.invoice_item_checkBox_cb)).isChecked());

        // Deleting row 1 leaves one title, which is still ticked as the default.
        TestSupport.click(rows(list, R.id.my_invoice_rv).getChildAt(1).findViewById(R.id.invoice_item_delete_tv));
        TestSupport.waitFor(() -> shows(rows(list, R.id.my_invoice_rv), R.id.my_invoice_name, "某某科技股份公司"));
        assertEquals(1, user.invoiceTitles.size());
        assertTrue(((CheckBox) rows(list, R.id.my_invoice_rv).getChildAt(0).findViewById(R.id.invoice_item_checkBox_cb)).isChecked());
    }

    @Test
    public void anAddressIsAddedThenEditedFromItsRow() throws Exception {
        Store.User user = TestSupport.login();
        Activity activity = UserCentreScreensTest.open(UserCentreScreensTest.minePage(), "常用地址");
        type(activity, R.id.add_ads_name_et, "李四");
        type(activity, R.id.add_ads_mobile_et, "13800138000");
        type(activity, R.id.add_ads_region_et, "北京市朝阳区");
        type(activity, R.id.add_ads_address_et, "建国路1号");
        TestSupport.click(activity.findViewById(R.id.add_ads_save_btn));
        // A row's text is the name and mobile, a line break, then the region and address.
        TestSupport.waitFor(() -> shows(rows(activity, R.id.add_ads_rv), R.id.common_ads_item_tv, "李四 13800138000\n北京市朝阳区 建国路1号"));
        // A successful save clears the form for the next entry.
        assertEquals("", text(activity, R.id.add_ads_name_et));

        // Tapping a row loads that address into the form.
        TestSupport.click(rows(activity, R.id.add_ads_rv).getChildAt(0));
        assertEquals("建国路1号", text(activity, R.id.add_ads_address_et));
        type(activity, R.id.add_ads_address_et, "建国路2号");
        // Saving the loaded address updates it in place, so the store still holds one address.
        TestSupport.click(activity.findViewById(R.id.add_ads_save_btn));
        TestSupport.waitFor(() -> shows(rows(activity, R.id.add_ads_rv), R.id.common_ads_item_tv, "李四 13800138000\n北京市朝阳区 建国路2号"));
        assertEquals(1, user.addresses.size());
        assertEquals("建国路2号", user.addresses.get(0).get("address").getAsString());

        TestSupport.click(rows(activity, R.id.add_ads_rv).getChildAt(0).findViewById(R.id.common_ads_item_delete_tv));
        // Deleting the only row leaves a list with no children.
        TestSupport.waitFor(() -> shows(rows(activity, R.id.add_ads_rv), R.id.common_ads_item_tv));
        assertTrue(user.addresses.isEmpty());
    }

    @Test
    public void aPassengerIsStoredForTheUser() throws Exception {
        Store.User user = TestSupport.login();
        Activity activity = UserCentreScreensTest.open(UserCentreScreensTest.minePage(), "常用乘机人");
        type(activity, R.id.add_psg_name_et, "王小明");
        TestSupport.click(activity.findViewById(R.id.add_psg_passport_rb));
        type(activity, R.id.add_psg_card_num_et, "E12345678");
        TestSupport.click(activity.findViewById(R.id.add_psg_child_rb));
        type(activity, R.id.add_psg_mobile_et, "13800138000");
        // A passenger save finishes the screen with RESULT_OK rather than showing a list.
        TestSupport.click(activity.findViewById(R.id.add_psg_save_btn));
        TestSupport.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, user.passengers.size());
        // Compares the whole stored JSON, so field order and any extra field matter. Only the id,
        // which the store assigns, is read back. The passport button stores cardType 护照, and the
        // child button stores psgType "1".
        assertEquals("{\"id\":\"" + user.passengers.get(0).get("id").getAsString() + "\",\"psgName\":\"王小明\",\"cardType\":\"护照\","
                + "\"cardNum\":\"E12345678\",\"psgType\":\"1\",\"mobile\":\"13800138000\"}", user.passengers.get(0).toString());
    }

    @Test
    public void emptyRequiredFieldsAreRefusedOnTheScreens() {
        Store.User user = TestSupport.login();
        AddInvoiceActivity invoice = Robolectric.setupActivity(AddInvoiceActivity.class);
        TestSupport.click(invoice.findViewById(R.id.add_invoice_save_btn));
        // The title is checked before the tax number, so an empty form reports the title first.
        assertEquals("发票抬头不能为空!", ShadowToast.getTextOfLatestToast());
        type(invoice, R.id.add_invoice_title_et, "某某科技有限公司");
        TestSupport.click(invoice.findViewById(R.id.add_invoice_save_btn));
        // A company title with no tax number is still refused.
        assertEquals("企业税号不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isFinishing());

        AddCommonAdsActivity address = Robolectric.setupActivity(AddCommonAdsActivity.class);
        type(address, R.id.add_ads_name_et, "李四");
        type(address, R.id.add_ads_mobile_et, "13800138000");
        type(address, R.id.add_ads_address_et, "建国路1号");
        TestSupport.click(address.findViewById(R.id.add_ads_save_btn));
        // The region is left empty while the other address fields are filled.
        assertEquals("所在地区不能为空!", ShadowToast.getTextOfLatestToast());

        AddPassengerActivity passenger = Robolectric.setupActivity(AddPassengerActivity.class);
        type(passenger, R.id.add_psg_name_et, "王小明");
        type(passenger, R.id.add_psg_mobile_et, "13800138000");
        TestSupport.click(passenger.findViewById(R.id.add_psg_save_btn));
        // The card number is left empty, and the screen stays open.
        assertEquals("证件号码不能为空!", ShadowToast.getTextOfLatestToast());
        assertFalse(passenger.isFinishing());

        assertTrue(user.invoiceTitles.isEmpty() && user.addresses.isEmpty() && user.passengers.isEmpty());
    }
}
