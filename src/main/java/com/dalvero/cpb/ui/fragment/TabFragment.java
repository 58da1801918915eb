/*
 * Shows the user's orders under a row of tabs, one tab per HotelFragment.TabType constant.
 * onCreateView binds the views, builds the tabs and the adapter, and only then creates and
 * attaches the OrderListPresenter. Requests go out from onResume and from tab taps, each passing
 * the current tab's type. The presenter answers through the OrderListContract.View callbacks:
 * getSuperOrderListSuccess replaces the rows, and getOrderListFailed shows a dialog. Tapping an
 * air-ticket row opens its detail screen, and the pay button on an unpaid row starts
 * PaymentActivity with extras taken from the order's first plane or hotel entry.
 */
package com.dalvero.cpb.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvero.cpb.R;
import com.dalvero.cpb.base.BaseFragment;
import com.dalvero.cpb.contract.OrderListContract;
import com.dalvero.cpb.entity.OrderHotelBean;
import com.dalvero.cpb.entity.OrderListResp;
import com.dalvero.cpb.entity.OrderPlaneBean;
import com.dalvero.cpb.entity.OrderStatus;
import com.dalvero.cpb.entity.SuperOrderRespEntity;
import com.dalvero.cpb.presenter.OrderListPresenter;
import com.dalvero.cpb.ui.activity.PaymentActivity;
import com.dalvero.cpb.ui.activity.airticket.AirTicketOrderDetailActivity;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

/**
 * 订单列表：按 HotelFragment.TabType（全部、有效单、待支付、退款）筛选，待支付的订单可去支付
 */
public class TabFragment extends BaseFragment implements OrderListContract.View {

