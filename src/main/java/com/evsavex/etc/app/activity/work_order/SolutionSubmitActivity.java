/*
 * Collects a complaint's handling result and up to three proof photos, then submits them for the
 * work order id passed in the intent. The image grid is rebuilt from listImages by
 * notifyDataSetChanged. When a placeholder slot is tapped, it is stored in nowImageUpload and a
 * camera/album dialog opens. The picked file comes back through takeSuccess, and uploadImage
 * compresses and uploads it, then writes the resulting URL into that stored slot. On submit,
 * handleWorkOrder maps the chosen remark to a channel status and sends only the slots that report
 * isUpload(), together with the current user's id.
 */
package com.evsavex.etc.app.activity.work_order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.RoundedCornersTransformation;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.DensityUtil;
import com.base.library.utils.MyRxPermissions;
import com.base.library.utils.StringUtils;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.adapter.DefaultAdapter;
import com.evsavex.etc.app.adapter.DefaultViewHolder;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ActivityWorkOrderSolutionSubmitBinding;
import com.evsavex.etc.app.databinding.ItemDialogEquityNoticeImageBinding;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.UploadUtils;
import com.evsavex.etc.common.bean.UserInfo;
import com.evsavex.etc.common.manager.UserManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 描述  处理方案提交
 */
public class SolutionSubmitActivity extends StaffTopBarBaseActivity {
    ActivityWorkOrderSolutionSubmitBinding binding;

    /**
     * Grid slots in display order: uploaded images first, then at most one empty placeholder at
     * the end. notifyDataSetChanged appends a placeholder only while fewer than three slots exist.
     */
    List<UploadFileInfo> listImages;
    /**
     * The two fixed result texts offered in the list dialog. Index 0 is also the text that
     * handleWorkOrder compares against to choose channel status "3".
     */
    List<String> listRemarks;
    String id;
    /**
     * The slot that the next successful upload fills. It is set when a placeholder is tapped, so
     * the upload result lands in the slot the user chose.
     */
    UploadFileInfo nowImageUpload;

