package com.evsavex.etc.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evsavex.etc.app.databinding.ItemAmountRecordsBindingImpl;
import com.evsavex.etc.app.databinding.ItemBatchOneBindingImpl;
import com.evsavex.etc.app.databinding.ItemBatchTwoBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarWashOneselfPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarWashTeamPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarwashChannelPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarwashDeptPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemCarwashPeoplePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemChannelBindingImpl;
import com.evsavex.etc.app.databinding.ItemChannelPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemChannelTeamMatBindingImpl;
import com.evsavex.etc.app.databinding.ItemCommissionSettlementListBindingImpl;
import com.evsavex.etc.app.databinding.ItemCommissionSettlementListOldBindingImpl;
import com.evsavex.etc.app.databinding.ItemDatetimeBindingImpl;
import com.evsavex.etc.app.databinding.ItemDeptBindingImpl;
import com.evsavex.etc.app.databinding.ItemDeptPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemDeptTeamMatBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogEquityNoticeImageBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogFragmentBleGuideBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogHegherAndLowerBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogHegherAndLowerIntervalBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogIntendedOrderHistoryBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogPopoverMenuBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSelectProductBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSelectStrategyBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSelectTimeSlotDateBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSelectTimeSlotTimeBindingImpl;
import com.evsavex.etc.app.databinding.ItemDialogSubordinateForWorkOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemDisputePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesCarTypeBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesDataBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesDividerBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentCommissionRulesOtherBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentHomeEtcBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentHomeServiceBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentServiceDiscountBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentServiceFunctionBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentServiceHelpBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentServiceVideoTutorialBindingImpl;
import com.evsavex.etc.app.databinding.ItemFragmentUserFunBindingImpl;
import com.evsavex.etc.app.databinding.ItemIntendedOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemKeyValueBindingImpl;
import com.evsavex.etc.app.databinding.ItemLayoutConditionBindingImpl;
import com.evsavex.etc.app.databinding.ItemLicensePlateColorBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatInOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatInOrderNewBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatOutOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatOutOrderNewBindingImpl;
import com.evsavex.etc.app.databinding.ItemMatQuotaBindingImpl;

