// Part of the stand-in travel server: the user host's invoice titles, common addresses and
// passengers (/user/...), kept per user in Store.User.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class ProfileApi {

    static void register() {
        // 发票抬头：type 1 企业（税号必填）、2 个人；isNormal 1 默认、2 非默认，只有一个默认
        StubServer.register("/user/queryInvoiceTitle", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                return list(request.user(), request.user().invoiceTitles);
            }
        });
        StubServer.register("/user/addInvoiceTitle", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                JsonObject title = new JsonObject();
                title.addProperty("id", Store.nextId("I"));
                synchronized (user) {
                    invoiceTitle(user, data, title);
                    user.invoiceTitles.add(title);
                }
                return new JsonObject();
            }
        });
        StubServer.register("/user/updateInvoiceTitle", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    invoiceTitle(user, data, find(user.invoiceTitles, data, "发票抬头"));
                }
                return new JsonObject();
            }
        });
        StubServer.register("/user/deleteInvoiceTitle", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    user.invoiceTitles.remove(find(user.invoiceTitles, data, "发票抬头"));
                }
                return new JsonObject();
            }
        });

        // 常用地址：联系人、手机号码、所在地区、详细地址必填，邮编可空
        StubServer.register("/user/getAddress", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                return list(request.user(), request.user().addresses);
            }
        });
        StubServer.register("/user/addAddress", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                JsonObject address = new JsonObject();
                address.addProperty("id", Store.nextId("A"));
                address(data, address);
                synchronized (user) {
                    user.addresses.add(address);
                }
                return new JsonObject();
            }
        });
        StubServer.register("/user/updateAddress", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    address(data, find(user.addresses, data, "地址"));
                }
                return new JsonObject();
            }
        });
        StubServer.register("/user/deleteAddress", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    user.addresses.remove(find(user.addresses, data, "地址"));
                }
                return new JsonObject();
            }
        });

        // 乘机人：姓名、证件类型、证件号码、乘客类型、手机号码都必填
        StubServer.register("/user/psgSave", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                JsonObject psg = new JsonObject();
                psg.addProperty("id", Store.nextId("P"));
                psg.addProperty("psgName", StubServer.required(data, "psgName", "姓名"));
                psg.addProperty("cardType", StubServer.required(data, "cardType", "证件类型"));
                psg.addProperty("cardNum", StubServer.required(data, "cardNum", "证件号码"));
                psg.addProperty("psgType", StubServer.required(data, "psgType", "乘客类型"));
                psg.addProperty("mobile", StubServer.required(data, "mobile", "手机号码"));
                synchronized (user) {
                    user.passengers.add(psg);
                }
                return psg;
            }
        });
        StubServer.register("/user/getPsgInfoList", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                return list(request.user(), request.user().passengers);
            }
        });
    }

    private static JsonArray list(Store.User user, List<JsonObject> items) {
        JsonArray array = new JsonArray();
        synchronized (user) {
            for (JsonObject item : items) {
                array.add(item.deepCopy());
            }
        }
        return array;
    }

    private static JsonObject find(List<JsonObject> items, JsonObject data, String name) {
        String id = StubServer.required(data, "id", name + "id");
        for (JsonObject item : items) {
            if (id.equals(item.get("id").getAsString())) {
                return item;
            }
        }
        throw new StubServer.Fail("1003", name + "不存在");
    }

    private static void invoiceTitle(Store.User user, JsonObject data, JsonObject title) {
        int type = Integer.parseInt(StubServer.required(data, "type", "发票类型"));
        String name = StubServer.required(data, "title", "发票抬头");
        String num = type == 1 ? StubServer.required(data, "num", "税号") : StubServer.text(data, "num");
        boolean isDefault = "1".equals(StubServer.text(data, "isNormal"));
        if (isDefault) {
            for (JsonObject other : user.invoiceTitles) {
                other.addProperty("isNormal", 2);
            }
        }
        title.addProperty("type", type);
        title.addProperty("title", name);
        title.addProperty("num", num);
        title.addProperty("isNormal", isDefault ? 1 : 2);
    }

    private static void address(JsonObject data, JsonObject address) {
        String userName = StubServer.required(data, "userName", "联系人");
        String mobile = StubServer.required(data, "mobile", "手机号码");
        String region = StubServer.required(data, "region", "所在地区");
        String detail = StubServer.required(data, "address", "详细地址");
        address.addProperty("userName", userName);
        address.addProperty("mobile", mobile);
        address.addProperty("region", region);
        address.addProperty("address", detail);
        address.addProperty("zipCode", StubServer.text(data, "zipCode"));
    }
}
