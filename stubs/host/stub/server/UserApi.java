// Part of the stand-in travel server: the user host (/user/...). Sign-in (SMS code, login,
// third-party login) is a plain stand-in for a sign-in service: it accepts the code it issued.
package stub.server;

public class UserApi {

    static void register() {
    }
}
