/*
 * Shows a PeopleItem's ChildInfo data as a name, a manager marker and an update icon. The
 * constructor maps five views, four from binding tags plus iv_search_address_type_icon by id at
 * slot 4. It then calls invalidateAll, which sets dirty bit 0x2; setItem sets bit 0x1. Both
 * schedule executeBindings, which reads mItem once, derives two visibilities and writes three
 * views when either bit is set.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ItemPeopleBindingImpl extends ItemPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_address_type_icon, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed TextView at slot 2, visible only when item.data.isManager is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound views at 1 to 3, and the id-only icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imgMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass binds all three views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than item is rejected with false and causes no change.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.item.PeopleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evsavex.etc.app.item.PeopleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setItem arriving during this pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.ChildInfo itemData_1 = null;
        int itemDataIsManagerViewVISIBLEViewGONE = 0;
        int itemDataIsUpdateViewVISIBLEViewGONE = 0;
        java.lang.String itemDataName = null;
        boolean itemDataIsUpdate = false;
        boolean itemDataIsManager = false;
        // mItem is read once, so every value below comes from one reference.
        com.evsavex.etc.app.item.PeopleItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or null data leaves both flags false and the name null. Both marker
                // views are then hidden and the name is emptied.
                if (item != null) {
                    // read item.data
                    itemData_1 = item.data;
                }


                if (itemData_1 != null) {
                    // read item.data.isManager
                    itemDataIsManager = itemData_1.isManager;
                    // read item.data.name
                    itemDataName = itemData_1.name;
                    // read item.data.isUpdate
                    itemDataIsUpdate = itemData_1.isUpdate;
                }
            // These branch bits only record which side was taken; nothing later reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsManager) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsUpdate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.data.isManager ? View.VISIBLE : View.GONE
                itemDataIsManagerViewVISIBLEViewGONE = ((itemDataIsManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.data.isUpdate ? View.VISIBLE : View.GONE
                itemDataIsUpdateViewVISIBLEViewGONE = ((itemDataIsUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with isManager true and isUpdate false, mboundView2 is VISIBLE and imgMore is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgMore.setVisibility(itemDataIsUpdateViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(itemDataIsManagerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataName);
        }
    }
    /**
     * All ones marks bindings pending from construction, before invalidateAll narrows the flags to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
