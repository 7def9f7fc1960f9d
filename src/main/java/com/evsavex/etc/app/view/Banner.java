/*
 * Auto-scrolling image carousel. loadData stores the URLs, and display builds one placeholder
 * image view per URL, sets the pager adapter, draws one dot per page and restarts a 3-second timer
 * on a Handler bound to the creating thread's looper. MyPager loads each URL with Glide into the
 * prebuilt view for that index, and onPageSelected keeps currentItem and the dots in step with the
 * pager. Touches pause the timer until release. loadData must come before display, and cancel
 * stops the reposting timer.
 */
package com.evsavex.etc.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.library.manager.GlideApp;
import com.base.library.utils.DensityUtil;
import com.base.library.widget.ShapedImageView;
import com.evsavex.etc.app.R;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private List<ShapedImageView> mViewpagerViews;//viewpager的view
    private List<String> mUrls;//广告图片
    private List<ImageView> mDotImageviews;//小圆点的图片view
    private ViewPager mViewPager;//广告轮播器
    private LinearLayout mDotlayout;//放小圆点的布局
    private Context context;
    private int dotNormal;//图标普通状态
    private int dotSelected;//图标选中状态
    private int size;//图片的宽度和高度
    private int width;//广告的宽度
    private int height;//广告的高度
    private int margin;//图片间的margin
    private MyPager mPagerAdapter;
    /**
     * Shared by the timer and onPageSelected, so manual swipes and auto-advance continue from the
     * same index.
     */
    private int currentItem;//ViewPager默认显示的项
    private final int DELAY_TIME = 3000;//图片自动轮播时间
    private BannerClicklistener mBannerClicklistener;
    private int imgMode = 0;//图片显示类型
    private Handler handler = new Handler();

    /**
     * Reposts itself, so exactly one pending copy should exist at a time. With no URLs it stops.
     */
    Runnable mTask = new Runnable() {
        @Override
        public void run() {
            if (mUrls.isEmpty()) {
                return;
            }
            // Wraps at the end: with 3 URLs, index 2 becomes 0.
            currentItem = (currentItem + 1) % mUrls.size();
            mViewPager.setCurrentItem(currentItem);
            //继续轮播
            handler.postDelayed(mTask, DELAY_TIME);
        }
    };

    public Banner(Context context) {
        super(context);
        init(context, null);
    }


    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Dot margin defaults to 10 px, and image width and height default to 0. The pager is resized
     * only when both are positive. That cast requires the pager's parent in banner_layout to be a
     * LinearLayout.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        mUrls = new ArrayList<>();
        mViewpagerViews = new ArrayList<>();
        mDotImageviews = new ArrayList<>();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        size = array.getDimensionPixelSize(R.styleable.Banner_size, 10);
        margin = array.getDimensionPixelSize(R.styleable.Banner_margin, 10);
        width = array.getDimensionPixelSize(R.styleable.Banner_img_width, 0);
        height = array.getDimensionPixelSize(R.styleable.Banner_img_height, 0);
        dotSelected = array.getResourceId(R.styleable.Banner_dot_select, R.drawable.dot_select);
        dotNormal = array.getResourceId(R.styleable.Banner_dot_normal, R.drawable.dot_normal);
        imgMode = array.getInt(R.styleable.Banner_img_mode, 0);
        array.recycle();
        // Inflating with attachToRoot true returns this banner, so the lookups below search its
        // own children.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true);
        mViewPager = view.findViewById(R.id.viewpager);
        mDotlayout = view.findViewById(R.id.layout_dot);
        if (width > 0 && height > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mViewPager.setLayoutParams(layoutParams);
        }
        mViewPager.addOnPageChangeListener(this);
    }


    /**
     * Pages and dots are rebuilt before the timer. Removing any pending mTask before posting keeps
     * a single auto-advance loop after repeated display calls.
     */
    public void display() {
        drawViewpager();
        drawDots();
        stopAuto();
        setAuto();
    }

    /**
     * 设置图片自动轮播
     */
    private void setAuto() {
        // Posts mTask once after DELAY_TIME milliseconds, and mTask then reposts itself.
        handler.postDelayed(mTask, DELAY_TIME);
    }

    /**
     * 加载广告图片资源
     */
    public Banner loadData(List<String> urls) {
        // Copies the contents, so later changes to the caller's list do not reach the banner until
        // the next loadData.
        mUrls.clear();
        mUrls.addAll(urls);
        return this;
    }


    /**
     * 画小圆点
     */
    private void drawDots() {
        mDotImageviews.clear();
        mDotlayout.removeAllViews();
        // A single image shows no dots, and onPageSelected skips the same case. With no URLs the
        // loop adds nothing.
        if (mUrls.size() == 1) {
            return;
        }
        for (int i = 0; i < mUrls.size(); i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            imageView.setLayoutParams(layoutParams);
            mDotImageviews.add(imageView);
            if (i == 0) {
                imageView.setImageResource(dotSelected);
            } else {
                imageView.setImageResource(dotNormal);
            }
            mDotlayout.addView(imageView);
        }
    }

    private void drawViewpager() {

        for (int i = 0; i < mUrls.size(); i++) {
            ShapedImageView imageView = new ShapedImageView(context);
            if (imgMode > 0) {
                // Shape mode comes from the img_mode attribute, with a 5 dp radius converted to
                // pixels; mode 0 keeps plain images.
                imageView.setShape(imgMode, DensityUtil.dp2px(getContext(), 5));
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.mipmap.icon_ad_placeholder);
            mViewpagerViews.add(imageView);
        }
        if (mViewpagerViews != null) {
            mPagerAdapter = new MyPager();
            mViewPager.setAdapter(mPagerAdapter);
            // The timer starts advancing from whatever page the pager reports after the new
            // adapter is attached.
            currentItem = mViewPager.getCurrentItem();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        if (mUrls.size() == 1) {
            return;
        }
        // Indexes dots by page, so it depends on drawDots having made one dot per URL.
        for (int i = 0; i < mUrls.size(); i++) {
            if (i == position) {
                mDotImageviews.get(i).setImageResource(dotSelected);
            } else {
                mDotImageviews.get(i).setImageResource(dotNormal);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down and move cancel the pending advance so the page does not flip mid-drag. Up and
        // cancel re-post it. Calling super afterwards lets swipes and clicks still reach the
        // pager.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                stopAuto();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setAuto();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void stopAuto() {
        handler.removeCallbacks(mTask);
    }

    class MyPager extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            // Uses the view prebuilt at this index rather than creating one, and resets it to the
            // placeholder until Glide finishes. The placeholder also stays on a load error.
            ShapedImageView imageView = mViewpagerViews.get(position);
            imageView.setImageResource(R.mipmap.icon_ad_placeholder);
            container.addView(imageView, params);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBannerClicklistener != null) {
                        // Reports the adapter position captured when the page was created.
                        mBannerClicklistener.onClickListener(position);
                    }
                }
            });
            GlideApp.with(context).load(mUrls.get(position)).placeholder(R.mipmap.icon_ad_placeholder).error(R.mipmap.icon_ad_placeholder).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }
    }

    public interface BannerClicklistener {
        void onClickListener(int position);
    }

    public void setBannerClicklistener(BannerClicklistener bannerClicklistener) {
        this.mBannerClicklistener = bannerClicklistener;
    }

    /**
     * 停止自动轮播
     */
    public void cancel() {
        // Does the same as stopAuto. A later touch release posts the timer again.
        handler.removeCallbacks(mTask);
    }
}
