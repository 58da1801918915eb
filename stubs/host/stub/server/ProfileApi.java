// Part of the stand-in travel server: the user's passengers (/user/...).
package stub.server;

import com.google.gson.JsonObject;

public class ProfileApi {

    static void register() {
        // 乘机人列表
        StubServer.register("/user/getPsgInfoList", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                return request.user().passengers;
            }
        });
    }
}
