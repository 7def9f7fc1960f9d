/*
 * Fills the view fields of ActivityJsUploadInfoBinding from a LinearLayout-rooted view tree.
 * mapBindings collects the views listed in the id table into a 17-slot array. The private
 * constructor casts them into the superclass, and the root in slot 0 is kept in a private field. A
 * lock-guarded long of dirty flags records whether a bind is pending. executeBindings only clears
 * it, because this class writes no values into the views.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityJsUploadInfoBindingImpl extends ActivityJsUploadInfoBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 16 go to the listed ids, and slot 0 is reserved for the root, which has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.step_view, 1);
        sViewsWithIds.put(R.id.plate_front, 2);
        sViewsWithIds.put(R.id.img_plate_front, 3);
        sViewsWithIds.put(R.id.plate_back, 4);
        sViewsWithIds.put(R.id.img_plate_back, 5);
        sViewsWithIds.put(R.id.plateNumber, 6);
        sViewsWithIds.put(R.id.color, 7);
        sViewsWithIds.put(R.id.useType, 8);
        sViewsWithIds.put(R.id.brand, 9);
        sViewsWithIds.put(R.id.vin, 10);
        sViewsWithIds.put(R.id.engineNo, 11);
        sViewsWithIds.put(R.id.owner, 12);
        sViewsWithIds.put(R.id.seat, 13);
        sViewsWithIds.put(R.id.totalMass, 14);
        sViewsWithIds.put(R.id.maintenanceMass, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJsUploadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityJsUploadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[9] goes first because brand is the first superclass parameter, even though its
        // slot is 9. The step view in slot 1 is passed thirteenth.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ItemInputView) bindings[9]
            , (android.widget.Button) bindings[16]
            , (com.base.library.widget.ItemMenuView) bindings[7]
            , (com.base.library.widget.ItemInputView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.base.library.widget.ItemInputView) bindings[15]
            , (com.base.library.widget.ItemInputView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.base.library.widget.ItemInputView) bindings[6]
            , (com.base.library.widget.ItemInputView) bindings[13]
            , (com.evsavex.etc.app.view.HorizontalStepView) bindings[1]
            , (com.base.library.widget.ItemInputView) bindings[14]
            , (com.base.library.widget.ItemInputView) bindings[8]
            , (com.base.library.widget.ItemInputView) bindings[10]
            );
        // The root is kept here only, since bindings[0] is not passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the flags from their all-ones start to 1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value, which is
            // -1 as a long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for any id, and no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Leaves the views as they are. Afterward, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
