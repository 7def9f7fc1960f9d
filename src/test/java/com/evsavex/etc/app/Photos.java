package com.evsavex.etc.app;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowTextureView;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The pictures a phone's camera and gallery would hand the app. AppDriver.photo queues the next one:
 * a card with its FIELD=VALUE lines as a QR code, big and centred so that a card frame keeps it (no
 * fields: a card with nothing to read). The camera under OCRCameraActivity takes it through the two
 * shadows below (robolectric.properties); the album and the camera app get it from AppDriver.
 */
public final class Photos {

    /** The next picture as JPEG, upright as the user frames it, or null. */
    static byte[] next;

    private Photos() {
    }

    /** The queued picture, once. */
    static byte[] take() {
        byte[] picture = next;
        next = null;
        return picture;
    }

    /** A 960x1280 photo of a card on a table; the fields, one "FIELD=VALUE" a line, as a QR code on it. */
    static byte[] draw(String... fields) {
        BufferedImage img = new BufferedImage(960, 1280, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(120, 110, 100));
        g.fillRect(0, 0, 960, 1280);
        g.setColor(new Color(225, 235, 245));
        g.fillRoundRect(30, 356, 900, 568, 40, 40);
        if (fields.length > 0) {
            try {
                BitMatrix qr = new QRCodeWriter().encode(String.join("\n", fields), BarcodeFormat.QR_CODE, 440, 440,
                        Map.of(EncodeHintType.CHARACTER_SET, "UTF-8", EncodeHintType.MARGIN, 2));
                for (int y = 0; y < qr.getHeight(); y++) {
                    for (int x = 0; x < qr.getWidth(); x++) {
                        img.setRGB(260 + x, 420 + y, qr.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
            } catch (WriterException e) {
                throw new IllegalArgumentException(e);
            }
        }
        g.dispose();
        return jpeg(img);
    }

    private static byte[] jpeg(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The camera: hands back the queued picture as the sensor's landscape frame (the app turns it upright). */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {

        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            byte[] picture = take();
            if (picture == null || jpeg == null) {
                super.takePicture(shutter, raw, jpeg);
                return;
            }
            if (shutter != null) {
                shutter.onShutter();
            }
            try {
                BufferedImage upright = ImageIO.read(new ByteArrayInputStream(picture));
                BufferedImage frame = new BufferedImage(upright.getHeight(), upright.getWidth(), BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < upright.getHeight(); y++) {
                    for (int x = 0; x < upright.getWidth(); x++) {
                        frame.setRGB(y, upright.getWidth() - 1 - x, upright.getRGB(x, y));
                    }
                }
                jpeg.onPictureTaken(jpeg(frame), camera);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The preview: Robolectric draws no TextureView, so its surface never comes; here it is there at once. */
    @Implements(TextureView.class)
    public static class Preview extends ShadowTextureView {

        private SurfaceTexture surface;

        @Implementation
        protected boolean isAvailable() {
            return true;
        }

        @Implementation
        protected SurfaceTexture getSurfaceTexture() {
            if (surface == null) {
                surface = new SurfaceTexture(false);
            }
            return surface;
        }
    }
}
