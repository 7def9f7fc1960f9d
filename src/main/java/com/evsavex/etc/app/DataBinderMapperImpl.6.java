package com.evsavex.etc.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evsavex.etc.app.databinding.ActivityZsCheckIdentityBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsCheckObuChangeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsCheckingPhoneBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsExaminPageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsFirstRechargeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsPayBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsTruckCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsTruckExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsTruckUploadCarImageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsUploadCarImageBindingImpl;
import com.evsavex.etc.app.databinding.BdOcrActivityCameraBindingImpl;
import com.evsavex.etc.app.databinding.DialogAppUpdateBindingImpl;
import com.evsavex.etc.app.databinding.DialogCarInfoBindingImpl;
import com.evsavex.etc.app.databinding.DialogCommissionBankConfirmBindingImpl;
import com.evsavex.etc.app.databinding.DialogCommissionEnterpriseBankConfirmBindingImpl;
import com.evsavex.etc.app.databinding.DialogCommissionFeedbackBindingImpl;
import com.evsavex.etc.app.databinding.DialogCommonCheckboxBindingImpl;
import com.evsavex.etc.app.databinding.DialogConfirmBindingImpl;
import com.evsavex.etc.app.databinding.DialogDisputePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.DialogEquityNoticeBindingImpl;
import com.evsavex.etc.app.databinding.DialogFragmentBleGuideBindingImpl;
import com.evsavex.etc.app.databinding.DialogHigherAndLowerBindingImpl;
import com.evsavex.etc.app.databinding.DialogInputAddressBindingImpl;
import com.evsavex.etc.app.databinding.DialogInputObuBindingImpl;
import com.evsavex.etc.app.databinding.DialogIntendedOrderHistoryBindingImpl;
import com.evsavex.etc.app.databinding.DialogLetterOfAttorneyBindingImpl;
import com.evsavex.etc.app.databinding.DialogLicensePlateCheckBindingImpl;
import com.evsavex.etc.app.databinding.DialogListBindingImpl;
import com.evsavex.etc.app.databinding.DialogListCheckBindingImpl;
import com.evsavex.etc.app.databinding.DialogPopoverMenuBindingImpl;
import com.evsavex.etc.app.databinding.DialogRealNameBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectBankAddressBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectBankNameBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectBankTypeBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectColorBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectIdValidityEndBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectProductBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectSexBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectTimeSlotBindingImpl;
import com.evsavex.etc.app.databinding.DialogSelectYesBindingImpl;
import com.evsavex.etc.app.databinding.DialogUpdateTrackBindingImpl;
import com.evsavex.etc.app.databinding.DialogViolationControlDialogBindingImpl;
import com.evsavex.etc.app.databinding.FragmentAdvanceOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentBaseOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentCommissionRulesBindingImpl;
import com.evsavex.etc.app.databinding.FragmentComplaintManageBindingImpl;
import com.evsavex.etc.app.databinding.FragmentCreateChannelBindingImpl;
import com.evsavex.etc.app.databinding.FragmentCreateDeptBindingImpl;
import com.evsavex.etc.app.databinding.FragmentCreatePeopleBindingImpl;

