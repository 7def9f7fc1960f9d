package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.manager.GlideImageManager;
import com.base.library.utils.DensityUtil;

/**
 * <p>
 * description：tab菜单
 * </p>
 */
public class TabMenuView extends LinearLayout {
    private ImageView imageView;
    private TextView textView;
    private TextView textUnread;

    public TabMenuView(Context context) {
        this(context, null);
    }

    public TabMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TabMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.tab_menu_view, this);
            imageView = view.findViewById(R.id.img_icon);
            textView = view.findViewById(R.id.tv_name);
            textUnread = view.findViewById(R.id.unread_msg_number);

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabMenuView);
            imageView.setImageResource(typedArray.getResourceId(R.styleable.TabMenuView_imgIcon, 0));
            textView.setText(typedArray.getString(R.styleable.TabMenuView_textName));
            textView.setTextColor(typedArray.getColor(R.styleable.TabMenuView_textColor, context.getResources().getColor(R.color.black2)));
            typedArray.recycle();
        }
    }

    public void setTextUnread(int unreadCount) {
        if (unreadCount > 99) {
            textUnread.setVisibility(View.VISIBLE);
            textUnread.setText("99+");
        } else if (unreadCount > 0) {
            textUnread.setVisibility(View.VISIBLE);
            textUnread.setText(unreadCount + "");
        } else {
            textUnread.setVisibility(View.GONE);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setImg(String url) {
        GlideImageManager.getInstance(getContext()).displayImage(url, imageView);
    }

    public void setImgWH(int w, int h) {
        LayoutParams params = new LayoutParams(DensityUtil.dp2px(getContext(), w), DensityUtil.dp2px(getContext(), h));
        imageView.setLayoutParams(params);
    }

    @Override
    public void setEnabled(boolean enabled) {
        imageView.setEnabled(enabled);
        textView.setEnabled(enabled);
        super.setEnabled(enabled);
    }
}
