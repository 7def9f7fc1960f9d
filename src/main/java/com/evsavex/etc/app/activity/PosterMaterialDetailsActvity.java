/*
 * Shows one poster material fetched by the id passed in the launching intent, and lets the user
 * save its image, share it, copy its text, or open the image full size. initContentView reads the
 * id, and initContentData wires the buttons before calling netDetails, whose response fills
 * mWeChatMaterial; until that arrives every button returns early. Saving and sharing both fetch
 * the image file through Glide, then ask for storage permission, then copy the file on a
 * background thread via PhotoUtil before acting on the main thread. A successful share or save is
 * reported through netStatistics with type 0 or 1.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.base.library.manager.GlideApp;
import com.base.library.manager.OSSManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.WeChatMaterial;
import com.evsavex.etc.app.databinding.ActivityPosterMateriaDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.privider.ImagePrivider;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.common.manager.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class PosterMaterialDetailsActvity extends StaffTopBarBaseActivity {
    ActivityPosterMateriaDetailsBinding binding;
    /**
     * Material id taken from the "id" intent extra; it is used both to load the details and to tag
     * the statistics calls.
     */
    String id;

    @Override
    public int getContentView() {
        return R.layout.activity_poster_materia_details;
    }
    /**
     * Null until netDetails succeeds; each click handler checks it, and the field it needs, before
     * doing anything, so early taps are ignored.
     */
    WeChatMaterial mWeChatMaterial;
    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("详情");
        binding = (ActivityPosterMateriaDetailsBinding)getContentViewBinding();
        id = getIntentString("id");
    }


    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Save flow: Glide fetches the image to a local file, storage permission is requested,
        // then download(file) runs.
        binding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWeChatMaterial==null||TextUtils.isEmpty(mWeChatMaterial.imageUrl)){
                    return;
                }
                // When this returns true the handler stops before any loading dialog or request is
                // started.
                if(PermissionsUtil.showManagePermissionsDialog(mContext)){
                    return;
                }
                showLoadingDialog();
                // downloadOnly yields a File from Glide's cache rather than a decoded bitmap,
                // which is what PhotoUtil.saveImage takes.
                RequestBuilder<File> requestBuilder = Glide.with(getBaseContext())
                        .downloadOnly();
                requestBuilder.addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        hideLoadingDialog();
                        showMessage("下载图片失败");
                        // Returning false leaves Glide's own failure handling in place; the user
                        // has already been shown the message.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // Permission is requested only after the file is ready, so a refusal still
                        // leaves the image cached for the next try.
                        MyRxPermissions mRxPermissions = new MyRxPermissions(mContext);
                        // Whether the explanation text is shown before the system prompt depends
                        // on the current user being a test user.
                        mRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                        mRxPermissions.explainRequest(mContext,
                                "存储权限说明:\n用于图片、文档下载到本地等功能",
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(isRequestPermission -> {
                                    if (isRequestPermission) {
                                        download(resource);
                                    }else{
                                        showMessage("请授权文件读写权限");
                                        hideDialog();
                                    }
                                });
                        return false;
                    }
                });

                // preload starts the request with no view target, so results arrive only through
                // the listener above.
                requestBuilder.load(mWeChatMaterial.imageUrl).preload();

            }
        });
        // Share flow mirrors the save flow but ends in share(file), and it hides the loading
        // dialog as soon as the file is ready because share shows its own.
        binding.btnShare.setOnClickListener(view ->{
            if (mWeChatMaterial==null||TextUtils.isEmpty(mWeChatMaterial.imageUrl)){
                return;
            }
            showLoadingDialog();
            RequestBuilder<File> requestBuilder = Glide.with(getBaseContext())
                    .downloadOnly();
            requestBuilder.addListener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    hideLoadingDialog();
                    showMessage("下载图片失败");
                    return false;
                }

                @Override
                public boolean onResourceReady(final File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    hideLoadingDialog();
                    MyRxPermissions mRxPermissions = new MyRxPermissions(mContext);
                    mRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
                    mRxPermissions.explainRequest(mContext,
                            "存储权限说明:\n用于图片、文档下载到本地等功能",
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(isRequestPermission -> {
                                if (isRequestPermission) {
                                    share(resource);
                                }else{
                                    showMessage("请授权文件读写权限");
                                    hideDialog();
                                }
                            });
                    return false;
                }
            });

            requestBuilder.load(mWeChatMaterial.imageUrl).preload();
        });
        // Copies the text content rather than the image, and does nothing when there is no text.
        binding.tvCopy.setOnClickListener(view ->{
            if (mWeChatMaterial==null||TextUtils.isEmpty(mWeChatMaterial.content)){
                return;
            }
            StringUtils.copyText(this,mWeChatMaterial.content);
            showMessage("复制成功");
        });
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWeChatMaterial==null||TextUtils.isEmpty(mWeChatMaterial.imageUrl)){
                    return;
                }
                Bundle bundle = new Bundle();
                // The viewer gets the original URL, while the on-page image uses the compressed
                // path from netDetails.
                bundle.putString("image",mWeChatMaterial.imageUrl);
                RouterManager.next(mContext,ImagePageActivity.class,bundle);
            }
        });
        // Runs after the listeners are set, so the views are wired before the data can arrive.
        netDetails(id);
    }

    /**
     * Copies the cached file with PhotoUtil on a new thread, then on the main thread offers the
     * saved copy to other apps through the system chooser. A null path from saveImage ends with
     * only the dialog dismissed.
     */
    public void share(File resource){
        showLoadingDialog();
        Observable.create(emitter -> {
            PhotoUtil.refreshImageTime(resource.getPath());
            // saveImage's result is emitted as is; accept below treats null as failure and
            // otherwise casts it to the saved path String.
            emitter.onNext(PhotoUtil.saveImage(mContext,resource));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideLoadingDialog();
                        if(o != null){
                            String path = (String)o;
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("image/*");
                            if (Build.VERSION.SDK_INT >= 24) {
                                sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, ImagePrivider.AUTHORITIES, new File(path)));
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                            }
                            Intent chooserIntent = Intent.createChooser(sendIntent, "分享海报");
                            // The share (type 0) is counted only when some app can take the
                            // intent; if none can, nothing opens and nothing is reported.
                            if (chooserIntent.resolveActivity(mContext.getPackageManager()) != null) {
                                startActivity(chooserIntent);
                                netStatistics(id,0);
                            }
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Same background copy as share, but the result only becomes a message; a null path and an
     * exception both show the failure text, and only success reports type 1.
     */
    public void download(File resource){
        Observable.create(emitter -> {
            PhotoUtil.refreshImageTime(resource.getPath());
            emitter.onNext(PhotoUtil.saveImage(mContext,resource));
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hideLoadingDialog();
                        if(o == null){
                            showMessage("下载图片失败");
                        }else {
                            showMessage("下载成功");
                            netStatistics(id,1);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        showMessage("下载图片失败");
                    }
                });
    }

    /**
     * Loads the material, binds it to the layout and shows its image; the stored object is what
     * all click handlers read.
     */
    public void netDetails(String id){
        showLoadingDialog();
        Api.getInstance(this).req(Api.getInstance(this).getService().getMaterialById(id))
        .subscribe(new FilterSubscriber<WeChatMaterial>(this) {
            @Override
            public void onNext(WeChatMaterial weChatMaterial) {
                hideLoadingDialog();
                mWeChatMaterial = weChatMaterial;
                 binding.setItem(mWeChatMaterial);
                 // The image view loads the path from getCompressImagePath with an argument of 600
                 // rather than the raw URL.
                 GlideApp.with(mContext)
                         .load(OSSManager.getCompressImagePath(mWeChatMaterial.imageUrl,600))
                         .into(binding.ivImage);

            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, and the error text shown afterwards is not set in this
                // class.
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });


    }

    /**
     * Reports a share (type 0) or save (type 1) for this material; the response is ignored and
     * failures only reach the base subscriber.
     */
    public void netStatistics(String id ,int type ){
        Api.getInstance(this).req(Api.getInstance(this).getService().materialStatistics(id,type))
            .subscribe(new FilterSubscriber<Object>(this) {
                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
    }
}
