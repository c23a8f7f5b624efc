package com.google.android.gms.internal.vision;

/**
 * Stand-in for the options of Google's barcode reading (a vision service, not rebuilt): the formats
 * to read, one bit each (256 is QR code), 0 for all.
 */
public class BarcodeDetectorOptions {
    public int barcodeFormats;
}
