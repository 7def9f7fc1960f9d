/*
 * Shows the receipt-confirmation screen for one material order. The detail from queryDetail feeds
 * the data binding, the remark field and the photo grid. The photo list lives in the view model
 * and is shared by the adapter, the uploads and the request building. The flow runs in a set
 * order: save the entered counts, then fetch the signing URL and sign (returning reloads the
 * detail), then confirm. Signing and confirming both stop while the typed counts differ from the
 * saved ones, and confirming also needs the signed-contract state to be 2.
 */
package com.evsavex.etc.app.activity.material;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.TopBarBaseActivity;
import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.activity.SignWebActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.app.bean.GoodApplyDetail;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ActivityGoodapplyConfirmBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.http.FilterSubscriber;
import com.evsavex.etc.app.utils.CopyTextHelper;
import com.evsavex.etc.app.viewmodel.CommitmentAgreementViewModel;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认收货页面
 */
public class GoodApplyConfirmActivity extends TopBarBaseActivity implements FileGroupAdapter.OnOperateListener {
    // ###############################   常量定义   #########################

    /**
     * 页面跳转传入的ID键
     */
    public static final String IdKey = "id";

    /**
     * Request code handed to the signing page; onActivityResult matches it to reload the detail
     * whatever the result code.
     */
    private static final int REQUEST_CODE_SIGN = 0x65;

    // ###############################   变量定义   #########################
    private ActivityGoodapplyConfirmBinding binding;
    /**
     * 材料订单ID
     */
    private String matOrderId = "";

    /**
     * Grid adapter showing the view model's upload list, so changes to that list need a notify
     * call to appear.
     */
    private FileGroupAdapter picAdapter;

    /**
     * Owns the shared photo list and performs image uploads.
     */
    private CommitmentAgreementViewModel commitmentAgreementVm;

