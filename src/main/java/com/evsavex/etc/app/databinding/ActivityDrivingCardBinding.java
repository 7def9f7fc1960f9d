/*
 * Holds typed references to eight views of the activity_driving_card layout. These are two
 * LinearLayout containers with their ImageViews, two TextViews, a submit Button and a
 * HorizontalStepView. The fields are final and set once in the protected constructor, so a binding
 * keeps pointing at the same views for its whole lifetime. The static inflate overloads reach
 * inflateInternal with this layout id, and bind attaches to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityDrivingCardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView color;

  @NonNull
  public final LinearLayout front;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Each argument lands in the field of the same name, so callers must pass the views in this
   * parameter order. Swapping the two ImageView or the two LinearLayout arguments would still
   * compile but would bind the wrong view.
   */
  protected ActivityDrivingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, Button btnSubmit, TextView color,
      LinearLayout front, ImageView imgBack, ImageView imgFront, TextView plateNumber,
      HorizontalStepView stepView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.color = color;
    this.front = front;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.plateNumber = plateNumber;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityDrivingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated four-argument one
    // build the same binding when no component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_driving_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrivingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingCardBinding>inflateInternal(inflater, R.layout.activity_driving_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrivingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() before the layout parameters
    // of the root take effect.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_driving_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDrivingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrivingCardBinding>inflateInternal(inflater, R.layout.activity_driving_card, null, false, component);
  }

  public static ActivityDrivingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDrivingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view through the base lookup keyed by this layout id.
    return (ActivityDrivingCardBinding)bind(component, view, R.layout.activity_driving_card);
  }
}
