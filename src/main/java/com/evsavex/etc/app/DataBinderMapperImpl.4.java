package com.evsavex.etc.app;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evsavex.etc.app.databinding.ActivityObuchangeProductListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityOneselfPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPaymentRecordBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPeopleInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPeopleManagerBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPopularizeQrBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPostInfoBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPosterMateriaDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPosterMaterialListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPrePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPreQrcodeBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPreorderBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPromoteQrConfigBindingImpl;
import com.evsavex.etc.app.databinding.ActivityPutObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQiluPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryEtcBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryEtcQualificationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryEtcQualificationDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityQueryOrderBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReActivateObuBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReadCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReasonBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReasonQueryBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReceiptCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRecommendBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRecommendListBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRefundDepositBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRefundDepositDetailBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRefundDepositRecordBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRefuseReasonBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRegionPerformanceDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRemoteBidExpressBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRemoteBidQrBindingImpl;
import com.evsavex.etc.app.databinding.ActivityRemoteBidQrSettingBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReplenishApplyBindingImpl;
import com.evsavex.etc.app.databinding.ActivityReplenishApplyRecordBindingImpl;
import com.evsavex.etc.app.databinding.ActivityScTruckCheckCarBindingImpl;
import com.evsavex.etc.app.databinding.ActivityScTruckExamineCompleteBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySealMatBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySealOrderBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySearchEnterpriseBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySecListBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySegmentDetailBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectBatchOneBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectBatchTwoBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectCardBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectContactBindingImpl;
import com.evsavex.etc.app.databinding.ActivitySelectEtctypeBindingImpl;

