/*
 * Runs a picture flow of take or pick, then crop, then confirm, with showStep switching which
 * views are visible and starting or stopping the camera. The output file from the intent is shared
 * by every step: the camera is handed it, an album pick is copied into it, and crop overwrites it
 * with the cut picture. The returned path therefore names the last picture saved. Album mode
 * returns to the picker on cancel, and camera mode returns to the live preview.
 */
package com.evsavex.etc.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.base.library.ocr.camera.MaskView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.databinding.BdOcrActivityCameraBinding;
import com.evsavex.etc.app.utils.LogUtil;
import com.evsavex.etc.app.utils.PhotoUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes (sourceType "take") or picks (sourceType "album") a picture for recognition and writes it
 * to the file given as "outputFilePath". For "IDCardFront"/"IDCardBack" (contentType) the camera
 * shows the card frame and the picture is cut to it; for "general" the user crops freely. After
 * the confirm step the result is RESULT_OK with "outputFilePath" and "contentType".
 */
public class OCRCameraActivity extends StaffBaseActivity {

    /**
     * Request code for the system picture picker; onActivityResult handles only this code.
     */
    private static final int REQUEST_CODE_ALBUM = 2001;

    private BdOcrActivityCameraBinding binding;
    private File outputFile;
    private String contentType;
    /**
     * Set once from sourceType; decides whether cancel reopens the picker or the camera.
     */
    private boolean fromAlbum;

    @Override
    public int getLayoutId() {
        return R.layout.bd_ocr_activity_camera;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = getViewDataBinding();
        binding.takePhotoButton.setOnClickListener(v -> takePicture());
        binding.albumButton.setOnClickListener(v -> openAlbum());
        // The camera view has no torch control; the button is not offered.
        binding.lightButton.setVisibility(View.GONE);
        binding.rotateButton.setOnClickListener(v -> binding.cropView.rotate(90));
        binding.confirmButton1.setOnClickListener(v -> crop());
        binding.cancelButton1.setOnClickListener(v -> back());
        binding.confirmButton2.setOnClickListener(v -> finishWithResult());
        binding.cancelButton2.setOnClickListener(v -> back());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String path = getIntentString("outputFilePath");
        contentType = getIntentString("contentType");
        if (TextUtils.isEmpty(path)) {
            showMessage("未指定图片保存路径");
            finish();
            return;
        }
        outputFile = new File(path);
        // Any contentType other than the three card types, such as general or null, keeps
        // MASK_TYPE_NONE, which later makes showStep and crop use the movable frame.
        int maskType = MaskView.MASK_TYPE_NONE;
        if ("IDCardFront".equals(contentType)) {
            maskType = MaskView.MASK_TYPE_ID_CARD_FRONT;
        } else if ("IDCardBack".equals(contentType)) {
            maskType = MaskView.MASK_TYPE_ID_CARD_BACK;
        } else if ("bankCard".equals(contentType)) {
            maskType = MaskView.MASK_TYPE_BANK_CARD;
        }
        // Both views get the same mask: the preview draws the frame while shooting, and the crop
        // mask's type later tells showStep and crop which frame to cut to.
        binding.cameraView.setMaskType(maskType);
        binding.cropMaskView.setMaskType(maskType);
        fromAlbum = "album".equals(getIntentString("sourceType"));
        if (fromAlbum) {
            // NONE hides every step's views and stops the camera while the picker is in front; the
            // crop step follows only once a picture has been copied in onActivityResult.
            showStep(Step.NONE);
            openAlbum();
        } else {
            showStep(Step.TAKE);
        }
    }

    private enum Step {NONE, TAKE, CROP, CONFIRM}

