package com.evsavex.etc.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.app.databinding.ActivityAccountCancellationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityActivateObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityActivateSuccessfulBindingImpl;
import com.evsavex.etc.app.databinding.ActivityActivationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityActivationCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddAddressBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaPayBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaReviewBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaSuccessfulBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddQuotaSureBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddSealBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddSecBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAddressListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityAmountBindingImpl;
import com.evsavex.etc.app.databinding.ActivityBankSignBindingImpl;
import com.evsavex.etc.app.databinding.ActivityBindingBankCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityBindingScanBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCarWashQrPromotionBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCarWashQrSettingBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCardSuccessfulBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCebBankSignBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCebCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCebUploadInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityChangeAppBindingImpl;
import com.evsavex.etc.app.databinding.ActivityChangePhoneBindingImpl;
import com.evsavex.etc.app.databinding.ActivityChangePhoneCheckBindingImpl;
import com.evsavex.etc.app.databinding.ActivityChannelInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCheckIdentityForGzBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCheckObuPermissionsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommBankSignBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommissionRulesBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommissionSettlementOldBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommitSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommitmentAgreementEnterpriseBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCommitmentAgreementSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityComplaintManageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityConfirmObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCourseProductListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCreateAccountBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCreateMatInBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCreateMatOutBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCreateQiluPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityCurrencyExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDeductionDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultCheckIdentityBindingImpl;

