/*
 * Inflates a data-bound layout into a dialog centered on screen that closes on an outside touch
 * and keeps the layout's own size. Callers take the binding or the root view to fill in, then call
 * show, which is skipped once the owning activity is finishing or destroyed.
 */
package com.base.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.R;

public class CenterDialog extends Dialog {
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
    public CenterDialog(Context context, int layout) {
        super(context, R.style.centerDialog);
        // The context must be an Activity for this cast and for the activity state check in show.
        mContext = (Activity) context;

        //获取databinding
        contentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        //设置root
        contentView = contentViewBinding.getRoot();


        //设置布局
        setContentView(contentView);

        //设置位置,
        getWindow().setGravity(Gravity.CENTER);

        //点击外部dismiss
        setCanceledOnTouchOutside(true);


    }

    /**
     * 获取绑定对象
     *
     * @return
     */
    public <T extends ViewDataBinding> T getViewBinding() {
        // T is chosen by the caller, so a binding class that does not match the inflated layout
        // throws ClassCastException at the caller's assignment.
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
