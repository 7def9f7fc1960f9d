/*
 * Declares the nine views of activity_withdraw: four ItemInputView rows, a code EditText, two
 * Buttons and two TextViews. It also provides the static methods that create the binding.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and those that
 * take one call inflateInternal or bind with R.layout.activity_withdraw. The concrete subclass
 * fills every field once through the protected constructor.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;

/**
 * Base binding for R.layout.activity_withdraw.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ItemInputView bankCard;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ItemInputView idCard;

  @NonNull
  public final ItemInputView money;

  @NonNull
  public final ItemInputView name;

  @NonNull
  public final TextView router;

  @NonNull
  public final TextView tips;

  /**
   * The views arrive in parameter order, which is alphabetical rather than layout order. The
   * subclass therefore maps slots 4, 7, 9, 6, 3, 5, 2, 8 and 1 onto these parameters, and any
   * reordering here must be mirrored there.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemInputView bankCard,
      Button btnSend,
      Button btnSure,
      EditText editCode,
      ItemInputView idCard,
      ItemInputView money,
      ItemInputView name,
      TextView router,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCard = bankCard;
    this.btnSend = btnSend;
    this.btnSure = btnSure;
    this.editCode = editCode;
    this.idCard = idCard;
    this.money = money;
    this.name = name;
    this.router = router;
    this.tips = tips;
  }

  /**
   * With attachToRoot true the tree is added to root; a null root with false leaves it detached.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, as the Deprecated overload below shows by passing null and false.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * Expects a view inflated from activity_withdraw; the looked-up binding is cast to this type.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
