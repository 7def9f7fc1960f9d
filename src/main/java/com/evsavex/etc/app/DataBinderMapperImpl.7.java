package com.evsavex.etc.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evsavex.etc.app.databinding.FragmentDisputePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentHelpBindingImpl;
import com.evsavex.etc.app.databinding.FragmentHomeBindingImpl;
import com.evsavex.etc.app.databinding.FragmentIntendedOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentMaterialBindingImpl;
import com.evsavex.etc.app.databinding.FragmentOneselfPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentPreorderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentQlHelpBindingImpl;
import com.evsavex.etc.app.databinding.FragmentRefundOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentRemoteBidOrderBindingImpl;
import com.evsavex.etc.app.databinding.FragmentServiceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentStHelpBindingImpl;
import com.evsavex.etc.app.databinding.FragmentStServiceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentTeamPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.FragmentTeamPerformanceSearchBindingImpl;
import com.evsavex.etc.app.databinding.FragmentUserBindingImpl;
import com.evsavex.etc.app.databinding.FragmentViolationControlBindingImpl;
import com.evsavex.etc.app.databinding.FragmentZsServiceBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityCommissionSettlementBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityComplaintManageBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityComplaintManageDataBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityCourseProductBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityDeductionDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseBusinessBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseEtcListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseEtcMenuBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEnterpriseListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEtcDetailsTextBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEtcOrderDetailsImageBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityEtcOutlineBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityMaterialQuotaListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityObuActivationBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityObuchangeListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityPosterMaterialBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityReplenishApplyRecordBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityReplenishApplyRecordNewBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivitySelectNewStrategyBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivitySelectStrategyBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityServiceCarBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivitySolutionDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareImageBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareListDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWechatMomentsShareListTypeBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWithdrawalListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivityWithdrawalRecordListBindingImpl;
import com.evsavex.etc.app.databinding.ItemActivtiyPaymentRecordBindingImpl;
import com.evsavex.etc.app.databinding.ItemAddressBindingImpl;
import com.evsavex.etc.app.databinding.ItemAdvanceOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemAmountListBindingImpl;