/**
 * Maps layout ids to their binding classes. This method covers only ids 301 to 350, and each id is
 * tied to exactly one expected view tag and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 301 through 350 to their generated binding implementations,
   * validating each view's tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any id outside 301 to 350 matches no case and falls through to the null return. The id only
    // picks which tag to expect; the tag check below then decides whether a binding is built.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // with "null" in the message instead of a NullPointerException. The match is exact and
        // case sensitive, including the "layout/" prefix and "_0" suffix, and each case accepts
        // only one tag string.
        if ("layout/item_amount_records_0".equals(tag)) {
          return new ItemAmountRecordsBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a miss. Returning null here would tell
        // the caller to keep looking, and the mismatch would be hidden. The message names the
        // layout and the tag actually received.
        throw new IllegalArgumentException("The tag for item_amount_records is invalid. Received: " + tag);
      }
      // Worked example: id 302 with tag "layout/item_batch_one_0" builds ItemBatchOneBindingImpl.
      // The same id with "layout/item_batch_two_0" throws, even though that tag is valid for id
      // 303.
      case  302: {
        if ("layout/item_batch_one_0".equals(tag)) {
          return new ItemBatchOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_one is invalid. Received: " + tag);
      }
      // The cases run in the alphabetical order of their layout names, from item_amount_records at
      // 301 to item_mat_quota at 350. Keep that order when reading or editing. Each id must stay
      // paired with its own tag and class, or valid views will fail the check.
      case  303: {
        if ("layout/item_batch_two_0".equals(tag)) {
          return new ItemBatchTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_batch_two is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_car_wash_oneself_performance_0".equals(tag)) {
          return new ItemCarWashOneselfPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_wash_oneself_performance is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_car_wash_team_performance_0".equals(tag)) {
          return new ItemCarWashTeamPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_wash_team_performance is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_carwash_channel_performance_0".equals(tag)) {
          return new ItemCarwashChannelPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carwash_channel_performance is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_carwash_dept_performance_0".equals(tag)) {
          return new ItemCarwashDeptPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carwash_dept_performance is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_carwash_people_performance_0".equals(tag)) {
          return new ItemCarwashPeoplePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carwash_people_performance is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_channel_0".equals(tag)) {
          return new ItemChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_channel_performance_0".equals(tag)) {
          return new ItemChannelPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_performance is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_channel_team_mat_0".equals(tag)) {
          return new ItemChannelTeamMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_team_mat is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_commission_settlement_list_0".equals(tag)) {
          return new ItemCommissionSettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_settlement_list is invalid. Received: " + tag);
      }
      // The "_old" layout has its own id and tag, separate from the list at 312. A view from one
      // cannot be bound through the other's id.
      case  313: {
        if ("layout/item_commission_settlement_list_old_0".equals(tag)) {
          return new ItemCommissionSettlementListOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commission_settlement_list_old is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_datetime_0".equals(tag)) {
          return new ItemDatetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_datetime is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_dept_0".equals(tag)) {
          return new ItemDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_dept_performance_0".equals(tag)) {
          return new ItemDeptPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept_performance is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_dept_team_mat_0".equals(tag)) {
          return new ItemDeptTeamMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dept_team_mat is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_dialog_equity_notice_image_0".equals(tag)) {
          return new ItemDialogEquityNoticeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_equity_notice_image is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_dialog_fragment_ble_guide_0".equals(tag)) {
          return new ItemDialogFragmentBleGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_fragment_ble_guide is invalid. Received: " + tag);
      }
      // The layout names here are used exactly as spelled. The tag literal, the message text and
      // the class name must all keep the same spelling, or the match fails.
      case  320: {
        if ("layout/item_dialog_hegher_and_lower_0".equals(tag)) {
          return new ItemDialogHegherAndLowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_hegher_and_lower is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/item_dialog_hegher_and_lower_interval_0".equals(tag)) {
          return new ItemDialogHegherAndLowerIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_hegher_and_lower_interval is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/item_dialog_intended_order_history_0".equals(tag)) {
          return new ItemDialogIntendedOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_intended_order_history is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/item_dialog_popover_menu_0".equals(tag)) {
          return new ItemDialogPopoverMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_popover_menu is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/item_dialog_select_product_0".equals(tag)) {
          return new ItemDialogSelectProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_product is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/item_dialog_select_strategy_0".equals(tag)) {
          return new ItemDialogSelectStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_strategy is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/item_dialog_select_time_slot_date_0".equals(tag)) {
          return new ItemDialogSelectTimeSlotDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_time_slot_date is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/item_dialog_select_time_slot_time_0".equals(tag)) {
          return new ItemDialogSelectTimeSlotTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_time_slot_time is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/item_dialog_subordinate_for_work_order_0".equals(tag)) {
          return new ItemDialogSubordinateForWorkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_subordinate_for_work_order is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/item_dispute_performance_0".equals(tag)) {
          return new ItemDisputePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dispute_performance is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/item_fragment_commission_rules_0".equals(tag)) {
          return new ItemFragmentCommissionRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/item_fragment_commission_rules_car_type_0".equals(tag)) {
          return new ItemFragmentCommissionRulesCarTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules_car_type is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/item_fragment_commission_rules_data_0".equals(tag)) {
          return new ItemFragmentCommissionRulesDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules_data is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/item_fragment_commission_rules_divider_0".equals(tag)) {
          return new ItemFragmentCommissionRulesDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules_divider is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/item_fragment_commission_rules_other_0".equals(tag)) {
          return new ItemFragmentCommissionRulesOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_commission_rules_other is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/item_fragment_home_etc_0".equals(tag)) {
          return new ItemFragmentHomeEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_etc is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/item_fragment_home_service_0".equals(tag)) {
          return new ItemFragmentHomeServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_home_service is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/item_fragment_service_discount_0".equals(tag)) {
          return new ItemFragmentServiceDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_service_discount is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/item_fragment_service_function_0".equals(tag)) {
          return new ItemFragmentServiceFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_service_function is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/item_fragment_service_help_0".equals(tag)) {
          return new ItemFragmentServiceHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_service_help is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/item_fragment_service_video_tutorial_0".equals(tag)) {
          return new ItemFragmentServiceVideoTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_service_video_tutorial is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_fragment_user_fun_0".equals(tag)) {
          return new ItemFragmentUserFunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_user_fun is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_intended_order_0".equals(tag)) {
          return new ItemIntendedOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intended_order is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_key_value_0".equals(tag)) {
          return new ItemKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_value is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_layout_condition_0".equals(tag)) {
          return new ItemLayoutConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_condition is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_license_plate_color_0".equals(tag)) {
          return new ItemLicensePlateColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_license_plate_color is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_mat_in_order_0".equals(tag)) {
          return new ItemMatInOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_in_order is invalid. Received: " + tag);
      }
      // Like 313, the "_new" variant has its own id and tag. It does not share them with
      // item_mat_in_order at 346.
      case  347: {
        if ("layout/item_mat_in_order_new_0".equals(tag)) {
          return new ItemMatInOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_in_order_new is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_mat_out_order_0".equals(tag)) {
          return new ItemMatOutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_out_order is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_mat_out_order_new_0".equals(tag)) {
          return new ItemMatOutOrderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_out_order_new is invalid. Received: " + tag);
      }
      // This is the upper end of the range this method covers. Id 351 gets no case here and
      // returns null.
      case  350: {
        if ("layout/item_mat_quota_0".equals(tag)) {
          return new ItemMatQuotaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mat_quota is invalid. Received: " + tag);
      }
    }
    // Null means "not handled in this range", so the caller can try elsewhere. A binding is
    // returned, or an exception thrown, only when the id is in 301 to 350.
    return null;
  }

}
