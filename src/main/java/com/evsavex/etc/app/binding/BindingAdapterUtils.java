/*
 * Static data-binding adapters that layout attributes call to load images into views, fill banner
 * widgets from string lists and set text gravity from a keyword. Image loading goes to Glide
 * directly or through GlideImageManager. Banners get their list through loadData and then have
 * display called on the result.
 */
package com.evsavex.etc.app.binding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.base.library.manager.GlideImageManager;
import com.base.library.widget.HeadInfoView;
import com.base.library.widget.ImageViewBase;
import com.evsavex.etc.app.view.Banner;
import com.evsavex.etc.app.view.TopBanner;
import com.bumptech.glide.Glide;

import java.util.List;

public class BindingAdapterUtils {

    @SuppressLint("CheckResult")
    @BindingAdapter({"setUserHead"})
    public static void setUserHead(HeadInfoView headInfoView, String uri) {
        headInfoView.setUserHead(uri);
    }

    /**
     * Both setImg overloads share one attribute name; data binding picks this one for a String
     * expression and the one below for an int resource id. Both use GlideImageManager's
     * displayImagePlaceDefault.
     */
    @BindingAdapter({"setImg"})
    public static void setImg(ImageViewBase userHead, String uri) {
        GlideImageManager.getInstance(userHead.getContext()).displayImagePlaceDefault(uri, userHead);
    }

    @BindingAdapter({"setImg"})
    public static void setImg(ImageViewBase userHead, int imgId) {
        GlideImageManager.getInstance(userHead.getContext()).displayImagePlaceDefault(imgId, userHead);
    }

    @BindingAdapter({"setBanner"})
    public static void setBanner(Banner banner, List<String> images) {
        // display is chained on the result of loadData, so the list is handed over before display
        // runs.
        banner.loadData(images).display();
    }

    @BindingAdapter({"setTopBanner"})
    public static void setTopBanner(TopBanner banner, List<String> images) {
        banner.loadData(images).display();
    }

    @BindingAdapter({"imageRes"})
    public static void loadImage(ImageView imageView, @DrawableRes int imageResId) {
        // A zero id means no drawable, so the view keeps what it already shows instead of Glide
        // being asked to load nothing.
        if (imageResId == 0) {
            return;
        }
        Glide.with(imageView.getContext()).load(imageResId).into(imageView);
    }

    /**
     * With isFirstRes true, a non-zero imageRes wins, and a zero one falls back to imageUrl even
     * if that is empty. With it false, a non-empty imageUrl wins, then a non-zero imageRes; if
     * both are missing nothing loads, e.g. ("", 0, false) leaves the view unchanged.
     */
    @BindingAdapter({"imageUrl", "imageRes", "isFirstRes"})
    public static void loadImageResOrUrl(ImageView imageView, String imageUrl, @DrawableRes int imageRes, boolean isFirstRes) {
        if (isFirstRes) {
            if (imageRes == 0) {
                Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
            } else {
                Glide.with(imageView.getContext()).load(imageRes).into(imageView);
            }
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
            } else {
                if (imageRes != 0) {
                    Glide.with(imageView.getContext()).load(imageRes).into(imageView);
                }
            }
        }
    }

    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
    }

    @BindingAdapter({"textGravity"})
    public static void textGravity(TextView textView, String textGravity) {
        // equals is called on the attribute value, so a null value throws; any keyword other than
        // the seven listed leaves the current gravity untouched.
        if (textGravity.equals("start")) {
            textView.setGravity(Gravity.START);

        } else if (textGravity.equals("top")) {
            textView.setGravity(Gravity.TOP);

        } else if (textGravity.equals("end")) {
            textView.setGravity(Gravity.END);

        } else if (textGravity.equals("bottom")) {
            textView.setGravity(Gravity.BOTTOM);

        } else if (textGravity.equals("center")) {
            textView.setGravity(Gravity.CENTER);

        } else if (textGravity.equals("center_horizontal")) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);

        } else if (textGravity.equals("center_vertical")) {
            textView.setGravity(Gravity.CENTER_VERTICAL);

        }
    }
}
