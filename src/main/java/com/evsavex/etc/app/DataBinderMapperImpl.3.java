package com.evsavex.etc.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evsavex.etc.app.databinding.ActivityDefaultCheckTruckBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultExaminCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDefaultPayAgentFeeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDepositBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDeptInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDisputePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDownloadAppBindingImpl;
import com.evsavex.etc.app.databinding.ActivityDrivingCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEnterpriseBusinessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEnterpriseEtcListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEnterpriseListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEnterpriseRegisterCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEtcActivationUploadCarImageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityEtcOrderDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityExpressInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityGdCheckIdentityBindingImpl;
import com.evsavex.etc.app.databinding.ActivityGdExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityGdExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityGoodapplyConfirmBindingImpl;
import com.evsavex.etc.app.databinding.ActivityHbjtCheckTruckBindingImpl;
import com.evsavex.etc.app.databinding.ActivityHelpCenterBindingImpl;
import com.evsavex.etc.app.databinding.ActivityHnCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityIcbcBankSignBindingImpl;
import com.evsavex.etc.app.databinding.ActivityIdentityCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityImagePageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityIncreaseQuotaStep1BindingImpl;
import com.evsavex.etc.app.databinding.ActivityIncreaseQuotaStep2BindingImpl;
import com.evsavex.etc.app.databinding.ActivityInputPlateBindingImpl;
import com.evsavex.etc.app.databinding.ActivityIntendedOrderDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityJsCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityJsUploadInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityLoginBindingImpl;
import com.evsavex.etc.app.databinding.ActivityLogoutEtcBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMainBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMatConfirmReceiptBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialInBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialInventoryBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialOutBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialQuotaBindingImpl;
import com.evsavex.etc.app.databinding.ActivityMaterialQuotaListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityModifyUserBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuActivtionReadyBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuChangeListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuManagerBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuchangeActivationCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuchangeExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityObuchangeExamineCompleteBindingImpl;

