package com.lzy.imagepicker.view;

/**
 * Stand-in for lzy ImagePicker's CropImageView, reduced to the crop-frame shape the app sets.
 * The picker crops without a crop view (see ImageGridActivity).
 */
public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
