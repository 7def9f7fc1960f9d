package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

/**
 * Holds the nine views of dialog_equity_notice. Each final field is assigned once in the
 * constructor and never replaced.
 */
public abstract class DialogEquityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvDownloadNotice;

  @NonNull
  public final TextView tvEquityNoticeText;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final FrameLayout viewLayout;

  /**
   * Arguments bind to fields by position, so a subclass must pass views in this order. Three
   * TextViews and two Buttons share a type, so a swapped pair compiles and silently shows text or
   * handles clicks in the wrong place.
   */
  protected DialogEquityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSkip, ImageView ivClose, RecyclerView rvImage,
      TextView tvDownloadNotice, TextView tvEquityNoticeText, TextView tvMessage,
      View viewBackground, FrameLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.ivClose = ivClose;
    this.rvImage = rvImage;
    this.tvDownloadNotice = tvDownloadNotice;
    this.tvEquityNoticeText = tvEquityNoticeText;
    this.tvMessage = tvMessage;
    this.viewBackground = viewBackground;
    this.viewLayout = viewLayout;
  }

  /**
   * No parent is given and nothing is attached, so the root element's layout params are ignored
   * until the caller places the view.
   */
  @NonNull
  public static DialogEquityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_equity_notice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogEquityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEquityNoticeBinding>inflateInternal(inflater, R.layout.dialog_equity_notice, null, false, component);
  }

  /**
   * attachToRoot true adds the inflated root to the parent. With false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static DialogEquityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_equity_notice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogEquityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEquityNoticeBinding>inflateInternal(inflater, R.layout.dialog_equity_notice, root, attachToRoot, component);
  }

  /**
   * Uses the default component, which stays null unless one is registered through
   * DataBindingUtil.setDefaultComponent. The view must be the root of dialog_equity_notice.
   */
  public static DialogEquityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in conjunction with a custom BindindAdapter which sets the
   * DataBindingComponent as a different type.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogEquityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEquityNoticeBinding)bind(component, view, R.layout.dialog_equity_notice);
  }
}
