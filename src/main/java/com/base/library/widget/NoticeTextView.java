/*
 * A single-line text view that cycles through a list of strings, showing one at a time. The next
 * runnable advances index modulo the list size and reposts itself. It is scheduled only when there
 * is more than one string. Attach and detach remove any pending post, so the cycle pauses while
 * off-window and never runs twice at once.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告栏：单行显示一组文字，每 3 秒换下一条，循环播放
 */
public class NoticeTextView extends AppCompatTextView {

    private static final long INTERVAL = 3000;
    private final List<String> textArrays = new ArrayList<>();
    private int index;
    private MarqueeTextViewClickListener clickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textArrays.isEmpty()) return;
            // Modulo wraps back to the first string; with three strings, index goes 1, 2, 0, 1.
            index = (index + 1) % textArrays.size();
            setText(textArrays.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public NoticeTextView(Context context) {
        this(context, null);
    }

    public NoticeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setOnClickListener(v -> {
            if (clickListener != null) clickListener.onClick(v);
        });
    }

    public void setTextArrays(List<String> texts) {
        // Removing the pending post first keeps a second cycle from running alongside the old one.
        removeCallbacks(next);
        textArrays.clear();
        textArrays.addAll(texts);
        index = 0;
        setText(textArrays.isEmpty() ? "" : textArrays.get(0));
        if (textArrays.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    public void setClickListener(MarqueeTextViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        if (textArrays.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public interface MarqueeTextViewClickListener {
        void onClick(View view);
    }
}
