package com.google.android.gms.vision.barcode;

/**
 * Stand-in for a barcode that Google's vision service found (not rebuilt): its text.
 */
public class Barcode {
    public final String rawValue;

    public Barcode(String text) {
        rawValue = text;
    }
}
