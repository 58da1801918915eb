// Part of the stand-in travel server.
package stub.server;

public class ProfileApi {

    static void register() {
    }
}
