/*
 * Typed holder for the seven named views of R.layout.activity_remote_bid_express: a send button,
 * two text inputs, the two RelativeLayout rows around them and their two label texts. The inflate
 * methods build a new view tree from that layout and return its binding, while the bind methods
 * wrap a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, so every path ends in inflateInternal or
 * ViewDataBinding.bind with the same layout id. Callers reach the views only through the public
 * final fields, which the constructor sets once.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.R;

public abstract class ActivityRemoteBidExpressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etExpressName;

  @NonNull
  public final EditText etExpressNum;

  @NonNull
  public final RelativeLayout rlExpressName;

  @NonNull
  public final RelativeLayout rlExpressNum;

  @NonNull
  public final TextView tvExpressNameText;

  @NonNull
  public final TextView tvExpressNumText;

  /**
   * Views arrive already cast, and their parameters are ordered by field name (btnSend,
   * etExpressName, ... tvExpressNumText), not by their place in the layout.
   * ActivityRemoteBidExpressBindingImpl passes its slots in this same order, so the two must
   * change together.
   */
  protected ActivityRemoteBidExpressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, EditText etExpressName, EditText etExpressNum,
      RelativeLayout rlExpressName, RelativeLayout rlExpressNum, TextView tvExpressNameText,
      TextView tvExpressNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etExpressName = etExpressName;
    this.etExpressNum = etExpressNum;
    this.rlExpressName = rlExpressName;
    this.rlExpressNum = rlExpressNum;
    this.tvExpressNameText = tvExpressNameText;
    this.tvExpressNumText = tvExpressNumText;
  }

  @NonNull
  public static ActivityRemoteBidExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRemoteBidExpressBinding>inflateInternal(inflater, R.layout.activity_remote_bid_express, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteBidExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteBidExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityRemoteBidExpressBinding>inflateInternal(inflater, R.layout.activity_remote_bid_express, null, false, component);
  }

  @NonNull
  public static ActivityRemoteBidExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteBidExpressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result, so the view
    // is expected to be the root of an activity_remote_bid_express tree.
    return (ActivityRemoteBidExpressBinding)bind(component, view, R.layout.activity_remote_bid_express);
  }
}
