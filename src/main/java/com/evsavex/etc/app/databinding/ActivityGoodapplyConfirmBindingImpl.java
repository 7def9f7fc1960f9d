/*
 * Binds one goods-application detail object to the confirmation screen and routes five click
 * targets to the screen's activity. Setting the detail or the activity sets a bit in a shared
 * dirty mask under a lock and asks for a rebind. executeBindings then takes a snapshot of that
 * mask and clears it, works out text, visibility, enabled state and color from the detail, and
 * writes them to the views. Click listeners are attached only on a full invalidation. Each
 * listener reads the current detail and activity at tap time, so replacing either later needs no
 * re-attachment.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Implementing the Listener interface lets every click wrapper call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityGoodapplyConfirmBindingImpl extends ActivityGoodapplyConfirmBinding implements com.evsavex.etc.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so the array stays null and mapBindings
     * only walks the root view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These id-only views take slots 23 to 35, after the views bound by this class in slots 0
        // to 22, which is why 36 slots are requested from mapBindings.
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
    /**
     * These fields hold bound views the layout gives no id: views 13 and 15 follow the
     * equipment-type check, view 18 the remark visibility and view 7 the track-number visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on;
     * the id is the field's number minus three, e.g. mCallback4 carries id 1 and reaches
     * copyTrackNo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 36-slot array with the views it finds, which the private
     * constructor then unpacks by index.
     */
    public ActivityGoodapplyConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityGoodapplyConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the superclass fields by slot index, with 0 as the local field count
        // because no observable fields are watched here (see onFieldChange).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            );
        // Each bound view's layout tag is cleared once its reference is held in a field.
        this.allocateNum.setTag(null);
        this.allocateTime.setTag(null);
        this.btnConfirm.setTag(null);
        this.commitNum.setTag(null);
        this.consignee.setTag(null);
        this.deviceType.setTag(null);
        this.etEtcNum.setTag(null);
        this.etObuNum.setTag(null);
        this.etRemark.setTag(null);
        this.expressNum.setTag(null);
        this.linRcvLetter.setTag(null);
        this.lookSegDetail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (androidx.cardview.widget.CardView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.phone.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCopy.setTag(null);
        this.tvSign.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle1.setTag(null);
        // Tags the root view with this binding so it can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback6 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting mask with only the full-invalidation bit and schedules
        // the first executeBindings, which both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything. executeBindings tests it for the detail-based values
                // (mask 0x5) and for the listeners (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit in the shared mask is set, meaning a setter or invalidateAll has
            // run since the last executeBindings cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the detail and activity ids are accepted; any other id returns false so the caller
        // learns the layout has no such variable.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((com.evsavex.etc.app.bean.GoodApplyDetail) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.evsavex.etc.app.bean.GoodApplyDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks the detail as changed; the next executeBindings recomputes every
            // detail-based view value from it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.detail are told first, then requestRebind schedules the view update.
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed, but executeBindings tests only 0x5 and 0x4,
            // so a new activity rewrites no views; clicks still use it because callbacks read
            // mActivity when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change never
        // forces a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsavex.etc.app.bean.GoodApplyDetail detail = mDetail;
        com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity activity = mActivity;
        int detailStatus = 0;
        int detailEquipmentType = 0;
        int detailObuNum = 0;
        int detailNumber = 0;
        int detailEtcNum = 0;
        int detailSignContract = 0;
        java.lang.String detailReceiveAddress = null;
        int detailTrackNoVisibility = 0;
        java.lang.String detailTrackNo = null;
        int detailRcvLetterVisibility = 0;
        java.lang.String etcTypeStr = null;
        java.lang.String detailSignStr = null;
        java.lang.String detailEquipmentTypeStr = null;
        java.lang.String detailUserName = null;
        java.lang.String detailStatusStr = null;
        int detailRemarkVisibility = 0;
        int detailCommitNumVisibility = 0;
        java.lang.String detailCreateTime = null;
        java.lang.String detailPhone = null;
        boolean detailEditNumEnable = false;
        java.lang.String detailObuNumToString = null;
        java.lang.String detailNumberToString = null;
        java.lang.String etcNumToString = null;
        boolean detailStatusOneEqualsOne = false;
        int detailStatusOne = 0;
        boolean detailSignContractNotTwo = false;
        int detailSignContractTextColor = 0;
        boolean detailEquipmentTypeZero = false;
        int detailEquipmentTypeZeroVisibility = 0;
        java.lang.String detailTrackNoText = null;
        java.lang.String etcTypeStrText = null;
        java.lang.String detailEquipmentTypeStrText = null;
        java.lang.String detailUserNameText = null;
        java.lang.String detailStatusStrText = null;
        java.lang.String detailCreateTimeText = null;
        java.lang.String detailPhoneText = null;

        // Everything computed here depends only on the detail, so it runs when the detail bit or
        // the full-invalidation bit is set (0x5 is 0x1 | 0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null detail every read is skipped: numbers stay 0 and strings null. The
                // count fields then show "0" and status 0 hides the confirm button. equipmentType
                // 0 shows views 13 and 15, and signContract 0 leaves tvSign enabled in white.
                if (detail != null) {
                    // read detail.receiveAddress
                    detailReceiveAddress = detail.receiveAddress();
                    // read detail.trackNoVisibility
                    detailTrackNoVisibility = detail.trackNoVisibility();
                    // read detail.trackNo
                    detailTrackNo = detail.getTrackNo();
                    // read detail.rcvLetterVisibility
                    detailRcvLetterVisibility = detail.rcvLetterVisibility();
                    // read detail.etcTypeStr
                    etcTypeStr = detail.getEtcTypeStr();
                    // read detail.showSignStr
                    detailSignStr = detail.showSignStr();
                    // read detail.status
                    detailStatus = detail.getStatus();
                    // read detail.equipmentTypeStr
                    detailEquipmentTypeStr = detail.getEquipmentTypeStr();
                    // read detail.obuNum
                    detailObuNum = detail.getObuNum();
                    // read detail.number
                    detailNumber = detail.getNumber();
                    // read detail.userName
                    detailUserName = detail.getUserName();
                    // read detail.statusStr
                    detailStatusStr = detail.getStatusStr();
                    // read detail.remarkVisibility
                    detailRemarkVisibility = detail.remarkVisibility();
                    // read detail.etcNum
                    detailEtcNum = detail.getEtcNum();
                    // read detail.signContract
                    detailSignContract = detail.getSignContract();
                    // read detail.commitNumVisibility
                    detailCommitNumVisibility = detail.commitNumVisibility();
                    // read detail.createTime
                    detailCreateTime = detail.getCreateTime();
                    // read detail.equipmentType
                    detailEquipmentType = detail.getEquipmentType();
                    // read detail.phone
                    detailPhone = detail.getPhone();
                    // read detail.editNumEnable
                    detailEditNumEnable = detail.editNumEnable();
                }

                // String concatenation turns each int count into text, e.g. an obuNum of 12
                // becomes "12".
                detailObuNumToString = ("" + detailObuNum);
                detailNumberToString = ("" + detailNumber);
                etcNumToString = ("" + detailEtcNum);
                // read detail.status == 1
                detailStatusOneEqualsOne = (detailStatus) == (1);
                // read detail.signContract != 2
                detailSignContractNotTwo = (detailSignContract) != (2);
                // read detail.equipmentType == 0
                detailEquipmentTypeZero = (detailEquipmentType) == (0);

            if ((dirtyFlags & 0x5L) != 0) {
                if((detailTrackNo) == null) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if((etcTypeStr) == null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A status of 1 is the only value that shows the confirm button and enables the remark
            // field; any other status hides the button and disables the field.
            if ((dirtyFlags & 0x5L) != 0) {
                if(detailStatusOneEqualsOne) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if((detailEquipmentTypeStr) == null) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if((detailUserName) == null) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if((detailStatusStr) == null) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // A signContract of 2 disables tvSign and colors its text black3; any other value,
            // e.g. 0 or 1, enables it with white text.
            if ((dirtyFlags & 0x5L) != 0) {
                if(detailSignContractNotTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if((detailCreateTime) == null) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // An equipmentType of exactly 0 shows views 13 and 15; every other type hides them
                // with GONE, so they take no space.
                if(detailEquipmentTypeZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if((detailPhone) == null) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read detail.status == 1 ? View.VISIBLE : View.GONE
                detailStatusOne = ((detailStatusOneEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read detail.signContract != 2 ? @color/white : @color/black3
                detailSignContractTextColor = ((detailSignContractNotTwo) ? (getColorFromResource(tvSign, R.color.white)) : (getColorFromResource(tvSign, R.color.black3)));
                // read detail.equipmentType == 0 ? View.VISIBLE : View.GONE
                detailEquipmentTypeZeroVisibility = ((detailEquipmentTypeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
                // null values are shown as empty text
                detailCreateTimeText = ((detailCreateTime) == null ? "" : detailCreateTime);
                detailPhoneText = ((detailPhone) == null ? "" : detailPhone);
                detailUserNameText = ((detailUserName) == null ? "" : detailUserName);
                detailStatusStrText = ((detailStatusStr) == null ? "" : detailStatusStr);
                etcTypeStrText = ((etcTypeStr) == null ? "" : etcTypeStr);
                detailEquipmentTypeStrText = ((detailEquipmentTypeStr) == null ? "" : detailEquipmentTypeStr);
                detailTrackNoText = ((detailTrackNo) == null ? "" : detailTrackNo);
        }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

        // Writes every detail-based value in one pass; tvAddress receives receiveAddress as read,
        // without the null-to-empty step applied to the other strings.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allocateNum, detailNumberToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allocateTime, detailCreateTimeText);
        this.btnConfirm.setVisibility(detailStatusOne);
        this.commitNum.setVisibility(detailCommitNumVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consignee, detailUserNameText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceType, detailEquipmentTypeStrText);
        // etEtcNum and etObuNum share the editNumEnable flag, so the two counts are editable
        // together or not at all.
        this.etEtcNum.setEnabled(detailEditNumEnable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEtcNum, etcNumToString);
        this.etObuNum.setEnabled(detailEditNumEnable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etObuNum, detailObuNumToString);
        this.etRemark.setEnabled(detailStatusOneEqualsOne);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressNum, detailTrackNoText);
        // expressNum, view 7 and tvCopy share trackNoVisibility, so they appear and disappear
        // together.
        this.expressNum.setVisibility(detailTrackNoVisibility);
        this.linRcvLetter.setVisibility(detailRcvLetterVisibility);
        this.mboundView13.setVisibility(detailEquipmentTypeZeroVisibility);
        this.mboundView15.setVisibility(detailEquipmentTypeZeroVisibility);
        // The remark card uses remarkVisibility, while editing the remark depends separately on
        // status being 1.
        this.mboundView18.setVisibility(detailRemarkVisibility);
        this.mboundView7.setVisibility(detailTrackNoVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, detailPhoneText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, detailReceiveAddress);
        this.tvCopy.setVisibility(detailTrackNoVisibility);
        // Enabled state and text color both come from the same signContract-not-2 test, so a
        // disabled tvSign always shows black3 text.
        this.tvSign.setEnabled(detailSignContractNotTwo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, detailSignStr);
        this.tvSign.setTextColor(detailSignContractTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, detailStatusStrText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle1, etcTypeStrText);
    }
    // The listeners depend on no variable, so they are attached only on a full invalidation rather
    // than on every detail change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.btnConfirm.setOnClickListener(mCallback8);
        this.commitNum.setOnClickListener(mCallback6);
        this.lookSegDetail.setOnClickListener(mCallback5);
        this.tvCopy.setOnClickListener(mCallback4);
        this.tvSign.setOnClickListener(mCallback7);
    }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mDetail and mActivity into locals so a setter on another thread cannot
        // swap them between the null check and the call. A click is dropped when no activity is
        // set, and the detail is passed even when it is null.
        switch(sourceId) {
            // Id 1 comes from tvCopy and asks the activity to copy the track number of the current
            // detail.
            case 1: {
                // localize variables for thread safety
                // detail
                com.evsavex.etc.app.bean.GoodApplyDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity activity = mActivity;
                boolean activityNull = false;
                activityNull = (activity) != (null);
                if (activityNull) {
                    activity.copyTrackNo(detail);
                }
                break;
            }
            // Id 2 comes from lookSegDetail and passes the current detail to skip2SegDetail.
            case 2: {
                // localize variables for thread safety
                // detail
                com.evsavex.etc.app.bean.GoodApplyDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity activity = mActivity;
                boolean activityNull = false;
                activityNull = (activity) != (null);
                if (activityNull) {
                    activity.skip2SegDetail(detail);
                }
                break;
            }
            // Id 5 comes from btnConfirm, which is visible only when the detail status is 1.
            case 5: {
                // localize variables for thread safety
                // detail
                com.evsavex.etc.app.bean.GoodApplyDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity activity = mActivity;
                boolean activityNull = false;
                activityNull = (activity) != (null);
                if (activityNull) {
                    activity.confirmReceive(detail);
                }
                break;
            }
            // Id 4 comes from tvSign, which is enabled only while signContract is not 2.
            case 4: {
                // localize variables for thread safety
                // detail
                com.evsavex.etc.app.bean.GoodApplyDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity activity = mActivity;
                boolean activityNull = false;
                activityNull = (activity) != (null);
                if (activityNull) {
                    activity.querySignUrl(detail);
                }
                break;
            }
            // Id 3 comes from commitNum, whose visibility follows commitNumVisibility.
            case 3: {
                // localize variables for thread safety
                // detail
                com.evsavex.etc.app.bean.GoodApplyDetail detail = mDetail;
                // activity
                com.evsavex.etc.app.activity.material.GoodApplyConfirmActivity activity = mActivity;
                boolean activityNull = false;
                activityNull = (activity) != (null);
                if (activityNull) {
                    activity.saveMatNum(detail);
                }
                break;
            }
        }
    }
}
