/*
 * Gives typed access to the views of layout R.layout.activity_examin_page: a button, an image
 * view, a scroll view and six text views. Instances come from the static inflate overloads, which
 * build the view tree from that layout, or from bind, which wraps a tree that already exists.
 * Every overload ends in ViewDataBinding's inflateInternal or bind with this same layout id, and
 * the overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityExaminPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReSubmit;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUrge;

  /**
   * Views arrive positionally, so a subclass must pass them in this order; six parameters share
   * the TextView type, so a swap would still compile but wire the wrong view to a field.
   */
  protected ActivityExaminPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReSubmit, ImageView ivScan, ScrollView scrollview, TextView tvHint,
      TextView tvLicensePlate, TextView tvMessage, TextView tvRemark, TextView tvText,
      TextView tvUrge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSubmit = btnReSubmit;
    this.ivScan = ivScan;
    this.scrollview = scrollview;
    this.tvHint = tvHint;
    this.tvLicensePlate = tvLicensePlate;
    this.tvMessage = tvMessage;
    this.tvRemark = tvRemark;
    this.tvText = tvText;
    this.tvUrge = tvUrge;
  }

  @NonNull
  public static ActivityExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminPageBinding>inflateInternal(inflater, R.layout.activity_examin_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityExaminPageBinding>inflateInternal(inflater, R.layout.activity_examin_page, null, false, component);
  }

  public static ActivityExaminPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's three-argument bind, since this class's own overloads take the View
    // first; the cast assumes the view tree came from activity_examin_page.
    return (ActivityExaminPageBinding)bind(component, view, R.layout.activity_examin_page);
  }
}