    @Override
    public int getContentView() {
        return R.layout.activity_work_order_solution_submit;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        binding = getContentViewBinding();

        setTopBarBgColor(Color.WHITE);
        setTopBarTextColor(getResources().getColor(R.color.text_color));
        setTopLeftButton(R.drawable.back_black);
        setTitle("处理方案");
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Read from the intent extra "id" and sent unchanged as the "id" field of the request.
        id = getIntentString("id");

        listRemarks = new ArrayList<>();
        listRemarks.add("已和用户解释清楚，同意撤销投诉");
        listRemarks.add("用户不同意撤销投诉");

        listImages = new ArrayList<>();
        // Starts with one empty slot, so the grid shows an upload placeholder and
        // notifyDataSetChanged always has a last element to inspect.
        listImages.add(new UploadFileInfo());
        binding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImage.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 15dp of right and bottom spacing; the bottom offset reuses the
                // already-converted right value.
                outRect.right = DensityUtil.dip2px(mContext, 15);
                outRect.bottom = outRect.right;
            }
        });
        // The adapter must be attached before notifyDataSetChanged runs, because that method casts
        // getAdapter() to DefaultAdapter and fills it.
        binding.rvImage.setAdapter(new DefaultAdapter(this));
        initListener();
        notifyDataSetChanged();
    }

    public void initListener() {
        binding.llSolutionRemark.setOnClickListener(view -> {
            showRemarkListDialog();
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting is blocked until a result is picked from the dialog; photos are
                // optional.
                if (TextUtils.isEmpty(binding.tvSolutionRemark.getText())) {
                    showMessage("请选择处理结果");
                    return;
                }

                handleWorkOrder();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void takeSuccess(List<ImageItem> imageItems) {
        super.takeSuccess(imageItems);
        // Only the first picked item is uploaded. A null or empty list does nothing and leaves the
        // slot as a placeholder.
        if (imageItems != null && imageItems.size() > 0) {
            uploadImage(imageItems.get(0).path);
        }
    }

    @Override
    public void takeFail(String msg) {
        super.takeFail(msg);
    }

    public void uploadImage(String filePath) {
        // An empty path is ignored without showing the loading dialog.
        if (!StringUtils.isEmpty(filePath)) {
            showLoadingDialog();
            // Compresses to JPEG, then uploads under the key "proof-trans/" plus the compressed
            // file's name. The work runs on the io scheduler and the callbacks run on the main
            // thread, so the views can be touched there.
            new Compressor(mContext).setCompressFormat(Bitmap.CompressFormat.JPEG).compressToFileAsFlowable(new File(filePath))
                    .flatMap(file -> UploadUtils.uploadFileBykey(mContext, "proof-trans/" + file.getName(), file.getAbsolutePath(), "zylh-tickets"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uri -> {
                        hideDialog();
                        // The returned key is prefixed to form a full URL and stored in the chosen
                        // slot. Refreshing the grid may then append a new placeholder.
                        String imageUrl = "https://files.example/" + uri;
                        nowImageUpload.uploadPath = imageUrl;
                        notifyDataSetChanged();
                    }, throwable -> {
                        // On failure the slot keeps no path, so it still shows as a placeholder
                        // and can be tapped again.
                        hideDialog();
                        ToastManager.showMessage(mContext, "图片有误，请重新上传");
                    });
        }
    }

    public void showRemarkListDialog(){
        new ListDialog(mContext, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return listRemarks.size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return listRemarks.get(position);
            }

            @Override
            public void onClick(int position) {
                // The exact text shown here is what handleWorkOrder reads back and compares with
                // listRemarks.get(0).
                binding.tvSolutionRemark.setText(listRemarks.get(position));
            }
        }).show();
    }

    public void showSelectImageDialog() {
        BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding dlgBinding = bottomDialog.getViewBinding();
        // throttleFirst drops repeat taps within one second, so a double tap cannot act twice.
        RxView.clicks(dlgBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> bottomDialog.dismiss());

        RxPermissions rxPermissions = new MyRxPermissions(mContext);
        //拍照
        RxView.clicks(dlgBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    bottomDialog.dismiss();
                    // The camera path asks for camera plus both storage permissions. The album
                    // path below asks only for storage.
                    rxPermissions
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    openPhotoCamera();
                                } else {
                                    // 拒绝授权做的处理
                                    showMessage("请在设置里允许拍照权限和存储权限");
                                }
                            });
                });

        //图库
        RxView.clicks(dlgBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    bottomDialog.dismiss();
                    rxPermissions
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    openPhotoAlbum();
                                } else {
                                    // 拒绝授权做的处理
                                    ToastManager.showMessage(mContext, "请授权读取文件权限");
                                }
                            });
                });
        bottomDialog.show();
    }

    public void notifyDataSetChanged() {
        // The placeholder is appended only when the last slot is filled and the count is below
        // three. For example, [uploaded, uploaded] becomes [uploaded, uploaded, empty], while
        // three uploaded slots get no fourth.
        if (listImages.size() < 3 && listImages.get(listImages.size() - 1).isUpload()) {
            listImages.add(new UploadFileInfo());
        }
        DefaultAdapter adapter = (DefaultAdapter) binding.rvImage.getAdapter();
        // The adapter items are rebuilt from scratch each time, so positions always match the
        // current listImages order.
        adapter.clear();
        for (int i = 0; i < listImages.size(); i++) {
            adapter.addItem(new ImageAdapterItem(listImages.get(i), i));
        }
        binding.rvImage.getAdapter().notifyDataSetChanged();
    }

    public void handleWorkOrder() {
        List<String> uploadList = new ArrayList<>();
        // Placeholders are skipped, so only URLs of finished uploads are sent.
        for (UploadFileInfo uploadFileInfo : listImages) {
            if (uploadFileInfo.isUpload()) {
                uploadList.add(uploadFileInfo.uploadPath);
            }
        }
        String[] pics = null;
        // With no uploads, pics stays null and "channelProofList" is put into the map as null.
        if (uploadList.size() != 0)
            pics = uploadList.toArray(new String[uploadList.size()]);

        String remark = binding.tvSolutionRemark.getText().toString();
        // "3" is sent only when the remark equals the first fixed text; any other text, including
        // the second option, gives "4".
        String channelStatus = "4";
        if (remark.equals(listRemarks.get(0)))
            channelStatus = "3";
        showLoadingDialog();
        UserInfo curUser = UserManager.getInstance(mContext).getCurUser();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", "2");
        map.put("channelStatus", channelStatus);
        map.put("handelResult", remark);
        map.put("channelProofList", pics);
        // The employee id is taken from the logged-in user stored by UserManager.
        map.put("employeeId", curUser.realmGet$id());
        Api.getInstance(mContext)
                .req(Api.getInstance(this).getService().handelCommplaint(map))
                .subscribe(new FilterSubscriber<Object>(SolutionSubmitActivity.this) {
                    @Override
                    public void onNext(Object o) {
                        // On success the loading dialog closes and the screen finishes, so it
                        // cannot be submitted twice.
                        hideDialog();
                        showMessage("处理成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The superclass handler runs first, before the dialog is hidden and the
                        // message is shown.
                        super.onError(throwable);
                        hideDialog();
                        showMessage(error);
                    }
                });
    }

    class ImageAdapterItem extends DefaultAdapter.BaseItem {
        UploadFileInfo imageBean;
        int index;

        /**
         * Stores the slot and its list index; the layout and listeners read the slot object, not
         * the index.
         */
        public ImageAdapterItem(UploadFileInfo bean, int position) {
            super(R.layout.item_dialog_equity_notice_image, null, 0);
            imageBean = bean;
            index = position;
        }

        @Override
        public void onBindViewHolder(DefaultViewHolder holder, ViewDataBinding viewbinding, int position) {
            super.onBindViewHolder(holder, viewbinding, position);
            ItemDialogEquityNoticeImageBinding binding = (ItemDialogEquityNoticeImageBinding) viewbinding;
            // Three cells share the screen width minus 70dp, then lose 10dp each. For a 1080px
            // screen at density 3, this gives (1080 − 210) / 3 − 30 = 260px.
            int imageWidth = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 70)) / 3 - DensityUtil.dip2px(mContext, 10);
            int deleteWidth = DensityUtil.dip2px(mContext, 10);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
            binding.ivImage.setLayoutParams(lp);
            RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(deleteWidth * 2, deleteWidth * 2);
            // The 20dp close button is pushed right by the image width minus its own size, which
            // puts it at the image's top-right corner (left margin 200px in the 260px example).
            closeParams.setMargins(imageWidth - deleteWidth * 2, 0, 0, 0);
            binding.ivClose.setLayoutParams(closeParams);
            // An empty slot hides the close button and shows the upload drawable. A filled slot
            // loads its URL with 5dp rounded corners over a background-colour placeholder.
            if (!imageBean.isUpload()) {
                binding.ivClose.setVisibility(View.GONE);
                binding.ivImage.setImageResource(R.mipmap.image_default_upload_pictures_2);
            } else {
                binding.ivClose.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions();
                RoundedCornersTransformation transformation = new RoundedCornersTransformation(DensityUtil.dip2px(mContext, 5), 0);
                requestOptions.transform(transformation);
                Glide.with(mContext)
                        .load(imageBean.uploadPath)
                        .placeholder(new ColorDrawable(getResources().getColor(R.color.bgContentColor)))
                        .apply(requestOptions)
                        .into(binding.ivImage);
            }

            binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a filled slot opens it full screen by URL. Tapping an empty slot
                    // remembers it as the upload target, then shows the picker dialog.
                    if (imageBean.isUpload()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("image", imageBean.uploadPath);
                        RouterManager.next(mContext, ImagePageActivity.class, bundle);
                    } else {
                        nowImageUpload = imageBean;
                        showSelectImageDialog();
                    }
                }
            });

            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is by object, not by index. The refresh then restores a placeholder
                    // if needed, e.g. removing one of three uploaded slots leaves two filled slots
                    // plus a new empty one.
                    listImages.remove(imageBean);
                    notifyDataSetChanged();
                }
            });

        }
    }

}
