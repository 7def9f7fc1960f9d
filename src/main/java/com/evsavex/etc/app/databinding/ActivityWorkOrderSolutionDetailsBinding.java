/*
 * Declares typed handles for the work order solution details layout: a llCredentals container, its
 * rvCredentals RecyclerView, and the remark and time texts. An instance comes from inflating that
 * layout or from binding a view already inflated from it. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout resource to ViewDataBinding, whose concrete binding fills the four final fields once
 * through the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class ActivityWorkOrderSolutionDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llCredentals;

    @NonNull
    public final RecyclerView rvCredentals;

    @NonNull
    public final TextView tvSolutionRemark;

    @NonNull
    public final TextView tvSolutionTime;

    protected ActivityWorkOrderSolutionDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llCredentals, RecyclerView rvCredentals,
            TextView tvSolutionRemark, TextView tvSolutionTime) {
        // Hands the component, root and observed field count to the base class before storing the
        // view handles.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCredentals = llCredentals;
        this.rvCredentals = rvCredentals;
        this.tvSolutionRemark = tvSolutionRemark;
        this.tvSolutionTime = tvSolutionTime;
    }

    @NonNull
    public static ActivityWorkOrderSolutionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root to a view tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWorkOrderSolutionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderSolutionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is given, it supplies the layout parameters for the inflated root, and
        // attachToRoot decides whether the views are added to it.
        return ViewDataBinding
                .<ActivityWorkOrderSolutionDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_solution_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWorkOrderSolutionDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<ActivityWorkOrderSolutionDetailsBinding>inflateInternal(inflater, R.layout.activity_work_order_solution_details, null, false, component);
    }

    public static ActivityWorkOrderSolutionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkOrderSolutionDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works on a view inflated from this layout; the base bind result is cast to this type.
        return (ActivityWorkOrderSolutionDetailsBinding) bind(component, view, R.layout.activity_work_order_solution_details);
    }
}
