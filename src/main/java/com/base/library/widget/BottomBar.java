/*
 * Bottom tab bar that builds one weighted item per registered tab and switches the Fragment shown
 * in a container. Setup order matters: init stores the FragmentManager and clears prior tabs,
 * addItem only records data, and create builds the views and shows the first tab. showFragment
 * then adds a tab's Fragment the first time it is chosen, hides the others, and recolours titles
 * and icons. The field current remembers the last shown index so a Lottie animation plays only
 * when a tab becomes newly selected.
 */
package com.base.library.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.base.library.R;
import com.base.library.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个 tab 一个图标、一个标题和一个 Fragment。
 * 用法：init(fm, 容器id).addItem(...)....create(默认tab)。图标可为状态选择器（按 selected 切换）；
 * 给了 Lottie 动画文件（assets）的 tab 选中时播放动画。
 */
public class BottomBar extends LinearLayout {

    /**
     * Null until init is called; showFragment does nothing while it is null.
     */
    private FragmentManager fragmentManager;
    private int containerId;
    private final List<Tab> tabs = new ArrayList<>();
    /**
     * When set, it replaces the default tab switching; the listener must call showFragment itself
     * if it wants the tab to change.
     */
    private IBottomBarOnClick onBottomBarOnClick;
    /**
     * Index of the tab last shown, or -1 before any, used to avoid restarting a tab's animation
     * when it is chosen again.
     */
    private int current = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar init(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        // Views and state are cleared too, so one bar can be rebuilt with a new set of tabs.
        tabs.clear();
        removeAllViews();
        current = -1;
        return this;
    }

    /**
     * @param showDot 在图标右上角显示红点
     */
    public BottomBar addItem(String title, Drawable icon, Fragment fragment, boolean showDot) {
        return addItem(title, icon, null, fragment, showDot);
    }

    public BottomBar addItem(String title, Drawable icon, String lottieAsset, Fragment fragment, boolean showDot) {
        Tab tab = new Tab();
        tab.title = title;
        tab.icon = icon;
        tab.lottieAsset = lottieAsset;
        tab.fragment = fragment;
        tab.showDot = showDot;
        tabs.add(tab);
        return this;
    }

    /**
     * 生成 tab 并显示第 index 个
     */
    public void create(int index) {
        Context context = getContext();
        // Icon and red-dot sizes are fixed in dp and converted to pixels once for all tabs.
        int iconSize = DensityUtil.dip2px(context, 24);
        int dotSize = DensityUtil.dip2px(context, 6);
        for (int i = 0; i < tabs.size(); i++) {
            // A final copy of the loop index is needed because the click lambda captures it.
            final int position = i;
            Tab tab = tabs.get(i);
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            FrameLayout iconBox = new FrameLayout(context);
            tab.iconView = new LottieAnimationView(context);
            // The static icon is shown first; an animation is set only when the tab is selected.
            tab.iconView.setImageDrawable(tab.icon);
            // A missing or broken animation file falls back to the static icon.
            tab.iconView.setFailureListener(t -> tab.iconView.setImageDrawable(tab.icon));
            iconBox.addView(tab.iconView, new FrameLayout.LayoutParams(iconSize, iconSize));
            if (tab.showDot) {
                View dot = new View(context);
                GradientDrawable oval = new GradientDrawable();
                oval.setShape(GradientDrawable.OVAL);
                oval.setColor(0xFFFF3B30);
                dot.setBackground(oval);
                iconBox.addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.END | Gravity.TOP));
            }
            item.addView(iconBox);
            tab.titleView = new TextView(context);
            tab.titleView.setText(tab.title);
            tab.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            item.addView(tab.titleView);
            item.setOnClickListener(v -> {
                if (onBottomBarOnClick != null) {
                    onBottomBarOnClick.onClickBar(v, position);
                } else {
                    showFragment(position);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share of the bar.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The default tab goes through the same path as a click, so an out-of-range index leaves
        // nothing shown.
        showFragment(index);
    }

    public void setOnBottomBarOnClick(IBottomBarOnClick onBottomBarOnClick) {
        this.onBottomBarOnClick = onBottomBarOnClick;
    }

    /**
     * 切换到第 index 个 tab；已添加的 Fragment 只隐藏/显示，不重建。越界时不变。
     */
    public void showFragment(int index) {
        if (index < 0 || index >= tabs.size() || fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = tabs.get(i).fragment;
            // Tabs without a Fragment are skipped, so such a tab only changes the highlighting.
            if (fragment == null) continue;
            if (i == index) {
                if (!fragment.isAdded()) {
                    // Fragments are added lazily with a per-index tag on their first selection,
                    // then only shown or hidden, so their state survives switching.
                    transaction.add(containerId, fragment, "bottom_bar_" + i);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        // Allowing state loss lets a switch happen after the activity has saved its state, at the
        // price of the change possibly not being restored.
        transaction.commitAllowingStateLoss();
        int selectedColor = ContextCompat.getColor(getContext(), R.color.mainColor);
        int normalColor = ContextCompat.getColor(getContext(), R.color.black2);
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean selected = i == index;
            // Before create there are no views, so only the Fragments and current change.
            if (tab.titleView == null) continue;
            tab.titleView.setTextColor(selected ? selectedColor : normalColor);
            // Selected state drives any state-list icon, swapping between its normal and selected
            // images.
            tab.iconView.setSelected(selected);
            if (tab.lottieAsset != null) {
                // Re-selecting the tab that is already current leaves its finished animation in
                // place instead of replaying it.
                if (selected && i != current) {
                    tab.iconView.setAnimation(tab.lottieAsset);
                    tab.iconView.playAnimation();
                } else if (!selected) {
                    tab.iconView.cancelAnimation();
                    // Putting the static icon back undoes the animation frame left in the view.
                    tab.iconView.setImageDrawable(tab.icon);
                }
            }
        }
        current = index;
    }

    /**
     * Per-tab data from addItem plus the views built by create, which stay null until then.
     */
    private static class Tab {
        String title;
        Drawable icon;
        String lottieAsset;
        Fragment fragment;
        boolean showDot;
        LottieAnimationView iconView;
        TextView titleView;
    }

    public interface IBottomBarOnClick {
        void onClickBar(View view, int i);
    }
}
