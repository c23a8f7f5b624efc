package b.b.a.b.m.d;

/**
 * Stand-in for a barcode that Google's vision service found (not rebuilt): b its text.
 */
public class a_2 {
    public final String b;

    public a_2(String text) {
        b = text;
    }
}
