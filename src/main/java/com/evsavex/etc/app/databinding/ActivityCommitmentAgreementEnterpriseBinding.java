/*
 * Exposes the submit button and image list of the enterprise commitment agreement layout, and
 * creates the binding either by inflating that layout or by binding a view that already holds it.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_commitment_agreement_enterprise.
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsavex.etc.app.R;

public abstract class ActivityCommitmentAgreementEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * The image list is a plain RecyclerView; this binding sets no adapter, so whoever uses it must
   * supply one.
   */
  @NonNull
  public final RecyclerView rvImage;

  /**
   * The subclass passes the views in this parameter order: submit button first, then the image
   * list.
   */
  protected ActivityCommitmentAgreementEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rvImage = rvImage;
  }

  @NonNull
  public static ActivityCommitmentAgreementEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitmentAgreementEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null, and then attachToRoot has no parent to attach to.
    return ViewDataBinding.<ActivityCommitmentAgreementEnterpriseBinding>inflateInternal(inflater, R.layout.activity_commitment_agreement_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitmentAgreementEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitmentAgreementEnterpriseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitmentAgreementEnterpriseBinding>inflateInternal(inflater, R.layout.activity_commitment_agreement_enterprise, null, false, component);
  }

  @NonNull
  public static ActivityCommitmentAgreementEnterpriseBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitmentAgreementEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommitmentAgreementEnterpriseBinding)bind(component, view, R.layout.activity_commitment_agreement_enterprise);
  }
}
