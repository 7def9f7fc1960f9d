package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: up to three linked columns, the second
 * listing options2Items[chosen first], the third options3Items[first][second]. Choosing in one
 * column starts the later ones at their first item. 确定 hands the three indexes to the
 * OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];
    private final Column[] columns = new Column[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        columnsView.removeAllViews();
        Object[] levels = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            int level = i;
            columns[i] = levels[i] == null ? null : addColumn(index -> {
                selected[level] = index;
                // Later levels restart at their first item, unlike Android-PickerView, which by
                // default keeps their index and only clamps it to the new list.
                for (int j = level + 1; j < 3; j++) {
                    selected[j] = 0;
                }
                refresh(level + 1);
            });
        }
        refresh(0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh(0);
    }

    /** The items of a level under the current choices (empty when the level has none). */
    private List<?> items(int level) {
        List<?> items = level == 0 ? options1Items
                : level == 1 ? pick(options2Items, selected[0])
                : pick(pick(options3Items, selected[0]), selected[1]);
        return items != null ? items : Collections.emptyList();
    }

    private static <E> E pick(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void refresh(int from) {
        for (int i = from; i < 3; i++) {
            List<?> items = items(i);
            selected[i] = Math.max(0, Math.min(selected[i], items.size() - 1));
            if (columns[i] != null) {
                List<String> texts = new ArrayList<>();
                for (Object item : items) {
                    texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
                }
                columns[i].setItems(texts, selected[i]);
            }
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null in this stub, unlike Android-PickerView, which
            // passes the clicked view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }
}
