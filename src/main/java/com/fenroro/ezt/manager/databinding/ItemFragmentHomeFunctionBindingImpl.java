/*
 * Concrete binding for one function row that turns a FunctionBean into an image, a name, a tips
 * text and a message count. The count hides itself when it is not positive. setItem and
 * setVariable store the bean and set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings
 * later takes and clears the flags under the object lock, reads the bean once, and pushes all five
 * values to the views whenever either bit is set.
 */
package com.fenroro.ezt.manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenroro.ezt.manager.BR;

public class ItemFragmentHomeFunctionBindingImpl extends ItemFragmentHomeFunctionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, every slot is filled from the layout's binding tags, with the root in
        // slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives item.tips.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives messageNum as text and is hidden when the count is zero or less.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemFragmentHomeFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFragmentHomeFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are captured; setRootTag then links the root to this
        // binding.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings treats it the same as an item
                // change.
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
        // Any other id returns false, so callers can tell that no such variable exists here.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.bean.FunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.bean.FunctionBean Item) {
        this.mItem = Item;
        // Flag 0x1 marks the item as changed. notifyPropertyChanged tells listeners on BR.item,
        // and requestRebind schedules executeBindings rather than running it now.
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
            // Copying and resetting under the lock means a setItem arriving during this pass sets
            // a fresh flag and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.FunctionBean item = mItem;
        java.lang.String tipsItemTips = null;
        int messageNum = 0;
        java.lang.String itemImageUrl = null;
        int itemImage = 0;
        java.lang.String messageNumText = null;
        java.lang.String tvName1 = null;
        int messageNumVisibility = 0;
        boolean messageNumNotPositive = false;

        // 0x3 covers both an item change (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: messageNum 0, texts null and
                // image resource 0.
                if (item != null) {
                    // read item.messageNum
                    messageNum = item.getMessageNum();
                    // read item.imageUrl
                    itemImageUrl = item.imageUrl;
                    // read item.tips
                    tipsItemTips = item.tips;
                    // read item.image
                    itemImage = item.image;
                    // read item.name
                    tvName1 = item.name;
                }
                // read "" + item.messageNum
                messageNumText = "" + messageNum;


                // read item.messageNum <= 0
                messageNumNotPositive = (messageNum <= 0) ? true : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(messageNumNotPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.messageNum <= 0 ? View.GONE : View.VISIBLE
                messageNumVisibility = ((messageNumNotPositive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, messageNum 5 gives text 5 and VISIBLE, while 0 or -2 gives text 0 or -2 and
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the URL and the resource id are passed, together with true, leaving the choice
            // between them to BindingAdapterUtils.loadImageResOrUrl.
            com.evsavex.etc.app.binding.BindingAdapterUtils.loadImageResOrUrl(this.ivImage, itemImageUrl, itemImage, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tipsItemTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageNumText);
            this.mboundView4.setVisibility(messageNumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.messageNum <= 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.messageNum <= 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
