/*
 * Backs the withdrawal screens. It uploads files and images to the "zylh-tickets" bucket, caches
 * downloaded documents locally, maps invoice labels to codes and wraps the settlement requests.
 * Both upload methods change the UploadFileInfo they are given (localPath, base64, uploadPath) and
 * post that same object inside a new LiveData for each call. Downloads instead report through the
 * shared ldDownload field: status 1 while in progress, 2 when the file is ready and 0 on failure.
 * The settlement queries go through Api.reqLD with the application context and pass this view
 * model along.
 */
package com.evsavex.etc.app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.base.library.bean.DownloadBean;
import com.base.library.http.HttpResult;
import com.base.library.manager.DownloadManager;
import com.base.library.utils.Compressor;
import com.base.library.utils.MD5Uitls;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.app.StaffConfig;
import com.evsavex.etc.app.bean.UploadFileInfo;
import com.evsavex.etc.app.bean.WithdrawalRecordBean;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.app.responses.CheckWithdrawaRes;
import com.evsavex.etc.app.utils.PhotoUtil;
import com.evsavex.etc.app.utils.UploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WithdrawaViewModel extends BaseViewModel {
    public MutableLiveData<DownloadBean> ldDownload = new MutableLiveData<>();
    /**
     * The getter hands out this live list rather than a copy, so callers add and remove entries on
     * it directly.
     */
    List<UploadFileInfo> listUploadFile = new ArrayList<>();


    public List<UploadFileInfo> getListUploadFile() {
        return listUploadFile;
    }

    public LiveData<HttpResult<UploadFileInfo>> uploadFile(Context context, UploadFileInfo uploadFileInfo) {

        MutableLiveData<HttpResult<UploadFileInfo>> result = new MutableLiveData<>();
        // The file is uploaded as it is, with no compression, under the caller's fileName as the
        // key and from localOriginalPath.
        UploadUtils.uploadFileBykey(context, uploadFileInfo.fileName, uploadFileInfo.localOriginalPath, "zylh-tickets")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                        // Joins the bucket URL with the path the upload emits. For example, an
                        // emitted "a/b.pdf" gives the bucket URL followed by "a/b.pdf".
                        uploadFileInfo.uploadPath = StaffConfig.getBucketUrl("zylh-tickets") + filePath;
                        result.postValue(HttpResult.createSuccess(uploadFileInfo));
                }, e -> {
                    // Error code 0 is posted with the exception's own message, which can be null.
                    result.postValue(HttpResult.createError(0, e.getMessage()));
                });

        return result;
    }

    public LiveData<HttpResult<UploadFileInfo>> uploadImage(Context context, UploadFileInfo uploadFileInfo) {
        MutableLiveData<HttpResult<UploadFileInfo>> result = new MutableLiveData<>();
        // The chain compresses to JPEG, shrinks the result again with PhotoUtil, stores a base64
        // copy, and then uploads the shrunk file. All of this runs on the io scheduler, and the
        // result is delivered on the main thread.
        new Compressor(context)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .compressToFileAsFlowable(new File(uploadFileInfo.localOriginalPath))
                .doOnNext(file -> {
                    // Records the first compressed file, which the next step reads back from
                    // localPath.
                    uploadFileInfo.localPath = file.getAbsolutePath();
                })
                .flatMap(compressed -> {
                    // This reads localPath, which doOnNext set just before, rather than compressed. The
                    // order of those two operators is what makes the value valid.
                    File file = new File(uploadFileInfo.localPath);
                    // The context must be an Activity. Any other context throws here, inside
                    // flatMap, and the error ends in the fixed failure message.
                    Activity activity = (Activity) context;
                    File thumb = PhotoUtil.compress(file, null, activity);
                    // Overwrites the first compressed path, so after success localPath names the
                    // thumbnail file.
                    uploadFileInfo.localPath = thumb.getAbsolutePath();
                    uploadFileInfo.base64 = PhotoUtil.toBase64(thumb, activity);
                    String name = thumb.getName();
                    // The key is "proof-trans/" plus the thumbnail's file name. A thumbnail named
                    // x.jpg uploads as "proof-trans/x.jpg".
                    return UploadUtils.uploadFileBykey(context, "proof-trans/" + name, uploadFileInfo.localPath, "zylh-tickets");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    uploadFileInfo.uploadPath = StaffConfig.getBucketUrl("zylh-tickets") + filePath;
                    result.postValue(HttpResult.createSuccess(uploadFileInfo));
                }, e -> {
                    // The exception's message is dropped, unlike in uploadFile, so every failure
                    // shows the same text.
                    result.postValue(HttpResult.createError(0, "上传文件失败"));
                });

        return result;
    }

    public void downloadFile(Context context, String pdfUrl) {
        DownloadManager downloadManager = new DownloadManager();
        // The cache file name is the MD5 of the URL plus the lowercased type from getTypeFromUrl.
        // The same URL therefore always maps to the same local file, and a second request finds
        // it.
        String type = DownloadManager.getTypeFromUrl(pdfUrl).toLowerCase();
        String MD5 = MD5Uitls.encode(pdfUrl);
        String filename = MD5 + "." + type;
        String filePath = DownloadManager.getDefaultFolder(context).getPath();
        File f = new File(filePath + "/" + filename);
        // One bean is reused for every callback of this download, so observers receive the same
        // object with its status changed each time.
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.url = pdfUrl;
        // A cached file skips the network and is reported as finished (status 2) right away.
        if (f.exists()) {
            downloadBean.status = 2;
            downloadBean.path = f.getPath();
            ldDownload.postValue(downloadBean);
        } else {
            downloadManager.download(pdfUrl, filePath, (filename), new DownloadManager.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    downloadBean.status = 2;
                    downloadBean.path = path;
                    ldDownload.postValue(downloadBean);
                }

                @Override
                public void onDownloading(int progress) {
                    // Only the status is updated here; the progress value is not stored in the
                    // bean.
                    downloadBean.status = 1;
                    ldDownload.postValue(downloadBean);
                }

                @Override
                public void onDownloadFailed() {
                    downloadBean.status = 0;
                    ldDownload.postValue(downloadBean);
                }
            });
        }
    }

    /**
     * 是电子发票还是纸质发票
     */
    public int getInvoiceType(String type) {
        // "电子发票" maps to 1. Any other value, "纸质发票" and null included, maps to 0; calling equals
        // on the literal means null never throws.
        if ("电子发票".equals(type)) {
            return 1;
        } else if ("纸质发票".equals(type)) {
            return 0;
        } else {
            return 0;
        }
    }

    /**
     * 查询提现统计
     */
    public MutableLiveData<HttpResult<Map<String, String>>> querySettlementStatistics() {
        // Each of these queries uses the application context rather than a caller's context. Each
        // call returns a new LiveData from reqLD for that single request.
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().querySettlementStatistics(), this);
    }
    /**
     * 查询提现详情
     */
    public MutableLiveData<HttpResult<WithdrawalRecordBean>> queryWithdrawalRecordDetails( String settlementId) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().queryWithdrawalRecordDetails(settlementId), this);
    }
    /**
     * 查询提现进度
     */
    public MutableLiveData<HttpResult<WithdrawalRecordBean>> queryWithdrawalPaymentResults( String settlementId) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().queryWithdrawalPaymentResults(settlementId), this);
    }
    /**
     * 提现取消
     */
    public MutableLiveData<HttpResult<Object>> cancelWithdrawal(String settlementId) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().cancelWithdrawal(settlementId), this);
    }

    /**
     * 提现（提现申请）
     */
    public MutableLiveData<HttpResult<WithdrawalRecordBean>> submitWithdrawa(WithdrawalRecordBean dataPo) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().submitWithdrawa(dataPo), this);
    }

    /**
     * 检查是否能提现
     */
    public MutableLiveData<HttpResult<CheckWithdrawaRes>> checkWithdrawa(List<String> list) {
        return Api.getInstance(MyApplication.getContext()).reqLD(Api.getInstance(MyApplication.getContext()).getService().checkWithdrawa(list), this);
    }

}
