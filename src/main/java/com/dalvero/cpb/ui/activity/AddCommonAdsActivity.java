/*
 * Screen for managing saved addresses: a form at the top adds or edits one, and a list below shows
 * the user's addresses with a delete action on each row. Two presenters share the view: mPresenter
 * saves through addAddress or updateAddress, while a separately created CommonAdsListPresenter
 * loads and deletes. Tapping a row copies it into the form and records its id, which switches the
 * next save from add to update. After a successful save or delete the list is fetched again, and
 * onDestroy detaches both presenters.
 */
package com.dalvero.cpb.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.TravelActivity;
import com.dalvero.cpb.contract.AddCommonAdsContract;
import com.dalvero.cpb.contract.CommonAdsListContract;
import com.dalvero.cpb.entity.GetAddressRespEntity;
import com.dalvero.cpb.presenter.AddCommonAdsPresenter;
import com.dalvero.cpb.presenter.CommonAdsListPresenter;
import com.dalvero.cpb.utils.UserInfoManger;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用地址：上方表单新增地址，点列表中的地址则把它填进表单编辑，点删除则删除它，保存或删除后列表刷新。
 */
public class AddCommonAdsActivity extends TravelActivity<AddCommonAdsContract.View, AddCommonAdsPresenter> implements AddCommonAdsContract.View, CommonAdsListContract.View {

    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.add_ads_name_et)
    EditText addAdsNameEt;
    @BindView(R.id.add_ads_mobile_et)
    EditText addAdsMobileEt;
    @BindView(R.id.add_ads_region_et)
    EditText addAdsRegionEt;
    @BindView(R.id.add_ads_address_et)
    EditText addAdsAddressEt;
    @BindView(R.id.add_ads_zip_code_et)
    EditText addAdsZipCodeEt;
    @BindView(R.id.add_ads_rv)
    RecyclerView addAdsRv;

    /**
     * Created and attached by hand in onCreate, unlike mPresenter, so it is also detached by hand
     * in onDestroy.
     */
    private CommonAdsListPresenter commonAdsListPresenter;
    /**
     * Backing list for the adapter; it is refilled in place and the adapter notified, and the
     * field is never reassigned.
     */
    private List<GetAddressRespEntity> addressList = new ArrayList<>();
    private BaseQuickAdapter<GetAddressRespEntity, BaseViewHolder> adapter;
    /**
     * 正在编辑的地址 id，新增时为 null
     */
    private String addressId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_common_ads);
        ButterKnife.bind(this);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("常用地址");
        topbar.setBackgroundResource(R.drawable.app_style_color);
        // Attached before the getAddress call at the end of onCreate, so the reply has a view to
        // reach.
        commonAdsListPresenter = new CommonAdsListPresenter();
        commonAdsListPresenter.attachView(this);

        addAdsRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<GetAddressRespEntity, BaseViewHolder>(R.layout.layout_common_ads, addressList) {
            @Override
            protected void convert(BaseViewHolder helper, GetAddressRespEntity item) {
                // Each row joins name and mobile on the first line and region and address on the
                // second; the zip code is not shown here and is only loaded into the form on edit.
                helper.setText(R.id.common_ads_item_tv, item.getUserName() + " " + item.getMobile() + "\n" + item.getRegion() + " " + item.getAddress());
                // Deleting goes through the list presenter by id and leaves the form alone;
                // success triggers a reload in deleteAddressSuccess.
                helper.setOnClickListener(R.id.common_ads_item_delete_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除
                        commonAdsListPresenter.deleteAddress(item.getId());
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 编辑
                GetAddressRespEntity item = addressList.get(position);
                // Storing the id is what makes onViewClicked call updateAddress instead of
                // addAddress; position indexes addressList, the list the adapter displays.
                addressId = item.getId();
                addAdsNameEt.setText(item.getUserName());
                addAdsMobileEt.setText(item.getMobile());
                addAdsRegionEt.setText(item.getRegion());
                addAdsAddressEt.setText(item.getAddress());
                addAdsZipCodeEt.setText(item.getZipCode());
            }
        });
        addAdsRv.setAdapter(adapter);
        // The user id is turned into text for the request; the second argument is an empty string
        // on every call in this screen.
        commonAdsListPresenter.getAddress(String.valueOf(UserInfoManger.getInstance().getUserId()), "");
    }

    @OnClick(R.id.add_ads_save_btn)
    public void onViewClicked() {
        String name = addAdsNameEt.getText().toString();
        String mobile = addAdsMobileEt.getText().toString();
        String region = addAdsRegionEt.getText().toString();
        String address = addAdsAddressEt.getText().toString();
        // Name, mobile, region and address must be non-empty and are checked in that order, so
        // only the first missing one is reported; the zip code is optional and sent as typed,
        // possibly empty.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "联系人不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "手机号码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(region)) {
            Toast.makeText(this, "所在地区不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "详细地址不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null addressId means the form holds a new address; an id set by a row tap means the
        // save edits that row.
        if (addressId == null) {
            mPresenter.addAddress(name, mobile, region, address, addAdsZipCodeEt.getText().toString());
        } else {
            mPresenter.updateAddress(addressId, name, mobile, region, address, addAdsZipCodeEt.getText().toString());
        }
    }

    /**
     * 保存成功：清空表单回到新增，重新加载列表
     */
    private void saved() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // Resetting the id returns the form to add mode, so the next save creates a new address
        // rather than updating the last one.
        addressId = null;
        addAdsNameEt.setText("");
        addAdsMobileEt.setText("");
        addAdsRegionEt.setText("");
        addAdsAddressEt.setText("");
        addAdsZipCodeEt.setText("");
        commonAdsListPresenter.getAddress(String.valueOf(UserInfoManger.getInstance().getUserId()), "");
    }

    @Override
    public void addAddressSuccess() {
        saved();
    }

    @Override
    public void addAddressFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void updateAddressSuccess() {
        saved();
    }

    @Override
    public void updateAddressFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void getAddressSuccess(List<GetAddressRespEntity> result) {
        // The list is replaced wholesale, so rows removed on the server disappear and none are
        // duplicated on reload.
        addressList.clear();
        addressList.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getAddressFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    public void deleteAddressSuccess() {
        commonAdsListPresenter.getAddress(String.valueOf(UserInfoManger.getInstance().getUserId()), "");
    }

    @Override
    public void deleteAddressFailed(String msg) {
        showTipsDialog(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        commonAdsListPresenter.detachView();
    }
}
