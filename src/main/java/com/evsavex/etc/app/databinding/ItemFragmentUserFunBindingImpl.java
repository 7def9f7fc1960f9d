/*
 * Fills a user function row from a FunctionBean: an icon, a name, and a count badge in a fourth
 * view that the subclass keeps private. The constructor maps four slots and calls invalidateAll so
 * the first frame is drawn. setItem sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, works out the badge text and visibility from
 * getMessageNum, then loads the image and sets the three views.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Binds item to R.layout.item_fragment_user_fun: the icon, the name and, as on the home grid, the
 * unread count, hidden at 0.
 */
public class ItemFragmentUserFunBindingImpl extends ItemFragmentUserFunBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 is not listed in sViewsWithIds, so mapBindings fills it from the view's binding tag
     * rather than from an id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFragmentUserFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, ivImage, tvName and the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentUserFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the tag that mapBindings used to place this view.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 refresh bit also passes the 0x3 test in executeBindings.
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
        if (BR.item == variableId) {
            // Any id other than BR.item returns false from this method.
            setItem((com.evsavex.etc.app.bean.FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.bean.FunctionBean Item) {
        // Stored before the flag is set, so the next pass reads this bean.
        this.mItem = Item;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step so a concurrent setItem keeps its bit.
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.FunctionBean item = mItem;
        // These defaults stand when the mask test fails, but the views are only written when it
        // passes, so they are never shown on their own.
        int messageNum = 0;
        java.lang.String messageNumText = null;
        int messageNumVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves messageNum at 0.
                if (item != null) {
                    // read item.messageNum
                    messageNum = item.getMessageNum();
                }
                // read "" + item.messageNum
                messageNumText = "" + messageNum;
                // read item.messageNum <= 0 ? View.GONE : View.VISIBLE
                messageNumVisibility = ((messageNum <= 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded only for a non-null bean, so a null bean leaves the image the
            // view already had.
            if (item != null) {
                // Passes both imageUrl and image, and BindingAdapterUtils decides which one to
                // use.
                com.evsavex.etc.app.binding.BindingAdapterUtils.loadImageResOrUrl(this.ivImage, item.imageUrl, item.image, true);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageNumText);
            // Text and visibility are set together, so a hidden badge still holds its "0" text.
            this.mboundView3.setVisibility(messageNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.name : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
