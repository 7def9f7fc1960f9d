/*
 * Fills the refund deposit detail views from a RefundDepositDetail and switches parts of the
 * screen on or off. The constructor maps 35 view slots of the layout, keeps the ones that receive
 * values, clears their tags and calls invalidateAll. setDetail and setVariable store the detail,
 * set dirty bit 0x1 and request a rebind. executeBindings then takes and clears the dirty bits
 * under the lock and reads every getter of the detail once. From isReceiveNumDiff and isPackage it
 * derives visibilities, gravity and backgrounds, and writes all results to the views in one pass.
 * mDirtyFlags is the state shared between the setter side and the rebind pass.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.binding.BindingAdapterUtils;

public class ActivityRefundDepositDetailBindingImpl extends ActivityRefundDepositDetailBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views found by id, slots 23 to 34. The
     * lower slots are located through the tags that the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.time_label, 24);
        sViewsWithIds.put(R.id.device_type_label, 25);
        sViewsWithIds.put(R.id.track_label, 26);
        sViewsWithIds.put(R.id.lin_track, 27);
        sViewsWithIds.put(R.id.tv_copy, 28);
        sViewsWithIds.put(R.id.refund_num_label, 29);
        sViewsWithIds.put(R.id.file_label, 30);
        sViewsWithIds.put(R.id.divider1, 31);
        sViewsWithIds.put(R.id.rv_file, 32);
        sViewsWithIds.put(R.id.tv_remark, 33);
        sViewsWithIds.put(R.id.btn_submit, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only when isReceiveNumDiff is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shown only for package details.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows showSingleReceiveNum. Its background and gravity both switch on isPackage.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Its visibility comes unchanged from fileVisibility, so that method must return a View
     * visibility constant.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView17;
    /**
     * Visibility from remarkVisibility. It holds mboundView19, which shows the remark text.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Visibility from refusedReasonVisibility. It holds mboundView21, which shows the refused
     * reason.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows showTrackNo.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows showSingleRefundNum, styled like mboundView13: underline background and "center"
     * gravity for packages.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * 35 is the highest slot index used, 34, plus one. mapBindings puts the view it finds for each
     * slot into the array.
     */
    public ActivityRefundDepositDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0, since no observable fields are tracked. Slot 22 becomes linBot, slot 10
     * receiveNumLabel and slots 1 to 4 the title, status, time and device type texts.
     */
    private ActivityRefundDepositDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each view located through its tag has that tag reset to null once it is mapped.
        this.linBot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.cardview.widget.CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.cardview.widget.CardView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.receiveNumLabel.setTag(null);
        this.tvDeviceType.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding, so a later bind on the same root finds this instance.
        setRootTag(root);
        // Forces a first full pass even if setDetail is never called. With a null detail every
        // text is null, the isPackage and isReceiveNumDiff views are GONE, and gravity is "end".
        // The file, remark and refused-reason cards stay VISIBLE because their visibility locals
        // default to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests, so every view is
                // rewritten. Assigning rather than OR-ing drops other pending bits, which the full
                // rewrite covers anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setDetail or invalidateAll until the next executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.detail is recognised. Any other id returns false and changes nothing. A detail
        // of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.evsavex.etc.app.bean.RefundDepositDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.evsavex.etc.app.bean.RefundDepositDetail Detail) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads this
        // detail.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners registered on this binding react to BR.detail.
        notifyPropertyChanged(BR.detail);
        // Several setDetail calls before the scheduled pass runs collapse into one executeBindings
        // that uses the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setDetail arriving mid-pass
            // sets a fresh bit and gets its own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailShowRemark = null;
        int detailIsReceiveNumDiffViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxAndroidxAppCompatContentResAppCompatResourcesGetDrawableMboundView13ContextDetailIsPackageRNormalText = null;
        boolean detailIsPackage = false;
        java.lang.String detailShowSingleReceiveNum = null;
        java.lang.String stringCenterStringEnd = null;
        java.lang.String detailShowRefusedReason = null;
        // Read once into a local, so the whole pass uses one detail even if setDetail runs
        // meanwhile.
        com.evsavex.etc.app.bean.RefundDepositDetail detail = mDetail;
        java.lang.String detailShowRcvEtcNum = null;
        java.lang.String detailShowTrackNo = null;
        java.lang.String detailShowSingleRefundNum = null;
        java.lang.String detailShowEtcNum = null;
        java.lang.String detailShowDeviceType = null;
        java.lang.String detailShowStatus = null;
        java.lang.String detailShowTime = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxAndroidxAppCompatContentResAppCompatResourcesGetDrawableMboundView7ContextDetailIsPackageRNormalText = null;
        int detailFileVisibility = 0;
        int detailIsPackageViewVISIBLEViewGONE = 0;
        boolean detailIsReceiveNumDiff = false;
        int detailRemarkVisibility = 0;
        int detailRefusedReasonVisibility = 0;
        java.lang.String detailShowName = null;

        // 0x3 covers the detail bit 0x1 and the invalidate bit 0x2. Either one causes everything
        // to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // On null, every local keeps its default: strings null, booleans false,
                // visibilities 0 (View.VISIBLE).
                if (detail != null) {
                    // read detail.isReceiveNumDiff()
                    detailIsReceiveNumDiff = detail.isReceiveNumDiff();
                    // read detail.showSingleReceiveNum()
                    detailShowSingleReceiveNum = detail.showSingleReceiveNum();
                    // read detail.isPackage()
                    detailIsPackage = detail.isPackage();
                    // read detail.showSingleRefundNum()
                    detailShowSingleRefundNum = detail.showSingleRefundNum();
                    // read detail.fileVisibility()
                    detailFileVisibility = detail.fileVisibility();
                    // read detail.remarkVisibility()
                    detailRemarkVisibility = detail.remarkVisibility();
                    // read detail.showRefusedReason()
                    detailShowRefusedReason = detail.showRefusedReason();
                    // read detail.showDeviceType()
                    detailShowDeviceType = detail.showDeviceType();
                    // read detail.showStatus()
                    detailShowStatus = detail.showStatus();
                    // read detail.showRcvEtcNum()
                    detailShowRcvEtcNum = detail.showRcvEtcNum();
                    // read detail.showRemark()
                    detailShowRemark = detail.showRemark();
                    // read detail.refusedReasonVisibility()
                    detailRefusedReasonVisibility = detail.refusedReasonVisibility();
                    // read detail.showTime()
                    detailShowTime = detail.showTime();
                    // read detail.showEtcNum()
                    detailShowEtcNum = detail.showEtcNum();
                    // read detail.showName()
                    detailShowName = detail.showName();
                    // read detail.showTrackNo()
                    detailShowTrackNo = detail.showTrackNo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // true sets 0x80 and false sets 0x40. Only the local copy changes, never
                // mDirtyFlags.
                if(detailIsReceiveNumDiff) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Same pattern for isPackage: four bits for the true branch and four for the false
                // branch, in the local copy only.
                if (detailIsPackage) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read detail.isReceiveNumDiff() ? View.VISIBLE : View.GONE
                detailIsReceiveNumDiffViewVISIBLEViewGONE = ((detailIsReceiveNumDiff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detail.isPackage() ? "center" : "end"
                stringCenterStringEnd = ((detailIsPackage) ? ("center") : ("end"));
                // read detail.isPackage() ? @drawable/normal_text_under_line : @drawable/shape_white_rect_white_r4
                androidxDatabindingViewDataBindingSafeUnboxAndroidxAppCompatContentResAppCompatResourcesGetDrawableMboundView13ContextDetailIsPackageRNormalText = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), detailIsPackage ? R.drawable.normal_text_under_line : R.drawable.shape_white_rect_white_r4);
                // read detail.isPackage() ? View.VISIBLE : View.GONE
                detailIsPackageViewVISIBLEViewGONE = ((detailIsPackage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detail.isPackage() ? @drawable/normal_text_under_line : @drawable/shape_white_rect_white_r4
                androidxDatabindingViewDataBindingSafeUnboxAndroidxAppCompatContentResAppCompatResourcesGetDrawableMboundView7ContextDetailIsPackageRNormalText = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), detailIsPackage ? R.drawable.normal_text_under_line : R.drawable.shape_white_rect_white_r4);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test, so a pass with no pending change writes nothing.
            // Example: with isPackage true and isReceiveNumDiff false, mboundView6, 8, 12 and 14
            // become VISIBLE, while linBot, mboundView11, mboundView16 and receiveNumLabel become
            // GONE.
            this.linBot.setVisibility(detailIsReceiveNumDiffViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(detailIsReceiveNumDiffViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(detailIsPackageViewVISIBLEViewGONE);
            // normal_text_under_line for package details, otherwise shape_white_rect_white_r4,
            // loaded with this view's own context.
            ViewBindingAdapter.setBackground(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxAndroidxAppCompatContentResAppCompatResourcesGetDrawableMboundView13ContextDetailIsPackageRNormalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, detailShowSingleReceiveNum);
            // Receives "center" for packages and "end" otherwise. The string is turned into a
            // gravity by BindingAdapterUtils.textGravity.
            BindingAdapterUtils.textGravity(this.mboundView13, stringCenterStringEnd);
            this.mboundView14.setVisibility(detailIsPackageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, detailShowRcvEtcNum);
            this.mboundView16.setVisibility(detailIsReceiveNumDiffViewVISIBLEViewGONE);
            // These three cards take the bean's visibility values as they are.
            this.mboundView17.setVisibility(detailFileVisibility);
            this.mboundView18.setVisibility(detailRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, detailShowRemark);
            this.mboundView20.setVisibility(detailRefusedReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, detailShowRefusedReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailShowTrackNo);
            this.mboundView6.setVisibility(detailIsPackageViewVISIBLEViewGONE);
            // Same background and gravity choice as mboundView13, so the receive and refund number
            // fields always look alike.
            ViewBindingAdapter.setBackground(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxAndroidxAppCompatContentResAppCompatResourcesGetDrawableMboundView7ContextDetailIsPackageRNormalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailShowSingleRefundNum);
            BindingAdapterUtils.textGravity(this.mboundView7, stringCenterStringEnd);
            this.mboundView8.setVisibility(detailIsPackageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailShowEtcNum);
            this.receiveNumLabel.setVisibility(detailIsReceiveNumDiffViewVISIBLEViewGONE);
            // The text adapter skips the set when the new text equals the current one. A null text
            // empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceType, detailShowDeviceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, detailShowStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, detailShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
