package com.evsavex.etc.app;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evsavex.etc.app.databinding.ItemMaterialSegmentBindingImpl;
import com.evsavex.etc.app.databinding.ItemMiniNoPostBindingImpl;
import com.evsavex.etc.app.databinding.ItemMiniOpeningBindingImpl;
import com.evsavex.etc.app.databinding.ItemMiniPostedBindingImpl;
import com.evsavex.etc.app.databinding.ItemObuActivateBindingImpl;
import com.evsavex.etc.app.databinding.ItemObuBindingImpl;
import com.evsavex.etc.app.databinding.ItemObuIssueBindingImpl;
import com.evsavex.etc.app.databinding.ItemOneselfPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemOpenFailBindingImpl;
import com.evsavex.etc.app.databinding.ItemOpenSuccessBindingImpl;
import com.evsavex.etc.app.databinding.ItemOpeningBindingImpl;
import com.evsavex.etc.app.databinding.ItemPeopleBindingImpl;
import com.evsavex.etc.app.databinding.ItemPeoplePerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemPeopleTeamMatBindingImpl;
import com.evsavex.etc.app.databinding.ItemPerformanceProductBindingImpl;
import com.evsavex.etc.app.databinding.ItemPerformanceQuantityBindingImpl;
import com.evsavex.etc.app.databinding.ItemPostInfoBindingImpl;
import com.evsavex.etc.app.databinding.ItemPreOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemPreorderOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemPreorderRefundOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemQiluPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemRecommendBindingImpl;
import com.evsavex.etc.app.databinding.ItemRefundDepositRecordBindingImpl;
import com.evsavex.etc.app.databinding.ItemRegionPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemRegionPerformanceDetailsBindingImpl;
import com.evsavex.etc.app.databinding.ItemRemoteBidOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemRemoteProductBindingImpl;
import com.evsavex.etc.app.databinding.ItemSealMatBindingImpl;
import com.evsavex.etc.app.databinding.ItemSealOrderBindingImpl;
import com.evsavex.etc.app.databinding.ItemSecAccountListBindingImpl;
import com.evsavex.etc.app.databinding.ItemSecDataListBindingImpl;
import com.evsavex.etc.app.databinding.ItemSegmentDetailBindingImpl;
import com.evsavex.etc.app.databinding.ItemSelectContactBindingImpl;
import com.evsavex.etc.app.databinding.ItemStockBindingImpl;
import com.evsavex.etc.app.databinding.ItemTeamPerformanceBindingImpl;
import com.evsavex.etc.app.databinding.ItemTeamStockBindingImpl;
import com.evsavex.etc.app.databinding.ItemToDoListBindingImpl;
import com.evsavex.etc.app.databinding.ItemTodoTabBindingImpl;
import com.evsavex.etc.app.databinding.ItemUploadFileBindingImpl;
import com.evsavex.etc.app.databinding.ItemViolationControlBindingImpl;
import com.evsavex.etc.app.databinding.LayoutEtcTypeBindingImpl;
import com.evsavex.etc.app.databinding.LayoutSelectBankNameBindingImpl;
import com.evsavex.etc.app.databinding.LayoutTeamMatBindingImpl;
import com.evsavex.etc.app.databinding.ViewPictrueBindingImpl;
import com.evsavex.etc.app.databinding.ViewPictrueCarHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local id from 1 to 395, which picks the factory method and
   * switch case. SparseIntArray.get returns 0 for a missing key, so 0 always means this mapper
   * does not handle the layout. The capacity matches the 395 local ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(395);

  /**
   * Builds bindings for local ids 351 to 395, the block that getDataBinder reaches when (id - 1) /
   * 50 == 7. The view's tag must equal the "layout/<name>_0" string of that id. Any other tag
   * throws IllegalArgumentException instead of binding the view to the wrong class. An id outside
   * the block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // The tag is compared with "literal".equals(tag), so the order of the comparison matters
      // only for a null tag. getDataBinder has already rejected a null tag.
      case 351:
        if ("layout/item_material_segment_0".equals(tag)) {
          return new ItemMaterialSegmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material_segment is invalid. Received: " + tag);
      case 352:
        if ("layout/item_mini_no_post_0".equals(tag)) {
          return new ItemMiniNoPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_no_post is invalid. Received: " + tag);
      case 353:
        if ("layout/item_mini_opening_0".equals(tag)) {
          return new ItemMiniOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_opening is invalid. Received: " + tag);
      case 354:
        if ("layout/item_mini_posted_0".equals(tag)) {
          return new ItemMiniPostedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mini_posted is invalid. Received: " + tag);
      case 355:
        if ("layout/item_obu_0".equals(tag)) {
          return new ItemObuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obu is invalid. Received: " + tag);
      case 356:
        if ("layout/item_obu_activate_0".equals(tag)) {
          return new ItemObuActivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obu_activate is invalid. Received: " + tag);
      case 357:
        if ("layout/item_obu_issue_0".equals(tag)) {
          return new ItemObuIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_obu_issue is invalid. Received: " + tag);
      case 358:
        if ("layout/item_oneself_performance_0".equals(tag)) {
          return new ItemOneselfPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oneself_performance is invalid. Received: " + tag);
      case 359:
        if ("layout/item_open_fail_0".equals(tag)) {
          return new ItemOpenFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_fail is invalid. Received: " + tag);
      case 360:
        if ("layout/item_open_success_0".equals(tag)) {
          return new ItemOpenSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_success is invalid. Received: " + tag);
      case 361:
        if ("layout/item_opening_0".equals(tag)) {
          return new ItemOpeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opening is invalid. Received: " + tag);
      case 362:
        if ("layout/item_people_0".equals(tag)) {
          return new ItemPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people is invalid. Received: " + tag);
      case 363:
        if ("layout/item_people_performance_0".equals(tag)) {
          return new ItemPeoplePerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_performance is invalid. Received: " + tag);
      case 364:
        if ("layout/item_people_team_mat_0".equals(tag)) {
          return new ItemPeopleTeamMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_team_mat is invalid. Received: " + tag);
      case 365:
        if ("layout/item_performance_product_0".equals(tag)) {
          return new ItemPerformanceProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_product is invalid. Received: " + tag);
      case 366:
        if ("layout/item_performance_quantity_0".equals(tag)) {
          return new ItemPerformanceQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_quantity is invalid. Received: " + tag);
      case 367:
        if ("layout/item_post_info_0".equals(tag)) {
          return new ItemPostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_info is invalid. Received: " + tag);
      case 368:
        if ("layout/item_pre_order_0".equals(tag)) {
          return new ItemPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_order is invalid. Received: " + tag);
      case 369:
        if ("layout/item_preorder_order_0".equals(tag)) {
          return new ItemPreorderOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preorder_order is invalid. Received: " + tag);
      case 370:
        if ("layout/item_preorder_refund_order_0".equals(tag)) {
          return new ItemPreorderRefundOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preorder_refund_order is invalid. Received: " + tag);
      case 371:
        if ("layout/item_qilu_performance_0".equals(tag)) {
          return new ItemQiluPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qilu_performance is invalid. Received: " + tag);
      case 372:
        if ("layout/item_recommend_0".equals(tag)) {
          return new ItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      case 373:
        if ("layout/item_refund_deposit_record_0".equals(tag)) {
          return new ItemRefundDepositRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_deposit_record is invalid. Received: " + tag);
      case 374:
        if ("layout/item_region_performance_0".equals(tag)) {
          return new ItemRegionPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_performance is invalid. Received: " + tag);
      case 375:
        if ("layout/item_region_performance_details_0".equals(tag)) {
          return new ItemRegionPerformanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_performance_details is invalid. Received: " + tag);
      case 376:
        if ("layout/item_remote_bid_order_0".equals(tag)) {
          return new ItemRemoteBidOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_bid_order is invalid. Received: " + tag);
      case 377:
        if ("layout/item_remote_product_0".equals(tag)) {
          return new ItemRemoteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remote_product is invalid. Received: " + tag);
      case 378:
        if ("layout/item_seal_mat_0".equals(tag)) {
          return new ItemSealMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seal_mat is invalid. Received: " + tag);
      case 379:
        if ("layout/item_seal_order_0".equals(tag)) {
          return new ItemSealOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_seal_order is invalid. Received: " + tag);
      case 380:
        if ("layout/item_sec_account_list_0".equals(tag)) {
          return new ItemSecAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sec_account_list is invalid. Received: " + tag);
      case 381:
        if ("layout/item_sec_data_list_0".equals(tag)) {
          return new ItemSecDataListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sec_data_list is invalid. Received: " + tag);
      case 382:
        if ("layout/item_segment_detail_0".equals(tag)) {
          return new ItemSegmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_segment_detail is invalid. Received: " + tag);
      case 383:
        if ("layout/item_select_contact_0".equals(tag)) {
          return new ItemSelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_contact is invalid. Received: " + tag);
      case 384:
        if ("layout/item_stock_0".equals(tag)) {
          return new ItemStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock is invalid. Received: " + tag);
      case 385:
        if ("layout/item_team_performance_0".equals(tag)) {
          return new ItemTeamPerformanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_performance is invalid. Received: " + tag);
      case 386:
        if ("layout/item_team_stock_0".equals(tag)) {
          return new ItemTeamStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_team_stock is invalid. Received: " + tag);
      case 387:
        if ("layout/item_to_do_list_0".equals(tag)) {
          return new ItemToDoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_to_do_list is invalid. Received: " + tag);
      case 388:
        if ("layout/item_todo_tab_0".equals(tag)) {
          return new ItemTodoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_tab is invalid. Received: " + tag);
      case 389:
        if ("layout/item_upload_file_0".equals(tag)) {
          return new ItemUploadFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_file is invalid. Received: " + tag);
      case 390:
        if ("layout/item_violation_control_0".equals(tag)) {
          return new ItemViolationControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_violation_control is invalid. Received: " + tag);
      case 391:
        if ("layout/layout_etc_type_0".equals(tag)) {
          return new LayoutEtcTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_etc_type is invalid. Received: " + tag);
      case 392:
        if ("layout/layout_select_bank_name_0".equals(tag)) {
          return new LayoutSelectBankNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_bank_name is invalid. Received: " + tag);
      case 393:
        if ("layout/layout_team_mat_0".equals(tag)) {
          return new LayoutTeamMatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_team_mat is invalid. Received: " + tag);
      case 394:
        if ("layout/view_pictrue_0".equals(tag)) {
          return new ViewPictrueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pictrue is invalid. Received: " + tag);
      // 395 is the highest local id. It still lands in this block, because (395 - 1) / 50 = 7.
      case 395:
        if ("layout/view_pictrue_car_head_0".equals(tag)) {
          return new ViewPictrueCarHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pictrue_car_head is invalid. Received: " + tag);
      // Callers read null as "no binding". An id that reaches this default without a case is
      // treated the same as an unknown layout.
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module returns 0 from the lookup. It then skips straight to the
    // null return, which leaves that layout to the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. A null tag fails here with one message,
      // so the factory methods never see a null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each factory method handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 keeps each block's upper bound inside it. For example, 50 gives 49 / 50 =
        // 0 and stays in block 0, 51 gives 1, and 351 gives 7. Without the subtraction, 50 would
        // move to block 1 and 400 to block 8.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        // The highest local id is 395, so no mapped id reaches this branch. If the lookup ever
        // yields a value above 400, this branch falls through to the null return instead of
        // throwing.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * This overload is for layouts whose root produces several views. A null or empty array returns
   * null before any lookup. For a layout this mapper owns, the first view must carry a tag, or the
   * call throws. Every path in this overload ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. The other entries in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This is the reverse of the lookup by tag. It turns a "layout/<name>_0" tag string into a
   * layout id. Both a null tag and an unknown tag return 0, which matches the "not handled" value
   * used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is unboxed only after the null check. Unboxing a missing key directly
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The name lookup is passed back unchanged, with no default. Callers get exactly what
   * InnerBrLookup.sKeys holds for localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP are resolved by these mappers instead. A
   * module whose layouts use binding must be listed here, or its layouts get no binding through
   * this mapper. The initial capacity of 3 matches the three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required here, because every one of these classes is named
    // DataBinderMapperImpl, this one included.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.evsavex.etc.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is loaded only on first use, so the map is not built until getLayoutId
   * first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 395 matches the number of layouts in INTERNAL_LAYOUT_ID_LOOKUP. The keys are
     * tag strings, and a tag that is absent from the map makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(395);
  }
}