    /**
     * ButterKnife fills this field and the two below in onCreateView; they are null again once
     * onDestroyView unbinds.
     */
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.order_tab)
    QMUITabSegment orderTab;
    @BindView(R.id.order_rv)
    RecyclerView orderRv;

    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to clear the bound views.
     */
    private Unbinder mUnbinder;
    /**
     * Created at the end of onCreateView; onResume, which the fragment lifecycle calls after
     * onCreateView, depends on it.
     */
    private OrderListPresenter mOrderListPresenter;
    /**
     * Built once per view; its rows are replaced as a whole by setNewData whenever a list arrives.
     */
    private OrderAdapter mOrderAdapter;
    /**
     * The filter currently shown, starting at ALL_TAB; it survives tab taps, so onResume reloads
     * the same filter.
     */
    private HotelFragment.TabType mTabType = HotelFragment.TabType.ALL_TAB;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        // Must come before any use of topbar, orderTab or orderRv, which stay null until bound.
        mUnbinder = ButterKnife.bind(this, view);
        topbar.setTitle("订单");
        topbar.setBackgroundResource(R.drawable.app_style_color);

        // Tabs are added in values() order, so a tab's index equals its constant's position; the
        // click listener relies on this to map an index back to a TabType.
        for (HotelFragment.TabType tabType : HotelFragment.TabType.values()) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(tabType.getName());
            // The first colour is for normal text and the second for the selected tab.
            tab.setTextColor(Color.parseColor("#353C46"), ContextCompat.getColor(getActivity(), R.color.app_style_color));
            orderTab.addTab(tab);
        }
        orderTab.setHasIndicator(true);
        orderTab.setMode(QMUITabSegment.MODE_FIXED);
        orderTab.setOnTabClickListener(new QMUITabSegment.OnTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // values()[index] is correct only because the loop above added the tabs in
                // values() order.
                mTabType = HotelFragment.TabType.values()[index];
                // Reloads for the new filter; until the answer arrives, and after a failure, the
                // list keeps the previous tab's rows.
                mOrderListPresenter.getOrderList(mTabType.getType(), 0);
            }
        });
        // Applies the tabs added above before one of them is selected.
        orderTab.notifyDataChanged();
        // selectTab takes a tab index but receives the type value, so the code relies on each
        // TabType's getType() equalling its position in values().
        orderTab.selectTab(mTabType.getType());

        orderRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOrderAdapter = new OrderAdapter();
        // Also sets orderRv's adapter, and must precede setEmptyView with a layout id, which
        // inflates that layout into the bound RecyclerView.
        mOrderAdapter.bindToRecyclerView(orderRv);
        // The empty layout shows whenever the data is empty, including before the first answer.
        mOrderAdapter.setEmptyView(R.layout.layout_air_ticket_list_empty);
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only air-ticket orders open a screen; a tap on any other order type does
                // nothing.
                SuperOrderRespEntity order = mOrderAdapter.getItem(position);
                if (order.getOrderType() == OrderListResp.air_ticket_order_type) {
                    Intent intent = new Intent(getActivity(), AirTicketOrderDetailActivity.class);
                    // Only the order id is passed to the detail screen.
                    intent.putExtra("orderId", order.getOrderID());
                    startActivity(intent);
                }
            }
        });

        mOrderListPresenter = new OrderListPresenter();
        mOrderListPresenter.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        // onResume also runs on first display, so onCreateView needs no separate initial load.
        super.onResume();
        // 从支付等页面回来时刷新
        mOrderListPresenter.getOrderList(mTabType.getType(), 0);
    }

    /**
     * Left empty: this screen uses only the SuperOrderRespEntity callback.
     */
    @Override
    public void getOrderListSuccess(List<OrderListResp> orderListResps) {
    }

    @Override
    public void getSuperOrderListSuccess(List<SuperOrderRespEntity> orderListResps, int count) {
        // count is not used; the list shows exactly the rows returned.
        mOrderAdapter.setNewData(orderListResps);
    }

    @Override
    public void getOrderListFailed(String msg) {
        // The rows shown before the failure stay in place.
        showTipsDialog(msg);
    }

    /**
     * Builds PaymentActivity's extras from the order's first plane or hotel entry; an order whose
     * list is empty throws IndexOutOfBoundsException here.
     */
    private void pay(SuperOrderRespEntity order) {
        Intent intent = new Intent(getActivity(), PaymentActivity.class);
        // Any order type other than air ticket takes the hotel branch.
        if (order.getOrderType() == OrderListResp.air_ticket_order_type) {
            OrderPlaneBean plane = order.getOrderPlaneBeanList().get(0);
            intent.putExtra("order_type", 1);
            intent.putExtra("order_list_tag", true);
            // Keeps the yyyy-MM-dd part of a start date such as "yyyy-MM-dd 08:30"; a string
            // shorter than ten characters throws StringIndexOutOfBoundsException.
            intent.putExtra("departure_date", plane.getStartDate().substring(0, 10));
            intent.putExtra("departure_airport", plane.getStartAddr());
            intent.putExtra("arrival_airport", plane.getDestAddr());
            intent.putExtra("amount", order.getTotalAmount());
        } else {
            OrderHotelBean hotel = order.getOrderHotelBeanList().get(0);
            intent.putExtra("order_type", 4);
            intent.putExtra("name", hotel.getHotelName());
            intent.putExtra("roomBedName", hotel.getRoomName());
            intent.putExtra("breakfast", hotel.getBreakfast());
            intent.putExtra("checkInDate", hotel.getCheckInDate());
            intent.putExtra("checkOutDate", hotel.getCheckOutDate());
            intent.putExtra("roomCount", hotel.getRoomCount());
            intent.putExtra("list", hotel.getGuests());
            intent.putExtra("phone", hotel.getPhone());
            intent.putExtra("amount", order.getTotalAmount());
        }
        // Both branches add the order id and end date.
        intent.putExtra("orderId", order.getOrderID());
        intent.putExtra("orderEndDate", order.getOrderEndDate());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dimissLoading();
        // Detaching before unbinding means a late answer no longer reaches this fragment once its
        // views are cleared.
        mOrderListPresenter.detachView();
        mUnbinder.unbind();
    }

    /**
     * Declared as an inner class so each row's pay button can call the fragment's pay method.
     */
    class OrderAdapter extends BaseQuickAdapter<SuperOrderRespEntity, BaseViewHolder> {

        OrderAdapter() {
            // A null list makes the adapter start empty; rows arrive later through setNewData.
            super(R.layout.item_order, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SuperOrderRespEntity item) {
            // Each row shows only the first entry of the order's plane or hotel list.
            if (item.getOrderType() == OrderListResp.air_ticket_order_type) {
                OrderPlaneBean plane = item.getOrderPlaneBeanList().get(0);
                helper.setText(R.id.order_kind_tv, "机票订单");
                helper.setText(R.id.order_title_tv, plane.getStartAddr() + " - " + plane.getDestAddr());
                helper.setText(R.id.order_date_tv, plane.getStartDate());
            } else {
                OrderHotelBean hotel = item.getOrderHotelBeanList().get(0);
                helper.setText(R.id.order_kind_tv, "酒店订单");
                helper.setText(R.id.order_title_tv, hotel.getHotelName());
                // Hotel rows show check-in date, a separator, then check-out date.
                helper.setText(R.id.order_date_tv, hotel.getCheckInDate() + " 至 " + hotel.getCheckOutDate());
            }
            helper.setText(R.id.order_amount_tv, "¥" + item.getTotalAmount());
            helper.setText(R.id.order_states_tv, item.getStatesText());
            // Rows are recycled, so visibility is set on every bind in both directions; otherwise
            // a reused row could keep another order's pay button.
            helper.getView(R.id.order_pay_btn).setVisibility(item.getStates() == OrderStatus.NOTPAY.getStatus() ? View.VISIBLE : View.GONE);
            // The listener is set again on each bind so it captures this row's item and not the
            // order a recycled holder showed before.
            helper.setOnClickListener(R.id.order_pay_btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay(item);
                }
            });
        }
    }
}
