/*
 * Extends the car-issue form with truck-only inputs: business scope (card user type), axle count,
 * three mass fields and a road transport licence photo. On start it fills these inputs from the
 * order held in vm.orderDetailsLD and from the licence-back OCR result. The user's choices of use
 * type and business scope are kept in nowCarUseType and nowCardUserType. Picking a use type that
 * does not fit the chosen scope clears the scope. checkData runs the truck checks after the
 * parent's checks, and assemblyData, which reads nowCardUserType and the licence image without
 * null checks, expects that state to be in place when it writes the fields back into the same
 * OrderDetails. The licence photo moves through the view model's imgTransport LiveData:
 * showImageDialog makes it the upload target, takeSuccess uploads the picked image and posts the
 * result, and the observer redraws the thumbnail.
 */
package com.evsavex.etc.app.activity.etc_issue;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.dialog.BottomDialog;
import com.base.library.manager.GlideApp;
import com.base.library.widget.ItemInputView;
import com.evsavex.etc.app.R;
import com.evsavex.etc.app.bean.CardUserType;
import com.evsavex.etc.app.bean.OrderDetails;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.databinding.ViewPictrueBinding;
import com.evsavex.etc.app.dialog.ListDialog;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.carusetype.TruckUserTypeGenerator;
import com.evsavex.etc.app.view.LimitInputTextWatcher;
import com.evsavex.etc.app.viewmodel.etcIssue.ETCIssueForTruckVM;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Truck 办卡填写信息
 */
public class DefaultCheckTruckActivity extends DefaultCheckCarActivity {

    ImageView ivTransport;//道路运输经营许可证
    TextView tvCardUserType;//经营范围
    /**
     * Row holding the licence image; it is hidden when the chosen scope has containers 0 and the
     * order's cardType is not 3, and shown otherwise.
     */
    View rlTransport;
    /**
     * Tapping this row opens the business scope list, which needs a use type to be chosen first.
     */
    View rlCardUserType;
    TextView tvAxlesNum;//车轴数量

    View rlAxlesNum;

    ItemInputView etMaintenanceMass;//整备质量
    ItemInputView etPermittedTowTeight;//准拖总质量
    ItemInputView etWeightLimits;    //核定载质量 ,

    /**
     * Business scope currently chosen; it stays null until the user picks one or one is restored
     * from the order. Its containers value decides whether the licence is required and is sent as
     * isContainer.
     */
    CardUserType nowCardUserType;
    /**
     * Same object as the parent's carUseTypeGenerator, cast in initOwnerViewData; it is null until
     * that method runs.
     */
    TruckUserTypeGenerator truckUserTypeGenerator;