    /**
     * Shows the views of one step (each step's container and its own views, whatever their nesting).
     */
    private void showStep(Step step) {
        int take = step == Step.TAKE ? View.VISIBLE : View.GONE;
        int crop = step == Step.CROP ? View.VISIBLE : View.GONE;
        int confirm = step == Step.CONFIRM ? View.VISIBLE : View.GONE;
        binding.takePictureContainer.setVisibility(take);
        binding.cameraView.setVisibility(take);
        binding.albumButton.setVisibility(take);
        binding.takePhotoButton.setVisibility(take);
        binding.cropContainer.setVisibility(crop);
        binding.cropViewContainer.setVisibility(crop);
        binding.cropView.setVisibility(crop);
        // A card type is cut to the fixed card frame, a general picture to the movable frame.
        boolean cardMask = binding.cropMaskView.getMaskType() != MaskView.MASK_TYPE_NONE;
        binding.cropMaskView.setVisibility(cardMask ? crop : View.GONE);
        binding.overlayView.setVisibility(cardMask ? View.GONE : crop);
        binding.rotateButton.setVisibility(crop);
        binding.confirmButton1.setVisibility(crop);
        binding.cancelButton1.setVisibility(crop);
        binding.confirmResultContainer.setVisibility(confirm);
        binding.displayImageView.setVisibility(confirm);
        binding.confirmButton2.setVisibility(confirm);
        binding.cancelButton2.setVisibility(confirm);
        // Only the take step keeps the preview running; every other step stops it, so the camera
        // is not left running behind the crop or confirm views.
        if (step == Step.TAKE) {
            binding.cameraView.start();
        } else {
            binding.cameraView.stop();
        }
    }

    private void takePicture() {
        // A null bitmap means the capture failed; the step stays at TAKE so the user can shoot
        // again.
        binding.cameraView.takePicture(outputFile, bitmap -> {
            if (bitmap == null) {
                showMessage("拍照失败，请重试");
                return;
            }
            // Only general goes through the crop step; every other type, including bankCard and a
            // missing type, goes straight to confirm.
            if ("general".equals(contentType)) {
                binding.cropView.setFilePath(outputFile.getAbsolutePath());
                showStep(Step.CROP);
            } else {
                // The camera has already cut the picture to the card frame.
                showConfirm(bitmap);
            }
        });
    }

    private void openAlbum() {
        // ACTION_PICK on the external image store opens the gallery; the chosen picture's URI
        // comes back through onActivityResult with REQUEST_CODE_ALBUM.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    private void crop() {
        // The frame comes from whichever mask showStep made visible: the fixed card frame for card
        // types, otherwise the overlay frame the user moved.
        Rect frame = binding.cropMaskView.getVisibility() == View.VISIBLE
                ? binding.cropMaskView.getFrameRect() : binding.overlayView.getFrameRect();
        Bitmap bitmap = binding.cropView.crop(frame);
        // The cut bitmap replaces the file's contents, so the returned path names the cropped
        // picture; a null from saveImage keeps the crop step open with a message.
        if (PhotoUtil.saveImage(bitmap, outputFile) == null) {
            showMessage("图片裁剪失败，请重试");
            return;
        }
        showConfirm(bitmap);
    }

    private void showConfirm(Bitmap bitmap) {
        binding.displayImageView.setImageBitmap(bitmap);
        showStep(Step.CONFIRM);
    }

    /**
     * Cancel goes back to picking again: the camera, or the album for album mode.
     */
    private void back() {
        if (fromAlbum) {
            showStep(Step.NONE);
            openAlbum();
        } else {
            showStep(Step.TAKE);
        }
    }

    private void finishWithResult() {
        // Both extras are returned so the caller can tell which kind of picture the file holds,
        // for example the front or back of an ID card.
        Intent intent = new Intent();
        intent.putExtra("contentType", contentType);
        intent.putExtra("outputFilePath", outputFile.getAbsolutePath());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Copies the picked picture into the output file and shows it for cropping.
     */
    private boolean copyFromUri(Uri uri) {
        // try-with-resources closes both streams even on failure; a null stream from the resolver,
        // or an I/O or permission error, returns false, and the caller then ends the screen.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(outputFile)) {
            if (in == null) return false;
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (IOException | SecurityException e) {
            LogUtil.writeLogError(e);
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album request is handled here.
        if (requestCode != REQUEST_CODE_ALBUM) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            // Nothing picked: leave without a result.
            finish();
            return;
        }
        if (!copyFromUri(data.getData())) {
            showMessage("读取图片失败");
            finish();
            return;
        }
        // The crop view is fed the copied file, not the URI, so cropping and the final save both
        // work on outputFile.
        binding.cropView.setFilePath(outputFile.getAbsolutePath());
        showStep(Step.CROP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check guards a resume before the binding is set; the preview restarts only
        // while the take step is showing, so returning from the picker does not start the camera
        // behind the crop view.
        if (binding != null && binding.cameraView.getVisibility() == View.VISIBLE) {
            binding.cameraView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview on every pause; onResume restarts it only for the take step.
        binding.cameraView.stop();
    }
}
