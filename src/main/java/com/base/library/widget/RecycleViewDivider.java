/*
 * Draws horizontal bars between items of a vertical list. getItemOffsets reserves thickness pixels
 * below each item, and above the first item when firstLineVisible is set. onDraw paints bars into
 * exactly that space, so both methods must keep the same rules. The last item gets a bar below
 * only with lastLineVisible. Instances come from Builder, whose defaults are one pixel thick, zero
 * insets and both end lines off.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的分割线：每项下方一条，可选在第一项上方、最后一项下方也画。用 Builder 创建。
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int thickness;
    private final int paddingStart;
    private final int paddingEnd;
    private final boolean firstLineVisible;
    private final boolean lastLineVisible;

    private RecycleViewDivider(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        thickness = builder.thickness;
        paddingStart = builder.paddingStart;
        paddingEnd = builder.paddingEnd;
        firstLineVisible = builder.firstLineVisible;
        lastLineVisible = builder.lastLineVisible;
    }

    private boolean isLast(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, no position counts as last, so every item gets a bar below.
        return adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, leave outRect unchanged.
        if (position == RecyclerView.NO_POSITION) return;
        outRect.top = position == 0 && firstLineVisible ? thickness : 0;
        // With 5 items and lastLineVisible false, positions 0 to 3 get a bottom gap and position 4
        // gets 0.
        outRect.bottom = !isLast(position, parent) || lastLineVisible ? thickness : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Bars span the list width minus its own padding and the two insets; width 1080, no
        // padding, insets 32 and 16 gives left 32 and right 1064.
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (position == 0 && firstLineVisible) {
                // The top bar ends at the first item's top margin, filling the gap reserved by
                // outRect.top.
                int bottom = child.getTop() - lp.topMargin;
                c.drawRect(left, bottom - thickness, right, bottom, paint);
            }
            if (!isLast(position, parent) || lastLineVisible) {
                // Bottom bars start below the item's bottom margin and are thickness pixels tall.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(left, top, right, top + thickness, paint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int thickness = 1;
        private int paddingStart;
        private int paddingEnd;
        private boolean firstLineVisible;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Builder paddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        public RecycleViewDivider create() {
            return new RecycleViewDivider(this);
        }
    }
}
