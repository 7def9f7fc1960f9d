/*
 * Concrete binding for activity_violation_control_appeal: it maps the views into fields and copies
 * three strings from the bound ViolationAppealBean into the user-name, status and plate text
 * views. setData and invalidateAll set bits in mDirtyFlags under synchronized(this) and request a
 * rebind. executeBindings later takes a snapshot of the mask, clears it, reads the bean once, and
 * writes the texts. Bit 0x1 means the data changed, and bit 0x2 means everything must be redrawn.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ActivityViolationControlAppealBindingImpl extends ActivityViolationControlAppealBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 13 are found by id. Slots 1 to 3 (tvUserName, tvStatus, tvLicensePlate) carry
        // expressions and are found through their binding tags instead, which is why they are not
        // in this table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvData, 4);
        sViewsWithIds.put(R.id.llAppeal, 5);
        sViewsWithIds.put(R.id.tvEmptyText, 6);
        sViewsWithIds.put(R.id.etEmpty, 7);
        sViewsWithIds.put(R.id.tvPhoneText, 8);
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.etAppealContent, 10);
        sViewsWithIds.put(R.id.llBtn, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.btnAppeal, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityViolationControlAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0, three tagged text views, and ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityViolationControlAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded for that view; for example, bindings[13] is btnAppeal
        // and bindings[1] is tvUserName.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views were found by tag, so their tags are cleared after mapping, as the
        // root's tag is.
        this.tvLicensePlate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows the mask to 0x2 so the
        // first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a data change or a full invalidation has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is recognised. A value that is not a ViolationAppealBean fails
        // the cast with ClassCastException, and any other id returns false.
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.ViolationAppealBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.ViolationAppealBean Data) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that data changed, so anything observing this binding is
        // notified.
        notifyPropertyChanged(BR.data);
        // The rebind is only scheduled here; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setData call made during this pass
        // sets bits again and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEmpName = null;
        java.lang.String dataPlateNumber = null;
        // The field is read once into a local variable, so one pass uses a single bean even if
        // setData replaces it during the pass.
        com.evsavex.etc.app.bean.ViolationAppealBean data = mData;
        java.lang.String dataStatusDesc = null;

        // The 0x3 mask is true for either a data change (0x1) or a full invalidation (0x2). After
        // setData the mask is 0x1, and 0x1 & 0x3 is nonzero, so the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, and null is what gets written to
                // the text views.
                if (data != null) {
                    // read data.empName
                    dataEmpName = data.empName;
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read data.statusDesc
                    dataStatusDesc = data.statusDesc;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The plate number goes to tvLicensePlate, statusDesc to tvStatus, and empName to
            // tvUserName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, dataPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataEmpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
