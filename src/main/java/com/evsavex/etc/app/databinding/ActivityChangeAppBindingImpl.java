/*
 * Concrete binding for activity_change_app. It locates the layout's views, hands them to
 * ActivityChangeAppBinding, and keeps a dirty-flag word that records whether a rebind is pending.
 * Construction runs mapBindings over the root, passes the found views by slot index to the parent
 * constructor, tags the root, and then marks everything dirty. The layout has no variables or
 * expressions, so the rebind pass only clears the flag.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public class ActivityChangeAppBindingImpl extends ActivityChangeAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids from the layout and values are slot indices into the array that
        // mapBindings fills. Slot 0 is reserved for the root view, so the mapped slots run from 1
        // to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgUrl, 1);
        sViewsWithIds.put(R.id.rbtnTest, 2);
        sViewsWithIds.put(R.id.rbtnTestV1, 3);
        sViewsWithIds.put(R.id.rbtnTestV2, 4);
        sViewsWithIds.put(R.id.rbtnPreRelease, 5);
        sViewsWithIds.put(R.id.rbtnRelease, 6);
        sViewsWithIds.put(R.id.rbtnCustom, 7);
        sViewsWithIds.put(R.id.etCustomUrl, 8);
        sViewsWithIds.put(R.id.rgOBU, 9);
        sViewsWithIds.put(R.id.rbtnObuTrue, 10);
        sViewsWithIds.put(R.id.rbtnObuFalse, 11);
        sViewsWithIds.put(R.id.tvInfo, 12);
        sViewsWithIds.put(R.id.tvCopyInfo, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
        sViewsWithIds.put(R.id.btnDeleteUmp, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 16 is the array length: the root at slot 0 plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangeAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast picks its
        // slot from the map. For example, btnDeleteUmp takes slot 15 and rgUrl takes slot 1. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag ties root to this binding so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings pass will
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field starts as all ones until this reset.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since executeBindings last cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only marks the binding clean,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
