/*
 * Concrete binding for fragment_home_v2 that only collects view references. It walks the inflated
 * tree once, fills the superclass fields, and then has nothing to bind because it holds no
 * variables. The dirty-flag methods keep the ViewDataBinding rebind cycle running, with
 * executeBindings simply clearing the flag.
 */
package com.fenroro.ezt.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.ezt.manager.R;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each R.id to a slot in the bindings array. Slot 0 is kept for the root, so the ids
        // use slots 1 to 19 and mapBindings needs 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rvTransact, 3);
        sViewsWithIds.put(R.id.rvFunction, 4);
        sViewsWithIds.put(R.id.tvTrainTitle, 5);
        sViewsWithIds.put(R.id.ivProductIntroduction, 6);
        sViewsWithIds.put(R.id.ivTrain, 7);
        sViewsWithIds.put(R.id.viewTodoList, 8);
        sViewsWithIds.put(R.id.tabTodoList, 9);
        sViewsWithIds.put(R.id.rvToDoList, 10);
        sViewsWithIds.put(R.id.viewTodoListMore, 11);
        sViewsWithIds.put(R.id.viewTitle, 12);
        sViewsWithIds.put(R.id.viewStatusBar, 13);
        sViewsWithIds.put(R.id.rlTitle, 14);
        sViewsWithIds.put(R.id.ivLogo, 15);
        sViewsWithIds.put(R.id.rlMessage, 16);
        sViewsWithIds.put(R.id.ivMessage, 17);
        sViewsWithIds.put(R.id.viewMessageDot, 18);
        sViewsWithIds.put(R.id.ivCustomerService, 19);
    }

    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[20] from the view tree using sViewsWithIds; there is no
        // included layout, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Each cast must match the id registered for that slot; for
        // example, slot 2 is R.id.banner and is cast to TopBanner.
        super(bindingComponent, root, 0
            , (com.evsavex.etc.app.view.TopBanner) bindings[2]
            , (com.base.library.widget.TintImageView) bindings[19]
            , (com.base.library.widget.TintImageView) bindings[15]
            , (com.base.library.widget.TintImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            );
        // The root's layout tag string is cleared once the views are mapped; setRootTag then links
        // the root view back to this binding.
        this.mRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a later pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the flag map below lists it as a full refresh.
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
        // Returns true for any id and stores nothing, since there is no variable to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag so that hasPendingBindings turns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
