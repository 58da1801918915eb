// Part of the stand-in travel server: the order service's order list (/order/...), over the orders
// kept per user in Store.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OrderApi {

    /** 退款的状态（OrderStatus）：已退票待退款、退票成功、退款失败、待退款、退票中、退票待确认、待退票 */
    private static final List<Integer> REFUND = Arrays.asList(6, 7, 12, 16, 18, 19, 21);
    /** 不算有效单的状态：支付失败、出票失败、已取消 */
    private static final List<Integer> VOID = Arrays.asList(5, 8, 11);

    static void register() {
        // 订单列表：state 是订单页的标签（0 全部，1 有效单，2 待支付，3 退款），allOrder 为 1 时不筛选；新订单在前
        StubServer.register("/order/getSuperOrderList", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                int tab = data.get("allOrder").getAsInt() == 1 ? 0 : data.get("state").getAsInt();
                List<JsonObject> orders = new ArrayList<>();
                synchronized (user) {
                    for (JsonObject order : user.orders) {
                        int states = order.get("states").getAsInt();
                        boolean unpaid = states == -1 || states == -2;
                        if (tab == 0
                                || tab == 1 && !unpaid && !REFUND.contains(states) && !VOID.contains(states)
                                || tab == 2 && unpaid
                                || tab == 3 && REFUND.contains(states)) {
                            orders.add(order);
                        }
                    }
                }
                Collections.sort(orders, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return b.get("addDate").getAsString().compareTo(a.get("addDate").getAsString());
                    }
                });
                return orders;
            }
        });
    }
}
