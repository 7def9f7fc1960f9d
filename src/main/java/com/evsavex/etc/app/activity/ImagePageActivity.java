/*
 * Shows a full-screen pager of one or more images and lets the user download the one on screen.
 * The images come from the "images" array extra, or from a single "image" string when the array is
 * missing, and the pager starts at the "select" index. A tap on an image closes the screen. A long
 * press opens a one-entry menu whose choice checks storage permissions, fetches the bitmap with
 * Glide on a new thread, saves it with PhotoUtil and reports the result on the main thread. When
 * isUseCache is false, Glide skips both its memory and disk caches.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.base.library.manager.GlideApp;
import com.base.library.utils.MyRxPermissions;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffBaseActivity;
import com.evsavex.etc.app.databinding.ActivityImagePageBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 显示照片
 */
public class ImagePageActivity extends StaffBaseActivity {
    ActivityImagePageBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_page;
    }

    String[] images;
    int select;
    /**
     * Defaults to true, and also falls back to true when the extra is absent, so caching is turned
     * off only when the caller explicitly passes false.
     */
    boolean isUseCache = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = (ActivityImagePageBinding) getViewDataBinding();
        select = getIntentInt("select");
        isUseCache = getIntent().getBooleanExtra("isUseCache", true);
        images = getIntent().getStringArrayExtra("images");
        String image = getIntentString("image");
        // The array extra wins over the single string. A lone non-empty "image" becomes a
        // one-element array, and if neither is present the screen closes.
        if (images == null && !TextUtils.isEmpty(image))
            images = new String[]{image};
        if (images == null) {
            showMessage("获取图片失败");
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (images == null) return; // no picture: initView has shown the message and finished
        binding.vpImage.setAdapter(new ImagePageAdapter());
        // An out-of-range select, negative or past the end, leaves the pager on its first page.
        if (select >= 0 && select < images.length)
            binding.vpImage.setCurrentItem(select);
    }

    /**
     * The menu has exactly one entry, so onClick ignores the position and always downloads the
     * image that was long-pressed.
     */
    public void showMenuList(String image) {
        new ListDialog(mContext, new ListDialog.StringAdapter() {
            @Override
            public void onClick(int position) {
                downloadImage(image);
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getItemString(int position) {
                return "下载图片";
            }
        }).show();
    }

    public void downloadImage(String image) {
        // When this check returns true, the download is abandoned before any runtime permission
        // request.
        if (PermissionsUtil.showManagePermissionsDialog(this))
            return;
        // Nothing happens when either storage permission is denied; the loading dialog is shown
        // only after both are granted.
        new MyRxPermissions(mContext).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted)
                return;
            showLoadingDialog("正在下载图片");
            Observable.create(emitter -> {
                        // Glide's submit().get() blocks until the bitmap is ready and may not run
                        // on the main thread. That is why the work is subscribed on a new thread
                        // and the results are observed on the main thread, where the dialog and
                        // message are touched.
                        Bitmap bitmap = Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(image)
                                .submit()
                                .get();
                        // A null bitmap is turned into an error; a failure thrown by get() also
                        // reaches onError through Observable.create, so both cases show the same
                        // failure message.
                        if (bitmap == null) {
                            emitter.onError(new Exception("下载图片失败"));
                        } else {
                            emitter.onNext(PhotoUtil.saveImage(mContext, bitmap));
                            emitter.onComplete();
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {
                            hideLoadingDialog();
                            showMessage("已保存到系统相册");
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadingDialog();
                            showMessage("下载图片失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
    }

    /**
     * Builds one page per image. Each inflated view is both added to the container and returned as
     * the page key, so isViewFromObject compares by identity and destroyItem removes that same
     * view.
     */
    class ImagePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (images == null)
                return 0;
            return images.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_image,
                    null);
            ImageView imageView = view.findViewById(R.id.ivImage);
            // When caching is disabled, each page load bypasses Glide's memory and disk caches, so
            // the image is always fetched again.
            if (isUseCache)
                GlideApp.with(mContext).load(Uri.parse(images[position])).into(imageView);
            else
                GlideApp.with(mContext).load(Uri.parse(images[position])).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            container.addView(view);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Returning true consumes the long press, so the click listener does not also fire and
            // close the screen.
            imageView.setOnLongClickListener(v -> {
                showMenuList(images[position]);
                return true;
            });
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object view) {
            container.removeView((View) view);
        }
    }


}
