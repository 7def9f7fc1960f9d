/*
 * Exposes five views of the plate-input layout, including a KeyboardView, to the activity.
 * mapBindings fills six slots. Slots 1 to 5 go to the superclass as a Button, a KeyboardView, two
 * LinearLayouts and an EditText, and slot 0 is the root LinearLayout. No variables exist.
 * invalidateAll marks one dirty bit and executeBindings clears it, with requestRebind scheduling
 * the call between them.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.activity_input_plate; every field is found by its id.
 */
public class ActivityInputPlateBindingImpl extends ActivityInputPlateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // keyboard_view is slot 2 and is cast to android.inputmethodservice.KeyboardView;
        // plateNumber is slot 5 and is cast to EditText.
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.keyboard_view, 2);
        sViewsWithIds.put(R.id.llPlateNumber, 3);
        sViewsWithIds.put(R.id.llStep, 4);
        sViewsWithIds.put(R.id.plateNumber, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInputPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInputPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. A layout with a different widget type at one of
        // these ids fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.inputmethodservice.KeyboardView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then replaced with this binding by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the binding starts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout, since nothing finer is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so no field change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits; there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