/**
 * Data binder mapper. Maps a layout id and its tag to the matching generated
 * binding implementation, returning null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one of the fifty layouts numbered 1 to 50. Each id is tied to exactly
   * one tag string and one binding class. The case number, the tag literal and the constructed
   * class must change together, or a view would get the binding class of another layout. component
   * and view go to the constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run without gaps from 1 to 50, in alphabetical order of the layout names, so the
    // case number alone shows which layout a block serves.
    switch(internalId) {
      // Each case sits in its own block and ends in a return or a throw, so control never falls
      // through into the next case.
      case  1: {
        // The literal is the receiver of equals, so a null or non-String tag counts as a mismatch
        // and reaches the throw instead of causing a NullPointerException. The match is exact,
        // including the "layout/" prefix and the "_0" suffix.
        if ("layout/activity_account_cancellation_0".equals(tag)) {
          // A new binding object is built on every matching call. Nothing here caches or reuses
          // one for the same view.
          return new ActivityAccountCancellationBindingImpl(component, view);
        }
        // A known id with a wrong tag fails loudly instead of returning null, so a caller cannot
        // mistake a mismatched view for an unknown layout. The message includes the received tag,
        // which prints as "null" when the view carried no tag.
        throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_activate_obu_0".equals(tag)) {
          return new ActivityActivateObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_obu is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_activate_successful_0".equals(tag)) {
          return new ActivityActivateSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_successful is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_activation_0".equals(tag)) {
          return new ActivityActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_activation_complete_0".equals(tag)) {
          return new ActivityActivationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation_complete is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_add_quota_0".equals(tag)) {
          return new ActivityAddQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota is invalid. Received: " + tag);
      }
      case  8: {
        // Matching is exact, not by prefix. For id 8, a tag of "layout/activity_add_quota_0"
        // throws here instead of yielding the binding that id 7 would build. The same holds across
        // the other add_quota ids 7 to 11.
        if ("layout/activity_add_quota_pay_0".equals(tag)) {
          return new ActivityAddQuotaPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota_pay is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_add_quota_review_0".equals(tag)) {
          return new ActivityAddQuotaReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota_review is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_add_quota_successful_0".equals(tag)) {
          return new ActivityAddQuotaSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota_successful is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_add_quota_sure_0".equals(tag)) {
          return new ActivityAddQuotaSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_quota_sure is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_add_seal_0".equals(tag)) {
          return new ActivityAddSealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_seal is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_add_sec_0".equals(tag)) {
          return new ActivityAddSecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sec is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_amount_0".equals(tag)) {
          return new ActivityAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amount is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_bank_sign_0".equals(tag)) {
          return new ActivityBankSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_sign is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_binding_bank_card_0".equals(tag)) {
          return new ActivityBindingBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_bank_card is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_binding_scan_0".equals(tag)) {
          return new ActivityBindingScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_scan is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_car_wash_qr_promotion_0".equals(tag)) {
          return new ActivityCarWashQrPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_qr_promotion is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_car_wash_qr_setting_0".equals(tag)) {
          return new ActivityCarWashQrSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_qr_setting is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_card_successful_0".equals(tag)) {
          return new ActivityCardSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_successful is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_ceb_bank_sign_0".equals(tag)) {
          return new ActivityCebBankSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ceb_bank_sign is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_ceb_check_car_0".equals(tag)) {
          return new ActivityCebCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ceb_check_car is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_ceb_upload_info_0".equals(tag)) {
          return new ActivityCebUploadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ceb_upload_info is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_change_app_0".equals(tag)) {
          return new ActivityChangeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_app is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_change_phone_check_0".equals(tag)) {
          return new ActivityChangePhoneCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_check is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_channel_info_0".equals(tag)) {
          return new ActivityChannelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_info is invalid. Received: " + tag);
      }
      case  29: {
        // Three layouts check a car: ids 23, 29 and 49. Each one requires its own tag and rejects
        // the view tagged for the others.
        if ("layout/activity_check_car_0".equals(tag)) {
          return new ActivityCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_car is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_check_identity_for_gz_0".equals(tag)) {
          return new ActivityCheckIdentityForGzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_identity_for_gz is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_check_obu_permissions_0".equals(tag)) {
          return new ActivityCheckObuPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_obu_permissions is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_comm_bank_sign_0".equals(tag)) {
          return new ActivityCommBankSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comm_bank_sign is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_commission_rules_0".equals(tag)) {
          return new ActivityCommissionRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_rules is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_commission_settlement_0".equals(tag)) {
          return new ActivityCommissionSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_settlement is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_commission_settlement_list_0".equals(tag)) {
          return new ActivityCommissionSettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_settlement_list is invalid. Received: " + tag);
      }
      case  36: {
        // Ids 34, 35 and 36 share the activity_commission_settlement stem. Only the full tag tells
        // them apart, so an id paired with a sibling's tag ends in the exception below.
        if ("layout/activity_commission_settlement_old_0".equals(tag)) {
          return new ActivityCommissionSettlementOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commission_settlement_old is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_commit_success_0".equals(tag)) {
          return new ActivityCommitSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commit_success is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_commitment_agreement_enterprise_0".equals(tag)) {
          return new ActivityCommitmentAgreementEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commitment_agreement_enterprise is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_commitment_agreement_success_0".equals(tag)) {
          return new ActivityCommitmentAgreementSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commitment_agreement_success is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_complaint_manage_0".equals(tag)) {
          return new ActivityComplaintManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_manage is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_confirm_obu_0".equals(tag)) {
          return new ActivityConfirmObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_obu is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_course_product_list_0".equals(tag)) {
          return new ActivityCourseProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_product_list is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_create_account_0".equals(tag)) {
          return new ActivityCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_create_mat_in_0".equals(tag)) {
          return new ActivityCreateMatInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_mat_in is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_create_mat_out_0".equals(tag)) {
          return new ActivityCreateMatOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_mat_out is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_create_qilu_performance_0".equals(tag)) {
          return new ActivityCreateQiluPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_qilu_performance is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_currency_examine_complete_0".equals(tag)) {
          return new ActivityCurrencyExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_examine_complete is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_deduction_details_0".equals(tag)) {
          return new ActivityDeductionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deduction_details is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_default_check_car_0".equals(tag)) {
          return new ActivityDefaultCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_check_car is invalid. Received: " + tag);
      }
      case  50: {
        // This is the highest id handled in this method. A larger id skips every case and returns
        // null at the end.
        if ("layout/activity_default_check_identity_0".equals(tag)) {
          return new ActivityDefaultCheckIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_check_identity is invalid. Received: " + tag);
      }
    }
    // Only ids outside 1 to 50 reach this line, because every case either returns or throws. A
    // null result therefore means the id is not one of these layouts, never that the tag was
    // wrong.
    return null;
  }
}
