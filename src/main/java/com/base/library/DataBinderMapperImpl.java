/*
 * Resolves data-binding classes for this library's eight bound layouts, and
 * DataBindingUtil.inflate reaches getDataBinder through it. getDataBinder turns a layout resource
 * ID into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds
 * the matching binding. getLayoutId does the reverse from tag to resource ID, convertBrIdToString
 * names the two BR IDs, and collectDependencies chains in the mapper of the base adapters library.
 */
package com.base.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.library.databinding.ActivityTopBarBaseBindingImpl;
import com.base.library.databinding.DialogCallPhoneBindingImpl;
import com.base.library.databinding.DialogCommonTipsBindingImpl;
import com.base.library.databinding.DialogCommonTipsVerticalBindingImpl;
import com.base.library.databinding.ItemLetterHeadBindingImpl;
import com.base.library.databinding.MultitypeAdapterItemErrorBindingImpl;
import com.base.library.databinding.MultitypeAdapterItemFooterBindingImpl;
import com.base.library.databinding.MultitypeAdapterItemHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 8; 0 is left free because SparseIntArray.get returns 0 for a
   * missing key, which the checks below read as a layout that is not in this library.
   */
  private static final int LAYOUT_ACTIVITYTOPBARBASE = 1;

  private static final int LAYOUT_DIALOGCALLPHONE = 2;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 3;

  private static final int LAYOUT_DIALOGCOMMONTIPSVERTICAL = 4;

  private static final int LAYOUT_ITEMLETTERHEAD = 5;

  private static final int LAYOUT_MULTITYPEADAPTERITEMERROR = 6;

  private static final int LAYOUT_MULTITYPEADAPTERITEMFOOTER = 7;

  private static final int LAYOUT_MULTITYPEADAPTERITEMHEADER = 8;

  /**
   * Capacity 8 matches the eight entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_bar_base, LAYOUT_ACTIVITYTOPBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_phone, LAYOUT_DIALOGCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips, LAYOUT_DIALOGCOMMONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_tips_vertical, LAYOUT_DIALOGCOMMONTIPSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter_head, LAYOUT_ITEMLETTERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multitype_adapter_item_error, LAYOUT_MULTITYPEADAPTERITEMERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multitype_adapter_item_footer, LAYOUT_MULTITYPEADAPTERITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multitype_adapter_item_header, LAYOUT_MULTITYPEADAPTERITEMHEADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is missing here, so it gives 0, skips the switch, and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Bound layouts carry a tag on their root view, and it is checked before building the
      // binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYTOPBARBASE: {
          // A known layout with a different tag throws IllegalArgumentException instead of
          // returning null; each case below follows the same rule.
          if ("layout/activity_top_bar_base_0".equals(tag)) {
            return new ActivityTopBarBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_bar_base is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCALLPHONE: {
          if ("layout/dialog_call_phone_0".equals(tag)) {
            return new DialogCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_phone is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMMONTIPS: {
          if ("layout/dialog_common_tips_0".equals(tag)) {
            return new DialogCommonTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOMMONTIPSVERTICAL: {
          if ("layout/dialog_common_tips_vertical_0".equals(tag)) {
            return new DialogCommonTipsVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tips_vertical is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLETTERHEAD: {
          if ("layout/item_letter_head_0".equals(tag)) {
            return new ItemLetterHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter_head is invalid. Received: " + tag);
        }
        case LAYOUT_MULTITYPEADAPTERITEMERROR: {
          if ("layout/multitype_adapter_item_error_0".equals(tag)) {
            return new MultitypeAdapterItemErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multitype_adapter_item_error is invalid. Received: " + tag);
        }
        case LAYOUT_MULTITYPEADAPTERITEMFOOTER: {
          if ("layout/multitype_adapter_item_footer_0".equals(tag)) {
            return new MultitypeAdapterItemFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multitype_adapter_item_footer is invalid. Received: " + tag);
        }
        case LAYOUT_MULTITYPEADAPTERITEMHEADER: {
          if ("layout/multitype_adapter_item_header_0".equals(tag)) {
            return new MultitypeAdapterItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multitype_adapter_item_header is invalid. Received: " + tag);
        }
      }
    }
    // Null means none of this library's layouts matched.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; a missing tag throws, and otherwise
    // the method still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Keys must equal, character for character, the tag strings checked in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets bindings declared in the base adapters library resolve through this mapper too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR ID 0 is the catch-all entry and 1 is item, the only variable name listed here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: tag string to layout resource ID.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_top_bar_base_0", R.layout.activity_top_bar_base);
      sKeys.put("layout/dialog_call_phone_0", R.layout.dialog_call_phone);
      sKeys.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
      sKeys.put("layout/dialog_common_tips_vertical_0", R.layout.dialog_common_tips_vertical);
      sKeys.put("layout/item_letter_head_0", R.layout.item_letter_head);
      sKeys.put("layout/multitype_adapter_item_error_0", R.layout.multitype_adapter_item_error);
      sKeys.put("layout/multitype_adapter_item_footer_0", R.layout.multitype_adapter_item_footer);
      sKeys.put("layout/multitype_adapter_item_header_0", R.layout.multitype_adapter_item_header);
    }
  }
}