    // ###############################   重写类   #########################
    @Override
    public int getContentView() {
        return R.layout.activity_goodapply_confirm;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("确认收货");
        binding = (ActivityGoodapplyConfirmBinding) getContentViewBinding();
        binding.setActivity(this);
        // getStringExtra returns null when the extra is absent, replacing the empty default.
        matOrderId = getIntent().getStringExtra(IdKey);
        commitmentAgreementVm = getViewModel(CommitmentAgreementViewModel.class);
        picAdapter = new FileGroupAdapter(this);
        binding.rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 15dp gap under every grid cell; the other offsets keep their defaults.
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        // Each of the 3 columns gets an equal share of the screen width minus 90dp; e.g. a 1080px
        // screen where 90dp is 270px gives (1080 - 270) / 3 = 270px per image.
        int imgW = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90)) / 3;
        picAdapter.setImageWidth(imgW);
        picAdapter.setMaxUploadNum(9);
        binding.rvPic.setAdapter(picAdapter);
        // Add and preview taps from the grid come back to onAddFile and onPreview.
        picAdapter.setOnOperateListener(this);
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        // Binds the view model's current list first, so existing photos show before the detail
        // request returns.
        picAdapter.setList(commitmentAgreementVm.getListUploadFile());
        queryDetail();
    }

    // ###############################   请求服务器   #########################
    private void queryDetail() {
        showLoadingDialog();
        Api.getInstance(mContext)
                .goodApplyDetail(matOrderId)
                .subscribe(new FilterSubscriber<GoodApplyDetail>(mContext) {
                    @Override
                    public void onNext(GoodApplyDetail data) {
                        hideLoadingDialog();
                        // executePendingBindings applies the new detail to the views at once,
                        // before the following steps read view state.
                        binding.setDetail(data);
                        binding.executePendingBindings();
                        setRemarkDes(data);
                        handleOnlinePic(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        // super.onError runs first; the message shown is the subscriber's error
                        // field.
                        showMessage(error);
                    }
                });
    }

    private void setRemarkDes(GoodApplyDetail detail) {
        // Only a non-empty saved remark overwrites the field, so anything already typed stays when
        // the server has none.
        if (detail.getErrorDesc() != null && !detail.getErrorDesc().isEmpty()) {
            binding.etRemark.setText(detail.getErrorDesc());
        }
    }

    private int picVisibility(GoodApplyDetail detail) {
        // The photo section hides only when the server has no photo URLs and the counts match the
        // order number; e.g. number 10 with OBU 10, ETC 10 and no URLs hides it, while ETC 9 shows
        // it.
        if (detail.getErrorImgUrl().isEmpty() && !isReceiveNumDiffMoveNum(detail)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * OBU数量为空 或者 ETC数量为空 或者 OBU和ETC数量跟签收单数量不等 ——》 需要上传图片
     */
    private boolean isReceiveNumDiffMoveNum(GoodApplyDetail detail) {
        // Type 0 uses both an OBU and an ETC count; any other type uses only the OBU field.
        if (detail.getEquipmentType() == 0) {
            if (binding.etObuNum.getText().toString().isEmpty() || binding.etEtcNum.getText().toString().isEmpty()) {
                return true;
            } else if (Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getNumber() || Integer.parseInt(binding.etEtcNum.getText().toString()) != detail.getNumber()) {
                return true;
            } else {
                return false;
            }
        } else {
            if (binding.etObuNum.getText().toString().isEmpty()) {
                return true;
            } else if (Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getNumber()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 判断输入框的收货数量 是否 改动——》即是签收接口的obu和etc数量是否跟详情接口返回数据一致
     */
    private boolean isInputNumModify(GoodApplyDetail detail) {
        if (detail.getEquipmentType() == 0) {
            if (binding.etObuNum.getText().toString().isEmpty() || binding.etEtcNum.getText().toString().isEmpty()) {
                return true;
            } else if (Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getObuNum() || Integer.parseInt(binding.etEtcNum.getText().toString()) != detail.getEtcNum()) {
                return true;
            } else {
                return false;
            }
        } else {
            if (binding.etObuNum.getText().toString().isEmpty()) {
                return true;
            } else if (Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getObuNum()) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void handleOnlinePic(GoodApplyDetail detail) {
        binding.linPic.setVisibility(picVisibility(detail));
        picAdapter.setUplaod(detail.getStatus() == 1);
        //不为空——》 详情有图可以加载
        if (!detail.getErrorImgUrl().isEmpty()) {
            // Server photos replace the local list; when the server has none, photos picked in
            // this session are kept.
            commitmentAgreementVm.getListUploadFile().clear();
            // Several URLs come comma-separated; e.g. "a,b" yields two entries, and a single URL
            // yields one.
            if (detail.getErrorImgUrl().contains(",")) {
                String[] picurls = detail.getErrorImgUrl().split(",");
                for (int i = 0; i < picurls.length; i++) {
                    UploadFileInfo uploadFileInfo = new UploadFileInfo();
                    uploadFileInfo.uploadPath = picurls[i];
                    commitmentAgreementVm.getListUploadFile().add(uploadFileInfo);
                }
            } else {
                UploadFileInfo uploadFileInfo = new UploadFileInfo();
                uploadFileInfo.uploadPath = detail.getErrorImgUrl();
                commitmentAgreementVm.getListUploadFile().add(uploadFileInfo);
            }
        }
        picAdapter.setList(commitmentAgreementVm.getListUploadFile());
        // Refreshes the grid even when the same list object was already set.
        picAdapter.notifyDataSetChanged();
    }
    // ###############################   UI操作   #########################
    public void copyTrackNo(GoodApplyDetail detail) {
        // A null tracking number copies an empty string instead.
        String trackNo = detail.getTrackNo() == null ? "" : detail.getTrackNo();
        CopyTextHelper.getInstance(this).copyText(trackNo);
        ToastManager.showMessage(this, "复制成功！");
    }

    public void skip2SegDetail(GoodApplyDetail detail) {
        Intent intent = new Intent(this, SegmentDetailActivity.class);
        intent.putExtra("segment_type_key", "goodApplySegment");
        intent.putExtra("id", detail.getId());
        startActivity(intent);
    }

    private void putImgAndRemarkParams(HashMap<String, Object> hashMap) {
        List<String> picPaths = new ArrayList<>();
        for (UploadFileInfo uploadFileInfo : commitmentAgreementVm.getListUploadFile()) {
            picPaths.add(uploadFileInfo.uploadPath);
        }

        // Joins the paths with commas, the format handleOnlinePic splits; an empty list gives an
        // empty string.
        hashMap.put("errorImgUrl", String.join(",", picPaths));
        hashMap.put("errorDesc", binding.etRemark.getText().toString().trim());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the signing page reloads the detail, so the signed-contract state is
        // current for confirmReceive.
        if (requestCode == REQUEST_CODE_SIGN) {
            queryDetail();
        }
    }

    public void saveMatNum(GoodApplyDetail detail) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", detail.getId());
        // putNumParams returns true after prompting for an empty count, which stops the save.
        if (putNumParams(detail, hashMap)) return;
        showLoadingDialog();
        Api.getInstance(mContext)
                .goodApplySaveReceiveNum(hashMap)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object data) {
                        hideLoadingDialog();
                        // Reloading makes the saved counts the new baseline for isInputNumModify,
                        // so signing can proceed.
                        queryDetail();
                        picAdapter.setUplaod(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    private boolean putNumParams(GoodApplyDetail detail, HashMap<String, Object> hashMap) {
        if (detail.getEquipmentType() == 0) {
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入OBU数量");
                return true;
            }
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入ETC数量");
                return true;
            }
            hashMap.put("obuNum", binding.etObuNum.getText().toString());
            hashMap.put("etcNum", binding.etEtcNum.getText().toString());
        } else {
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入数量");
                return true;
            }
            hashMap.put("obuNum", binding.etObuNum.getText().toString());
            // Single-count types send the same value as both obuNum and etcNum.
            hashMap.put("etcNum", binding.etObuNum.getText().toString());
        }
        return false;
    }

    private boolean shouldUploadImg(GoodApplyDetail detail) {
        // Photos are required only when the counts differ from the order number.
        if (isReceiveNumDiffMoveNum(detail) && commitmentAgreementVm.getListUploadFile().isEmpty()) {
            showMessage("请上传差异图片");
            return true;
        }
        return false;
    }

    private boolean shouldCommitRemark(GoodApplyDetail detail) {
        if (isReceiveNumDiffMoveNum(detail) && binding.etRemark.getText().toString().isEmpty()) {
            showMessage("请输入收货差异备注信息");
            return true;
        }
        return false;
    }

    public void querySignUrl(GoodApplyDetail detail) {
        // 输入框内的收货数量跟原有数量不等 ——》 需要点击提交，才能签收
        if (isInputNumModify(detail)) {
            showMessage("请填写收货数量，并点击提交");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", detail.getId());

        // Rebuilds the count parameters from the fields; isInputNumModify has already ensured they
        // equal the saved values.
        if (putNumParams(detail, hashMap)) return;

        if (shouldUploadImg(detail)) return;

        if (shouldCommitRemark(detail)) return;
        // 数量 跟 出货单 有差异 ——》 要上传图片
        if (isReceiveNumDiffMoveNum(detail)) {
            putImgAndRemarkParams(hashMap);
        } else {
            // Without a difference the image field is sent empty, while the remark is sent
            // untrimmed, unlike the trimmed value in putImgAndRemarkParams.
            hashMap.put("errorImgUrl", "");
            hashMap.put("errorDesc", binding.etRemark.getText().toString());
        }
        showLoadingDialog();
        Api.getInstance(mContext)
                .goodApplyGetConfirmUrl(hashMap)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object data) {
                        hideLoadingDialog();
                        // Only a String result is taken as the signing URL; any other result just
                        // hides the loader.
                        if (data instanceof String) {
                            Bundle args = new Bundle();
                            args.putString("url", data.toString());
                            // Started for a result with REQUEST_CODE_SIGN, so returning triggers
                            // the detail reload.
                            RouterManager.next(mContext, SignWebActivity.class, args, REQUEST_CODE_SIGN);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    public void confirmReceive(GoodApplyDetail detail) {
        // Checks run in order: unsaved counts, missing photos, unsigned contract, missing remark;
        // the first failure prompts and stops. The request carries only the id, photos and remark,
        // not the counts.
        if (isInputNumModify(detail)) {
            showMessage("请填写收货数量，并点击提交");
            return;
        }
        if (shouldUploadImg(detail)) return;
        // Signed-contract state 2 is the only value that allows confirmation.
        if (detail.getSignContract() != 2) {
            showMessage("请先签署确认收货函");
            return;
        }
        if (shouldCommitRemark(detail)) return;

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", detail.getId());

        if (isReceiveNumDiffMoveNum(detail)) {
            putImgAndRemarkParams(hashMap);
        } else {
            hashMap.put("errorImgUrl", "");
            hashMap.put("errorDesc", binding.etRemark.getText().toString());
        }

        showLoadingDialog();
        Api.getInstance(mContext)
                .goodApplyConfirmReceive(hashMap)
                .subscribe(new FilterSubscriber<Object>(mContext) {
                    @Override
                    public void onNext(Object data) {
                        hideLoadingDialog();
                        Intent intent = new Intent(GoodApplyConfirmActivity.this, ReceiptCompleteActivity.class);
                        startActivity(intent);
                        // finish removes this screen, so going back from the completion page skips
                        // it.
                        finish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        hideLoadingDialog();
                        showMessage(error);
                    }
                });
    }

    // ###############################   监听方法   #########################
    @Override
    public void onAddFile() {
        showUploadFileImage();
    }

    @Override
    public void onPreview(UploadFileInfo fileInfo) {
        Bundle args = new Bundle();
        args.putString("image", fileInfo.uploadPath);
        RouterManager.next(mContext, ImagePageActivity.class, args);
    }

    /*拍照和相册上传*/
    public final static String[] strMenu = {"拍照", "相册"};

    private void showUploadFileImage() {

        new ListDialog(mContext, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strMenu.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strMenu[position];
            }

            @Override
            public void onClick(int position) {
                // Index 0 of strMenu opens the camera, which also needs the storage permissions;
                // index 1 opens the album.
                if (position == 0) {
                    rxPermission.request(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(granted -> {
                        if (granted) {
                            openPhotoCamera();
                        } else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });

                } else if (position == 1) {
                    rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).subscribe(granted -> {
                        if (granted) {
                            openPhotoAlbum();
                        } else {
                            showMessage("请授权读取文件权限");
                        }
                    });
                }
            }
        }).show();
    }

    @Override
    public void takeSuccess(List<ImageItem> result) {
        super.takeSuccess(result);
        // Null or empty results are ignored, and only the first picked image is uploaded.
        if (result == null || result.size() < 1) return;

        String image = result.get(0).path;
        uploadImage(image);
    }


    public void uploadImage(String image) {
        showLoadingDialog();
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.localOriginalPath = image;
        // The info object joins the shared list only after a successful upload, so a failure
        // leaves the grid unchanged.
        commitmentAgreementVm.uploadImage(this, uploadFileInfo).observe(this, uploadFileInfoResult -> {
            hideDialog();
            if (uploadFileInfoResult.isSuccess()) {
                commitmentAgreementVm.getListUploadFile().add(uploadFileInfo);
                picAdapter.notifyDataSetChanged();
            } else {
                showMessage(uploadFileInfoResult.message);
            }
        });
    }

}
