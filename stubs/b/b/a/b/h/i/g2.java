package b.b.a.b.h.i;

/**
 * Stand-in for the options of Google's barcode reading (a vision service, not rebuilt): b the formats
 * to read, one bit each (256 is QR code), 0 for all.
 */
public class g2 {
    public int b;
}
