/*
 * Binds the refund-deposit screen's views to a RefundDepositViewModel and a RefundDepositActivity.
 * Values flow one way from the view model's fields and methods into text, visibility and click
 * listeners during executeBindings, and back from five EditTexts into the view model's
 * refundDepositReq through InverseBindingListeners. Clicks on three views are routed by source id
 * through _internalCallbackOnClick to methods on the activity. One mDirtyFlags bitmask, guarded by
 * synchronized(this), records what changed between passes: bit 0x1 for the activity, 0x2 for the
 * view model and 0x4 for a full refresh.
 */
package com.evsavex.etc.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.BR;
import com.evsavex.etc.app.R;

/**
 * Implementing the Listener interface lets one binding instance take clicks for several views,
 * told apart by the integer source id given to each OnClickListener.
 */
public class ActivityRefundDepositBindingImpl extends ActivityRefundDepositBinding implements com.evsavex.etc.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once per class load and shared by all instances, so it must not be changed after the
     * static block.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to their slots in the bindings
        // array; views 0 to 13 are found through the binding tags in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 20 are the highest indices, which is why mapBindings below is asked for 21
        // slots.
        sViewsWithIds.put(R.id.rv_file, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.receiver_label, 16);
        sViewsWithIds.put(R.id.lin_receiver, 17);
        sViewsWithIds.put(R.id.address_label, 18);
        sViewsWithIds.put(R.id.lin_address, 19);
        sViewsWithIds.put(R.id.phone_label, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * EditTexts 4, 6, 8 and 9 are two-way: executeBindings pushes request values into them, and
     * their listeners below copy typed text back.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSingleCountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etSingleCount's text changes and stores the text in refundDepositReq.etcCount;
        // if the view model or its request is null the text is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.refundDepositReq.etcCount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSingleCount);
            // localize variables for thread safety
            com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.evsavex.etc.app.request.AppRefundDepositReq viewModelRefundDepositReq = null;
                boolean viewModelRefundDepositReqJavaLangObjectNull = false;

                viewModelRefundDepositReq = viewModel.refundDepositReq;

                viewModelRefundDepositReqJavaLangObjectNull = (viewModelRefundDepositReq) != (null);
                if (viewModelRefundDepositReqJavaLangObjectNull) {
                    viewModelRefundDepositReq.etcCount = ((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView4's text into refundDepositReq.obuCount under the same null checks as the
     * other listeners.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refundDepositReq.obuCount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.evsavex.etc.app.request.AppRefundDepositReq viewModelRefundDepositReq = null;
                boolean viewModelRefundDepositReqJavaLangObjectNull = false;

                viewModelRefundDepositReq = viewModel.refundDepositReq;

                viewModelRefundDepositReqJavaLangObjectNull = (viewModelRefundDepositReq) != (null);
                if (viewModelRefundDepositReqJavaLangObjectNull) {
                    viewModelRefundDepositReq.obuCount = ((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the same etcCount field as the etSingleCount listener, so whichever of the two fields
     * was edited last decides the value; executeBindings fills both from that one field.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refundDepositReq.etcCount
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.evsavex.etc.app.request.AppRefundDepositReq viewModelRefundDepositReq = null;
                boolean viewModelRefundDepositReqJavaLangObjectNull = false;

                viewModelRefundDepositReq = viewModel.refundDepositReq;

                viewModelRefundDepositReqJavaLangObjectNull = (viewModelRefundDepositReq) != (null);
                if (viewModelRefundDepositReqJavaLangObjectNull) {
                    viewModelRefundDepositReq.etcCount = ((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into refundDepositReq.trackingNumber.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refundDepositReq.trackingNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.evsavex.etc.app.request.AppRefundDepositReq viewModelRefundDepositReq = null;
                boolean viewModelRefundDepositReqJavaLangObjectNull = false;

                viewModelRefundDepositReq = viewModel.refundDepositReq;

                viewModelRefundDepositReqJavaLangObjectNull = (viewModelRefundDepositReq) != (null);
                if (viewModelRefundDepositReqJavaLangObjectNull) {
                    viewModelRefundDepositReq.trackingNumber = ((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into refundDepositReq.remark.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.refundDepositReq.remark
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.evsavex.etc.app.request.AppRefundDepositReq viewModelRefundDepositReq = null;
                boolean viewModelRefundDepositReqJavaLangObjectNull = false;

                viewModelRefundDepositReq = viewModel.refundDepositReq;

                viewModelRefundDepositReqJavaLangObjectNull = (viewModelRefundDepositReq) != (null);
                if (viewModelRefundDepositReqJavaLangObjectNull) {
                    viewModelRefundDepositReq.remark = ((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // consolidate dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view tree once and returns the 21 views
     * indexed by slot, which the private constructor then unpacks.
     */
    public ActivityRefundDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared type; a layout whose view at a slot has a different type
     * fails here with a ClassCastException.
     */
    private ActivityRefundDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no view model field is watched for changes and
        // onFieldChange never gets a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Clearing the tags removes the binding markers mapBindings used, so the views carry no
        // stale tag afterwards.
        this.btnSubmit.setTag(null);
        this.etSingleCount.setTag(null);
        // The views with expressions but no public field are kept privately as mboundView0 to
        // mboundView9, skipping 7, which is the public etSingleCount.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPhone.setTag(null);
        this.tvReceiver.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 2);
        // The id given to each OnClickListener is the sourceId that _internalCallbackOnClick
        // switches on: 1 for mboundView1, 2 for mboundView2 and 3 for btnSubmit, as assigned in
        // executeBindings.
        mCallback16 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.evsavex.etc.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass installs listeners and fills every view even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, because bit 0x4 already makes executeBindings take both
     * of its branches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still owed; the lock keeps the read consistent with writers
     * on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable set by its BR id; any other id leaves the binding unchanged and reports
     * false so the caller can tell it was not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.evsavex.etc.app.activity.refund_deposit.RefundDepositActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The activity is only read when a click arrives, so bit 0x1 alone makes executeBindings
     * update no views.
     */
    public void setActivity(@Nullable com.evsavex.etc.app.activity.refund_deposit.RefundDepositActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The flag is set under the lock before requestRebind so the scheduled pass is sure to
            // see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the branch that rereads every view model value and rewrites all text and
     * visibility.
     */
    public void setViewModel(@Nullable com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so every change notice is ignored and never dirties the
     * binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the dirty flags under the lock, then works on the copy, so a setter called
     * during the pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing in one locked block means a change arriving at any moment is seen
        // by this pass or by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.evsavex.etc.app.activity.refund_deposit.RefundDepositActivity activity = mActivity;
        // viewModel
        com.evsavex.etc.app.viewmodel.refund_deposit.RefundDepositViewModel viewModel = mViewModel;
        // viewModel.receiver
        java.lang.String viewModelReceiver = null;
        // viewModel.refundDepositReq.etcCount
        java.lang.String viewModelRefundDepositReqEtcCount = null;
        // viewModel.isPackage()
        boolean viewModelIsPackage = false;
        // viewModel.refundDepositReq.remark
        java.lang.String viewModelRefundDepositReqRemark = null;
        // viewModel.showProductName()
        java.lang.String viewModelShowProductName = null;
        // viewModel.refundDepositReq
        com.evsavex.etc.app.request.AppRefundDepositReq viewModelRefundDepositReq = null;
        // viewModel.showDevice()
        java.lang.String viewModelShowDevice = null;
        // viewModel.refundDepositReq.trackingNumber
        java.lang.String viewModelRefundDepositReqTrackingNumber = null;
        // viewModel.phone
        java.lang.String viewModelPhone = null;
        // viewModel.address
        java.lang.String viewModelAddress = null;
        // viewModel.isPackage() ? VISIBLE : GONE
        int viewModelPackageVisibleViewVISIBLEViewGONE = 0;
        // viewModel.isPackage() ? GONE : VISIBLE
        int viewModelPackageVisibleViewGONEViewVISIBLE = 0;
        // viewModel.refundDepositReq.obuCount
        java.lang.String viewModelRefundDepositReqObuCount = null;

        // Mask 0x6 is true for a view model change or a full refresh; a change of only the
        // activity (0x1) skips all view updates.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model every value keeps its default: text fields get null,
            // isPackage reads as false, so etSingleCount shows and the package rows hide.
            if (viewModel != null) {
                // read viewModel.isPackage()
                viewModelIsPackage = viewModel.isPackage();
                // read viewModel.receiver
                viewModelReceiver = viewModel.receiver;
                // read viewModel.refundDepositReq
                viewModelRefundDepositReq = viewModel.refundDepositReq;
                // read viewModel.showProductName()
                viewModelShowProductName = viewModel.showProductName();
                // read viewModel.showDevice()
                viewModelShowDevice = viewModel.showDevice();
                // read viewModel.phone
                viewModelPhone = viewModel.phone;
                // read viewModel.address
                viewModelAddress = viewModel.address;
            }


            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsPackage) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Worked case: isPackage() true gives mboundView3 and mboundView5 VISIBLE and
                // etSingleCount GONE; false gives the reverse, so only one way of entering counts
                // is visible at a time.
                if (viewModelIsPackage) {
                    viewModelPackageVisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    viewModelPackageVisibleViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    viewModelPackageVisibleViewVISIBLEViewGONE = android.view.View.GONE;
                    viewModelPackageVisibleViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }

                // A null refundDepositReq leaves the four count, tracking and remark strings null,
                // so those EditTexts are cleared while the other text still updates.
                if (viewModelRefundDepositReq != null) {
                    // read viewModel.refundDepositReq.remark
                    viewModelRefundDepositReqRemark = viewModelRefundDepositReq.remark;
                    // read viewModel.refundDepositReq.obuCount
                    viewModelRefundDepositReqObuCount = viewModelRefundDepositReq.obuCount;
                    // read viewModel.refundDepositReq.trackingNumber
                    viewModelRefundDepositReqTrackingNumber = viewModelRefundDepositReq.trackingNumber;
                    // read viewModel.refundDepositReq.etcCount
                    viewModelRefundDepositReqEtcCount = viewModelRefundDepositReq.etcCount;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners and text watchers do not depend on any variable, so they are installed
            // only on full refresh (bit 0x4) and not on every view model change.
            this.btnSubmit.setOnClickListener(mCallback16);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSingleCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSingleCountandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback15);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
        // pushing back a value the user just typed does not reset the cursor or trigger an endless
        // write loop with the inverse listeners.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.refundDepositReq.etcCount
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSingleCount, viewModelRefundDepositReqEtcCount);
                // read viewModel.isPackage() ? GONE : VISIBLE
            this.etSingleCount.setVisibility(viewModelPackageVisibleViewGONEViewVISIBLE);
                // read viewModel.showProductName()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelShowProductName);
                // read viewModel.showDevice()
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelShowDevice);
                // read viewModel.isPackage() ? VISIBLE : GONE
            this.mboundView3.setVisibility(viewModelPackageVisibleViewVISIBLEViewGONE);
                // read viewModel.refundDepositReq.obuCount
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRefundDepositReqObuCount);
                // read viewModel.isPackage() ? VISIBLE : GONE
            this.mboundView5.setVisibility(viewModelPackageVisibleViewVISIBLEViewGONE);
                // read viewModel.refundDepositReq.etcCount
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRefundDepositReqEtcCount);
                // read viewModel.refundDepositReq.trackingNumber
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRefundDepositReqTrackingNumber);
                // read viewModel.refundDepositReq.remark
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRefundDepositReqRemark);
                // read viewModel.address
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddress);
                // read viewModel.phone
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhone);
                // read viewModel.receiver
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiver, viewModelReceiver);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time, so a click before setActivity, or after it is
        // set to null, does nothing.
        switch(sourceId) {
            // Source id 2, from mboundView2, which shows viewModel.showDevice(), asks the activity
            // to choose a device type.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evsavex.etc.app.activity.refund_deposit.RefundDepositActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.chooseDeviceType();
                }
                break;
            }
            // Source id 3, from btnSubmit, submits the refund application through the activity;
            // input typed into the EditTexts is already in refundDepositReq by then through the
            // inverse listeners.
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evsavex.etc.app.activity.refund_deposit.RefundDepositActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.commitRefundApply();
                }
                break;
            }
            // Source id 1, from mboundView1, which shows viewModel.showProductName(), asks the
            // activity to query products.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.evsavex.etc.app.activity.refund_deposit.RefundDepositActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.queryProduct();
                }
                break;
            }
        }
    }
}