/**
 * Turns a layout's internal ID plus the tag on its root view into the generated binding for that
 * layout. In each case the tag literal, the layout name in the error text and the binding class
 * all follow one layout name, and they must be kept in step when any of them changes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs 201 to 250 to their generated binding implementations,
  // validating each tag and returning null for unknown IDs.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in return or throw, so none falls through even without break statements. A
    // new case must do the same, or control would run into the block of the case after it.
    switch (internalId) {
      case  201: {
        // The literal sits on the left, so a null tag compares false instead of throwing
        // NullPointerException. A null or non-String tag therefore reaches the
        // IllegalArgumentException below, reported as "Received: null" or through the tag's
        // toString. Every case in this switch behaves the same way.
        if ("layout/activity_zs_check_identity_0".equals(tag)) {
          return new ActivityZsCheckIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_check_identity is invalid. Received: " + tag);
      }
      case  202: {
        // Tags must match exactly, including the "layout/" prefix and the "_0" suffix. A tag that
        // differs only in its suffix is rejected even when the ID matches.
        if ("layout/activity_zs_check_obu_change_0".equals(tag)) {
          return new ActivityZsCheckObuChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_check_obu_change is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/activity_zs_checking_phone_0".equals(tag)) {
          return new ActivityZsCheckingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_checking_phone is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/activity_zs_examin_page_0".equals(tag)) {
          return new ActivityZsExaminPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_examin_page is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/activity_zs_examine_complete_0".equals(tag)) {
          return new ActivityZsExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_examine_complete is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/activity_zs_first_recharge_0".equals(tag)) {
          return new ActivityZsFirstRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_first_recharge is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/activity_zs_pay_0".equals(tag)) {
          return new ActivityZsPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_pay is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/activity_zs_truck_check_car_0".equals(tag)) {
          return new ActivityZsTruckCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_truck_check_car is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/activity_zs_truck_examine_complete_0".equals(tag)) {
          return new ActivityZsTruckExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_truck_examine_complete is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/activity_zs_truck_upload_car_image_0".equals(tag)) {
          return new ActivityZsTruckUploadCarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_truck_upload_car_image is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/activity_zs_upload_car_image_0".equals(tag)) {
          return new ActivityZsUploadCarImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zs_upload_car_image is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/bd_ocr_activity_camera_0".equals(tag)) {
          return new BdOcrActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bd_ocr_activity_camera is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/dialog_car_info_0".equals(tag)) {
          return new DialogCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_car_info is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/dialog_commission_bank_confirm_0".equals(tag)) {
          return new DialogCommissionBankConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commission_bank_confirm is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/dialog_commission_enterprise_bank_confirm_0".equals(tag)) {
          return new DialogCommissionEnterpriseBankConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commission_enterprise_bank_confirm is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/dialog_commission_feedback_0".equals(tag)) {
          return new DialogCommissionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commission_feedback is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/dialog_common_checkbox_0".equals(tag)) {
          return new DialogCommonCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_checkbox is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        // A known ID with the wrong tag throws; it does not return null. For example, ID 219 with
        // tag "layout/dialog_confirm_0" yields DialogConfirmBindingImpl. The same ID with
        // "layout/dialog_list_0" throws here, even though that tag is valid for ID 229.
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/dialog_dispute_performance_0".equals(tag)) {
          return new DialogDisputePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dispute_performance is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/dialog_equity_notice_0".equals(tag)) {
          return new DialogEquityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_equity_notice is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/dialog_fragment_ble_guide_0".equals(tag)) {
          return new DialogFragmentBleGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_ble_guide is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/dialog_higher_and_lower_0".equals(tag)) {
          return new DialogHigherAndLowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_higher_and_lower is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/dialog_input_address_0".equals(tag)) {
          return new DialogInputAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_address is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/dialog_input_obu_0".equals(tag)) {
          return new DialogInputObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_obu is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/dialog_intended_order_history_0".equals(tag)) {
          return new DialogIntendedOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intended_order_history is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/dialog_letter_of_attorney_0".equals(tag)) {
          return new DialogLetterOfAttorneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_letter_of_attorney is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/dialog_license_plate_check_0".equals(tag)) {
          return new DialogLicensePlateCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_license_plate_check is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/dialog_list_check_0".equals(tag)) {
          return new DialogListCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list_check is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/dialog_popover_menu_0".equals(tag)) {
          return new DialogPopoverMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popover_menu is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/dialog_real_name_0".equals(tag)) {
          return new DialogRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/dialog_select_bank_address_0".equals(tag)) {
          return new DialogSelectBankAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bank_address is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/dialog_select_bank_name_0".equals(tag)) {
          return new DialogSelectBankNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bank_name is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/dialog_select_bank_type_0".equals(tag)) {
          return new DialogSelectBankTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_bank_type is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/dialog_select_color_0".equals(tag)) {
          return new DialogSelectColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_color is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/dialog_select_id_validity_end_0".equals(tag)) {
          return new DialogSelectIdValidityEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_id_validity_end is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/dialog_select_product_0".equals(tag)) {
          return new DialogSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_product is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/dialog_select_sex_0".equals(tag)) {
          return new DialogSelectSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/dialog_select_time_slot_0".equals(tag)) {
          return new DialogSelectTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_time_slot is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/dialog_select_yes_0".equals(tag)) {
          return new DialogSelectYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_yes is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/dialog_update_track_0".equals(tag)) {
          return new DialogUpdateTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_track is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/dialog_violation_control_dialog_0".equals(tag)) {
          return new DialogViolationControlDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_violation_control_dialog is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_advance_order_0".equals(tag)) {
          return new FragmentAdvanceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_order is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_base_order_0".equals(tag)) {
          return new FragmentBaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_order is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_commission_rules_0".equals(tag)) {
          return new FragmentCommissionRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commission_rules is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_complaint_manage_0".equals(tag)) {
          return new FragmentComplaintManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complaint_manage is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_create_channel_0".equals(tag)) {
          return new FragmentCreateChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_channel is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_create_dept_0".equals(tag)) {
          return new FragmentCreateDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_dept is invalid. Received: " + tag);
      }
      // Last ID handled in this method. IDs from 251 up and below 201 skip the switch entirely and
      // fall through to the null return.
      case  250: {
        if ("layout/fragment_create_people_0".equals(tag)) {
          return new FragmentCreatePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_people is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 201 to 250, because every ID in that range returns
    // or throws above. A null result therefore means the ID is not handled here, never that the
    // tag was bad.
    return null;
  }

}
