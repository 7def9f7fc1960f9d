/*
 * Wraps OSSManager uploads. Each call reads the stored access token and builds the STS
 * authorisation URL from the API base URL, then passes both to OSSManager with the bucket type and
 * source path. Two listener-style methods differ only in whether the caller supplies the object
 * key. Two Flowable overloads wrap them, so a result arrives as one key followed by completion, or
 * as an error.
 */
package com.evsavex.etc.app.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.base.library.manager.OSSListener;
import com.base.library.manager.OSSManager;
import com.evsavex.etc.app.app.MyApplication;
import com.evsavex.etc.app.http.Api;
import com.evsavex.etc.common.manager.AccountManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * DESC：上传文件帮助类
 */

public class UploadUtils {

    /**
     * 上传文件
     *
     * @param cosListener   OSS回调
     */
    public static void uploadFile(final Context context, final String srcPath, String bucketType, final OSSListener cosListener) {
        // The authorisation endpoint is the base URL Api holds at call time plus "oss/getOssSts".
        String accessToken = AccountManager.getInstance(context).getToken();
        String mAuthInfoUrl = getBaseUrl() + "oss/getOssSts";
        OSSManager.uploadFile(context, bucketType,srcPath, mAuthInfoUrl, accessToken, cosListener);
    }

    /**
     * 上传文件
     *
     * @param cosListener   OSS回调
     */
    public static void uploadFileBykey(final Context context, final String key, final String srcPath, String bucketType, final OSSListener cosListener) {
        String accessToken = AccountManager.getInstance(context).getToken();
        String mAuthInfoUrl = getBaseUrl() + "oss/getOssSts";
        // Differs from uploadFile only in passing the caller's object key, as UploadLogUtil does
        // for its log paths.
        OSSManager.uploadFileInKey(context, bucketType,key, srcPath, mAuthInfoUrl, accessToken, cosListener);
    }



    protected static String getBaseUrl() {
        // Uses the Api singleton built with the application context, not the caller's context.
        return Api.getInstance(MyApplication.getContext()).getBaseUrl();
    }

    /**
     * @param srcPath 文件物理地址
     */
    public static Flowable<String> uploadFile(final Context context, final String srcPath, final String bucketType) {
        // The upload starts only when the Flowable is subscribed, and each subscription starts a
        // separate upload. On success it emits the key and completes. On failure it reports the
        // client exception first, else the service exception, else a generic error, so the stream
        // ends once the listener fires.
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(final FlowableEmitter<String> e) throws Exception {
                uploadFile(context, srcPath, bucketType, new OSSListener() {
                    @Override
                    public void onSuccess(String key) {
                        e.onNext(key);
                        e.onComplete();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        if (clientExcepion != null) {
                            e.onError(clientExcepion);
                        } else if (serviceException != null) {
                            e.onError(serviceException);
                        } else {
                            e.onError(new Exception("上传错误"));
                        }
                    }
                });
            }
        }, BackpressureStrategy.ERROR);
    }

    /**
     * @param keyFileName OSS文件名
     */
    public static Flowable<String> uploadFileBykey(final Context context,final String keyFileName, final String srcPath,  final String bucketType) {
        // Same contract as the Flowable uploadFile, but the file is stored under keyFileName; the
        // emitted key is the one OSSManager reports.
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(final FlowableEmitter<String> e) throws Exception {
                uploadFileBykey(context, keyFileName, srcPath,bucketType, new OSSListener() {
                    @Override
                    public void onSuccess(String key) {
                        e.onNext(key);
                        e.onComplete();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        if (clientExcepion != null) {
                            e.onError(clientExcepion);
                        } else if (serviceException != null) {
                            e.onError(serviceException);
                        } else {
                            e.onError(new Exception("上传错误"));
                        }
                    }
                });
            }
        }, BackpressureStrategy.ERROR);
    }


}
