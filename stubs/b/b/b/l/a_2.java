package b.b.b.l;

/**
 * Stand-in for the result of Firebase's token request (the messaging server is not rebuilt).
 */
public class a_2 {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
