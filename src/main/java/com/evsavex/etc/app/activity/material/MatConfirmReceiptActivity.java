/*
 * Drives the receipt-confirmation screen for one material order, fetched by the id in the
 * launching intent. queryDetail loads the order and binds it, and the receiver enters received
 * counts, attaches difference photos and a remark. saveMatNum stores the counts, querySignUrl
 * opens the signing page, and confirmReceive sends the final confirmation. Returning from the
 * signing page triggers another query. The photo list is owned by the view model and shared by the
 * adapter, uploadImage, handleOnlinePic and putImgAndRemarkParams. The public actions take the
 * bound MatOrderDetail as an argument instead of keeping it in a field.
 */
package com.evsavex.etc.app.activity.material;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.manager.ToastManager;
import com.base.library.router.RouterManager;
import com.base.library.utils.DensityUtil;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.activity.ImagePageActivity;
import com.evsavex.etc.app.activity.SignWebActivity;
import com.evsavex.etc.app.adapter.FileGroupAdapter;
import com.evsavex.etc.app.app.StaffTopBarBaseActivity;
import com.evsavex.etc.app.bean.MatCat;
import com.evsavex.etc.app.bean.MatOrderDetail;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ActivityMatConfirmReceiptBinding;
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
 * 物资确认收货页面
 */
public class MatConfirmReceiptActivity extends StaffTopBarBaseActivity implements FileGroupAdapter.OnOperateListener {

    /**
     * Serves both as the intent extra key for the order id and as the "id" request parameter in
     * saveMatNum and querySignUrl, and is passed on to the segment detail screen.
     */
    public static final String IdKey = "id";
    /**
     * Matched in onActivityResult so that returning from the signing page reloads the order.
     */
    private final static int REQUEST_CODE_SIGN = 101;
    /**
     * Replaced in initContentView by the intent extra, which is null if the launcher omitted it.
     */
    private String matOrderId = "";

    private ActivityMatConfirmReceiptBinding binding;
    private CommitmentAgreementViewModel commitmentAgreementVm;
    private FileGroupAdapter picAdapter;


