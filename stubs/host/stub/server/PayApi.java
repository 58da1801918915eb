// Part of the stand-in travel server.
package stub.server;

public class PayApi {

    static void register() {
    }
}
