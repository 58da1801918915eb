// Part of the stand-in travel server: the plane host (/plane/...) — flight search, flight detail,
// fares, air ticket orders, refund and change — and the order host's single-order reads
// (/order/getOrder, /order/getSuperOrder). Flights come from stubs/data/flights.json; a flight on
// a date is named "flightNum_yyyy-MM-dd" (flightId). Fares are computed from its base fare.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class FlightApi {

    private static final JsonArray FLIGHTS = JsonParser.parseReader(new InputStreamReader(
            StubServer.class.getResourceAsStream("/flights.json"), StandardCharsets.UTF_8)).getAsJsonArray();
    /** 舱位代码、名称和票价系数 */
    private static final String[][] CABINS = {{"Y", "经济舱", "1"}, {"C", "公务舱", "2.5"}, {"F", "头等舱", "4"}};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        // 国内航班：按城市三字码和日期
        StubServer.register("/plane/searchAirTicketList", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                JsonArray segments = data.getAsJsonArray("segment");
                JsonObject segment = segments == null || segments.size() == 0 ? new JsonObject() : segments.get(0).getAsJsonObject();
                return search(false, "departureCode", StubServer.text(segment, "departureCode"), "arrivalCode",
                        StubServer.text(segment, "destinationCode"), StubServer.text(segment, "departureDate"));
            }
        });
        // 国际航班：按城市名和日期
        StubServer.register("/plane/searchAirTicketINTList", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                return search(true, "departureCity", StubServer.text(data, "departureCity"), "arrivalCity",
                        StubServer.text(data, "arrivalCity"), StubServer.text(data, "departureDate"));
            }
        });
        // 航班详情和各舱位的成人票价（serialNo 是航班日期）
        StubServer.register("/plane/queryFlightDetail", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                JsonObject flight = dated(StubServer.required(data, "flightNum", "航班号") + "_" + StubServer.required(data, "serialNo", "航班日期"));
                JsonObject detail = new JsonObject();
                detail.addProperty("flight_id", flight.get("flightId").getAsString());
                detail.addProperty("flight_num", flight.get("flightNum").getAsString());
                detail.addProperty("airline", flight.get("airline").getAsString());
                detail.addProperty("departure_airport_cnname", flight.get("departureAirport").getAsString());
                detail.addProperty("arrival_airport_cnname", flight.get("arrivalAirport").getAsString());
                detail.addProperty("departure_date", flight.get("date").getAsString());
                detail.addProperty("departure_time", flight.get("departureTime").getAsString());
                detail.addProperty("arrival_time", flight.get("arrivalTime").getAsString());
                JsonArray cabins = new JsonArray();
                for (String[] cabin : CABINS) {
                    JsonObject item = new JsonObject();
                    item.addProperty("cabin", cabin[0]);
                    item.addProperty("cabinName", cabin[1]);
                    item.addProperty("price", fare(flight, cabin[0], false));
                    cabins.add(item);
                }
                JsonObject resp = new JsonObject();
                resp.add("detail", detail);
                resp.add("cabinList", cabins);
                return resp;
            }
        });
        // 国内票价：一种乘客类型（1 儿童）的票价和税费
        StubServer.register("/plane/queryFarePolicy", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                JsonObject flight = dated(StubServer.required(data, "flightId", "航班"));
                JsonObject resp = new JsonObject();
                resp.addProperty("price", fare(flight, StubServer.required(data, "cabin", "舱位"), "1".equals(StubServer.text(data, "psgType"))));
                resp.addProperty("tax", flight.get("tax").getAsInt());
                return resp;
            }
        });
        // 国际票价：所选舱位（为空时所有舱位）的成人、儿童票价和税费
        StubServer.register("/plane/queryIntFarePolicy", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                JsonObject flight = dated(StubServer.required(data, "flightId", "航班"));
                String cabin = StubServer.text(data, "cabin");
                JsonArray fares = new JsonArray();
                for (String[] each : CABINS) {
                    if (cabin.isEmpty() || cabin.equals(each[0])) {
                        JsonObject fare = new JsonObject();
                        fare.addProperty("cabin", each[0]);
                        fare.addProperty("cabinName", each[1]);
                        fare.addProperty("adultPrice", fare(flight, each[0], false));
                        fare.addProperty("childPrice", fare(flight, each[0], true));
                        fare.addProperty("tax", flight.get("tax").getAsInt());
                        fares.add(fare);
                    }
                }
                if (fares.size() == 0) {
                    throw new StubServer.Fail("1103", "舱位不存在");
                }
                JsonObject resp = new JsonObject();
                resp.add("fareList", fares);
                return resp;
            }
        });
        StubServer.Api createOrder = new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                return createOrder(data, request.user());
            }
        };
        StubServer.register("/plane/createAirTicketOrder", createOrder);
        StubServer.register("/plane/createAirTicketIntOrder", createOrder);
        // 退票：订单进入退票中。只有已支付的订单能退票或改签：待支付、已退票、退票中或已取消的订单不能。
        StubServer.register("/plane/refundTicket", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    JsonObject order = changeable(user, StubServer.required(data, "orderID", "订单号"), "退票");
                    setStates(order, 18, "退票中");
                    return order;
                }
            }
        });
        // 改签：换成同一航程的另一航班（或另一日期），订单进入待改签
        StubServer.register("/plane/endorse", new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                JsonObject flight = dated(StubServer.required(data, "flightId", "改签航班"));
                synchronized (user) {
                    JsonObject order = changeable(user, StubServer.required(data, "orderID", "订单号"), "改签");
                    JsonObject plane = order.getAsJsonArray("orderPlaneBeanList").get(0).getAsJsonObject();
                    if (!plane.get("startAirport").getAsString().equals(flight.get("departureCode").getAsString())
                            || !plane.get("destAirport").getAsString().equals(flight.get("arrivalCode").getAsString())) {
                        throw new StubServer.Fail("1107", "改签航班须与原航程相同");
                    }
                    setFlight(order, flight);
                    setStates(order, 13, "待改签");
                    return order;
                }
            }
        });
        StubServer.Api getOrder = new StubServer.Api() {
            @Override
            public Object handle(JsonObject data, StubServer.Request request) {
                Store.User user = request.user();
                synchronized (user) {
                    return order(user, StubServer.required(data, "orderID", "订单号")).deepCopy();
                }
            }
        };
        StubServer.register("/order/getOrder", getOrder);
        StubServer.register("/order/getSuperOrder", getOrder);
    }

    private static JsonObject search(boolean international, String fromField, String from, String toField, String to, String dateText) {
        LocalDate date = date(dateText);
        JsonArray list = new JsonArray();
        for (JsonElement each : FLIGHTS) {
            JsonObject flight = each.getAsJsonObject();
            if (flight.get("international").getAsBoolean() == international && flight.get(fromField).getAsString().equals(from)
                    && flight.get(toField).getAsString().equals(to) && flies(flight, date)) {
                JsonObject item = dated(flight.get("flightNum").getAsString() + "_" + date);
                item.addProperty("serialNo", date.toString());
                item.addProperty("price", fare(item, "Y", false));
                list.add(item);
            }
        }
        if (list.size() == 0) {
            throw new StubServer.Fail("1100", "所选日期没有该航段的航班");
        }
        JsonObject resp = new JsonObject();
        resp.add("flightList", list);
        return resp;
    }

    /** The flight of a flightId ("flightNum_yyyy-MM-dd") with its date and flightId added. */
    private static JsonObject dated(String flightId) {
        int at = flightId.lastIndexOf('_');
        for (JsonElement each : FLIGHTS) {
            JsonObject flight = each.getAsJsonObject();
            if (at > 0 && flight.get("flightNum").getAsString().equals(flightId.substring(0, at))) {
                LocalDate date = date(flightId.substring(at + 1));
                if (!flies(flight, date)) {
                    throw new StubServer.Fail("1102", "该航班" + date + "不飞行");
                }
                JsonObject copy = flight.deepCopy();
                copy.addProperty("flightId", flightId);
                copy.addProperty("date", date.toString());
                return copy;
            }
        }
        throw new StubServer.Fail("1101", "航班不存在");
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail("1002", "出发日期格式不正确");
        }
    }

    private static boolean flies(JsonObject flight, LocalDate date) {
        return flight.get("days").getAsString().indexOf((char) ('0' + date.getDayOfWeek().getValue())) >= 0;
    }

    /** Base fare x cabin factor, 20 % more on Saturday and Sunday; a child pays half. */
    private static int fare(JsonObject flight, String cabin, boolean child) {
        for (String[] each : CABINS) {
            if (each[0].equals(cabin)) {
                double weekend = LocalDate.parse(flight.get("date").getAsString()).getDayOfWeek().getValue() >= 6 ? 1.2 : 1;
                long adult = Math.round(flight.get("price").getAsInt() * Double.parseDouble(each[2]) * weekend);
                return (int) (child ? Math.round(adult * 0.5) : adult);
            }
        }
        throw new StubServer.Fail("1103", "舱位不存在");
    }

    private static JsonObject createOrder(JsonObject data, Store.User user) {
        JsonObject flight = dated(StubServer.required(data, "flightId", "航班"));
        String cabin = StubServer.required(data, "cabin", "舱位");
        JsonArray psgIds = data.getAsJsonArray("psgIdList");
        if (psgIds == null || psgIds.size() == 0) {
            throw new StubServer.Fail("1104", "请选择乘机人");
        }
        synchronized (user) {
            LocalDateTime now = LocalDateTime.now();
            JsonObject order = new JsonObject();
            order.addProperty("orderID", Store.nextId("A"));
            order.addProperty("orderType", 1);
            order.addProperty("addDate", now.format(TIME));
            order.addProperty("orderEndDate", now.plusMinutes(30).format(TIME));
            JsonArray planes = new JsonArray();
            int total = 0;
            for (JsonElement psgId : psgIds) {
                JsonObject psg = null;
                for (JsonObject each : user.passengers) {
                    if (each.get("id").getAsString().equals(psgId.getAsString())) {
                        psg = each;
                    }
                }
                if (psg == null) {
                    throw new StubServer.Fail("1105", "乘机人不存在");
                }
                JsonObject plane = new JsonObject();
                plane.addProperty("orderID", order.get("orderID").getAsString());
                plane.addProperty("custName", psg.get("psgName").getAsString());
                plane.addProperty("idCardNo", psg.get("cardNum").getAsString());
                plane.addProperty("personType", psg.get("psgType").getAsInt());
                plane.addProperty("price", fare(flight, cabin, "1".equals(psg.get("psgType").getAsString())));
                total += plane.get("price").getAsInt() + flight.get("tax").getAsInt();
                planes.add(plane);
            }
            order.add("orderPlaneBeanList", planes);
            order.addProperty("totalAmount", total);
            setFlight(order, flight);
            setStates(order, -1, "待支付");
            user.orders.add(order);
            return order;
        }
    }

    private static void setFlight(JsonObject order, JsonObject flight) {
        String date = flight.get("date").getAsString();
        order.addProperty("beginDate", date + " " + flight.get("departureTime").getAsString());
        order.addProperty("endDate", date + " " + flight.get("arrivalTime").getAsString());
        for (JsonElement each : order.getAsJsonArray("orderPlaneBeanList")) {
            JsonObject plane = each.getAsJsonObject();
            plane.addProperty("flightNumber", flight.get("flightNum").getAsString());
            plane.addProperty("airways", flight.get("airline").getAsString());
            plane.addProperty("startAddr", flight.get("departureAirport").getAsString());
            plane.addProperty("startAirport", flight.get("departureCode").getAsString());
            plane.addProperty("destAddr", flight.get("arrivalAirport").getAsString());
            plane.addProperty("destAirport", flight.get("arrivalCode").getAsString());
            plane.addProperty("startDate", order.get("beginDate").getAsString());
            plane.addProperty("destDate", order.get("endDate").getAsString());
        }
    }

    private static void setStates(JsonObject order, int states, String statesText) {
        order.addProperty("states", states);
        order.addProperty("statesText", statesText);
        for (JsonElement plane : order.getAsJsonArray("orderPlaneBeanList")) {
            plane.getAsJsonObject().addProperty("states", states);
        }
    }

    private static JsonObject order(Store.User user, String orderID) {
        for (JsonObject order : user.orders) {
            if (order.get("orderID").getAsString().equals(orderID)) {
                return order;
            }
        }
        throw new StubServer.Fail("2001", "订单不存在");
    }

    /** An air order that can be refunded or changed: paid, and not refunding, refunded or cancelled. */
    private static JsonObject changeable(Store.User user, String orderID, String action) {
        JsonObject order = order(user, orderID);
        int states = order.get("states").getAsInt();
        if (order.get("orderType").getAsInt() != 1) {
            throw new StubServer.Fail("1106", "不是机票订单，不能" + action);
        }
        if (states == -1 || states == 7 || states == 11 || states == 18) {
            throw new StubServer.Fail("1106", "订单" + order.get("statesText").getAsString() + "，不能" + action);
        }
        return order;
    }
}
