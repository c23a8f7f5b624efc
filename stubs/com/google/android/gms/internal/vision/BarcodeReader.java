package com.google.android.gms.internal.vision;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google's barcode reading (a vision service, not rebuilt): ZXing reads the formats
 * of the options.
 */
public class BarcodeReader {
    /** The format of each bit of the options, from the lowest. */
    private static final BarcodeFormat[] FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};
    private final MultiFormatReader reader = new MultiFormatReader();

    public BarcodeReader(Context context, BarcodeDetectorOptions options) {
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int bit = 0; bit < FORMATS.length; bit++) {
            if (options.barcodeFormats == 0 || (options.barcodeFormats & 1 << bit) != 0) {
                formats.add(FORMATS[bit]);
            }
        }
        reader.setHints(Map.of(DecodeHintType.POSSIBLE_FORMATS, formats));
    }

    /** The text of the code in a camera frame (NV21: its first width*height bytes are luminance), or null. */
    public synchronized String decode(byte[] frame, int width, int height) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)))).getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
