/*
 * Holds typed references to the input rows, menus, buttons, images and step indicator of
 * R.layout.activity_bank_sign, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory path ends in ViewDataBinding, which
 * inflates or binds the fixed layout id and builds the concrete subclass. The protected
 * constructor only stores each view it is handed in a final field. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones that take a
 * component explicitly, so callers normally need only inflate(inflater) or bind(view).
 */
package com.evsavex.etc.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.view.HorizontalStepView;

public abstract class ActivityBankSignBinding extends ViewDataBinding {
  /**
   * Kept under the name III as it stands; its type is fixed to LinearLayout by the cast the
   * subclass applies to binding slot 12.
   */
  @NonNull
  public final LinearLayout III;

  @NonNull
  public final ItemInputView address;

  @NonNull
  public final ItemMenuView bankAddress;

  @NonNull
  public final ItemInputView bankCard;

  @NonNull
  public final ItemMenuView bankName;

  @NonNull
  public final ItemInputView bankOwner;

  @NonNull
  public final ItemMenuView bankType;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  /**
   * The three expiration menus are distinct fields, and the subclass fills expirationStart from
   * slot 16 and expirationEnd from slot 17, so swapping those casts would silently swap the two
   * views.
   */
  @NonNull
  public final ItemMenuView expiration;

  @NonNull
  public final ItemMenuView expirationEnd;

  @NonNull
  public final ItemMenuView expirationStart;

  @NonNull
  public final ItemInputView idCard;

  @NonNull
  public final LinearLayout idCardBack;

  @NonNull
  public final LinearLayout idCardFront;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ItemMenuView occupation;

  @NonNull
  public final ItemInputView phone;

  @NonNull
  public final ItemMenuView sex;

  /**
   * Typed as the app's own HorizontalStepView, so the view at this id in the layout must be that
   * class or the subclass cast throws ClassCastException.
   */
  @NonNull
  public final HorizontalStepView stepView;

  /**
   * Parameters are in the fixed order the subclass passes them, which differs from the order of
   * the id table; each argument must be matched to its field by name, not by position in the
   * layout.
   */
  protected ActivityBankSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout III, ItemInputView address, ItemMenuView bankAddress,
      ItemInputView bankCard, ItemMenuView bankName, ItemInputView bankOwner,
      ItemMenuView bankType, Button btnSend, Button btnSubmit, EditText editCode,
      ItemMenuView expiration, ItemMenuView expirationEnd, ItemMenuView expirationStart,
      ItemInputView idCard, LinearLayout idCardBack, LinearLayout idCardFront, ImageView imgIdCardBack,
      ImageView imgIdCardFront, ItemMenuView occupation, ItemInputView phone, ItemMenuView sex,
      HorizontalStepView stepView) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.III = III;
    this.address = address;
    this.bankAddress = bankAddress;
    this.bankCard = bankCard;
    this.bankName = bankName;
    this.bankOwner = bankOwner;
    this.bankType = bankType;
    this.btnSend = btnSend;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.expiration = expiration;
    this.expirationEnd = expirationEnd;
    this.expirationStart = expirationStart;
    this.idCard = idCard;
    this.idCardBack = idCardBack;
    this.idCardFront = idCardFront;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.occupation = occupation;
    this.phone = phone;
    this.sex = sex;
    this.stepView = stepView;
  }

  @NonNull
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated tree
    // is added to root; when false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes only the static return type; the object built is whatever binding
    // class is registered for this layout id.
    return ViewDataBinding.<ActivityBankSignBinding>inflateInternal(inflater, R.layout.activity_bank_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityBankSignBinding>inflateInternal(inflater, R.layout.activity_bank_sign, null, false, component);
  }

  public static ActivityBankSignBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere from R.layout.activity_bank_sign.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from a different layout
    // cannot yield this binding type.
    return (ActivityBankSignBinding)bind(component, view, R.layout.activity_bank_sign);
  }
}
