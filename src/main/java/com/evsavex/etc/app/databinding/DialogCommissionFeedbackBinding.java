/*
 * Holds the three views of the dialog_commission_feedback layout, a cancel button, a send button
 * and a feedback text field, so dialog code can reach them without looking them up. Static inflate
 * overloads build the layout, with or without a parent, and bind overloads attach to an existing
 * tree. Every public overload without a component argument forwards DataBindingUtil's default
 * component to the deprecated overload that calls ViewDataBinding.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class DialogCommissionFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etFeedback;

  /**
   * Only subclasses call this. The three views are stored as given and stay fixed for the
   * binding's life.
   */
  protected DialogCommissionFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSend, EditText etFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etFeedback = etFeedback;
  }

  @NonNull
  public static DialogCommissionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only gives the new view its layout params; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommissionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the views the subclass maps into the three fields.
    return ViewDataBinding.<DialogCommissionFeedbackBinding>inflateInternal(inflater, R.layout.dialog_commission_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommissionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommissionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is returned unattached, and placing it is up to the caller.
    return ViewDataBinding.<DialogCommissionFeedbackBinding>inflateInternal(inflater, R.layout.dialog_commission_feedback, null, false, component);
  }

  public static DialogCommissionFeedbackBinding bind(@NonNull View view) {
    // Fills in the default component. The view should be the root of a dialog_commission_feedback
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommissionFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class holds when the view was inflated from dialog_commission_feedback.
    return (DialogCommissionFeedbackBinding)bind(component, view, R.layout.dialog_commission_feedback);
  }
}
