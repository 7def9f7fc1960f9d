/*
 * Auto-rotating image carousel: a ViewPager shows one image per URL, with a row of indicator dots
 * that follows the selected page. Callers hand in URLs with loadData and then call display.
 * display rebuilds the page views, the adapter and the dots, then schedules mTask on a Handler to
 * advance one page every DELAY_TIME milliseconds, wrapping at the end. Every page change, whether
 * from a swipe or from mTask, goes through onPageSelected, which keeps currentItem and the dot
 * images in step. Touching pauses rotation, releasing resumes it, and cancel removes any pending
 * step.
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

public class TopBanner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * Milliseconds between automatic page changes as passed to Handler.postDelayed, so three
     * seconds.
     */
    private final int DELAY_TIME = 3000;

    private ViewPager mViewPager;
    private MyPager mPagerAdapter;
    private LinearLayout mDotlayout;
    private BannerClicklistener mBannerClicklistener;
    private List<ImageView> mDotImageviews;
    private List<ShapedImageView> mViewpagerViews;
    private List<String> mUrls;
    /**
     * Index the next automatic step counts from; shared by mTask and onPageSelected so rotation
     * continues from wherever a manual swipe left the pager.
     */
    private int currentItem;
    private Context context;
    private int dotSelected;
    private int dotNormal;
    private int size;
    private int margin;
    private int width;
    private int height;
    private int placeholderImage;
    /**
     * Zero leaves pages unshaped; a positive value is handed to ShapedImageView.setShape in
     * drawViewpager.
     */
    private int imgMode = 0;
    private Handler handler = new Handler();

    public interface BannerClicklistener {
        void onClickListener(int position);
    }

    public void setBannerClicklistener(BannerClicklistener bannerClicklistener) {
        this.mBannerClicklistener = bannerClicklistener;
    }

    public TopBanner(Context context) {
        super(context);
        init(context, null);
    }

    public TopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TopBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        mUrls = new ArrayList<>();
        mViewpagerViews = new ArrayList<>();
        mDotImageviews = new ArrayList<>();
        //读取自定义属性的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        size = typedArray.getDimensionPixelSize(R.styleable.Banner_size, 10);
        margin = typedArray.getDimensionPixelSize(R.styleable.Banner_margin, 10);
        width = typedArray.getDimensionPixelSize(R.styleable.Banner_img_width, 0);
        height = typedArray.getDimensionPixelSize(R.styleable.Banner_img_height, 0);
        dotSelected = typedArray.getResourceId(R.styleable.Banner_dot_select, R.drawable.dot_select);
        dotNormal = typedArray.getResourceId(R.styleable.Banner_dot_normal, R.drawable.dot_normal);
        placeholderImage = typedArray.getResourceId(R.styleable.Banner_placeholder, R.mipmap.banner);
        imgMode = typedArray.getInt(R.styleable.Banner_img_mode, 0);
        typedArray.recycle();

        View layout = LayoutInflater.from(context).inflate(R.layout.top_banner_layout, this, true);
        mViewPager = layout.findViewById(R.id.viewpager);
        mDotlayout = layout.findViewById(R.id.layout_dot);
        // Both dimensions must be positive to override the inflated size; the cast requires the
        // pager's parent in top_banner_layout to be a LinearLayout.
        if (width > 0 && height > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            mViewPager.setLayoutParams(layoutParams);
        }
        mViewPager.addOnPageChangeListener(this);
    }

    /**
     * Pages and adapter are built before the dots, and stopAuto comes before setAuto so a task
     * still queued from an earlier display is dropped; calling display twice therefore never runs
     * two rotations at once.
     */
    public void display() {
        drawViewpager();
        drawDots();
        stopAuto();
        setAuto();
    }

    private void setAuto() {
        handler.postDelayed(mTask, DELAY_TIME);
    }

    /**
     * Copies the URLs into the banner's own list, so later changes to the caller's list do not
     * reach it, and returns this so the call can chain into display.
     */
    public TopBanner loadData(List<String> urls) {
        this.mUrls.clear();
        this.mUrls.addAll(urls);
        return this;
    }

    private void drawDots() {
        mDotImageviews.clear();
        mDotlayout.removeAllViews();
        // A single image gets no dots, and onPageSelected makes the same check, so it never
        // indexes the empty dot list.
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

    /**
     * Builds one view per URL up front, each showing the placeholder, then installs a fresh
     * adapter and syncs currentItem with the pager.
     */
    private void drawViewpager() {
        mViewpagerViews.clear();
        for (int i = 0; i < mUrls.size(); i++) {
            ShapedImageView imageView = new ShapedImageView(context);
            if (imgMode > 0) {
                imageView.setShape(imgMode, DensityUtil.dp2px(getContext(), 5));
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(placeholderImage);
            mViewpagerViews.add(imageView);
        }
        if (mViewpagerViews != null) {
            mPagerAdapter = new MyPager();
            mViewPager.setAdapter(mPagerAdapter);
            currentItem = mViewPager.getCurrentItem();
        }
    }

    Runnable mTask = new Runnable() {
        @Override
        public void run() {
            // nothing to rotate through without pages
            if (mUrls.isEmpty()) {
                return;
            }
            // With three URLs and currentItem at 2, (2 + 1) % 3 gives 0, so rotation wraps back to
            // the first page; setCurrentItem then fires onPageSelected.
            currentItem = (currentItem + 1) % mUrls.size();
            mViewPager.setCurrentItem(currentItem);
            // Reposts itself, so one post keeps the loop going until stopAuto or cancel removes
            // it.
            handler.postDelayed(mTask, DELAY_TIME);
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        if (mUrls.size() == 1) {
            return;
        }
        for (int i = 0; i < mUrls.size(); i++) {
            try {
                if (i == position) {
                    mDotImageviews.get(i).setImageResource(dotSelected);
                } else {
                    mDotImageviews.get(i).setImageResource(dotNormal);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // A finger down or dragging stops rotation so the page does not move under the user.
        // Lifting or a cancel schedules the next step after a full delay. The event is still
        // passed on so the pager scrolls.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            stopAuto();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setAuto();
        }
        return super.dispatchTouchEvent(ev);
    }

    private void stopAuto() {
        handler.removeCallbacks(mTask);
    }

    /**
     * Serves the views prebuilt in mViewpagerViews instead of creating new ones; the returned view
     * is itself the page key, hence the identity test in isViewFromObject.
     */
    class MyPager extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewGroup.LayoutParams params = new ViewPager.LayoutParams();
            ShapedImageView imageView = mViewpagerViews.get(position);
            // Reset to the placeholder each time a page is attached, before Glide swaps in the
            // image from the URL, or shows the placeholder again if the load fails.
            imageView.setImageResource(placeholderImage);
            container.addView(imageView, params);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mBannerClicklistener != null) {
                        // Reports the page position, which is also the index into the URL list
                        // given to loadData.
                        mBannerClicklistener.onClickListener(position);
                    }
                }
            });
            GlideApp
                    .with(context)
                    .load(mUrls.get(position))
                    .placeholder(placeholderImage)
                    .error(placeholderImage)
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in mViewpagerViews and is added back when the page
            // is needed again.
            container.removeView((View) object);
        }
    }

    /**
     * Public form of stopAuto; a touch release or another display call schedules rotation again.
     */
    public void cancel() {
        handler.removeCallbacks(mTask);
    }
}
