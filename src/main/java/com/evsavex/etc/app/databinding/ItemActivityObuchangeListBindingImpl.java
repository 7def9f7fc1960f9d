/*
 * Implements the OBU change list item binding. The constructor locates the layout's views. setData
 * records a change in a dirty-flag word and requests a rebind, and executeBindings later copies
 * the record's date, formatted plate number and status text and colour into the text views. Bit
 * 0x1 marks a new record and bit 0x2 a full invalidation. executeBindings takes and clears both
 * bits under the instance lock, then updates the views when either bit was set.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemActivityObuchangeListBindingImpl extends ItemActivityObuchangeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no bound expressions, mapped to their slots in the bindings array: 4,
   * 5 and 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvOriginalObuNo, 4);
    sViewsWithIds.put(R.id.tvNewObuNo, 5);
    sViewsWithIds.put(R.id.btnActivation, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
   * first pass writes the views even before setData is called.
   */
  private long mDirtyFlags = -1L;

  public ItemActivityObuchangeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root FrameLayout, 1 to 3 hold the text views with expressions, and 4
    // to 6 hold the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemActivityObuchangeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.base.library.widget.ButtonBase) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags on the views that carry expressions, after mapBindings has used them to find
    // those views.
    this.mboundView0.setTag(null);
    this.tvDate.setTag(null);
    this.tvLicensePlate.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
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
        // True from any setData or invalidateAll call until the next executeBindings clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evsavex.etc.app.bean.ObuChangeRecord) variable);
        }
        else {
            // Any id other than BR.data is reported as not handled and leaves the binding
            // unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evsavex.etc.app.bean.ObuChangeRecord Data) {
      this.mData = Data;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.data);
      super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change ever triggers
    // a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing in one locked step means a setData that arrives while the views are
    // being written sets fresh bits, and those bits survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataCreateTime = null;
    java.lang.String dataStatusText = null;
    int dataStatusTextColor = 0;
    com.evsavex.etc.app.bean.ObuChangeRecord data = mData;
    java.lang.CharSequence dataPlateNumberLicensePlateTextHandle = null;
    java.lang.String dataPlateNumber = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, every value keeps its default of null strings and colour 0,
                // and licensePlateTextHandle is still called afterwards with a null plate number.
                if (data != null) {
                    // read data.statusText
                    dataStatusText = data.getStatusText();
                    // read data.statusTextColor
                    dataStatusTextColor = data.getStatusTextColor();
                    // read data.plateNumber
                    dataPlateNumber = data.plateNumber;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                }


                // read com.evsavex.etc.app.utils.TextHandleUtil.licensePlateTextHandle(data.plateNumber)
                dataPlateNumberLicensePlateTextHandle = com.evsavex.etc.app.utils.TextHandleUtil.licensePlateTextHandle(dataPlateNumber);
    }
    // Example: after setData(record), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the four
    // writes below run; a pass with no new calls sees 0 and writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLicensePlate, dataPlateNumberLicensePlateTextHandle);
      // The colour is applied before the text; with a null record it is 0, which as an ARGB value
      // is fully transparent.
      this.tvStatus.setTextColor(dataStatusTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, dataStatusText);
    }
  }
}
