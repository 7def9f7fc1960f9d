package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.base.library.R;
import com.base.library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * description：自定义验证输入框
 * </p>
 */
public class VerificationCodeEditText extends AppCompatEditText {
    private Context mContext;
    private Paint sidePaint, backPaint, textPaint;
    private DashPathEffect dashPathEffect;

    private int boxWidth;//矩形的宽度
    private int spaceX;//矩形水平间隔
    private int borderWidth;//矩形、线宽度
    private int inputColor;//输入颜色
    private int inputWaitingColor;//没有输入颜色
    private int inputTextColor;//输入字体颜色
    boolean isHide = false;

    private int textLength;//显示几个输入个数
    private List<RectF> rectFS;
    private int backColor;
    private String mText;
    private OnTextChangeListeven onTextChangeListeven;

    /**
     * 输入结果回调
     */
    interface OnTextChangeListeven {
        void onTextChange(String text);
    }

    public void setOnTextChangeListeven(OnTextChangeListeven onTextChangeListeven) {
        this.onTextChangeListeven = onTextChangeListeven;
    }

    public VerificationCodeEditText(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    /**
     * 清空
     */
    public void clearText() {
        setText("");
    }

    private void init(AttributeSet attrs) {
        spaceX = dp2px(4);
        boxWidth = dp2px(35);
        borderWidth = dp2px(1);
        inputColor = 0xff000000;
        inputWaitingColor = 0xffD9D9D9;
        inputTextColor = 0xff424242;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VerificationCodeEditText);
            boxWidth = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeEditText_Wide, boxWidth);
            spaceX = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeEditText_spzceX, spaceX);
            borderWidth = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeEditText_borderWidth, borderWidth);
            inputColor = typedArray.getColor(R.styleable.VerificationCodeEditText_inputColor, inputColor);
            inputWaitingColor = typedArray.getColor(R.styleable.VerificationCodeEditText_inputWaitingColor, inputWaitingColor);
            inputTextColor = typedArray.getColor(R.styleable.VerificationCodeEditText_inputTextColor, inputTextColor);
            typedArray.recycle();
        }
        setTextColor(0x00FFFFFF);
        backColor = 0xffffffff;
        sidePaint = new Paint();
        backPaint = new Paint();
        dashPathEffect = new DashPathEffect(new float[]{DensityUtil.dip2px(getContext(), 2),
                DensityUtil.dip2px(getContext(), 2)}, 0);
        if (isHide) {
            textPaint = new Paint();
        } else {
            textPaint = new TextPaint();
        }
        rectFS = new ArrayList<>();
        mText = "";
        textLength = 6;
        setBackgroundDrawable(null);
        setLongClickable(false);
        setTextIsSelectable(false);
        setCursorVisible(false);
    }

    public void changeWide() {

        float textWide = (int) ((getWidth() - spaceX * 8 - dp2px(3)) / 8.5f);
        if (textWide < boxWidth) {
            float p = textWide / boxWidth;
            boxWidth = (int) textWide;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize() * p);
            borderWidth *= p;
        }

    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mText == null) return;
        if (text.toString().length() <= textLength) {//判断输入的字数和 text中所有字数
            mText = text.toString();
        } else {//超出长度则恢复之前的内容
            setText(mText);
            setSelection(getText().toString().length());//让光标始终保持在最后
        }
        if (onTextChangeListeven != null) {
            onTextChangeListeven.onTextChange(mText);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST: {
                heightSize = widthSize / textLength;
                break;
            }
            case MeasureSpec.EXACTLY: {
                heightSize = MeasureSpec.getSize(heightMeasureSpec);
                break;
            }
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sidePaint.setAntiAlias(true);
        sidePaint.setStrokeWidth(borderWidth);
        sidePaint.setStyle(Paint.Style.STROKE);
        sidePaint.setColor(inputWaitingColor);

        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(backColor);

        textPaint.setTextSize(getTextSize());
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(inputTextColor);
        textPaint.setAntiAlias(true);

        rectFS.clear();
        for (int i = 0; i < textLength; i++) {

            if (mText.length() >= i) {
                sidePaint.setColor(inputColor);
            } else {
                sidePaint.setColor(inputWaitingColor);
            }

            sidePaint.setPathEffect(null);

            int left = i * boxWidth + spaceX * i + borderWidth;
            int top = borderWidth + dp2px(5);
            int right = boxWidth + left;
            int bottom = top + boxWidth;
            RectF rectF = new RectF(left, top, right, bottom);
            canvas.drawRoundRect(rectF, 0, 0, backPaint);
            canvas.drawRoundRect(rectF, 0, 0, sidePaint);//绘制背景和边框
            rectFS.add(rectF);
        }

        textPaint.setTextSize(getTextSize());
        textPaint.setColor(inputTextColor);

        for (int i = 0; i < mText.length(); i++) {
            if (isHide) {//画圆
                canvas.drawCircle(rectFS.get(i).centerX(), rectFS.get(i).centerY(), dp2px(5), textPaint);
            } else {
                if (i == 0) {
                    textPaint.setTextSize(getTextSize() * 0.9f);
                } else {
                    textPaint.setTextSize(getTextSize());
                }
                CharSequence charSequence = getText().subSequence(i, i + 1);//单个取值
                Rect rect = getTextRect(charSequence.toString());
                canvas.drawText(charSequence.toString(), rectFS.get(i).centerX() - (rect.width() / 2), rectFS.get(i).centerY() + (rect.height() / 2), textPaint);
            }
        }
    }

    public Rect getTextRect(String charSequence) {
        Rect rect = new Rect();
        textPaint.getTextBounds(charSequence, 0, charSequence.length(), rect);
        return rect;
    }

    private int dp2px(float dpVal) {
        return (int) (dpVal * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

}