/**
 * Maps an internal layout id and a root-view tag to the binding class for that layout. Each id
 * stands for exactly one layout name and one binding class, and all three must be changed
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Covers ids 101 to 150 only. The view must carry the tag "layout/<name>_0" for the layout its
   * id stands for. A wrong tag throws, but an id outside this range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces keep each case's scope separate.
    switch(internalId) {
      // The numbering follows the alphabetical order of the layout names, from 101 for
      // activity_obuchange_product_list to 150 for activity_select_etctype. Keep id, name and
      // class in step when editing.
      case  101: {
        // The literal is the receiver of equals, so a null tag is simply unequal and reaches the
        // throw below instead of causing a NullPointerException. The match is exact and
        // case-sensitive: a different prefix, or a suffix other than "_0", counts as invalid.
        if ("layout/activity_obuchange_product_list_0".equals(tag)) {
          return new ActivityObuchangeProductListBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and echoes the
        // tag it got. A null tag shows up as "Received: null".
        throw new IllegalArgumentException("The tag for activity_obuchange_product_list is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_oneself_performance_0".equals(tag)) {
          return new ActivityOneselfPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oneself_performance is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_payment_record_0".equals(tag)) {
          return new ActivityPaymentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_record is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_people_info_0".equals(tag)) {
          return new ActivityPeopleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_info is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_people_manager_0".equals(tag)) {
          return new ActivityPeopleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_people_manager is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_popularize_qr_0".equals(tag)) {
          return new ActivityPopularizeQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popularize_qr is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_post_info_0".equals(tag)) {
          return new ActivityPostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_info is invalid. Received: " + tag);
      }
      // "materia" here and "material" in the next case are two distinct names. Only the exact
      // spelling of each one matches its tag.
      case  108: {
        if ("layout/activity_poster_materia_details_0".equals(tag)) {
          return new ActivityPosterMateriaDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_materia_details is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_poster_material_list_0".equals(tag)) {
          return new ActivityPosterMaterialListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster_material_list is invalid. Received: " + tag);
      }
      // Equality is exact, so "layout/activity_query_etc_0" never matches this case even though it
      // is a prefix of this name. Each of ids 116, 117 and 118 accepts only its own full tag.
      case  110: {
        if ("layout/activity_pre_performance_0".equals(tag)) {
          return new ActivityPrePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_performance is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_pre_qrcode_0".equals(tag)) {
          return new ActivityPreQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_qrcode is invalid. Received: " + tag);
      }
      // Ids 129, 130 and 131 share the activity_refund_deposit stem. Each accepts only its own
      // complete tag, so a view tagged for one of them fails under the others' ids.
      case  112: {
        if ("layout/activity_preorder_0".equals(tag)) {
          return new ActivityPreorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preorder is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_promote_qr_config_0".equals(tag)) {
          return new ActivityPromoteQrConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_qr_config is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_put_obu_0".equals(tag)) {
          return new ActivityPutObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_put_obu is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_qilu_performance_0".equals(tag)) {
          return new ActivityQiluPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qilu_performance is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_query_etc_0".equals(tag)) {
          return new ActivityQueryEtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_etc is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_query_etc_qualification_0".equals(tag)) {
          return new ActivityQueryEtcQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_etc_qualification is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_query_etc_qualification_details_0".equals(tag)) {
          return new ActivityQueryEtcQualificationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_etc_qualification_details is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_query_obu_0".equals(tag)) {
          return new ActivityQueryObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_obu is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_query_order_0".equals(tag)) {
          return new ActivityQueryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_order is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_re_activate_obu_0".equals(tag)) {
          return new ActivityReActivateObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re_activate_obu is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_read_card_0".equals(tag)) {
          return new ActivityReadCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_card is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_real_name_authentication_0".equals(tag)) {
          return new ActivityRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_reason_0".equals(tag)) {
          return new ActivityReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reason is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_reason_query_0".equals(tag)) {
          return new ActivityReasonQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reason_query is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_receipt_complete_0".equals(tag)) {
          return new ActivityReceiptCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_complete is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new ActivityRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_recommend_list_0".equals(tag)) {
          return new ActivityRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_refund_deposit_0".equals(tag)) {
          return new ActivityRefundDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_deposit is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_refund_deposit_detail_0".equals(tag)) {
          return new ActivityRefundDepositDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_deposit_detail is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_refund_deposit_record_0".equals(tag)) {
          return new ActivityRefundDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_deposit_record is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_refuse_reason_0".equals(tag)) {
          return new ActivityRefuseReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refuse_reason is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_region_performance_details_0".equals(tag)) {
          return new ActivityRegionPerformanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_region_performance_details is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_remote_bid_express_0".equals(tag)) {
          return new ActivityRemoteBidExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_bid_express is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_remote_bid_qr_0".equals(tag)) {
          return new ActivityRemoteBidQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_bid_qr is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_remote_bid_qr_setting_0".equals(tag)) {
          return new ActivityRemoteBidQrSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_bid_qr_setting is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_replenish_apply_0".equals(tag)) {
          return new ActivityReplenishApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replenish_apply is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_replenish_apply_record_0".equals(tag)) {
          return new ActivityReplenishApplyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replenish_apply_record is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_sc_truck_check_car_0".equals(tag)) {
          return new ActivityScTruckCheckCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sc_truck_check_car is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_sc_truck_examine_complete_0".equals(tag)) {
          return new ActivityScTruckExamineCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sc_truck_examine_complete is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_seal_mat_0".equals(tag)) {
          return new ActivitySealMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seal_mat is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_seal_order_0".equals(tag)) {
          return new ActivitySealOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seal_order is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_search_enterprise_0".equals(tag)) {
          return new ActivitySearchEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_enterprise is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_sec_list_0".equals(tag)) {
          return new ActivitySecListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sec_list is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_segment_detail_0".equals(tag)) {
          return new ActivitySegmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_segment_detail is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_select_batch_one_0".equals(tag)) {
          return new ActivitySelectBatchOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_batch_one is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_select_batch_two_0".equals(tag)) {
          return new ActivitySelectBatchTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_batch_two is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_select_card_0".equals(tag)) {
          return new ActivitySelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_card is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_select_contact_0".equals(tag)) {
          return new ActivitySelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_contact is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any id above it falls through to the null return
      // below.
      case  150: {
        if ("layout/activity_select_etctype_0".equals(tag)) {
          return new ActivitySelectEtctypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_etctype is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. The null then means the id is not handled by
    // this method, not that a tag was rejected, because a rejected tag always throws.
    return null;
  }

}
