package com.evsavex.etc.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * This class holds two static lookup tables. One maps a binding variable id to its name, and the
 * other maps a layout tag string to its layout resource id. Each table is filled once, in its
 * holder's static block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Both tables live in nested holder classes, so each table is built only when its class is first
   * used. The class-initialization rules of the Java language let another thread read sKeys only
   * after the static block has finished. Such a thread therefore sees the whole table, never a
   * partly filled one. Nothing in this class writes to either table after its static block.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 17 matches the 17 ids, 0 through 16, so the backing arrays never
     * grow. SparseArray finds each key by binary search. Because the ids below are put in
     * ascending order, every put lands at the end and no stored element has to shift. Puts in any
     * other order would give the same contents, only with more copying.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is reserved for "_all", the Android data binding name that stands for every property
      // at once. The named variables start at 1.
      sKeys.put(0, "_all");
      // The names from here on are in alphabetical order with consecutive ids and no gaps, from 1
      // = "activity" to 16 = "viewModel". SparseArray.get returns null for an id with no entry,
      // such as 17 or any negative number. The id and the name on each line must change together:
      // a lookup by id returns exactly the string stored under it.
      sKeys.put(1, "activity");
      sKeys.put(2, "addressDetails");
      sKeys.put(3, "carType");
      sKeys.put(4, "condition");
      sKeys.put(5, "data");
      sKeys.put(6, "detail");
      sKeys.put(7, "fragment");
      sKeys.put(8, "isBottom");
      sKeys.put(9, "isSuperior");
      sKeys.put(10, "isTop");
      sKeys.put(11, "item");
      sKeys.put(12, "listAddress");
      sKeys.put(13, "listDates");
      sKeys.put(14, "provinceCity");
      sKeys.put(15, "timeSlot");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * This holder maps a layout tag string to its R.layout id, and the int id is boxed into an
   * Integer on each put. The lines are kept alphabetical for reading only, because HashMap keeps
   * no insertion order. A repeated key would not fail: the later put would overwrite the earlier
   * one, and the map would hold fewer than 395 entries. Each key below is distinct.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The size hint 395 is exactly the number of puts in the block below. HashMap rounds a
     * requested capacity up to the next power of two, so the table starts with 512 slots. With the
     * default load factor of 0.75 its resize threshold is 384. The 385th put therefore doubles the
     * table to 1024 slots while this block is still running. Adding or removing entries changes
     * only the table size, never what a lookup returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(395);

    static {
      // Every key has the same shape: "layout/", then the layout resource name, then "_0". For
      // example, "layout/activity_login_0" maps to R.layout.activity_login. Keys are compared as
      // exact, case-sensitive strings. A name without the "layout/" prefix or with another suffix
      // finds no entry, and HashMap.get returns null for it.
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_activate_obu_0", R.layout.activity_activate_obu);
      sKeys.put("layout/activity_activate_successful_0", R.layout.activity_activate_successful);
      sKeys.put("layout/activity_activation_0", R.layout.activity_activation);
      sKeys.put("layout/activity_activation_complete_0", R.layout.activity_activation_complete);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_quota_0", R.layout.activity_add_quota);
      sKeys.put("layout/activity_add_quota_pay_0", R.layout.activity_add_quota_pay);
      sKeys.put("layout/activity_add_quota_review_0", R.layout.activity_add_quota_review);
      sKeys.put("layout/activity_add_quota_successful_0", R.layout.activity_add_quota_successful);
      sKeys.put("layout/activity_add_quota_sure_0", R.layout.activity_add_quota_sure);
      sKeys.put("layout/activity_add_seal_0", R.layout.activity_add_seal);
      sKeys.put("layout/activity_add_sec_0", R.layout.activity_add_sec);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_amount_0", R.layout.activity_amount);
      sKeys.put("layout/activity_bank_sign_0", R.layout.activity_bank_sign);
      sKeys.put("layout/activity_binding_bank_card_0", R.layout.activity_binding_bank_card);
      sKeys.put("layout/activity_binding_scan_0", R.layout.activity_binding_scan);
      sKeys.put("layout/activity_car_wash_qr_promotion_0", R.layout.activity_car_wash_qr_promotion);
      sKeys.put("layout/activity_car_wash_qr_setting_0", R.layout.activity_car_wash_qr_setting);
      sKeys.put("layout/activity_card_successful_0", R.layout.activity_card_successful);
      sKeys.put("layout/activity_ceb_bank_sign_0", R.layout.activity_ceb_bank_sign);
      sKeys.put("layout/activity_ceb_check_car_0", R.layout.activity_ceb_check_car);
      sKeys.put("layout/activity_ceb_upload_info_0", R.layout.activity_ceb_upload_info);
      sKeys.put("layout/activity_change_app_0", R.layout.activity_change_app);
      sKeys.put("layout/activity_change_phone_0", R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_check_0", R.layout.activity_change_phone_check);
      sKeys.put("layout/activity_channel_info_0", R.layout.activity_channel_info);
      sKeys.put("layout/activity_check_car_0", R.layout.activity_check_car);
      sKeys.put("layout/activity_check_identity_for_gz_0", R.layout.activity_check_identity_for_gz);
      sKeys.put("layout/activity_check_obu_permissions_0", R.layout.activity_check_obu_permissions);
      sKeys.put("layout/activity_comm_bank_sign_0", R.layout.activity_comm_bank_sign);
      sKeys.put("layout/activity_commission_rules_0", R.layout.activity_commission_rules);
      sKeys.put("layout/activity_commission_settlement_0", R.layout.activity_commission_settlement);
      sKeys.put("layout/activity_commission_settlement_list_0", R.layout.activity_commission_settlement_list);
      sKeys.put("layout/activity_commission_settlement_old_0", R.layout.activity_commission_settlement_old);
      sKeys.put("layout/activity_commit_success_0", R.layout.activity_commit_success);
      sKeys.put("layout/activity_commitment_agreement_enterprise_0", R.layout.activity_commitment_agreement_enterprise);
      sKeys.put("layout/activity_commitment_agreement_success_0", R.layout.activity_commitment_agreement_success);
      sKeys.put("layout/activity_complaint_manage_0", R.layout.activity_complaint_manage);
      sKeys.put("layout/activity_confirm_obu_0", R.layout.activity_confirm_obu);
      sKeys.put("layout/activity_course_product_list_0", R.layout.activity_course_product_list);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_create_mat_in_0", R.layout.activity_create_mat_in);
      sKeys.put("layout/activity_create_mat_out_0", R.layout.activity_create_mat_out);
      sKeys.put("layout/activity_create_qilu_performance_0", R.layout.activity_create_qilu_performance);
      sKeys.put("layout/activity_currency_examine_complete_0", R.layout.activity_currency_examine_complete);
      sKeys.put("layout/activity_deduction_details_0", R.layout.activity_deduction_details);
      sKeys.put("layout/activity_default_check_car_0", R.layout.activity_default_check_car);
      sKeys.put("layout/activity_default_check_identity_0", R.layout.activity_default_check_identity);
      sKeys.put("layout/activity_default_check_truck_0", R.layout.activity_default_check_truck);
      sKeys.put("layout/activity_default_examin_complete_0", R.layout.activity_default_examin_complete);
      sKeys.put("layout/activity_default_examin_page_0", R.layout.activity_default_examin_page);
      sKeys.put("layout/activity_default_pay_agent_fee_0", R.layout.activity_default_pay_agent_fee);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/activity_dept_info_0", R.layout.activity_dept_info);
      sKeys.put("layout/activity_dispute_performance_0", R.layout.activity_dispute_performance);
      sKeys.put("layout/activity_download_app_0", R.layout.activity_download_app);
      sKeys.put("layout/activity_driving_card_0", R.layout.activity_driving_card);
      sKeys.put("layout/activity_enterprise_business_0", R.layout.activity_enterprise_business);
      sKeys.put("layout/activity_enterprise_etc_list_0", R.layout.activity_enterprise_etc_list);
      sKeys.put("layout/activity_enterprise_list_0", R.layout.activity_enterprise_list);
      sKeys.put("layout/activity_enterprise_register_complete_0", R.layout.activity_enterprise_register_complete);
      sKeys.put("layout/activity_etc_activation_upload_car_image_0", R.layout.activity_etc_activation_upload_car_image);
      sKeys.put("layout/activity_etc_order_details_0", R.layout.activity_etc_order_details);
      sKeys.put("layout/activity_examin_page_0", R.layout.activity_examin_page);
      sKeys.put("layout/activity_examine_complete_0", R.layout.activity_examine_complete);
      sKeys.put("layout/activity_express_info_0", R.layout.activity_express_info);
      sKeys.put("layout/activity_gd_check_identity_0", R.layout.activity_gd_check_identity);
      sKeys.put("layout/activity_gd_examin_page_0", R.layout.activity_gd_examin_page);
      sKeys.put("layout/activity_gd_examine_complete_0", R.layout.activity_gd_examine_complete);
      sKeys.put("layout/activity_goodapply_confirm_0", R.layout.activity_goodapply_confirm);
      sKeys.put("layout/activity_hbjt_check_truck_0", R.layout.activity_hbjt_check_truck);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_hn_check_car_0", R.layout.activity_hn_check_car);
      sKeys.put("layout/activity_icbc_bank_sign_0", R.layout.activity_icbc_bank_sign);
      sKeys.put("layout/activity_identity_card_0", R.layout.activity_identity_card);
      sKeys.put("layout/activity_image_page_0", R.layout.activity_image_page);
      sKeys.put("layout/activity_increase_quota_step1_0", R.layout.activity_increase_quota_step1);
      sKeys.put("layout/activity_increase_quota_step2_0", R.layout.activity_increase_quota_step2);
      sKeys.put("layout/activity_input_plate_0", R.layout.activity_input_plate);
      sKeys.put("layout/activity_intended_order_details_0", R.layout.activity_intended_order_details);
      sKeys.put("layout/activity_js_check_car_0", R.layout.activity_js_check_car);
      sKeys.put("layout/activity_js_upload_info_0", R.layout.activity_js_upload_info);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logout_etc_0", R.layout.activity_logout_etc);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mat_confirm_receipt_0", R.layout.activity_mat_confirm_receipt);
      sKeys.put("layout/activity_material_in_0", R.layout.activity_material_in);
      sKeys.put("layout/activity_material_inventory_0", R.layout.activity_material_inventory);
      sKeys.put("layout/activity_material_out_0", R.layout.activity_material_out);
      sKeys.put("layout/activity_material_quota_0", R.layout.activity_material_quota);
      sKeys.put("layout/activity_material_quota_list_0", R.layout.activity_material_quota_list);
      sKeys.put("layout/activity_modify_user_0", R.layout.activity_modify_user);
      // The key repeats the resource name character for character, spelling included. If the
      // layout file is renamed, both the string and the R.layout field on this line must change
      // with it. Otherwise the lookup returns null, or the line no longer compiles.
      sKeys.put("layout/activity_obu_activtion_ready_0", R.layout.activity_obu_activtion_ready);
      sKeys.put("layout/activity_obu_change_list_0", R.layout.activity_obu_change_list);
      sKeys.put("layout/activity_obu_manager_0", R.layout.activity_obu_manager);
      sKeys.put("layout/activity_obuchange_activation_complete_0", R.layout.activity_obuchange_activation_complete);
      sKeys.put("layout/activity_obuchange_examin_page_0", R.layout.activity_obuchange_examin_page);
      sKeys.put("layout/activity_obuchange_examine_complete_0", R.layout.activity_obuchange_examine_complete);
      sKeys.put("layout/activity_obuchange_product_list_0", R.layout.activity_obuchange_product_list);
      sKeys.put("layout/activity_oneself_performance_0", R.layout.activity_oneself_performance);
      sKeys.put("layout/activity_payment_record_0", R.layout.activity_payment_record);
      sKeys.put("layout/activity_people_info_0", R.layout.activity_people_info);
      sKeys.put("layout/activity_people_manager_0", R.layout.activity_people_manager);
      sKeys.put("layout/activity_popularize_qr_0", R.layout.activity_popularize_qr);
      sKeys.put("layout/activity_post_info_0", R.layout.activity_post_info);
      sKeys.put("layout/activity_poster_materia_details_0", R.layout.activity_poster_materia_details);
      sKeys.put("layout/activity_poster_material_list_0", R.layout.activity_poster_material_list);
      sKeys.put("layout/activity_pre_performance_0", R.layout.activity_pre_performance);
      sKeys.put("layout/activity_pre_qrcode_0", R.layout.activity_pre_qrcode);
      sKeys.put("layout/activity_preorder_0", R.layout.activity_preorder);
      sKeys.put("layout/activity_promote_qr_config_0", R.layout.activity_promote_qr_config);
      sKeys.put("layout/activity_put_obu_0", R.layout.activity_put_obu);
      sKeys.put("layout/activity_qilu_performance_0", R.layout.activity_qilu_performance);
      sKeys.put("layout/activity_query_etc_0", R.layout.activity_query_etc);
      sKeys.put("layout/activity_query_etc_qualification_0", R.layout.activity_query_etc_qualification);
      sKeys.put("layout/activity_query_etc_qualification_details_0", R.layout.activity_query_etc_qualification_details);
      sKeys.put("layout/activity_query_obu_0", R.layout.activity_query_obu);
      sKeys.put("layout/activity_query_order_0", R.layout.activity_query_order);
      sKeys.put("layout/activity_re_activate_obu_0", R.layout.activity_re_activate_obu);
      sKeys.put("layout/activity_read_card_0", R.layout.activity_read_card);
      sKeys.put("layout/activity_real_name_authentication_0", R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_reason_0", R.layout.activity_reason);
      sKeys.put("layout/activity_reason_query_0", R.layout.activity_reason_query);
      sKeys.put("layout/activity_receipt_complete_0", R.layout.activity_receipt_complete);
      sKeys.put("layout/activity_recommend_0", R.layout.activity_recommend);
      sKeys.put("layout/activity_recommend_list_0", R.layout.activity_recommend_list);
      sKeys.put("layout/activity_refund_deposit_0", R.layout.activity_refund_deposit);
      sKeys.put("layout/activity_refund_deposit_detail_0", R.layout.activity_refund_deposit_detail);
      sKeys.put("layout/activity_refund_deposit_record_0", R.layout.activity_refund_deposit_record);
      sKeys.put("layout/activity_refuse_reason_0", R.layout.activity_refuse_reason);
      sKeys.put("layout/activity_region_performance_details_0", R.layout.activity_region_performance_details);
      sKeys.put("layout/activity_remote_bid_express_0", R.layout.activity_remote_bid_express);
      sKeys.put("layout/activity_remote_bid_qr_0", R.layout.activity_remote_bid_qr);
      sKeys.put("layout/activity_remote_bid_qr_setting_0", R.layout.activity_remote_bid_qr_setting);
      sKeys.put("layout/activity_replenish_apply_0", R.layout.activity_replenish_apply);
      sKeys.put("layout/activity_replenish_apply_record_0", R.layout.activity_replenish_apply_record);
      sKeys.put("layout/activity_sc_truck_check_car_0", R.layout.activity_sc_truck_check_car);
      sKeys.put("layout/activity_sc_truck_examine_complete_0", R.layout.activity_sc_truck_examine_complete);
      sKeys.put("layout/activity_seal_mat_0", R.layout.activity_seal_mat);
      sKeys.put("layout/activity_seal_order_0", R.layout.activity_seal_order);
      sKeys.put("layout/activity_search_enterprise_0", R.layout.activity_search_enterprise);
      sKeys.put("layout/activity_sec_list_0", R.layout.activity_sec_list);
      sKeys.put("layout/activity_segment_detail_0", R.layout.activity_segment_detail);
      sKeys.put("layout/activity_select_batch_one_0", R.layout.activity_select_batch_one);
      sKeys.put("layout/activity_select_batch_two_0", R.layout.activity_select_batch_two);
      sKeys.put("layout/activity_select_card_0", R.layout.activity_select_card);
      sKeys.put("layout/activity_select_contact_0", R.layout.activity_select_contact);
      sKeys.put("layout/activity_select_etctype_0", R.layout.activity_select_etctype);
      sKeys.put("layout/activity_select_strategy_0", R.layout.activity_select_strategy);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settlement_details_list_0", R.layout.activity_settlement_details_list);
      sKeys.put("layout/activity_sign_fill_in_0", R.layout.activity_sign_fill_in);
      sKeys.put("layout/activity_ssq_sign_success_0", R.layout.activity_ssq_sign_success);
      sKeys.put("layout/activity_st_check_car_0", R.layout.activity_st_check_car);
      sKeys.put("layout/activity_st_check_enterprise_0", R.layout.activity_st_check_enterprise);
      sKeys.put("layout/activity_st_check_enterprise_etc_0", R.layout.activity_st_check_enterprise_etc);
      sKeys.put("layout/activity_st_check_identity_0", R.layout.activity_st_check_identity);
      sKeys.put("layout/activity_st_check_obu_change_0", R.layout.activity_st_check_obu_change);
      sKeys.put("layout/activity_st_truck_service_0", R.layout.activity_st_truck_service);
      sKeys.put("layout/activity_staff_js_num_0", R.layout.activity_staff_js_num);
      sKeys.put("layout/activity_staff_num_0", R.layout.activity_staff_num);
      sKeys.put("layout/activity_staff_ql_num_0", R.layout.activity_staff_ql_num);
      sKeys.put("layout/activity_staff_top_bar_base_0", R.layout.activity_staff_top_bar_base);
      sKeys.put("layout/activity_start_advert_0", R.layout.activity_start_advert);
      sKeys.put("layout/activity_team_material_0", R.layout.activity_team_material);
      sKeys.put("layout/activity_team_material_details_0", R.layout.activity_team_material_details);
      sKeys.put("layout/activity_team_material_segment_details_0", R.layout.activity_team_material_segment_details);
      sKeys.put("layout/activity_team_performance_0", R.layout.activity_team_performance);
      sKeys.put("layout/activity_team_performance_details_0", R.layout.activity_team_performance_details);
      sKeys.put("layout/activity_to_do_list_0", R.layout.activity_to_do_list);
      sKeys.put("layout/activity_tool_upload_veh_0", R.layout.activity_tool_upload_veh);
      sKeys.put("layout/activity_truck_check_car_0", R.layout.activity_truck_check_car);
      sKeys.put("layout/activity_update_address_0", R.layout.activity_update_address);
      sKeys.put("layout/activity_upload_car_image_0", R.layout.activity_upload_car_image);
      sKeys.put("layout/activity_upload_info_0", R.layout.activity_upload_info);
      sKeys.put("layout/activity_upload_sec_0", R.layout.activity_upload_sec);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_violation_control_0", R.layout.activity_violation_control);
      sKeys.put("layout/activity_violation_control_appeal_0", R.layout.activity_violation_control_appeal);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_wechat_moments_share_details_0", R.layout.activity_wechat_moments_share_details);
      sKeys.put("layout/activity_wechat_moments_share_list_0", R.layout.activity_wechat_moments_share_list);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_list_0", R.layout.activity_withdraw_list);
      sKeys.put("layout/activity_withdraw_successful_0", R.layout.activity_withdraw_successful);
      sKeys.put("layout/activity_withdrawal_application_0", R.layout.activity_withdrawal_application);
      sKeys.put("layout/activity_withdrawal_application_record_details_0", R.layout.activity_withdrawal_application_record_details);
      sKeys.put("layout/activity_withdrawal_application_record_list_0", R.layout.activity_withdrawal_application_record_list);
      sKeys.put("layout/activity_withdrawal_application_success_0", R.layout.activity_withdrawal_application_success);
      sKeys.put("layout/activity_withdrawal_list_0", R.layout.activity_withdrawal_list);
      sKeys.put("layout/activity_work_order_solution_details_0", R.layout.activity_work_order_solution_details);
      sKeys.put("layout/activity_work_order_solution_submit_0", R.layout.activity_work_order_solution_submit);
      sKeys.put("layout/activity_write_card_0", R.layout.activity_write_card);
      sKeys.put("layout/activity_wx_mini_app_etc_0", R.layout.activity_wx_mini_app_etc);
      sKeys.put("layout/activity_wx_mini_app_etc_hbjt_0", R.layout.activity_wx_mini_app_etc_hbjt);
      sKeys.put("layout/activity_zs_check_car_0", R.layout.activity_zs_check_car);
      sKeys.put("layout/activity_zs_check_identity_0", R.layout.activity_zs_check_identity);
      sKeys.put("layout/activity_zs_check_obu_change_0", R.layout.activity_zs_check_obu_change);
      sKeys.put("layout/activity_zs_checking_phone_0", R.layout.activity_zs_checking_phone);
      sKeys.put("layout/activity_zs_examin_page_0", R.layout.activity_zs_examin_page);
      sKeys.put("layout/activity_zs_examine_complete_0", R.layout.activity_zs_examine_complete);
      sKeys.put("layout/activity_zs_first_recharge_0", R.layout.activity_zs_first_recharge);
      sKeys.put("layout/activity_zs_pay_0", R.layout.activity_zs_pay);
      sKeys.put("layout/activity_zs_truck_check_car_0", R.layout.activity_zs_truck_check_car);
      sKeys.put("layout/activity_zs_truck_examine_complete_0", R.layout.activity_zs_truck_examine_complete);
      sKeys.put("layout/activity_zs_truck_upload_car_image_0", R.layout.activity_zs_truck_upload_car_image);
      sKeys.put("layout/activity_zs_upload_car_image_0", R.layout.activity_zs_upload_car_image);
      // This key has a different prefix from the activity layouts around it. The map treats the
      // whole string as an opaque key, so the prefix has no effect on the lookup: only the exact
      // text matters.
      sKeys.put("layout/bd_ocr_activity_camera_0", R.layout.bd_ocr_activity_camera);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_car_info_0", R.layout.dialog_car_info);
      sKeys.put("layout/dialog_commission_bank_confirm_0", R.layout.dialog_commission_bank_confirm);
      sKeys.put("layout/dialog_commission_enterprise_bank_confirm_0", R.layout.dialog_commission_enterprise_bank_confirm);
      sKeys.put("layout/dialog_commission_feedback_0", R.layout.dialog_commission_feedback);
      sKeys.put("layout/dialog_common_checkbox_0", R.layout.dialog_common_checkbox);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_dispute_performance_0", R.layout.dialog_dispute_performance);
      sKeys.put("layout/dialog_equity_notice_0", R.layout.dialog_equity_notice);
      sKeys.put("layout/dialog_fragment_ble_guide_0", R.layout.dialog_fragment_ble_guide);
      sKeys.put("layout/dialog_higher_and_lower_0", R.layout.dialog_higher_and_lower);
      sKeys.put("layout/dialog_input_address_0", R.layout.dialog_input_address);
      sKeys.put("layout/dialog_input_obu_0", R.layout.dialog_input_obu);
      sKeys.put("layout/dialog_intended_order_history_0", R.layout.dialog_intended_order_history);
      sKeys.put("layout/dialog_letter_of_attorney_0", R.layout.dialog_letter_of_attorney);
      sKeys.put("layout/dialog_license_plate_check_0", R.layout.dialog_license_plate_check);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_list_check_0", R.layout.dialog_list_check);
      sKeys.put("layout/dialog_popover_menu_0", R.layout.dialog_popover_menu);
      sKeys.put("layout/dialog_real_name_0", R.layout.dialog_real_name);
      sKeys.put("layout/dialog_select_bank_address_0", R.layout.dialog_select_bank_address);
      sKeys.put("layout/dialog_select_bank_name_0", R.layout.dialog_select_bank_name);
      sKeys.put("layout/dialog_select_bank_type_0", R.layout.dialog_select_bank_type);
      sKeys.put("layout/dialog_select_color_0", R.layout.dialog_select_color);
      sKeys.put("layout/dialog_select_id_validity_end_0", R.layout.dialog_select_id_validity_end);
      sKeys.put("layout/dialog_select_product_0", R.layout.dialog_select_product);
      sKeys.put("layout/dialog_select_sex_0", R.layout.dialog_select_sex);
      sKeys.put("layout/dialog_select_time_slot_0", R.layout.dialog_select_time_slot);
      sKeys.put("layout/dialog_select_yes_0", R.layout.dialog_select_yes);
      sKeys.put("layout/dialog_update_track_0", R.layout.dialog_update_track);
      sKeys.put("layout/dialog_violation_control_dialog_0", R.layout.dialog_violation_control_dialog);
      sKeys.put("layout/fragment_advance_order_0", R.layout.fragment_advance_order);
      sKeys.put("layout/fragment_base_order_0", R.layout.fragment_base_order);
      sKeys.put("layout/fragment_commission_rules_0", R.layout.fragment_commission_rules);
      sKeys.put("layout/fragment_complaint_manage_0", R.layout.fragment_complaint_manage);
      sKeys.put("layout/fragment_create_channel_0", R.layout.fragment_create_channel);
      sKeys.put("layout/fragment_create_dept_0", R.layout.fragment_create_dept);
      sKeys.put("layout/fragment_create_people_0", R.layout.fragment_create_people);
      sKeys.put("layout/fragment_dispute_performance_0", R.layout.fragment_dispute_performance);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_intended_order_0", R.layout.fragment_intended_order);
      sKeys.put("layout/fragment_material_0", R.layout.fragment_material);
      sKeys.put("layout/fragment_oneself_performance_0", R.layout.fragment_oneself_performance);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_preorder_0", R.layout.fragment_preorder);
      sKeys.put("layout/fragment_ql_help_0", R.layout.fragment_ql_help);
      sKeys.put("layout/fragment_refund_order_0", R.layout.fragment_refund_order);
      sKeys.put("layout/fragment_remote_bid_order_0", R.layout.fragment_remote_bid_order);
      sKeys.put("layout/fragment_service_0", R.layout.fragment_service);
      sKeys.put("layout/fragment_st_help_0", R.layout.fragment_st_help);
      sKeys.put("layout/fragment_st_service_0", R.layout.fragment_st_service);
      sKeys.put("layout/fragment_team_performance_0", R.layout.fragment_team_performance);
      sKeys.put("layout/fragment_team_performance_search_0", R.layout.fragment_team_performance_search);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_violation_control_0", R.layout.fragment_violation_control);
      sKeys.put("layout/fragment_zs_service_0", R.layout.fragment_zs_service);
      // Item layouts follow the same key rule as the screens above: "layout/" plus the exact
      // resource name plus "_0".
      sKeys.put("layout/item_activity_commission_settlement_0", R.layout.item_activity_commission_settlement);
      sKeys.put("layout/item_activity_complaint_manage_0", R.layout.item_activity_complaint_manage);
      sKeys.put("layout/item_activity_complaint_manage_data_0", R.layout.item_activity_complaint_manage_data);
      sKeys.put("layout/item_activity_course_product_0", R.layout.item_activity_course_product);
      sKeys.put("layout/item_activity_deduction_details_0", R.layout.item_activity_deduction_details);
      sKeys.put("layout/item_activity_enterprise_business_0", R.layout.item_activity_enterprise_business);
      sKeys.put("layout/item_activity_enterprise_etc_list_0", R.layout.item_activity_enterprise_etc_list);
      sKeys.put("layout/item_activity_enterprise_etc_menu_0", R.layout.item_activity_enterprise_etc_menu);
      sKeys.put("layout/item_activity_enterprise_list_0", R.layout.item_activity_enterprise_list);
      sKeys.put("layout/item_activity_etc_details_text_0", R.layout.item_activity_etc_details_text);
      sKeys.put("layout/item_activity_etc_order_details_image_0", R.layout.item_activity_etc_order_details_image);
      sKeys.put("layout/item_activity_etc_outline_0", R.layout.item_activity_etc_outline);
      sKeys.put("layout/item_activity_material_quota_list_0", R.layout.item_activity_material_quota_list);
      sKeys.put("layout/item_activity_obu_activation_0", R.layout.item_activity_obu_activation);
      sKeys.put("layout/item_activity_obuchange_list_0", R.layout.item_activity_obuchange_list);
      sKeys.put("layout/item_activity_poster_material_0", R.layout.item_activity_poster_material);
      sKeys.put("layout/item_activity_replenish_apply_record_0", R.layout.item_activity_replenish_apply_record);
      sKeys.put("layout/item_activity_replenish_apply_record_new_0", R.layout.item_activity_replenish_apply_record_new);
      sKeys.put("layout/item_activity_select_new_strategy_0", R.layout.item_activity_select_new_strategy);
      sKeys.put("layout/item_activity_select_strategy_0", R.layout.item_activity_select_strategy);
      sKeys.put("layout/item_activity_service_car_0", R.layout.item_activity_service_car);
      sKeys.put("layout/item_activity_solution_details_0", R.layout.item_activity_solution_details);
      sKeys.put("layout/item_activity_wechat_moments_share_image_0", R.layout.item_activity_wechat_moments_share_image);
      sKeys.put("layout/item_activity_wechat_moments_share_list_details_0", R.layout.item_activity_wechat_moments_share_list_details);
      sKeys.put("layout/item_activity_wechat_moments_share_list_type_0", R.layout.item_activity_wechat_moments_share_list_type);
      sKeys.put("layout/item_activity_withdrawal_list_0", R.layout.item_activity_withdrawal_list);
      sKeys.put("layout/item_activity_withdrawal_record_list_0", R.layout.item_activity_withdrawal_record_list);
      sKeys.put("layout/item_activtiy_payment_record_0", R.layout.item_activtiy_payment_record);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_advance_order_0", R.layout.item_advance_order);
      sKeys.put("layout/item_amount_list_0", R.layout.item_amount_list);
      sKeys.put("layout/item_amount_records_0", R.layout.item_amount_records);
      sKeys.put("layout/item_batch_one_0", R.layout.item_batch_one);
      sKeys.put("layout/item_batch_two_0", R.layout.item_batch_two);
      sKeys.put("layout/item_car_wash_oneself_performance_0", R.layout.item_car_wash_oneself_performance);
      sKeys.put("layout/item_car_wash_team_performance_0", R.layout.item_car_wash_team_performance);
      sKeys.put("layout/item_carwash_channel_performance_0", R.layout.item_carwash_channel_performance);
      sKeys.put("layout/item_carwash_dept_performance_0", R.layout.item_carwash_dept_performance);
      sKeys.put("layout/item_carwash_people_performance_0", R.layout.item_carwash_people_performance);
      sKeys.put("layout/item_channel_0", R.layout.item_channel);
      sKeys.put("layout/item_channel_performance_0", R.layout.item_channel_performance);
      sKeys.put("layout/item_channel_team_mat_0", R.layout.item_channel_team_mat);
      sKeys.put("layout/item_commission_settlement_list_0", R.layout.item_commission_settlement_list);
      sKeys.put("layout/item_commission_settlement_list_old_0", R.layout.item_commission_settlement_list_old);
      sKeys.put("layout/item_datetime_0", R.layout.item_datetime);
      sKeys.put("layout/item_dept_0", R.layout.item_dept);
      sKeys.put("layout/item_dept_performance_0", R.layout.item_dept_performance);
      sKeys.put("layout/item_dept_team_mat_0", R.layout.item_dept_team_mat);
      sKeys.put("layout/item_dialog_equity_notice_image_0", R.layout.item_dialog_equity_notice_image);
      sKeys.put("layout/item_dialog_fragment_ble_guide_0", R.layout.item_dialog_fragment_ble_guide);
      // The same rule holds here: "hegher" in the key must equal the layout name exactly. Changing
      // only the string would leave R.layout.item_dialog_hegher_and_lower reachable under no key.
      sKeys.put("layout/item_dialog_hegher_and_lower_0", R.layout.item_dialog_hegher_and_lower);
      sKeys.put("layout/item_dialog_hegher_and_lower_interval_0", R.layout.item_dialog_hegher_and_lower_interval);
      sKeys.put("layout/item_dialog_intended_order_history_0", R.layout.item_dialog_intended_order_history);
      sKeys.put("layout/item_dialog_popover_menu_0", R.layout.item_dialog_popover_menu);
      sKeys.put("layout/item_dialog_select_product_0", R.layout.item_dialog_select_product);
      sKeys.put("layout/item_dialog_select_strategy_0", R.layout.item_dialog_select_strategy);
      sKeys.put("layout/item_dialog_select_time_slot_date_0", R.layout.item_dialog_select_time_slot_date);
      sKeys.put("layout/item_dialog_select_time_slot_time_0", R.layout.item_dialog_select_time_slot_time);
      sKeys.put("layout/item_dialog_subordinate_for_work_order_0", R.layout.item_dialog_subordinate_for_work_order);
      sKeys.put("layout/item_dispute_performance_0", R.layout.item_dispute_performance);
      sKeys.put("layout/item_fragment_commission_rules_0", R.layout.item_fragment_commission_rules);
      sKeys.put("layout/item_fragment_commission_rules_car_type_0", R.layout.item_fragment_commission_rules_car_type);
      sKeys.put("layout/item_fragment_commission_rules_data_0", R.layout.item_fragment_commission_rules_data);
      sKeys.put("layout/item_fragment_commission_rules_divider_0", R.layout.item_fragment_commission_rules_divider);
      sKeys.put("layout/item_fragment_commission_rules_other_0", R.layout.item_fragment_commission_rules_other);
      sKeys.put("layout/item_fragment_home_etc_0", R.layout.item_fragment_home_etc);
      sKeys.put("layout/item_fragment_home_service_0", R.layout.item_fragment_home_service);
      sKeys.put("layout/item_fragment_service_discount_0", R.layout.item_fragment_service_discount);
      sKeys.put("layout/item_fragment_service_function_0", R.layout.item_fragment_service_function);
      sKeys.put("layout/item_fragment_service_help_0", R.layout.item_fragment_service_help);
      sKeys.put("layout/item_fragment_service_video_tutorial_0", R.layout.item_fragment_service_video_tutorial);
      sKeys.put("layout/item_fragment_user_fun_0", R.layout.item_fragment_user_fun);
      sKeys.put("layout/item_intended_order_0", R.layout.item_intended_order);
      sKeys.put("layout/item_key_value_0", R.layout.item_key_value);
      sKeys.put("layout/item_layout_condition_0", R.layout.item_layout_condition);
      sKeys.put("layout/item_license_plate_color_0", R.layout.item_license_plate_color);
      sKeys.put("layout/item_mat_in_order_0", R.layout.item_mat_in_order);
      sKeys.put("layout/item_mat_in_order_new_0", R.layout.item_mat_in_order_new);
      sKeys.put("layout/item_mat_out_order_0", R.layout.item_mat_out_order);
      sKeys.put("layout/item_mat_out_order_new_0", R.layout.item_mat_out_order_new);
      sKeys.put("layout/item_mat_quota_0", R.layout.item_mat_quota);
      sKeys.put("layout/item_material_segment_0", R.layout.item_material_segment);
      sKeys.put("layout/item_mini_no_post_0", R.layout.item_mini_no_post);
      sKeys.put("layout/item_mini_opening_0", R.layout.item_mini_opening);
      sKeys.put("layout/item_mini_posted_0", R.layout.item_mini_posted);
      sKeys.put("layout/item_obu_0", R.layout.item_obu);
      sKeys.put("layout/item_obu_activate_0", R.layout.item_obu_activate);
      sKeys.put("layout/item_obu_issue_0", R.layout.item_obu_issue);
      sKeys.put("layout/item_oneself_performance_0", R.layout.item_oneself_performance);
      sKeys.put("layout/item_open_fail_0", R.layout.item_open_fail);
      sKeys.put("layout/item_open_success_0", R.layout.item_open_success);
      sKeys.put("layout/item_opening_0", R.layout.item_opening);
      sKeys.put("layout/item_people_0", R.layout.item_people);
      sKeys.put("layout/item_people_performance_0", R.layout.item_people_performance);
      sKeys.put("layout/item_people_team_mat_0", R.layout.item_people_team_mat);
      sKeys.put("layout/item_performance_product_0", R.layout.item_performance_product);
      sKeys.put("layout/item_performance_quantity_0", R.layout.item_performance_quantity);
      sKeys.put("layout/item_post_info_0", R.layout.item_post_info);
      sKeys.put("layout/item_pre_order_0", R.layout.item_pre_order);
      sKeys.put("layout/item_preorder_order_0", R.layout.item_preorder_order);
      sKeys.put("layout/item_preorder_refund_order_0", R.layout.item_preorder_refund_order);
      sKeys.put("layout/item_qilu_performance_0", R.layout.item_qilu_performance);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_refund_deposit_record_0", R.layout.item_refund_deposit_record);
      sKeys.put("layout/item_region_performance_0", R.layout.item_region_performance);
      sKeys.put("layout/item_region_performance_details_0", R.layout.item_region_performance_details);
      sKeys.put("layout/item_remote_bid_order_0", R.layout.item_remote_bid_order);
      sKeys.put("layout/item_remote_product_0", R.layout.item_remote_product);
      sKeys.put("layout/item_seal_mat_0", R.layout.item_seal_mat);
      sKeys.put("layout/item_seal_order_0", R.layout.item_seal_order);
      sKeys.put("layout/item_sec_account_list_0", R.layout.item_sec_account_list);
      sKeys.put("layout/item_sec_data_list_0", R.layout.item_sec_data_list);
      sKeys.put("layout/item_segment_detail_0", R.layout.item_segment_detail);
      sKeys.put("layout/item_select_contact_0", R.layout.item_select_contact);
      sKeys.put("layout/item_stock_0", R.layout.item_stock);
      sKeys.put("layout/item_team_performance_0", R.layout.item_team_performance);
      sKeys.put("layout/item_team_stock_0", R.layout.item_team_stock);
      sKeys.put("layout/item_to_do_list_0", R.layout.item_to_do_list);
      sKeys.put("layout/item_todo_tab_0", R.layout.item_todo_tab);
      sKeys.put("layout/item_upload_file_0", R.layout.item_upload_file);
      sKeys.put("layout/item_violation_control_0", R.layout.item_violation_control);
      // Layouts with the layout_ prefix use the same key shape. The prefix is part of the resource
      // name and so part of the key.
      sKeys.put("layout/layout_etc_type_0", R.layout.layout_etc_type);
      sKeys.put("layout/layout_select_bank_name_0", R.layout.layout_select_bank_name);
      sKeys.put("layout/layout_team_mat_0", R.layout.layout_team_mat);
      // The key and the R.layout field must use the same name, "view_pictrue", spelled as it is.
      // Correcting one without the other breaks the match.
      sKeys.put("layout/view_pictrue_0", R.layout.view_pictrue);
      sKeys.put("layout/view_pictrue_car_head_0", R.layout.view_pictrue_car_head);
    }
  }
}
