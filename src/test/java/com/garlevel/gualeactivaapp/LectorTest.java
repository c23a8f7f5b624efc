/*
 * Robolectric tests of the QR reader activity as it is opened through the page's bridge. With the
 * camera permission, a blank frame and then a frame carrying a QR code are fed through the
 * shadowed camera's preview callback. After the surface is destroyed, exactly one toast with the
 * decoded text must appear. Without the permission, no camera is opened. open reuses
 * MainActivityTest's launch and bridge helpers, and a @Before step registers a back camera for
 * every test.
 */
package com.garlevel.gualeactivaapp;

import static com.garlevel.gualeactivaapp.MainActivityTest.bridge;
import static com.garlevel.gualeactivaapp.MainActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The QR reader, opened from the page. */
@RunWith(RobolectricTestRunner.class)
public class LectorTest {
    static final String CODE = "https://activa.garlevel.gov.ar/qr/15";

    @Before
    public void backCamera() {
        // Registers camera 0 as back-facing in the shadow before each test, so camera lookups in
        // the code under test find one.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
    }

    @Test
    public void readsAQrCodeFromThePreviewAndStopsOnLeaving() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity_lector lector = open();
        Camera camera = lector.cameraSource.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Sized as a YUV 4:2:0 frame: a full luminance plane plus half as much chroma. For
        // example, a 640x480 preview gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        int toasts = ShadowToast.shownToastCount();
        // A copy is passed because the array is drawn on next. The blank frame holds no code, so
        // it must add no toast; the final count checks this.
        shadowOf(camera).invokePreviewCallback(frame.clone());
        // The code is a square whose side is the preview height, so it fits in the frame's
        // top-left corner when the frame is at least as wide as it is tall.
        BitMatrix code = new QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, size.height, size.height);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Only luminance bytes are written, with row y starting at y*width. Set modules
                // become black 0 and the rest white 255; for example, module (3,2) in a 640-wide
                // frame lands at byte 1283.
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // Leaving stops the camera and waits for the frames on the processing thread.
        SurfaceHolder holder = lector.previewSurface.getHolder();
        // Sends surfaceDestroyed to every callback the reader registered on the holder, which must
        // release the camera asserted next.
        shadowOf(lector.previewSurface).getFakeSurfaceHolder().getCallbacks().forEach(c -> c.surfaceDestroyed(holder));
        assertTrue(shadowOf(camera).isReleased());
        // Runs the work pending on the main looper before the toasts are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(CODE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTheCameraPermissionNothingStarts() {
        // No permission is granted in this test, so even after the surface is created the camera
        // field stays null.
        assertNull(open().cameraSource.camera);
    }

    /** Opens the reader from the page and plays the system's creation of its surface. */
    private static activity_lector open() {
        MainActivity main = launch();
        bridge(main).abrirLectorBarcode();
        Intent intent = shadowOf(main).getNextStartedActivity();
        activity_lector lector = Robolectric.buildActivity(activity_lector.class, intent).setup().get();
        SurfaceHolder holder = lector.previewSurface.getHolder();
        // The fake holder never creates a surface by itself, so each registered callback is sent
        // surfaceCreated by hand.
        shadowOf(lector.previewSurface).getFakeSurfaceHolder().getCallbacks().forEach(c -> c.surfaceCreated(holder));
        return lector;
    }
}
