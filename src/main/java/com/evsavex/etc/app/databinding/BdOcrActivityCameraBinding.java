/*
 * Gives typed access to the views of the bd_ocr_activity_camera layout. That layout is organized
 * into three OCRCameraLayout containers: one for taking a picture, one for cropping, and one for
 * confirming the result. The capture side holds a CameraView, a MaskView, and image buttons for
 * album, light, taking a photo and cancel. The crop side holds a CropView inside an OCRFrameLayout
 * with a FrameOverlayView, a rotate button, and confirm and cancel buttons. The confirm side shows
 * a display image with another confirm and cancel pair. A caller obtains an instance by inflating
 * R.layout.bd_ocr_activity_camera or by binding an existing root; all seventeen final fields are
 * set once in the constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.ocr.camera.CameraView;
import com.base.library.ocr.camera.MaskView;
import com.base.library.ocr.camera.OCRCameraLayout;
import com.base.library.ocr.camera.OCRFrameLayout;
import com.base.library.ocr.crop.CropView;
import com.base.library.ocr.crop.FrameOverlayView;
import com.evsavex.etc.app.R;

/**
 * Abstract because inflate and bind return the subclass supplied for this layout, and that
 * subclass provides all seventeen views, including the custom camera and crop view types.
 */
public abstract class BdOcrActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumButton;

  @NonNull
  public final CameraView cameraView;

  /**
   * Numbered buttons come in pairs: cancelButton1 and confirmButton1 are distinct views from
   * cancelButton2 and confirmButton2, each with its own field.
   */
  @NonNull
  public final ImageView cancelButton1;

  @NonNull
  public final ImageView cancelButton2;

  @NonNull
  public final ImageView confirmButton1;

  @NonNull
  public final ImageView confirmButton2;

  @NonNull
  public final OCRCameraLayout confirmResultContainer;

  @NonNull
  public final OCRCameraLayout cropContainer;

  @NonNull
  public final MaskView cropMaskView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final OCRFrameLayout cropViewContainer;

  @NonNull
  public final ImageView displayImageView;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final FrameOverlayView overlayView;

  @NonNull
  public final ImageView rotateButton;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final OCRCameraLayout takePictureContainer;

  /**
   * Parameters follow alphabetical field order, from albumButton to takePictureContainer. The
   * subclass must pass views in this exact order, or a custom type such as CropView or MaskView
   * would fail its cast or land in the wrong field.
   */
  protected BdOcrActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView albumButton, CameraView cameraView, ImageView cancelButton1, ImageView cancelButton2,
      ImageView confirmButton1, ImageView confirmButton2, OCRCameraLayout confirmResultContainer,
      OCRCameraLayout cropContainer, MaskView cropMaskView, CropView cropView,
      OCRFrameLayout cropViewContainer, ImageView displayImageView, ImageView lightButton,
      FrameOverlayView overlayView, ImageView rotateButton, ImageView takePhotoButton,
      OCRCameraLayout takePictureContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumButton = albumButton;
    this.cameraView = cameraView;
    this.cancelButton1 = cancelButton1;
    this.cancelButton2 = cancelButton2;
    this.confirmButton1 = confirmButton1;
    this.confirmButton2 = confirmButton2;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.cropMaskView = cropMaskView;
    this.cropView = cropView;
    this.cropViewContainer = cropViewContainer;
    this.displayImageView = displayImageView;
    this.lightButton = lightButton;
    this.overlayView = overlayView;
    this.rotateButton = rotateButton;
    this.takePhotoButton = takePhotoButton;
    this.takePictureContainer = takePictureContainer;
  }

  @NonNull
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated camera layout is added to root. A non-null root also
    // supplies layout parameters for it.
    return ViewDataBinding.<BdOcrActivityCameraBinding>inflateInternal(inflater, R.layout.bd_ocr_activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BdOcrActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone, as needed for
    // setContentView.
    return ViewDataBinding.<BdOcrActivityCameraBinding>inflateInternal(inflater, R.layout.bd_ocr_activity_camera, null, false, component);
  }

  public static BdOcrActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BdOcrActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bd_ocr_activity_camera layout; that layout id
    // selects this binding type, which is why the cast holds.
    return (BdOcrActivityCameraBinding)bind(component, view, R.layout.bd_ocr_activity_camera);
  }
}
