/*
 * Binds a WeChatMaterial item to a details screen: its name goes into a title TextView, its
 * content into tvImageInfo, and two containers are shown only when that content is non-empty.
 * setItem or invalidateAll records what changed as bits in mDirtyFlags and asks for a rebind, and
 * executeBindings later takes and clears those bits, reads mItem and writes the views. Both the
 * setters and executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.evsavex.etc.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

public class ActivityPosterMateriaDetailsBindingImpl extends ActivityPosterMateriaDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids take slots 5 to 10 of the 11-slot bindings array; slots 0 to 4 hold the
        // views this class reaches directly, and the constructor casts each slot to its view type.
        sViewsWithIds.put(R.id.llBtn, 5);
        sViewsWithIds.put(R.id.btnDownload, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
        sViewsWithIds.put(R.id.tvImageInfoText, 8);
        sViewsWithIds.put(R.id.tvCopy, 9);
        sViewsWithIds.put(R.id.ivImage, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityPosterMateriaDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 must be one more than the highest index read from the bindings
        // array, which is 10 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPosterMateriaDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each bound view's tag here keeps the tag from being read as a binding marker
        // when this root is bound again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvImageInfo.setTag(null);
        setRootTag(root);
        // This must run last, after every view field is set, because the rebind it requests writes
        // to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any bit already pending is dropped, and bit 0x2 alone
                // is enough to make executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes nothing. A
        // value of the wrong class fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.evsavex.etc.app.bean.WeChatMaterial) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evsavex.etc.app.bean.WeChatMaterial Item) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever leads to a rebind; updates reach the views
        // only through setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setItem call made while binding
            // runs sets a new bit, and that change is bound on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        com.evsavex.etc.app.bean.WeChatMaterial item = mItem;
        java.lang.String itemTitle = null;
        boolean itemContentEmpty = false;
        int itemContentEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both a new item (0x1) and a full refresh (0x2); if either bit is set,
        // every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.name
                itemTitle = null;
                // A null item leaves both title and content null, so the title text is cleared
                // and, because TextUtils.isEmpty(null) is true, both containers become GONE.
                if (item != null) {
                    // read item == null ? null : item.name
                    itemTitle = item.name;
                    // read item == null ? null : item.content
                    itemContent = item.content;
                }


                // read TextUtils.isEmpty(item == null ? null : item.content)
                itemContentEmpty = TextUtils.isEmpty(itemContent);
            // Bits 0x4 and 0x8 go into the local copy only and are not read again in this method;
            // visibility comes from itemContentEmpty. For example, content "" gives GONE and
            // content "abc" gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(item == null ? null : item.content) ? View.GONE : View.VISIBLE
                itemContentEmptyViewGONEViewVISIBLE = itemContentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            // Both containers always get the same visibility because they share one computed
            // value.
            this.mboundView2.setVisibility(itemContentEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(itemContentEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImageInfo, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
