/*
 * Holds typed references to the five input rows and submit button of
 * R.layout.activity_binding_bank_card and offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each factory ends in ViewDataBinding, which builds
 * the concrete subclass; the protected constructor then just stores the views in final fields.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one, so inflate(inflater) and bind(view) are the usual entry
 * points.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

public abstract class ActivityBindingBankCardBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView bankCard;

  /**
   * bankName is an ItemInputView here, typed text, unlike the bank sign layout where the bank name
   * is an ItemMenuView.
   */
  @NonNull
  public final ItemInputView bankName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ItemInputView idCard;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final ItemInputView phone;

  /**
   * Argument order is the one the subclass uses, not the order of ids in its table; the subclass
   * passes slot 3 first as bankCard and slot 1 as name.
   */
  protected ActivityBindingBankCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemInputView bankCard, ItemInputView bankName, Button btnSubmit,
      ItemInputView idCard, ItemInputView name, ItemInputView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCard = bankCard;
    this.bankName = bankName;
    this.btnSubmit = btnSubmit;
    this.idCard = idCard;
    this.name = name;
    this.phone = phone;
  }

  @NonNull
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding registered for it, cast
    // to this type.
    return ViewDataBinding.<ActivityBindingBankCardBinding>inflateInternal(inflater, R.layout.activity_binding_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingBankCardBinding>inflateInternal(inflater, R.layout.activity_binding_bank_card, null, false, component);
  }

  public static ActivityBindingBankCardBinding bind(@NonNull View view) {
    // Used when the view was already inflated from R.layout.activity_binding_bank_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; a view from another layout yields a
    // different binding type.
    return (ActivityBindingBankCardBinding)bind(component, view, R.layout.activity_binding_bank_card);
  }
}
