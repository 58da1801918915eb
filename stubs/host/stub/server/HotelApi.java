// Part of the stand-in travel server: the hotel host (/hotel/...), standing in for the hotel
// supplier. Hotels and rooms come from stubs/data/hotels.json; a stay costs each room's nightly
// price times the nights times the rooms. A saved order waits for payment in the user's orders.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;

public class HotelApi {

    private static final JsonArray HOTELS = JsonParser.parseReader(new InputStreamReader(
            StubServer.class.getResourceAsStream("/hotels.json"), StandardCharsets.UTF_8)).getAsJsonArray();

    static void register() {
        // 房型价格：入住日期内每个房型的价格
        StubServer.register("/hotel/queryPrice", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                JsonObject hotel = hotel(data);
                long nights = nights(data);
                int roomCount = roomCount(data);
                JsonArray rooms = new JsonArray();
                for (JsonElement element : hotel.getAsJsonArray("rooms")) {
                    JsonObject room = element.getAsJsonObject().deepCopy();
                    room.addProperty("totalAmount", room.get("price").getAsInt() * nights * roomCount);
                    rooms.add(room);
                }
                JsonObject resp = new JsonObject();
                resp.addProperty("address", hotel.get("address").getAsString());
                resp.addProperty("nights", nights);
                resp.add("rooms", rooms);
                return resp;
            }
        });
        // 确认价格：一个房型的逐晚价格和总价
        StubServer.register("/hotel/confirmPrice", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                JsonObject hotel = hotel(data);
                JsonObject room = room(hotel, data);
                LocalDate checkIn = LocalDate.parse(StubServer.text(data, "checkInDate"));
                long nights = nights(data);
                JsonArray nightlyRates = new JsonArray();
                for (int i = 0; i < nights; i++) {
                    JsonObject rate = new JsonObject();
                    rate.addProperty("Date", checkIn.plusDays(i).toString());
                    rate.addProperty("Rate", room.get("price").getAsString());
                    JsonObject nightly = new JsonObject();
                    nightly.add("NightlyRate", rate);
                    nightlyRates.add(nightly);
                }
                JsonObject bed = new JsonObject();
                bed.addProperty("Name", room.get("bedName").getAsString());
                JsonObject bedItem = new JsonObject();
                bedItem.add("Bed", bed);
                JsonArray bedList = new JsonArray();
                bedList.add(bedItem);
                JsonObject breakfast = new JsonObject();
                breakfast.addProperty("BreakfastDesc", room.get("breakfast").getAsString());
                JsonObject rateInfo = new JsonObject();
                rateInfo.addProperty("RoomNameChn", room.get("roomName").getAsString());
                rateInfo.addProperty("TotalAmount", room.get("price").getAsInt() * nights * roomCount(data));
                rateInfo.add("Breakfast", breakfast);
                rateInfo.add("BedList", bedList);
                rateInfo.add("NightlyRates", nightlyRates);
                rateInfo.addProperty("NumAdults", StubServer.text(data, "adult"));
                rateInfo.addProperty("NumChildren", StubServer.text(data, "children"));
                JsonObject resp = new JsonObject();
                resp.addProperty("HotelID", hotel.get("hotelID").getAsString());
                resp.addProperty("NameChn", hotel.get("name").getAsString());
                resp.add("RateInfo", rateInfo);
                return resp;
            }
        });
        // 保存订单：待支付
        StubServer.register("/hotel/saveOrder", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                JsonObject hotel = hotel(data);
                JsonObject room = room(hotel, data);
                long nights = nights(data);
                int roomCount = roomCount(data);
                String guests = StubServer.required(data, "guests", "入住人");
                Date now = new Date();
                JsonObject orderHotel = new JsonObject();
                orderHotel.addProperty("hotelID", hotel.get("hotelID").getAsString());
                orderHotel.addProperty("hotelName", hotel.get("name").getAsString());
                orderHotel.addProperty("roomName", room.get("roomName").getAsString());
                orderHotel.addProperty("breakfast", room.get("breakfast").getAsString());
                orderHotel.addProperty("checkInDate", StubServer.text(data, "checkInDate"));
                orderHotel.addProperty("checkOutDate", StubServer.text(data, "checkOutDate"));
                orderHotel.addProperty("roomCount", String.valueOf(roomCount));
                orderHotel.addProperty("guests", guests);
                orderHotel.addProperty("phone", StubServer.text(data, "phone"));
                JsonArray orderHotels = new JsonArray();
                orderHotels.add(orderHotel);
                JsonObject order = new JsonObject();
                order.addProperty("orderID", Store.nextId("H"));
                order.addProperty("orderType", 2);
                order.addProperty("states", -1);
                order.addProperty("statesText", "待支付");
                order.addProperty("totalAmount", room.get("price").getAsInt() * nights * roomCount);
                order.addProperty("addDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
                order.addProperty("orderEndDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now.getTime() + 30 * 60 * 1000)));
                order.addProperty("beginDate", StubServer.text(data, "checkInDate"));
                order.addProperty("endDate", StubServer.text(data, "checkOutDate"));
                order.add("orderHotelBeanList", orderHotels);
                synchronized (user) {
                    user.orders.add(order);
                }
                JsonObject resp = new JsonObject();
                for (String field : new String[]{"orderID", "totalAmount", "orderEndDate", "addDate"}) {
                    resp.add(field, order.get(field));
                }
                return resp;
            }
        });
    }

    private static JsonObject hotel(JsonObject data) {
        String hotelID = StubServer.required(data, "hotelID", "酒店");
        for (JsonElement hotel : HOTELS) {
            if (hotelID.equals(hotel.getAsJsonObject().get("hotelID").getAsString())) {
                return hotel.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("3001", "酒店不存在");
    }

    private static JsonObject room(JsonObject hotel, JsonObject data) {
        String roomID = StubServer.required(data, "roomID", "房型");
        for (JsonElement room : hotel.getAsJsonArray("rooms")) {
            if (roomID.equals(room.getAsJsonObject().get("roomID").getAsString())) {
                return room.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("3002", "房型不存在");
    }

    /** The nights between the check-in and check-out dates (yyyy-MM-dd); check-out must come later. */
    private static long nights(JsonObject data) {
        LocalDate checkIn = LocalDate.parse(StubServer.required(data, "checkInDate", "入住日期"));
        LocalDate checkOut = LocalDate.parse(StubServer.required(data, "checkOutDate", "离店日期"));
        long nights = ChronoUnit.DAYS.between(checkIn, checkOut);
        if (nights < 1) {
            throw new StubServer.Fail("3003", "离店日期必须晚于入住日期");
        }
        return nights;
    }

    private static int roomCount(JsonObject data) {
        String roomCount = StubServer.text(data, "roomCount");
        return roomCount.isEmpty() ? 1 : Integer.parseInt(roomCount);
    }
}
