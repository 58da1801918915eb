// Part of the stand-in travel server: the app host's common services (/app/...).
package stub.server;

import com.google.gson.JsonObject;

public class CommonApi {

    static void register() {
        // 意见反馈：问题类型、描述、联系人和电话都要有，存在该用户名下
        StubServer.register("/app/addProblem", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                JsonObject problem = new JsonObject();
                problem.addProperty("title", StubServer.required(data, "title", "问题类型"));
                problem.addProperty("content", StubServer.required(data, "content", "问题描述"));
                problem.addProperty("userName", StubServer.required(data, "userName", "联系人"));
                problem.addProperty("mobile", StubServer.required(data, "mobile", "联系人电话"));
                synchronized (user) {
                    user.problems.add(problem);
                }
                return new JsonObject();
            }
        });
    }
}
