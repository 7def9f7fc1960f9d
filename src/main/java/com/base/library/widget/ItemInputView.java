/*
 * Form row that inflates a name label, an input box, a message line and an arrow, then sets them
 * from XML attributes. Most methods forward to the inner EditText, so listeners and text belong to
 * the box rather than the row. Setting a click listener turns the row into a picker: the box stops
 * taking focus, and taps on it are passed on to the row's listener.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.R;

/**
 * 表单输入行：名称 + 输入框 + 可选的提示文字和右侧箭头。
 * 设置了点击监听的行（选择日期、地址等）输入框不再可编辑，点击整行交给监听。
 */
public class ItemInputView extends LinearLayout {
    private TextView tvName;
    private EditText etValue;
    private TextView tvMessage;
    private ImageView imgMore;

    public ItemInputView(Context context) {
        this(context, null);
    }

    public ItemInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // Inflating with this as the root attaches the layout's children directly to the row, so
        // the ids below are found inside it.
        LayoutInflater.from(context).inflate(R.layout.item_input_view, this);
        tvName = findViewById(R.id.tv_item_name);
        etValue = findViewById(R.id.et_item_value);
        tvMessage = findViewById(R.id.tv_item_message);
        imgMore = findViewById(R.id.img_more);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ItemInputView);
        tvName.setText(arr.getString(R.styleable.ItemInputView_name_text));
        etValue.setHint(arr.getString(R.styleable.ItemInputView_hint_text));
        etValue.setText(arr.getString(R.styleable.ItemInputView_value_text));
        // When the XML sets no inputType, plain text is used.
        etValue.setInputType(arr.getInt(R.styleable.ItemInputView_android_inputType, InputType.TYPE_CLASS_TEXT));
        int maxLength = arr.getInt(R.styleable.ItemInputView_android_maxLength, 0);
        if (maxLength > 0) {
            // A maxLength of 0 or less, or none in XML, leaves the filters untouched. A positive
            // value replaces every existing filter with the one length limit.
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        setImgMore(arr.getBoolean(R.styleable.ItemInputView_more_visible, false));
        // All attribute reads must come before recycle, because the TypedArray may not be used
        // afterwards.
        arr.recycle();
        // The message line starts hidden until text is given.
        setMessage(null);
    }

    public EditText getEditText() {
        return etValue;
    }

    /**
     * 输入内容（不会为 null）
     */
    public String getText() {
        return etValue.getText().toString();
    }

    public void setText(CharSequence text) {
        etValue.setText(text);
    }

    public void clear() {
        etValue.setText("");
    }

    public void setHint(CharSequence hint) {
        etValue.setHint(hint);
    }

    public void setSelection(int index) {
        etValue.setSelection(index);
    }

    public void setImgMore(boolean visible) {
        imgMore.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 输入框下方的提示文字，为空时隐藏
     */
    public void setMessage(CharSequence message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        etValue.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        etValue.removeTextChangedListener(watcher);
    }

    public void setTransformationMethod(TransformationMethod method) {
        etValue.setTransformationMethod(method);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        etValue.setOnEditorActionListener(listener);
    }

    @Override
    public void setOnKeyListener(OnKeyListener l) {
        // Key events are taken by the input box, so the listener goes there and the row itself
        // never gets one.
        etValue.setOnKeyListener(l);
    }

    /**
     * 触摸监听加在输入框上（自定义键盘在输入框被点按时弹出）
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        etValue.setOnTouchListener(l);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        super.setOnClickListener(l);
        // A non-null listener makes the box unfocusable, so no keyboard appears; passing null
        // makes it editable again.
        etValue.setFocusable(l == null);
        etValue.setFocusableInTouchMode(l == null);
        // Taps on the box are forwarded through performClick to the listener stored on the row by
        // super.
        etValue.setOnClickListener(l == null ? null : v -> performClick());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner box is disabled too, so a disabled row also blocks typing.
        etValue.setEnabled(enabled);
    }
}
