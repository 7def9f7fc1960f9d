package com.evsavex.etc.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evsavex.etc.app.databinding.ActivitySelectStrategyBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySettingBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySettlementDetailsListBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySignFillInBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySsqSignSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckEnterpriseBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckEnterpriseEtcBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckIdentityBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStCheckObuChangeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStTruckServiceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStaffJsNumBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStaffNumBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStaffQlNumBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStaffTopBarBaseBindingImpl;
import com.evsavex.etc.app.databinding.ActivityStartAdvertBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamMaterialSegmentDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTeamPerformanceDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityToDoListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityToolUploadVehBindingImpl;
import com.evsavex.etc.app.databinding.ActivityTruckCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityUpdateAddressBindingImpl;
import com.evsavex.etc.app.databinding.ActivityUploadCarImageBindingImpl;
import com.evsavex.etc.app.databinding.ActivityUploadInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityUploadSecBindingImpl;
import com.evsavex.etc.app.databinding.ActivityVerificationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityVideoPlayBindingImpl;
import com.evsavex.etc.app.databinding.ActivityViolationControlAppealBindingImpl;
import com.evsavex.etc.app.databinding.ActivityViolationControlBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWebBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWechatMomentsShareDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWechatMomentsShareListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWelcomeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawSuccessfulBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationRecordDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationRecordListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalApplicationSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWithdrawalListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWorkOrderSolutionDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWorkOrderSolutionSubmitBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWriteCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWxMiniAppEtcBindingImpl;
import com.evsavex.etc.app.databinding.ActivityWxMiniAppEtcHbjtBindingImpl;
import com.evsavex.etc.app.databinding.ActivityZsCheckCarBindingImpl;

