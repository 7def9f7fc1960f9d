/*
 * Binds the camera-and-crop screen's layout to typed view references. The static table gives each
 * view id a slot. The public constructor has mapBindings fill an 18-slot array from the inflated
 * tree, and the private constructor hands those slots to the parent class. The layout declares no
 * variables and no observed fields, so the only state is a dirty-flag word: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether a rebind is still owed.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class BdOcrActivityCameraBindingImpl extends BdOcrActivityCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need bindings of their own, so the include table stays null.
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings returns. Slot 0 is kept for the
        // root, so the ids here use 1 to 17; for example, camera_view lands in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.take_picture_container, 1);
        sViewsWithIds.put(R.id.camera_view, 2);
        sViewsWithIds.put(R.id.album_button, 3);
        sViewsWithIds.put(R.id.take_photo_button, 4);
        sViewsWithIds.put(R.id.light_button, 5);
        sViewsWithIds.put(R.id.crop_container, 6);
        sViewsWithIds.put(R.id.crop_view_container, 7);
        sViewsWithIds.put(R.id.crop_view, 8);
        sViewsWithIds.put(R.id.overlay_view, 9);
        sViewsWithIds.put(R.id.crop_mask_view, 10);
        sViewsWithIds.put(R.id.rotate_button, 11);
        sViewsWithIds.put(R.id.confirm_button1, 12);
        sViewsWithIds.put(R.id.cancel_button1, 13);
        sViewsWithIds.put(R.id.confirm_result_container, 14);
        sViewsWithIds.put(R.id.display_image_view, 15);
        sViewsWithIds.put(R.id.cancel_button2, 16);
        sViewsWithIds.put(R.id.confirm_button2, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BdOcrActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slot 0 for the root plus slots 1 to 17 from the table, so adding an
        // id to the table means raising this number too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BdOcrActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[3] goes first and bindings[1] last. Each cast must match the view's type in the
        // layout, or construction fails with a ClassCastException. The 0 is the number of observed
        // local fields, of which there are none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.base.library.ocr.camera.CameraView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (com.base.library.ocr.camera.OCRCameraLayout) bindings[14]
            , (com.base.library.ocr.camera.OCRCameraLayout) bindings[6]
            , (com.base.library.ocr.camera.MaskView) bindings[10]
            , (com.base.library.ocr.crop.CropView) bindings[8]
            , (com.base.library.ocr.camera.OCRFrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.base.library.ocr.crop.FrameOverlayView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.base.library.ocr.camera.OCRCameraLayout) bindings[1]
            );
        // Slot 0 is always the layout's root view, which is a RelativeLayout in this layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once mapping has read the tag left on the root during inflation, it is cleared so the
        // view's ordinary tag starts empty.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs and then clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because there are no variables that would need
                // further bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // The layout has no variables, so every id is ignored and the call still reports true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
