/*
 * Activity base that always uses the activity_top_bar_base layout and places each subclass's own
 * layout, from getContentView, inside its viewContent container. initView binds the top bar,
 * inflates the content binding and then calls initContentView; initData calls initContentData and
 * then attaches the top-bar click listeners. The left button and the back key go back through
 * RouterManager; the right text and image buttons both call onRightMenuClick. Setters change the
 * title, the visibility and the look of the top-bar buttons.
 */
package com.base.library;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.library.databinding.ActivityTopBarBaseBinding;
import com.base.library.router.RouterManager;
import com.base.library.utils.StatusBarUtils;
import com.base.library.utils.StringUtils;
import com.base.library.widget.ButtonBase;
import com.base.library.widget.ImageViewBase;

/**
 * 说明：有顶部通栏的Activity父类
 */
public abstract class TopBarBaseActivity extends BaseActivity {

    /**
     * Binding for the fixed top-bar layout, taken in initView; all setters dereference it, so they
     * must run after initView.
     */
    private ActivityTopBarBaseBinding activityTopBarBaseBinding;
    /**
     * Binding of the subclass content layout inflated into viewContent.
     */
    private ViewDataBinding contentViewBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_bar_base;
    }

    public abstract int getContentView();

    @Override
    public void initData(Bundle savedInstanceState) {
        //子类数据初始化
        initContentData(savedInstanceState);
        // Attached after initContentData, and it reads the top-bar binding, so initView must
        // already have run.
        initListener();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        activityTopBarBaseBinding = getViewDataBinding();
        // getTopLineColor returns a color resource ID, which is applied as the top line's
        // background resource.
        activityTopBarBaseBinding.topLine.setBackgroundResource(getTopLineColor());
        // attachToParent is true, so the content is added to viewContent directly and the returned
        // binding is kept for getContentViewBinding.
        contentViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getContentView(), activityTopBarBaseBinding.viewContent, true);
        if (isFitsSystemWindows()) {
            StatusBarUtils.changeHeight(getToolBar());
        }
        //子类view初始化
        initContentView(savedInstanceState);
    }

    public ButtonBase getLeftView() {
        return activityTopBarBaseBinding.btnBack;
    }

    public ImageViewBase getRightImage() {
        return activityTopBarBaseBinding.btnRightImg;
    }

    public ViewGroup getToolBar() {
        return activityTopBarBaseBinding.toolbar;
    }


    //初始化内容
    public abstract void initContentData(Bundle savedInstanceState);

    //初始化界面
    public abstract void initContentView(Bundle savedInstanceState);


    public <T extends ViewDataBinding> T getContentViewBinding() {
        // Unchecked cast: T must match the binding class of getContentView.
        return (T) contentViewBinding;
    }

    public void setTitle(String title) {
        // A title that StringUtils.isEmpty rejects leaves the current text; use setEmpteTitle to
        // clear it. Text is parsed as HTML, so markup such as <b> renders and a literal < must be
        // escaped.
        if (!StringUtils.isEmpty(title)) {
            activityTopBarBaseBinding.tvTitle.setText(Html.fromHtml(title));
        }
    }

    public void setEmpteTitle() {
        activityTopBarBaseBinding.tvTitle.setText("");
    }


    public void setTopBarTextColor(int color) {
        activityTopBarBaseBinding.tvTitle.setTextColor(color);
    }

    public void setTopBarBarVisible(boolean isVisible) {
        if (!isVisible) {
            activityTopBarBaseBinding.toolbar.setVisibility(View.GONE);
        } else {
            activityTopBarBaseBinding.toolbar.setVisibility(View.VISIBLE);
        }
    }

    //初始化监听事件
    private void initListener() {
        activityTopBarBaseBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftMenuClick(v);
            }
        });
        activityTopBarBaseBinding.btnRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightMenuClick(v);
            }
        });
        activityTopBarBaseBinding.btnRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightMenuClick(v);
            }
        });
    }


    /**
     * This runs super.onBackPressed while a fragment is on the back stack, and otherwise
     * RouterManager.goBack.
     */
    @Override
    public void onBackPressed() {
        // Only an empty back stack leaves the activity, and it does so through the router like the
        // left button.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            RouterManager.goBack(this);
        }
    }


    @Override
    public void setTitle(int resId) {
        // Unlike setTitle(String), the resource text goes in as is, with no HTML parsing and no
        // empty check.
        activityTopBarBaseBinding.tvTitle.setText(resId);
    }

    @Override
    public View getLoadSirView() {
        // State views wrap only the content inflated into viewContent, not the top-bar layout's
        // root.
        return contentViewBinding.getRoot();
    }

    protected void setTopLeftMenuVisible(boolean isVisible) {
        if (isVisible) {
            activityTopBarBaseBinding.btnBack.setVisibility(View.VISIBLE);
        } else {
            activityTopBarBaseBinding.btnBack.setVisibility(View.GONE);
        }
    }

    protected void setTopRightMenuVisible(boolean isVisible) {
        if (isVisible) {
            activityTopBarBaseBinding.btnRightText.setVisibility(View.VISIBLE);
            // The text and image buttons are always shown or hidden together.
            activityTopBarBaseBinding.btnRightImg.setVisibility(View.VISIBLE);
        } else {
            activityTopBarBaseBinding.btnRightText.setVisibility(View.GONE);
            activityTopBarBaseBinding.btnRightImg.setVisibility(View.GONE);
        }
    }

    protected void setTopLeftButton(int res) {
        Drawable drawable = getResources().getDrawable(res);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        activityTopBarBaseBinding.btnBack.setCompoundDrawables(drawable, null, null, null);
    }

    protected void setTopRightButton(String title) {
        activityTopBarBaseBinding.btnRightText.setText(title);
        // Showing the text button hides the image button, so only one right action is visible; the
        // image overload below does the reverse.
        activityTopBarBaseBinding.btnRightText.setVisibility(View.VISIBLE);
        activityTopBarBaseBinding.btnRightImg.setVisibility(View.GONE);
    }

    protected void setTopRightButton(String title, int res) {
        activityTopBarBaseBinding.btnRightText.setText(title);
        // res is a color resource ID, resolved through ContextCompat.
        activityTopBarBaseBinding.btnRightText.setTextColor(ContextCompat.getColor(this, res));
        activityTopBarBaseBinding.btnRightText.setVisibility(View.VISIBLE);
        activityTopBarBaseBinding.btnRightImg.setVisibility(View.GONE);
    }

    protected void setTopRightButton(int res) {
        activityTopBarBaseBinding.btnRightImg.setImageResource(res);
        activityTopBarBaseBinding.btnRightImg.setVisibility(View.VISIBLE);
        activityTopBarBaseBinding.btnRightText.setVisibility(View.GONE);
    }


    /**
     * 显示消息状态
     */
    public void showRedTips(boolean show, int num) {
        if (show) {
            // ivReadStatus visibility follows show.
            activityTopBarBaseBinding.ivReadStatus.setVisibility(View.VISIBLE);
        } else {
            activityTopBarBaseBinding.ivReadStatus.setVisibility(View.GONE);
        }
    }

    //导航点击
    public void onLeftMenuClick(View v) {
        // Default left action; override onLeftMenuClick to change it.
        RouterManager.goBack(this);
    }

    /**
     * Empty by default; the text and image buttons both land here, so an override can check v to
     * tell them apart.
     */
    public void onRightMenuClick(View v) {

    }

    public int getTopLineColor() {
        // Default top line color; override to use another color resource.
        return R.color.light_gray;
    }
}
