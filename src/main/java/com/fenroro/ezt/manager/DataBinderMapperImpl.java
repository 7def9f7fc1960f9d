/*
 * Maps this module's two layouts from layout ids and root view tags to their binding classes, and
 * maps variable ids back to names. A layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a branch that checks the root view's tag before
 * building the matching binding. Layouts unknown here yield null or 0, and collectDependencies
 * lists the other modules' mappers that cover the rest.
 */
package com.fenroro.ezt.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenroro.ezt.manager.databinding.FragmentHomeV2BindingImpl;
import com.fenroro.ezt.manager.databinding.ItemFragmentHomeFunctionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTHOMEV2 = 1;

  private static final int LAYOUT_ITEMFRAGMENTHOMEFUNCTION = 2;

  /**
   * Keys are R.layout ids and values are the local numbers 1 and 2. SparseIntArray.get returns 0
   * for a missing key, which the callers read as a layout that does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_home_function, LAYOUT_ITEMFRAGMENTHOMEFUNCTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the method falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOMEV2: {
          // Only an exact tag match builds the binding; any other tag throws
          // IllegalArgumentException naming the tag received.
          if ("layout/fragment_home_v2_0".equals(tag)) {
            return new FragmentHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTHOMEFUNCTION: {
          if ("layout/item_fragment_home_function_0".equals(tag)) {
            return new ItemFragmentHomeFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_home_function is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id ends in null once the first view's tag
      // is checked to be non-null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null tag, or a tag not in InnerLayoutIdLookup, gives 0 instead of a layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 16 give null, because SparseArray.get has no default here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.evsavex.etc.app.DataBinderMapperImpl());
    result.add(new com.evsavex.etc.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table that must mirror the constants in BR; for example, 11 maps to item because
   * BR.item is 11.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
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
   * Reverse of the tag check in getDataBinder: each accepted root tag maps to its R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      sKeys.put("layout/item_fragment_home_function_0", R.layout.item_fragment_home_function);
    }
  }
}
