/*
 * Concrete binding for the OBU-change check layout: it maps eight view ids to slots, collects the
 * views in one tree walk, and passes them to the parent cast to their field types. With no
 * variables or observed fields, rebinding only toggles a dirty flag.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityZsCheckObuChangeBindingImpl extends ActivityZsCheckObuChangeBinding {

    /**
     * No include tags, so no nested bindings are built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table, with slot 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBg, 1);
        sViewsWithIds.put(R.id.etLicensePlate, 2);
        sViewsWithIds.put(R.id.btnGetCode, 3);
        sViewsWithIds.put(R.id.etCode, 4);
        sViewsWithIds.put(R.id.tvOldObu, 5);
        sViewsWithIds.put(R.id.ivOldObu, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.keyboard_view, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityZsCheckObuChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids in the table. Adding an id requires raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityZsCheckObuChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.etLicensePlate maps to 2, so bindings[2] is cast to
        // LicensePlateEditText and becomes etLicensePlate.
        super(bindingComponent, root, 0
            , (com.base.library.widget.ButtonBase) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (com.evsavex.etc.app.view.LicensePlateEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.inputmethodservice.KeyboardView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root RelativeLayout, which has no id entry.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Queues a pass with one bit, since nothing is bound per field. This replaces the
                // all-ones starting value.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
