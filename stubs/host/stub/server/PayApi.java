// Part of the stand-in travel server: the pay host (/pay/...), a plain stand-in for the billing
// services (UnionPay quick pay, Alipay, WeChat Pay). It checks the order and makes the payment
// request the app hands to the payer, but no payer answers it: no order is ever marked paid.
package stub.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

public class PayApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String KEY = new BigInteger(128, RANDOM).toString(16);

    static void register() {
        // 银联快捷支付：返回支付页面
        StubServer.register("/pay/quickPay", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                JsonObject order = unpaidOrder(request, StubServer.required(data, "orderId", "订单号"), data, "orderAmount");
                JsonObject resp = new JsonObject();
                resp.addProperty("webHtml", "<html><body><h3>" + StubServer.text(data, "goodsName") + "</h3><p>订单号："
                        + order.get("orderID").getAsString() + "</p><p>金额：¥" + StubServer.required(data, "orderAmount", "金额")
                        + "</p><p>请在银行页面完成支付</p></body></html>");
                return resp;
            }
        });
        // 支付宝：返回签名后的订单信息
        StubServer.register("/pay/aliPay", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                String orderNo = StubServer.required(data, "orderNo", "订单号");
                unpaidOrder(request, orderNo, data, "totalAmount");
                JsonObject content = new JsonObject();
                content.addProperty("out_trade_no", orderNo);
                content.addProperty("total_amount", StubServer.required(data, "totalAmount", "金额"));
                content.addProperty("subject", StubServer.text(data, "subject"));
                Map<String, String> params = new TreeMap<>();
                // Alipay's app payment string also carries charset, sign_type and version, gives
                // timestamp as yyyy-MM-dd HH:mm:ss rather than epoch seconds, and is signed with
                // the merchant's RSA key. This one has none of the three, uses seconds, and is
                // signed by sign() with MD5.
                params.put("app_id", "2021000000000001");
                params.put("biz_content", content.toString());
                params.put("method", "alipay.trade.app.pay");
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                JsonObject resp = new JsonObject();
                resp.addProperty("orderInfo", encode(params) + "&sign=" + sign(params));
                return resp;
            }
        });
        // 微信支付：返回调起支付所需的参数
        StubServer.register("/pay/wechatPay", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                unpaidOrder(request, StubServer.required(data, "orderNo", "订单号"), data, "totalAmount");
                Map<String, String> params = new TreeMap<>();
                params.put("appid", "wx0000000000000001");
                params.put("partnerid", "1900000001");
                params.put("prepayid", "wx" + new BigInteger(96, RANDOM).toString(16));
                params.put("package", "Sign=WXPay");
                params.put("noncestr", new BigInteger(64, RANDOM).toString(16));
                params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                JsonObject resp = new JsonObject();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    resp.addProperty(param.getKey().equals("package") ? "package_" : param.getKey(), param.getValue());
                }
                // WeChat Pay signs the raw sorted key=value pairs, so package reads Sign=WXPay.
                // sign() URL-encodes the values first (giving Sign%3DWXPay) and keys the MD5 with
                // a value drawn afresh at each start, so WeChat would not accept this sign.
                resp.addProperty("sign", sign(params));
                return resp;
            }
        });
    }

    /**
     * The app sends the order number followed by the user id; the order must be waiting for payment,
     * and the amount (in the field named) must be the order's total.
     */
    private static JsonObject unpaidOrder(StubServer.Request request, String payOrderNo, JsonObject data, String amountField) {
        BigDecimal amount = new BigDecimal(StubServer.required(data, amountField, "金额"));
        Store.User user = request.user();
        synchronized (user) {
            for (JsonObject order : user.orders) {
                if (payOrderNo.equals(order.get("orderID").getAsString() + user.userID)) {
                    int states = order.get("states").getAsInt();
                    if (states != -1 && states != -2) {
                        throw new StubServer.Fail("2002", "订单不是待支付状态");
                    }
                    if (amount.compareTo(order.get("totalAmount").getAsBigDecimal()) != 0) {
                        throw new StubServer.Fail("2003", "支付金额与订单金额不符");
                    }
                    return order;
                }
            }
        }
        throw new StubServer.Fail("2001", "订单不存在");
    }

    private static String encode(Map<String, String> params) {
        StringBuilder out = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                out.append(out.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private static String sign(Map<String, String> params) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((encode(params) + "&key=" + KEY).getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
