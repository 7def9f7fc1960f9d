/*
 * Wraps one per-context GlideRequests and offers preset image loads: each display or load method
 * builds a Glide request from a path of type T, adds a placeholder, an error drawable, caching and
 * a scaling or corner transform, then hands it to an ImageView or a custom target. Overloads with
 * fewer arguments fill in defaults and delegate to fuller ones, so a default drawable belongs in
 * the short forms. The corner transforms are built once in the constructor and shared by every
 * call on the instance. pause, resume and clear act on all requests owned by the same manager.
 */
package com.base.library.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.base.library.utils.StringUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * T is unbounded, so every load(path) binds to the load(Object) overload and yields a Drawable
 * request unless asBitmap or asGif is called first.
 */
public class GlideImageManager<T> {

    /**
     * Obtained for the constructor's context, so requests made through it are started, paused and
     * stopped with that context's lifecycle.
     */
    private final GlideRequests requestManager;
    private RoundedCorners avatarTransform;

    /**
     * Builds a fresh manager on each call rather than handing out a shared one, so the request
     * manager and transforms belong to one caller and one context.
     */
    public static GlideImageManager getInstance(Context context) {
        return new GlideImageManager(context);
    }

    private GlideImageManager(Context c) {
        //  多个上下文嵌套，每个上下文都需要调用Glide.with()来得到相应的activity、fragment或者fragmentActivity
        //得到不同的RequestManager对象，然后就去分别管理各自的Context，各自做各自的加载图片请求。
        requestManager = GlideApp.with(c);
        // The three transforms are created once here and reused by every call; only
        // displayImageRound(path, iv, round) and loadRoundImage build a new RoundedCorners per
        // call.
        circleTransform = new RoundedCorners(1);
        avatarTransform = new RoundedCorners(1);
        roundTransform = new RoundedCornersTransformation(4, 0);
    }

    public void displayImage(T path, ImageView iv) {
        // Placeholder and error ids of 0 mean neither drawable is set, so nothing is shown while
        // loading or after a failure.
        displayImage(path, iv, 0, 0);
    }

    /**
     * 占位图头像
     * default_circle_bg
     */
    public void displayImagePlaceAvatar(T path, ImageView iv) {
        displayImagePlaceAvatar(path, iv, com.base.library.R.drawable.default_circle_bg);
    }

    /**
     * 占位图头像
     */
    public void displayImagePlaceAvatar(T path, ImageView iv, int placeHolderImg) {
        // One drawable serves as both placeholder and error image; avatarTransform rounds corners
        // by 1 pixel.
        displayImage(path, iv, placeHolderImg, placeHolderImg, avatarTransform);
    }

    /**
     * 头像
     */
    public void displayImageCircle(T path, ImageView iv) {
        displayImageCircle(path, iv, com.base.library.R.drawable.default_circle_bg);
    }

    /**
     * 圆形图片
     */
    public void displayImageCircle(T path, ImageView iv, int errorImg) {
        // errorImg doubles as the placeholder; the two-argument overload passes default_circle_bg.
        requestManager
                .load(path)
                .placeholder(errorImg)
                .error(errorImg)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .transform(circleTransform)
                .circleCrop()
                .into(iv);
    }


    /**
     * 默认方形带圆角
     */
    public void displayImageRound(T path, ImageView iv) {
        //带圆角的图片
        displayImageRound(path, iv, 0, roundTransform);
    }

    /**
     * round is a corner radius in pixels and must be greater than 0, since RoundedCorners rejects
     * 0 or less; the error id passed on is 0, so no placeholder or error drawable is shown.
     */
    public void displayImageRound(T path, ImageView iv, int round) {
        //带圆角的图片
        displayImageRound(path, iv, 0, new RoundedCorners(round));
    }

    /**
     * 带圆角的图片
     */
    public void displayImageRound(T path, ImageView iv, int error, BitmapTransformation transform) {
        // The error id doubles as the placeholder; both shorter overloads pass 0, so they show
        // neither.
        requestManager.load(path)
                .placeholder(error)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .transform(transform)
                .into(iv);
    }

