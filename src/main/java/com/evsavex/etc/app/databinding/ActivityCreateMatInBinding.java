/*
 * Gives typed handles to the eleven views of the activity_create_mat_in layout and factories to
 * obtain them. The views are two radio buttons in a RadioGroup, an address row with text and an
 * image, two ItemMenuView and one ItemInputView, a second text view and a button. The protected
 * constructor takes the views as positional arguments and stores each in the field with the same
 * name. A subclass must pass them in exactly the listed order. Static inflate and bind overloads
 * resolve the default component when none is given, then go through ViewDataBinding with
 * R.layout.activity_create_mat_in.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCreateMatInBinding extends ViewDataBinding {
    /**
     * Every field below is final and set once in the constructor; each is annotated as possibly
     * null.
     */
    @Nullable
    public final android.widget.TextView address;
    @Nullable
    public final android.widget.Button btnSure;
    @Nullable
    public final android.widget.ImageView imgMore;
    @Nullable
    public final android.widget.LinearLayout llAddress;
    @Nullable
    public final com.base.library.widget.ItemMenuView matName;
    @Nullable
    public final com.base.library.widget.ItemInputView moveNum;
    @Nullable
    public final android.widget.TextView namePhone;
    /**
     * post and self are the two RadioButton fields, and rg is the RadioGroup listed between them.
     */
    @Nullable
    public final android.widget.RadioButton post;
    @Nullable
    public final android.widget.RadioGroup rg;
    @Nullable
    public final com.base.library.widget.ItemMenuView rspEmpName;
    @Nullable
    public final android.widget.RadioButton self;

    /**
     * Parameter order is the contract with the subclass: address first, self last. The subclass
     * supplies mapped slots in this order, for example slot 8 as address and slot 11 as btnSure.
     */
    protected ActivityCreateMatInBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final android.widget.TextView address, final android.widget.Button btnSure, final android.widget.ImageView imgMore, final android.widget.LinearLayout llAddress, final com.base.library.widget.ItemMenuView matName, final com.base.library.widget.ItemInputView moveNum, final android.widget.TextView namePhone, final android.widget.RadioButton post, final android.widget.RadioGroup rg, final com.base.library.widget.ItemMenuView rspEmpName, final android.widget.RadioButton self
    ) {
        // The base class is initialized before any view is stored, as Java requires for the super
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btnSure = btnSure;
        this.imgMore = imgMore;
        this.llAddress = llAddress;
        this.matName = matName;
        this.moveNum = moveNum;
        this.namePhone = namePhone;
        this.post = post;
        this.rg = rg;
        this.rspEmpName = rspEmpName;
        this.self = self;
    }
    @NonNull
    public static ActivityCreateMatInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateMatInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCreateMatInBinding)ViewDataBinding.<ActivityCreateMatInBinding>inflateInternal(inflater, R.layout.activity_create_mat_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateMatInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateMatInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent means no layout parameters are inherited and nothing is attached.
        return (ActivityCreateMatInBinding)ViewDataBinding.<ActivityCreateMatInBinding>inflateInternal(inflater, R.layout.activity_create_mat_in, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCreateMatInBinding bind(@NonNull View view) {
        // For a view already inflated from activity_create_mat_in, this returns a binding of this
        // type instead of inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateMatInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result, so the view must come from this layout id.
        return (ActivityCreateMatInBinding)bind(bindingComponent, view, R.layout.activity_create_mat_in);
    }
}
