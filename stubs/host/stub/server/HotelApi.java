// Part of the stand-in travel server.
package stub.server;

public class HotelApi {

    static void register() {
    }
}
