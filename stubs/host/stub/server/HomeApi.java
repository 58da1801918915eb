// Part of the stand-in travel server: the home page's data (banners, special fares and hotels built
// from flights.json and hotels.json) and the mine page's calls (user info, wallet, share code).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register() {
        // 首页：按出发城市的特价机票（未来 7 天每条航线的最低价及最早的那天）、按城市的特价酒店（房型最低价）
        StubServer.register("/app/getHomePageData", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Map<String, Map<String, JsonObject>> tickets = new LinkedHashMap<>();
                JsonArray flights = load("/flights.json");
                Calendar day = Calendar.getInstance();
                for (int i = 0; i < 7; i++) {
                    day.add(Calendar.DAY_OF_MONTH, 1);
                    String weekday = String.valueOf((day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
                    for (JsonElement element : flights) {
                        JsonObject flight = element.getAsJsonObject();
                        if (!flight.get("days").getAsString().contains(weekday)) {
                            continue;
                        }
                        String city = flight.get("departureCity").getAsString();
                        if (!tickets.containsKey(city)) {
                            tickets.put(city, new LinkedHashMap<String, JsonObject>());
                        }
                        JsonObject best = tickets.get(city).get(flight.get("arrivalCity").getAsString());
                        if (best == null || flight.get("price").getAsInt() < best.get("price").getAsInt()) {
                            JsonObject ticket = new JsonObject();
                            ticket.add("departureCity", flight.get("departureCity"));
                            ticket.add("arrivalCity", flight.get("arrivalCity"));
                            ticket.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
                            ticket.add("price", flight.get("price"));
                            tickets.get(city).put(flight.get("arrivalCity").getAsString(), ticket);
                        }
                    }
                }
                Map<String, List<JsonObject>> hotels = new LinkedHashMap<>();
                for (JsonElement element : load("/hotels.json")) {
                    JsonObject hotel = element.getAsJsonObject();
                    int lowest = Integer.MAX_VALUE;
                    for (JsonElement room : hotel.getAsJsonArray("rooms")) {
                        lowest = Math.min(lowest, room.getAsJsonObject().get("price").getAsInt());
                    }
                    JsonObject special = new JsonObject();
                    special.add("hotelID", hotel.get("hotelID"));
                    special.add("cityID", hotel.get("cityID"));
                    special.add("hotelName", hotel.get("name"));
                    special.add("address", hotel.get("address"));
                    special.addProperty("lowestPrice", lowest);
                    String city = hotel.get("cityName").getAsString();
                    if (!hotels.containsKey(city)) {
                        hotels.put(city, new ArrayList<JsonObject>());
                    }
                    hotels.get(city).add(special);
                }

                JsonObject home = new JsonObject();
                JsonArray specialTickets = new JsonArray();
                JsonObject cheapestTicket = null;
                for (Map.Entry<String, Map<String, JsonObject>> city : tickets.entrySet()) {
                    List<JsonObject> list = byPrice(new ArrayList<>(city.getValue().values()), "price");
                    if (cheapestTicket == null || list.get(0).get("price").getAsInt() < cheapestTicket.get("price").getAsInt()) {
                        cheapestTicket = list.get(0);
                    }
                    specialTickets.add(city(city.getKey(), "tickets", list));
                }
                JsonArray specialHotels = new JsonArray();
                JsonObject cheapestHotel = null;
                for (Map.Entry<String, List<JsonObject>> city : hotels.entrySet()) {
                    List<JsonObject> list = byPrice(city.getValue(), "lowestPrice");
                    if (cheapestHotel == null || list.get(0).get("lowestPrice").getAsInt() < cheapestHotel.get("lowestPrice").getAsInt()) {
                        cheapestHotel = list.get(0);
                    }
                    specialHotels.add(city(city.getKey(), "hotels", list));
                }
                JsonArray banners = new JsonArray();
                banners.add("特价机票 " + cheapestTicket.get("departureCity").getAsString() + " → "
                        + cheapestTicket.get("arrivalCity").getAsString() + " ¥" + cheapestTicket.get("price").getAsInt() + "起");
                banners.add("特价酒店 " + cheapestHotel.get("hotelName").getAsString() + " ¥" + cheapestHotel.get("lowestPrice").getAsInt() + "起");
                home.add("banners", banners);
                home.add("specialTickets", specialTickets);
                home.add("specialHotels", specialHotels);
                return home;
            }
        });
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

    private static JsonArray load(String name) {
        return JsonParser.parseReader(new InputStreamReader(StubServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private static List<JsonObject> byPrice(List<JsonObject> list, final String field) {
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return a.get(field).getAsInt() - b.get(field).getAsInt();
            }
        });
        return list;
    }

    private static JsonObject city(String cityName, String field, List<JsonObject> list) {
        JsonObject city = new JsonObject();
        city.addProperty("cityName", cityName);
        city.add(field, StubServer.GSON.toJsonTree(list));
        return city;
    }
}
