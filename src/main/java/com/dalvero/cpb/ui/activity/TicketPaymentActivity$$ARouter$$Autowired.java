/*
 * Copies launch arguments from a TicketPaymentActivity's Intent into its fields when
 * ARouter.inject is called on it. String extras go into the fields of the same name, the ticket
 * detail list is parsed from a JSON string extra through ARouter's SerializationService, and isInt
 * is read as an int.
 */
package com.dalvero.cpb.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvero.cpb.entity.AirTicketOrderDetail;

import java.util.List;

public class TicketPaymentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TicketPaymentActivity substitute = (TicketPaymentActivity)target;
    substitute.orderTitle = substitute.getIntent().getStringExtra("orderTitle");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.orderType = substitute.getIntent().getStringExtra("orderType");
    substitute.amount = substitute.getIntent().getStringExtra("amount");
    substitute.orderEndDate = substitute.getIntent().getStringExtra("orderEndDate");
    // Spit gson value.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full List<AirTicketOrderDetail> type so the
      // parser can build a typed list; with no service, the field keeps its old value.
      substitute.mTicketDetailList = serializationService.parseObject(substitute.getIntent().getStringExtra("mTicketDetailList"), new TypeWrapper<List<AirTicketOrderDetail>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mTicketDetailList' in class 'TicketPaymentActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Passing the current value as the default leaves isInt unchanged when the extra is absent,
    // which is 0 on a fresh activity.
    substitute.isInt = substitute.getIntent().getIntExtra("isInt", substitute.isInt);
  }
}
