// Part of the stand-in travel server.
package stub.server;

public class OrderApi {

    static void register() {
    }
}
