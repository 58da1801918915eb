// Part of the stand-in travel server: the mine page's calls (user info, wallet, share code).
package stub.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

public class HomeApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        // 我的：当前用户的资料
        StubServer.register("/user/getHomePage", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                return request.user().info;
            }
        });
        // 分享码：每个用户一个，第一次查询时生成
        StubServer.register("/user/getShareCode", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    if (!user.info.has("shareCode")) {
                        user.info.addProperty("shareCode", String.format("%06d", RANDOM.nextInt(1000000)));
                    }
                    JsonObject resp = new JsonObject();
                    resp.add("shareCode", user.info.get("shareCode"));
                    return resp;
                }
            }
        });
        // 钱包：每个用户一个地址，第一次查询时生成，余额从 0 开始
        StubServer.register("/user/queryKeyStore", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    if (!user.info.has("accountAddr")) {
                        byte[] address = new byte[20];
                        RANDOM.nextBytes(address);
                        StringBuilder hex = new StringBuilder("0x");
                        for (byte b : address) {
                            hex.append(String.format("%02x", b));
                        }
                        user.info.addProperty("accountAddr", hex.toString());
                    }
                    JsonObject resp = new JsonObject();
                    resp.addProperty("userId", user.userID);
                    resp.addProperty("xnCoin", "0");
                    resp.add("accountAddr", user.info.get("accountAddr"));
                    return resp;
                }
            }
        });
    }
}
