/*
 * Holds typed references to the ten views of activity_staff_top_bar_base: a back button, the
 * title, the right-side image and text, two status TextViews, a divider view, the root
 * LinearLayout, the toolbar and a FrameLayout content area. It also offers the usual static
 * inflate and bind methods for that layout. The concrete subclass in this document maps these
 * views by id and passes them to the protected constructor in its parameter order. Once the
 * constructor has run, the final fields hold the same views for the binding's whole life.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ButtonBase;
import com.base.library.widget.ImageViewBase;
import com.base.library.widget.TextViewBase;
import com.evsavex.etc.app.R;

public abstract class ActivityStaffTopBarBaseBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBase btnBack;

  @NonNull
  public final ImageViewBase btnRightImg;

  @NonNull
  public final TextViewBase btnRightText;

  @NonNull
  public final TextView ivReadStatus;

  /**
   * The subclass fills this from slot 0 of the mapped views, so it is the layout's root view
   * itself rather than a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDotNum;

  @NonNull
  public final TextViewBase tvTitle;

  /**
   * Declared as a FrameLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final FrameLayout viewContent;

  /**
   * The order of the view parameters is fixed. The subclass passes its mapped slots in exactly
   * this order, so reordering them would put views into the wrong fields.
   */
  protected ActivityStaffTopBarBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBase btnBack, ImageViewBase btnRightImg,
      TextViewBase btnRightText, TextView ivReadStatus, LinearLayout rootView,
      RelativeLayout toolbar, View topLine, TextView tvDotNum, TextViewBase tvTitle,
      FrameLayout viewContent) {
    // The base class is given the root and the observed-field count before the ten views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRightImg = btnRightImg;
    this.btnRightText = btnRightText;
    this.ivReadStatus = ivReadStatus;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topLine = topLine;
    this.tvDotNum = tvDotNum;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @NonNull
  public static ActivityStaffTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_staff_top_bar_base and returns its binding. Passing attachToRoot true adds
    // the result to root, which must then be non-null.
    return ViewDataBinding.<ActivityStaffTopBarBaseBinding>inflateInternal(inflater, R.layout.activity_staff_top_bar_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffTopBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffTopBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach. The caller places the returned root and its content
    // FrameLayout into a container itself.
    return ViewDataBinding.<ActivityStaffTopBarBaseBinding>inflateInternal(inflater, R.layout.activity_staff_top_bar_base, null, false, component);
  }

  public static ActivityStaffTopBarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffTopBarBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_staff_top_bar_base. The cast assumes the view
    // belongs to that layout.
    return (ActivityStaffTopBarBaseBinding)bind(component, view, R.layout.activity_staff_top_bar_base);
  }
}
