/*
 * Uploads a local file or content URI to an Alibaba Cloud OSS bucket with temporary STS
 * credentials, and builds image-resize URLs for stored images. uploadFile makes an object key
 * under FOLDER and hands off to uploadFileInKey. uploadFileInKey builds the put request and a
 * client whose endpoint comes from shared preferences or a default. It uses the credential
 * provider from getOssProvider, starts the upload and blocks until it finishes. The provider
 * fetches a token over HTTP from the given STS URL whenever the SDK asks for one. Results reach
 * the caller only through OSSListener.
 */
package com.base.library.manager;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.base.library.http.HeaderInterceptor;
import com.base.library.utils.FileUtils;
import com.base.library.utils.SharedPreferencesUtis;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import org.json.JSONObject;

public class OSSManager {
    public static final String TRANSCERT_BUCKET_NAME = "car-etc";

    public static final String ETC_BUCKET_NAME = "zylh-etc";
    public static final String DRIVER_BUCKET_NAME = "zylh-driver";
    public static final String VEHICLE_BUCKET_NAME = "zylh-vehicle";

    public static final String LOG_BUCKET_NAME = "zyyxlogs";

    public static final String ETC_BUCKET_TICKETS = "zylh-tickets";

    public static final String LOG_KEY = "android_51ETC_log/";

    /**
     * Key prefix that uploadFile puts in front of every object key it builds.
     */
    public static final String FOLDER = "proof-trans/";

    public static final String PAYMENT_VOUCHER_FOLDER="payment-voucher/";

    /**
     * 上传文件
     */
    public static void uploadFile(Context context, final String bucketName, String uploadFilePath, final String getOssStsuUrl, final String userToken, OSSListener ossListener) {
        // The millisecond timestamp is joined straight onto the name from FileUtils.getFileName
        // with no separator. Two uploads of the same file in different milliseconds therefore get
        // distinct keys.
        final String objectKey = FOLDER + System.currentTimeMillis() + FileUtils.getFileName(uploadFilePath);
        uploadFileInKey(context, bucketName, objectKey, uploadFilePath, getOssStsuUrl, userToken, ossListener);
    }


    /**
     * 上传文件
     */
    public static void uploadFileInKey(final Context context, final String bucketName, final String key, String uploadFilePath, final String getOssStsuUrl, final String userToken, final OSSListener ossListener) {
        PutObjectRequest put;
        if (uploadFilePath.indexOf("content://") == 0) {
            put = new PutObjectRequest(bucketName, key, Uri.parse(uploadFilePath));
        } else {
            put = new PutObjectRequest(bucketName, key, uploadFilePath);
        }

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress is only logged and is not passed to the listener.
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // 存储地址可由设置 SP_OSS_URL 改写（与网关的 SP_NET_URL 同在 sp_app_config）；IP 地址按路径 /bucket/key 访问
        String endpoint = Objects.toString(SharedPreferencesUtis.getObjectFromShare(context, "sp_app_config", "SP_OSS_URL"), "https://oss-cn-hangzhou.aliyuncs.com");
        // A new client is built for each upload, tied to a credential provider for this bucket.
        OSSClient oss = new OSSClient(context, endpoint, getOssProvider(bucketName, getOssStsuUrl, userToken));


        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                if (ossListener != null) {
                    // The listener receives the object key, not a full URL.
                    ossListener.onSuccess(key);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (ossListener != null) {
                    // Both exceptions are forwarded unchanged so the caller can tell client-side
                    // errors from server-side ones.
                    ossListener.onFailure(request, clientException, serviceException);
                }
            }
        });
        // Blocks the calling thread until the upload completes, so the asynchronous API acts
        // synchronously here. Call this off the UI thread.
        task.waitUntilFinished(); // 等待直到任务完成
    }


    /**
     * OSS 证书
     */
    public static OSSCredentialProvider getOssProvider(final String bucketName, final String getOssStsuUrl, final String userToken) {
        // 密钥
        return new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    // Asks the STS endpoint for credentials scoped to the named bucket through a
                    // query parameter.
                    URL url = new URL(getOssStsuUrl + "?bucketName=" + bucketName);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // The user token and client headers authenticate this request to the STS
                    // endpoint.
                    conn.setRequestProperty("x-access-token", userToken);
                    conn.setRequestProperty("clentType", "APP_MANAGER");
                    conn.setRequestProperty("apiVersion", HeaderInterceptor.API_VERSION + "");
                    String resultStr = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");
                    JSONObject jsonObject = new JSONObject(resultStr);
                    // A missing or non-200 "code" in the JSON body gives no token.
                    if (jsonObject.isNull("code") || jsonObject.getInt("code") != 200) {
                        return null;
                    } else {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String akId = data.getString("accessKeyId");
                        String akSecret = data.getString("accessKeySecret");
                        String token = data.getString("securityToken");
                        String expiration = data.getString("expiration");
                        // The four fields come from the "data" object. If any is missing, a
                        // JSONException is thrown and caught below.
                        return new OSSFederationToken(akId, akSecret, token, expiration);
                    }
                } catch (Exception e) {
                    // Network, stream or parse failures are printed, and the provider returns
                    // null.
                    e.printStackTrace();
                }
                return null;
            }
        };
    }


    /**
     * Appends the OSS image-resize parameter, using "?" or "&" depending on whether the URL
     * already has a query. For example, "a.jpg" with 200 gives
     * "a.jpg?x-oss-process=image/resize,l_200", and "a.jpg?v=1" gives
     * "a.jpg?v=1&x-oss-process=image/resize,l_200".
     */
    public static String getCompressImagePath(String imagePath, int width) {
        if (imagePath.indexOf("?") == -1) {
            return imagePath + "?x-oss-process=image/resize,l_" + width;
        } else {
            return imagePath + "&x-oss-process=image/resize,l_" + width;
        }
    }


}
