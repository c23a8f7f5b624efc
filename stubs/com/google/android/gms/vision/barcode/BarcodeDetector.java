package com.google.android.gms.vision.barcode;

import android.util.SparseArray;

import com.google.android.gms.internal.vision.BarcodeReader;
import com.google.android.gms.vision.Detector;

/**
 * Stand-in for the barcode detector of Google's vision service (not rebuilt): the reader reads each frame.
 */
public class BarcodeDetector extends Detector<Barcode> {
    private final BarcodeReader reader;

    public BarcodeDetector(BarcodeReader reader, Object unused) {
        this.reader = reader;
    }

    @Override
    protected SparseArray<Barcode> detect(byte[] frame, int width, int height) {
        SparseArray<Barcode> found = new SparseArray<>();
        String text = reader.decode(frame, width, height);
        if (text != null) {
            found.append(0, new Barcode(text));
        }
        return found;
    }
}
