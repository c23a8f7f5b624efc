package com.garlevel.gualeactivaapp;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import b.b.a.b.h.i.g2;
import b.b.a.b.h.i.y3;

import java.io.IOException;

public class activity_lector extends AppCompatActivity {
    public SurfaceView previewSurface;
    public b.b.a.b.m.a_2 cameraSource;
    public b.b.a.b.m.d.b_2 barcodeDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lector);

        previewSurface = (SurfaceView) findViewById(R.id.Scanner);
        // This draws the preview surface above any other SurfaceView while keeping it beneath the
        // window's ordinary views.
        previewSurface.setZOrderMediaOverlay(true);

        g2 options = new g2();
        options.b = 256;

        barcodeDetector = new b.b.a.b.m.d.b_2(new y3(activity_lector.this, options), null);

        barcodeDetector.a(new b.b.a.b.m.b_2.a_2<b.b.a.b.m.d.a_2>() {
            @Override
            public void a(b.b.a.b.m.b_2.d<b.b.a.b.m.d.a_2> detections) {
                SparseArray<b.b.a.b.m.d.a_2> detectedItems = detections.a();
                // Empty detection batches are ignored. When several items arrive, only the one at
                // SparseArray index 0 is shown, on the UI thread, as detections come on the camera's
                // processing thread.
                if (detectedItems.size() != 0) {
                    runOnUiThread(() -> Toast.makeText(getApplicationContext(), detectedItems.valueAt(0).b, Toast.LENGTH_LONG).show());
                }
            }


            public void b(b.b.a.b.m.b_2.d<b.b.a.b.m.d.a_2> detections) {
                Toast.makeText(getApplicationContext(), "Releasing...", Toast.LENGTH_LONG).show();
            }

        });

        // Camera source configured directly through its fields
        b.b.a.b.m.a_2 source = new b.b.a.b.m.a_2(null);
        source.a = this;
        source.d = 0;
        source.j = true;
        source.g = 24.0f;
        source.h = 1920;
        source.i = 1024;
        // This needs the already-built barcodeDetector, so it must follow the detector's
        // construction.
        source.n = source.new b_2(barcodeDetector);
        cameraSource = source;
        // The callback is registered after cameraSource is assigned because surfaceCreated reads
        // that field.
        previewSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Without the camera permission this returns quietly and the preview never starts
                // for this surface.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                try {
                    Toast.makeText(getApplicationContext(), "arranca", Toast.LENGTH_LONG).show();
                    cameraSource.a(previewSurface.getHolder());
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "No se pudo abrir la cámara.", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                Toast.makeText(getApplicationContext(), "change", Toast.LENGTH_LONG).show();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // This also runs when surfaceCreated returned early for lack of permission.
                cameraSource.a();
            }
        });
    }

}
