/*
 * Inflates a data-bound layout into a dialog that fills the screen width, wraps its content in
 * height, sits at the bottom edge and uses the bottom animation style. The constructor builds the
 * binding and its root view once and exposes them to callers. Callers fill the views and then call
 * show, which does nothing if the owning activity is finishing or destroyed.
 */
package com.base.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

/**
 * 底部弹窗
 */

public class BottomDialog extends Dialog {
    /**
     * 界面绑定
     */
    private ViewDataBinding contentViewBinding;
    /**
     * 最外层布局
     */
    private View contentView;

    /**
     * 上下文
     */
    private Activity mContext;


    /**
     * 构造方法
     *
     * @param context
     */
    public BottomDialog(Context context, int layout) {
        super(context, R.style.bottomDialog);
        // The context must be an Activity, because the cast here and the check in show depend on
        // it; any other context fails this cast.
        mContext = (Activity) context;

        //获取databinding
        contentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        //设置root
        contentView = contentViewBinding.getRoot();


        //设置布局
        setContentView(contentView);


        //设置布局参数
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The params are read after setContentView because a root inflated with a null parent has
        // no layout params until it is attached. On a screen 1080 pixels wide this sets the width
        // to 1080.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;//宽铺满
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高按内容
        contentView.setLayoutParams(layoutParams);

        //设置位置,
        getWindow().setGravity(Gravity.BOTTOM);

        //点击外部dismiss
        setCanceledOnTouchOutside(true);

        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

    }

    /**
     * 获取绑定对象
     *
     * @return
     */
    public <T extends ViewDataBinding> T getViewBinding() {
        // This is an unchecked cast, so T is whatever the caller asks for; naming a binding class
        // other than the one generated for the layout fails with ClassCastException where the
        // result is assigned.
        return (T) contentViewBinding;
    }

    /**
     * 获取contentView
     *
     * @return
     */
    public View getContentView() {
        return contentView;
    }

    @Override
    public void show() {
        if (null != mContext && !mContext.isFinishing() && !mContext.isDestroyed()) {
            super.show();
        }
    }
}
