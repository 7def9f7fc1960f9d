/*
 * Extends Glide's RequestBuilder so each chained option and load call returns GlideRequest rather
 * than the base type, letting callers such as GlideImageManager chain load, placeholder, transform
 * and into without casts. Each override calls the superclass and casts the result; the cast holds
 * because the base methods return this builder or a clone of it, and cloning keeps the runtime
 * class. GlideRequests creates instances through its as method, and getDownloadOnlyRequest copies
 * one into a File-typed request. The CheckResult suppressions silence lint for callers that ignore
 * the returned builder.
 */
package com.base.library.manager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * 重写 RequestBuilder 的链式方法，使其返回 GlideRequest 类型。
 *
 * @param <TranscodeType>
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    /**
     * Copies the other builder's model and options into a builder with a new result type;
     * getDownloadOnlyRequest uses it to turn this request into a File request.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh builder bound to a Glide instance and request manager; GlideRequests.as calls this for
     * every new request.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @SuppressWarnings("CheckResult")
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // The copy carries this builder's model and settings, then apply adds RequestBuilder's
        // download-only option set; this builder itself is left unchanged.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size; the base class rejects values outside 0 to 1, and 0.5 on a
        // 200x100 target decodes at 100x50.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true the request never goes to the source and fails if the image is not already
        // cached.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(
            DiskCacheStrategy strategy) {
        // GlideImageManager's display methods that set a strategy pass ALL, except
        // displayImageNoCache, which passes NONE.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        // A resource id of 0 sets no placeholder; GlideImageManager relies on this when it passes
        // 0.
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        // The fallback is shown when the model is null, separately from the error drawable shown
        // when a load fails.
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // false keeps the memory cache in use; true bypasses it for this request.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Fixed decode size in pixels, used in place of the view's measured size.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // Square override: override(200) behaves like override(200, 200).
        return (GlideRequest<TranscodeType>) super.override(size);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> signature(Key signature) {
        // Extra key mixed into the cache key, so the same model with a different signature is
        // cached separately.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
        // Sets one typed option that decoders and encoders read.
        return (GlideRequest<TranscodeType>) super.set(option, y);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        // Format and quality apply when the transformed bitmap is written to the disk cache; the
        // quality goes to Bitmap.compress, which accepts 0 to 100.
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        // Time in microseconds of the video frame to decode when the model is a video.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        // Preferred bitmap configuration for decoding, chosen through DecodeFormat.
        return (GlideRequest<TranscodeType>) super.format(format);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> timeout(int timeout) {
        // Timeout in milliseconds for the network fetch.
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional variants apply a transform only where one exists for the decoded type and
        // skip it otherwise, while the plain variants make the load fail for such types.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        // Crops the image to a circle inside the target bounds; displayImageCircle uses it.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        // Several transformations run in the order given; transforms, below, is the deprecated
        // form of the same call.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }


    @Deprecated
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public GlideRequest<TranscodeType> transforms(
            Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> optionalTransform(
            Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> clazz,
                                                             Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> clazz,
                                                     Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation set earlier in the chain.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }


    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        // Makes animated images decode without playing their animation.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> o) {
        // Merges the given options into this request; options set in o replace matching ones here.
        return (GlideRequest<TranscodeType>) super.apply(o);
    }


    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequest<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> o) {
        // Sets how the loaded resource appears once ready, for example a cross-fade.
        return (GlideRequest<TranscodeType>) super.transition(o);
    }


    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> listener(
            RequestListener<TranscodeType> listener) {
        // Replaces all earlier listeners with this one, while addListener, below, keeps them and
        // appends.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }


    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> addListener(
            RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }


    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public GlideRequest<TranscodeType> error(
            RequestBuilder<TranscodeType> builder) {
        // Starts the given builder when this request fails, instead of only showing an error
        // drawable.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }


    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            RequestBuilder<TranscodeType> builder) {
        // Runs the given builder alongside this one and shows its result until the main request
        // finishes.
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }


    @SuppressWarnings({"unchecked", "CheckResult"})
    @SafeVarargs
    @Override
    public final GlideRequest<TranscodeType> thumbnail(
            RequestBuilder<TranscodeType>... builders) {
        // final is required because @SafeVarargs is allowed only on methods that cannot be
        // overridden.
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }


    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> thumbnail(
            float sizeMultiplier) {
        // Thumbnail at a fraction of this request's size, with the same 0 to 1 range as
        // sizeMultiplier; GlideImageManager passes 0.1f.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        // The model is typed Object, so the loader is chosen at load time from the registered
        // model loaders.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        // The Integer is read as an Android resource id, not as a number to display.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // The superclass clone copies the options and keeps the runtime class, so the cast to
        // GlideRequest holds.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
