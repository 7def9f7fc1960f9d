/*
 * Sets per-item gaps: a bottom gap on every item, and a left gap of the same width only at odd
 * layout positions.
 */
package com.base.library.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class TopicItemDecoration extends DividerItemDecoration {
    //分割线宽度
    private int space;

    public TopicItemDecoration(Context context, int space) {
        // getItemOffsets below sets every side itself, so the orientation passed here does not
        // affect the offsets.
        super(context, DividerItemDecoration.HORIZONTAL);
        this.space = space;
    }

    public TopicItemDecoration(Context context) {
        this(context, 30);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        outRect.top = 0;
        outRect.right = 0;

        int position = parent.getChildLayoutPosition(view);   // 获取list中的position

        // Example with the default 30: position 4 gets left 0 and position 5 gets left 30, and
        // both get bottom 30.
        if (position % 2 == 0) {
            // 偶数位置左边不留间距
            outRect.left = 0;
        }
    }
}