/**
 * Picks a binding class from an integer layout index, then checks it against the view's tag. Both
 * must agree: the index selects the case, and the tag must name the same layout. A view inflated
 * from another layout is rejected, not bound with a class that expects different child views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout IDs 151 to 200 to their binding implementations, checking each tag
  // before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases run from 151 to 200 in ascending order of layout name, with '_' sorting before letters
    // (st_check_car comes before staff_js_num). Adding or removing a layout in this range shifts
    // every later number. Each case's number, tag string and binding class must move together, or
    // an index will reach a case whose tag can never match.
    switch (localizedLayoutId) {
            // Every case follows one pattern. It returns a new binding when the tag matches
            // exactly and throws otherwise, so no case falls through to the next one or reaches
            // the final return.
            case 151: {
              // The string literal is the receiver of equals, so a null tag gives false instead of
              // a NullPointerException. A view with no tag ends up in the throw below, and the
              // message reads "Received: null".
              if ("layout/activity_select_strategy_0".equals(tag)) {
                // Each matching call builds a fresh binding for the given view and component.
                // Nothing is cached or reused between calls in this method.
                return new ActivitySelectStrategyBindingImpl(component, view);
              }
              // The received tag is put in the message so a mismatch shows which layout the view
              // came from. An index that is valid but paired with the wrong view fails here, never
              // with null.
              throw new IllegalArgumentException("The tag for activity_select_strategy is invalid. Received: " + tag);
            }
            case 152: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new ActivitySettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case 153: {
              if ("layout/activity_settlement_details_list_0".equals(tag)) {
                return new ActivitySettlementDetailsListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_settlement_details_list is invalid. Received: " + tag);
            }
            case 154: {
              if ("layout/activity_sign_fill_in_0".equals(tag)) {
                return new ActivitySignFillInBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sign_fill_in is invalid. Received: " + tag);
            }
            case 155: {
              if ("layout/activity_ssq_sign_success_0".equals(tag)) {
                return new ActivitySsqSignSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_ssq_sign_success is invalid. Received: " + tag);
            }
            case 156: {
              if ("layout/activity_st_check_car_0".equals(tag)) {
                return new ActivityStCheckCarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_car is invalid. Received: " + tag);
            }
            case 157: {
              if ("layout/activity_st_check_enterprise_0".equals(tag)) {
                return new ActivityStCheckEnterpriseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_enterprise is invalid. Received: " + tag);
            }
            // The tag for case 157 is a prefix of this one. Matching uses exact equality, so a
            // view tagged for activity_st_check_enterprise_etc never satisfies case 157, and the
            // reverse is also true.
            case 158: {
              if ("layout/activity_st_check_enterprise_etc_0".equals(tag)) {
                return new ActivityStCheckEnterpriseEtcBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_enterprise_etc is invalid. Received: " + tag);
            }
            case 159: {
              if ("layout/activity_st_check_identity_0".equals(tag)) {
                return new ActivityStCheckIdentityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_identity is invalid. Received: " + tag);
            }
            case 160: {
              if ("layout/activity_st_check_obu_change_0".equals(tag)) {
                return new ActivityStCheckObuChangeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_check_obu_change is invalid. Received: " + tag);
            }
            case 161: {
              if ("layout/activity_st_truck_service_0".equals(tag)) {
                return new ActivityStTruckServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_st_truck_service is invalid. Received: " + tag);
            }
            case 162: {
              if ("layout/activity_staff_js_num_0".equals(tag)) {
                return new ActivityStaffJsNumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_js_num is invalid. Received: " + tag);
            }
            case 163: {
              if ("layout/activity_staff_num_0".equals(tag)) {
                return new ActivityStaffNumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_num is invalid. Received: " + tag);
            }
            case 164: {
              if ("layout/activity_staff_ql_num_0".equals(tag)) {
                return new ActivityStaffQlNumBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_ql_num is invalid. Received: " + tag);
            }
            case 165: {
              if ("layout/activity_staff_top_bar_base_0".equals(tag)) {
                return new ActivityStaffTopBarBaseBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_staff_top_bar_base is invalid. Received: " + tag);
            }
            case 166: {
              if ("layout/activity_start_advert_0".equals(tag)) {
                return new ActivityStartAdvertBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_start_advert is invalid. Received: " + tag);
            }
            // The st_ layouts (156 to 161) sort before the staff_ layouts because '_' orders
            // before 'a'. Keep this in mind when placing a new layout whose name starts with "st".
            case 167: {
              if ("layout/activity_team_material_0".equals(tag)) {
                return new ActivityTeamMaterialBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_material is invalid. Received: " + tag);
            }
            case 168: {
              if ("layout/activity_team_material_details_0".equals(tag)) {
                return new ActivityTeamMaterialDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_material_details is invalid. Received: " + tag);
            }
            case 169: {
              if ("layout/activity_team_material_segment_details_0".equals(tag)) {
                return new ActivityTeamMaterialSegmentDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_material_segment_details is invalid. Received: " + tag);
            }
            case 170: {
              if ("layout/activity_team_performance_0".equals(tag)) {
                return new ActivityTeamPerformanceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_performance is invalid. Received: " + tag);
            }
            // Cases 187 to 194 include names that extend one another: withdraw, withdraw_list,
            // withdrawal_application and its record and success screens. Each needs its own full
            // tag, and equality keeps them apart even though they share leading text.
            case 171: {
              if ("layout/activity_team_performance_details_0".equals(tag)) {
                return new ActivityTeamPerformanceDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_team_performance_details is invalid. Received: " + tag);
            }
            // This tag begins "activity_to_". It sorts before activity_tool_upload_veh at 173
            // because '_' orders before 'o'.
            case 172: {
              if ("layout/activity_to_do_list_0".equals(tag)) {
                return new ActivityToDoListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_to_do_list is invalid. Received: " + tag);
            }
            case 173: {
              if ("layout/activity_tool_upload_veh_0".equals(tag)) {
                return new ActivityToolUploadVehBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_tool_upload_veh is invalid. Received: " + tag);
            }
            case 174: {
              if ("layout/activity_truck_check_car_0".equals(tag)) {
                return new ActivityTruckCheckCarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_truck_check_car is invalid. Received: " + tag);
            }
            case 175: {
              if ("layout/activity_update_address_0".equals(tag)) {
                return new ActivityUpdateAddressBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_update_address is invalid. Received: " + tag);
            }
            case 176: {
              if ("layout/activity_upload_car_image_0".equals(tag)) {
                return new ActivityUploadCarImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_upload_car_image is invalid. Received: " + tag);
            }
            case 177: {
              if ("layout/activity_upload_info_0".equals(tag)) {
                return new ActivityUploadInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_upload_info is invalid. Received: " + tag);
            }
            case 178: {
              if ("layout/activity_upload_sec_0".equals(tag)) {
                return new ActivityUploadSecBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_upload_sec is invalid. Received: " + tag);
            }
            case 179: {
              if ("layout/activity_verification_0".equals(tag)) {
                return new ActivityVerificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
            }
            case 180: {
              if ("layout/activity_video_play_0".equals(tag)) {
                return new ActivityVideoPlayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
            }
            case 181: {
              if ("layout/activity_violation_control_0".equals(tag)) {
                return new ActivityViolationControlBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_violation_control is invalid. Received: " + tag);
            }
            case 182: {
              if ("layout/activity_violation_control_appeal_0".equals(tag)) {
                return new ActivityViolationControlAppealBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_violation_control_appeal is invalid. Received: " + tag);
            }
            case 183: {
              if ("layout/activity_web_0".equals(tag)) {
                return new ActivityWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case 184: {
              if ("layout/activity_wechat_moments_share_details_0".equals(tag)) {
                return new ActivityWechatMomentsShareDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wechat_moments_share_details is invalid. Received: " + tag);
            }
            case 185: {
              if ("layout/activity_wechat_moments_share_list_0".equals(tag)) {
                return new ActivityWechatMomentsShareListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wechat_moments_share_list is invalid. Received: " + tag);
            }
            case 186: {
              if ("layout/activity_welcome_0".equals(tag)) {
                return new ActivityWelcomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            case 187: {
              if ("layout/activity_withdraw_0".equals(tag)) {
                return new ActivityWithdrawBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            case 188: {
              if ("layout/activity_withdraw_list_0".equals(tag)) {
                return new ActivityWithdrawListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
            }
            case 189: {
              if ("layout/activity_withdraw_successful_0".equals(tag)) {
                return new ActivityWithdrawSuccessfulBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdraw_successful is invalid. Received: " + tag);
            }
            case 190: {
              if ("layout/activity_withdrawal_application_0".equals(tag)) {
                return new ActivityWithdrawalApplicationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_application is invalid. Received: " + tag);
            }
            case 191: {
              if ("layout/activity_withdrawal_application_record_details_0".equals(tag)) {
                return new ActivityWithdrawalApplicationRecordDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_application_record_details is invalid. Received: " + tag);
            }
            case 192: {
              if ("layout/activity_withdrawal_application_record_list_0".equals(tag)) {
                return new ActivityWithdrawalApplicationRecordListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_application_record_list is invalid. Received: " + tag);
            }
            case 193: {
              if ("layout/activity_withdrawal_application_success_0".equals(tag)) {
                return new ActivityWithdrawalApplicationSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_application_success is invalid. Received: " + tag);
            }
            case 194: {
              if ("layout/activity_withdrawal_list_0".equals(tag)) {
                return new ActivityWithdrawalListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_withdrawal_list is invalid. Received: " + tag);
            }
            case 195: {
              if ("layout/activity_work_order_solution_details_0".equals(tag)) {
                return new ActivityWorkOrderSolutionDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_work_order_solution_details is invalid. Received: " + tag);
            }
            case 196: {
              if ("layout/activity_work_order_solution_submit_0".equals(tag)) {
                return new ActivityWorkOrderSolutionSubmitBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_work_order_solution_submit is invalid. Received: " + tag);
            }
            case 197: {
              if ("layout/activity_write_card_0".equals(tag)) {
                return new ActivityWriteCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_write_card is invalid. Received: " + tag);
            }
            // Case 199's layout name adds a suffix to this one. As with 157 and 158, only an exact
            // tag selects each binding.
            case 198: {
              if ("layout/activity_wx_mini_app_etc_0".equals(tag)) {
                return new ActivityWxMiniAppEtcBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wx_mini_app_etc is invalid. Received: " + tag);
            }
            case 199: {
              if ("layout/activity_wx_mini_app_etc_hbjt_0".equals(tag)) {
                return new ActivityWxMiniAppEtcHbjtBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_wx_mini_app_etc_hbjt is invalid. Received: " + tag);
            }
            // 200 is the highest index handled here. Any number above it, or below 151, skips the
            // switch.
            case 200: {
              if ("layout/activity_zs_check_car_0".equals(tag)) {
                return new ActivityZsCheckCarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_zs_check_car is invalid. Received: " + tag);
            }
    }
    // Reached only when the index falls outside 151 to 200. Within the range, every case either
    // returns or throws. A null result means "not handled by this method", not that the tag
    // failed. A caller that treats null as a bad tag would misreport an index that is simply out
    // of range.
    return null;
  }

}
