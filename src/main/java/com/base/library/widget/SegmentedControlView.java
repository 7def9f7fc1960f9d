/*
 * A horizontal row of equal-width text segments built from a list of items. addItems rebuilds
 * every view and keeps segments and items at matching indexes, so one position picks both a view
 * and its item. select restyles every segment each time: the chosen one is filled with the main
 * color and the others are outlined. A click selects the segment before the listener is told.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.library.R;
import com.base.library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段选择器：一行等宽的段，选中段为主题色底白字。addItems 后默认选中第一段。
 */
public class SegmentedControlView extends LinearLayout {

    private final List<TextView> segments = new ArrayList<>();
    private final List<SegmentedControlItem> items = new ArrayList<>();
    private OnSegItemClickListener listener;

    public SegmentedControlView(Context context) {
        this(context, null);
    }

    public SegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItems(List<SegmentedControlItem> list) {
        // Clearing the views and both lists first lets addItems replace all segments on a later
        // call instead of appending to them.
        removeAllViews();
        segments.clear();
        items.clear();
        items.addAll(list);
        int padding = DensityUtil.dip2px(getContext(), 6);
        for (int i = 0; i < items.size(); i++) {
            // Effectively final copy of i, which the click lambda can capture.
            final int position = i;
            TextView tv = new TextView(getContext());
            tv.setText(items.get(i).getName());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, padding, 0, padding);
            tv.setOnClickListener(v -> {
                select(position);
                if (listener != null) {
                    listener.onItemClick(items.get(position), position);
                }
            });
            // Zero width with weight 1 splits the row equally, so three segments each get a third.
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            segments.add(tv);
        }
        if (!items.isEmpty()) {
            select(0);
        }
    }

    private void select(int position) {
        int mainColor = ContextCompat.getColor(getContext(), R.color.mainColor);
        for (int i = 0; i < segments.size(); i++) {
            TextView tv = segments.get(i);
            // Each segment gets its own drawable, because sharing one would give every segment the
            // same fill.
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(1, mainColor);
            bg.setColor(i == position ? mainColor : Color.TRANSPARENT);
            tv.setBackground(bg);
            tv.setTextColor(i == position ? Color.WHITE : mainColor);
            tv.setSelected(i == position);
        }
    }

    public void setOnSegItemClickListener(OnSegItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSegItemClickListener {
        void onItemClick(SegmentedControlItem item, int position);
    }
}
