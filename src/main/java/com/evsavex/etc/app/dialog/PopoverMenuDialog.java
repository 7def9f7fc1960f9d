/*
 * Shows a popup menu as a full-screen dialog fragment, with a small corner arrow pointing at an
 * anchor point on the screen. setWidth, setMaxHeight, setLocationXY or setViewLocation, and
 * setStringAdapter only store values. initViewData reads them once, when the view is created, so
 * they must all be called before the fragment is shown. Each non-null string from the
 * StringAdapter becomes one row. Tapping a row reports that row's adapter position and then closes
 * the menu. dismiss and a tap on the background both go through close, which plays a
 * shrink-and-fade animation before the fragment is actually removed.
 */
package com.evsavex.etc.app.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.databinding.DialogPopoverMenuBinding;
import com.evsavex.etc.app.databinding.ItemDialogPopoverMenuBinding;

public class PopoverMenuDialog extends BaseDialogFragment {

    /**
     * Stays null until onCreateView inflates the layout; initViewData, refreshMenu and close all
     * read it.
     */
    DialogPopoverMenuBinding binding;

    /**
     * Both values are in dp and are converted to pixels in initViewData; maxHeight is also used to
     * decide whether the menu opens upward.
     */
    int width = 120;
    int maxHeight = 300;

    /**
     * Set once by close and never reset, so the close animation and the final dismissal run only
     * once per dialog instance.
     */
    boolean isClose;

    /**
     * True when the anchor is in the left half of the screen; the arrow then sits at the menu's
     * left edge and the menu extends to the right.
     */
    boolean isCornerLeft;
    /**
     * True when the menu is drawn below the anchor; false makes it open upward with the arrow
     * underneath.
     */
    boolean isShowToBottom;

    /**
     * The anchor point in pixels: the x the arrow tip aligns to, and the y the menu's top edge (or
     * bottom edge when opening upward) sits at.
     */
    int locationX, locationY;

    protected StringAdapter mStringAdapter;