/**
 * Maps a layout id to its generated binding class, checking the layout tag before creating
 * the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for a layout whose internal id is between 51 and 100, but only after the
   * view's tag matches the tag expected for that layout. Each case ties together three things that
   * must change as one: the case number, the tag string and the binding class. If one moves
   * without the others, the wrong binding is created or a valid view is rejected. For example,
   * internalId 85 with tag "layout/activity_login_0" returns a new ActivityLoginBindingImpl over
   * the given component and view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids below 51 or above 100 match no case and fall through to the null return at the end. Such
    // ids raise no exception here.
    switch(internalId) {
      // Cases run in ascending id order, and the layout names follow alphabetical order. Keeping
      // both orders makes a skipped or doubled id easy to spot when a case is added or removed.
      case 51: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. The match is exact and case-sensitive. A null tag, a tag that is
        // not a String, or a String with another layout name or suffix all go to the throw below.
        if ("layout/activity_default_check_truck_0".equals(tag)) {
          return new ActivityDefaultCheckTruckBindingImpl(component, view);
        }
        // A known id with a mismatched tag is an error, not a null result. This lets the caller
        // tell an id with no case here (null) from a view whose tag does not match the one this
        // layout expects (exception). String concatenation prints "null" for a null tag, so the
        // message is built even then.
        throw new IllegalArgumentException("The tag for activity_default_check_truck is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_default_examin_complete_0".equals(tag)) {
          return new ActivityDefaultExaminCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_examin_complete is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_default_examin_page_0".equals(tag)) {
          return new ActivityDefaultExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_examin_page is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_default_pay_agent_fee_0".equals(tag)) {
          return new ActivityDefaultPayAgentFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_pay_agent_fee is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_deposit_0".equals(tag)) {
          return new ActivityDepositBindingImpl(component, view);
        }
        // Names here are used exactly as spelled. The tag literal must match the view's tag
        // character for character, or the check fails for every view of this layout.
        throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_dept_info_0".equals(tag)) {
          return new ActivityDeptInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dept_info is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_dispute_performance_0".equals(tag)) {
          return new ActivityDisputePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dispute_performance is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_download_app_0".equals(tag)) {
          return new ActivityDownloadAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_app is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_driving_card_0".equals(tag)) {
          return new ActivityDrivingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_card is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_enterprise_business_0".equals(tag)) {
          return new ActivityEnterpriseBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_business is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_enterprise_etc_list_0".equals(tag)) {
          return new ActivityEnterpriseEtcListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_etc_list is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_enterprise_list_0".equals(tag)) {
          return new ActivityEnterpriseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_list is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_enterprise_register_complete_0".equals(tag)) {
          return new ActivityEnterpriseRegisterCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_register_complete is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_etc_activation_upload_car_image_0".equals(tag)) {
          return new ActivityEtcActivationUploadCarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etc_activation_upload_car_image is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_etc_order_details_0".equals(tag)) {
          return new ActivityEtcOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etc_order_details is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_examin_page_0".equals(tag)) {
          return new ActivityExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examin_page is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_examine_complete_0".equals(tag)) {
          return new ActivityExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_complete is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_express_info_0".equals(tag)) {
          return new ActivityExpressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_express_info is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_gd_check_identity_0".equals(tag)) {
          return new ActivityGdCheckIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gd_check_identity is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_gd_examin_page_0".equals(tag)) {
          return new ActivityGdExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gd_examin_page is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_gd_examine_complete_0".equals(tag)) {
          return new ActivityGdExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gd_examine_complete is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_goodapply_confirm_0".equals(tag)) {
          return new ActivityGoodapplyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goodapply_confirm is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_hbjt_check_truck_0".equals(tag)) {
          return new ActivityHbjtCheckTruckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hbjt_check_truck is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_hn_check_car_0".equals(tag)) {
          return new ActivityHnCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hn_check_car is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_icbc_bank_sign_0".equals(tag)) {
          return new ActivityIcbcBankSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_icbc_bank_sign is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_identity_card_0".equals(tag)) {
          return new ActivityIdentityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_card is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_image_page_0".equals(tag)) {
          return new ActivityImagePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_page is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_increase_quota_step1_0".equals(tag)) {
          return new ActivityIncreaseQuotaStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_increase_quota_step1 is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_increase_quota_step2_0".equals(tag)) {
          return new ActivityIncreaseQuotaStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_increase_quota_step2 is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_input_plate_0".equals(tag)) {
          return new ActivityInputPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_plate is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_intended_order_details_0".equals(tag)) {
          return new ActivityIntendedOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intended_order_details is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_js_check_car_0".equals(tag)) {
          return new ActivityJsCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_js_check_car is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_js_upload_info_0".equals(tag)) {
          return new ActivityJsUploadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_js_upload_info is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_logout_etc_0".equals(tag)) {
          return new ActivityLogoutEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_etc is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_mat_confirm_receipt_0".equals(tag)) {
          return new ActivityMatConfirmReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mat_confirm_receipt is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_material_in_0".equals(tag)) {
          return new ActivityMaterialInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_in is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_material_inventory_0".equals(tag)) {
          return new ActivityMaterialInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_inventory is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_material_out_0".equals(tag)) {
          return new ActivityMaterialOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_out is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_material_quota_0".equals(tag)) {
          return new ActivityMaterialQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_quota is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_material_quota_list_0".equals(tag)) {
          return new ActivityMaterialQuotaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material_quota_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_modify_user_0".equals(tag)) {
          return new ActivityModifyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_user is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_obu_activtion_ready_0".equals(tag)) {
          return new ActivityObuActivtionReadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obu_activtion_ready is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_obu_change_list_0".equals(tag)) {
          return new ActivityObuChangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obu_change_list is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_obu_manager_0".equals(tag)) {
          return new ActivityObuManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obu_manager is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_obuchange_activation_complete_0".equals(tag)) {
          return new ActivityObuchangeActivationCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obuchange_activation_complete is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_obuchange_examin_page_0".equals(tag)) {
          return new ActivityObuchangeExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obuchange_examin_page is invalid. Received: " + tag);
      }
      // Id 100 is the highest id this method maps. Any larger id gets the null return.
      case 100: {
        if ("layout/activity_obuchange_examine_complete_0".equals(tag)) {
          return new ActivityObuchangeExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_obuchange_examine_complete is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id without a case above, because every matched case either
    // returns a binding or throws. Returning null instead of throwing leaves the caller to decide
    // what an unmapped id means.
    return null;
  }

}
