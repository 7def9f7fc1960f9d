/*
 * Callback for an Alibaba Cloud OSS upload: success passes a URL string, and failure passes the
 * request with client and service exceptions.
 */
package com.base.library.manager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public interface OSSListener {

    void onSuccess( String url);

    void onFailure( PutObjectRequest request,
                    ClientException clientException,
                    ServiceException serviceException);
}
