/*
 * Maps this module's layouts to their data-binding classes for the data-binding runtime. A layout
 * id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, where only
 * dialog_message is registered. The root view's tag must read layout/dialog_message_0 before a
 * DialogMessageBindingImpl is made. getLayoutId and convertBrIdToString do the reverse lookups
 * from tag and variable id. collectDependencies names the library mappers this module relies on.
 */
package com.evsavex.etc.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsavex.etc.common.databinding.DialogMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_DIALOGMESSAGE = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get gives 0 for an unknown id, and local constants start at 1, so 0 means
        // the layout is not handled here and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGMESSAGE: {
                    if ("layout/dialog_message_0".equals(tag)) {
                        return new DialogMessageBindingImpl(bindingComponent, view);
                    }
                    // A registered layout whose tag does not match fails loudly instead of
                    // returning null.
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is read; for non-empty input this method returns null whether
        // or not the layout is known, unless a missing tag makes it throw.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag maps to 0, the value that means no layout.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the ids listed in InnerBrLookup have names here. Any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Returns the base adapters mapper and the com.base.library mapper, so their layouts and
        // ids are resolved too.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.library.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * The capacity of 2 is only an initial size; three entries are put in below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(BR.activity, "activity");
            sKeys.put(BR.item, "item");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/dialog_message_0", com.evsavex.etc.common.R.layout.dialog_message);
        }
    }
}
