/*
 * Binds one MatOrderDetail and one MatConfirmReceiptActivity to the receipt-confirmation layout.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * copy of those bits, clears them, reads the detail's values and derived flags once, and pushes
 * text, visibility, enabled state and colour to the views. Click listeners are attached only on a
 * full invalidation. Every click passes through _internalCallbackOnClick by a numeric id to an
 * activity method, with the current detail as the argument. mDirtyFlags is the shared state, and
 * all reads and writes of it synchronize on this.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Implements the click Listener so each of the five OnClickListener objects can call
 * _internalCallbackOnClick with its own id, letting one method serve every clickable view.
 */
public class ActivityMatConfirmReceiptBindingImpl extends ActivityMatConfirmReceiptBinding implements com.evsavex.etc.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are mapped to slots 23 through 35 of the bindings
        // array, so mapBindings can fill them and the constructor can hand them to the superclass.
        // Slots 0 through 22 hold the views found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.address_label, 24);
        sViewsWithIds.put(R.id.tv_title2, 25);
        sViewsWithIds.put(R.id.divider1, 26);
        sViewsWithIds.put(R.id.lin_rcv_num, 27);
        sViewsWithIds.put(R.id.star, 28);
        sViewsWithIds.put(R.id.tv_num_tips, 29);
        sViewsWithIds.put(R.id.lin_input_num, 30);
        sViewsWithIds.put(R.id.lin_pic, 31);
        sViewsWithIds.put(R.id.pic_title, 32);
        sViewsWithIds.put(R.id.pic_tips, 33);
        sViewsWithIds.put(R.id.rv_pic, 34);
        sViewsWithIds.put(R.id.star1, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityMatConfirmReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 36 covers slots 0 through 35, the highest slot used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMatConfirmReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. The casts must follow the superclass constructor's
        // parameter order, not slot order; for example, slot 24 comes first and slot 3 second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            );
        // mapBindings located these views through their layout tags; each tag is reset to null
        // once the view is held in a field.
        this.allocateNum.setTag(null);
        this.allocateTime.setTag(null);
        this.btnConfirm.setTag(null);
        this.cardRemark.setTag(null);
        this.commitNum.setTag(null);
        this.consignee.setTag(null);
        this.deviceType.setTag(null);
        this.etAioNum.setTag(null);
        this.etEtcNum.setTag(null);
        this.etObuNum.setTag(null);
        this.etRemark.setTag(null);
        this.expressNum.setTag(null);
        this.linRcvLetter.setTag(null);
        this.lookSegDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCopy.setTag(null);
        this.tvSign.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle1.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback11 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 3);
        // The integer given to each listener is the sourceId that _internalCallbackOnClick
        // switches on. The field numbers do not match the ids: mCallback9 carries id 1,
        // mCallback10 id 2, mCallback11 id 3, mCallback12 id 4, and mCallback13 id 5.
        mCallback12 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings both fills the views and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind and replaces any pending bits rather than adding to
                // them. executeBindings tests 0x5 for values and 0x4 for listeners, so this one
                // bit triggers both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so a binding reports pending work until its
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller knows the value was not
     * taken. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.evsavex.etc.app.bean.MatOrderDetail) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null detail is allowed. executeBindings then keeps its defaults: the number fields show
     * "0", the int visibilities stay 0, which equals View.VISIBLE, and the status test is false,
     * so btnConfirm is hidden.
     */
    public void setDetail(@Nullable com.evsavex.etc.app.bean.MatOrderDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which executeBindings never tests alone, so changing the activity redraws
     * nothing. The callbacks read mActivity when a click happens, so the new value still takes
     * effect.
     */
    public void setActivity(@Nullable com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The bits are copied and cleared in one locked step. A setter that runs while views are
        // being updated marks a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.MatOrderDetail detail = mDetail;
        java.lang.String detailMatName = null;
        int detailObuNumVisibility = 0;
        int detailTrackNoVisibility = 0;
        int detailEtcNumVisibility = 0;
        java.lang.String detailTrackNo = null;
        java.lang.String detailShowReceiveInfo = null;
        int detailRcvLetterVisibility = 0;
        java.lang.String detailShowSignStr = null;
        java.lang.String detailCatName = null;
        int detailStatus = 0;
        int detailObuNum = 0;
        java.lang.String detailMovNum = null;
        int detailRemarkVisibility = 0;
        java.lang.String detailShowStatus = null;
        int detailEtcNum = 0;
        int detailSignContract = 0;
        java.lang.String detailRspEmpName = null;
        int detailCommitNumVisibility = 0;
        int detailAioNumVisibility = 0;
        java.lang.String detailCreateTime = null;
        boolean detailEditNumEnable = false;
        boolean detailTrackNoJavaLangObjectNull = false;
        boolean detailCatNameJavaLangObjectNull = false;
        boolean detailCreateTimeJavaLangObjectNull = false;
        boolean detailStatusInt2 = false;
        boolean detailSignContractNotInt2 = false;
        java.lang.String javaLangStringDetailObuNum = null;
        java.lang.String javaLangStringDetailEtcNum = null;
        int detailStatusInt2ViewVISIBLEViewGONE = 0;
        int detailSignContractNotInt2TvSignColorWhiteTvSignColorBlack3 = 0;
        java.lang.String detailTrackNoJavaLangObjectNullStringDetailTrackNo = null;
        java.lang.String detailCatNameJavaLangObjectNullStringDetailCatName = null;
        java.lang.String detailCreateTimeJavaLangObjectNullStringDetailCreateTime = null;

        // Values are read when the detail changed (0x1) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // When detail is null, every local keeps its default: null strings, 0 ints and
                // false booleans.
                if (detail != null) {
                    // read detail.matName
                    detailMatName = detail.getMatName();
                    // read detail.obuNumVisibility()
                    detailObuNumVisibility = detail.obuNumVisibility();
                    // read detail.trackNoVisibility()
                    detailTrackNoVisibility = detail.trackNoVisibility();
                    // read detail.etcNumVisibility()
                    detailEtcNumVisibility = detail.etcNumVisibility();
                    // read detail.trackNo
                    detailTrackNo = detail.getTrackNo();
                    // read detail.showReceiveInfo()
                    detailShowReceiveInfo = detail.showReceiveInfo();
                    // read detail.rcvLetterVisibility()
                    detailRcvLetterVisibility = detail.rcvLetterVisibility();
                    // read detail.showSignStr()
                    detailShowSignStr = detail.showSignStr();
                    // read detail.catName
                    detailCatName = detail.getCatName();
                    // read detail.status
                    detailStatus = detail.getStatus();
                    // read detail.obuNum
                    detailObuNum = detail.getObuNum();
                    // read detail.movNum()
                    detailMovNum = detail.movNum();
                    // read detail.remarkVisibility()
                    detailRemarkVisibility = detail.remarkVisibility();
                    // read detail.showStatus()
                    detailShowStatus = detail.showStatus();
                    // read detail.etcNum
                    detailEtcNum = detail.getEtcNum();
                    // read detail.signContract
                    detailSignContract = detail.getSignContract();
                    // read detail.rspEmpName
                    detailRspEmpName = detail.getRspEmpName();
                    // read detail.commitNumVisibility()
                    detailCommitNumVisibility = detail.commitNumVisibility();
                    // read detail.aioNumVisibility()
                    detailAioNumVisibility = detail.aioNumVisibility();
                    // read detail.createTime
                    detailCreateTime = detail.getCreateTime();
                    // read detail.editNumEnable()
                    detailEditNumEnable = detail.editNumEnable();
                }


                // read detail.trackNo == null
                detailTrackNoJavaLangObjectNull = (detailTrackNo) == (null);
                // read detail.catName == null
                detailCatNameJavaLangObjectNull = (detailCatName) == (null);
                // read detail.status == 2
                detailStatusInt2 = (detailStatus) == (2);
                // read ("") + (detail.obuNum)
                javaLangStringDetailObuNum = ("") + (detailObuNum);
                // read ("") + (detail.etcNum)
                javaLangStringDetailEtcNum = ("") + (detailEtcNum);
                // read detail.signContract != 2
                detailSignContractNotInt2 = (detailSignContract) != (2);
                // read detail.createTime == null
                detailCreateTimeJavaLangObjectNull = (detailCreateTime) == (null);
            // The branch chosen is recorded only in the local copy: 0x10 when trackNo is null, 0x8
            // otherwise. These bits never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailTrackNoJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x1000 marks a null catName and 0x800 a non-null one, again only in the local copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailCatNameJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x100 marks status equal to 2 and 0x80 any other status.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailStatusInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x40 marks signContract other than 2 and 0x20 signContract equal to 2.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailSignContractNotInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x400 marks a null createTime and 0x200 a non-null one.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailCreateTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read detail.status == 2 ? View.VISIBLE : View.GONE
                detailStatusInt2ViewVISIBLEViewGONE = ((detailStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detail.signContract != 2 ? @color/white : @color/black3
                detailSignContractNotInt2TvSignColorWhiteTvSignColorBlack3 = ((detailSignContractNotInt2) ? (getColorFromResource(tvSign, R.color.white)) : (getColorFromResource(tvSign, R.color.black3)));
        }

        // Only createTime, trackNo and catName are turned from null into "". For example, a null
        // trackNo shows an empty expressNum, while other strings such as rspEmpName are passed to
        // setText as they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // read detail.createTime == null ? "" : detail.createTime
                detailCreateTimeJavaLangObjectNullStringDetailCreateTime = ((detailCreateTimeJavaLangObjectNull) ? ("") : (detailCreateTime));
                // read detail.trackNo == null ? "" : detail.trackNo
                detailTrackNoJavaLangObjectNullStringDetailTrackNo = ((detailTrackNoJavaLangObjectNull) ? ("") : (detailTrackNo));
                // read detail.catName == null ? "" : detail.catName
                detailCatNameJavaLangObjectNullStringDetailCatName = ((detailCatNameJavaLangObjectNull) ? ("") : (detailCatName));
        }
        // Every view value depends on the detail, so all of them are refreshed together whenever
        // the detail or a full invalidation is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.allocateNum, detailMovNum);
            TextViewBindingAdapter.setText(this.allocateTime, detailCreateTimeJavaLangObjectNullStringDetailCreateTime);
            // The confirm button appears only when status is 2. For example, status 1 gives
            // View.GONE.
            this.btnConfirm.setVisibility(detailStatusInt2ViewVISIBLEViewGONE);
            this.cardRemark.setVisibility(detailRemarkVisibility);
            this.commitNum.setVisibility(detailCommitNumVisibility);
            TextViewBindingAdapter.setText(this.consignee, detailRspEmpName);
            TextViewBindingAdapter.setText(this.deviceType, detailCatNameJavaLangObjectNullStringDetailCatName);
            // etAioNum, etEtcNum and etObuNum all share the single editNumEnable result.
            this.etAioNum.setEnabled(detailEditNumEnable);
            TextViewBindingAdapter.setText(this.etAioNum, javaLangStringDetailObuNum);
            this.etAioNum.setVisibility(detailAioNumVisibility);
            this.etEtcNum.setEnabled(detailEditNumEnable);
            TextViewBindingAdapter.setText(this.etEtcNum, javaLangStringDetailEtcNum);
            this.etObuNum.setEnabled(detailEditNumEnable);
            TextViewBindingAdapter.setText(this.etObuNum, javaLangStringDetailObuNum);
            // The remark field is editable only while status is 2, the same condition that shows
            // btnConfirm.
            this.etRemark.setEnabled(detailStatusInt2);
            TextViewBindingAdapter.setText(this.expressNum, detailTrackNoJavaLangObjectNullStringDetailTrackNo);
            // trackNoVisibility drives expressNum, mboundView6 and tvCopy together, so the
            // tracking number, its row and its copy action appear or hide as one.
            this.expressNum.setVisibility(detailTrackNoVisibility);
            this.linRcvLetter.setVisibility(detailRcvLetterVisibility);
            this.mboundView13.setVisibility(detailObuNumVisibility);
            this.mboundView15.setVisibility(detailEtcNumVisibility);
            this.mboundView6.setVisibility(detailTrackNoVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, detailShowReceiveInfo);
            this.tvCopy.setVisibility(detailTrackNoVisibility);
            // When signContract is not 2, tvSign is enabled with white text. When it is 2, tvSign
            // is disabled and uses black3.
            this.tvSign.setEnabled(detailSignContractNotInt2);
            TextViewBindingAdapter.setText(this.tvSign, detailShowSignStr);
            this.tvSign.setTextColor(detailSignContractNotInt2TvSignColorWhiteTvSignColorBlack3);
            TextViewBindingAdapter.setText(this.tvStatus, detailShowStatus);
            TextViewBindingAdapter.setText(this.tvTitle1, detailMatName);
        }
        // Listeners are attached only on bit 0x4, which only invalidateAll sets. The listener
        // objects are final and read mDetail and mActivity at click time, so later setter calls
        // need no re-wiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback13);
            this.commitNum.setOnClickListener(mCallback11);
            this.lookSegDetail.setOnClickListener(mCallback10);
            this.tvCopy.setOnClickListener(mCallback9);
            this.tvSign.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from tvCopy.
            case 1: {
                // detail
                com.evsavex.etc.app.bean.MatOrderDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {


                    activity.copyTrackNo(detail);
                }
                break;
            }
            // Id 2 comes from lookSegDetail.
            case 2: {
                // detail
                com.evsavex.etc.app.bean.MatOrderDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {


                    activity.skip2SegDetail(detail);
                }
                break;
            }
            // Id 3 comes from commitNum.
            case 3: {
                // detail
                com.evsavex.etc.app.bean.MatOrderDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {


                    activity.saveMatNum(detail);
                }
                break;
            }
            // Id 4 comes from tvSign, which can only be clicked when it is enabled, that is, when
            // signContract is not 2.
            case 4: {
                // detail
                com.evsavex.etc.app.bean.MatOrderDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {


                    activity.querySignUrl(detail);
                }
                break;
            }
            // Id 5 comes from btnConfirm, which is shown only when status is 2.
            case 5: {
                // detail
                com.evsavex.etc.app.bean.MatOrderDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.MatConfirmReceiptActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {


                    activity.confirmReceive(detail);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
