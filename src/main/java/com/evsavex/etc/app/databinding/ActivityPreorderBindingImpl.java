/*
 * Binds a preorder screen's root layout and wires one FrameLayout so that a click goes back
 * through the bound PreorderActivity. The constructor maps the views, makes a single click
 * callback with id 1 and calls invalidateAll. executeBindings then attaches that callback, and a
 * click reads mActivity at that moment and calls onBackPressed on it.
 */
package com.evsavex.etc.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Implementing the listener interface lets the shared click callback pass its clicks back to this
 * object.
 */
public class ActivityPreorderBindingImpl extends ActivityPreorderBinding implements com.evsavex.etc.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-bearing views take slots 2 to 6; slot 0 is the root ConstraintLayout and slot 1 is
        // the clickable FrameLayout.
        sViewsWithIds.put(R.id.tab_bg, 2);
        sViewsWithIds.put(R.id.lin_tab, 3);
        sViewsWithIds.put(R.id.tv_pre, 4);
        sViewsWithIds.put(R.id.tv_refund, 5);
        sViewsWithIds.put(R.id.fm_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPreorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPreorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 1);
        // The first rebind attaches the click listener, so clicks on mboundView1 do nothing until
        // bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 triggers the listener assignment in executeBindings, so this reset
                // is the path by which the listener gets set.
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
        // Only the activity variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.activity == variableId) {
            setActivity((com.evsavex.etc.app.activity.preorder.PreorderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evsavex.etc.app.activity.preorder.PreorderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This sets bit 0x1, which executeBindings does not check, so a new activity does not
            // reattach the listener. The click handler reads mActivity each time it runs, so it
            // still picks up the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.activity.preorder.PreorderActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The callback is the same object on every pass, so setting it again after a later
            // invalidateAll only replaces the listener with itself.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.evsavex.etc.app.activity.preorder.PreorderActivity activity = mActivity;



        // The sourceId is not checked because only one callback exists; the null test makes a
        // click before setActivity, or after setActivity(null), do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
