/*
 * Uploads a photo for the commitment agreement and requests signing, either by emId or, for an
 * enterprise, with an agreement URL. uploadImage runs a chain on an io thread that fills in the
 * given UploadFileInfo as it goes. The original file is converted to JPEG, compressed again by
 * PhotoUtil, encoded to base64 and uploaded under the "proof-trans/" key prefix. The resulting
 * path is posted on the main thread as an HttpResult. The signing calls hand their request to
 * Api.reqLD together with this view model.
 */
package com.evsavex.etc.app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.http.HttpResult;
import com.base.library.utils.Compressor;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.app.StaffConfig;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.responses.ApplySignRes;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommitmentAgreementViewModel extends BaseViewModel {

    /**
     * getListUploadFile returns this list itself, so callers that add to it change the view
     * model's state.
     */
    List<UploadFileInfo> listUploadFile = new ArrayList<>();

    public List<UploadFileInfo> getListUploadFile() {
        return listUploadFile;
    }

    public LiveData<HttpResult<UploadFileInfo>> uploadImage(Context context, UploadFileInfo uploadFileInfo) {
        MutableLiveData<HttpResult<UploadFileInfo>> mutableLiveData = new MutableLiveData<>();
        //格式转化处理
        new Compressor(context)//compressor转化并压缩
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(uploadFileInfo.localOriginalPath))
                .doOnNext(file -> {
                    uploadFileInfo.localPath = file.getAbsolutePath();
                })
                .flatMap(file -> {
                    //压缩处理
                    File jpeg = new File(uploadFileInfo.localPath);
                    // context must be an Activity for these casts. A ClassCastException here, like
                    // any error in the chain, ends in the failure callback.
                    File thumb = PhotoUtil.compress(jpeg, null, (Activity) context);
                    uploadFileInfo.localPath = thumb.getAbsolutePath();
                    uploadFileInfo.base64 = PhotoUtil.toBase64(thumb, (Activity) context);
                    return UploadUtils.uploadFileBykey(context, "proof-trans/" + thumb.getName(), uploadFileInfo.localPath, "zylh-tickets");
                })
                .subscribeOn(Schedulers.io())//调度在io处理（注意这里是订阅到io，后面的flatMap()操作也是在io处理的）
                .observeOn(AndroidSchedulers.mainThread())//切换到主线程处理
                .subscribe(s -> {
                    // The upload yields a path, which is appended to the bucket's base URL to form
                    // the full address.
                    uploadFileInfo.uploadPath = StaffConfig.getBucketUrl("zylh-tickets") + s;
                    mutableLiveData.postValue(HttpResult.createSuccess(uploadFileInfo));
                }, e -> mutableLiveData.postValue(HttpResult.createError(0, "上传文件失败")));
        return mutableLiveData;
    }

    public MutableLiveData<HttpResult<ApplySignRes>> signCommitmentAgreement(String emId) {
        return Api.getInstance(MyApplication.getContext())
                .reqLD(Api.getInstance(MyApplication.getContext())
                        .getService()
                        .signCommitmentAgreement(emId), this);
    }

    public MutableLiveData<HttpResult<Object>> signCommitmentAgreementForEnterprise(String complianceAgreementUrl) {
        return Api.getInstance(MyApplication.getContext())
                .reqLD(Api.getInstance(MyApplication.getContext())
                        .getService()
                        .signCommitmentAgreementForEnterprise(complianceAgreementUrl), this);
    }
}
