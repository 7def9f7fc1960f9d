/*
 * Connects the eleven id views of the dialog_license_plate_check layout to typed fields on the
 * base binding. mapBindings walks the inflated tree and puts each id view in the slot given by the
 * static table, with the root LinearLayout in slot 0. The private constructor casts each slot to
 * its class and passes the results to the base in slot order. These include a
 * LicensePlateEditText, a KeyboardView, a RecyclerView, several TextViews and a FrameLayout. The
 * dirty flag then drives a rebind that has no expressions to evaluate.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.R;

/**
 * Binding for R.layout.dialog_license_plate_check; every field is found by its id.
 */
public class DialogLicensePlateCheckBindingImpl extends DialogLicensePlateCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 11 in table order, and the constructor reads them back by the same
        // numbers. For example, tv_tips sits in slot 8 and tvTips1 in slot 9, and both are cast to
        // TextView. Swapping two entries here without swapping their casts hands the wrong views
        // to the base fields.
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.etLicensePlate, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.keyboardView, 4);
        sViewsWithIds.put(R.id.rvLicensePlateColor, 5);
        sViewsWithIds.put(R.id.tvInputLicensePlate, 6);
        sViewsWithIds.put(R.id.tvOcrLicensePlate, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.tvTips1, 9);
        sViewsWithIds.put(R.id.viewBackground, 10);
        sViewsWithIds.put(R.id.viewLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLicensePlateCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus eleven id views, one more than the top index 11. A new id needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLicensePlateCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the class the layout really uses for that id, for instance
        // LicensePlateEditText for slot 2, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.inputmethodservice.KeyboardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's search tag; setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all field assignments so the scheduled first rebind runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag against concurrent callers, and the rebind request is
                // issued after leaving it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which covers both the all-bits-set initial value and the
            // 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is declared to bind; any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable change ever reaches this method with
        // work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag, because none of the eleven views has a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
