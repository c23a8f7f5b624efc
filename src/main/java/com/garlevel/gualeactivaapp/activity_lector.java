/*
 * Scans barcodes with the back camera and shows each decoded value as a toast. onCreate builds the
 * detector and gives it a processor for detection batches, then sets up a camera source that feeds
 * preview frames into that detector. The camera starts only when the preview surface is created
 * and camera permission is granted. It is released when the surface is destroyed, so the camera's
 * lifetime follows the surface rather than the activity.
 */
package com.garlevel.gualeactivaapp;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.vision.BarcodeDetectorOptions;
import com.google.android.gms.internal.vision.BarcodeReader;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

public class activity_lector extends AppCompatActivity {
    public SurfaceView previewSurface;
    public CameraSource cameraSource;
    public BarcodeDetector barcodeDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lector);

        previewSurface = findViewById(R.id.Scanner);
        // Puts this surface above other surfaces in the window but still behind the window's
        // views, so views laid over the preview stay visible.
        previewSurface.setZOrderMediaOverlay(true);

        BarcodeDetectorOptions options = new BarcodeDetectorOptions();
        // Limits detection to the formats this bitmask selects, so barcodes of any other format
        // are not reported.
        options.barcodeFormats = 256;

        barcodeDetector = new BarcodeDetector(new BarcodeReader(activity_lector.this, options), null);

        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                SparseArray<Barcode> detectedItems = detections.getDetectedItems();
                // Empty detection batches are ignored. When several items arrive, only the one at
                // SparseArray index 0 is shown, on the UI thread, as detections come on the camera's
                // processing thread.
                if (detectedItems.size() != 0) {
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), detectedItems.valueAt(0).rawValue, Toast.LENGTH_LONG).show());
                }
            }


            public void release(Detector.Detections<Barcode> detections) {
                Toast.makeText(getApplicationContext(), "Releasing...", Toast.LENGTH_LONG).show();
            }

        });

        // Camera source configured directly through its fields
        CameraSource source = new CameraSource(null);
        source.context = this;
        source.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        source.autoFocusEnabled = true;
        source.requestedFps = 24.0f;
        source.requestedPreviewWidth = 1920;
        source.requestedPreviewHeight = 1024;
        // The frame processor passes each preview frame to barcodeDetector, which hands its
        // results to the processor set above. This links the camera to the toast.
        source.frameProcessor = source.new FrameProcessor(barcodeDetector);
        cameraSource = source;
        previewSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Without camera permission the method returns before starting, so the preview
                // stays blank and no detections arrive.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                try {
                    Toast.makeText(getApplicationContext(), "arranca", Toast.LENGTH_LONG).show();
                    cameraSource.start(previewSurface.getHolder());
                }
                catch (IOException e) {
                    e.printStackTrace();
                    // A start failure is logged and shown to the user, and the activity stays open
                    // with no camera running.
                    Toast.makeText(getApplicationContext(), "No se pudo abrir la cámara.", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Toast.makeText(getApplicationContext(), "change", Toast.LENGTH_LONG).show();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Frees the camera when the preview surface goes away, for example on leaving the
                // screen, so other apps can open it.
                cameraSource.release();
            }
        });
    }

}