    @Override
    public int getContentView() {
        return R.layout.activity_default_check_truck;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState);
        rlTransport = findViewById(R.id.rlTransport);
        rlCardUserType = findViewById(R.id.rlCardUserType);
        tvCardUserType = findViewById(R.id.tvCardUserType);
        ivTransport = findViewById(R.id.ivTransport);
        rlAxlesNum = findViewById(R.id.rlAxlesNum);
        tvAxlesNum = findViewById(R.id.tvAxlesNum);
        etMaintenanceMass = findViewById(R.id.etMaintenanceMass);
        etPermittedTowTeight = findViewById(R.id.etPermittedTowTeight);
        etWeightLimits = findViewById(R.id.etWeightLimits);
        // All three mass inputs get the same LimitInputTextWatcher rule, built from the pattern
        // ^[0*].
        etWeightLimits.getEditText().addTextChangedListener(new LimitInputTextWatcher(etWeightLimits.getEditText(), "^[0*]"));
        etMaintenanceMass.getEditText().addTextChangedListener(new LimitInputTextWatcher(etMaintenanceMass.getEditText(), "^[0*]"));
        etPermittedTowTeight.getEditText().addTextChangedListener(new LimitInputTextWatcher(etPermittedTowTeight.getEditText(), "^[0*]"));
        etPeopleNum.setVisibility(View.GONE);//货车不显示乘车信息填写
    }

    @Override
    public void initContentData(Bundle savedInstanceState) {
        super.initContentData(savedInstanceState);
    }

    @Override
    protected void initListener() {
        super.initListener();
        rlCardUserType.setOnClickListener(v -> showCardUserTypeDialog());
        ivTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the truck view model's imgTransport makes it the LiveData that the next
                // upload result is posted into; the cast assumes vm is an ETCIssueForTruckVM.
                showImageDialog(((ETCIssueForTruckVM)vm).imgTransport);
            }
        });
        rlAxlesNum.setOnClickListener(v -> showAxlesNumDialog());
    }

    @Override
    protected void initLDObserve() {
        super.initLDObserve();
        ((ETCIssueForTruckVM)vm).imgTransport.observe(this, uploadFileInfo -> {
            // Only non-null values redraw the thumbnail, loaded from localPath; the licence
            // placeholder shows while loading or when the load fails.
            if (null != uploadFileInfo) {
                GlideApp.with(mContext)
                        .load(uploadFileInfo.localPath)
                        .placeholder(R.mipmap.image_transport)
                        .error(R.mipmap.image_transport)
                        .into(ivTransport);
            }
        });
        vm.ocrCarCardBackData.observe(this, vehicleBack -> {
            // The fields are cleared before every OCR result, so a failed or empty recognition
            // leaves them blank instead of keeping older values.
            etMaintenanceMass.clear();
            etPermittedTowTeight.clear();
            etWeightLimits.clear();
            if (null != vehicleBack && vehicleBack.success) {
                try {
                    // OCR masses carry a unit suffix that is stripped, so "1500kg" becomes "1500";
                    // a null value becomes an empty field.
                    etWeightLimits.setText(vehicleBack.approved_load == null ? "" : vehicleBack.approved_load.replace("kg", ""));
                    etMaintenanceMass.setText(vehicleBack.unladen_mass == null ? "" : vehicleBack.unladen_mass.replace("kg", ""));
                    etPermittedTowTeight.setText(vehicleBack.traction_mass == null ? "" : vehicleBack.traction_mass.replace("kg", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initOwnerViewData() {
        super.initOwnerViewData();
        // The cast happens before the early return, so the dialogs can use the truck generator
        // even when there is no order to restore.
        truckUserTypeGenerator = (TruckUserTypeGenerator) carUseTypeGenerator;
        OrderDetails orderDetails;
        // With no order in the LiveData, none of the truck fields are restored.
        if (null == vm.orderDetailsLD.getValue()) {
            return;
        } else {
            orderDetails = vm.orderDetailsLD.getValue();
        }
        if (null != orderDetails) {
            etMaintenanceMass.setText(orderDetails.maintenanceMass == null ? "" : orderDetails.maintenanceMass);
            etPermittedTowTeight.setText(
                    orderDetails.permittedTowTeight == null ? "" : orderDetails.permittedTowTeight);
            etWeightLimits.setText(orderDetails.weightLimits == null ? "" : orderDetails.weightLimits);
            // Scope and use type are resolved twice from the same order, and the second pass sets
            // the final text. The use type lookup needs the scope id; if the scope is not found,
            // nowCarUseType keeps its earlier value.
            nowCardUserType = truckUserTypeGenerator.getCardUserType(vm.orderDetailsLD.getValue().cardUserType);
            if (null != nowCardUserType) {
                nowCarUseType = truckUserTypeGenerator.getCarUseTypeById(vm.orderDetailsLD.getValue().useType, nowCardUserType.id);
            }
            // The scope label shows only when both the scope and the use type resolved.
            tvCardUserType.setText(null != nowCarUseType && null != nowCardUserType ? nowCardUserType.name : "");
            nowCardUserType = truckUserTypeGenerator.getCardUserType(orderDetails.cardUserType);
            if (null != nowCardUserType) {
                nowCarUseType = truckUserTypeGenerator.getCarUseTypeById(orderDetails.useType, nowCardUserType.id);
            }
            tvUseType.setText(null != nowCarUseType ? nowCarUseType.name : "");
            tvCardUserType.setText(null != nowCarUseType && null != nowCardUserType ? nowCardUserType.name : "");
            if (null != nowCardUserType){
                // If the scope could not be resolved, the licence row keeps its current
                // visibility.
                if (nowCardUserType.containers == 0 && 3 != vm.orderDetailsLD.getValue().cardType) {
                    rlTransport.setVisibility(View.GONE);
                } else {
                    rlTransport.setVisibility(View.VISIBLE);
                }
            }
            // Restores a licence uploaded earlier. An info object holding only uploadPath goes
            // into imgTransport, so its observer at first sees a null localPath and shows the
            // licence placeholder. The remote file is then downloaded and shown.
            if (!TextUtils.isEmpty(orderDetails.transLicenseUrl)) {
                UploadFileInfo uploadFileInfo = new UploadFileInfo();
                uploadFileInfo.uploadPath = orderDetails.transLicenseUrl;
                ((ETCIssueForTruckVM)vm).imgTransport.setValue(uploadFileInfo);
                GlideApp.with(mContext)
                        .asFile()
                        .load(uploadFileInfo.uploadPath)
                        .placeholder(R.mipmap.image_transport)
                        .error(R.mipmap.image_transport)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                GlideApp.with(mContext)
                                        .load(resource)
                                        .into(ivTransport);
                                // The object already stored in imgTransport is changed in place
                                // without a new setValue. Observers are not told, but getValue
                                // returns the filled base64 and localPath, which assemblyData
                                // later sends.
                                uploadFileInfo.base64 = PhotoUtil.toBase64(resource, mContext);
                                uploadFileInfo.localPath = resource.getPath();
                            }
                        });
            }
        }
    }

    @Override
    protected void showUseTypeDialog() {
        // Overrides the parent's list. The generator's use type list is read again for each count,
        // label and click.
        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return carUseTypeGenerator.getListCarUseType().size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return carUseTypeGenerator.getListCarUseType().get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCarUseType = carUseTypeGenerator.getListCarUseType().get(position);
                tvUseType.setText(nowCarUseType.name);

                //如果经营范围与使用性质不匹配清空
                if (null != nowCardUserType && !truckUserTypeGenerator.isRational(nowCardUserType.id, nowCarUseType.name)) {
                    nowCardUserType = null;
                    tvCardUserType.setText("");
                }
            }
        });
        listDialog.show();
    }

    /**
     * 经营范围弹框
     */
    public void showCardUserTypeDialog() {
        // The scope list is filtered by the use type name, so without a use type there is nothing
        // to list.
        if (null == nowCarUseType) {
            showMessage("请先选择使用性质");
            return;
        }
        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return truckUserTypeGenerator.getCardUserTypeList(nowCarUseType.name).size();
            }

            @Override
            public CharSequence getItemString(int position) {
                return truckUserTypeGenerator.getCardUserTypeList(nowCarUseType.name).get(position).name;
            }

            @Override
            public void onClick(int position) {
                nowCardUserType = truckUserTypeGenerator.getCardUserTypeList(nowCarUseType.name).get(position);
                tvCardUserType.setText(nowCardUserType.name);
                // Same visibility rule as on restore; it reads orderDetailsLD, so an order must
                // already be loaded.
                if (nowCardUserType.containers == 0 && 3 != vm.orderDetailsLD.getValue().cardType) {
                    rlTransport.setVisibility(View.GONE);
                } else {
                    rlTransport.setVisibility(View.VISIBLE);
                }
            }
        });
        listDialog.show();
    }

    /**
     * Fixed axle choices from 2 to 6; the chosen string is copied as-is into vehicleAxles.
     */
    private String[] strsAxlesNums = new String[]{"2", "3", "4", "5","6"};

    /**
     * 车轴数量弹框
     */
    public void showAxlesNumDialog() {
        ListDialog listDialog = new ListDialog(this, new ListDialog.StringAdapter() {
            @Override
            public int getCount() {
                return strsAxlesNums.length;
            }

            @Override
            public CharSequence getItemString(int position) {
                return strsAxlesNums[position];
            }

            @Override
            public void onClick(int position) {
                // Only the label is set; checkData and assemblyData read the axle count back from
                // this text.
                tvAxlesNum.setText(strsAxlesNums[position]);
            }
        });
        listDialog.show();
    }

    /**
     * 展示拍照弹框
     * 上传图片
     */
    public void showImageDialog(LiveData<UploadFileInfo> imageUploadInfo) {
        // The cast assumes the LiveData passed in is mutable. nowImageUpload tells takeSuccess
        // where to post the upload result.
        vm.nowImageUpload = (MutableLiveData<UploadFileInfo>) imageUploadInfo;
        final BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.view_pictrue);
        ViewPictrueBinding viewBinding = (ViewPictrueBinding) bottomDialog.getViewBinding();
        // throttleFirst drops repeat taps within one second, so a double tap does not open two
        // pickers.
        RxView.clicks(viewBinding.tvViewPictureCancle)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            bottomDialog.dismiss();
        });
        RxView.clicks(viewBinding.tvViewPictureCamera)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Both camera and album ask for the camera and storage permissions. On denial the
            // sheet stays open so the user can try again.
            rxPermission
                    .request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted){
                            openPhotoCamera();
                            bottomDialog.dismiss();
                        }else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        RxView.clicks(viewBinding.tvViewPictureAlbum)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            rxPermission
                    .request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted){
                            openPhotoAlbum();
                            bottomDialog.dismiss();
                        }else {
                            showMessage("请授权拍照和读取文件权限");
                        }
                    });
        });
        bottomDialog.show();
    }

    @Override
    public void takeSuccess(List<ImageItem> list) {
        super.takeSuccess(list);
        // Only the first picked image is uploaded; an empty list or an empty path does nothing
        // after the parent's handling.
        if (null != list && list.size() > 0 && !TextUtils.isEmpty(list.get(0).path)) {
            showLoadingDialog();
            vm.uploadImage(DefaultCheckTruckActivity.this, list.get(0).path).observe(this, uploadResult -> {
                hideDialog();
                // A null result means the upload failed. The result is posted to whichever
                // LiveData showImageDialog chose last.
                if (null == vm.nowImageUpload || null == uploadResult) {
                    showMessage("上传图片失败，请重新上传");
                    return;
                }
                vm.nowImageUpload.postValue(uploadResult);
            });

        }
    }

    @Override
    protected boolean checkData() {
        // The parent's checks run first, and the truck checks only run if they pass.
        if (!super.checkData()) {
            return false;
        }
        if (null==nowCardUserType){
            showMessage("请选择经营范围");
            return false;
        }
        //经营范围的containers不为0时，需要上传道路运输经营许可证
        if (0 != nowCardUserType.containers
                && (null == ((ETCIssueForTruckVM)vm).imgTransport.getValue()
                || !((ETCIssueForTruckVM)vm).imgTransport.getValue().isUpload())) {
            showMessage("请上传道路运输经营许可证");
            return false;
        }
        // An axle count is required, even though the mass fields are optional.
        if (TextUtils.isEmpty(tvAxlesNum.getText())){
            showMessage("请选择车轴数量");
            return false;
        }
        return true;
    }

    @Override
    protected void assemblyData() {
        super.assemblyData();
        OrderDetails orderDetails = vm.orderDetailsLD.getValue();
        // The licence URL and base64 are sent only when containers is non-zero; otherwise only the
        // URL is cleared.
        if (0 != nowCardUserType.containers) {
            orderDetails.transLicenseUrl = ((ETCIssueForTruckVM)vm).imgTransport.getValue().uploadPath;
            orderDetails.transLicenseBaseData = ((ETCIssueForTruckVM)vm).imgTransport.getValue().base64;
        } else {
            orderDetails.transLicenseUrl = null;
        }
        orderDetails.vehicleAxles = tvAxlesNum.getText().toString();//车轴数量
        orderDetails.cardUserType = nowCardUserType.id;
        // Sent as "1" when the generator marks the scope as a tractor, otherwise "0".
        orderDetails.isTractor = truckUserTypeGenerator.isTractor(nowCardUserType.id) ? "1" : "0";
        // The containers count is sent as text, so 0 is sent as "0".
        orderDetails.isContainer = nowCardUserType.containers + "";
        orderDetails.vehicleType = "1";//传1是货车

        // Empty mass inputs are stored as null rather than as empty strings.
        orderDetails.maintenanceMass = TextUtils.isEmpty(etMaintenanceMass.getText()) ? null : etMaintenanceMass.getText();
        orderDetails.weightLimits = TextUtils.isEmpty(etWeightLimits.getText()) ? null : etWeightLimits.getText();
        orderDetails.permittedTowTeight = TextUtils.isEmpty(etPermittedTowTeight.getText()) ? null : etPermittedTowTeight.getText();
        // The use type id sent is derived from both the chosen use type id and the scope's
        // containers value, through getUseTypeId.
        orderDetails.useType = carUseTypeGenerator.getUseTypeId(nowCarUseType.id, nowCardUserType.containers);
    }
}
