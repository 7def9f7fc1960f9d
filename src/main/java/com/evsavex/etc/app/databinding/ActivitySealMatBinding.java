/*
 * Holds typed references to eight views of the activity_seal_mat layout: a button, a
 * RecyclerViewBase list, an image and five text views. It offers static entry points that inflate
 * that layout or wrap an already inflated copy. Every entry point hands the layout id to the
 * shared ViewDataBinding helpers and casts the result to this type. The fields are final and are
 * set only in the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.RecyclerViewBase;
import com.evsavex.etc.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySealMatBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSure;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final RecyclerViewBase recyclerView;

    @NonNull
    public final ImageView seal;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tvDatetime;

    /**
     * Parameters follow field-name order (btnSure, orderNum, recyclerView, seal, status, tips,
     * total, tvDatetime), so a subclass must pass views in that sequence. The five TextView
     * parameters can be mixed up without a compile error.
     */
    protected ActivitySealMatBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSure,
        TextView orderNum, RecyclerViewBase recyclerView, ImageView seal, TextView status, TextView tips,
        TextView total, TextView tvDatetime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.orderNum = orderNum;
        this.recyclerView = recyclerView;
        this.seal = seal;
        this.status = status;
        this.tips = tips;
        this.total = total;
        this.tvDatetime = tvDatetime;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, root only lends
     * layout parameters and the caller adds the returned view.
     */
    @NonNull
    public static ActivitySealMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySealMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivitySealMatBinding)inflateInternal(inflater, R.layout.activity_seal_mat, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach the returned root.
     */
    @NonNull
    public static ActivitySealMatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySealMatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySealMatBinding)inflateInternal(inflater, R.layout.activity_seal_mat, null, false, component);
    }

    /**
     * The view must be the root of activity_seal_mat, since the lookup below is keyed by that
     * layout id.
     */
    public static ActivitySealMatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySealMatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySealMatBinding)bind(component, view, R.layout.activity_seal_mat);
    }
}
