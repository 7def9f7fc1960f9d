/*
 * Gives typed access to the views of the dialog_letter_of_attorney layout: the buttons btnKnow and
 * btnSample, the View viewBackground and the LinearLayout viewLayout. Instances come from the
 * static inflate methods, which build the tree from the layout, or from bind, which wraps a tree
 * that already exists. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overload that takes one, so both paths end in the same ViewDataBinding call.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

/**
 * The class is abstract, so callers never construct it; inflate and bind return the concrete
 * binding for this layout.
 */
public abstract class DialogLetterOfAttorneyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnKnow;

  @NonNull
  public final Button btnSample;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LinearLayout viewLayout;

  protected DialogLetterOfAttorneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnKnow, Button btnSample, View viewBackground,
      LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.btnSample = btnSample;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static DialogLetterOfAttorneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLetterOfAttorneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DialogLetterOfAttorneyBinding>inflateInternal(inflater, R.layout.dialog_letter_of_attorney, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLetterOfAttorneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLetterOfAttorneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLetterOfAttorneyBinding>inflateInternal(inflater, R.layout.dialog_letter_of_attorney, null, false, component);
  }

  public static DialogLetterOfAttorneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLetterOfAttorneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a tree inflated from dialog_letter_of_attorney.
    return (DialogLetterOfAttorneyBinding)bind(component, view, R.layout.dialog_letter_of_attorney);
  }
}
