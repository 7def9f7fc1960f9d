/*
 * Draws a fixed eight-cell licence plate input over an EditText whose own text is made
 * transparent, so only the boxes, separator dot, hint and characters drawn in onDraw are visible.
 * onTextChanged keeps the accepted string in mText, capped at textLength, while onSelectionChanged
 * pins a collapsed cursor to the end. onMeasure sizes the height from the width, and each onDraw
 * first shrinks the cell size through changeWide, then rebuilds rectFS, from which the dot, hint
 * and characters are placed. A registered listener receives mText after every change.
 */
package com.evsavex.etc.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.base.library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LicensePlateEditText extends AppCompatEditText {

    /**
     * Cell side in pixels, starting at 40dp; it is both the step between cells and the bottom of
     * each cell, and changeWide only ever lowers it.
     */
    private int Wide;
    private String mText;
    private int strokeWidth;
    private Context mContext;
    //两框间距
    private int spzceX;
    private int spzceY;
    /**
     * Border colour for cells up to and including the next one to fill; weiInput colours the
     * remaining cells and the separator dot.
     */
    private int yiInput;
    private int weiInput;
    //字体颜色
    private int textColor;
    private int backColor;
    //外边框及画笔
    private Paint sidePaint;

    //背景颜色
    private Paint backPaint;

    //虚线
    private DashPathEffect dashPathEffect;
    //字画笔
    private Paint textPaint;
    //传入字符长度
    private int textLength;

    /**
     * Cell rectangles from the latest onDraw, indexed by character position; the dot, hint and
     * glyph placement all read it, so it must be filled before those steps.
     */
    private List<RectF> rectFS;
    private OnTextChangeListeven onTextChangeListeven;


    /**
     * When true each character is drawn as a dot instead of a glyph; it is still false while init
     * runs, so textPaint is created there as a TextPaint.
     */
    boolean isHide=false;
    //设置监听
    public void setOnTextChangeListeven(OnTextChangeListeven onTextChangeListeven) {
        this.onTextChangeListeven = onTextChangeListeven;
    }

    /**
     * Receives mText after each edit, including when an over-long edit is rolled back to the
     * previous value.
     */
    interface OnTextChangeListeven {
        void onTextChange(String string);

    }

    //清空
    public void clearText() {
        setText("");
    }

    public LicensePlateEditText(Context context) {
        super(context);
        mContext = context;
        init();
    }


    private void init() {
        mText = "";
        // Fully transparent text hides the widget's own rendering, leaving the glyphs drawn in
        // onDraw as the only visible text.
        setTextColor(0x00ffffff);
        spzceX = dp2px(4);
        spzceY = dp2px(4);
        Wide = dp2px(40);
        strokeWidth = 3;
        yiInput = 0xFF000000;
        weiInput = 0XFFD9D9D9;
        backColor = 0XFFFFFFFF;
        textColor = 0XFF424242;
        sidePaint = new Paint();
        backPaint = new Paint();
        dashPathEffect = new DashPathEffect(new float[]{DensityUtil.dip2px(getContext(), 2),
                DensityUtil.dip2px(getContext(), 2)}, 0);
        if (isHide){
            textPaint = new Paint();
        }else {
            textPaint = new TextPaint();
        }

        rectFS = new ArrayList<>();
        // Number of cells and maximum accepted length, shared by onMeasure, onTextChanged and
        // onDraw.
        textLength = 8;
        setBackgroundDrawable(null);
        setLongClickable(false);
        setTextIsSelectable(false);
        // 隐藏光标
        setCursorVisible(false);
        // 禁止长按
        setLongClickable(false);
        // 禁用弹出菜单
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
    }

    //设置框宽度
    public void changeWide() {
        // Fits eight cells and their gaps into the current width; e.g. width 320px at density 1
        // gives (320 - 32 - 3) / 8 = 35, below 40, so bi = 0.875, Wide becomes 35, the text size
        // scales by 0.875 and strokeWidth drops from 3 to 2. Since Wide only shrinks, later calls
        // at the same width change nothing.
        int i = (int) ((getWidth() - (spzceY * 8) - dp2px(3)) / 8f);
        if (i < Wide) {
            float bi = i / (float) Wide;
            Wide = i;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() * bi);
            strokeWidth = (int) (strokeWidth * bi);
        }
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //保持光标在最后
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // True when the change did not end at the text's end; the inserted span is then moved to
        // the end of a copy, e.g. "AB" with "C" inserted at 1 gives "ACB", start 1 != 3 - 1, so
        // head "A", tail "B" and c "C" yield "ABC". Only the local copy is rebuilt; it is what
        // super receives and what may become mText.
        if (start != text.length() - lengthAfter) {
            //判断 如果不为在末尾添加
            CharSequence c = text.subSequence(start, start + lengthAfter);
            String head = text.subSequence(0, start).toString();
            String tail = text.subSequence(start + lengthAfter, text.length()).toString();
            text = new StringBuilder().append(head).append(tail).toString();
            text = new StringBuilder().append(text).append(c.toString()).toString();
            setSelection(getText().toString().length());
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // mText stays null until init sets it, so a call arriving before that goes to super only.
        if (mText == null) {
            return;
        }
        if (text.toString().length()<=textLength){
            mText = text.toString();
        } else {
            // Over textLength the previous mText is restored; that setText runs this method again
            // with the shorter value, which is then accepted.
            setText(mText);
            setSelection(getText().toString().length());
        }
        if (onTextChangeListeven != null) {
            onTextChangeListeven.onTextChange(mText);

        }
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int h_mode = MeasureSpec.getMode(heightMeasureSpec);
        int h_size = MeasureSpec.getSize(heightMeasureSpec);
        int w_size = MeasureSpec.getSize(widthMeasureSpec);
        // Under AT_MOST or UNSPECIFIED the height is one box per character, e.g. 320 / 8 = 40.
        // EXACTLY keeps the spec size.
        if (h_mode == MeasureSpec.AT_MOST || h_mode == MeasureSpec.UNSPECIFIED) {
            h_size = w_size / textLength;
        } else if (h_mode == MeasureSpec.EXACTLY) {
            h_size = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(w_size, h_size);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置框宽度
        changeWide();
        sidePaint.setAntiAlias(true);
        sidePaint.setStrokeWidth(strokeWidth);
        sidePaint.setStyle(Paint.Style.STROKE);
        //默认加上设置空格颜色
        sidePaint.setColor(weiInput);
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(backColor);
        textPaint.setTextSize(getTextSize());
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);

        // 每次重绘重新计算格子
        rectFS.clear();
        //画框
        for (int i = 0, wi = 0, wide; i < textLength; i++) {
            //图框颜色
            if (mText.length() >= i) {
                sidePaint.setColor(yiInput);
            } else {
                sidePaint.setColor(weiInput);
            }
            sidePaint.setPathEffect(null);

            // The first two cells sit at spzceX insets; later cells shift right to leave a gap for
            // the dot, and the last is 1.5 cells wide with a dashed border. With Wide 40 and
            // spzceX 4: cell 0 spans 4 to 36, cell 1 44 to 76, cell 2 100 to 132, cell 7 300 to
            // 352.
            if (i < 2) {
                wide = Wide;
                wi = i * wide + spzceX;
                wide = i * wide + wide - spzceX;
            } else {
                wide = Wide;
                wi = i * wide + spzceX * 5;
                wide = i * wide + wide + spzceX * 3;
                if ((i + 1) == textLength) {
                    sidePaint.setPathEffect(dashPathEffect);
                    wide = Wide;
                    wide = (int) (i * wide + (wide * 1.5) + spzceX * 3);
                }
            }
            // Each cell runs vertically from spzceY to Wide - spzceY, so its height follows Wide
            // rather than the measured view height.
            RectF rectF = new RectF(wi, spzceY, wide, Wide - spzceY);
            // Fill first, then border, so the border stays on top.
            canvas.drawRoundRect(rectF, 2, 2, backPaint);
            //画格子
            canvas.drawRoundRect(rectF, 2, 2, sidePaint);
            rectFS.add(rectF);
        }



        //画中间点
        textPaint.setColor(weiInput);
        textPaint.setTextSize(DensityUtil.sp2px(getContext(), 12));
        // Dot centred 3 * spzceX right of cell 1, inside the gap before cell 2, e.g. x = 88 with
        // the numbers above.
        canvas.drawCircle(rectFS.get(1).right + (spzceX * 3), rectFS.get(1).centerY(), dp2px(3), textPaint);

        // The hint shows in the last cell only while it is still empty.
        if (mText.length()<textLength) {
            textPaint.setColor(0xFF8C8C8C);
            String text = "新能源";
            Rect textRect = getTextRect(text);
            // Centres text by its bounds: x moves left by half its width and the baseline y moves
            // down by half its height.
            float x = rectFS.get(textLength - 1).centerX() - (textRect.width() / 2);
            float y = rectFS.get(textLength - 1).centerY() + (textRect.height() / 2);
            canvas.drawText(text, x, y, textPaint);
        }
        //画字体
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(textColor);
        for (int i = 0; i < mText.length(); i++) {
            if (isHide) {
                canvas.drawCircle(rectFS.get(i).centerX(), rectFS.get(i).centerY(), dp2px(5), textPaint);
            }else {
                if (i == 0){
                    // The first character is drawn at 90% size; the size is reset for each other
                    // index because the same paint is reused.
                    textPaint.setTextSize(getTextSize()*0.9f);
                }else {
                    textPaint.setTextSize(getTextSize());
                }
                // Glyphs are read from getText(), while the loop count comes from mText.
                CharSequence sequence = getText().subSequence(i, i + 1);
                String text = sequence.toString();
                Rect textRect = getTextRect(text);
                float x = rectFS.get(i).centerX() - (textRect.width() / 2);
                float y = rectFS.get(i).centerY() + (textRect.height() / 2);
                canvas.drawText(text, x, y, textPaint);
            }

        }
    }

    /**
     * Measures with textPaint's current size, so callers set the size before asking for bounds.
     */
    public Rect getTextRect(String text) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }


    private int dp2px(float value) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adds 0.5 to round to nearest, e.g. 4dp at density 2.625 is 10.5, giving 11.
        return (int) (value * scale + 0.5f);
    }

    public LicensePlateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    public LicensePlateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();

    }

}
