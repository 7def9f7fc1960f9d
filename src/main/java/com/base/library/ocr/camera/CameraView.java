/*
 * Custom view that stacks a TextureView showing the first back camera's preview under a MaskView.
 * It opens the camera only once start() has been called and the texture surface exists, whichever
 * happens second. takePicture decodes the JPEG on a new thread, rotates it 90°, and crops it to
 * the mask frame when a mask type is set. It writes the result to a file and reports the bitmap on
 * the main thread, then restarts the preview.
 */
package com.base.library.ocr.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 后置摄像头预览 + 取景遮罩。takePicture 把照片（有遮罩时裁到取景框）写入文件并回调位图。
 * 调用方须已取得 CAMERA 权限，并在页面 onResume/onPause 中调用 start/stop。
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final TextureView textureView;
    private final MaskView maskView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    /**
     * Records whether the caller wants a preview, separately from whether the surface exists, so
     * either start() or onSurfaceTextureAvailable can open the camera.
     */
    private boolean started;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new MaskView(context);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMaskType(int maskType) {
        maskView.setMaskType(maskType);
    }

    public void start() {
        started = true;
        // If the texture is not ready yet, onSurfaceTextureAvailable opens the camera later
        // because started is already true.
        if (textureView.isAvailable()) {
            openCamera(textureView.getSurfaceTexture());
        }
    }

    public void stop() {
        started = false;
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void openCamera(SurfaceTexture texture) {
        // Opening twice is a no-op while a camera is held.
        if (camera != null) return;
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none.
            camera = Camera.open();
            if (camera == null) return;
            // The preview is rotated by a fixed 90°, whatever the device's orientation.
            // takePicture rotates the captured image the same way.
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            if (camera != null) camera.release();
            camera = null;
        }
    }

    /**
     * 拍照；失败（无摄像头、写文件失败）时回调 null
     */
    public void takePicture(final File outputFile, final OnTakePictureCallback callback) {
        // Without a camera, the callback runs at once on the calling thread. Otherwise it runs
        // later through mainHandler.
        if (camera == null) {
            callback.onPictureTaken(null);
            return;
        }
        // The frame and view size are read on the calling thread before the background thread
        // starts.
        final Rect frame = maskView.getMaskType() == MaskView.MASK_TYPE_NONE ? null : maskView.getFrameRect();
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        // The JPEG callback hands the data to a new thread so decoding, rotating, cropping and
        // compressing stay off the main thread.
        camera.takePicture(null, null, (data, cam) -> new Thread(() -> {
            Bitmap result = null;
            try {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    // The sensor delivers landscape frames; the preview is shown rotated by 90°.
                    Matrix m = new Matrix();
                    m.postRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                    if (frame != null && viewWidth > 0 && viewHeight > 0) {
                        // The view-to-photo scale is computed per axis. Example: view 1000x2000
                        // with an ID-card frame (75,732) of size 850x536, and photo 3000x4000.
                        // That gives sx 3 and sy 2, so the crop starts at (225,1464) with size
                        // 2550x1072.
                        float sx = (float) bitmap.getWidth() / viewWidth;
                        float sy = (float) bitmap.getHeight() / viewHeight;
                        int left = (int) (frame.left * sx);
                        int top = (int) (frame.top * sy);
                        // The min() calls keep the crop from running past the bitmap's right or
                        // bottom edge.
                        bitmap = Bitmap.createBitmap(bitmap, left, top,
                                Math.min(bitmap.getWidth() - left, (int) (frame.width() * sx)),
                                Math.min(bitmap.getHeight() - top, (int) (frame.height() * sy)));
                    }
                    // The file holds the rotated and cropped image as JPEG at quality 90.
                    try (FileOutputStream fos = new FileOutputStream(outputFile)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    }
                    result = bitmap;
                }
            } catch (IOException | RuntimeException e) {
                result = null;
            }
            final Bitmap picture = result;
            mainHandler.post(() -> {
                // The camera stops previewing after a capture, so it is restarted here unless
                // stop() has released it in the meantime.
                if (camera != null) camera.startPreview();
                callback.onPictureTaken(picture);
            });
        }).start());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (started) openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Releases the camera but keeps started unchanged, so a new surface reopens the camera.
        boolean wasStarted = started;
        stop();
        started = wasStarted;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }
}
