// Part of the stand-in travel server.
package stub.server;

public class FlightApi {

    static void register() {
    }
}