    /**
     * Values under 120 are clamped, so setWidth(80) gives a width of 120 dp.
     */
    public void setWidth(int width) {
        this.width = width;
        if (width < 120) {
            this.width = 120;  //限制最小宽度
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * 设置菜单显示的位置
     *
     * @param context
     * @param x       横坐标 >屏幕一半的宽度 默认 右角锚点在此  <屏幕一半的宽是 左角锚点在此
     * @param y       纵坐标 >屏幕高度-350dp  向上显示菜单  <屏幕高度-350dp 向下显示菜单
     */
    public void setLocationXY(Context context, int x, int y) {
        // The anchor is used exactly as given; unlike setViewLocation, no 6 dp adjustment is
        // applied.
        this.locationX = x;
        this.locationY = y;
        // The cast applies before the division, so this is integer half-width. On a 1080 px wide
        // screen, x = 700 is greater than 540, so the arrow goes on the right.
        if (x > (int) DensityUtil.getScreenWidth(context) / 2) {
            isCornerLeft = false;
        } else {
            isCornerLeft = true;
        }

        //屏幕高度 - 最大菜单高度 - 菜单头高度
        if (y > DensityUtil.getScreenHeight(context) - DensityUtil.dip2px(context, 350)) {
            isShowToBottom = false;
        } else {
            isShowToBottom = true;
        }
    }

    /**
     * 设置菜单显示的View的位置
     *
     * @param view
     */
    public void setViewLocation(View view) {
        // loc[0] and loc[1] are used as the view's left and top edges.
        int[] loc = DensityUtil.getLocation(view);
        int x, y;
        x = loc[0] + view.getWidth() / 2;
        y = loc[1] + view.getHeight();
        setLocationXY(view.getContext(), x, y);

        // The anchor is first taken as the view's centre, then moved to the edge the menu will
        // open from.
        this.locationX = loc[0] + view.getWidth() / 2;
        this.locationY = loc[1] + view.getHeight() / 2;
        if (locationX > (int) DensityUtil.getScreenWidth(view.getContext()) / 2) {
            isCornerLeft = false;
        } else {
            isCornerLeft = true;
        }

        // The menu opens upward when less than maxHeight + 50 dp is left below the view's centre.
        if (locationY > DensityUtil.getScreenHeight(view.getContext()) - DensityUtil.dip2px(view.getContext(), maxHeight + 50)) {
            isShowToBottom = false;
            // Moves locationY to the view's top edge and then 6 dp down into the view. For
            // example, top = 1000 and height = 100 give a centre of 1050, so locationY = 1000 + 6
            // dp. The downward case instead uses the bottom edge (1100) minus 6 dp.
            locationY = locationY - view.getHeight() / 2 + DensityUtil.dip2px(view.getContext(), 6);
        } else {
            isShowToBottom = true;
            locationY = locationY + view.getHeight() / 2 - DensityUtil.dip2px(view.getContext(), 6);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On API 21 and above, the content is laid out from the top of the screen under a
        // transparent status bar; below API 21 the dialog is left unchanged.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = dialog.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 取消设置透明状态栏,使 ContentView 内容不再覆盖
            // statusBar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 需要设置这个 flag 才能调用setStatusBarColor 来设置
            // statusBar 颜色
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            window.setStatusBarColor(Color.TRANSPARENT);// 设置 statusBar 颜色
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViewData runs here, so placement and items are fixed at this point; values set after
        // this have no effect on the open menu.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_popover_menu, container, false);
        initViewData();
        return binding.getRoot();
    }

    public void initViewData() {
        binding.viewBackground.setOnClickListener(v -> close());
        // Touch scrolling is turned off for the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMenu.setLayoutManager(linearLayoutManager);
        binding.rvMenu.setAdapter(new DefaultAdapter(getActivity()));

        // The menu box always gets the full width × maxHeight size in dp, whatever the number of
        // items.
        binding.flLayout.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.dip2px(getActivity(), width), DensityUtil.dip2px(getActivity(), maxHeight)));
        refreshMenu();

        // pivotX is the distance from the menu's left edge to the arrow tip: 18 dp in from
        // whichever side holds the corner. With width 120 and the corner on the right, it is 102
        // dp.
        int pivotX = DensityUtil.dip2px(getActivity(), width - 18);

        if (isCornerLeft) {
            ((LinearLayout.LayoutParams) binding.ivCorner.getLayoutParams()).gravity = Gravity.LEFT;
            pivotX = DensityUtil.dip2px(getActivity(), 18);
        }

        int y = locationY;
        // To open upward, the box's bottom is placed at the anchor. The arrow is moved to be the
        // last child, the box's contents are pushed to the bottom, and the arrow is flipped to
        // point down. The pivot is set at the bottom so the box grows out of the arrow.
        if (!isShowToBottom) {
            y -= DensityUtil.dip2px(getActivity(), maxHeight);
            binding.flLayout.removeView(binding.ivCorner);
            binding.flLayout.addView(binding.ivCorner);
            binding.flLayout.setGravity(Gravity.BOTTOM);
            binding.ivCorner.setRotation(180);
            binding.flLayout.setPivotY(DensityUtil.dip2px(getActivity(), maxHeight));
        }

        // Puts the arrow tip on the anchor x. For example, at density 3, locationX = 900 and
        // pivotX = 102 dp (306 px) give x = 594.
        int x = locationX - pivotX;

        binding.flLayout.setX(x);
        binding.flLayout.setY(y);
        binding.flLayout.setPivotX(pivotX);


        // 执行动画
        AnimatorSet animation = new AnimatorSet();
        // Scales the box from 0 to 1 about the pivot while fading it in, over 200 ms, matched by a
        // 200 ms fade of the background.
        animation.play(ObjectAnimator.ofFloat(binding.flLayout, "scaleX",
                new float[]{0.0F, 1.0F})).with(
                ObjectAnimator.ofFloat(binding.flLayout, "scaleY",
                        new float[]{0.0F, 1.0F})).with(
                ObjectAnimator.ofFloat(binding.flLayout, "alpha",
                        new float[]{0.0F, 1.0F}));
        animation.setDuration(200);
        animation.start();

        Animation fadeIn = new AlphaAnimation(0F, 1F);
        fadeIn.setDuration(200);
        binding.viewBackground.startAnimation(fadeIn);
    }

    /**
     * Requires binding, so it can only run after onCreateView. It adds rows without clearing the
     * adapter first. Null strings are skipped, but each row keeps its original position. For
     * example, [A, null, C] produces two rows, and C reports index 2.
     */
    public void refreshMenu() {
        if (mStringAdapter == null) return;
        DefaultAdapter adapter = (DefaultAdapter) binding.rvMenu.getAdapter();
        for (int i = 0; i < mStringAdapter.getCount(); i++) {
            if (mStringAdapter.getItemString(i) == null) {
                continue;
            }
            Item item = new Item(mStringAdapter.getItemString(i));
            item.index = i;
            adapter.addItem(item);
        }
    }

    @Override
    public void dismiss() {
        close();
    }

    public void close() {
        // Later calls, such as a row tap arriving while the background tap is already closing,
        // return here.
        if (isClose) return;
        isClose = true;

        AnimatorSet animation = new AnimatorSet();
        animation.play(ObjectAnimator.ofFloat(binding.flLayout, "scaleX",
                new float[]{1.0F, 0.0F})).with(
                ObjectAnimator.ofFloat(binding.flLayout, "scaleY",
                        new float[]{1.0F, 0.0F})).with(
                ObjectAnimator.ofFloat(binding.flLayout, "alpha",
                        new float[]{1.0F, 0.0F}));
        animation.setDuration(200);
        animation.start();

        Animation fadeOut = new AlphaAnimation(1F, 0F);
        fadeOut.setDuration(200);
        binding.viewBackground.startAnimation(fadeOut);
        // The listener is added after start, but it still gets the end callback because the
        // animation runs later on the UI thread.
        animation.addListener(CloasMenuAnimationListener);
    }

    Animator.AnimatorListener CloasMenuAnimationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Skips the removal when the fragment is no longer attached to a FragmentManager. The
            // state-loss variant lets it run even if the activity's state has already been saved.
            if (getFragmentManager() != null) {
                dismissAllowingStateLoss();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    /**
     * One menu row; index is the item's position in the StringAdapter, not its position in the
     * RecyclerView.
     */
    class Item extends DefaultAdapter.BaseItem {

        int index;

        public Item(Object obj) {
            super(R.layout.item_dialog_popover_menu, obj, BR.item, (view) -> {
                // Reads the index that onBindViewHolder stores as the row's tag, reports it, and
                // then closes the menu.
                int position = (int) view.getTag();
                mStringAdapter.onClick(position);
                close();
            });
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int position) {
            super.onBindViewHolder(holder, viewBind, position);
            // The tag is set again on every bind because row views are recycled between items.
            viewBind.getRoot().setTag(index);

            ItemDialogPopoverMenuBinding itemDialogPopoverMenuBinding = (ItemDialogPopoverMenuBinding) viewBind;
            // The extra tvHide text is shown only when the adapter also implements
            // OnHideStringAdapter and returns non-null for this index. Otherwise it is set to
            // GONE, so a recycled row does not keep old text.
            if (mStringAdapter instanceof OnHideStringAdapter && ((OnHideStringAdapter) mStringAdapter).getHideString(index) != null) {
                itemDialogPopoverMenuBinding.tvHide.setVisibility(View.VISIBLE);
                itemDialogPopoverMenuBinding.tvHide.setText(((OnHideStringAdapter) mStringAdapter).getHideString(index));
            } else {
                itemDialogPopoverMenuBinding.tvHide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be called before the view is created; a later call adds no rows unless refreshMenu is
     * called afterwards.
     */
    public void setStringAdapter(StringAdapter adapter) {
        mStringAdapter = adapter;
    }


    public interface StringAdapter {

        int getCount();

        CharSequence getItemString(int position);

        void onClick(int position);

        boolean isSelect(int position);

        void dismiss();
    }

    /**
     * An optional extension: returning null for a position hides the secondary text on that row.
     */
    public interface OnHideStringAdapter extends StringAdapter {

        CharSequence getHideString(int position);
    }


}