    /**
     * 带默认占位图并指定宽高的图片
     */
    public void displayImagePlaceDefaultWithSize(T path, ImageView iv, int width, int height) {
        // width and height go to override, so the image decodes at that size and is center-cropped
        // instead of following the view's size; for example 300 and 200 give a 300x200 crop.
        displayImage(path, iv, com.base.library.R.drawable.default_acitive_bg, com.base.library.R.drawable.default_acitive_bg, width, height);
    }


    /**
     * 带占位图的图片
     */
    public void displayImagePlaceDefault(T path, ImageView iv) {
        displayImage(path, iv, com.base.library.R.drawable.default_acitive_bg, com.base.library.R.drawable.default_acitive_bg);
    }

    /**
     * 带占位图的图片
     */
    public void displayImagePlace(T path, ImageView iv, int placeHolderImgId) {
        displayImage(path, iv, placeHolderImgId, placeHolderImgId);
    }

    public void displayImage(T path, ImageView iv, int placeHolderImgId) {
        // Same as displayImagePlace: the single id is used for both placeholder and error.
        displayImage(path, iv, placeHolderImgId, placeHolderImgId);

    }

    /**
     * 不带动画效果
     */
    public void displayImage(T path, ImageView iv, int placeHolderImgId, int errImgId) {
        // DiskCacheStrategy.ALL stores both the fetched source data and the transformed result on
        // disk; skipMemoryCache(false) keeps the memory cache in use.
        requestManager.load(path)
                .placeholder(placeHolderImgId)
                .error(errImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(iv);
    }

    /**
     * 展示无占位图片
     */
    public void displayNoPlaceHolderImage(T path, ImageView iv, int errImgId) {
        // With no placeholder the view is blank until the image or the error drawable arrives.
        requestManager.load(path)
                .error(errImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .into(iv);
    }

    /**
     * 按指定宽高居中裁剪显示的图片
     */
    public void displayImage(T path, ImageView iv, int placeHolderImgId, int errImgId, int width, int height) {
        requestManager.load(path)
                .placeholder(placeHolderImgId)
                .error(errImgId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .override(width, height)
                .into(iv);
    }


    /**
     * Caller-supplied transformation; displayImagePlaceAvatar passes avatarTransform. Option order
     * in the chain does not matter, since all options are merged before into runs.
     */
    public void displayImage(T path, ImageView iv, int placeHolderImgId, int errImgId, BitmapTransformation bitmapTransformation) {
        requestManager.load(path)
                .placeholder(placeHolderImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(errImgId)
                .transform(bitmapTransformation)
                .into(iv);
    }


    public void displayAnimationImage(T path, ImageView iv, int placeHolderImgId, int errImgId) {
        // thumbnail(0.1f) starts a second request at 10% of the target size and shows it until the
        // full image is ready; a 400x400 view first gets a 40x40 decode.
        requestManager.load(path)
                .placeholder(placeHolderImgId)
                .error(errImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .thumbnail(0.1f)
                .into(iv);
    }

    /**
     * 按 compressMode 选择缩放方式
     */
    public void displayImage(T path, ImageView iv, int placeHolderImgId, int errImgId, String compressMode) {
        // Modes are compared case-sensitively with the CenterCrop and FitCenter constants:
        // "centerCrop" crops, while "CenterCrop" or any other text takes the last branch, which
        // sets no scaling transform and leaves the fit to the ImageView's scale type.
        if (!StringUtils.isEmpty(compressMode) && compressMode.equals(CenterCrop)) {
            requestManager.load(path)
                    .placeholder(placeHolderImgId)
                    .error(errImgId)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .thumbnail(0.1f) //先加载原图10%大小的缩略图
                    .into(iv);

        } else if (!StringUtils.isEmpty(compressMode) && compressMode.equals(FitCenter)) {
            requestManager.load(path)
                    .placeholder(placeHolderImgId)
                    .error(errImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .fitCenter()
                    .thumbnail(0.1f)
                    .into(iv);
        } else {
            requestManager.load(path)
                    .placeholder(placeHolderImgId)
                    .error(errImgId)
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(iv);
        }
    }

    /**
     * 可设置头像size
     */
    public void displayImage(T path, ImageView iv, int placeHolderImgId, int errImgId, int horizontalSize, int verticalSize, String compressMode) {
        // Unlike the overload above, compressMode is used without an emptiness check, so it must
        // not be null; horizontalSize and verticalSize are applied through override in every
        // branch.
        if (compressMode.equals(CenterCrop)) {
            requestManager.load(path)
                    .placeholder(placeHolderImgId)
                    .error(errImgId)
                    .override(horizontalSize, verticalSize)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .thumbnail(0.1f)
                    .into(iv);

        } else if (compressMode.equals(FitCenter)) {
            //图片等比缩放完整显示
            requestManager.load(path)
                    .placeholder(placeHolderImgId)
                    .error(errImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .override(horizontalSize, verticalSize)
                    .fitCenter()
                    .thumbnail(0.1f)
                    .into(iv);
        } else {
            // Other modes still keep the override size, so only the scaling differs from the two
            // branches above.
            requestManager.load(path)
                    .placeholder(placeHolderImgId)
                    .error(errImgId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .thumbnail(0.1f)
                    .override(horizontalSize, verticalSize)
                    .into(iv);
        }
    }

    public void displayGIFImage(T path, ImageView iv, int placeHolderImgId, int errImgId) {
        // asGif comes before load so the result decodes as an animated GifDrawable; a source that
        // is not a GIF fails and shows errImgId.
        requestManager
                .asGif()
                .load(path)
                .placeholder(placeHolderImgId)
                .error(errImgId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .fitCenter()
                .thumbnail(0.1f)
                .into(iv);
    }

    public void displayImageCallBitmap(T path, ImageView iv, int placeHolderImg, int errImg) {
        //回调bitmap
        requestManager.asBitmap()
                .load(path)
                .into(new Target<Bitmap>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The bitmap is set directly on the view; this path applies no placeholder
                        // or error drawable.
                        iv.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    // Reporting SIZE_ORIGINAL makes Glide decode the bitmap at the source's full
                    // pixel size, ignoring the view's dimensions.
                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(Request request) {

                    }

                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }
                });
    }

    public void displayImageListen(T path, ImageView iv, int placeHolderImg, int errImg) {
        //监听回调 异步加载线程返回的结果
        requestManager.asBitmap()
                .load(path)
                .placeholder(placeHolderImg)
                .error(errImg)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false from both callbacks lets Glide carry on with its normal
                        // handling, so iv still receives the bitmap or the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(iv);

    }


    /**
     * 直接利用Glide加载图片
     */
    public void loadImage(String url, ImageView view, int placeHolderImgId, int errImgId) {
        // Typed to String rather than T and sets no disk cache strategy, so Glide's default
        // caching applies.
        requestManager.load(url)
                .placeholder(placeHolderImgId)
                .error(errImgId)
                .into(view);
    }

    /**
     * 加载圆角图片
     */
    public void loadRoundImage(String url, ImageView view, int placeHolderImgId, int errImgId, int radius) {
        requestManager.load(url)
                .placeholder(placeHolderImgId)
                .transform(new RoundedCorners(radius))
                .error(errImgId)
                .into(view);
    }

    /**
     * 恢复请求
     */
    public void resume() {
        // Restarts requests paused by pause(); both methods act on every request of this manager,
        // not just one view.
        requestManager.resumeRequests();
    }

    /**
     * 暂停请求
     */
    public void pause() {
        requestManager.pauseRequests();
    }


    public void clear(View view) {
        // Cancels any load bound to the view and releases its resources, so a reused view does not
        // later receive an older image.
        requestManager.clear(view);
    }

    /**
     * 不使用缓存加载
     */
    public void displayImageNoCache(T path, ImageView imageView, int placeHolderImg) {
        // skipMemoryCache(true) with DiskCacheStrategy.NONE bypasses both caches, so each call
        // fetches the path again.
        requestManager.load(path)
                .placeholder(placeHolderImg)
                .thumbnail(0.1f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);

    }

    /**
     * 构建仅下载的请求
     */
    public void storeImageFromService(T path) {
        // Builds, through GlideRequest's override, a File-typed copy of the request with
        // RequestBuilder's download-only options applied.
        requestManager.load(path).getDownloadOnlyRequest();
    }

    /**
     * Exact values the compressMode overloads match with equals.
     */
    static final String CenterCrop = "centerCrop";
    static final String FitCenter = "fitCenter";
    private static volatile GlideImageManager instance;
    /**
     * Radius 1, used only by displayImageCircle.
     */
    private RoundedCorners circleTransform;// 圆角矩形
    private RoundedCornersTransformation roundTransform;// 圆角矩形
}
