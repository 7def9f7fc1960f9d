/*
 * Shows one WeChat material item in detail and prepares its images for sharing to Moments.
 * netDetails loads the item, splits its comma-separated image URLs and then calls downImage, going
 * through getPopularizeUrl first when a promotion code is wanted. downImage works on a background
 * thread: it stamps a QR code onto each image, caches the result per user and swaps the images
 * array for local file URIs before redrawing the views. Sharing goes through a storage-permission
 * request; share then saves the local files to the gallery and copies the text, so it depends on
 * downImage having finished.
 */
package com.evsavex.etc.app.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.dialog.CommonTipsDialog;
import com.base.library.manager.GlideApp;
import com.base.library.manager.RealmManager;
import com.base.library.manager.RoundedCornersTransformation;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.MD5Uitls;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.base.library.zxing.encode.QRCodeEncoder;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.RemoteBidParameter;
import com.evsavex.etc.app.bean.WeChatMaterial;
import com.evsavex.etc.app.databinding.ActivityWechatMomentsShareDetailsBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.item.ItemWechatMomentsShareImage;
import com.evsavex.etc.app.realm.MyRealmManager;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.WeiXinPayUtil;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WechatMomentsShareDetailsActivity extends StaffTopBarBaseActivity {
    /**
     * Data-binding object for the layout; it is set in initContentView, and every view lookup
     * below depends on that call coming first.
     */
    ActivityWechatMomentsShareDetailsBinding binding;
    /**
     * Material returned by netDetails; it stays null until that request succeeds, and share and
     * the grid click handler return early while it is null.
     */
    WeChatMaterial mWeChatMaterial;


    /**
     * Material id read from the intent extra "id"; it is used for the detail request and for the
     * statistics calls.
     */
    String id;
    String[] images;
    /**
     * Target URL that is encoded into the QR code; it comes from the per-user Realm cache or from
     * the doorGetUrl request.
     */
    String qrUrl;
    WeiXinPayUtil weiXinPayUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_wechat_moments_share_details;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = (ActivityWechatMomentsShareDetailsBinding) getContentViewBinding();
        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("详情");
        id = getIntentString("id");
        RequestOptions options = new RequestOptions();
        options.transform(new RoundedCornersTransformation(DensityUtil.dip2px(mContext, 5), 0));
        GlideApp.with(mContext).load(R.mipmap.icon_yxt_logo).apply(options).into(binding.ivHead);
        // The grid starts with three columns; initImagesView switches it to two when there are
        // exactly four images, which gives a 2x2 layout.
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every cell gets a 4dp gap on its right and bottom; the branches below remove
                // only the bottom gap on the last row, so the grid does not end with extra space.
                int position = parent.getChildAdapterPosition(view);
                outRect.right = DensityUtil.dip2px(mContext, 4);
                outRect.bottom = DensityUtil.dip2px(mContext, 4);
                if (parent.getAdapter().getItemCount() == 4) {
                    // Zeroes the bottom gap when the row index equals (itemCount - 1) / span. For
                    // example, with 5 images in 3 columns, positions 3 and 4 fall in row 1 =
                    // (5 - 1) / 3 and get no bottom gap.
                    if (position / 2 == (parent.getAdapter().getItemCount() - 1) / 2) {
                        outRect.bottom = 0;
                    }
                } else {
                    // With three columns, the row is position / 3. For example, 7 images put the
                    // last row at (7 - 1) / 3 = 2, so only position 6 loses its bottom gap.
                    if (position / 3 == (parent.getAdapter().getItemCount() - 1) / 3) {
                        outRect.bottom = 0;
                    }
                }
            }
        });
        binding.rvImage.setAdapter(new DefaultAdapter(this));
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // The WeChat helper is created and initialised before any click handler can run, because
        // share uses it directly when a material has text but no images.
        weiXinPayUtil = new WeiXinPayUtil();
        weiXinPayUtil.initWx();
        binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the single-image viewer on images[0]. After download this is the local
                // file URI, not the remote URL.
                if (images == null || images.length < 1)
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("image", images[0]);
                RouterManager.next(mContext, ImagePageActivity.class, bundle);
            }
        });
        binding.btnShare.setOnClickListener(v -> {
            // When the helper shows its own permission-management dialog, the share is dropped
            // here; the user then has to tap the button again.
            if (PermissionsUtil.showManagePermissionsDialog(mContext))
                return;
            MyRxPermissions mMyRxPermissions = new MyRxPermissions(mContext);
            // The explanation text for the storage request is turned on only for test users.
            mMyRxPermissions.setOpenExplain(UserManager.getInstance(mContext).isTestUser());
            mMyRxPermissions.explainRequest(mContext, "存储权限说明:\n用于图片、文档下载到本地等功能",
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            share();
                        } else {
                            showMessage("请到设置打开存储权限");
                        }
                    });
        });
        // Loading starts only after the click listeners are attached, so results that arrive later
        // find the handlers already in place.
        netDetails(id);
    }

    /**
     * Chooses the layout from the array size: null hides both views, one image uses the large
     * ImageView, and two or more fill the grid. An empty array cannot occur here, because it only
     * ever comes from split or from downImage's list.
     */
    public void initImagesView() {
        if (images == null) {
            binding.rvImage.setVisibility(View.GONE);
            binding.ivImage.setVisibility(View.GONE);
        } else if (images.length == 1) {
            binding.ivImage.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(Uri.parse(images[0])).into(binding.ivImage);
        } else {
            binding.rvImage.setVisibility(View.VISIBLE);
            if (images.length == 4) {
                ((GridLayoutManager) binding.rvImage.getLayoutManager()).setSpanCount(2);
            }
            DefaultAdapter adapter = (DefaultAdapter) binding.rvImage.getAdapter();
            List items = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                // The loop index is copied into a final local so the lambda opens the viewer at
                // the image that was tapped.
                final int position = i;
                items.add(new ItemWechatMomentsShareImage(this, images[i], v -> {
                    // Clicks are ignored until a material with image URLs has loaded; the viewer
                    // then receives the whole current array, so it can page through all the
                    // images.
                    if (mWeChatMaterial == null || TextUtils.isEmpty(mWeChatMaterial.imageUrl))
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("images", images);
                    bundle.putInt("select", position);
                    RouterManager.next(mContext, ImagePageActivity.class, bundle);
                }));
            }
            adapter.setList(items);
            adapter.notifyDataSetChanged();
        }


    }

    //下载图片 带二维码
    public void downImage() {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            // The QR code is encoded once at 360x360 and reused for every image; mergeBitmap
            // leaves it out when the material has no promotion code.
            Bitmap qr = QRCodeEncoder.encodeNotedge(qrUrl, 360, 360);
            List<String> list = new ArrayList<>();
            UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
            for (int i = 0; i < images.length; i++) {
                // The cache file name is an MD5 of the image URL plus the user id, so each user
                // keeps a separate stamped copy. When the file already exists, download and merge
                // are skipped.
                File mediaFile = PhotoUtil.CreateFile(false, MD5Uitls.encode(images[i] + userInfo.realmGet$id()), mContext);
                if (mediaFile.exists()) {
                    list.add("file:///" + mediaFile.getPath());
                    continue;
                }
                // A blocking Glide fetch; this works only because the emitter runs on
                // Schedulers.newThread(). An exception here ends the whole batch in onError.
                Bitmap photo = Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(images[i])
                        .submit()
                        .get();
                // When Glide returns null, that image is left out, so the emitted array can be
                // shorter than the original list of URLs.
                if (photo != null) {
                    Bitmap bitmap = mergeBitmap(photo, mWeChatMaterial.whetherPromotionCode ? qr : null);
                    String path = PhotoUtil.saveImage(bitmap, mediaFile);
                    list.add("file:///" + path);
                }
            }
            emitter.onNext(list.toArray(new String[list.size()]));
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        hideLoadingDialog();
                        // Replaces the remote URLs with local file URIs and redraws. This also
                        // hides the loading dialog that netDetails showed.
                        images = (String[]) o;
                        initImagesView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage("下载图片失败");
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void share() {
        if (mWeChatMaterial == null)
            return;
        // With no text and no images there is nothing to share, so the method returns without any
        // message.
        if (TextUtils.isEmpty(mWeChatMaterial.content) && (images == null || images.length == 0))
            return;
        if (images == null || images.length == 0) {
            //无图片
            weiXinPayUtil.share(mWeChatMaterial.content);
            netStatistics(id, 0);
        } else {
            showLoadingDialog();
            // The text is copied to the clipboard because the dialog that follows tells the user
            // to paste it into the Moments post.
            if (!TextUtils.isEmpty(mWeChatMaterial.content))
                StringUtils.copyText(mContext, mWeChatMaterial.content);
            Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                for (String image : images) {
                    // Images must already be local files written by downImage; a remote URL throws
                    // here, which ends in the "保存图片失败" message.
                    if (!image.startsWith("file:///"))
                        throw new IllegalStateException("image not downloaded");
                    // Drops the "file:/" prefix to turn the stored URI string back into a file
                    // path.
                    File file = new File(image.substring(6));
                    // The file time is refreshed before the image is saved to the gallery.
                    PhotoUtil.refreshImageTime(file.getPath());
                    PhotoUtil.saveImage(mContext, file);
                }
                emitter.onNext("next");
                emitter.onComplete();
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object o) {
                            hideLoadingDialog();
                            // The statistics call is made only after every image has been saved,
                            // not when the button is tapped.
                            netStatistics(id, 0);
                            CommonTipsDialog dialog = new CommonTipsDialog(mContext, "提示", "图片已下载至您的相册，" +
                                    "请在朋友圈发布页面手动添加<br/><br/>" +
                                    "发布流程:<br/>" +
                                    "打开微信->朋友圈->粘贴文案->从相册选择图片->发布", null, null, "我已知晓");
                            dialog.setOnCommonTipsClickListener(new CommonTipsDialog.OnCommonTipsClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {

                                }
                            });
                            dialog.show();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoadingDialog();
                            showMessage("保存图片失败");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

    }

    //合并      下载的图片Bitmap          下载的二维码Bitmap
    private Bitmap mergeBitmap(Bitmap background, Bitmap foreground) {

        // The canvas matches the downloaded image's size and uses RGB_565, so any transparency in
        // the source is lost.
        Bitmap bmp = Bitmap.createBitmap(background.getWidth(),
                background.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(background, new Matrix(), null);
        if (foreground != null) {
            // The QR code is centred horizontally and its bottom edge sits 280px above the image
            // bottom. For example, a 1080x1920 image with a 360x360 code gives x = 360, bottom =
            // 1640, y = 1280, so the destination is (360, 1280, 720, 1640).
            int x = (background.getWidth() - foreground.getWidth()) / 2;
            int bottom = background.getHeight() - 280;
            int y = bottom - foreground.getHeight();
            Rect from = new Rect(0, 0, foreground.getWidth(), foreground.getHeight());
            Rect to = new Rect(x, y, x + foreground.getWidth(), bottom);
            canvas.drawBitmap(foreground, from, to, null);
        }
        return bmp;
    }

    public void netDetails(String id) {
        // This loading dialog stays visible through getPopularizeUrl and downImage; it is hidden
        // in downImage's callbacks or, when there are no images, right here.
        showLoadingDialog();
        Api.getInstance(this).req(Api.getInstance(this).getService().getMaterialById(id)).subscribe(new FilterSubscriber<WeChatMaterial>(this) {
            @Override
            public void onNext(WeChatMaterial weChatMaterial) {
                mWeChatMaterial = weChatMaterial;
                binding.setItem(mWeChatMaterial);
                binding.tvContent.setText(mWeChatMaterial.getContentSpan());
                // LinkMovementMethod makes the links in the content span clickable.
                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                if (!TextUtils.isEmpty(mWeChatMaterial.imageUrl)) {
                    // The comma-separated URLs become the images array that downImage reads next.
                    images = mWeChatMaterial.imageUrl.split(",");
                    if (mWeChatMaterial.whetherPromotionCode)
                        getPopularizeUrl();
                    else
                        downImage();
                } else {
                    hideLoadingDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();
                showMessage(error);
            }
        });
    }

    /**
     * A shortUrl cached in Realm is used first. Otherwise it is requested from the server, and
     * downImage runs even if that request fails, so the images still load.
     */
    public void getPopularizeUrl() {
        RemoteBidParameter remoteBidParameter = searchRemoteBidParameter();
        if (remoteBidParameter != null)
            qrUrl = remoteBidParameter.realmGet$shortUrl();
        if (!TextUtils.isEmpty(qrUrl)) {
            downImage();
            return;
        }
        Api.getInstance(mContext).
                req(Api.getInstance(mContext).getService().doorGetUrl()).
                subscribe(new FilterSubscriber<String>(mContext) {
                    @Override
                    public void onNext(String url) {
                        qrUrl = url;
                        downImage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        downImage();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    public RemoteBidParameter searchRemoteBidParameter() {
        UserInfo userInfo = UserManager.getInstance(mContext).getCurUser();
        // A Realm opened with the current user's configuration; the query also filters on that
        // user's id.
        RealmManager realmManager = new MyRealmManager(Realm.getInstance(MyRealmManager.getConfig(userInfo.realmGet$id())));
        RemoteBidParameter remoteBidParameter = realmManager.where(RemoteBidParameter.class).equalTo("userId", userInfo.realmGet$id()).findFirst();
        // The result is copied out of Realm before close(), so the caller can still read it after
        // the instance has been released.
        if (remoteBidParameter != null)
            remoteBidParameter = realmManager.copyFromRealm(remoteBidParameter);
        realmManager.close();
        return remoteBidParameter;
    }

    public void netStatistics(String materialId, int type) {
        // Records a share of the material with the given type. The response is ignored, and errors
        // go only to the base subscriber's handling.
        Api.getInstance(this).req(Api.getInstance(this).getService().materialStatistics(materialId, type)).subscribe(new FilterSubscriber<Object>(this) {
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
