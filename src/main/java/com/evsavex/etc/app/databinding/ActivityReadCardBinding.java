/*
 * Gives typed access to ten views of the activity_read_card layout on top of AndroidX
 * ViewDataBinding. Among them are a submit Button, a LinearLayout, two ImageViews, a
 * LottieAnimationView and five TextViews. Instances come from the inflate overloads, which inflate
 * R.layout.activity_read_card, or from bind, which wraps a view already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which make the actual base-class call.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evsavex.etc.app.R;

public abstract class ActivityReadCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView color;

  @NonNull
  public final ImageView imgEtc;

  @NonNull
  public final LottieAnimationView imgScan;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView obuNum;

  @NonNull
  public final ImageView obuQuery;

  @NonNull
  public final TextView plateNumber;

  /**
   * Parameters run in alphabetical order of the field names, and a subclass must pass its views in
   * exactly this order, since each one is assigned by position.
   */
  protected ActivityReadCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextView cardType, TextView color, ImageView imgEtc,
      LottieAnimationView imgScan, LinearLayout llCard, TextView name, TextView obuNum,
      ImageView obuQuery, TextView plateNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardType = cardType;
    this.color = color;
    this.imgEtc = imgEtc;
    this.imgScan = imgScan;
    this.llCard = llCard;
    this.name = name;
    this.obuNum = obuNum;
    this.obuQuery = obuQuery;
    this.plateNumber = plateNumber;
  }

  @NonNull
  public static ActivityReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters and is the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadCardBinding>inflateInternal(inflater, R.layout.activity_read_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller receives a detached root to
    // place itself.
    return ViewDataBinding.<ActivityReadCardBinding>inflateInternal(inflater, R.layout.activity_read_card, null, false, component);
  }

  public static ActivityReadCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binding is cast to ActivityReadCardBinding, so view must come from
    // activity_read_card.
    return (ActivityReadCardBinding)bind(component, view, R.layout.activity_read_card);
  }
}
