// Part of the stand-in travel server: the user host (/user/...). Sign-in (SMS code, register,
// third-party login) is a plain stand-in for a sign-in service: it accepts the code it issued.
package stub.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The SMS code last issued to each mobile; a code is used up by the call it signs. */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    /** The code last sent to this mobile (what the user reads on the phone), null if none. */
    public static String smsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    static void register() {
        // 短信验证码：只发给手机（打印出来），不返回给 app
        StubServer.register("/user/getSmsCode", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                String mobile = StubServer.required(data, "mobile", "手机号");
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                SMS_CODES.put(mobile, code);
                System.out.println("短信验证码 " + mobile + ": " + code);
                return new JsonObject();
            }
        });
        // 手机号检查：已注册时返回该手机号，未注册时 data 为空
        StubServer.register("/user/thirdPartyCheck", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                String mobile = StubServer.required(data, "mobile", "手机号");
                if (Store.byMobile(mobile) == null) {
                    return null;
                }
                JsonObject resp = new JsonObject();
                resp.addProperty("mobile", mobile);
                return resp;
            }
        });
        // 第三方登录：手机号 + 验证码，第一次登录时建用户
        StubServer.register("/user/thirdPartyLogin", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                String mobile = checkSmsCode(data);
                Store.User user = Store.byMobile(mobile);
                if (user == null) {
                    user = Store.create(mobile);
                }
                synchronized (user) {
                    user.info.addProperty("token", UUID.randomUUID().toString());
                    return user.info;
                }
            }
        });
        // 注册：新手机号 + 验证码
        StubServer.register("/user/register", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                if (Store.byMobile(StubServer.text(data, "mobile")) != null) {
                    throw new StubServer.Fail("1004", "该手机号已注册");
                }
                return Store.create(checkSmsCode(data)).info;
            }
        });
        StubServer.register("/user/getUserData", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                return request.user().info;
            }
        });
        // 修改资料：multipart 表单，头像（文件）存为 data URI
        StubServer.register("/user/updateUserData", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    for (String field : new String[]{"userName", "sex", "birthday", "address", "headImg"}) {
                        if (data.has(field)) {
                            user.info.add(field, data.get(field));
                        }
                    }
                    return user.info;
                }
            }
        });
    }

    /** The mobile whose issued code the request carries; the code is used up. */
    private static String checkSmsCode(JsonObject data) {
        String mobile = StubServer.required(data, "mobile", "手机号");
        if (!SMS_CODES.remove(mobile, StubServer.required(data, "smsCode", "验证码"))) {
            throw new StubServer.Fail("1003", "验证码错误");
        }
        return mobile;
    }

    /**
     * A multipart/form-data request as StubServer's JSON request: the text parts are the common
     * fields and the data; a file part becomes a data URI of its bytes.
     */
    static JsonObject multipart(InputStream in, String contentType) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            for (int count; (count = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // ISO-8859-1 keeps every byte as one char, so binary parts survive the split
        String all = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        Pattern name = Pattern.compile("; name=\"([^\"]*)\"");
        Pattern type = Pattern.compile("Content-Type: *(\\S+)", Pattern.CASE_INSENSITIVE);
        JsonObject data = new JsonObject();
        for (String part : all.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            String headers = headersEnd < 0 ? "" : part.substring(0, headersEnd);
            Matcher nameMatcher = name.matcher(headers);
            if (!nameMatcher.find()) {
                continue;
            }
            byte[] value = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher typeMatcher = type.matcher(headers);
            if (headers.contains("filename=")) {
                String mime = typeMatcher.find() ? typeMatcher.group(1) : "application/octet-stream";
                data.addProperty(nameMatcher.group(1), "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(value));
            } else {
                data.addProperty(nameMatcher.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
        JsonObject body = new JsonObject();
        body.add("userID", data.get("userID"));
        body.add("data", data);
        return body;
    }
}
