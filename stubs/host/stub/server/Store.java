// Part of the stand-in travel server: its in-memory state, per user, kept while the JVM runs.
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Store {

    /** One user's data; each list holds the JSON objects the app sends and reads. */
    public static class User {
        public final int userID;
        public final JsonObject info = new JsonObject();
        public final List<JsonObject> problems = new ArrayList<>();
        public final List<JsonObject> invoiceTitles = new ArrayList<>();
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> passengers = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();

        User(int userID) {
            this.userID = userID;
        }
    }

    private static final Map<Integer, User> USERS = new HashMap<>();
    private static final Map<String, Integer> USERS_BY_MOBILE = new HashMap<>();
    private static int sNextId = 1000;

    public static synchronized User user(int userID) {
        return USERS.get(userID);
    }

    public static synchronized User byMobile(String mobile) {
        Integer id = USERS_BY_MOBILE.get(mobile);
        return id == null ? null : USERS.get(id);
    }

    /** Creates the user of this mobile number; its id is new. */
    public static synchronized User create(String mobile) {
        User user = new User(++sNextId);
        user.info.addProperty("userID", user.userID);
        user.info.addProperty("mobile", mobile);
        USERS.put(user.userID, user);
        USERS_BY_MOBILE.put(mobile, user.userID);
        return user;
    }

    /** A new id for a stored item: unique in this server. */
    public static synchronized String nextId(String prefix) {
        return prefix + (++sNextId);
    }
}