    @Override
    public int getContentView() {
        return R.layout.activity_mat_confirm_receipt;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setTitle("确认收货");
        matOrderId = getIntent().getStringExtra(IdKey);
        binding = (ActivityMatConfirmReceiptBinding) getContentViewBinding();
        binding.setActivity(this);
        commitmentAgreementVm = getViewModel(CommitmentAgreementViewModel.class);
        picAdapter = new FileGroupAdapter(this);
        binding.rvPic.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                    RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 15dp gap below every grid cell, giving vertical spacing between photo
                // rows.
                outRect.bottom = DensityUtil.dip2px(mContext, 15);
            }
        });
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        // Splits the screen width minus 90dp of padding across three columns. For example, with a
        // 1080px screen where 90dp is 270px, each image is (1080 - 270) / 3 = 270px wide.
        int width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 90)) / 3;
        picAdapter.setImageWidth(width);
        picAdapter.setMaxUploadNum(9);
        binding.rvPic.setAdapter(picAdapter);
        picAdapter.setOnOperateListener(this);
    }

    @Override
    public void initContentData(Bundle bundle) {
        // Binds the view model's list before any request, so photos already in that list show at
        // once. handleOnlinePic later refills this same list.
        picAdapter.setList(commitmentAgreementVm.getListUploadFile());
        queryDetail();
    }

    private void queryDetail() {
        showLoadingDialog();
        Api.getInstance(mContext)
           .queryOrderDetail(matOrderId)
           .subscribe(new FilterSubscriber<MatOrderDetail>(mContext) {
               @Override
               public void onNext(MatOrderDetail matOrderDetail) {
                   hideLoadingDialog();
                   binding.setDetail(matOrderDetail);
                   // Flushes the binding immediately, so views bound to the new detail are current
                   // before picVisibility reads the count fields.
                   binding.executePendingBindings();
                   setRemarkDes(matOrderDetail);
                   handleOnlinePic(matOrderDetail);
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
     * Overwrites the remark only when the server has a non-empty difference description, so a
     * remark the user typed survives an empty one.
     */
    private void setRemarkDes(MatOrderDetail detail) {
        if (detail.getErrorDesc() != null && !detail.getErrorDesc().isEmpty()) {
            binding.etRemark.setText(detail.getErrorDesc());
        }
    }

    /**
     * Hides the photo section only when the order has no stored difference images and the entered
     * counts match the dispatched count. getErrorImgUrl is expected to be non-null here.
     */
    private int picVisibility(MatOrderDetail detail) {
        if (detail.getErrorImgUrl().isEmpty() && !isReceiveNumDiffMoveNum(detail)) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    /**
     * 物资数量是否不同
     *
     * @param detail 物资信息
     */
    private boolean isReceiveNumDiffMoveNum(MatOrderDetail detail) {
        // For a package, both the OBU and ETC fields must equal movNum. For example, movNum 10
        // with OBU 10 and ETC 9 returns true. An empty field also counts as a difference, which
        // makes photos required.
        if (detail.getCatId().equals(MatCat.PACKAGE.getCatId())) {
            if (binding.etObuNum.getText().toString().isEmpty() || binding.etEtcNum.getText().toString().isEmpty()) {
                return true;//未输入信息就需要上传图片
            }
            return !(Integer.parseInt(binding.etObuNum.getText().toString()) == detail.getMovNum() &&
                    Integer.parseInt(binding.etEtcNum.getText().toString()) == detail.getMovNum());
        } else if (detail.getCatId().equals(MatCat.ETC.getCatId())) {
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                return true;
            }
            return Integer.parseInt(binding.etEtcNum.getText().toString()) != detail.getMovNum();
        } else if (detail.getCatId().equals(MatCat.OBU.getCatId())) {
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                return true;
            }
            return Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getMovNum();
        } else {
            // Any category other than package, ETC or OBU is read from the all-in-one field.
            if (binding.etAioNum.getText().toString().isEmpty()) {
                return true;
            }
            return Integer.parseInt(binding.etAioNum.getText().toString()) != detail.getMovNum();
        }
    }


    /**
     * 收货数量是否修改
     *
     * @param detail 物资信息
     */
    private boolean isInputNumModify(MatOrderDetail detail) {
        // Unlike isReceiveNumDiffMoveNum, this compares the fields with the counts last saved on
        // the order, detecting edits not yet sent by saveMatNum. For example, a saved etcNum of 5
        // with 6 typed returns true, and querySignUrl and confirmReceive then refuse to continue.
        if (detail.getCatId().equals(MatCat.PACKAGE.getCatId())) {
            if (binding.etObuNum.getText().toString().isEmpty() || binding.etEtcNum.getText().toString().isEmpty()) {
                return true;
            }
            return !(Integer.parseInt(binding.etObuNum.getText().toString()) == detail.getObuNum() &&
                    Integer.parseInt(binding.etEtcNum.getText().toString()) == detail.getEtcNum());
        } else if (detail.getCatId().equals(MatCat.ETC.getCatId())) {
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                return true;
            }
            return Integer.parseInt(binding.etEtcNum.getText().toString()) != detail.getEtcNum();
        } else if (detail.getCatId().equals(MatCat.OBU.getCatId())) {
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                return true;
            }
            return Integer.parseInt(binding.etObuNum.getText().toString()) != detail.getObuNum();
        } else {
            if (binding.etAioNum.getText().toString().isEmpty()) {
                return true;
            }
            // The all-in-one count is compared with obuNum, matching putNumParams, which sends the
            // all-in-one value under the obuNum key.
            return Integer.parseInt(binding.etAioNum.getText().toString()) != detail.getObuNum();
        }
    }

    private void handleOnlinePic(MatOrderDetail detail) {
        binding.linPic.setVisibility(picVisibility(detail));
        // The adapter's upload flag follows whether the order status equals 2.
        picAdapter.setUplaod(detail.getStatus() == 2);
        // Server images replace the local list only when the order has some. Otherwise locally
        // uploaded photos are kept. For example, "a,b" yields two entries, and "a" yields one
        // through the else branch.
        if (!detail.getErrorImgUrl().isEmpty()) {
            commitmentAgreementVm.getListUploadFile().clear();
            if (detail.getErrorImgUrl().contains(",")) {
                String[] paths = detail.getErrorImgUrl().split(",");
                for (int i = 0; i < paths.length; i++) {
                    UploadFileInfo info = new UploadFileInfo();
                    info.uploadPath = paths[i];
                    commitmentAgreementVm.getListUploadFile().add(info);
                }
            } else {
                UploadFileInfo info = new UploadFileInfo();
                info.uploadPath = detail.getErrorImgUrl();
                commitmentAgreementVm.getListUploadFile().add(info);
            }
        }
        picAdapter.setList(commitmentAgreementVm.getListUploadFile());
        // Needed because setList may receive the same list instance the adapter already holds.
        picAdapter.notifyDataSetChanged();
    }


    /**
     * 保存物资数量改变
     */
    public void saveMatNum(MatOrderDetail detail) {
        // A true result from putNumParams means a field was empty and a message was already shown,
        // so no request is sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put(IdKey, detail.getId());
        if (putNumParams(detail, params)) {
            return;
        }
        showLoadingDialog();
        Api.getInstance(mContext)
           .saveReceiveMatNum(params)
           .subscribe(new FilterSubscriber<Object>(mContext) {
               @Override
               public void onNext(Object o) {
                   hideLoadingDialog();
                   // Re-querying makes the order's saved counts equal the fields, so
                   // isInputNumModify stops blocking the signing and confirm steps.
                   queryDetail();
                   picAdapter.setUplaod(true);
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
     * 物资数量入参
     *
     * @param detail 物料信息
     * @param params 入参
     */
    private boolean putNumParams(MatOrderDetail detail, HashMap<String, Object> params) {
        // Returns true to tell callers to stop. Both obuNum and etcNum are always sent as strings,
        // and for single-item categories the one field fills both keys. For example, an ETC order
        // with "8" entered sends obuNum "8" and etcNum "8".
        if (detail.getCatId().equals(MatCat.PACKAGE.getCatId())) {
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入OBU数量");
                return true;
            }
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入ETC数量");
                return true;
            }
            params.put("obuNum", binding.etObuNum.getText().toString());
            params.put("etcNum", binding.etEtcNum.getText().toString());

        } else if (detail.getCatId().equals(MatCat.ETC.getCatId())) {
            if (binding.etEtcNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入ETC数量");
                return true;
            }
            params.put("obuNum", binding.etEtcNum.getText().toString());
            params.put("etcNum", binding.etEtcNum.getText().toString());

        } else if (detail.getCatId().equals(MatCat.OBU.getCatId())) {
            if (binding.etObuNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入OBU数量");
                return true;
            }
            params.put("obuNum", binding.etObuNum.getText().toString());
            params.put("etcNum", binding.etObuNum.getText().toString());

        } else {
            if (binding.etAioNum.getText().toString().trim().isEmpty()) {
                showMessage("请输入一体机数量");
                return true;
            }
            params.put("obuNum", binding.etAioNum.getText().toString());
            params.put("etcNum", binding.etAioNum.getText().toString());
        }
        return false;
    }

    /**
     * 图片和备注入参
     *
     * @param params 入参
     */
    private void putImgAndRemarkParams(HashMap<String, Object> params) {
        // Joins the upload paths with commas, e.g. ["a", "b"] becomes "a,b", the form
        // handleOnlinePic splits back apart. An empty list sends "". The remark is sent trimmed.
        List<String> listPaths = new ArrayList<>();
        for (UploadFileInfo uploadFileInfo : commitmentAgreementVm.getListUploadFile()) {
            listPaths.add(uploadFileInfo.uploadPath);
        }
        params.put("errorImgUrl", String.join(",", listPaths));
        params.put("errorDesc", binding.etRemark.getText().toString().trim());
    }

    /**
     * 当前数量是否需要上传图片
     *
     * @param detail 物资信息
     */
    private boolean shouldUploadImg(MatOrderDetail detail) {
        // Photos are mandatory only when the received counts differ from the dispatched count, and
        // then only if none are in the shared list.
        if (isReceiveNumDiffMoveNum(detail)) {
            //确认收货数量与发出数量不一致时，图片为必填
            if (commitmentAgreementVm.getListUploadFile().isEmpty()) {
                showMessage("请上传差异图片");
                return true;
            }
        }
        return false;
    }

    /**
     * 当前数量是否填写备注
     *
     * @param detail 物资信息
     */
    private boolean shouldCommitRemark(MatOrderDetail detail) {
        // A remark is mandatory under the same condition as photos.
        if (isReceiveNumDiffMoveNum(detail)) {
            if (binding.etRemark.getText().toString().trim().isEmpty()) {
                showMessage("请输入收货差异备注信息");
                return true;
            }
        }
        return false;
    }


    /**
     * 复制物流单号
     */
    public void copyTrackNo(MatOrderDetail detail) {
        // A missing tracking number copies an empty string but still shows the success toast.
        String trackNo = detail.getTrackNo() == null ? "" : detail.getTrackNo();
        CopyTextHelper.getInstance(this).copyText(trackNo);
        ToastManager.showMessage(this, "复制成功！");
    }

    /**
     * 跳转到号段详情
     */
    public void skip2SegDetail(MatOrderDetail detail) {
        Intent intent = new Intent(this, SegmentDetailActivity.class);
        // Tells the segment detail screen which kind of segment list to show for this order id.
        intent.putExtra("segment_type_key", "matSegment");
        intent.putExtra(IdKey, detail.getId());
        startActivity(intent);
    }

    /**
     * 获取签署链接
     *
     * @param detail 物资信息
     */
    public void querySignUrl(MatOrderDetail detail) {
        // Checks run in this order: unsaved count edits, empty count fields, then missing photos,
        // then a missing remark. Each check shows its own message and stops.
        if (isInputNumModify(detail)) {
            showMessage("请填写收货数量，并点击提交");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put(IdKey, detail.getId());
        if (putNumParams(detail, params)) return;
        if (shouldUploadImg(detail)) return;
        if (shouldCommitRemark(detail)) return;

        // When the counts match, the image parameter is sent empty even if photos are in the list,
        // and the remark is sent untrimmed.
        if (isReceiveNumDiffMoveNum(detail)) {
            putImgAndRemarkParams(params);
        } else {
            params.put("errorImgUrl", "");
            params.put("errorDesc", binding.etRemark.getText().toString());
        }
        showLoadingDialog();
        Api.getInstance(mContext)
           .getConfirmUrl(params)
           .subscribe(new FilterSubscriber<Object>(mContext) {
               @Override
               public void onNext(Object o) {
                   hideLoadingDialog();
                   // Only a String result is treated as the signing URL. Any other result just
                   // closes the loading dialog.
                   if (o instanceof String) {
                       Bundle bundle = new Bundle();
                       bundle.putString("url", o.toString());
                       // Started for a result with REQUEST_CODE_SIGN, so coming back reloads the
                       // order and picks up its new signContract value.
                       RouterManager.next(mContext, SignWebActivity.class, bundle, REQUEST_CODE_SIGN);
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
     * 确认收货
     *
     * @param detail 物资信息
     */
    public void confirmReceive(MatOrderDetail detail) {
        // Checks run in this order: unsaved counts, photos, the signed contract (signContract must
        // equal 2), then the remark. Unlike querySignUrl, this request keys the order id as
        // "orderId".
        if (isInputNumModify(detail)) {
            showMessage("请填写收货数量，并点击提交");
            return;
        }
        if (shouldUploadImg(detail)) return;
        if (detail.getSignContract() != 2) {
            showMessage("请先签署确认收货函");
            return;
        }
        if (shouldCommitRemark(detail)) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", detail.getId());
        if (isReceiveNumDiffMoveNum(detail)) {
            putImgAndRemarkParams(params);
        } else {
            params.put("errorImgUrl", "");
            params.put("errorDesc", binding.etRemark.getText().toString());
        }
        showLoadingDialog();
        Api.getInstance(mContext)
           .confirmReceiveWithSign(params)
           .subscribe(new FilterSubscriber<Object>(mContext) {
               @Override
               public void onNext(Object o) {
                   hideLoadingDialog();
                   // Finishing after opening the completion screen keeps Back from returning to an
                   // already confirmed order.
                   Intent intent = new Intent(MatConfirmReceiptActivity.this, ReceiptCompleteActivity.class);
                   startActivity(intent);
                   finish();
               }

               @Override
               public void onError(Throwable e) {
                   super.onError(e);
                   hideLoadingDialog();
                   showMessage(error);
               }
           });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code, so the order refreshes even if signing was cancelled.
        if (requestCode == REQUEST_CODE_SIGN) {
            queryDetail();//签署页返回后重新查询物资信息
        }
    }

    @Override
    public void onAddFile() {
        showUploadFileImage();
    }

    @Override
    public void onPreview(UploadFileInfo uploadInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("image", uploadInfo.uploadPath);
        RouterManager.next(mContext, ImagePageActivity.class, bundle);
    }

    /**
     * The order matters: onClick treats index 0 as the camera and index 1 as the album.
     */
    public final static String[] strMenu = {"拍照", "相册"};

    /**
     * 拍照或者从相册中选择图片
     */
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
                // The camera option asks for camera and storage access together. Storage-only
                // access is enough for the album.
                if (position == 0) {
                    //拍照权限
                    rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                               .subscribe(granted -> {
                                   if (granted) {
                                       openPhotoCamera();
                                   } else {
                                       showMessage("请授权拍照和读取文件权限");
                                   }
                               });
                } else if (position == 1) {
                    //相册权限
                    rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                               .subscribe(granted -> {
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
        // Only the first picked image is uploaded, and an empty or null result does nothing.
        if (result == null || result.size() < 1) return;
        ImageItem imageItem = result.get(0);
        uploadImage(imageItem.path);
    }

    /**
     * 上传图片
     *
     * @param uri 图片
     */
    public void uploadImage(final String uri) {
        showLoadingDialog();
        // The new entry joins the shared list only after a successful upload, so failed uploads
        // never reach putImgAndRemarkParams or the photo check.
        final UploadFileInfo info = new UploadFileInfo();
        info.localOriginalPath = uri;
        commitmentAgreementVm.uploadImage(this, info)
                             .observe(this, response -> {
                                 hideDialog();
                                 if (response.isSuccess()) {
                                     commitmentAgreementVm.getListUploadFile().add(info);
                                     picAdapter.notifyDataSetChanged();
                                 } else {
                                     showMessage(response.message);
                                 }
                             });
    }


}
