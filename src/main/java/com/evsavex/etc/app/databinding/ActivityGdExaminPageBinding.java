/*
 * Holds typed references to the nine views of the activity_gd_examin_page layout (a button, an
 * image, a scroll view and six text views) and gives callers static ways to create or attach the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. The shorter overloads only add the default
 * binding component before delegating. Callers hold this abstract type, while a concrete subclass
 * supplies the located views through the protected constructor.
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

public abstract class ActivityGdExaminPageBinding extends ViewDataBinding {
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
   * The views arrive already located in the inflated tree, and _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityGdExaminPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityGdExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component set through DataBindingUtil, which can be null, and defers to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root still supplies layout parameters, but the returned root
    // view is not added to it.
    return ViewDataBinding.<ActivityGdExaminPageBinding>inflateInternal(inflater, R.layout.activity_gd_examin_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGdExaminPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGdExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout parameters are applied, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ActivityGdExaminPageBinding>inflateInternal(inflater, R.layout.activity_gd_examin_page, null, false, component);
  }

  public static ActivityGdExaminPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGdExaminPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_gd_examin_page, because the
    // library finds the binding class by this layout id; the cast narrows that result.
    return (ActivityGdExaminPageBinding)bind(component, view, R.layout.activity_gd_examin_page);
  }
}
