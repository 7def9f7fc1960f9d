/*
 * Shows a sliding dialog where the user downloads a notice document, then uploads photos of the
 * signed copy for an order and submits their URLs. initViewData reads the arguments and builds the
 * image grid, and initListener wires the buttons and the picker result. Tapping an empty grid cell
 * stores that cell in nowImageUpload and opens a camera or album chooser. The picker result goes
 * to uploadImage, which compresses and uploads the file and writes the URL back into
 * nowImageUpload, then notifyDataSetChanged rebuilds the grid from listImages. The next button
 * joins the uploaded URLs and calls updateNotifyUser, and every dismiss runs through the close
 * animation.
 */
package com.evsavex.etc.app.dialog;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.dialog.BaseDialogFragment;
import com.base.library.dialog.BottomDialog;
import com.base.library.manager.DialogBaseManager;
import com.base.library.manager.DownloadManager;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.base.library.utils.TextSpanUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.DialogEquityNoticeBinding;
import com.evsavex.etc.app.databinding.ItemDialogEquityNoticeImageBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.privider.UpdateFilePrivider;
import com.evsavex.etc.app.utils.PermissionsUtil;
import com.evsavex.etc.app.utils.UploadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class EquityNoticeDialog extends BaseDialogFragment {
    DialogEquityNoticeBinding binding;
    /**
     * Order id read from the arguments and sent with the uploaded image URLs in updateNotifyUser.
     */
    String userOrderId;
    /**
     * Address of the notice document fetched by the download link.
     */
    String equityNoticeUrl;
    /**
     * Launcher shared by the camera and album choices, so both return through the callback
     * registered in initListener.
     */
    ActivityResultLauncher openImageGridAR;
    /**
     * User image slots in grid order; holds uploaded entries plus at most one trailing empty entry
     * that acts as the add cell.
     */
    List<UploadFileInfo> listImages;
    boolean isForce;//是否强制，true 时隐藏跳过按钮

    /**
     * Slot that receives the next upload URL; it is set by a tap on an empty cell before the
     * picker opens, and uploadImage writes into it when the upload finishes.
     */
    UploadFileInfo nowImageUpload;
    String templateImage;//展示图片

    OnCompleteListener onCompleteListener;

    /**
     * Set by the first close call so later dismiss calls do not start a second exit animation.
     */
    boolean isClose;

    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Any back key action except ACTION_UP returns true and is consumed, and the up event is
        // returned as unhandled; other keys are never consumed here.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return event.getAction() != KeyEvent.ACTION_UP;
                }
                return false;
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent and returned as the root, so the dialog content comes from this
        // binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_equity_notice, null, false);

        initViewData();
        initListener();

        return binding.getRoot();
    }

    public void initViewData() {
        // Requires an arguments bundle; missing string keys give null, and a missing isForce reads
        // as false, so the skip button shows.
        userOrderId = getArguments().getString("userOrderId");
        equityNoticeUrl = getArguments().getString("equityNoticeUrl");
        isForce = getArguments().getBoolean("isForce");
        templateImage = getArguments().getString("templateImage");

        listImages = new ArrayList<>();
        // The grid starts with a single empty entry, which becomes the first add cell.
        listImages.add(new UploadFileInfo());

        binding.rvImage.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        binding.rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Positions count every adapter item, including the template cell when one is
                // shown first.
                int pos = parent.getChildAdapterPosition(view);
                int margin = DensityUtil.dip2px(getActivity(), 10);

                // Even positions are left-column cells and get a right inset, odd positions get a
                // left inset; with a 10dp margin each side gives 5dp, so the gap between the two
                // columns is 10dp.
                if (pos % 2 == 0) {
                    outRect.right = margin / 2;
                } else {
                    outRect.left = margin / 2;
                }
                outRect.bottom = margin;
            }
        });
        binding.rvImage.setAdapter(new DefaultAdapter(getActivity()));

        notifyDataSetChanged();

        String msg = "为保护渠道利益，使用户充分了解办理ETC的相应条款，请下载打印";
        msg = msg + "【会员综合权益告知书】";
        msg = msg + "纸质版，用户确认签字后加盖用户本人手印拍照上传。";

        SpannableString spannableString = new SpannableString(msg);
        // Colors and bolds only the bracketed document title inside the message.
        TextSpanUtil.setSpanColor(spannableString, getResources().getColor(R.color.mainColor), "【会员综合权益告知书】");
        TextSpanUtil.setStyleSpan(spannableString, Typeface.BOLD, "【会员综合权益告知书】");

        binding.tvMessage.setText(spannableString);

        binding.btnSkip.setVisibility(isForce ? View.GONE : View.VISIBLE);

        int currentScreenHeight = DensityUtil.getScreenHeight(getActivity());
        // Entry animation: the background fades from 0 to 1 while the layout slides from y equal
        // to the screen height up to 0 over 200 ms; close plays the reverse.
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.viewLayout, "y", currentScreenHeight, 0f));
        set.setDuration(200);
        set.start();
    }

    public void initListener() {
        openImageGridAR = RouterManager.createActivityForResult(this, ImageGridActivity.class, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                ArrayList<ImageItem> images = null;
                // Both result codes carry a list of picked images, each under its own extra key;
                // any other code leaves images null and nothing is uploaded.
                if (result.getResultCode() == 1004) {
                    images = (ArrayList<ImageItem>) result.getData().getSerializableExtra("extra_result_items");
                } else if (result.getResultCode() == 1003) {
                    images = (ArrayList<ImageItem>) result.getData().getSerializableExtra("extra_image_items");
                }

                if (images != null && images.size() > 0) {
                    // Only the first picked image is uploaded, into the slot recorded in
                    // nowImageUpload.
                    uploadImage(images.get(0).path);
                }
            }
        });

        binding.tvDownloadNotice.setOnClickListener(v -> {
            // A true result means the permission dialog was shown instead, so the download is not
            // started.
            boolean isForbid = PermissionsUtil.showManagePermissionsDialog(getActivity());
            if (isForbid) return;

            MyRxPermissions rxPermissions = new MyRxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            download(equityNoticeUrl);
                        } else {
                            ToastManager.showMessage(getContext(), "请授权读取文件权限");
                        }
                    });
        });

        binding.btnNext.setOnClickListener(v -> {
            // The list always holds the trailing empty entry until the limit is reached, so a size
            // of 1 means no image has been uploaded yet.
            if (listImages.size() <= 1) {
                ToastManager.showMessage(getContext(), "请上传图片");
                return;
            }
            String images = "";
            // Joins uploaded paths with commas and skips the empty slot; for uploaded A and B and
            // an empty slot the result is "A,B".
            for (UploadFileInfo fileInfo : listImages) {
                if (fileInfo.isUpload() && TextUtils.isEmpty(images)) {
                    images += fileInfo.uploadPath;
                } else if (fileInfo.isUpload()) {
                    images += "," + fileInfo.uploadPath;
                }
            }
            updateNotifyUser(images);
        });

        binding.btnSkip.setOnClickListener(v -> {
            // The listener is told before dismiss starts the close animation.
            if (onCompleteListener != null) {
                onCompleteListener.onSkip();
            }
            dismiss();
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "提示";
                String msg = "退出后可在列表选择对应订单继续办理，是否要退出？";
                String leftName = "继续办理";
                String rightName = "退出";
                DialogBaseManager.showTitleYesNoDialog(getActivity(), title, msg, leftName, rightName, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the negative button answer reports a cancel and closes; any other
                        // button leaves the dialog open.
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            if (onCompleteListener != null) {
                                onCompleteListener.onCancel();
                            }

                            dismiss();
                        }
                    }
                });
            }
        });
    }

    /**
     * Guarded by isClose, so only the first call animates; the real dismissAllowingStateLoss runs
     * when the animation ends or is cancelled, which still dismisses after the fragment state has
     * been saved.
     */
    public void close() {
        if (isClose) return;
        isClose = true;

        int currentScreenHeight = DensityUtil.getScreenHeight(getActivity());
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(binding.viewBackground, "alpha", 1f, 0f))
                .with(ObjectAnimator.ofFloat(binding.viewLayout, "y", 0f, currentScreenHeight));
        set.setDuration(200);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    @Override
    public void dismiss() {
        close();
    }

    public void showSelectImageDialog() {
        BottomDialog dialog = new BottomDialog(getContext(), R.layout.view_pictrue);
        // This local binding belongs to the chooser sheet and hides the dialog's own binding field
        // inside this method.
        ViewPictrueBinding binding = (ViewPictrueBinding) dialog.getViewBinding();

        // throttleFirst drops repeated taps within one second, so one tap cannot open the picker
        // twice.
        RxView.clicks(binding.tvViewPictureCancle).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> dialog.dismiss());

        RxPermissions rxPermissions = new MyRxPermissions(getActivity());

        RxView.clicks(binding.tvViewPictureCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            dialog.dismiss();

            // The camera choice needs camera and storage permissions, while the album choice below
            // needs storage only; both close the sheet before asking.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    RouterManager.startActivityForResult(openImageGridAR, "TAKE", true);
                } else {
                    ToastManager.showMessage(getContext(), "请在设置里允许拍照权限和存储权限");
                }
            });
        });

        RxView.clicks(binding.tvViewPictureAlbum).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            dialog.dismiss();

            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    RouterManager.startActivityForResult(openImageGridAR, "TAKE", false);
                } else {
                    ToastManager.showMessage(getContext(), "请授权读取文件权限");
                }
            });
        });

        dialog.show();
    }

    /**
     * Empty paths are ignored without showing the loading dialog.
     */
    public void uploadImage(String filePath) {
        if (StringUtils.isEmpty(filePath)) return;
        showLoadingDialog();
        // Compression to JPEG and the upload run on the io scheduler, and results come back on the
        // main thread; the upload key is "proof-trans/" followed by the compressed file name.
        new Compressor(getActivity())
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(filePath))
                .flatMap(file -> UploadUtils.uploadFileBykey(getContext(), "proof-trans/" + file.getName(), file.getAbsolutePath(), "zylh-driver"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileName -> {
                    hideDialog();

                    // The returned name is appended to a fixed base address, stored in the pending
                    // slot, and the grid is rebuilt so a new empty cell can appear.
                    String url = "https://uploads.example/" + fileName;
                    nowImageUpload.uploadPath = url;
                    notifyDataSetChanged();

                }, throwable -> {
                    // On failure the pending slot keeps no path, so its cell stays an add cell.
                    hideDialog();

                    ToastManager.showMessage(getActivity(), "图片有误，请重新上传");
                });
    }

    public void download(String url) {
        // A null or empty URL fails at once with the same message as a failed download.
        if (TextUtils.isEmpty(url)) {
            ToastManager.showMessage(getActivity(), "下载失败");
            return;
        }
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The URL path is encoded first so that characters outside the lookup's accepted set do not
        // make it return an empty extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(URLEncoder.encode(Uri.parse(url).getPath()));

        String filePath = file.getAbsolutePath();
        // The file goes to the public Downloads folder under a fixed name with the extension from
        // the URL path; a path ending in "/files/notice.pdf" gives the name "/ETC办理权益告知书.pdf".
        String name = "/ETC办理权益告知书." + extension;
        showLoadingDialog("正在下载");
        new DownloadManager().download(url, filePath, name, new DownloadManager.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String path) {
                hideDialog();
                downloadSuccess(path, extension);
            }

            @Override
            public void onDownloading(int progress) {
                // Each progress event shows the loading dialog again with the new percentage text.
                showLoadingDialog("已经下载" + progress + "%");
            }

            @Override
            public void onDownloadFailed() {
                hideDialog();
                ToastManager.showMessage(getActivity(), "下载失败");
            }
        });
    }

    public void downloadSuccess(String localFilePath, String extension) {
        // The download callback can arrive after the fragment has left its activity, in which case
        // nothing is shown.
        if (getActivity() == null) {
            return;
        }
        Uri uri = Uri.fromFile(new File(localFilePath));
        // The media scan broadcast makes the new file visible to other apps that browse storage.
        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        File file = new File(localFilePath);
        //这里获取当前文件的文件夹，主要是告诉用户文件路径。
        String msg = "下载权益告知书完成,已保存到\"" + file.getParent() + "\"目录下";
        String title = "提示";
        String leftName = "立即查看";
        String rightName = "我已知晓";
        DialogBaseManager.showTitleYesNoDialog(getActivity(), title, msg, leftName, rightName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);//动作，查看
                    MimeTypeMap mime = MimeTypeMap.getSingleton();//获取后缀名管理对象
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(getActivity(), UpdateFilePrivider.AUTHORITIES, file);

                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//设置读取权限
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri);//把路径放到intent当中
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The MIME type comes from the extension; an unknown extension gives a
                        // null type.
                        intent.setDataAndType(contentUri, mime.getMimeTypeFromExtension(extension));
                    } else {
                        //获取文件file的MIME类型
                        String type = mime.getMimeTypeFromExtension(extension);
                        Uri uri = Uri.parse("file://" + file.toString());
                        //赋予读取权限
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // 设置intent的文件路径
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.setDataAndType(uri, type);
                    }
                    // When no installed app can open the file, the exception is caught and a toast
                    // is shown instead of crashing.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastManager.showMessage(getActivity(), "未找到可查看相应文件的程序");
                    }
                }
            }
        });
    }

    /**
     * Sends the order id and the comma-joined URLs; on success the listener gets onComplete and
     * the dialog closes, and on error it stays open for another try.
     */
    public void updateNotifyUser(String images) {
        showLoadingDialog();

        Map<String, String> map = new HashMap<>();
        map.put("userOrderId", userOrderId);
        map.put("notifyUserUrl", images);
        Api.getInstance(getActivity()).req(Api.getInstance(getActivity()).getService().updateEquityNotifyUser(map))
                .subscribe(new FilterSubscriber<Object>(getContext()) {
                    @Override
                    public void onNext(Object o) {
                        hideDialog();

                        if (onCompleteListener != null) {
                            onCompleteListener.onComplete();
                        }

                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The parent handler runs first, then the message in the inherited error
                        // field is shown.
                        super.onError(e);
                        hideDialog();

                        ToastManager.showMessage(getActivity(), error);
                    }
                });
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * Rebuilds every adapter item from templateImage and listImages, so it must run after the
     * adapter is set in initViewData.
     */
    public void notifyDataSetChanged() {
        DefaultAdapter adapter = (DefaultAdapter) binding.rvImage.getAdapter();
        adapter.clear();

        // Four grid cells at most; a template image takes the first cell and leaves three for user
        // slots.
        int limit = 4;

        if (!TextUtils.isEmpty(templateImage)) {
            limit = 3;
            UploadFileInfo imageBean = new UploadFileInfo();
            imageBean.uploadPath = templateImage;
            adapter.addItem(new ImageAdapterItem(imageBean));
        }

        // Adds an empty add cell only when the last slot is filled and the limit is not reached;
        // with no template, [A, B] becomes [A, B, empty], and with a template, [A, B, C] stays as
        // it is, giving four cells either way.
        if (listImages.size() < limit && listImages.get(listImages.size() - 1).isUpload()) {
            listImages.add(new UploadFileInfo());
        }
        for (int index = 0; index < listImages.size(); index++) {
            adapter.addItem(new ImageAdapterItem(listImages.get(index)));
        }

        binding.rvImage.getAdapter().notifyDataSetChanged();
    }

    public void initImage() {

    }

    /**
     * One grid cell for a single image entry; it sizes the image and its remove button and picks
     * one of three looks: template or example, empty add cell, or uploaded image.
     */
    class ImageAdapterItem extends DefaultAdapter.BaseItem {
        UploadFileInfo imageBean;

        public ImageAdapterItem(UploadFileInfo imageBean) {
            super(R.layout.item_dialog_equity_notice_image, null, 0);
            this.imageBean = imageBean;
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewBind, int pos) {
            super.onBindViewHolder(holder, viewBind, pos);
            ItemDialogEquityNoticeImageBinding binding = (ItemDialogEquityNoticeImageBinding) viewBind;

            int margin = DensityUtil.dip2px(getActivity(), 10);
            // Cell width is half of the screen width minus 60dp, less a 10dp margin, with height
            // at 11/16 of the width; at 1080px and density 3, width is 900, image width 450 - 30 =
            // 420, height 420 * 11 / 16 = 288.
            int width = DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 60);
            int imageWidth = width / 2 - margin;
            int imageHeight = (imageWidth * 11) / 16;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imageWidth, imageHeight);
            // The small top margin leaves room for the remove button, which overlaps the image's
            // top edge.
            layoutParams.setMargins(0, margin / 2, margin, 0);
            binding.ivImage.setLayoutParams(layoutParams);

            int closeSize = 2 * margin;
            //关闭按钮布局参数
            RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(closeSize, closeSize);

            // Pushes the remove button to imageWidth - 15dp from the left; in the example above it
            // spans 375 to 435px, past the 420px image edge, so it sits on the top-right corner.
            closeParams.setMargins(imageWidth - DensityUtil.dip2px(getActivity(), 15), 0, 0, 0);

            binding.ivClose.setLayoutParams(closeParams);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uploaded entries open a full-screen preview; any other entry becomes the
                    // upload target and opens the source chooser.
                    if (imageBean.isUpload()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("image", imageBean.uploadPath);

                        RouterManager.next(getActivity(), ImagePageActivity.class, bundle);
                    } else {
                        nowImageUpload = imageBean;
                        showSelectImageDialog();
                    }
                }
            };

            // The template cell is found by matching its path to templateImage; it never shows a
            // remove button and is drawn with rounded corners but no crop.
            if (imageBean == null || (!TextUtils.isEmpty(templateImage) && templateImage.equals(imageBean.uploadPath))) {
                binding.ivClose.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(templateImage)) {
                    RequestOptions uploadOptions = new RequestOptions();
                    uploadOptions.transform(new MultiTransformation(
                            new RoundedCorners(DensityUtil.dip2px(getActivity(), 3))
                    ));

                    Glide.with(getActivity()).asBitmap().load(imageBean.uploadPath).apply(uploadOptions).into(binding.ivImage);
                    binding.ivImage.setOnClickListener(clickListener);
                } else {
                    // With no template path, the bundled example image is shown instead.
                    binding.ivImage.setImageResource(R.mipmap.image_equity_notice_example);
                }
            } else if (!imageBean.isUpload()) {
                // The empty add cell shows a placeholder and no remove button, so it cannot be
                // deleted.
                binding.ivClose.setVisibility(View.GONE);

                binding.ivImage.setImageResource(R.mipmap.image_default_upload_pictures);

                binding.ivImage.setOnClickListener(clickListener);
            } else {
                // Uploaded images are center-cropped with rounded corners and can be removed.
                binding.ivClose.setVisibility(View.VISIBLE);
                RequestOptions uploadOptions = new RequestOptions();
                uploadOptions.transform(new MultiTransformation(
                        new CenterCrop(),
                        new RoundedCorners(DensityUtil.dip2px(getActivity(), 3))
                ));
                Glide.with(getActivity()).asBitmap().load(imageBean.uploadPath).apply(uploadOptions).into(binding.ivImage);

                binding.ivImage.setOnClickListener(clickListener);
            }

            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry from listImages and rebuilds the grid, which adds a new
                    // empty cell if the last remaining slot is filled and the count is under the
                    // limit.
                    listImages.remove(imageBean);

                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Results reported before the dialog closes: onComplete after a successful submission,
     * onCancel after the exit is confirmed, and onSkip from the skip button.
     */
    public interface OnCompleteListener {

        public void onComplete();

        public void onCancel();

        public void onSkip();
    }
}
