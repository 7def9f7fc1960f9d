/*
 * Holds typed references to the fifteen views of the activity_change_app layout, and offers static
 * factories that inflate that layout or wrap a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those hand R.layout.activity_change_app to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. This abstract class only stores the views; ActivityChangeAppBindingImpl
 * finds them in the layout, passes them through the protected constructor and does the rebinding
 * work.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityChangeAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteUmp;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCustomUrl;

  @NonNull
  public final RadioButton rbtnCustom;

  @NonNull
  public final RadioButton rbtnObuFalse;

  @NonNull
  public final RadioButton rbtnObuTrue;

  @NonNull
  public final RadioButton rbtnPreRelease;

  @NonNull
  public final RadioButton rbtnRelease;

  @NonNull
  public final RadioButton rbtnTest;

  @NonNull
  public final RadioButton rbtnTestV1;

  @NonNull
  public final RadioButton rbtnTestV2;

  @NonNull
  public final RadioGroup rgOBU;

  @NonNull
  public final RadioGroup rgUrl;

  @NonNull
  public final TextView tvCopyInfo;

  @NonNull
  public final TextView tvInfo;

  protected ActivityChangeAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeleteUmp, Button btnSave, EditText etCustomUrl, RadioButton rbtnCustom,
      RadioButton rbtnObuFalse, RadioButton rbtnObuTrue, RadioButton rbtnPreRelease,
      RadioButton rbtnRelease, RadioButton rbtnTest, RadioButton rbtnTestV1, RadioButton rbtnTestV2,
      RadioGroup rgOBU, RadioGroup rgUrl, TextView tvCopyInfo, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteUmp = btnDeleteUmp;
    this.btnSave = btnSave;
    this.etCustomUrl = etCustomUrl;
    this.rbtnCustom = rbtnCustom;
    this.rbtnObuFalse = rbtnObuFalse;
    this.rbtnObuTrue = rbtnObuTrue;
    this.rbtnPreRelease = rbtnPreRelease;
    this.rbtnRelease = rbtnRelease;
    this.rbtnTest = rbtnTest;
    this.rbtnTestV1 = rbtnTestV1;
    this.rbtnTestV2 = rbtnTestV2;
    this.rgOBU = rgOBU;
    this.rgUrl = rgUrl;
    this.tvCopyInfo = tvCopyInfo;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child. When root is
    // null, nothing is attached and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, cast to this
    // type through the explicit type argument.
    return ViewDataBinding.<ActivityChangeAppBinding>inflateInternal(inflater, R.layout.activity_change_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout comes back detached, since the overload below passes root null
    // and attachToRoot false. The caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeAppBinding>inflateInternal(inflater, R.layout.activity_change_app, null, false, component);
  }

  public static ActivityChangeAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to create for view, and the result is
    // then cast. A view from a different layout would not give this type.
    return (ActivityChangeAppBinding)bind(component, view, R.layout.activity_change_app);
  }
}
