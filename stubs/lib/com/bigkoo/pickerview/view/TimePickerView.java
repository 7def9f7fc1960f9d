package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerView: one column per shown field (year ... second),
 * each limited to the range set on the builder, days to the chosen month. 确定 hands the chosen
 * time to the OnTimeSelectListener; fields without a column keep
 * the value of the date set on the builder (now by default).
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final Calendar start;
    private final Calendar end;
    /** year, month (1-12), day, hour, minute, second */
    private final int[] value = new int[6];
    private final Column[] columns = new Column[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : bound(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : bound(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            value[i] = field(date, i);
            if (options.type[i]) {
                int column = i;
                columns[i] = addColumn(index -> {
                    value[column] = min(column) + index;
                    refresh(column + 1);
                });
            }
        }
        refresh(0);
    }

    private static Calendar bound(int... v) {
        Calendar c = Calendar.getInstance();
        c.set(v[0], v[1], v[2], v[3], v[4], v[5]);
        return c;
    }

    private static int field(Calendar c, int i) {
        return c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    /** True when every field before i equals that of the bound, so field i is limited by it. */
    private boolean atBound(Calendar bound, int i) {
        for (int j = 0; j < i; j++) {
            if (value[j] != field(bound, j)) {
                return false;
            }
        }
        return true;
    }

    private int min(int i) {
        return atBound(start, i) ? field(start, i) : (i == 1 || i == 2 ? 1 : 0);
    }

    private int max(int i) {
        if (atBound(end, i)) {
            return field(end, i);
        }
        switch (i) {
            case 1:
                return 12;
            case 2:
                Calendar month = bound(value[0], value[1] - 1, 1, 0, 0, 0);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Keeps fields from i on within their limits and rebuilds their columns. */
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            int min = min(i);
            int max = max(i);
            value[i] = Math.max(min, Math.min(max, value[i]));
            if (columns[i] != null) {
                List<String> texts = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    texts.add(v + LABELS[i]);
                }
                columns[i].setItems(texts, value[i] - min);
            }
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar c = bound(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
            c.set(Calendar.MILLISECOND, 0);
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
        }
    }
}
