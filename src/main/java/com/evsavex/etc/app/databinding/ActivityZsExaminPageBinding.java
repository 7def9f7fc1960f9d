/*
 * Exposes typed references to the review-status page's resubmit button, scan image, scroll view
 * and six text views. The static inflate and bind factories route through ViewDataBinding with
 * R.layout.activity_zs_examin_page, and the resulting concrete binding fills the final fields
 * through the protected constructor.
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

public abstract class ActivityZsExaminPageBinding extends ViewDataBinding {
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
   * Keeps each view from the subclass. Six of the parameters are TextView, so a reordered call
   * would still compile yet point fields at the wrong text.
   */
  protected ActivityZsExaminPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityZsExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. When attachToRoot is false, root only supplies layout params and the
    // new view stays detached.
    return ViewDataBinding.<ActivityZsExaminPageBinding>inflateInternal(inflater, R.layout.activity_zs_examin_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZsExaminPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZsExaminPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root is detached and has no parent-derived layout params.
    return ViewDataBinding.<ActivityZsExaminPageBinding>inflateInternal(inflater, R.layout.activity_zs_examin_page, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout.
   */
  public static ActivityZsExaminPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZsExaminPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast expects a view from
    // activity_zs_examin_page.
    return (ActivityZsExaminPageBinding)bind(component, view, R.layout.activity_zs_examin_page);
  }
}
