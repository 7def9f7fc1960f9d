package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * Stand-in for Android-PickerView's BasePickerView: a panel with 取消 / title / 确定 over a row
 * of choice columns. Shown in a dialog when isDialog is set, otherwise laid over the decor view
 * (or the activity's content). 确定 hands the chosen values to the listener, then both buttons
 * dismiss the panel.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** Holds the choice columns side by side. */
    protected final LinearLayout columnsView;
    private final LinearLayout contentView;
    private ViewGroup rootView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        context = options.context;
        float dp = context.getResources().getDisplayMetrics().density;
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            dismiss();
        }));
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(button("确定", v -> {
            returnData();
            dismiss();
        }));
        contentView.addView(bar);
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        contentView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));
        columnsView = new LinearLayout(context);
        contentView.addView(columnsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * dp)));
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        return button;
    }

    /** Adds a column whose taps report the tapped index. */
    protected Column addColumn(IntConsumer onSelect) {
        Column column = new Column(onSelect);
        columnsView.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return column;
    }

    /** Hands the chosen values to the listener (确定). */
    protected abstract void returnData();

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup parent = mPickerOptions.decorView;
        if (parent == null && !mPickerOptions.isDialog && context instanceof Activity) {
            parent = ((Activity) context).findViewById(android.R.id.content);
        }
        if (parent == null) {
            dialog = new Dialog(context);
            dialog.setContentView(contentView);
            dialog.show();
            return;
        }
        // A dimmed layer that swallows taps, with the panel at its bottom.
        FrameLayout layer = new FrameLayout(context);
        layer.setBackgroundColor(0x60000000);
        layer.setClickable(true);
        layer.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = layer;
        parent.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView != null || dialog != null;
    }

    /**
     * Removes the panel at once, unlike Android-PickerView, which by default plays a slide-out
     * animation before removing it.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            rootView = null;
        }
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    /** One column of choices; the chosen one is drawn in the centre-text colour. */
    protected final class Column extends ScrollView {
        private final LinearLayout list;
        private final IntConsumer onSelect;

        Column(IntConsumer onSelect) {
            super(context);
            this.onSelect = onSelect;
            list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            addView(list);
        }

        /**
         * Items are chosen by tapping them, unlike the scrolling wheels of Android-PickerView;
         * scrolling a column here changes no choice.
         */
        public void setItems(List<String> texts, int selected) {
            list.removeAllViews();
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            for (int i = 0; i < texts.size(); i++) {
                TextView item = new TextView(context);
                item.setText(texts.get(i));
                item.setGravity(Gravity.CENTER);
                item.setTextSize(mPickerOptions.textSizeContent);
                item.setPadding(0, pad, 0, pad);
                int index = i;
                item.setOnClickListener(v -> {
                    mark(index);
                    onSelect.accept(index);
                });
                list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            mark(selected);
        }

        private void mark(int index) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView item = (TextView) list.getChildAt(i);
                item.setSelected(i == index);
                item.setTextColor(i == index ? mPickerOptions.textColorCenter : mPickerOptions.textColorOut);
            }
            View chosen = list.getChildAt(index);
            if (chosen != null) {
                post(() -> scrollTo(0, chosen.getTop()));
            }
        }
    }
}
