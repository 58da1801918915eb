/*
 * Loads the profile through the presenter on creation and fills the form in getUserDataSuccess.
 * The user can then pick an avatar through a content chooser, pick a birthday with a date dialog,
 * and edit nickname and sex. The picked image is copied into the cache dir so it can be passed as
 * a File. Save checks only the nickname and passes every field, the address kept from the load,
 * and mHandler to the presenter. Any UserInfo posted to mHandler refills the form.
 */
package com.dalvero.cpb.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.MyInfoContract;
import com.dalvero.cpb.entity.UserInfo;
import com.dalvero.cpb.presenter.MyInfoPresenter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * The logged-in user's profile: avatar, nickname, phone, sex and birthday; 保存修改 sends the
 * changes with the newly picked avatar.
 */
public class MyInfoActivity extends TravelActivity<MyInfoContract.View, MyInfoPresenter> implements MyInfoContract.View {

    /**
     * Matched in onActivityResult so that results of other requests are ignored.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    @BindView(R.id.my_info_topBar)
    QMUITopBar myInfoTopBar;
    @BindView(R.id.simpledraweeView)
    SimpleDraweeView simpledraweeView;
    @BindView(R.id.my_info_nick_et)
    EditText myInfoNickEt;
    @BindView(R.id.my_info_user_phone)
    TextView myInfoUserPhone;
    @BindView(R.id.my_info_man_rb)
    RadioButton myInfoManRb;
    @BindView(R.id.my_info_woman_rb)
    RadioButton myInfoWomanRb;
    @BindView(R.id.my_info_sex_rg)
    RadioGroup myInfoSexRg;
    @BindView(R.id.my_info_birthday_tv)
    TextView myInfoBirthdayTv;
    @BindView(R.id.my_info_update)
    Button myInfoUpdate;

    /** The picked avatar, copied into the cache dir; null while none is picked. */
    private File imgFile;
    /** Not shown here, sent back unchanged. */
    private String address = "";

    /** Receives the saved profile from the presenter and shows it. */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.obj must be a UserInfo, or the cast throws.
            getUserDataSuccess((UserInfo) msg.obj);
            return true;
        }
    });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        myInfoTopBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myInfoTopBar.setTitle("我的资料");
        myInfoTopBar.setBackgroundResource(R.drawable.app_style_color);
        // The form stays empty until getUserDataSuccess fills it or getUserDataFailed shows a
        // dialog.
        mPresenter.getUserData();
    }

    @OnClick({R.id.simpledraweeView, R.id.my_info_birthday_tv, R.id.my_info_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simpledraweeView:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                break;
            case R.id.my_info_birthday_tv:
                // The dialog opens on today's date, not on the birthday currently shown.
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, hence month + 1. For example, year 1990,
                        // month 2, day 5 gives "1990-03-05".
                        myInfoBirthdayTv.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.my_info_update:
                String userName = myInfoNickEt.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Maps the buttons to "1" for man, "2" for woman, and "" when neither is checked.
                // These are the same codes getUserDataSuccess reads.
                String sex = myInfoManRb.isChecked() ? "1" : myInfoWomanRb.isChecked() ? "2" : "";
                // imgFile is null unless an avatar was picked on this screen. The birthday is sent
                // exactly as displayed.
                mPresenter.updateUserData(imgFile, userName, sex, myInfoBirthdayTv.getText().toString(), address, mHandler);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick returns without touching imgFile, so an earlier pick is kept.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The name is fixed, so each pick overwrites the previous copy.
        File file = new File(getCacheDir(), "head_img");
        // try-with-resources closes both streams whether the copy finishes or throws.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KiB chunks until read returns -1 at the end of the stream.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // On failure imgFile and the preview keep their earlier values.
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Assigned only after the copy loop finishes. The preview shows the local copy, not the
        // picked Uri.
        imgFile = file;
        simpledraweeView.setImageURI(Uri.fromFile(file));
    }

    @Override
    public void getUserDataSuccess(UserInfo userInfo) {
        myInfoNickEt.setText(userInfo.getUserName());
        myInfoUserPhone.setText(userInfo.getMobile());
        // Sex codes "1" and "2" check one button each, and any other value leaves both unchecked.
        myInfoManRb.setChecked("1".equals(userInfo.getSex()));
        myInfoWomanRb.setChecked("2".equals(userInfo.getSex()));
        myInfoBirthdayTv.setText(userInfo.getBirthday());
        // A null address becomes "" so that a later save passes a non-null string.
        address = userInfo.getAddress() == null ? "" : userInfo.getAddress();
        // With no avatar URL, the view keeps whatever image it already shows.
        if (!TextUtils.isEmpty(userInfo.getHeadImg())) {
            simpledraweeView.setImageURI(userInfo.getHeadImg());
        }
    }

    @Override
    public void getUserDataFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void updateUserDataSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateUserDataFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
