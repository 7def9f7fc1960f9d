/*
 * Exposes the views of the fragment_user layout as typed, final fields. Its static factories
 * either inflate that layout or attach to a view that already holds it. Each overload without a
 * component argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component pass R.layout.fragment_user to ViewDataBinding, which creates
 * the concrete subclass. The fields are assigned once in the constructor, and no @Bindable
 * variable is declared, so the binding only provides access to views.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.widget.HeadInfoView;
import com.evsavex.etc.app.R;

/**
 * Callers see only this abstract type; FragmentUserBindingImpl locates each view in the inflated
 * tree and passes it up.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deptName;

  @NonNull
  public final HeadInfoView head;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIncomeDoubt;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWithdrawingDoubt;

  @NonNull
  public final ImageView ivWithdrawnDoubt;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llIncomeTitle;

  @NonNull
  public final LinearLayout llOhter;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RecyclerView rvMenuOther;

  @NonNull
  public final RecyclerView rvMenuPerformance;

  @NonNull
  public final RecyclerView rvMenuService;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeText;

  @NonNull
  public final TextView tvIncomeTitle;

  /**
   * This field is an ImageButton despite its tv prefix, so TextView setters such as setText are
   * not available on it.
   */
  @NonNull
  public final ImageButton tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawing;

  @NonNull
  public final TextView tvWithdrawingText;

  @NonNull
  public final TextView tvWithdrawn;

  @NonNull
  public final TextView tvWithdrawnText;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final CardView viewIncome;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Stores the 32 views the subclass passes in. The order here must match the subclass's argument
   * list exactly, because swapping two parameters of the same type would silently swap the fields.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, TextView deptName, HeadInfoView head, ImageView ivBg,
      ImageView ivIncomeDoubt, ImageView ivSetting, ImageView ivWithdrawingDoubt,
      ImageView ivWithdrawnDoubt, LinearLayout llCompany, LinearLayout llCustomerService,
      LinearLayout llIncomeTitle, LinearLayout llOhter, LinearLayout llPerformance,
      LinearLayout llService, TextView name, RelativeLayout rlIncome, RecyclerView rvMenuOther,
      RecyclerView rvMenuPerformance, RecyclerView rvMenuService, NestedScrollView scrollView,
      TextView tvIncome, TextView tvIncomeText, TextView tvIncomeTitle, ImageButton tvWithdrawal,
      TextView tvWithdrawing, TextView tvWithdrawingText, TextView tvWithdrawn,
      TextView tvWithdrawnText, LinearLayout viewContent, CardView viewIncome, View viewStatusBar,
      LinearLayout viewTitle) {
    // The root view and the count of observed local fields go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.deptName = deptName;
    this.head = head;
    this.ivBg = ivBg;
    this.ivIncomeDoubt = ivIncomeDoubt;
    this.ivSetting = ivSetting;
    this.ivWithdrawingDoubt = ivWithdrawingDoubt;
    this.ivWithdrawnDoubt = ivWithdrawnDoubt;
    this.llCompany = llCompany;
    this.llCustomerService = llCustomerService;
    this.llIncomeTitle = llIncomeTitle;
    this.llOhter = llOhter;
    this.llPerformance = llPerformance;
    this.llService = llService;
    this.name = name;
    this.rlIncome = rlIncome;
    this.rvMenuOther = rvMenuOther;
    this.rvMenuPerformance = rvMenuPerformance;
    this.rvMenuService = rvMenuService;
    this.scrollView = scrollView;
    this.tvIncome = tvIncome;
    this.tvIncomeText = tvIncomeText;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawing = tvWithdrawing;
    this.tvWithdrawingText = tvWithdrawingText;
    this.tvWithdrawn = tvWithdrawn;
    this.tvWithdrawnText = tvWithdrawnText;
    this.viewContent = viewContent;
    this.viewIncome = viewIncome;
    this.viewStatusBar = viewStatusBar;
    this.viewTitle = viewTitle;
  }

  /**
   * Inflates fragment_user under root with the default component; with attachToRoot false the
   * caller still has to add the returned root itself.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding chosen for
    // R.layout.fragment_user already typed as this class.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout_ attributes of the root element are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and must be
    // added by the caller.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * Wraps a view that already contains the fragment_user hierarchy instead of inflating a new one.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_user, because that
    // layout id picks the binding class.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