/**
 * Binds a view to the binding class for its layout, given the layout's internal id and the tag
 * read from the view's root. This part covers ids 251 to 300, which is 50 layouts (300 - 251 + 1).
 * Each id stands for exactly one layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 251 to 300 to their generated binding classes, checking
   * each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view, int internalId, Object tag) {
    // There is no default branch. An id outside 251..300 falls through to the null return and
    // never throws. Only an id inside the range with a wrong tag throws. The cases run in
    // alphabetical order of layout name, fragment_ layouts first, then item_ layouts. Keep that
    // order when inserting a layout, so the id-to-name pairing stays easy to check.
    switch(internalId) {
          case  251: {
            // The equals call is made on the literal, so a null tag yields false instead of a
            // NullPointerException. It then reaches the throw below, and the message ends in
            // "Received: null".
            if ("layout/fragment_dispute_performance_0".equals(tag)) {
              return new FragmentDisputePerformanceBindingImpl(component, view);
            }
            // Every case throws when its tag does not match. A view whose root tag names a
            // different layout is refused, never bound to the wrong class. For example, id 253
            // with tag "layout/fragment_home_0" returns FragmentHomeBindingImpl. Id 253 with tag
            // "layout/fragment_help_0" throws, even though that string is valid for id 252.
            throw new IllegalArgumentException("The tag for fragment_dispute_performance is invalid. Received: " + tag);
          }
          case  252: {
            if ("layout/fragment_help_0".equals(tag)) {
              return new FragmentHelpBindingImpl(component, view);
            }
            // The message uses the bare layout name, without the "layout/" prefix or the "_0"
            // suffix that the tag check requires. Searching for the message text will not match
            // the tag literal.
            throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
          }
          case  253: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  254: {
            if ("layout/fragment_intended_order_0".equals(tag)) {
              return new FragmentIntendedOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_intended_order is invalid. Received: " + tag);
          }
          case  255: {
            if ("layout/fragment_material_0".equals(tag)) {
              return new FragmentMaterialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
          }
          case  256: {
            if ("layout/fragment_oneself_performance_0".equals(tag)) {
              return new FragmentOneselfPerformanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_oneself_performance is invalid. Received: " + tag);
          }
          case  257: {
            if ("layout/fragment_order_0".equals(tag)) {
              return new FragmentOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
          }
          case  258: {
            if ("layout/fragment_preorder_0".equals(tag)) {
              return new FragmentPreorderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_preorder is invalid. Received: " + tag);
          }
          case  259: {
            if ("layout/fragment_ql_help_0".equals(tag)) {
              return new FragmentQlHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ql_help is invalid. Received: " + tag);
          }
          case  260: {
            if ("layout/fragment_refund_order_0".equals(tag)) {
              return new FragmentRefundOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_refund_order is invalid. Received: " + tag);
          }
          case  261: {
            if ("layout/fragment_remote_bid_order_0".equals(tag)) {
              return new FragmentRemoteBidOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_remote_bid_order is invalid. Received: " + tag);
          }
          case  262: {
            if ("layout/fragment_service_0".equals(tag)) {
              return new FragmentServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
          }
          case  263: {
            if ("layout/fragment_st_help_0".equals(tag)) {
              return new FragmentStHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_st_help is invalid. Received: " + tag);
          }
          case  264: {
            if ("layout/fragment_st_service_0".equals(tag)) {
              return new FragmentStServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_st_service is invalid. Received: " + tag);
          }
          case  265: {
            if ("layout/fragment_team_performance_0".equals(tag)) {
              return new FragmentTeamPerformanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_team_performance is invalid. Received: " + tag);
          }
          case  266: {
            // The match is exact, not a prefix test. "layout/fragment_team_performance_search_0"
            // only satisfies this case, and "layout/fragment_team_performance_0" only satisfies
            // case 265, even though one name starts with the other.
            if ("layout/fragment_team_performance_search_0".equals(tag)) {
              return new FragmentTeamPerformanceSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_team_performance_search is invalid. Received: " + tag);
          }
          case  267: {
            // Every binding here is built from the same component and view that were passed in. A
            // new instance is created on each call, and the method keeps no reference to it.
            if ("layout/fragment_user_0".equals(tag)) {
              return new FragmentUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
          }
          case  268: {
            if ("layout/fragment_violation_control_0".equals(tag)) {
              return new FragmentViolationControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_violation_control is invalid. Received: " + tag);
          }
          case  269: {
            if ("layout/fragment_zs_service_0".equals(tag)) {
              return new FragmentZsServiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_zs_service is invalid. Received: " + tag);
          }
          case  270: {
            if ("layout/item_activity_commission_settlement_0".equals(tag)) {
              return new ItemActivityCommissionSettlementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_commission_settlement is invalid. Received: " + tag);
          }
          case  271: {
            if ("layout/item_activity_complaint_manage_0".equals(tag)) {
              return new ItemActivityComplaintManageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_complaint_manage is invalid. Received: " + tag);
          }
          case  272: {
            if ("layout/item_activity_complaint_manage_data_0".equals(tag)) {
              return new ItemActivityComplaintManageDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_complaint_manage_data is invalid. Received: " + tag);
          }
          case  273: {
            if ("layout/item_activity_course_product_0".equals(tag)) {
              return new ItemActivityCourseProductBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_course_product is invalid. Received: " + tag);
          }
          case  274: {
            if ("layout/item_activity_deduction_details_0".equals(tag)) {
              return new ItemActivityDeductionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_deduction_details is invalid. Received: " + tag);
          }
          case  275: {
            if ("layout/item_activity_enterprise_business_0".equals(tag)) {
              return new ItemActivityEnterpriseBusinessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_enterprise_business is invalid. Received: " + tag);
          }
          case  276: {
            if ("layout/item_activity_enterprise_etc_list_0".equals(tag)) {
              return new ItemActivityEnterpriseEtcListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_enterprise_etc_list is invalid. Received: " + tag);
          }
          case  277: {
            if ("layout/item_activity_enterprise_etc_menu_0".equals(tag)) {
              return new ItemActivityEnterpriseEtcMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_enterprise_etc_menu is invalid. Received: " + tag);
          }
          case  278: {
            if ("layout/item_activity_enterprise_list_0".equals(tag)) {
              return new ItemActivityEnterpriseListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_enterprise_list is invalid. Received: " + tag);
          }
          case  279: {
            if ("layout/item_activity_etc_details_text_0".equals(tag)) {
              return new ItemActivityEtcDetailsTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_etc_details_text is invalid. Received: " + tag);
          }
          case  280: {
            if ("layout/item_activity_etc_order_details_image_0".equals(tag)) {
              return new ItemActivityEtcOrderDetailsImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_etc_order_details_image is invalid. Received: " + tag);
          }
          case  281: {
            // item_activity_etc_outline sits after item_activity_etc_order_details_image because
            // the names are sorted character by character, and "ord" comes before "out". A layout
            // added between them takes an id in this region of the ordering.
            if ("layout/item_activity_etc_outline_0".equals(tag)) {
              return new ItemActivityEtcOutlineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_etc_outline is invalid. Received: " + tag);
          }
          case  282: {
            if ("layout/item_activity_material_quota_list_0".equals(tag)) {
              return new ItemActivityMaterialQuotaListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_material_quota_list is invalid. Received: " + tag);
          }
          case  283: {
            if ("layout/item_activity_obu_activation_0".equals(tag)) {
              return new ItemActivityObuActivationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_obu_activation is invalid. Received: " + tag);
          }
          case  284: {
            // item_activity_obuchange_list comes after item_activity_obu_activation (case 283)
            // because the names are compared in full. "obu_" sorts before "obuc", since '_' comes
            // before 'c' in character order.
            if ("layout/item_activity_obuchange_list_0".equals(tag)) {
              return new ItemActivityObuchangeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_obuchange_list is invalid. Received: " + tag);
          }
          case  285: {
            if ("layout/item_activity_poster_material_0".equals(tag)) {
              return new ItemActivityPosterMaterialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_poster_material is invalid. Received: " + tag);
          }
          case  286: {
            if ("layout/item_activity_replenish_apply_record_0".equals(tag)) {
              return new ItemActivityReplenishApplyRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_replenish_apply_record is invalid. Received: " + tag);
          }
          case  287: {
            // The case for item_activity_replenish_apply_record_new is separate from the one for
            // item_activity_replenish_apply_record (case 286). They share a prefix, and each tag
            // matches only its own case. Both must stay in step with their own binding class.
            if ("layout/item_activity_replenish_apply_record_new_0".equals(tag)) {
              return new ItemActivityReplenishApplyRecordNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_replenish_apply_record_new is invalid. Received: " + tag);
          }
          case  288: {
            if ("layout/item_activity_select_new_strategy_0".equals(tag)) {
              return new ItemActivitySelectNewStrategyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_select_new_strategy is invalid. Received: " + tag);
          }
          case  289: {
            if ("layout/item_activity_select_strategy_0".equals(tag)) {
              return new ItemActivitySelectStrategyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_select_strategy is invalid. Received: " + tag);
          }
          case  290: {
            if ("layout/item_activity_service_car_0".equals(tag)) {
              return new ItemActivityServiceCarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_service_car is invalid. Received: " + tag);
          }
          case  291: {
            if ("layout/item_activity_solution_details_0".equals(tag)) {
              return new ItemActivitySolutionDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_solution_details is invalid. Received: " + tag);
          }
          case  292: {
            // The three wechat_moments_share layouts at 292, 293 and 294 differ only after the
            // common prefix. Exact comparison keeps each tag bound to its own class.
            if ("layout/item_activity_wechat_moments_share_image_0".equals(tag)) {
              return new ItemActivityWechatMomentsShareImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_wechat_moments_share_image is invalid. Received: " + tag);
          }
          case  293: {
            if ("layout/item_activity_wechat_moments_share_list_details_0".equals(tag)) {
              return new ItemActivityWechatMomentsShareListDetailsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_wechat_moments_share_list_details is invalid. Received: " + tag);
          }
          case  294: {
            if ("layout/item_activity_wechat_moments_share_list_type_0".equals(tag)) {
              return new ItemActivityWechatMomentsShareListTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_wechat_moments_share_list_type is invalid. Received: " + tag);
          }
          case  295: {
            if ("layout/item_activity_withdrawal_list_0".equals(tag)) {
              return new ItemActivityWithdrawalListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_withdrawal_list is invalid. Received: " + tag);
          }
          case  296: {
            if ("layout/item_activity_withdrawal_record_list_0".equals(tag)) {
              return new ItemActivityWithdrawalRecordListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activity_withdrawal_record_list is invalid. Received: " + tag);
          }
          case  297: {
            // The tag literal, the message name and the class name all use the spelling
            // "activtiy". The check is an exact string comparison, so the tag literal has to keep
            // the same spelling as the layout it matches. Renaming the class alone changes nothing
            // here, but changing only the tag literal would make this case throw for every view.
            if ("layout/item_activtiy_payment_record_0".equals(tag)) {
              return new ItemActivtiyPaymentRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_activtiy_payment_record is invalid. Received: " + tag);
          }
          case  298: {
            if ("layout/item_address_0".equals(tag)) {
              return new ItemAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
          }
          case  299: {
            if ("layout/item_advance_order_0".equals(tag)) {
              return new ItemAdvanceOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_advance_order is invalid. Received: " + tag);
          }
          case  300: {
            // Id 300 is the last case in this block. A layout id above it is not matched here, and
            // the method returns null for it.
            if ("layout/item_amount_list_0".equals(tag)) {
              return new ItemAmountListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_amount_list is invalid. Received: " + tag);
          }
        }
        // Null means this block has no case for the id. It does not mean the tag failed, because
        // every mismatch inside the range throws before reaching here. A caller that handles null
        // can tell "not mine" apart from "wrong view".
        return null;
  }

}
